/*
 * Loads a product list, a product's SKU details and currency data for a list of product items
 * through the model, and passes each result to the view. Every call is asynchronous: the model
 * reports back through a success or fail callback. Success hands the view the result with true,
 * and failure hands it null with false. A shared isDestroy flag, set when the view is torn down,
 * keeps late callbacks in the list and currency paths from touching the view.
 */
package com.jh.smartecommercehomecomponent.mvp.presenterimpl;

import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.smartecommercehomecomponent.bean.CurrencyQuestBean;
import com.jh.smartecommercehomecomponent.bean.CurrencyResponseBean;
import com.jh.smartecommercehomecomponent.bean.ProductListBean;
import com.jh.smartecommercehomecomponent.bean.ProductSkuBean;
import com.jh.smartecommercehomecomponent.mvp.imodel.SmartECommerceHomeInnerModel;
import com.jh.smartecommercehomecomponent.mvp.iview.SmartECommerceHomeInnerView;

import java.util.List;

public class SmartECommerceHomeInnerPresenterImpl extends BasePresenter<SmartECommerceHomeInnerModel, SmartECommerceHomeInnerView> {
    /**
     * Becomes true in onViewDestroy and is never reset, so callbacks that arrive after teardown
     * are dropped for this presenter's lifetime.
     */
    private boolean isDestroy = false;

    @Override
    protected void onViewDestroy() {
        // The flag is set only when a model exists; in-flight requests are cancelled first, and
        // the flag then catches any callback that still arrives.
        if (model != null) {
            model.cancelRequest();
            isDestroy = true;
        }
    }

    /**
     * 获取商品列表
     */
    public void getProductListMet(String categoryPath, int lastFlag) {
        // categoryPath and lastFlag are passed to the model unchanged; this presenter does no
        // paging of its own.
        model.getProductListMet(categoryPath, lastFlag, new ICallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean productListBean) {
                if (!isDestroy) {
                    getView().handleProductListMet(productListBean, true);
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (!isDestroy) {
                    getView().handleProductListMet(null, false);
                }
            }
        });
    }

    /**
     * 获取商品的Sku信息
     */
    public void getProductSkuMet(String productId) {
        model.getProductSkuMet(productId, new ICallBack<ProductSkuBean>() {
            @Override
            public void success(ProductSkuBean productSkuBean) {
                // Unlike the other two loaders, neither callback here checks isDestroy before
                // calling the view.
                getView().handleProductSkuMet(productSkuBean, true);
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                getView().handleProductSkuMet(null, false);
            }
        });
    }

    /**
     * 获取币种信息
     */
    public void getCurrencyMet(List<CurrencyQuestBean.productItem> requestList) {
        model.getCurrency(requestList, new ICallBack<List<CurrencyResponseBean>>() {
            @Override
            public void success(List<CurrencyResponseBean> currencyResponseBeans) {
                if (!isDestroy) {
                    getView().handleCurrencyMet(currencyResponseBeans, true);
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (!isDestroy) {
                    getView().handleCurrencyMet(null, false);
                }
            }
        });
    }
}
