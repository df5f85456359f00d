/*
 * Sends each take-out order request over HTTP through HttpRequestUtils, with the JH request
 * setting. The list, remark and print requests are POSTs; the state change, details and track
 * requests are GETs. Each parsed response bean goes straight to the caller's callback. When a task
 * reports status 401, the method calls OutMoudleRequestModel.refreshToken. If the refresh
 * succeeds, the same method runs again with the same arguments and callback; if it fails, the
 * caller gets one fixed message with showTips false. Any other failure passes errCode and showTips
 * through unchanged.
 */
package com.jh.ordermeal.mvp.takeoutfood;

import androidx.collection.ArrayMap;

import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.mvp.OutMoudleRequestModel;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.ordermeal.responses.OrderTakeOutFoodTrackBean;
import com.jh.ordermeal.utils.HttpUtils;

public class TakeOutFoodModel implements ITakeOutFoodModel {
    /**
     * Each field holds the most recent task of its request kind and is replaced on every call,
     * including the retry after a token refresh. The failure callbacks of the list, details,
     * remark and track requests read the status code from these fields.
     */
    private CommonHttpTask takeOutFoodListTask;
    private CommonHttpGetTask changeTakeOutFoodStateTask;
    private CommonHttpGetTask getTakeOutFoodDetailsTask;
    private CommonHttpTask takeOutFoodRemarkTask;
    private CommonHttpTask takeOutFoodPrintTask;
    private CommonHttpGetTask getTakeOutFoodTrackTask;
    /**
     * Posts paramsMap as given to the list URL, and the response is parsed into
     * OrderTakeOutFoodListResBean.
     */
    @Override
    public void getTakeOutFoodDataList(final ArrayMap paramsMap, final ICallBack dataCallBack) {
        takeOutFoodListTask = HttpRequestUtils.postHttpData(paramsMap, HttpUtils.getJHRequestSetting(),
                HttpUtils.getTakeOutFoodList(), new com.jh.jhtool.netwok.callbacks.ICallBack<OrderTakeOutFoodListResBean>() {
                    @Override
                    public void success(OrderTakeOutFoodListResBean responseBean) {
                        dataCallBack.success(responseBean);
                    }

                    @Override
                    public void fail(String errCode, boolean showTips) {
                        // The status code is taken from the task rather than from errCode. On a
                        // successful refresh the whole request is sent again, so the caller sees
                        // only the result of the new attempt.
                        if (401 == takeOutFoodListTask.getCode()) {  // 登录信息失效
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object objectBean) {
                                    // The retry builds a new task and stores it in
                                    // takeOutFoodListTask, replacing the one that failed.
                                    getTakeOutFoodDataList(paramsMap, dataCallBack);
                                }

                                @Override
                                public void fail(String errCode, boolean cantClick) {
                                    // The refresh's own errCode is dropped, and the caller gets
                                    // this fixed message with showTips false.
                                    dataCallBack.fail("\u767b\u5f55\u4fe1\u606f\u5df2\u5931\u6548,\u8bf7\u91cd\u8bd5~", false);
                                }
                            });
                        } else {
                            dataCallBack.fail(errCode, showTips);
                        }
                    }
                }, OrderTakeOutFoodListResBean.class);
    }

    /**
     * Sends a GET to a URL that HttpUtils.changeTakeOutFoodState builds from orderId, curState and
     * newState; no request body is sent.
     */
    @Override
    public void changeTakeOutFoodState(final String orderId, final String curState, final String newState, final ICallBack dataCallBack) {
        // The callback is created inside the same expression that returns the task, so it cannot
        // use a local variable assigned by that expression. The one-element array gives it a
        // reference that is filled in once getHttpData returns.
        final CommonHttpGetTask[] task = new CommonHttpGetTask[1];
        // The same task is stored both in the field and in task[0].
        changeTakeOutFoodStateTask = task[0] = HttpRequestUtils.getHttpData(HttpUtils.getJHRequestSetting(),
                HttpUtils.changeTakeOutFoodState(orderId, curState, newState),
                new com.jh.jhtool.netwok.callbacks.ICallBack<OrderOperationResponse>() {
                    @Override
                    public void success(OrderOperationResponse operationResponse) {
                        dataCallBack.success(operationResponse);
                    }

                    @Override
                    public void fail(String errCode, boolean showTips) {
                        // task[0] is the task of this particular call, so the 401 check reads this
                        // request's status.
                        if (401 == task[0].getCode()) {  // 登录信息失效
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object objectBean) {
                                    // All three arguments are passed again, so the retried request
                                    // asks for the same transition from curState to newState.
                                    changeTakeOutFoodState(orderId, curState, newState, dataCallBack);
                                }

                                @Override
                                public void fail(String errCode, boolean cantClick) {
                                    // The fixed message with showTips false replaces the error the
                                    // refresh reported.
                                    dataCallBack.fail("\u767b\u5f55\u4fe1\u606f\u5df2\u5931\u6548,\u8bf7\u91cd\u8bd5~", false);
                                }
                            });
                        } else {
                            dataCallBack.fail(errCode, showTips);
                        }
                    }
                }, OrderOperationResponse.class);
    }

    /**
     * The response for one order is parsed straight into ItemsBean, the same item type the list
     * response holds. This lets the view handle a details result like a list entry.
     */
    @Override
    public void getTakeOutFoodDataDetails(final String orderId, final ICallBack dataCallBack) {
        getTakeOutFoodDetailsTask = HttpRequestUtils.getHttpData(HttpUtils.getJHRequestSetting(),
                HttpUtils.getTakeOutFoodDetails(orderId),
                new com.jh.jhtool.netwok.callbacks.ICallBack<OrderTakeOutFoodListResBean.DataBean.ItemsBean>() {
                    @Override
                    public void success(OrderTakeOutFoodListResBean.DataBean.ItemsBean bean) {
                        dataCallBack.success(bean);
                    }

                    @Override
                    public void fail(String errCode, boolean showTips) {
                        // The status is read from getTakeOutFoodDetailsTask, the field set by the
                        // latest details call.
                        if (401 == getTakeOutFoodDetailsTask.getCode()) {  // 登录信息失效
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object objectBean) {
                                    // The retry reuses orderId and the original callback, so the
                                    // presenter's callback fires once for the final outcome.
                                    getTakeOutFoodDataDetails(orderId, dataCallBack);
                                }

                                @Override
                                public void fail(String errCode, boolean cantClick) {
                                    dataCallBack.fail("\u767b\u5f55\u4fe1\u606f\u5df2\u5931\u6548,\u8bf7\u91cd\u8bd5~", false);
                                }
                            });
                        } else {
                            dataCallBack.fail(errCode, showTips);
                        }
                    }
                }, OrderTakeOutFoodListResBean.DataBean.ItemsBean.class);
    }

    /**
     * Posts the caller's requestMap unchanged to the store-remark URL; the keys it must contain
     * are decided by the caller.
     */
    @Override
    public void takeOutFoodRemark(final ArrayMap requestMap, final ICallBack dataCallBack) {
        takeOutFoodRemarkTask = HttpRequestUtils.postHttpData(requestMap, HttpUtils.getJHRequestSetting(),
                HttpUtils.takeOutFoodStoreRemark(), new com.jh.jhtool.netwok.callbacks.ICallBack<OrderOperationResponse>() {
                    @Override
                    public void success(OrderOperationResponse response) {
                        dataCallBack.success(response);
                    }

                    @Override
                    public void fail(String errCode, boolean showTips) {
                        // The status is read from takeOutFoodRemarkTask, the field set by the
                        // latest remark call.
                        if (401 == takeOutFoodRemarkTask.getCode()) {  // 登录信息失效
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object objectBean) {
                                    // The retry posts the same requestMap object again.
                                    takeOutFoodRemark(requestMap, dataCallBack);
                                }

                                @Override
                                public void fail(String errCode, boolean cantClick) {
                                    dataCallBack.fail("\u767b\u5f55\u4fe1\u606f\u5df2\u5931\u6548,\u8bf7\u91cd\u8bd5~", false);
                                }
                            });
                        } else {
                            dataCallBack.fail(errCode, showTips);
                        }
                    }
                }, OrderOperationResponse.class);
    }

    /**
     * Unlike the remark request, print builds its own POST body. That body holds a single
     * "orderId" entry.
     */
    @Override
    public void takeOutFoodPrint(final String orderId, final ICallBack dataCallBack) {
        ArrayMap paramsMap = new ArrayMap();
        paramsMap.put("orderId", orderId);
        // Same one-element array as in changeTakeOutFoodState, so the failure callback can read
        // this call's own task.
        final CommonHttpTask[] task = new CommonHttpTask[1];
        takeOutFoodPrintTask = task[0] = HttpRequestUtils.postHttpData(paramsMap, HttpUtils.getJHRequestSetting(),
                HttpUtils.takeOutFoodPrint(), new com.jh.jhtool.netwok.callbacks.ICallBack<OrderOperationResponse>() {
                    @Override
                    public void success(OrderOperationResponse response) {
                        dataCallBack.success(response);
                    }

                    @Override
                    public void fail(String errCode, boolean showTips) {
                        if (401 == task[0].getCode()) {  // 登录信息失效
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object objectBean) {
                                    // The retry calls the method again, so a new parameter map is
                                    // built from orderId.
                                    takeOutFoodPrint(orderId, dataCallBack);
                                }

                                @Override
                                public void fail(String errCode, boolean cantClick) {
                                    dataCallBack.fail("\u767b\u5f55\u4fe1\u606f\u5df2\u5931\u6548,\u8bf7\u91cd\u8bd5~", false);
                                }
                            });
                        } else {
                            dataCallBack.fail(errCode, showTips);
                        }
                    }
                }, OrderOperationResponse.class);
    }

    /**
     * Sends a GET to the track URL built from orderId, and the response is parsed into
     * OrderTakeOutFoodTrackBean.
     */
    @Override
    public void takeOutFoodTrack(final String orderId,final ICallBack dataCallBack) {
        getTakeOutFoodTrackTask = HttpRequestUtils.getHttpData(HttpUtils.getJHRequestSetting(),
                HttpUtils.getTakeOutFoodTrack(orderId),
                new com.jh.jhtool.netwok.callbacks.ICallBack<OrderTakeOutFoodTrackBean>() {
                    @Override
                    public void success(OrderTakeOutFoodTrackBean bean) {
                        dataCallBack.success(bean);
                    }

                    @Override
                    public void fail(String errCode, boolean showTips) {
                        // The status is read from getTakeOutFoodTrackTask, the field set by the
                        // latest track call.
                        if (401 == getTakeOutFoodTrackTask.getCode()) {  // 登录信息失效
                            OutMoudleRequestModel.refreshToken(new com.jh.ordermealinterface.interfaces.ICallBack() {
                                @Override
                                public void success(Object objectBean) {
                                    takeOutFoodTrack(orderId, dataCallBack);
                                }

                                @Override
                                public void fail(String errCode, boolean cantClick) {
                                    dataCallBack.fail("\u767b\u5f55\u4fe1\u606f\u5df2\u5931\u6548,\u8bf7\u91cd\u8bd5~", false);
                                }
                            });
                        } else {
                            // Non-401 failures reach the caller with the original errCode and
                            // showTips.
                            dataCallBack.fail(errCode, showTips);
                        }
                    }
                }, OrderTakeOutFoodTrackBean.class);
    }
}
