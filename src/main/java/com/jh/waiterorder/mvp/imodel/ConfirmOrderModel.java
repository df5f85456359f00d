/*
 * Contract for the order-confirmation network calls: each method starts one request and reports
 * its outcome through the supplied ICallBack instead of returning a value. Because it extends
 * IModel, implementations also provide cancelRequest to drop requests still pending.
 */
package com.jh.waiterorder.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.requsts.OperationRequestBean;
import com.jh.waiterorder.bean.request.ConfirmOrderRequestBean;

public interface ConfirmOrderModel extends IModel {

   void confirmOrder(ConfirmOrderRequestBean requestBean,ICallBack callBack);
   void getSurcharge(ICallBack callBack);
   void getTimeOfAppointment(ICallBack callBack);
   void getCouponInfo(ConfirmOrderRequestBean requestBean,ICallBack callBack);
   void getSmsCode(String phone,ICallBack callBack);
   void handleOperation(OperationRequestBean requestBean, ICallBack callBack);
   void handleTipInfo(ICallBack callBack);
   void handleNoInfo(ICallBack callBack);
   void handleUserAndOrder(String smartUserId,String orderId,ICallBack callBack);
   void handleGoodDiscountInfo(String orderId,ICallBack callBack);

}
