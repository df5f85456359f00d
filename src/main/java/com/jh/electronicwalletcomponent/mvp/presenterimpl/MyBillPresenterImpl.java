/*
 * Loads wallet bill pages, withdrawable-account bill pages and balance, and tip text for a dialog,
 * all through the model. A shared isDestroy flag, set in onViewDestroy, makes the bill and balance
 * callbacks return without touching the view once the screen is gone. The tip is fetched once and
 * cached in mTipBean, so later calls open the dialog from the cache without another request.
 */
package com.jh.electronicwalletcomponent.mvp.presenterimpl;

import android.content.Context;

import com.jh.basic.BasePresenter;
import com.jh.electronicwalletcomponent.bean.MyAvailableLimitBillBalanceBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBillBean;
import com.jh.electronicwalletcomponent.bean.TipBean;
import com.jh.electronicwalletcomponent.mvp.imodel.MyBillModel;
import com.jh.electronicwalletcomponent.mvp.iview.MyBillView;
import com.jh.electronicwalletcomponent.views.WithdrawalInfoDialog;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class MyBillPresenterImpl extends BasePresenter<MyBillModel, MyBillView>{

    /**
     * Set in onViewDestroy when a model is present; nothing resets it to false for this presenter.
     */
    private boolean isDestroy = false;
    /**
     * Holds the tip from the first non-null handleTipInfo response; while it stays null, each call
     * sends a new request.
     */
    private TipBean mTipBean;

    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
            // Set inside the model check, so with no model the flag stays false.
            isDestroy = true;
        }
    }

    /**
     * 我的钱包账单
     */
    public void getMyBillMet(String yearMonth, int pageIndex, int pageSize) {
        model.getMyBillMet(yearMonth, pageIndex, pageSize, new ICallBack<MyWalletBillBean>() {
            @Override
            public void success(MyWalletBillBean myWalletBillBean) {
                // Callbacks can arrive after the view is destroyed; this returns before any view
                // call.
                if (isDestroy == true) {
                    return;
                }
                if (getView() != null) {
                    getView().hideProgress();
                }
                // A null bean is treated like a failure: the view gets its fail handler and a
                // fixed toast instead of the bill data.
                if (myWalletBillBean != null) {
                    if (getView() != null) {
                        getView().handleMyBillMet(myWalletBillBean);
                    }
                } else {
                    if (getView() != null) {
                        getView().handleMyBillFailMet();
                        getView().showToast("数据请求失败");
                    }
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                if (isDestroy == true) {
                    return;
                }
                if (getView() != null) {
                    getView().handleMyBillFailMet();
                    getView().hideProgress();
                    getView().showToast(message);
                }
            }
        });
    }

    /**
     * 订单可提现账户明细
     */
    public void getMyAvailableLimitBillMet(String startDate, String endDate, int pageIndex) {
        model.getMyAvailableLimitBillMet(startDate, endDate, pageIndex, new ICallBack<MyWalletBillBean>() {
            @Override
            public void success(MyWalletBillBean myWalletBillBean) {
                if (isDestroy == true) {
                    return;
                }
                if (getView() != null) {
                    getView().hideProgress();
                }
                // Unlike getMyBillMet, a null bean or a failure is delivered as
                // handleMyAvailableLimitBillMet(null), so the view handles both outcomes in one
                // method.
                if (myWalletBillBean != null) {
                    if (getView() != null) {
                        getView().handleMyAvailableLimitBillMet(myWalletBillBean);
                    }
                } else {
                    if (getView() != null) {
                        getView().handleMyAvailableLimitBillMet(null);
                    }
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                if (isDestroy == true) {
                    return;
                }
                if (getView() != null) {
                    getView().handleMyAvailableLimitBillMet(null);
                    getView().hideProgress();
                    getView().showToast(message);
                }
            }
        });
    }

    /**
     * 订单可提现账户余额明细
     */
    public void getMyAvailableLimitBalanceMet(String tenantId) {
        // Only a non-null balance reaches the view; failures do nothing, leaving the current
        // display unchanged.
        model.getAvailableLimitBalanceMet(tenantId , new ICallBack<MyAvailableLimitBillBalanceBean>() {
            @Override
            public void success(MyAvailableLimitBillBalanceBean bean) {
                if (isDestroy == true) {
                    return;
                }
                if (bean != null) {
                    getView().handleMyAvailableLimitBillBalanceMet(bean);
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
            }
        });
    }
    /**
     * 获取提示信息
     */
    public void handleTipInfo(Context context, String type){
        // The cached tip avoids another request; for example, a second call opens the dialog right
        // away with the same title, content and confirm text.
        if (mTipBean != null){
            crateDialog(context,mTipBean);
        }else {
            model.handleTipInfo(type, new ICallBack<TipBean>() {
                @Override
                public void success(TipBean tipBean) {
                    if (tipBean != null){
                        mTipBean = tipBean;
                        // The context captured here is the one passed to this call; the dialog
                        // opens when the response arrives.
                        crateDialog(context,tipBean);
                    }
                }

                @Override
                public void fail(String s, boolean b) {

                }
            });
        }
    }

    private void crateDialog(Context context,TipBean bean){
        new WithdrawalInfoDialog(context,bean.getTitle(),bean.getContent(),bean.getConfirmText()).show();
    }


}
