package com.jh.ecommercehomecomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.ecommercehomecomponent.bean.ProductListBean;
import com.jh.ecommercehomecomponent.bean.ProductSkuBean;

/**
 * View callbacks for the inner product page. Both receive parsed beans rather than raw response
 * strings.
 */
public interface ECommerceHomeInnerView extends IView {
    /**
     * 商品列表数据
     *
     * @param bean       商品列表数据
     * @param isLastPage 是否有更多数据
     */
    void handleProductListMet(ProductListBean bean, boolean isLastPage);

    /**
     * 处理商品详情内曾数据
     *
     * @param bean    商品详情内层数据
     * @param isCache 是否是缓存数据
     */
    void handleProductSkuMet(ProductSkuBean bean, boolean isCache);
}
