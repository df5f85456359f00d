/*
 * Loads corporate withdrawal settings, submits withdrawal requests and requests verification
 * codes, passing each result to the view. A response code of 0 means success, and any other code
 * shows the server's message. A rejected submission reloads the settings so the view shows current
 * values. onViewDestroy cancels the model's pending request.
 */
package com.jh.electronicwalletcomponent.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.electronicwalletcomponent.bean.CorporateWithdrawalBean;
import com.jh.electronicwalletcomponent.bean.ResponseBean;
import com.jh.electronicwalletcomponent.mvp.imodel.CorporateWithdrawalModel;
import com.jh.electronicwalletcomponent.mvp.iview.CorporateWithdrawalView;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class CorporateWithdrawalPresenterImpl extends BasePresenter<CorporateWithdrawalModel, CorporateWithdrawalView> {

    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
        }
    }

    /**
     * 企业电子钱包提现设置
     */
    public void getWithdrawalSetMet() {
        model.getWithdrawalSetMet(new ICallBack<CorporateWithdrawalBean>() {
            @Override
            public void success(CorporateWithdrawalBean bean) {
                if (getView() == null) {
                    return;
                }
                // Code 0 is success; any other code shows the server's message and leaves the
                // settings on screen unchanged.
                if (bean.getCode() == 0) {
                    getView().handleWithdrawalSetMet(bean);
                } else {
                    getView().showToast(bean.getMessage());
                }
                getView().hideProgress();
            }

            @Override
            public void fail(String message, boolean isNetError) {
                if (getView() != null) {
                    getView().hideProgress();
                    getView().showToast(message);
                }
            }
        });
    }

    /**
     * 提交提现申请
     */
    public void withdrawalCreateMet(String price, int bankId, String accountNo, String accountName, String wxIcUserId) {
        // Progress is shown here and hidden in every callback branch below.
        getView().showProgress();
        model.withdrawalCreateMet(price, bankId, accountNo, accountName,wxIcUserId, new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean bean) {
                if (bean.getCode() == 0) {
                    getView().handleWithdrawalCreateMet(bean);
                } else {
                    // After a rejected submit the settings are fetched again; that call hides
                    // progress itself when it returns, in addition to the hide below.
                    getWithdrawalSetMet();
                    getView().showToast(bean.getMessage());
                }
                getView().hideProgress();
            }

            @Override
            public void fail(String message, boolean isNetError) {
                getView().hideProgress();
                getView().showToast(message);
            }
        });
    }

    /**
     * Requests a verification code of the given type; both outcomes hide progress first, then pass
     * the response or message to the view's code handlers.
     */
    public void getCode(String type) {
        getView().showProgress();
        model.getCode(type, new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean responseBean) {
                getView().hideProgress();
                getView().handleCodeSuccess(responseBean);
            }

            @Override
            public void fail(String message, boolean b) {
                getView().hideProgress();
                getView().handleCodeFail(message);
            }
        });
    }

}
