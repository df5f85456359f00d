/*
 * Wraps the network calls behind the checkout page: order details, usable coupons, payment types
 * and pre-pay info, verification codes, cash payment, waiter confirmation, operations and order
 * state, each reporting through the caller's ICallBack. Seven methods first ask RefreshTokenHelper
 * for a token string and build request headers from it with SetRequestHeaderHelper. The other four
 * use HttpUtils.getJHRequestSetting() directly; when their task reports HTTP 401 they refresh
 * through OutMoudleRequestModel and then call themselves again with the same arguments. The only
 * shared state is the task fields, each written by its own method and read back in that method's
 * fail callback.
 */
package com.jh.ordermeal.mvp.closeaccounts;

import androidx.collection.ArrayMap;

import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.mvp.OutMoudleRequestModel;
import com.jh.ordermeal.requsts.CashPayMentRequest;
import com.jh.ordermeal.requsts.GetOrderPriceRequestBean;
import com.jh.ordermeal.requsts.OperationRequestBean;
import com.jh.ordermeal.requsts.OrderCloseAccountRequestBean;
import com.jh.ordermeal.responses.CodeBean;
import com.jh.ordermeal.responses.GetOrderPriceResponseBean;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderCloseAccountCouponsResponse;
import com.jh.ordermeal.responses.OrderCloseAccountResponseBean;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.OrderStateBean;
import com.jh.ordermeal.responses.PayTypeBean;
import com.jh.ordermeal.responses.PreOrderInfoBean;
import com.jh.ordermeal.utils.HttpUtils;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;

/**
 * @des 支付页面
 */
public class CloseAccountsModel  implements ICloseAccountsModel {

    /**
     * Each task field is overwritten by the next call of the same method. Most fail callbacks read
     * getCode() from the field, so they see the status of the most recent request of that kind,
     * which may not be the one that failed.
     */
    private CommonHttpTask doSignCollectionedHttpTask;//服务员确认收款
    /**
     * Also assigned through couponTask in getUserCouponInfo, whose fail callback reads that local
     * copy rather than this field.
     */
    private CommonHttpGetTask getUserCouponInfoHttpData; //获取用户的可用券码
    private CommonHttpTask getOrderInfoHttpData;//获取订单详情，显示支付页面信息
    private CommonHttpTask choosePayTypeHttpTask;// 选择支付方式
    private CommonHttpTask cashPayMentHttpTask;// 现金支付
    private CommonHttpTask getOrderPriceHttpTask;// 获取订单修改后的价格
    /**
     * Only read when a pay-type request fails, to hand the task to RefreshTokenHelper.
     */
    private CommonHttpGetTask mPayTypeTask;// 获取支付方式
    private CommonHttpGetTask mCodeTask;// 获取code
    private CommonHttpTask mPreOrderTask;// 获取预支付信息
    private CommonHttpTask operationTask;// 操作
    private CommonHttpGetTask orderStateTask;// 获取订单状态信息

