/*
 * Fetches the corporate wallet data through the model and passes the outcome to the view, and
 * cancels the model's pending request when the view is destroyed. A non-null bean goes to the
 * view; a null bean or a failure shows a fixed error toast.
 */
package com.jh.electronicwalletcomponent.mvp.presenterimpl;

import android.util.Log;

import com.jh.basic.BasePresenter;
import com.jh.electronicwalletcomponent.bean.CorporateWalletBean;
import com.jh.electronicwalletcomponent.mvp.imodel.CorporateWalletModel;
import com.jh.electronicwalletcomponent.mvp.iview.CorporateWalletView;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class CorporateWalletPresenterImpl extends BasePresenter<CorporateWalletModel, CorporateWalletView> {

    @Override
    protected void onViewDestroy() {
        // The model may be unset when the view goes away, so cancellation is guarded.
        if (model != null) {
            model.cancelRequest();
        }
    }

    /**
     * 企业电子钱包
     */
    public void getCorporateWalletMet() {
        model.getCorporateWalletMet(new ICallBack<CorporateWalletBean>() {
            @Override
            public void success(CorporateWalletBean corporateWalletBean) {
                Log.e("kkk" ,"111111");
                // The view can be detached before the callback arrives; returning here skips all
                // UI work, including hiding progress.
                if (getView() == null) {
                    return;
                }
                if (corporateWalletBean != null) {
                    getView().handleCorporateWalletMet(corporateWalletBean);
                } else {
                    getView().showToast("数据请求失败");
                }
                getView().hideProgress();
            }

            @Override
            public void fail(String message, boolean isNetError) {
                Log.e("kkk" ,"2222222");
                if (getView() != null) {
                    getView().handleCorporateWalletFailMet();
                    getView().hideProgress();
                    getView().showToast("数据请求失败");
                }
            }
        });
    }

}
