/*
 * Drives the personal wallet withdrawal flow: loading settings for a user id, verifying a code and
 * pay password, submitting the request, saving a WeChat code and fetching the real withdrawal
 * amount for a price. A response code of 0 marks success. When verification or submission is
 * rejected, the settings are reloaded for the current login user from ILoginService so the view
 * shows fresh data. Most actions show progress before the call and hide it in both callbacks;
 * onViewDestroy cancels the model's pending request.
 */
package com.jh.electronicwalletcomponent.mvp.presenterimpl;

import android.text.TextUtils;
import android.util.Log;

import com.jh.basic.BasePresenter;
import com.jh.common.login.ILoginService;
import com.jh.electronicwalletcomponent.bean.ResponseBean;
import com.jh.electronicwalletcomponent.bean.SaveWxCodeBean;
import com.jh.electronicwalletcomponent.bean.WithdrawRealAmountBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalSettingBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalVerifyBean;
import com.jh.electronicwalletcomponent.mvp.imodel.WithdrawalModel;
import com.jh.electronicwalletcomponent.mvp.iview.WithdrawalView;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class WithdrawalPresenterImpl extends BasePresenter<WithdrawalModel, WithdrawalView> {

    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
        }
    }

    /**
     * 电子钱包提现设置
     */
    public void getWithdrawalSetMet(String uid) {
        model.getWithdrawalSetMet(uid, new ICallBack<WithdrawalSettingBean>() {
            @Override
            public void success(WithdrawalSettingBean bean) {
                // The view may be detached by the time the settings arrive; returning skips all UI
                // work.
                if (getView() == null) {
                    return;
                }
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
                    getView().handleWithdrawalSetFailMet();
                    getView().showToast(message);
                }
            }
        });
    }

    /**
     * 提现验证
     */
    public void withdrawalVerifyMet(String verifyCode, String payPassword,String uid) {
        getView().showProgress();
        // The code, pay password and uid are sent together; only a response code of 0 passes the
        // bean on to the view's verify handler.
        model.withdrawalVerifyMet(verifyCode, payPassword, uid , new ICallBack<WithdrawalVerifyBean>() {
            @Override
            public void success(WithdrawalVerifyBean bean) {
                Log.e("kkk" ,bean.getMessage() + "/////");
                if (bean.getCode() == 0) {
                    getView().handleWithdrawalVerifyMet(bean);
                } else {
                    getView().showToast(bean.getMessage());
                    // A rejected verification reloads settings for the logged-in user rather than
                    // the uid passed in; that reload hides progress again when it returns.
                    getWithdrawalSetMet(ILoginService.getIntance().getLoginUserId());
                }
                getView().hideProgress();
            }

            @Override
            public void fail(String message, boolean isNetError) {
                Log.e("kkk" ,"-----------");
                getView().hideProgress();
                getView().showToast(message);
            }
        });
    }

    /**
     * 提交提现申请
     */
    public void withdrawalCreateMet(String price, String typeCode, String account, String leastName, String mobilePhone, String verificationCode, String remark, String acctPassword) {
        getView().showProgress();
        model.withdrawalCreateMet(price, typeCode, account, leastName, mobilePhone, verificationCode, remark, acctPassword,new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean bean) {
                if (bean.getCode() == 0) {
                    getView().handleWithdrawalCreateMet(bean);
                } else {
                    // A rejected submission also reloads settings for the current login user, and
                    // the server message is shown as a toast.
                    getWithdrawalSetMet(ILoginService.getIntance().getLoginUserId());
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
     * 保存微信号id
     */
    public void saveWxCodeMet(String wxCode) {
        getView().showProgress();
        model.saveWxCode(wxCode, new ICallBack<SaveWxCodeBean>() {
            @Override
            public void success(SaveWxCodeBean bean) {
                // Progress is hidden before the code is checked, so it clears even when the
                // handler is skipped.
                getView().hideProgress();
                if (bean.getCode() == 0) {
                    getView().handleSaveWxCodeMet(bean);
                }
                // Any non-empty server message is shown, on success as well as on error; for
                // example, code 0 with a message both updates the view and shows a toast.
                if (!TextUtils.isEmpty(bean.getMessage())) {
                    getView().showToast(bean.getMessage());
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                getView().hideProgress();
                getView().showToast(message);
            }
        });
    }


    /**
     * 获取提现实际金额
     */
    public void getRealPrice(String price) {
        // Sends the entered price to the model and passes the returned bean to the view without
        // checking it; a failure shows the message instead.
        getView().showProgress();
        model.getRealPrice(price, new ICallBack<WithdrawRealAmountBean>() {
            @Override
            public void success(WithdrawRealAmountBean bean) {
                getView().hideProgress();
                getView().handleWithdrawRealAmount(bean);
            }

            @Override
            public void fail(String s, boolean b) {
                getView().hideProgress();
                getView().showToast(s);
            }
        });
    }
}