    /**
     * 获取订单信息
     * @param mOrderCloseAccountRequestBean
     * @param callback
     */
    @Override
    public void getOrderInfo(final OrderCloseAccountRequestBean mOrderCloseAccountRequestBean, final ICallBack callback) {
        // The order request is built only inside the success branch, once a token string has
        // arrived; if the token step itself fails, no request is sent and the caller gets that
        // failure directly.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String successObj) {
                // Headers come from the token just obtained rather than from
                // HttpUtils.getJHRequestSetting(). The returned task is kept in the field so the
                // fail branch below can pass it to RefreshTokenHelper.
                getOrderInfoHttpData = HttpRequestUtils.postHttpData(mOrderCloseAccountRequestBean
                        , SetRequestHeaderHelper.getJHRequestSetting(successObj)
                        , HttpUtils.getCloseAccountOrderInfo(), new ICallBack<OrderCloseAccountResponseBean>() {
                            @Override
                            public void success(OrderCloseAccountResponseBean orderCloseAccountResponseBean) {
                                // A null body is turned into a non-network failure with a fixed
                                // message, so callback.success is never handed null here.
                                if (null != orderCloseAccountResponseBean) {
                                    callback.success(orderCloseAccountResponseBean);
                                } else {
                                    callback.fail("网络异常",false);
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetFail) {
                                // The caller hears of the failure first; only then is the stored
                                // task passed to RefreshTokenHelper, whatever the error was.
                                callback.fail(errorMsg,isNetFail);
                                RefreshTokenHelper.refreshToken(getOrderInfoHttpData);
                            }
                        }, OrderCloseAccountResponseBean.class);
            }

            @Override
            public void fail(String errorMsg, boolean isNetFail) {
                callback.fail(errorMsg,isNetFail);
            }
        });

    }

    /**
     * 获取用户的可用券码
     * @param phoneNo
     * @param orderId
     * @param callback
     */
    @Override
    public void getUserCouponInfo(final String phoneNo, final String orderId, final ICallBack callback) {
        // A one-element array lets the anonymous callback reach a task that is assigned only after
        // the callback object exists: a captured local must be effectively final, and the array
        // reference is. Reading this copy ties the 401 check to this very request even if a later
        // coupon request has already replaced the field.
        final CommonHttpGetTask[] couponTask = new CommonHttpGetTask[1];
        // No token step here; the fixed request setting is used and expiry is handled by the 401
        // branch below. Note that HttpUtils.getCloseAccountCouponInfo takes orderId before
        // phoneNo, the reverse of this method's parameters.
        couponTask[0] = getUserCouponInfoHttpData = HttpRequestUtils.getHttpData(HttpUtils.getJHRequestSetting()
                , HttpUtils.getCloseAccountCouponInfo(orderId, phoneNo), new ICallBack<OrderCloseAccountCouponsResponse>() {


                            @Override
                            public void success(OrderCloseAccountCouponsResponse orderCloseAccountCouponsResponse) {
                                if (null != orderCloseAccountCouponsResponse) {
                                    callback.success(orderCloseAccountCouponsResponse);
                                } else {
                                    callback.fail("网络异常",false);
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetFail) {
                                // On HTTP 401 the token is refreshed and, if that succeeds, the
                                // whole method runs again with the same phone, order and callback,
                                // so the caller only sees the outcome of the repeated request. A
                                // failed refresh reports a fixed re-login message instead of the
                                // original error.
                                if (401 == couponTask[0].getCode()) {
                                    OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                        @Override
                                        public void success(Object obj) {
                                            getUserCouponInfo(phoneNo, orderId, callback);
                                        }

                                        @Override
                                        public void fail(String error, boolean isNetFail) {
                                            callback.fail("登录信息已失效,请重试~",false);
                                        }
                                    });
                                } else {
                                    // Any status other than 401 passes the original message and
                                    // network flag through unchanged.
                                    callback.fail(errorMsg, isNetFail);
                                }
                            }
                        }, OrderCloseAccountCouponsResponse.class);
    }

    /**
     * 选择的支付方式信息
     * @param map
     * @param callback
     */
    @Override
    public void getPayInfo(final ArrayMap map, final ICallBack callback) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String successObj) {
                // The map is posted as the request body as given; its keys are not checked here.
                choosePayTypeHttpTask = HttpRequestUtils.postHttpData(map
                        , SetRequestHeaderHelper.getJHRequestSetting(successObj)
                        , HttpUtils.getPayInfo(), new ICallBack<PreOrderInfoBean>() {
                            @Override
                            public void success(PreOrderInfoBean preOrderInfoBean) {
                                if (null != preOrderInfoBean) {
                                    // Success is the string code "0" here, unlike handlePreOrder,
                                    // which expects "200". Because the constant is on the left, a
                                    // null code matches neither test and falls to the last branch
                                    // with the server's message.
                                    if ("0".equals(preOrderInfoBean.getCode())) {
                                        callback.success(preOrderInfoBean);
                                    } else if("301".equals(preOrderInfoBean.getCode())){
                                        // A business code of "301" is reported with a "301/"
                                        // prefix, so a message "X" reaches the caller as "301/X"
                                        // and can be told apart from other failures by its text
                                        // alone.
                                        callback.fail("301/" + preOrderInfoBean.getMessage(),false);
                                    }else{
                                        callback.fail(preOrderInfoBean.getMessage(),false);
                                    }
                                } else {
                                    callback.fail("网络异常",false);
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetFail) {
                                // The status is read from the shared field. On 401 the task is
                                // handed to RefreshTokenHelper and this branch does not call
                                // callback.fail; an HTTP 301 gets the same "301/" prefix as the
                                // business-code case above.
                                if (401 == choosePayTypeHttpTask.getCode()) {
                                    RefreshTokenHelper.refreshToken(choosePayTypeHttpTask);
                                } else if (301 == choosePayTypeHttpTask.getCode()) {
                                    callback.fail("301/" + errorMsg,isNetFail);
                                } else {
                                    callback.fail(errorMsg, isNetFail);
                                }
                            }
                        }, PreOrderInfoBean.class);
            }

            @Override
            public void fail(String errorMsg, boolean isNetFail) {
                callback.fail(errorMsg,isNetFail);
            }
        });

    }

    /**
     * 服务员确认收款
     * @param orderId
     * @param callback
     */
    @Override
    public void doSignCollectioned(final String orderId, final ICallBack callback) {
        // A PUT with no body: the order id travels only in the URL built by
        // HttpUtils.waiterSurePay. No token step precedes it, so token expiry is handled by the
        // 401 retry below.
        doSignCollectionedHttpTask = HttpRequestUtils.putHttpData(null
                , HttpUtils.getJHRequestSetting()
                , HttpUtils.waiterSurePay(orderId)
                , new ICallBack<OrderOperationResponse>() {
                    @Override
                    public void success(OrderOperationResponse orderOperationResponse) {
                        if (null != orderOperationResponse) {
                            // The code is compared as the string "200"; any other value, null
                            // included, becomes a non-network failure carrying the server's
                            // message.
                            if ("200".equals(orderOperationResponse.getCode())) {
                                callback.success(orderOperationResponse);
                            } else {
                                callback.fail(orderOperationResponse.getMessage(),false);
                            }
                        } else {
                            callback.fail("网络异常",false);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNetFail) {
                        // On 401 the refresh goes through OutMoudleRequestModel and, on success,
                        // the method is called again with the same order id and callback; a failed
                        // refresh ends with the fixed re-login message.
                        if (401 == doSignCollectionedHttpTask.getCode()) {
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object obj) {
                                    doSignCollectioned(orderId, callback);
                                }

                                @Override
                                public void fail(String error, boolean isNetFail) {
                                    callback.fail("登录信息已失效,请重试~",false);
                                }
                            });
                        } else {
                            callback.fail(errorMsg, isNetFail);
                        }
                    }
                }, OrderOperationResponse.class);
    }

    /**
     * 服务员确认现金支付
     * @param cashPayMentRequest
     * @param callback
     */
    @Override
    public void cashPayMent(final CashPayMentRequest cashPayMentRequest, final ICallBack callback) {
        // Posts the cash request with the fixed request setting; like doSignCollectioned, it
        // relies on the 401 retry rather than fetching a token first.
        cashPayMentHttpTask = HttpRequestUtils.postHttpData(cashPayMentRequest
                , HttpUtils.getJHRequestSetting()
                , HttpUtils.cashPayMent()
                , new ICallBack<OrderOperationResponse>() {
                    @Override
                    public void success(OrderOperationResponse orderOperationResponse) {
                        if (null != orderOperationResponse) {
                            // Same rule as the waiter confirmation: only the string "200" counts
                            // as success.
                            if ("200".equals(orderOperationResponse.getCode())) {
                                callback.success(orderOperationResponse);
                            } else {
                                callback.fail(orderOperationResponse.getMessage(),false);
                            }
                        } else {
                            callback.fail("网络异常",false);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNetFail) {
                        // After a successful refresh the same request object is posted again, so
                        // any change the caller makes to it in the meantime is sent too.
                        if (401 == cashPayMentHttpTask.getCode()) {
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object obj) {
                                    cashPayMent(cashPayMentRequest, callback);
                                }

                                @Override
                                public void fail(String error, boolean isNetFail) {
                                    callback.fail("登录信息已失效,请重试~",false);
                                }
                            });
                        } else {
                            callback.fail(errorMsg, isNetFail);
                        }
                    }
                }, OrderOperationResponse.class);
    }

    /**
     * 获取下单后的订单价格
     * @param getOrderPriceBean
     * @param callback
     * @deprecated
     */
    @Override
    @Deprecated
    public void getOrderPriceFun(final GetOrderPriceRequestBean getOrderPriceBean, final ICallBack callback) {
        getOrderPriceHttpTask = HttpRequestUtils.postHttpData(getOrderPriceBean
                , HttpUtils.getJHRequestSetting()
                , HttpUtils.getOrderPriceUrl()
                , new ICallBack<GetOrderPriceResponseBean>() {
                    @Override
                    public void success(GetOrderPriceResponseBean getOrderPriceResponseBean) {
                        if(null != getOrderPriceResponseBean){
                            // Here the code is compared as a number with 200, not as a string as
                            // in the other checks.
                            if(getOrderPriceResponseBean.getCode() == 200){
                                callback.success(getOrderPriceResponseBean);
                            }else{
                                callback.fail(getOrderPriceResponseBean.getMessage(),false);
                            }
                        }else{
                            callback.fail("网络异常",false);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNetFail) {
                        // Same 401 handling as cashPayMent: refresh, then resend the same request
                        // bean with the same callback.
                        if (401 == getOrderPriceHttpTask.getCode()) {
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object obj) {
                                    getOrderPriceFun(getOrderPriceBean, callback);
                                }

                                @Override
                                public void fail(String error, boolean isNetFail) {
                                    callback.fail("登录信息已失效,请重试~",false);
                                }
                            });
                        } else {
                            callback.fail(errorMsg, isNetFail);
                        }
                    }
                }, GetOrderPriceResponseBean.class);
    }

    /**
     * 获取支付方式
     * @param orderId
     * @param callback
     */
    @Override
    public void getPayType(final String orderId, final ICallBack callback) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String successToken) {
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("orderId", orderId);
                // The order id reaches the server only through the URL built by
                // HttpUtils.getPayType.
                mPayTypeTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(successToken)
                        , HttpUtils.getPayType(orderId), new ICallBack<PayTypeBean>() {
                            @Override
                            public void success(PayTypeBean payTypeBean) {
                                // A null body reports a fixed message different from the one used
                                // by the order and payment calls.
                                if (null != payTypeBean) {
                                    callback.success(payTypeBean);
                                } else {
                                    callback.fail("获取失败",false);
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetFail) {
                                // Unlike getOrderInfo, the task is handed to RefreshTokenHelper
                                // before the caller hears of the failure.
                                RefreshTokenHelper.refreshToken(mPayTypeTask);
                                callback.fail(errorMsg, isNetFail);
                            }
                        }, PayTypeBean.class);

            }

            @Override
            public void fail(String errorMsg, boolean isNetFail) {
                callback.fail(errorMsg,isNetFail);
            }
        });

    }

    /**
     * 获取验证码
     * @param phone
     * @param orderId
     * @param callback
     */
    @Override
    public void getCode(final String phone, final String orderId, final ICallBack callback) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String successToken) {
                // Both order id and phone are placed in the URL; headers again come from the
                // freshly obtained token.
                mCodeTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(successToken)
                        , HttpUtils.getCodeAddress(orderId,phone), new ICallBack<CodeBean>() {
                            @Override
                            public void success(CodeBean codeBean) {
                                if (null != codeBean) {
                                    callback.success(codeBean);
                                } else {
                                    callback.fail("获取失败",false);
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetFail) {
                                // The caller is told first, then the stored task goes to
                                // RefreshTokenHelper.
                                callback.fail(errorMsg,isNetFail);
                                RefreshTokenHelper.refreshToken(mCodeTask);
                            }
                        }, CodeBean.class);
            }

            @Override
            public void fail(String errorMsg, boolean isNetFail) {
                callback.fail(errorMsg,isNetFail);
            }
        });
    }

    /**
     * 预结账支付
     * @param mOrderCloseAccountRequestBean
     * @param callback
     */
    @Override
    public void handlePreOrder(final OrderCloseAccountRequestBean mOrderCloseAccountRequestBean, final ICallBack callback) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String successObj) {
                // Posts the same request bean type used by getOrderInfo, but to the pre-order
                // address, with token-based headers.
                mPreOrderTask = HttpRequestUtils.postHttpData(mOrderCloseAccountRequestBean
                        , SetRequestHeaderHelper.getJHRequestSetting(successObj)
                        , HttpUtils.handlePreOrder(), new ICallBack<PreOrderInfoBean>() {
                            @Override
                            public void success(PreOrderInfoBean preOrderInfoBean) {
                                if (null != preOrderInfoBean) {
                                    // Success here is the string "200"; "301" gets the same "301/"
                                    // prefix as in getPayInfo, and any other code, null included,
                                    // returns the server's message.
                                    if ("200".equals(preOrderInfoBean.getCode())) {
                                        callback.success(preOrderInfoBean);
                                    } else if("301".equals(preOrderInfoBean.getCode())){
                                        callback.fail("301/" + preOrderInfoBean.getMessage(),false);
                                    }else{
                                        callback.fail(preOrderInfoBean.getMessage(),false);
                                    }
                                } else {
                                    callback.fail("网络异常",false);
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetFail) {
                                // Mirrors getPayInfo: on 401 the task goes to RefreshTokenHelper
                                // with no callback.fail in that branch, and an HTTP 301 prefixes
                                // the error with "301/".
                                if (401 == mPreOrderTask.getCode()) {
                                    RefreshTokenHelper.refreshToken(mPreOrderTask);
                                } else if (301 == mPreOrderTask.getCode()) {
                                    callback.fail("301/" + errorMsg,isNetFail);
                                } else {
                                    callback.fail(errorMsg, isNetFail);
                                }
                            }
                        }, PreOrderInfoBean.class);
            }

            @Override
            public void fail(String errorMsg, boolean isNetFail) {
                callback.fail(errorMsg,isNetFail);
            }
        });
    }

    /**
     * 服务员确认收款按钮
     * @param mOperationRequestBean
     * @param callback
     */
    @Override
    public void handleOperation(final OperationRequestBean mOperationRequestBean, final ICallBack callback) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String successObj) {
                // The operation type taken from the bean picks the endpoint URL, and the same bean
                // is then posted as the body.
                operationTask = HttpRequestUtils.postHttpData(mOperationRequestBean
                        , SetRequestHeaderHelper.getJHRequestSetting(successObj)
                        , HttpUtils.handleOperation(mOperationRequestBean.getOperationType())
                        , new ICallBack<OperationResponseBean>() {
                            @Override
                            public void success(OperationResponseBean operationResponseBean) {
                                if (null != operationResponseBean) {
                                    // Success is judged by isSuccess() rather than by comparing a
                                    // code field.
                                    if(operationResponseBean.isSuccess()){
                                        callback.success(operationResponseBean);
                                    }else{
                                        callback.fail(operationResponseBean.getMessage(),false);
                                    }
                                } else {
                                    callback.fail("网络异常",false);
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetFail) {
                                callback.fail(errorMsg,isNetFail);
                                // The caller is notified before the task is passed to
                                // RefreshTokenHelper, as in getOrderInfo.
                                RefreshTokenHelper.refreshToken(operationTask);
                            }
                        }, OperationResponseBean.class);
            }

            @Override
            public void fail(String errorMsg, boolean isNetFail) {
                callback.fail(errorMsg,isNetFail);
            }
        });
    }

    /**
     * 获取订单支付状态
     * @param orderId
     * @param callback
     */
    @Override
    public void handleOrderState(final String orderId, final ICallBack callback) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String successToken) {
                // The order id goes only into the URL built by HttpUtils.handleOrderState.
                orderStateTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(successToken)
                        , HttpUtils.handleOrderState(orderId), new ICallBack<OrderStateBean>() {
                            @Override
                            public void success(OrderStateBean orderStateBean) {
                                // Unlike the other methods, the body is passed on without a null
                                // check, so callback.success may receive null.
                                callback.success(orderStateBean);
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetFail) {
                                callback.fail(errorMsg,isNetFail);
                                // The failure is reported to the caller before the stored task is
                                // handed to RefreshTokenHelper.
                                RefreshTokenHelper.refreshToken(orderStateTask);
                            }
                        }, OrderStateBean.class);
            }

            @Override
            public void fail(String errorMsg, boolean isNetFail) {
                callback.fail(errorMsg,isNetFail);
            }
        });
    }
}
