/*
 * Turns order-screen actions into calls on the injected model and sends each asynchronous result
 * back to the attached view, or to dialogs, toasts and event-bus posts. The actions are list
 * paging, per-order operations, dish refunds and discount changes. Every network call goes through
 * the one model held by the presenter. Each getView() call inside a callback is guarded by
 * isAttachView, so results that arrive after the view detaches are dropped. The file also has
 * local helpers that convert gift products into adapter rows, fill the shared per-order price
 * store and hide the soft keyboard.
 */
package com.jh.ordermeal.mvp.orderdetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.SmartRefundActivity;
import com.jh.ordermeal.adapter.SmartRefundReasonAdapter;
import com.jh.ordermeal.dialog.SmartRefundDetailsDialog;
import com.jh.ordermeal.enums.OrderStatus;
import com.jh.ordermeal.mvp.base.BasePresenter;
import com.jh.ordermeal.requsts.OperationRequestBean;
import com.jh.ordermeal.requsts.OrderListRequest;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.responses.RefundDetailBean;
import com.jh.ordermeal.responses.RefundReasonBean;
import com.jh.ordermealinterface.contstants.OrderMealContstants;
import com.jh.ordermealinterface.interfaces.IOpenOrderMealInterface;
import com.jh.qgp.dto.OrderOperation;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.event.EventBusOrderDetailsBean;
import com.jh.qgp.event.EventBusOrderListRefreshBean;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.view.SmartBottomDialog;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;
import com.jh.utils.HandleMealShopListAdapterData;
import com.jh.view.dialog.BaseSmartDialog;
import com.jh.view.dialog.BindViewListener;
import com.jh.view.dialog.OutsideClickListener;
import com.jh.view.dialog.SmartDialog;
import com.jh.waiterorder.bean.adapterdata.CouponGoodsAdapterBean;
import com.jh.waiterorder.bean.response.FullGiftProductsBean1;
import com.jh.waiterorder.bean.response.SmartDiscountInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jsoup.helper.StringUtil;

/**
 * Presenter bound to IOrderDeatailsView through BasePresenter, which supplies isAttachView and
 * getView used by every callback below.
 */
public class OrderDetailsPresenter extends BasePresenter<IOrderDeatailsView> {

    /**
     * The model that performs all requests; it is set once in the constructor and shared by every
     * method, so it must not be null.
     */
    private IOrderDeatailsModel mOrderDeatailsModel;


    public OrderDetailsPresenter(IOrderDeatailsModel mOrderDeatailsModel) {
        this.mOrderDeatailsModel = mOrderDeatailsModel;
    }

