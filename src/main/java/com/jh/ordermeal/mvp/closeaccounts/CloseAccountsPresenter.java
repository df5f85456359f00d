/*
 * Drives the checkout screen: most public methods show the view's loading indicator, issue one
 * asynchronous request through the model, then hide the indicator and either pass the result to a
 * view method or show a toast. Every callback first checks that a view is still attached, so a
 * reply that arrives after the screen is gone updates nothing except the toasts in getCode.
 * handlePreOrder chains further requests: after a successful pre-checkout it either loads the
 * allowed payment methods through getPayType or runs a Settlement operation. handleOrderState uses
 * the order's payment state to decide whether to leave at once or ask the user first.
 */
package com.jh.ordermeal.mvp.closeaccounts;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.dialog.IsContinuePaymentAskDialog;
import com.jh.ordermeal.mvp.base.BasePresenter;
import com.jh.ordermeal.requsts.CashPayMentRequest;
import com.jh.ordermeal.requsts.OperationRequestBean;
import com.jh.ordermeal.requsts.OrderCloseAccountRequestBean;
import com.jh.ordermeal.responses.CodeBean;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderCloseAccountResponseBean;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.OrderStateBean;
import com.jh.ordermeal.responses.PayTypeBean;
import com.jh.ordermeal.responses.PreOrderInfoBean;
import com.jh.waiterorder.ui.activity.HaveMealPeopleNumActivity;
import com.jh.waiterorder.ui.activity.TableListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloseAccountsPresenter extends BasePresenter<ICloseAccountsView> {
    /**
     * Model that performs every network call; the constructor takes the concrete
     * CloseAccountsModel, but only the interface methods are used here.
     */
    private ICloseAccountsModel mModel;

    public CloseAccountsPresenter(CloseAccountsModel iCloseAccountsModel) {
        this.mModel = iCloseAccountsModel;
    }

    /**
     * Loads order details and routes them by callBackType: 1 fills the order view and 2 fills the
     * coupon view. Any other value just hides the loading indicator and drops the response. On
     * failure a toast shows the server message, or a network-error text when the message is empty.
     */
    public void getUserInfo(OrderCloseAccountRequestBean mOrderCloseAccountRequestBean, final int callBackType) {
        if (isAttachView()) getView().showLoading();
        mModel.getOrderInfo(mOrderCloseAccountRequestBean, new ICallBack<OrderCloseAccountResponseBean>() {
            @Override
            public void success(OrderCloseAccountResponseBean orderCloseAccountResponseBean) {
                if (isAttachView()) {
                    getView().hideLoading();
                    if (callBackType == 1) {
                        getView().setOrderInfo(orderCloseAccountResponseBean);
                    } else if (callBackType == 2) {
                        getView().setUserCouponInfo(orderCloseAccountResponseBean);
                    }
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                if (isAttachView()) {
                    getView().hideLoading();
                    BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(msg) ? "网络异常" : msg).show();
                }
            }
        });
    }

    /**
     * Requests payment data for an order, sending payType and methodType as the payMode and
     * payMothed fields. payType is also passed back to the view so it can tell which payment the
     * result belongs to.
     */
    public void getPayInfo(String preorderId, final int payType
            , final int methodType) {
        if (isAttachView()) getView().showLoading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderId", preorderId);
        map.put("payMode", payType);
        map.put("payMothed", methodType);
        mModel.getPayInfo(map, new ICallBack<PreOrderInfoBean>() {
            @Override
            public void success(PreOrderInfoBean preOrderInfoBean) {
                if (isAttachView()) {
                    getView().hideLoading();
                    getView().getPayInfo(preOrderInfoBean, payType);
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // For a message containing 301/, only element 1 of the slash split decides the
                    // fallback. 301/ splits into 301 and an empty string (limit -1 keeps trailing
                    // empties), so the network-error text is shown; 301/expired shows the full
                    // message. The contains check guarantees that element 1 exists.
                    if(s != null && s.contains("301/")){
                        BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(s.split("/", -1)[1]) ? "网络异常" : s).show();
                    }else{
                        BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(s) ? "网络异常" : s).show();
                    }
                }
            }
        });
    }

    public void cashPayMent(final CashPayMentRequest request) {
        if (isAttachView()) getView().showLoading();
        mModel.cashPayMent(request, new ICallBack<OrderOperationResponse>() {
            @Override
            public void success(OrderOperationResponse orderOperationResponse) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // The view receives the order id from the original request alongside the
                    // response.
                    getView().cashPayMented(orderOperationResponse, request.getOrderId());
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (isAttachView()) {
                    getView().hideLoading();
                    BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(s) ? "网络异常" : s).show();
                }
            }
        });
    }

    /**
     * Sends the same order-info request as getUserInfo, but the whole response goes to
     * getOrderPriceViewFun together with showPath, which is passed through unchanged.
     */
    public void getOrderPricePresenterFun(OrderCloseAccountRequestBean mOrderCloseAccountRequestBean, final int showPath) {
        if (isAttachView()) getView().showLoading();
        mModel.getOrderInfo(mOrderCloseAccountRequestBean, new ICallBack<OrderCloseAccountResponseBean>() {
            @Override
            public void success(OrderCloseAccountResponseBean orderCloseAccountResponseBean) {
                if (isAttachView()) {
                    getView().hideLoading();
                    getView().getOrderPriceViewFun(orderCloseAccountResponseBean, showPath);
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (isAttachView()) {
                    getView().hideLoading();
                    BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(s) ? "网络异常" : s).show();
                }
            }
        });
    }

    /**
     * Does not show the loading indicator itself but hides it on reply; handlePreOrder relies on
     * this and leaves the indicator up until the payment methods arrive.
     */
    public void getPayType(String orderid) {
        mModel.getPayType(orderid, new ICallBack<PayTypeBean>() {
            @Override
            public void success(PayTypeBean payTypeBean) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // When the list is empty the view receives no list at all. getData() must not
                    // be null, or this line throws.
                    if (payTypeBean.getData().size() > 0) {
                        List<String> payTypelist = new ArrayList();
                        for (int i = 0; i < payTypeBean.getData().size(); i++) {
                            // Translates server payment modes to names, keeping the server's order
                            // and skipping unknown codes: modes 10, 1, 99 give WeChatpay, Cashpay.
                            // A null paymentMode would throw when unboxed.
                            if (payTypeBean.getData().get(i).getPaymentMode().intValue() == 1) {
                                payTypelist.add("Cashpay");
                            }
                            if (payTypeBean.getData().get(i).getPaymentMode().intValue() == 10) {
                                payTypelist.add("WeChatpay");

                            }
                            if (payTypeBean.getData().get(i).getPaymentMode().intValue() == 20) {
                                payTypelist.add("Alipay");
                            }
                        }
                        getView().getPayTypeMet(payTypelist);
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // On failure the view still gets a default of Alipay and WeChatpay;
                    // Arrays.asList returns a fixed-size list, so the view cannot add or remove
                    // entries.
                    getView().getPayTypeMet(Arrays.asList("Alipay", "WeChatpay"));
                }
            }
        });
    }


    /**
     * Asks for a verification code to be sent to phone. The model takes orderId before phone.
     */
    public void getCode(final Context mContext, String phone, String orderId) {
        if (isAttachView()) getView().showLoading();
        mModel.getCode(orderId, phone, new ICallBack<CodeBean>() {
            @Override
            public void success(CodeBean codeBean) {
                if (isAttachView()) {
                    getView().hideLoading();
                }
                // Unlike the other callbacks, the result toasts use the caller's context and are
                // shown even when the view has detached; only the view calls are guarded.
                BaseToast.getInstance(mContext, "发送成功").show();
                if (isAttachView()) getView().getCode();
            }

            @Override
            public void fail(String s, boolean b) {
                if (isAttachView()) {
                    getView().hideLoading();
                }
                BaseToast.getInstance(mContext, "发送失败").show();

            }
        });
    }

    /**
     * 验证提前结账信息生成预结账单
     *
     * @param flag true:获取支付方式继续支付 false:直接执行结账操作
     */
    public void handlePreOrder(final Context mContext, final OrderCloseAccountRequestBean mOrderCloseAccountRequestBean, final boolean flag) {
        if (isAttachView()) getView().showLoading();
        mModel.handlePreOrder(mOrderCloseAccountRequestBean, new ICallBack<PreOrderInfoBean>() {
            @Override
            public void success(final PreOrderInfoBean preOrderInfoBean) {
                // When the view has detached, the reply is ignored and no chained request is
                // started.
                if (!isAttachView()) return;

                if (preOrderInfoBean.getIsSuccess()) {
                    // The loading indicator stays up here; getPayType or the Settlement callback
                    // hides it once the chained request replies.
                    getView().handlePreOrder(true);
                    if (flag) {
                        // Payment methods are looked up with the order id returned in the
                        // pre-order data, not the id from the request.
                        getPayType(preOrderInfoBean.getData().getOrderId());
                    } else {
                        final OperationRequestBean mOperationRequestBean = new OperationRequestBean();
                        mOperationRequestBean.setOperationType("Settlement");
                        // Settlement uses the order id from the original request.
                        mOperationRequestBean.setOrderId(mOrderCloseAccountRequestBean.getOrderId());
                        mModel.handleOperation(mOperationRequestBean, new ICallBack<OperationResponseBean>() {
                            @Override
                            public void success(OperationResponseBean operationResponseBean) {
                                if (isAttachView()) {
                                    getView().hideLoading();
                                    // A reply whose isSuccess is false only hides the indicator
                                    // and shows no toast. afterPayAction is reached only on
                                    // success, always with 1 as its second argument.
                                    if (operationResponseBean.isSuccess()) {
                                        getView().afterPayAction(operationResponseBean, 1);
                                    }
                                }
                            }

                            @Override
                            public void fail(String s, boolean b) {
                                if (isAttachView()) {
                                    getView().hideLoading();
                                    BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(s) ? "操作失败" : s).show();
                                }
                            }
                        });
                    }
                } else {
                    // A rejected pre-order hides the indicator and shows the server message, or
                    // nothing when the message is empty.
                    getView().hideLoading();
                    if (!TextUtils.isEmpty(preOrderInfoBean.getMessage())) {
                        BaseToast.getInstance(mContext, preOrderInfoBean.getMessage()).show();
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (!isAttachView()) return;

                getView().hideLoading();
                // Unlike most callbacks here, an empty failure message produces no fallback toast.
                if (!TextUtils.isEmpty(s)) {
                    BaseToast.getInstance(mContext, s).show();
                }
            }
        });
    }

    /**
     * 执行订单操作,结账成功后更新标签状态
     */
    public void handleOperation(final String operationType, final String orderId, String subOrderId, String content) {
        if (isAttachView()) getView().showLoading();
        OperationRequestBean mOperationRequestBean = new OperationRequestBean();
        mOperationRequestBean.setOperationType(operationType);
        mOperationRequestBean.setOrderId(orderId);
        mOperationRequestBean.setContent(content);
        mOperationRequestBean.setSubOrderId(subOrderId);
        mModel.handleOperation(mOperationRequestBean, new ICallBack<OperationResponseBean>() {
            @Override
            public void success(OperationResponseBean operationResponseBean) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // Tag status is refreshed only for a successful Settlement; other operation
                    // types, and failed replies, just hide the indicator.
                    if (operationResponseBean.isSuccess() && "Settlement".equals(operationType)) {
                        getView().handleTagStatus(operationResponseBean, orderId);
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (isAttachView()) {
                    getView().hideLoading();
                    BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(s) ? "操作失败" : s).show();
                }
            }
        });
    }

    /**
     * 查询订单状态
     */
    public void handleOrderState(final Activity mActivity, String orderId, final String pathSource) {
        if (isAttachView()) getView().showLoading();
        mModel.handleOrderState(orderId, new ICallBack<OrderStateBean>() {
            @Override
            public void fail(String s, boolean b) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // If the state cannot be read, the screen closes without asking.
                    mActivity.finish();
                }
            }

            @Override
            public void success(OrderStateBean orderStateBean) {
                if (isAttachView()) {
                    getView().hideLoading();
                    // Payment states other than 0 and 10 leave the screen at once, while 0 and 10
                    // first ask whether to abandon payment. getPaymentState() must not be null,
                    // since it is unboxed.
                    if (orderStateBean.getPaymentState().intValue() != 0
                            && orderStateBean.getPaymentState().intValue() != 10) {
                        // pathSource picks the exit: TableListActivity and
                        // HaveMealPeopleNumActivity open their screens before finishing, and any
                        // other value only finishes.
                        if ("TableListActivity".equals(pathSource)) {
                            TableListActivity.openSingleWaiterOrderTableActivity(mActivity);
                            mActivity.finish();
                        } else if ("HaveMealPeopleNumActivity".equals(pathSource)) {
                            HaveMealPeopleNumActivity.openSingleHaveMealPeopleNumActivity(mActivity, "00000000-0000-0000-0000-000000000000", "", false);
                            mActivity.finish();
                        } else {
                            mActivity.finish();
                        }
                    } else {
                        new IsContinuePaymentAskDialog(mActivity) {
                            // Confirming adds no action here; only cancelling leaves the screen.
                            @Override
                            public void onSureClick() {

                            }

                            @Override
                            public void setMsgToTip(TextView msgToTip) {
                                msgToTip.setText("确认要放弃支付吗?");
                            }

                            @Override
                            public void onCancelClick() {
                                // Cancelling takes the same exit route as the non-pending states
                                // above.
                                if ("TableListActivity".equals(pathSource)) {
                                    TableListActivity.openSingleWaiterOrderTableActivity(mActivity);
                                    mActivity.finish();
                                } else if ("HaveMealPeopleNumActivity".equals(pathSource)) {
                                    HaveMealPeopleNumActivity.openSingleHaveMealPeopleNumActivity(mActivity, "00000000-0000-0000-0000-000000000000", "", false);
                                    mActivity.finish();
                                } else {
                                    mActivity.finish();
                                }
                            }
                        }.show();
                    }
                }
            }
        });

    }
}
