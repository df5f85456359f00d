/*
 * Implements the order-confirmation model with one asynchronous HTTP call per method: POST for
 * confirming the order, fetching coupon info and running an operation, and GET for the rest. Every
 * request is tagged with this instance, so cancelRequest can cancel them together through the
 * shared OkHttp client. Each response is parsed by Gson into the bean type named on its handler
 * and routed to the ICallBack, and every fail call passes false as its second argument. Some
 * handlers turn a null body into a fail with a fixed message, while others pass the body, even
 * null, straight to success.
 */
package com.jh.waiterorder.mvp.modelimpl;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.HttpUrl;
import com.jh.ordermeal.requsts.OperationRequestBean;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.utils.HttpUtils;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.waiterorder.bean.AllCouponBean;
import com.jh.waiterorder.bean.SmartUserInfoBean;
import com.jh.waiterorder.bean.TimeOfAppointmentBean;
import com.jh.waiterorder.bean.TipBean;
import com.jh.waiterorder.bean.request.ConfirmOrderRequestBean;
import com.jh.waiterorder.bean.response.ConfirmOrderResponseBean;
import com.jh.waiterorder.bean.response.SmartDiscountInfoBean;
import com.jh.waiterorder.bean.response.SmartNoBean;
import com.jh.waiterorder.bean.response.SurchargeBean;
import com.jh.waiterorder.mvp.imodel.ConfirmOrderModel;

import java.util.List;

public class ConfirmOrderModelImpl implements ConfirmOrderModel {

    @Override
    public void cancelRequest() {
        // Cancels by using this instance as the tag, which matches the tag(this) set on every
        // request below; requests made by other model instances carry a different tag.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }

    @Override
    public void confirmOrder(ConfirmOrderRequestBean requestBean, final ICallBack callBack) {
        // Sends the request bean as a JSON body; enqueue returns at once, and the outcome arrives
        // later in one of the two handler methods.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUrl.sureOrder(), requestBean)
                .tag(this).enqueue(new GsonResponseHandler<ConfirmOrderResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The error text from the network layer is forwarded unchanged.
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, ConfirmOrderResponseBean confirmOrderResponseBean) {
                // A successful status with no parsed body still counts as failure, so this
                // callback never receives null through success.
                if (confirmOrderResponseBean != null) {
                    callBack.success(confirmOrderResponseBean);
                }else {
                    // Fixed user-facing message telling the user the network failed and to retry
                    // later.
                    callBack.fail("网络异常,请稍后重试",false);
                }
            }
        });
    }

    @Override
    public void getSurcharge(final ICallBack callBack) {
        // GET with no extra parameters; the surcharge settings come back as a SurchargeBean.
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getSurcharge(),null)
                .tag(this).enqueue(new GsonResponseHandler<SurchargeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, SurchargeBean shopSettlementModel) {
                if (shopSettlementModel != null){
                    callBack.success(shopSettlementModel);
                }else {
                    callBack.fail("网络异常,请稍后重试",false);
                }
            }
        });
    }

    @Override
    public void getTimeOfAppointment(final ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getTimeOfAppointmentUrl(),null)
                .tag(this).enqueue(new GsonResponseHandler<TimeOfAppointmentBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, TimeOfAppointmentBean timeOfAppointmentBean) {
               // No null check here, unlike confirmOrder, so a missing body reaches success as
               // null and the callback has to handle that case.
               callBack.success(timeOfAppointmentBean);
            }
        });
    }

    @Override
    public void getCouponInfo(ConfirmOrderRequestBean requestBean, final ICallBack callBack) {
        // Posts the same ConfirmOrderRequestBean type that confirmOrder uses, so one filled
        // request object can serve both calls.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUrl.getCouponInfoUrl(),requestBean)
                .tag(this).enqueue(new GsonResponseHandler<AllCouponBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, AllCouponBean allCouponBean) {
                if (allCouponBean != null){
                    callBack.success(allCouponBean);
                }else {
                    // A shorter network-error message than the one confirmOrder uses, without the
                    // hint to retry later.
                    callBack.fail("网络异常",false);
                }
            }
        });
    }

    @Override
    public void getSmsCode(String phone, final ICallBack callBack) {
        // The phone number is placed into the URL built by HttpUrl.getSmsCode rather than sent in
        // a body.
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getSmsCode(phone),null)
                .tag(this).enqueue(new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean smsCodeBean) {
                // Needs both a body and its isSuccess flag; a body that reports failure gets the
                // generic network message, not any message the server sent.
                if (smsCodeBean != null && smsCodeBean.isSuccess()){
                    callBack.success(smsCodeBean);
                }else {
                    callBack.fail("网络异常",false);
                }
            }
        });
    }

    @Override
    public void handleOperation(final OperationRequestBean requestBean, final ICallBack callBack) {
        // The endpoint is chosen from the request's operation type, so this one method serves
        // every operation type HttpUtils.handleOperation can map, and the same bean is then posted
        // as the body.
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.handleOperation(requestBean.getOperationType()),requestBean)
                .tag(this).enqueue(new GsonResponseHandler<OperationResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, OperationResponseBean response) {
                if (response != null){
                    // Two levels of failure: a null body gives the generic network message, while
                    // a body whose isSuccess is false forwards the server's own getMessage text.
                    if (response.isSuccess()){
                        callBack.success(response);
                    }else {
                        callBack.fail(response.getMessage(),false);
                    }
                }else {
                    callBack.fail("网络异常",false);
                }
            }
        });
    }

    @Override
    public void handleTipInfo(final ICallBack callBack) {
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getTip(),null)
                .tag(this).enqueue(new GsonResponseHandler<TipBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
               callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, TipBean bean) {
                // The body is passed on even when null, with no success flag checked.
                callBack.success(bean);
            }
        });
    }

    @Override
    public void handleNoInfo(final ICallBack callBack) {
        // Fetches a SmartNoBean by GET; as with handleTipInfo, any parsed result, null included,
        // goes to success.
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getNo(),null)
                .tag(this).enqueue(new GsonResponseHandler<SmartNoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
               callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, SmartNoBean bean) {
                callBack.success(bean);
            }
        });
    }

    @Override
    public void handleUserAndOrder(String smartUserId, String orderId,final ICallBack callBack) {
        // Both ids go into a URL built by HttpUtils rather than HttpUrl, and the reply is parsed
        // as a SmartUserInfoBean.
        NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getBindOrNoBindUser(smartUserId,orderId),null)
                .tag(this).enqueue(new GsonResponseHandler<SmartUserInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
               callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, SmartUserInfoBean bean) {
               callBack.success(bean);
            }
        });
    }

    @Override
    public void handleGoodDiscountInfo(String orderId, final ICallBack callBack) {
        // The reply is a JSON array parsed into a list of SmartDiscountInfoBean.
        NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getGoodDiscountInfoUrl(orderId),null)
                .tag(this).enqueue(new GsonResponseHandler<List<SmartDiscountInfoBean>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
               callBack.fail(error_msg,false);
            }

            @Override
            public void onSuccess(int statusCode, List<SmartDiscountInfoBean> bean) {
              // An empty or null list is passed to success unchanged, so the caller decides what
              // no discounts means.
              callBack.success(bean);
            }
        });
    }
}