    /**
     * 获取订单列表
     */
    public void loadOrderListData(OrderStatus orderStatus, String keyword, int page, int pageSize) {
        // A null or whitespace-only keyword is sent as an empty string, so the request never
        // carries null. For example, "  " becomes "".
        if(StringUtil.isBlank(keyword)){
            keyword = "";
        }
        OrderListRequest request = new OrderListRequest(orderStatus.getStatus(), keyword, page, pageSize);
        mOrderDeatailsModel.loadOrderListDataNet(request, new ICallBack<OrderListBean>() {
            @Override
            public void success(OrderListBean orderListBean) {
                // Only the first page hides the loading indicator; this method never shows it, so
                // the view is expected to show it for a first-page load. Later pages leave it
                // alone whether they succeed or fail.
                if (isAttachView()) {
                    if(page==1){
                        getView().hideLoading();
                    }
                    getView().setOrderListData(orderListBean);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (isAttachView()) {
                    if(page==1){
                        getView().hideLoading();
                    }
                    getView().getOrderListFail(errorMsg, isNetError);
                }
            }
        });
    }

    /**
     * 列表点击操作
     */
    public void handleOperation(final String operationType, final String orderId, final String subOrderId, String content, String key) {
        // The loading indicator is shown before the request, and both callback paths below hide it
        // again.
        if (isAttachView()) {
            getView().showLoading();
        }
        OperationRequestBean bean = new OperationRequestBean();
        bean.setOperationType(operationType);
        bean.setOrderId(orderId);
        bean.setContent(content);
        bean.setSubOrderId(subOrderId);
        mOrderDeatailsModel.handleOperation(bean, key, new ICallBack<OperationResponseBean>() {
            @Override
            public void success(OperationResponseBean responseBean) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // A response the server marks as unsuccessful only produces a toast, and only
                    // when it carries a message. No view method is called, so the screen keeps its
                    // current state.
                    if (!responseBean.isSuccess()) {
                        if (!TextUtils.isEmpty(responseBean.getMessage())) {
                            BaseToast.getInstance(AppSystem.getInstance().getContext(), responseBean.getMessage()).show();
                        }
                        return;
                    }
                    // Every branch below reads responseBean.getData(), so a missing payload stops
                    // here with a generic retry toast.
                    if (responseBean.getData() == null) {
                        BaseToast.getInstance(AppSystem.getInstance().getContext(), "相关操作信息返回错误,请稍后重试").show();
                        return;
                    }
                    // The operation type string picks one view method. Most branches return right
                    // after their call, so at most one of those handlers runs per response.
                    if ("Remark".equals(operationType)) {
                        //备注操作
                        getView().setMark(responseBean);
                        return;
                    }
                    if ("Print".equals(operationType)) {
                        //打印小票
                        getView().fixPrintTicket(responseBean, orderId, subOrderId);
                        return;
                    }
                    if ("Complete".equals(operationType)) {
                        //完成
                        getView().orderComplete(responseBean, orderId);
                        return;
                    }
                    if ("Cancel".equals(operationType)) {
                        //作废
                        getView().orderVoid(responseBean, orderId);
                        return;
                    }
                    if ("Reject".equals(operationType)) {
                        //拒绝
                        getView().orderCancel(responseBean, orderId);
                        return;
                    }
                    if ("Processing".equals(operationType)) {
                        //下厨
                        getView().orderReceiving(responseBean, orderId);
                        return;
                    }
                    if ("Refund".equals(operationType)) {
                        //退款
                        getView().orderRefund(responseBean, orderId);
                    }
                    // Adding dishes needs no view update here; only the loading indicator, already
                    // hidden above, changes.
                    if ("AddSubOrder".equals(operationType)) {
                        //加菜
                        return;
                    }
                    // Agreeing to and rejecting an added-dish sub-order update the view the same
                    // way, with the new state, state name, product count and real amount taken
                    // from the response data.
                    if ("AgreeSubOrder".equals(operationType)) {
                        //同意加菜
                        getView().updateAddFoodList(responseBean.getData().getState(), responseBean.getData().getStateName(),
                                responseBean.getData().getProductCount(), responseBean.getData().getRealAmount());
                        return;
                    }
                    if ("RejectSubOrder".equals(operationType)) {
                        //拒绝加菜
                        getView().updateAddFoodList(responseBean.getData().getState(), responseBean.getData().getStateName(),
                                responseBean.getData().getProductCount(), responseBean.getData().getRealAmount());
                        return;
                    }
                    // Any operation type that no branch above returned for ends here, with a
                    // generic refresh of the order details.
                    getView().refreshDetails(responseBean, orderId);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // An empty error message is replaced by a fixed retry text, so the user always
                    // sees a toast on failure.
                    BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(errorMsg) ? "操作失败,请刷新重试" : errorMsg).show();
                }
            }
        });
    }
    /**
     * 单个商品详情的点击操作
     */
    public void handleFoodOperation(String orderId,String itemId,int setNumber,String refundReason,String shopKey){
        // The response goes straight to the view without checking isSuccess, so the view must
        // inspect the bean itself.
        mOrderDeatailsModel.handleFoodOperation(orderId, itemId, setNumber, refundReason,
                shopKey, new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean responseBean) {
                if (isAttachView()) {
                    getView().handleFoodOperation(responseBean);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (isAttachView()) {
                    // A failed request is passed to the view as null, so null is the view's signal
                    // for a network or call failure.
                    getView().handleFoodOperation(null);
                }
            }
        });
    }


    /**
     * 退款明细点击操作   RefundedFood，Refunding
     */
    public void showFoodOperation(final Context mContext, String subOrderDate, String status, String orderId, String shopKey, RefundDetailBean refundDetailBean,
                                  final int count, final String baseItemId, final String goodName, boolean is_hungry) {
        // Dishes already refunded, or still being refunded, only show their refund details and
        // never reopen the refund page.
        if ("RefundedFood".equals(status)
                || "Refunding".equals(status)) {
            //显示对话框
            if(refundDetailBean!=null||!TextUtils.isEmpty(subOrderDate)){
                new SmartRefundDetailsDialog(mContext, refundDetailBean, subOrderDate) {
                    // The confirm button triggers no extra action; the dialog serves only to
                    // display the details.
                    @Override
                    public void onSureClick() {

                    }
                }.show();
            }
            return;
        }
        //打开退菜页面
        if (!TextUtils.isEmpty(status)) {
            SmartRefundActivity.openSmartRefundActivity(mContext, goodName, orderId,
                    count, baseItemId, shopKey, is_hungry);
        }
    }

    /**
     * 单个商品详情的退菜操作
     */
    private void handleFoodOperationDialog(final  Context mContext, final String shopKey, final String orderId, final String itemId, final int setNumber, final String goodName) {
        // Fetches the shop's preset refund reasons first, then shows a bottom dialog. On success
        // the dialog offers those reasons as selectable tags; on failure it offers only free text.
        // Either way, confirming calls handleFoodOperation with the built reason string.
        mOrderDeatailsModel.getRefundReason(shopKey, new ICallBack<RefundReasonBean>() {
            @Override
            public void success(final RefundReasonBean bean) {
                new SmartDialog()
                        .init(mContext)
                        .layoutRes(R.layout.lay_smart_refund_food)
                        .bindViewListener(new BindViewListener() {
                            @Override
                            public void bind(View view, final BaseSmartDialog dialog) {
                                TextView tv_name = view.findViewById(R.id.tv_name);
                                TextView tv_num = view.findViewById(R.id.tv_num);
                                TextView tv_sure = view.findViewById(R.id.tv_sure);
                                final EditText edt_reason=view.findViewById(R.id.edt_reason);
                                // 流式布局
                                final SmartTagFlowLayout smart_reston = view.findViewById(R.id.smart_reston);

                                tv_name.setText("退菜商品：" + goodName);
                                tv_num.setText("数量：" + setNumber);
                                // The tag layout is filled only when reasons were returned. With
                                // an empty list no tags are set on it, so the confirm handler
                                // finds no selection.
                                if(bean!=null&&bean.getData().size()>0){
                                    smart_reston.setVisibility(View.VISIBLE);
                                    smart_reston.setAdapter(new SmartRefundReasonAdapter(bean.getData(),mContext));
                                }
                                tv_sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The reason string is the typed text followed by each
                                        // selected preset reason, with "，" between reasons. For
                                        // example, typed "cold" with tags 0 and 2 chosen from
                                        // ["A","B","C"] gives "coldA，C".
                                        StringBuilder builder=new StringBuilder();
                                        if(!TextUtils.isEmpty(edt_reason.getText().toString())){
                                            builder.append(edt_reason.getText().toString());
                                        }
                                        if(smart_reston.getSelectedList().size()>0){
                                            for (int i : smart_reston.getSelectedList()) {
                                                builder.append(bean.getData().get(i));
                                                builder.append("，");
                                            }
                                            // Removes the "，" appended after the last selected
                                            // reason. This runs only when at least one tag was
                                            // selected, so it never trims the typed text.
                                            builder.deleteCharAt(builder.length()-1);
                                        }
                                        // Each tap sends a new request; the dialog is not
                                        // dismissed here, and the result reaches the view through
                                        // handleFoodOperation.
                                        handleFoodOperation(orderId,itemId,setNumber,builder.toString(),shopKey);
                                    }
                                });
                            }

                        }).onOutsideClick(new OutsideClickListener() {
                    @Override
                    public void outsideClick(boolean isTouchOutside, BaseSmartDialog dialog) {
                        if (isTouchOutside) {
                            dialog.cancel();
                        }
                    }
                })
                        .animDuration(500)
                        .gravity(Gravity.BOTTOM)
                        .animEnable(true)
                        .cancelableOutside(true)
                        .padding(0)
                        .display();

            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                // Fallback dialog for when the reasons cannot be loaded. It has the same layout
                // and outside-tap cancel, but only the typed text is sent as the reason.
                new SmartDialog()
                        .init(mContext)
                        .layoutRes(R.layout.lay_smart_refund_food)
                        .bindViewListener(new BindViewListener() {
                            @Override
                            public void bind(View view, final BaseSmartDialog dialog) {
                                TextView tv_name = view.findViewById(R.id.tv_name);
                                TextView tv_num = view.findViewById(R.id.tv_num);
                                final EditText edt_reason=view.findViewById(R.id.edt_reason);
                                TextView tv_sure = view.findViewById(R.id.tv_sure);
                                tv_name.setText("退菜商品：" + goodName);
                                tv_num.setText("数量：" + setNumber);
                                tv_sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StringBuilder builder=new StringBuilder();
                                        if(!TextUtils.isEmpty(edt_reason.getText().toString())){
                                            builder.append(edt_reason.getText().toString());
                                        }
                                        // If the field is empty, the refund is sent with an empty
                                        // reason string.
                                        handleFoodOperation(orderId,itemId,setNumber,builder.toString(),shopKey);
                                    }
                                });
                            }

                        }).onOutsideClick(new OutsideClickListener() {
                    @Override
                    public void outsideClick(boolean isTouchOutside, BaseSmartDialog dialog) {
                        if (isTouchOutside) {
                            dialog.cancel();
                        }
                    }
                })
                        .animDuration(500)
                        .gravity(Gravity.BOTTOM)
                        .animEnable(true)
                        .cancelableOutside(true)
                        .padding(0)
                        .display();
            }
        });

    }

    public void loadOrderDetailsData(String orderId, String shopKey) {
        // An empty order id returns before showLoading, so no loading indicator is left showing.
        if(TextUtils.isEmpty(orderId)){
            return;
        }
        if(isAttachView()){
            getView().showLoading();
        }
         // The details come back as a single list item, the same type the list screen holds per
         // order, and are handed to the view whole.
         mOrderDeatailsModel.loadOrderDetailsData(orderId,"3",shopKey,new ICallBack<OrderListBean.ItemsBean>() {
            @Override
            public void success(OrderListBean.ItemsBean orderListBean) {
                if(isAttachView()){
                    getView().hideLoading();
                    getView().setOrderDetailsData(orderListBean);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if(isAttachView()){
                    getView().hideLoading();
                    // Falls back to a fixed network-error text when the model gives no message.
                    BaseToast.getInstance(AppSystem.getInstance().getContext(),TextUtils.isEmpty(errorMsg)?"网络异常":errorMsg).show();
                }
            }
        });
    }

    /**
     * Loads the discounts available for one product and lets the user pick one in a bottom sheet.
     * The choice is then applied to the whole order through handleModifyOrderDiscount, carrying
     * orderId, shopId and allAmount forward. An empty goodId returns before any request or loading
     * indicator.
     */
    public void handleGoodDiscountInfo(final Context mContext, final String orderId, final String allAmount, String goodId, final String shopId) {
        if(TextUtils.isEmpty(goodId)){
            return;
        }
        if(isAttachView()){
            getView().showLoading();
        }
        mOrderDeatailsModel.handleGoodDiscountInfo(goodId, shopId, new ICallBack<List<SmartDiscountInfoBean>>() {
            @Override
            public void success(final List<SmartDiscountInfoBean> smartDiscountInfoBeans) {
                if(isAttachView()){
                    getView().hideLoading();
                }
                // Hiding the loading indicator depends on the view, but the toast and dialog use
                // the passed context, so they appear even if the view has detached.
                if(smartDiscountInfoBeans.isEmpty()){
                    BaseToast.getInstance(mContext,"暂无折扣信息").show();
                }else{
                    new SmartBottomDialog<SmartDiscountInfoBean>(mContext,"选择折扣",smartDiscountInfoBeans,0,1, new Function1<SmartDiscountInfoBean, Unit>() {
                        @Override
                        public Unit invoke(SmartDiscountInfoBean smartDiscountInfoBean) {
                            // The chosen discount's id and discount value are forwarded with the
                            // original total. The Kotlin Function1 must return Unit, and null is
                            // returned since Java cannot return Unit.INSTANCE implicitly here.
                            handleModifyOrderDiscount(mContext,orderId,shopId,smartDiscountInfoBean.getId(),smartDiscountInfoBean.getDiscountOff(),allAmount);
                            return null;
                        }
                    }) {
                        @Override
                        public void handleView(TextView textView, SmartDiscountInfoBean goodsAdapterBean) {
                            // Each option reads as the discount value followed by "折", for example
                            // "8.5" becomes "8.5折". When the discount has a name, the name goes on
                            // a second line in the smaller size.
                            SpanUtils utils = SpanUtils.with(textView)
                                    .append(goodsAdapterBean.getDiscountOff())
                                    .append("折")
                                    .setFontSize(16, true);
                            if(!TextUtils.isEmpty(goodsAdapterBean.getName())){
                                utils.append("\n").append(goodsAdapterBean.getName()).setFontSize(12, true);
                            }
                            utils.create();
                        }
                    }.show();
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if(isAttachView()){
                    getView().hideLoading();
                    BaseToast.getInstance(mContext,"暂无折扣信息").show();
                }
            }
        });
    }

    /**
     * Applies a chosen discount to the order. Success is reported to other screens through events
     * rather than to this presenter's view, so nothing here needs an attached view.
     */
    public void handleModifyOrderDiscount(final  Context mContext, final String orderId, String shopKey, String discountId, String discountOff, String allAmount){
        mOrderDeatailsModel.handleModifyOrderDiscount(orderId, shopKey, discountId, discountOff, allAmount, new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean bean) {
                // A response that arrives but is marked unsuccessful shows the same toast as a
                // network failure.
                if(bean.isSuccess()){
                    //刷新列表和详情
                    EventBusOrderListRefreshBean resenmdNoticeBean=new EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT,orderId);
                    EventControler.getDefault().post(resenmdNoticeBean);
                    EventControler.getDefault().post(new EventBusOrderDetailsBean(orderId));
                    IOpenOrderMealInterface iOpenOrderMealInterface = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
                }else{
                    BaseToast.getInstance(mContext,"修改订单优惠失败").show();
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                BaseToast.getInstance(mContext,"修改订单优惠失败").show();
            }
        });
    }

    /**
     * Builds one adapter row per gift product in input order, copying id, name, count, price, SKU
     * and picture. An empty input yields an empty list.
     */
    public List<CouponGoodsAdapterBean> handleCouponGoodsAdapterData(List<FullGiftProductsBean1>goodsBeans, int couponType){
        List<CouponGoodsAdapterBean> couponSkuList=new ArrayList<>();
        int size=goodsBeans.size();
        for (int i = 0; i <size ; i++) {
            CouponGoodsAdapterBean bean=new CouponGoodsAdapterBean();
            bean.setProductId(goodsBeans.get(i).getProductId());
            bean.setProductName(goodsBeans.get(i).getProductName());
            bean.setCount(goodsBeans.get(i).getCount());
            bean.setPrice(goodsBeans.get(i).getPrice());
            bean.setSkuId(goodsBeans.get(i).getSkuId());
            bean.setSkuName(goodsBeans.get(i).getSkuName());
            bean.setProductPicture(goodsBeans.get(i).getProductPicture());
            // Every row starts enabled; nothing in this method disables a row.
            bean.setEnabled(true);
            couponSkuList.add(bean);
        }
        return couponSkuList;
    }


    public void handleOrderGoodPrice(OrderListBean.ItemsBean bean) {
        // The price store is static and shared, so it is cleared first to stop prices from a
        // previously shown order from staying in it.
        HandleMealShopListAdapterData.clearOrderGoodsInfo();
        if (bean.getItems() != null && bean.getItems().size() > 0) {
            for (int i = 0, size = bean.getItems().size(); i < size; i++) {
                // Prices of the main order items are registered by product and SKU, with the price
                // turned into a string by concatenation. For example, 12.5 is stored as "12.5".
                HandleMealShopListAdapterData.handleOrderGoodsInfo(bean.getItems().get(i).getProductId(),
                        bean.getItems().get(i).getSkuId(), "" + bean.getItems().get(i).getPrice());
            }
        }
        // Dishes added through sub-orders are registered after the main items, walking every
        // sub-order and then each of its items.
        if (bean.getSubOrderAddDishs() != null && bean.getSubOrderAddDishs().size() > 0) {
            for (int i = 0, size = bean.getSubOrderAddDishs().size(); i < size; i++) {
                for (int j = 0, listSize = bean.getSubOrderAddDishs().get(i).getOrderItems().size(); j < listSize; j++) {
                    HandleMealShopListAdapterData.handleOrderGoodsInfo(
                            bean.getSubOrderAddDishs().get(i).getOrderItems().get(j).getProductId(),
                            bean.getSubOrderAddDishs().get(i).getOrderItems().get(j).getSkuId(),
                            "" + bean.getSubOrderAddDishs().get(i).getOrderItems().get(j).getPrice());
                }
            }
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideKeyBoard(Context context, View view) {
        // Hides the soft keyboard for the window that holds the given view; the flags value 0
        // passes no extra hide options.
        InputMethodManager imm = (InputMethodManager)context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
