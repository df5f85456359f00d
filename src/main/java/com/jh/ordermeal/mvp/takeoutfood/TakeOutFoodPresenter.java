/*
 * Connects the take-out screen to an ITakeOutFoodModel. Each public method passes its arguments to
 * the matching model call. When that call's callback fires, the presenter hides the loading
 * indicator and, on success, passes the result to the matching ITakeOutFoodView handler. Every
 * callback checks isAttachView before touching the view. Failures only hide the indicator; neither
 * the error text nor the flag is passed to the view. Every method except getTakeOutFoodDataList
 * shows the indicator before sending the request.
 */
package com.jh.ordermeal.mvp.takeoutfood;

import androidx.collection.ArrayMap;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.mvp.base.BasePresenter;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.ordermeal.responses.OrderTakeOutFoodTrackBean;

public class TakeOutFoodPresenter extends BasePresenter<ITakeOutFoodView> {
    private ITakeOutFoodModel model;
    /**
     * The model is supplied by the caller, so any ITakeOutFoodModel can back this presenter.
     */
    public TakeOutFoodPresenter(ITakeOutFoodModel model) {
        this.model = model;
    }
    /**
     * showLoading is not called here, while both callbacks call hideLoading.
     */
    public void getTakeOutFoodDataList(ArrayMap paramsMap) {
        model.getTakeOutFoodDataList(paramsMap, new ICallBack<OrderTakeOutFoodListResBean>() {
            @Override
            public void success(OrderTakeOutFoodListResBean bean) {
                // The view may have detached while the request ran, so the result is handed on
                // only while it is still attached.
                if (isAttachView()) {
                    getView().hideLoading();
                    getView().handleTakeOutFoodList(bean);
                }
            }

            @Override
            public void fail(String failMsg, boolean yesOrNo) {
                // The failure message and flag are dropped here; the view only gets hideLoading.
                if (isAttachView()) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * newState is final so that the success callback can pass it to the view alongside the
     * response. curState only goes to the model.
     */
    public void changeTakeOutFoodState(String orderId, final String curState , final String newState) {
        // The indicator is shown only while a view is attached, but the request is sent either
        // way.
        if (isAttachView()) {
            getView().showLoading();
        }
        model.changeTakeOutFoodState(orderId, curState, newState, new ICallBack<OrderOperationResponse>() {
            @Override
            public void success(OrderOperationResponse response) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // The view gets the target state from this call's own argument, not from the
                    // response.
                    getView().handleTakeOutFoodStateChange(response,newState);
                }
            }

            @Override
            public void fail(String failMsg, boolean yesOrNo) {
                if (isAttachView()) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * Details arrive as a single ItemsBean and are passed to handleTakeOutFoodDetails.
     */
    public void getTakeOutFoodDetails(String orderId) {
        if (isAttachView()) {
            getView().showLoading();
        }
        model.getTakeOutFoodDataDetails(orderId, new ICallBack<OrderTakeOutFoodListResBean.DataBean.ItemsBean>() {
            @Override
            public void success(OrderTakeOutFoodListResBean.DataBean.ItemsBean bean) {
                if (isAttachView()) {
                    getView().hideLoading();
                    getView().handleTakeOutFoodDetails(bean);
                }
            }

            @Override
            public void fail(String errCode, boolean showTips) {
                if (isAttachView()) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * requestMap goes to the model untouched; the presenter adds no keys.
     */
    public void takeOutFoodRemark(ArrayMap requestMap) {
        if (isAttachView()) {
            getView().showLoading();
        }
        model.takeOutFoodRemark(requestMap, new ICallBack<OrderOperationResponse>() {
            @Override
            public void success(OrderOperationResponse operationResponse) {
                if (isAttachView()) {
                    getView().hideLoading();
                    getView().handleTakeOutFoodRemark(operationResponse);
                }
            }

            @Override
            public void fail(String errCode, boolean showTips) {
                if (isAttachView()) {
                    getView().hideLoading();
                }
            }
        });
    }


    /**
     * Only the order id is passed; the model builds the POST body.
     */
    public void takeOutFoodPrint(String orderId) {
        if (isAttachView()) {
            getView().showLoading();
        }
        model.takeOutFoodPrint(orderId, new ICallBack<OrderOperationResponse>() {
            @Override
            public void success(OrderOperationResponse operationResponse) {
                if (isAttachView()) {
                    getView().hideLoading();
                    getView().handleTakeOutFoodPrint(operationResponse);
                }
            }

            @Override
            public void fail(String errCode, boolean showTips) {
                if (isAttachView()) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * Tracking data is delivered as OrderTakeOutFoodTrackBean through handleTakeOutFoodTrack.
     */
    public void takeOutFoodTrack(String orderId) {
        if (isAttachView()) {
            getView().showLoading();
        }
        model.takeOutFoodTrack(orderId, new ICallBack<OrderTakeOutFoodTrackBean>() {
            @Override
            public void success(OrderTakeOutFoodTrackBean operationResponse) {
                if (isAttachView()) {
                    getView().hideLoading();
                    getView().handleTakeOutFoodTrack(operationResponse);
                }
            }

            @Override
            public void fail(String errCode, boolean showTips) {
                // As in the other methods, a failure only removes the indicator; the view receives
                // no tracking result.
                if (isAttachView()) {
                    getView().hideLoading();
                }
            }
        });
    }
}
