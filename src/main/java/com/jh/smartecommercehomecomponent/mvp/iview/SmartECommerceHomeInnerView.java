/*
 * Declares the callbacks through which the inner product section receives product lists, SKU
 * details and live prices. Each one carries the result plus an isSuccess flag, which the view must
 * check before using the result.
 */
package com.jh.smartecommercehomecomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.smartecommercehomecomponent.bean.CurrencyResponseBean;
import com.jh.smartecommercehomecomponent.bean.ProductListBean;
import com.jh.smartecommercehomecomponent.bean.ProductSkuBean;

import java.util.List;

public interface SmartECommerceHomeInnerView extends IView {
    /** 获取商品列表 **/
    void handleProductListMet(ProductListBean bean , boolean isSuccess);

    /** 获取商品详情 **/
    void handleProductSkuMet(ProductSkuBean bean , boolean isSuccess);

    /** 获取商品实时价格 **/
    void handleCurrencyMet(List<CurrencyResponseBean> list , boolean isSuccess);
}
