/*
 * Lists what callers can ask of the order meal component: opening its screens, each from a given
 * Context, and renewing the service token, whose result comes back through an ICallBack's success
 * or fail. The interface holds no state and sets no order of calls, so the implementing class
 * decides how each screen is started.
 */
package com.jh.ordermealinterface.interfaces;

import android.content.Context;
import android.os.Bundle;

import com.jh.ordermealinterface.bean.RecommendedDishesResponse;

/**
 * The order meal component: orders, the waiter's tables, write-off and the store work bench.
 */
public interface IOpenOrderMealInterface {
    void startRecommendedDishesActivity(Context mContext, RecommendedDishesResponse response, int itemPosition);

    void startOrderManagerActivity(Context mContext, Bundle b);

    void openWaiterOrderTableActivity(Context mContext);

    /**
     * Gets a new token for the order meal service.
     */
    void refreshToken(ICallBack iCallBack);

    void openWebCom(Context mContext);

    void openWebMyAddrressCom(Context mContext);

    void openWaiterOrdersActivity(Context mContext);

    /**
     * Overload that also passes an expected order mode as an int.
     */
    void openWaiterOrdersActivity(Context mContext, int expectOrderMode);

    void openSingleWaiterOrderTableActivity(Context content);

    void openSingleHaveMealPeopleNumActivity(Context mContext, String tableId, String tableNumber, boolean isFromCashierPicking);

    void startOrderDetailsActivity(Context mContext, String orderId, boolean status, String function);

    void openWriteOffFun(Context mContext);

    /**
     * Takes the same parameters as startOrderDetailsActivity: an order id, a status flag and a
     * function string.
     */
    void openSingleOrderDetailsActivity(Context mContext, String orderId, boolean status, String function);

    void openSignUpActivity(Context mContext, String image_wjxs, String image_share_title, String image_share_context, String image_share_pic);

    void openStoreWorkBenchActivity(Context mContext);
}
