/*
 * Model contract for loading the meal shop list and checking a batch of IsCanSureOrderBean items,
 * both answered through an untyped ICallBack.
 */
package com.jh.waiterorder.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.waiterorder.bean.request.IsCanSureOrderBean;

import java.util.List;

public interface MealShopListModel extends IModel {

    void getMealShopList(ICallBack callBack);
    void isCanSureOrder(List<IsCanSureOrderBean> beanList, ICallBack callBack);

}
