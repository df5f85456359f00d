/*
 * Implements the order-details model with the shared GET, POST and PUT helpers. Each method builds
 * a URL and, for writes, a JSON body, tags the request with this model instance, adds a header
 * from SmartNetHeaderHelper when a token is given, and enqueues it with a Gson handler that parses
 * the expected response type. Results go back only through the callback: success with the parsed
 * object, or fail with a message and false. The class keeps no state of its own, so calls are
 * independent and can run in any order.
 */
package com.jh.ordermeal.mvp.orderdetails;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.requsts.OperationRequestBean;
import com.jh.ordermeal.requsts.OrderListRequest;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.responses.RefundReasonBean;
import com.jh.ordermeal.utils.HttpUtils;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.helper.NetWorkPutHelper;
import com.jh.qgp.network.helper.SmartNetHeaderHelper;
import com.jh.qgp.network.okhttp.builder.GetBuilder;
import com.jh.qgp.network.okhttp.builder.PostBuilder;
import com.jh.qgp.network.okhttp.builder.PutBuilder;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.waiterorder.bean.response.SmartDiscountInfoBean;

import java.util.List;
import java.util.Map;

public class OrderDetailsModel implements IOrderDeatailsModel {

    @Override
    public void loadOrderListDataNet(OrderListRequest request, final ICallBack callBack) {
        // The query is built by hand. For example, page 1, limit 20, type 0 and no search text
        // give "?Page=1&Limit=20&Type=0&SearchText=" after the list URL.
        StringBuffer url = new StringBuffer();
        url.append(HttpUtils.getOrderList());
        url.append("?Page=");url.append(request.getPage());
        url.append("&Limit=");url.append(request.getLimit());
        url.append("&Type=");url.append(request.getType());
        // A null search text is sent as an empty value; other text is URL-encoded.
        url.append("&SearchText=");url.append(request.getSearchText()==null?"":Uri.encode(request.getSearchText()));
        // A state of 0 or less leaves the State parameter out entirely, so no state filter is
        // sent.
        if(request.getState()>0){
            url.append("&State=");url.append(request.getState());
        }
        // Tagging with this instance ties every request from this model to one tag; no extra
        // parameters are passed.
        NetWorkGetHelper.getInstance().getJsonObject(url.toString(),null).tag(this).enqueue(new GsonResponseHandler<OrderListBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error,false);
            }

