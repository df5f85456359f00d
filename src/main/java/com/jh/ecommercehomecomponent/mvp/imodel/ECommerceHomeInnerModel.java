package com.jh.ecommercehomecomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * Network access for the inner product page: paged product lists for a category, and SKU data for
 * one product.
 */
public interface ECommerceHomeInnerModel extends IModel {
    /**
     * 获取商品列表数据
     * @param mCategoryTwoId 商品分类id
     * @param pageIndex 页码
     * @param mICallBack 回调监听
     */
    void getProductListMet(final String mCategoryTwoId, final int pageIndex,
                                                 final ICallBack mICallBack);

    /**
     * 获取商品详情内层数据
     * @param mProductId 商品id
     * @param mICallBack 回调监听
     */
    void getProductSkuMet(final String mProductId, final ICallBack mICallBack);
}
