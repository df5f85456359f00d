/*
 * Declares the callbacks that deliver results to the order-details screen. They carry list and
 * detail data, and list failures with a flag telling whether the failure concerns the top of the
 * list. Each order operation (receive, void, reprint, refund, cancel, complete, mark) has its own
 * method that passes the server response and the affected order id. Item-level results and updated
 * added-food totals arrive separately.
 */
package com.jh.ordermeal.mvp.orderdetails;

import com.jh.ordermeal.mvp.base.IView;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.qgp.dto.ResponseBean;

public interface IOrderDeatailsView extends IView {

    void setOrderListData(OrderListBean orderListBean);
    void setOrderDetailsData(OrderListBean.ItemsBean itemsBean);
    void getOrderListFail(String error,boolean isTop);
    void refreshDetails(OperationResponseBean response,String orderId);

    void orderReceiving(OperationResponseBean response,String orderId);
    void orderVoid(OperationResponseBean response,String orderId);
    void fixPrintTicket(OperationResponseBean response,String orderId,String orderType);
    void orderRefund(OperationResponseBean response, String orderId);
    void orderCancel(OperationResponseBean response, String orderId);
    void orderComplete(OperationResponseBean response, String orderId);
    void setMark(OperationResponseBean response);

    void handleFoodOperation(ResponseBean responseBean);
    void updateAddFoodList(int realState, String stateName, int productCount, double realAmount);
}