            @Override
            public void onSuccess(int statusCode, OrderListBean response) {
                // A null parsed body is turned into a failure with a fixed network-error message,
                // so success never receives null here.
                if(response!=null){
                    callBack.success(response);
                }else{
                    callBack.fail("网络异常",false);
                }
            }
        });
    }

    @Override
    public void loadOrderDetailsData(String orderId,String orderType, String token, final ICallBack callBack) {
        StringBuffer url = new StringBuffer();
        // The order id goes into the path through HttpUtils, and the order type is added as a
        // query parameter.
        url.append(HttpUtils.getOrderDetails(orderId));
        url.append("?orderType=");url.append(orderType);

        GetBuilder getBuilder = NetWorkGetHelper.getInstance().getJsonObject(url.toString(),null).tag(this);
        // The auth header is added only for a non-empty token; a null or empty token sends the
        // request without it.
        if (!TextUtils.isEmpty(token)){
            getBuilder.headers(SmartNetHeaderHelper.getHeader(token,null));
        }
        getBuilder.enqueue(new GsonResponseHandler<OrderListBean.ItemsBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error,false);
            }

            @Override
            public void onSuccess(int statusCode, OrderListBean.ItemsBean response) {
                if(response!=null){
                    callBack.success(response);
                }else{
                    callBack.fail("网络异常",false);
                }
            }
        });
    }

    @Override
    public void handleOperation(OperationRequestBean requestBean, String token, final ICallBack callBack) {
        // The endpoint is chosen by the bean's operation type, and the whole bean is posted as the
        // JSON body, so requestBean must not be null.
        PostBuilder builder = NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.handleOperation(requestBean.getOperationType()), requestBean).tag(this);
        if (!TextUtils.isEmpty(token)){
            builder.headers(SmartNetHeaderHelper.getHeader(token,null));
        }
        builder.enqueue(new GsonResponseHandler<OperationResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error,false);
            }

            @Override
            public void onSuccess(int statusCode, OperationResponseBean response) {
                if(response!=null){
                    callBack.success(response);
                }else{
                    callBack.fail("网络异常",false);
                }
            }
        });
    }

    @Override
    public void handleFoodOperation(String orderId, String orderItemId, int count, String content,String token, final ICallBack callBack) {
        // The body is a small map: count is sent as a number, and content is included only when it
        // is non-empty.
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderId",orderId);
        map.put("orderItemId",orderItemId);
        map.put("count",count);
        if(!TextUtils.isEmpty(content)){
            map.put("content",content);
        }
        PostBuilder builder =  NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.handleFoodOperation(), map).tag(this);
        if(!TextUtils.isEmpty(token)){
            builder.headers(SmartNetHeaderHelper.getHeader(token,null));
        }
        builder.enqueue(new GsonResponseHandler<ResponseBean>() {
                @Override
                public void onFailure(int statusCode, String error) {
                    callBack.fail(error,false);
                }

                @Override
                public void onSuccess(int statusCode, ResponseBean response) {
                    // Unlike the other calls, success here also requires isSuccess(). A parsed
                    // response that reports failure, like a null one, is reported with a generic
                    // retry-later message rather than the server's own text.
                    if(response!=null&&response.isSuccess()){
                        callBack.success(response);
                    }else{
                        callBack.fail("操作失败，请稍后重试",false);
                    }
                }
            }
        );
    }

    @Override
    public void getRefundReason(String token, final ICallBack callBack) {
        // A fixed reason-category string selects which reason list the URL asks for.
        GetBuilder getBuilder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getRefundReason("退菜原因"), null).tag(this);
        if (!TextUtils.isEmpty(token)){
            getBuilder.headers(SmartNetHeaderHelper.getHeader(token,null));
        }
        getBuilder.enqueue(new GsonResponseHandler<RefundReasonBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error,false);
            }

            @Override
            public void onSuccess(int statusCode, RefundReasonBean response) {
                if(response!=null){
                    callBack.success(response);
                }else{
                    callBack.fail("网络异常",false);
                }
            }
        });
    }

    @Override
    public void handleGoodDiscountInfo(String goodId, String token, final ICallBack callBack) {
        GetBuilder getBuilder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getGoodDiscountInfoUrl(goodId), null).tag(this);
        if (!TextUtils.isEmpty(token)){
            getBuilder.headers(SmartNetHeaderHelper.getHeader(token,null));
        }
        // The body is parsed as a list of discount entries for the given good.
        getBuilder.enqueue(new GsonResponseHandler<List<SmartDiscountInfoBean>>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error,false);
            }

            @Override
            public void onSuccess(int statusCode, List<SmartDiscountInfoBean> dataInfo) {
                    // There is no null check here, so a null or empty list is passed straight to
                    // success.
                    callBack.success(dataInfo);
                }
            });
    }

    @Override
    public void handleModifyOrderDiscount(String orderId, String token, String activityId, String discountOff, String id,final ICallBack callBack) {
        // Optional fields go into the body only when they are non-empty.
        Map<String, Object> map = new ArrayMap<>();
        if(!TextUtils.isEmpty(activityId)) {
            map.put("activityId", activityId);
        }
        if (!TextUtils.isEmpty(discountOff)) {
            map.put("discountOff", discountOff);
        }
        // id is always sent, even when it is null or empty.
        map.put("id", id);
        // The activity type depends on both fields. Activity "a1" with discount "8" gives type 2,
        // but "a1" with an empty discount still sends activityId and gives type 0.
        if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(discountOff)) {
            map.put("activityType", 2);//折扣
        }else{
            map.put("activityType", 0);//没有优惠
        }
        // The change is sent as a PUT to a URL built from the order id.
        PutBuilder builder = NetWorkPutHelper.getInstance().putJsonObject(HttpUtils.modifyOrderDiscount(orderId), map).tag(this);
        if (!TextUtils.isEmpty(token)){
            builder.headers(SmartNetHeaderHelper.getHeader(token,null));
        }
        builder.enqueue(new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                callBack.fail(error,false);
            }
            @Override
            public void onSuccess(int statusCode, ResponseBean dataInfo) {
                // The response is forwarded without a null or isSuccess() check, so the caller
                // must inspect it.
                callBack.success(dataInfo);
            }
        });

    }

}
