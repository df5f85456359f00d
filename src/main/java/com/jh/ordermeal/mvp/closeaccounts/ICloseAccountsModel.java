/*
 * Declares the network operations behind checkout. Each method takes request data and a raw
 * ICallBack that reports success or failure asynchronously. Because the callback is raw, the
 * caller chooses the result type: CloseAccountsPresenter expects, for example,
 * OrderCloseAccountResponseBean from getOrderInfo and PreOrderInfoBean from handlePreOrder.
 */
package com.jh.ordermeal.mvp.closeaccounts;

import androidx.collection.ArrayMap;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.mvp.base.IModel;
import com.jh.ordermeal.requsts.CashPayMentRequest;
import com.jh.ordermeal.requsts.GetOrderPriceRequestBean;
import com.jh.ordermeal.requsts.OperationRequestBean;
import com.jh.ordermeal.requsts.OrderCloseAccountRequestBean;

public interface ICloseAccountsModel extends IModel {

    void getOrderInfo(OrderCloseAccountRequestBean orderCloseAccountRequestBean, ICallBack callBack);


    void getPayInfo(ArrayMap<String, Object> stringObjectArrayMap, ICallBack callBack);

    void cashPayMent(CashPayMentRequest request, ICallBack callBack);


    void getOrderPriceFun(GetOrderPriceRequestBean orderPriceRequestBean, ICallBack callBack);

    void getPayType(String orderid, ICallBack callBack);

    /**
     * Parameters come orderId first, then phone, the reverse of the presenter's getCode.
     */
    void getCode(String orderId, String phone, ICallBack callBack);

    void doSignCollectioned(String orderBody, ICallBack callBack);

    /**
     * 验证提前结账信息生成预结账单
     */
    void handlePreOrder(OrderCloseAccountRequestBean orderCloseAccountRequestBean, ICallBack callBack);

    /**
     * 执行订单操作
     */
    void handleOperation(OperationRequestBean operationRequestBean, ICallBack callBack);

    /**
     * 查询订单支付状态
     */
    void handleOrderState(String orderId, ICallBack callBack);

    /**
     * 查询用户优惠券信息
     */
    void getUserCouponInfo(String prepareOrderId, String shopId,ICallBack callBack);
}
