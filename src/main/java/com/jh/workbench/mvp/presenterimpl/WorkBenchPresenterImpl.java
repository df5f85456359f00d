/*
 * Passes the screen's requests to the model and forwards each result to the view, showing failure
 * messages as toasts. onViewDestroy sets a destroy flag that makes every callback return early, so
 * replies arriving after the screen is gone never touch the view. The same hook also cancels
 * pending requests through the model.
 */
package com.jh.workbench.mvp.presenterimpl;

import android.text.TextUtils;

import com.jh.basic.BasePresenter;
import com.jh.bean.SmartCollectionCodeBean;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.workbench.bean.CateringWorkBenchBean;
import com.jh.workbench.bean.ShopSalesQuotaInfoBean;
import com.jh.workbench.mvp.imodel.IWorkBenchModel;
import com.jh.workbench.mvp.iview.IWorkBenchView;

import java.util.List;

public class WorkBenchPresenterImpl extends BasePresenter<IWorkBenchModel, IWorkBenchView> {

    /**
     * Set once the view is destroyed and never reset, so this presenter stops delivering results
     * for good.
     */
    private  boolean isDestroy =false ;


    @Override
    protected void onViewDestroy() {
        isDestroy = true;
        if(model != null){
            model.cancelRequest();
        }
    }

    /**
     * storeId comes before menuType here, the reverse of the model's parameter order.
     */
    public void getMenuList(String storeId,final int menuType){
        model.getMenuList(menuType,storeId, new ICallBack<List<CateringWorkBenchBean>>() {
            @Override
            public void success(List<CateringWorkBenchBean> response) {
                if(isDestroy){
                    return;
                }
                getView().handleMenuInfo(response);
            }

            @Override
            public void fail(String error_msg, boolean isLogin) {
                if(isDestroy){
                    return;
                }
                getView().showToast(error_msg);
            }
        });
    }

    public void getShopInfo(String storeId){
        model.getShopInfo(storeId, new ICallBack<ShopSalesQuotaInfoBean>() {
            @Override
            public void success(ShopSalesQuotaInfoBean response) {
                if(isDestroy){
                    return;
                }

                getView().handleShopSalesQuotaInfo(response);
            }

            @Override
            public void fail(String error_msg, boolean isLogin) {
                if(isDestroy){

                    return;
                }
                getView().showToast(error_msg);
            }
        });
    }
    public void getCollectionCode(final int urlPath, String storeId){
        model.getCollectionCode(urlPath,storeId, new ICallBack<SmartCollectionCodeBean>() {
            @Override
            public void success(SmartCollectionCodeBean response) {
                if(isDestroy){
                    return;
                }
                // Reached only after the model confirmed isSuccess. The QR URL and description
                // come from the response's data, and urlPath is echoed back so the view knows
                // which code it is showing.
                getView().handleCollectionCodeInfo(response.getData().getQrCodeUrl(),
                        response.getData().getDescription(),urlPath);
            }

            @Override
            public void fail(String error_msg, boolean isLogin) {
                if(isDestroy){
                    return;
                }
                // The model may pass an empty server message, and the view would drop an empty
                // toast, so a generic message is shown instead.
                if(TextUtils.isEmpty(error_msg)){
                    getView().showToast("未知错误,请稍后重试");
                }else {
                    getView().showToast(error_msg);
                }


            }
        });
    }
}
