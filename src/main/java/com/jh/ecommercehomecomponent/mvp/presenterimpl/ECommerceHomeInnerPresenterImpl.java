/*
 * Fetches a category's product page and a product's SKU data through the model and hands each
 * result to the view, with the bean and true on success or null and false on failure. Both
 * requests share the isDestroy flag: once the view is destroyed, pending requests are cancelled
 * and any callback that still arrives is dropped instead of reaching the view.
 */
package com.jh.ecommercehomecomponent.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.ecommercehomecomponent.bean.ProductListBean;
import com.jh.ecommercehomecomponent.bean.ProductSkuBean;
import com.jh.ecommercehomecomponent.mvp.imodel.ECommerceHomeInnerModel;
import com.jh.ecommercehomecomponent.mvp.iview.ECommerceHomeInnerView;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 商城的商品页面的的presenterImpl
 */
public class ECommerceHomeInnerPresenterImpl extends BasePresenter<ECommerceHomeInnerModel, ECommerceHomeInnerView> {
    /**
     * Becomes true only in onViewDestroy and only when a model exists; nothing here resets it, so
     * this presenter delivers nothing after destruction.
     */
    private boolean isDestroy = false;

    // 销毁时取消网络请求
    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
            isDestroy = true;
        }
    }

    /**
     * @param categoryCode
     * @param page
     * @Description: 这是获取商品数据的网络请求
     */
    public void getProductListMet(String categoryCode, int page) {
        model.getProductListMet(categoryCode, page, new ICallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean bean) {
                if (!isDestroy) {
                    getView().handleProductListMet(bean, true);
                }
            }

            @Override
            public void fail(String strMsg, boolean isNetError) {
                if (!isDestroy) {
                    // The failure message and network-error flag are not passed on; the view only
                    // sees null and false.
                    getView().handleProductListMet(null, false);
                }
            }
        });
    }


    /**
     * @param goodsId
     * @Description: 这是获取商品SKU数据的网络请求
     */
    public void getProductSkuMet(String goodsId) {
        model.getProductSkuMet(goodsId, new ICallBack<ProductSkuBean>() {
            @Override
            public void success(ProductSkuBean bean) {
                // This callback checks isDestroy, like the list request above.
                if (!isDestroy) {
                    getView().handleProductSkuMet(bean, true);
                }
            }

            @Override
            public void fail(String strMsg, boolean isNetError) {
                if (!isDestroy) {
                    getView().handleProductSkuMet(null, false);
                }
            }
        });
    }
}
