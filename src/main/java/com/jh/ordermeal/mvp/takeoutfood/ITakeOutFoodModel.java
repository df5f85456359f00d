/*
 * Operations on take-out orders that report through an ICallBack rather than a return value: fetch
 * a list from a parameter map, move an order from curState to newState, fetch one order's details,
 * add a remark, print, and fetch tracking.
 */
package com.jh.ordermeal.mvp.takeoutfood;

import androidx.collection.ArrayMap;

import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface ITakeOutFoodModel {
    void getTakeOutFoodDataList(ArrayMap paramsMap, ICallBack iCallBack);

    void changeTakeOutFoodState(String orderId, String curState, String newState, ICallBack iCallBack);

    void getTakeOutFoodDataDetails(String orderId, ICallBack iCallBack);

    void takeOutFoodRemark(ArrayMap requestMap, ICallBack iCallBack);

    void takeOutFoodPrint(String orderId, ICallBack iCallBack);

    void takeOutFoodTrack(String orderId, ICallBack iCallBack);
}
