/*
 * Search counterpart of MealShopListModel whose callbacks are typed: a keyword search delivers a
 * list of MealShopListBean.ProductsBeanX, and the batch check delivers a list of CanSureOrderBean.
 */
package com.jh.waiterorder.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.waiterorder.bean.request.IsCanSureOrderBean;
import com.jh.waiterorder.bean.response.CanSureOrderBean;
import com.jh.waiterorder.bean.response.MealShopListBean;

import java.util.List;

public interface MealShopListSearchModel extends IModel {
    void getMealShopListSearch(String keyWord, ICallBack<List<MealShopListBean.ProductsBeanX>> callBack);
    void isCanSureOrder(List<IsCanSureOrderBean> beanList, ICallBack<List<CanSureOrderBean>> callBack);

}
