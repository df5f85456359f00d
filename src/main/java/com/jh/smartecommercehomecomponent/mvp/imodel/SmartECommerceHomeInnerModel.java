/*
 * Declares the asynchronous model calls for the inner product section: paged product lists by
 * class id, one product's SKU details, and live prices for a batch of items, each answered through
 * an ICallBack.
 */
package com.jh.smartecommercehomecomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.smartecommercehomecomponent.bean.CurrencyQuestBean;

import java.util.List;

public interface SmartECommerceHomeInnerModel extends IModel {
    /** 获取商品列表 **/
    void getProductListMet(String classId , int page, ICallBack callBack);

    /** 获取商品详情 **/
    void getProductSkuMet(String productId, ICallBack callBack);

    /** 获取商品实时价格 **/
    void getCurrency(List<CurrencyQuestBean.productItem> list, ICallBack callBack);
}
