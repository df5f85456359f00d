/*
 * Loads the user's wallet summary, the layout button list and the real-name certification status
 * through the model, forwarding each result to the view. The isDestroy flag, set in onViewDestroy
 * after the request is cancelled, keeps the wallet and layout callbacks from touching the view
 * once the screen is gone. The certification check uses the ResponseBean from com.jh.qgp.dto
 * rather than the component's own bean package.
 */
package com.jh.electronicwalletcomponent.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.electronicwalletcomponent.bean.LayoutButtonBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBean;
import com.jh.electronicwalletcomponent.mvp.imodel.MyWalletModel;
import com.jh.electronicwalletcomponent.mvp.iview.MyWalletView;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.ResponseBean;

import java.util.List;

public class MyWalletPresenterImpl extends BasePresenter<MyWalletModel, MyWalletView> {

    private boolean isDestroy = false;

    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
        }
        // Set outside the model check, so it is true after destroy even when no model exists.
        isDestroy = true;
    }

    /**
     * 我的电子钱包
     */
    public void getMyWalletMet() {
        model.getMyWalletMet(new ICallBack<MyWalletBean>() {
            @Override
            public void success(MyWalletBean myWalletBean) {
                if (isDestroy == true) {
                    return;
                }
                // A null wallet bean shows a fixed failure toast instead of the data; progress is
                // hidden in both cases.
                if (myWalletBean != null) {
                    getView().handleMyWalletMet(myWalletBean);
                } else {
                    getView().showToast("数据请求失败");
                }
                getView().hideProgress();
            }

            @Override
            public void fail(String message, boolean isNetError) {
                if (isDestroy == true) {
                    return;
                }
                if (getView() != null) {
                    getView().handleMyWalletFailMet();
                    getView().hideProgress();
                    getView().showToast("数据请求失败");
                }
            }
        });
    }

    /**
     * 获取布局信息
     */
    public void getLayButton() {
        model.getLayButton(new ICallBack<List<LayoutButtonBean>>() {
            @Override
            public void success(List<LayoutButtonBean> layoutButtonBeanList) {
                if (isDestroy == true) {
                    return;
                }
                // The list is passed on as received, so the view decides how to lay out whatever
                // buttons it gets.
                getView().handleLayButtonInfo(layoutButtonBeanList);
            }

            @Override
            public void fail(String message, boolean isNetError) {
                if (isDestroy == true) {
                    return;
                }
                getView().showToast(message);
            }
        });
    }

    /**
     * 是否实名认证
     */
    public void isRealNameCertification() {
        getView().showProgress();
        model.isRealNameCertification(new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean bean) {
                // Code 0 calls the handler with true; any other code shows the server message, and
                // the handler is never called with false.
                if (bean.getCode() == 0) {
                    getView().handleRealNameGertification(true);
                } else {
                    getView().showToast(bean.getMessage());
                }
                getView().hideProgress();
            }

            @Override
            public void fail(String message, boolean isNetError) {
                if (getView() != null) {
                    getView().hideProgress();
                    getView().showToast("数据请求失败");
                }
            }
        });
    }
}
