/*
 * Receives the successful results of take-out order requests on the screen. These are the order
 * list, the response to a state change together with the target state that was asked for, one
 * order's details, the remark and print responses, and tracking data.
 */
package com.jh.ordermeal.mvp.takeoutfood;

import com.jh.ordermeal.mvp.base.IView;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.ordermeal.responses.OrderTakeOutFoodTrackBean;

public interface ITakeOutFoodView extends IView {
    void handleTakeOutFoodList(OrderTakeOutFoodListResBean takeOutFoodListResBean);
    void handleTakeOutFoodStateChange(OrderOperationResponse operationResponse,String targetState);
    void handleTakeOutFoodDetails(OrderTakeOutFoodListResBean.DataBean.ItemsBean bean);
    void handleTakeOutFoodRemark(OrderOperationResponse response);
    void handleTakeOutFoodPrint(OrderOperationResponse response);
    void handleTakeOutFoodTrack(OrderTakeOutFoodTrackBean bean);
}
