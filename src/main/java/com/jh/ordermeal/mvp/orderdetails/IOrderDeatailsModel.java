/*
 * Declares the network operations behind the order-details screen. They cover paging the order
 * list, loading one order, posting order operations, changing or annotating single items, fetching
 * refund reasons, reading a good's discounts and changing an order's discount. Each call returns
 * nothing and reports its outcome later through the supplied ICallBack.
 */
package com.jh.ordermeal.mvp.orderdetails;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.mvp.base.IModel;
import com.jh.ordermeal.requsts.OperationRequestBean;
import com.jh.ordermeal.requsts.OrderListRequest;

public interface IOrderDeatailsModel extends IModel {

    void loadOrderListDataNet(OrderListRequest request, ICallBack callBack);

    void loadOrderDetailsData(String orderId,String orderType,String token,ICallBack callBack);

    void handleOperation(OperationRequestBean requestBean,String token,ICallBack callBack);

    void handleFoodOperation(String orderId,String orderItemId,int count,String content,String token,ICallBack callBack);

    void getRefundReason(String token,ICallBack callBack);

    void handleGoodDiscountInfo(String goodId,String token,ICallBack callBack);

    void handleModifyOrderDiscount(String orderId, String token, String activityId, String discountOff, String id, ICallBack callBack);
}
