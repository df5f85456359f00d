/*
 * Runs the checkout screen for one order. It loads the order's amounts, lets staff attach a member
 * by mobile number, choose a coupon, points or a wallet deduction, and add an extra fee, then
 * settles the order and collects payment. Each user change builds a new
 * OrderCloseAccountRequestBean from the current fields and widget selection states and sends it to
 * CloseAccountsPresenter, whose ICloseAccountsView callbacks refresh the shown prices and options.
 * Discount choices, amounts and the pre-settlement flag live in fields that all these paths share.
 * Once the order is pre-settled, every input is locked and the pay button fetches pay types, which
 * open code-image or cash dialogs; the success callbacks post refresh events and close the screen.
 */
package com.jh.ordermeal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.ordermeal.dialog.OrderMealCashPayDialog;
import com.jh.ordermeal.dialog.OrderMealChooseCouponDialog;
import com.jh.ordermeal.dialog.OrderMealChoosePayTypeDialog;
import com.jh.ordermeal.dialog.OrderMealPayCodeDialog;
import com.jh.ordermeal.enums.PayType;
import com.jh.ordermeal.mvp.closeaccounts.CloseAccountsModel;
import com.jh.ordermeal.mvp.closeaccounts.CloseAccountsPresenter;
import com.jh.ordermeal.mvp.closeaccounts.ICloseAccountsView;
import com.jh.ordermeal.requsts.CashPayMentRequest;
import com.jh.ordermeal.requsts.OrderCloseAccountRequestBean;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderCloseAccountResponseBean;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.PreOrderInfoBean;
import com.jh.qgp.dto.OrderOperation;
import com.jh.qgp.event.EventBusOrderDetailsBean;
import com.jh.qgp.event.EventBusOrderListRefreshBean;
import com.jh.utils.SoftKeyBoardListener;
import com.jh.utils.ToastUtils;
import com.jh.waiterorder.ui.activity.HaveMealPeopleNumActivity;
import com.jh.waiterorder.ui.activity.TableListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bar, the presenter callbacks and every clickable widget all route back into this one
 * instance, so the fields below are the only state shared between them.
 */
public class OrderMealCloseAccountsActivity extends OrderMealBaseActivity implements JHTitleBar.OnViewClickListener, ICloseAccountsView, View.OnClickListener {
    /**
     * Intent extra keys. When the pathSource extra is "TableListActivity" or
     * "HaveMealPeopleNumActivity", the screen runs in the waiter flow, which changes the title
     * bar, the left-tap behaviour and the screen opened after payment.
     */
    private static final String ORDER_MEAL_CLOSE_ACCOUNT_SORDER_ID = "order_meal_close_account_sorder_id";
    private static final String ORDER_MEAL_CLOSE_ACCOUNT_SORDER_NAME = "order_meal_close_account_sorder_name";
    private static final String PATH_SOURCE = "path_source";
    private JHTitleBar mheadOrderManager;
    private EditText etUserPhoneNo;
    private TextView tv_order_total_price;
    private TextView tv_real_pay_price;
    private ImageView iv_is_use_integral;
    private TextView tv_integral_info;
    private TextView tv_to_close_accounts;
    private LinearLayout ll_integral;
    private EditText et_other_fee;
    private LinearLayout ll_other_fee;
    private ImageView iv_is_use_other_fee;
    private View v_line2;
    /**
     * Records which EditText was edited last, so the keyboard-hide listener knows what to
     * recompute. Each text watcher overwrites it, and keyBoardHide resets it to 0 after acting.
     */
    private int focusCode = 0;//退弹焦点 1：手机号，2：其他费用，3：验证码
    private TextView tv_coupon_price;
    private TextView tv_integral_price;

    /**
     * Sent as the couponId of the type-10 discount entry. It is set from the pre-settled
     * discounts, from the default-selected coupon or from the coupon dialog, and doSearch clears
     * it.
     */
    private String couponId;//选中优惠券id
    /**
     * Latest member-level response. It stays null until setUserCouponInfo succeeds, and while it
     * is null getOrderPriceViewFun stops right after updating the totals. onClick reads it for the
     * points, wallet and coupon widgets.
     */
    private OrderCloseAccountResponseBean mUserCouponInfo;//用户最新优惠券信息
    /**
     * Applied deduction amounts from the latest server response. A positive integralPrice or
     * walletPrice is what makes doSearch, the fee path and the pay button add a type-20 or type-30
     * entry.
     */
    private double integralPrice = 0.00;//积分金额
    private double walletPrice = 0.00;//多乐金额
    /**
     * Set from the pre-settled discounts, the default coupon, the dialog callback or a pricing
     * response. Only setData's coupon row reads it; requests carry couponId instead.
     */
    private double couponPrice = 0.00;//优惠券金额
    /**
     * Parsed extra fee. It is reset to 0 when the fee toggle is cleared. The pay button always
     * sends it, while the repricing paths send it only while the toggle is selected.
     */
    private double otherFee = 0.00;//其他费用
    private double totalDiscountAmount;//总优惠金额
    private double preferentialAmount;//原单总优惠金额
    private double totalAmount;//总订单价格
    /**
     * Payable amount from the last response. The pay dialogs show it, and when it is not above 0
     * the pay button passes needPay false.
     */
    private double real_price;//实付价格

    private ImageView iv_arrow;
    private String orderId;
    private CloseAccountsPresenter mPresenter;
    /**
     * First order response; setData's non-settled branch reads its submitType and member mobile.
     */
    private OrderCloseAccountResponseBean mOrderData;
    private boolean edtPhoneHasFocus;
    /**
     * Becomes true when a response reports the order pre-settled or when handlePreOrder(true)
     * arrives. It decides whether the pay button fetches pay types or submits a pre-settlement.
     */
    private boolean isSettlement = false;//是否是预结算
    private LinearLayout ll_coupon;
    private OrderMealChooseCouponDialog mOrderMealChooseCouponDialog;
    private LinearLayout ll_wallet;
    private TextView tv_wallet_info;
    private ImageView iv_is_use_wallet;
    private TextView tv_wallet_price;
    private View v_integral;
    private View v_wallet;


    private TextView tv_get_code;
    private LinearLayout ll_wallet_code;
    private EditText edt_code;
    private String smsCode;
    private String storeName;
    private TextView tv_show_info_tip;
    private View v_coupon;
    private String pathSource;

    /**
     * The store name is later handed to the cash dialog, and the caller tag is kept in pathSource.
     * initView reads the extras back only when the id extra is present.
     */
    public static void startOrderMealCloseAccountsActivity(Context mcontext, String sorderId, String sorderName, String pathSource) {
        Intent intent = new Intent(mcontext, OrderMealCloseAccountsActivity.class).putExtra(
                ORDER_MEAL_CLOSE_ACCOUNT_SORDER_ID, sorderId).putExtra(ORDER_MEAL_CLOSE_ACCOUNT_SORDER_NAME, sorderName).putExtra(PATH_SOURCE, pathSource);
        mcontext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the layout inflated next uses it.
        setTheme(R.style.Base_Theme_AppCompat);

        setContentView(R.layout.activity_order_meal_close_accounts);
        // initView must run before initListener because the listeners attach to the views it
        // finds. mPresenter must already exist before getUserInfo is called.
        initView();
        initListener();
        OrderCloseAccountRequestBean bean = new OrderCloseAccountRequestBean();
        bean.setOrderId(orderId);
        // The first load, flag 1, carries only the order id, because no member or discount is
        // known yet.
        mPresenter.getUserInfo(bean, 1);
    }

    @Override
    public void initPresenter() {
        // Each screen gets a fresh model; unBindPresenter detaches this view again.
        mPresenter = new CloseAccountsPresenter(new CloseAccountsModel());
        mPresenter.attachView(this);
    }

    @Override
    public void unBindPresenter() {
        mPresenter.deachView();

    }


    /**
     * 更新用户信息
     */
    private void doSearch() {
        // The keyboard is hidden first; this is also reached from keyBoardHide, when it is already
        // closing.
        hideKeyBoard(this, etUserPhoneNo);
        String phoneNo = etUserPhoneNo.getText().toString();

        // The lookup runs only for exactly 11 characters. For example, 10 characters shows the
        // format toast, and an empty field does nothing, which leaves the previous member state in
        // place.
        if (!TextUtils.isEmpty(phoneNo) && phoneNo.length() == 11) {
            OrderCloseAccountRequestBean bean = new OrderCloseAccountRequestBean();
            bean.setOrderId(orderId);
            bean.setMemberMobile(phoneNo);
            ArrayList<OrderCloseAccountRequestBean.DiscountsBean> discounts = new ArrayList<>();
            OrderCloseAccountRequestBean.DiscountsBean discountsBean;
            discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
            discountsBean.setType(10);
            // couponId is cleared before use, so the type-10 entry goes out without an id, and the
            // default-selected coupon in the response picks it anew in setUserCouponInfo.
            couponId = null;
            discountsBean.setCouponId(couponId);
            discounts.add(discountsBean);

            // Points and wallet are requested from the amounts applied by the previous response,
            // not from the toggle states.
            if (integralPrice > 0) {
                discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                discountsBean.setType(20);
                discounts.add(discountsBean);
            }
            if (walletPrice > 0) {
                discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                discountsBean.setType(30);
                discounts.add(discountsBean);
            }
            if (iv_is_use_other_fee.isSelected()) {
                bean.setOtherFee(otherFee);
            }
            bean.setDiscounts(discounts);
            // Flag 2 marks a member lookup; onCreate's order load used flag 1.
            mPresenter.getUserInfo(bean, 2);

        } else if (!TextUtils.isEmpty(phoneNo) && phoneNo.length() != 11) {
            ToastUtils.showShort(this, "手机号码格式不正确");
        }

    }

    private void initListener() {
        mheadOrderManager.setOnViewClick(this);
        etUserPhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including setText from code, marks the phone field as due for a
                // lookup on the next keyboard hide.
                focusCode = 1;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_other_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Marks the fee field for repricing on the next keyboard hide.
                focusCode = 2;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code field is marked, but keyBoardHide does nothing for it; the pay button
                // reads edt_code directly.
                focusCode = 3;
                smsCode = edt_code.getText().toString();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 监听虚拟键盘状态,处理手机号搜索用户，其他费用
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard acts as the commit for the field edited last: a phone edit
                // runs the member lookup, a fee edit reprices, and a code edit does nothing.
                if (focusCode == 1) { //手机号
                    doSearch();
                } else if (focusCode == 2) {//其他费用
                    // A bare sign or dot cannot be parsed, so it counts as 0. Any other text goes
                    // through String2Double, which also yields 0 on failure; for example "12."
                    // gives 12.0 and "1,5" gives 0.0.
                    if (TextUtils.isEmpty(et_other_fee.getText().toString()) || "-".equals(et_other_fee.getText().toString()) || "+".equals(et_other_fee.getText().toString()) || ".".equals(et_other_fee.getText().toString())) {
                        otherFee = 0.00;
                    } else {
                        otherFee = String2Double(et_other_fee.getText().toString());
                    }
                    OrderCloseAccountRequestBean bean = new OrderCloseAccountRequestBean();
                    bean.setOrderId(orderId);
                    bean.setMemberMobile(etUserPhoneNo.getText().toString());
                    ArrayList<OrderCloseAccountRequestBean.DiscountsBean> discounts = new ArrayList<>();
                    // Unlike doSearch, this path keeps the chosen coupon.
                    if (!TextUtils.isEmpty(couponId)) {
                        OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                        discountsBean.setType(10);
                        discountsBean.setCouponId(couponId);
                        discounts.add(discountsBean);
                    }
                    if (integralPrice > 0) {
                        OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                        discountsBean.setType(20);
                        discounts.add(discountsBean);
                    }
                    if (walletPrice > 0) {
                        OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                        discountsBean.setType(30);
                        discounts.add(discountsBean);
                    }
                    // The parsed fee is sent only while the fee toggle is selected; when the
                    // toggle is cleared the request carries no fee.
                    if (iv_is_use_other_fee.isSelected()) {
                        bean.setOtherFee(otherFee);
                    }
                    bean.setDiscounts(discounts);
                    // Flag 4 is also used by the fee toggle's clear path in onClick.
                    // getOrderPriceViewFun handles it together with flag 2 when it re-checks the
                    // points and wallet toggles.
                    mPresenter.getOrderPricePresenterFun(bean, 4);
                } else if (focusCode == 3) {
                }
                // Reset after every hide, so a later hide with no new edit triggers nothing.
                focusCode = 0;
            }
        });

        iv_is_use_integral.setOnClickListener(this);
        tv_to_close_accounts.setOnClickListener(this);
        iv_is_use_other_fee.setOnClickListener(this);
        tv_coupon_price.setOnClickListener(this);
        iv_is_use_wallet.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
    }

    private void initView() {
        // Without the id extra, orderId, storeName and pathSource stay null and the non-waiter
        // title bar is used.
        if (getIntent() != null) {
            if (getIntent().hasExtra(ORDER_MEAL_CLOSE_ACCOUNT_SORDER_ID)) {
                orderId = getIntent().getStringExtra(ORDER_MEAL_CLOSE_ACCOUNT_SORDER_ID);
                storeName = getIntent().getStringExtra(ORDER_MEAL_CLOSE_ACCOUNT_SORDER_NAME);
                pathSource = getIntent().getStringExtra(PATH_SOURCE);
            }
        }
        mheadOrderManager = (JHTitleBar) findViewById(R.id.jb_head);
        etUserPhoneNo = (EditText) findViewById(R.id.et_user_phone_no);
        // In the waiter flow the back icon is removed and onLeftClick ignores taps, so leaving
        // goes through the "完成" button or the back key.
        if ("TableListActivity".equals(pathSource) || "HaveMealPeopleNumActivity".equals(pathSource)) {
            mheadOrderManager.setTitleText("付款下单");
            mheadOrderManager.setLeftImg(0);
            mheadOrderManager.setRightText("完成", Color.parseColor("#f76b2d"), true);
        } else {
            mheadOrderManager.setTitleText(getString(R.string.activity_order_close_accounts));
            mheadOrderManager.setRightText("完成", Color.parseColor("#f76b2d"), false);
        }
        tv_order_total_price = (TextView) findViewById(R.id.tv_order_total_price);
        tv_real_pay_price = (TextView) findViewById(R.id.tv_real_pay_price);
        iv_is_use_integral = (ImageView) findViewById(R.id.iv_is_use_integral);
        tv_integral_info = (TextView) findViewById(R.id.tv_integral_info);
        tv_to_close_accounts = (TextView) findViewById(R.id.tv_to_close_accounts);
        ll_integral = (LinearLayout) findViewById(R.id.ll_integral);
        et_other_fee = (EditText) findViewById(R.id.et_other_fee);
        ll_other_fee = (LinearLayout) findViewById(R.id.ll_other_fee);
        iv_is_use_other_fee = (ImageView) findViewById(R.id.iv_is_use_other_fee);
        tv_coupon_price = (TextView) findViewById(R.id.tv_coupon_price);
        tv_integral_price = (TextView) findViewById(R.id.tv_integral_price);
        iv_arrow = (ImageView) findViewById(R.id.iv_arrow);
        ll_wallet = (LinearLayout) findViewById(R.id.ll_wallet);
        tv_wallet_info = (TextView) findViewById(R.id.tv_wallet_info);
        tv_wallet_price = (TextView) findViewById(R.id.tv_wallet_price);
        iv_is_use_wallet = (ImageView) findViewById(R.id.iv_is_use_wallet);
        v_integral = (View) findViewById(R.id.v_integral);
        v_wallet = (View) findViewById(R.id.v_wallet);

        ll_wallet_code = (LinearLayout) findViewById(R.id.ll_wallet_code);
        tv_get_code = (TextView) findViewById(R.id.tv_get_code);
        edt_code = (EditText) findViewById(R.id.edt_code);
        v_line2 = (View) findViewById(R.id.v_line2);
        v_coupon = findViewById(R.id.v_coupon);
        ll_coupon = (LinearLayout) findViewById(R.id.ll_coupon);
        tv_show_info_tip = (TextView) findViewById(R.id.tv_show_info_tip);
        //解决edittext显示输入模糊的
        etUserPhoneNo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        et_other_fee.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        edt_code.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


    }


    @Override
    public void onLeftClick() {
        // Left taps do nothing in the waiter flow, matching the icon removed in initView.
        if (!"TableListActivity".equals(pathSource) && !"HaveMealPeopleNumActivity".equals(pathSource)) {
            mPresenter.handleOrderState(this, orderId, pathSource);
        }
    }

    @Override
    public void onRightClick() {
        // The "完成" button hands leaving to the presenter with the caller tag; the activity does
        // not finish itself here.
        mPresenter.handleOrderState(OrderMealCloseAccountsActivity.this, orderId, pathSource);
    }

    @Override
    public void setOrderInfo(OrderCloseAccountResponseBean bean) {
        // If the body is missing, member entry and the fee toggle are disabled, so no repricing
        // can start from an order that failed to load.
        if (bean != null && bean.getData() != null) {
            setData(bean);
        } else {
            etUserPhoneNo.setEnabled(false);
            iv_is_use_other_fee.setEnabled(false);
            BaseToast.getInstance(this, "数据异常").show();
        }
    }

    private void setData(OrderCloseAccountResponseBean bean) {
        // The totals and the pre-settlement flag are copied first. A pre-settled order then
        // replays what the server applied and locks every input; otherwise the member lookup may
        // start on its own.
        mOrderData = bean;
        // For example, a total of 88.5 is shown as "¥ 88.50".
        tv_order_total_price.setText("¥ " + String.format("%.2f", bean.getData().getTotalAmount()));//订单总额
        tv_real_pay_price.setText("¥ " + String.format("%.2f", bean.getData().getRealAmount()));//实付价格
        totalDiscountAmount = bean.getData().getDiscountAmount();
        totalAmount = bean.getData().getTotalAmount();
        real_price = bean.getData().getRealAmount();
        preferentialAmount = bean.getData().getDiscountAmount();
        isSettlement = bean.getData().getIsSettlement();
        // A pre-settled order cannot be changed: the tip row shows, and the phone, fee toggle,
        // points, coupon and wallet controls are disabled.
        if (bean.getData().getIsSettlement()) {
            tv_show_info_tip.setVisibility(View.VISIBLE);
            etUserPhoneNo.setEnabled(false);
            iv_is_use_other_fee.setEnabled(false);
            iv_is_use_integral.setEnabled(false);
            tv_coupon_price.setEnabled(false);
            iv_is_use_wallet.setEnabled(false);
            OrderCloseAccountResponseBean.DataBean data = bean.getData();
            // Setting the text fires the phone TextWatcher, which sets focusCode to 1.
            etUserPhoneNo.setText(data.getMemberMobile());
            // A nonzero fee opens the fee row read-only with the toggle shown as selected. A zero
            // fee hides the row, which the disabled toggle cannot reopen.
            if (data.getOtherFee().doubleValue() != 0) {
                ll_other_fee.setVisibility(View.VISIBLE);
                v_line2.setVisibility(View.VISIBLE);
                iv_is_use_other_fee.setSelected(true);
                et_other_fee.setEnabled(false);
                et_other_fee.setText(String.format("%.2f", data.getOtherFee()));
                otherFee = data.getOtherFee();
            } else {
                v_line2.setVisibility(View.GONE);
                ll_other_fee.setVisibility(View.GONE);
                iv_is_use_other_fee.setSelected(false);
                et_other_fee.setEnabled(true);
                et_other_fee.setText("");
            }
            // Each entry's type picks which server amount is applied: 10 takes couponAmount and
            // its couponId, 20 takes integralAmount, and 30 takes walletAmount. A type listed
            // twice simply reads the same amount again.
            if (data.getDiscounts() != null && data.getDiscounts().size() > 0) {// 使用优惠的集合不为null
                int size = data.getDiscounts().size();
                for (int i = 0; i < size; i++) {
                    if (10 == data.getDiscounts().get(i).getType().intValue()) {
                        couponId = data.getDiscounts().get(i).getCouponId();
                        couponPrice = data.getCouponAmount();
                    }
                    if (20 == data.getDiscounts().get(i).getType().intValue()) {
                        integralPrice = data.getIntegralAmount();
                    }
                    if (30 == data.getDiscounts().get(i).getType().intValue()) {
                        walletPrice = data.getWalletAmount();
                    }
                }
            }
            // In this branch every toggle stays hidden and the rows show only the applied amounts;
            // a row whose amount is 0 is hidden entirely.
            if (couponPrice > 0) {
                ll_coupon.setVisibility(View.VISIBLE);
                v_coupon.setVisibility(View.VISIBLE);
                iv_arrow.setVisibility(View.GONE);
                tv_coupon_price.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.color_f76b2d));
                tv_coupon_price.setText("-¥ " + String.format("%.2f", couponPrice));
            } else {
                ll_coupon.setVisibility(View.GONE);
                v_coupon.setVisibility(View.GONE);
            }

            if (integralPrice > 0) {
                ll_integral.setVisibility(View.VISIBLE);
                v_integral.setVisibility(View.VISIBLE);
                tv_integral_price.setText("-¥ " + String.format("%.2f", integralPrice));
                iv_is_use_integral.setVisibility(View.GONE);

            } else {
                ll_integral.setVisibility(View.GONE);
                v_integral.setVisibility(View.GONE);
                iv_is_use_integral.setVisibility(View.GONE);
            }

            if (walletPrice > 0) {
                ll_wallet.setVisibility(View.VISIBLE);
                v_wallet.setVisibility(View.VISIBLE);
                iv_is_use_wallet.setVisibility(View.GONE);
                ll_wallet_code.setVisibility(View.GONE);
                tv_wallet_price.setText("-¥ " + String.format("%.2f", walletPrice));
            } else {
                ll_wallet.setVisibility(View.GONE);
                v_wallet.setVisibility(View.GONE);
                iv_is_use_wallet.setVisibility(View.GONE);
                ll_wallet_code.setVisibility(View.GONE);
            }

        } else {

            // With submitType 2 and a stored mobile, the phone field is locked and the same lookup
            // as doSearch runs with flag 2 and an empty type-10 entry. With submitType 2 but no
            // mobile, nothing further happens.
            if (2 == mOrderData.getData().getSubmitType().intValue()) {
                if (!TextUtils.isEmpty(mOrderData.getData().getMemberMobile())) {
                    etUserPhoneNo.setEnabled(false);
                    etUserPhoneNo.setText(mOrderData.getData().getMemberMobile());
                    OrderCloseAccountRequestBean requestBean = new OrderCloseAccountRequestBean();
                    requestBean.setOrderId(orderId);
                    requestBean.setMemberMobile(mOrderData.getData().getMemberMobile());
                    List<OrderCloseAccountRequestBean.DiscountsBean> discountsBeans = new ArrayList<>();
                    OrderCloseAccountRequestBean.DiscountsBean discountsBean;
                    discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                    discountsBean.setType(10);
                    discountsBeans.add(discountsBean);
                    requestBean.setDiscounts(discountsBeans);
                    mPresenter.getUserInfo(requestBean, 2);
                }
            } else {
                // For any other submitType the wallet row is hidden if it is showing.
                if (ll_wallet.getVisibility() == View.VISIBLE) {
                    ll_wallet.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setUserCouponInfo(OrderCloseAccountResponseBean bean) {

        // On success the totals are refreshed, the coupon label and default coupon are rebuilt,
        // the points and wallet rows follow the server flags, and the response is kept for later
        // clicks.
        if (bean != null && bean.getData() != null) {
            // Dropping the cached dialog makes the next coupon tap build a new one from this
            // response's coupon lists.
            mOrderMealChooseCouponDialog = null;
            totalAmount = bean.getData().getTotalAmount();
            totalDiscountAmount = bean.getData().getDiscountAmount();
            real_price = bean.getData().getRealAmount();
            tv_order_total_price.setText("¥" + String.format("%.2f", totalAmount));
            tv_real_pay_price.setText("¥ " + String.format("%.2f", real_price));
            isSettlement = bean.getData().getIsSettlement();
            iv_arrow.setVisibility(View.VISIBLE);
            // The label shows the applied amount in the accent colour. If coupons exist but none
            // is applied, it shows "不使用" in grey. If the list is null or empty, it shows "无可用" and
            // the tap is disabled.
            if (bean.getData().getCoupons() != null && bean.getData().getCoupons().size() != 0) {//可选优惠券列表数量不为空
                if (bean.getData().getCouponAmount() > 0) {
                    tv_coupon_price.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.color_f76b2d));
                    tv_coupon_price.setText("-¥ " + String.format("%.2f", bean.getData().getCouponAmount()));
                } else {
                    tv_coupon_price.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.user_group_99A0B6));
                    tv_coupon_price.setText("不使用");
                }
                tv_coupon_price.setEnabled(true);

                //获取默认选中优惠券
                int size = bean.getData().getCoupons().size();
                // The first coupon flagged as default-selected wins. If none is flagged, couponId
                // and couponPrice keep their earlier values.
                for (int i = 0; i < size; i++) {
                    if (bean.getData().getCoupons().get(i).getDefaultSelected()) {
                        couponPrice = bean.getData().getCoupons().get(i).getDiscountValue();
                        couponId = bean.getData().getCoupons().get(i).getCouponId();
                        break;
                    }
                }

            } else {
                tv_coupon_price.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.user_group_99A0B6));
                tv_coupon_price.setText("无可用");
                tv_coupon_price.setEnabled(false);
            }

            if (bean.getData().getShowIntegral()) {
                ll_integral.setVisibility(View.VISIBLE);
                v_integral.setVisibility(View.VISIBLE);
                iv_is_use_integral.setEnabled(true);
                // The balance and available amount are joined by plain string concatenation, not
                // through String.format like the price labels.
                tv_integral_info.setText("本次可使用" + bean.getData().getIntegralBalance() + "积分抵用" + bean.getData().getIntegralAvailableAmount() + "元");
                iv_is_use_integral.setVisibility(View.VISIBLE);
            } else {
                ll_integral.setVisibility(View.GONE);
                v_integral.setVisibility(View.GONE);
            }

            if (bean.getData().getShowWallet()) {
                ll_wallet.setVisibility(View.VISIBLE);
                v_wallet.setVisibility(View.VISIBLE);
                iv_is_use_wallet.setEnabled(true);
                tv_wallet_info.setText("本单可抵扣" + bean.getData().getWalletAvailableAmount() + "元");
                iv_is_use_wallet.setVisibility(View.VISIBLE);
            } else {
                ll_wallet.setVisibility(View.GONE);
                v_wallet.setVisibility(View.GONE);
            }
            mUserCouponInfo = bean;
            totalDiscountAmount = bean.getData().getDiscountAmount();
        } else {
            // On failure the points row is hidden and the server message is toasted, falling back
            // to "数据异常" when there is none.
            ll_integral.setVisibility(View.GONE);
            String message = (bean == null || TextUtils.isEmpty(bean.getMessage())) ? "数据异常" : bean.getMessage();
            BaseToast.getInstance(OrderMealCloseAccountsActivity.this, message).show();
        }
    }

    /**
     * Returns null for null or empty input. Otherwise it decodes Base64.DEFAULT text into bytes
     * and lets BitmapFactory decode them, which yields null when the bytes are not an image;
     * Base64.decode throws IllegalArgumentException on malformed text.
     */
    public static Bitmap base64ToBitmap(String base64) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(base64)) {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        }
        return bitmap;
    }

    @Override
    public void getPayInfo(PreOrderInfoBean data, int payCode) {
        // Opens the dialog that matches payCode: Alipay and WeChat show an image built from
        // payResult, and cash opens the cash dialog. Any other code opens nothing.
        if (PayType.ALIPAY.getPayCode() == payCode) {
            OrderMealPayCodeDialog payCodeDialog = new OrderMealPayCodeDialog(this) {
                @Override
                public void receivedSign() {
                    // The code dialog's callback settles this order through handleOperation with
                    // the operation key "Settlement".
                    mPresenter.handleOperation("Settlement", orderId, null, null);

                }

                @Override
                public void setPayInfo(TextView mPayTypeName, ImageView mPayTypeLogo, TextView mAmount, ImageView mPayScan) {
                    mPayTypeName.setText("支付宝支付");
                    mPayTypeName.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.ali_pay_color));
                    mPayTypeLogo.setImageDrawable(getDrawable(com.jh.ordermeal.R.drawable.thirdloginicon_ali));
                    // real_price + "" prints the raw double; for example 12.5 shows as "12.5", not
                    // in the two-decimal form of the price labels.
                    mAmount.setText(real_price + "");
                    // The image is set only when data is present and payResult is non-empty;
                    // otherwise the dialog keeps whatever image it starts with.
                    if (data != null && !TextUtils.isEmpty(data.getData().getPayResult())) {
                        mPayScan.setImageBitmap(base64ToBitmap(data.getData().getPayResult()));
                    }

                }
            };

            payCodeDialog.show();
        } else if (PayType.WECHATPAY.getPayCode() == payCode) {
            OrderMealPayCodeDialog payCodeDialog = new OrderMealPayCodeDialog(this) {
                @Override
                public void receivedSign() {

                    // The same settlement call as in the Alipay branch.
                    mPresenter.handleOperation("Settlement", orderId, null, null);
                }

                @Override
                public void setPayInfo(TextView mPayTypeName, ImageView mPayTypeLogo, TextView mAmount, ImageView mPayScan) {
                    mPayTypeName.setText("微信支付");
                    mPayTypeName.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.wechat_pay_color));
                    mPayTypeLogo.setImageDrawable(getDrawable(com.jh.ordermeal.R.drawable.thirdloginicon_wx));
                    mAmount.setText(real_price + "");
                    if (data != null && !TextUtils.isEmpty(data.getData().getPayResult())) {
                        mPayScan.setImageBitmap(base64ToBitmap(data.getData().getPayResult()));
                    }
                }
            };
            payCodeDialog.show();
        } else if (PayType.CASHPAY.getPayCode() == payCode) {
            // The cash dialog starts from real_price and the store name. Its callback sends the
            // received amount and the change it reports to cashPayMent for this order.
            OrderMealCashPayDialog cashPayDialog = new OrderMealCashPayDialog(this, real_price, storeName) {
                @Override
                protected void cashPay(double realPayment, double changeAmount) {
                    CashPayMentRequest bean = new CashPayMentRequest();
                    bean.setOrderId(orderId);
                    bean.setChangeAmount(changeAmount);
                    bean.setRealPayment(realPayment);
                    mPresenter.cashPayMent(bean);
                }
            };

            cashPayDialog.show();
        }

    }

    @Override
    public void handleTagStatus(OperationResponseBean bean, String key) {
        // A list refresh carrying the new operations and state name is posted, plus a details
        // refresh for key. The screen then returns to the waiter screen when launched from one,
        // and finishes.
        BaseToast.getInstance(OrderMealCloseAccountsActivity.this, "标记已收款完成").show();
        EventBusOrderListRefreshBean eventBean = new EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT, key);
        eventBean.setOperationsBeanList(bean.getData().getOperations());
        eventBean.setStateName(bean.getData().getStateName());
        EventControler.getDefault().post(eventBean);
        EventControler.getDefault().post(new EventBusOrderDetailsBean(key));
        if ("TableListActivity".equals(pathSource)) {
            TableListActivity.openSingleWaiterOrderTableActivity(this);
        } else if ("HaveMealPeopleNumActivity".equals(pathSource)) {
            HaveMealPeopleNumActivity.openSingleHaveMealPeopleNumActivity(this, "00000000-0000-0000-0000-000000000000", "", false);
        }
        finish();
    }

    @Override
    public void cashPayMented(OrderOperationResponse bean, String key) {
        // Same exit path as handleTagStatus, but the list event carries no operations or state
        // name, since the cash response is not read.
        BaseToast.getInstance(OrderMealCloseAccountsActivity.this, "现金收款完成").show();
        EventBusOrderListRefreshBean eventBean = new EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT, key);
        EventControler.getDefault().post(eventBean);
        EventControler.getDefault().post(new EventBusOrderDetailsBean(key));
        if ("TableListActivity".equals(pathSource)) {
            TableListActivity.openSingleWaiterOrderTableActivity(this);
        } else if ("HaveMealPeopleNumActivity".equals(pathSource)) {
            HaveMealPeopleNumActivity.openSingleHaveMealPeopleNumActivity(this, "00000000-0000-0000-0000-000000000000", "", false);
        }
        finish();
    }

    //重新计价后回调新价格
    @Override
    public void getOrderPriceViewFun(OrderCloseAccountResponseBean orderCloseAccountResponseBean, int flag) {

        // The applied amounts are always copied, so the points, wallet and coupon entries later
        // built by doSearch, the fee path and the pay button follow the last pricing response,
        // whatever the toggles show.
        integralPrice = orderCloseAccountResponseBean.getData().getIntegralAmount();//积分金额
        walletPrice = orderCloseAccountResponseBean.getData().getWalletAmount();//多乐金额
        couponPrice = orderCloseAccountResponseBean.getData().getCouponAmount();//优惠券金额
        totalAmount = orderCloseAccountResponseBean.getData().getTotalAmount();
        totalDiscountAmount = orderCloseAccountResponseBean.getData().getDiscountAmount();
        tv_order_total_price.setText("¥" + String.format("%.2f", orderCloseAccountResponseBean.getData().getTotalAmount()));
        real_price = orderCloseAccountResponseBean.getData().getRealAmount();
        tv_real_pay_price.setText("¥" + String.format("%.2f", real_price));
        // Without member info there are no coupon, points or wallet rows to refresh, so only the
        // totals shown above change.
        if (mUserCouponInfo == null) {
            return;
        }
        // The pricing response replaces the member response from here on, and the coupon dialog is
        // rebuilt on the next tap.
        mUserCouponInfo = orderCloseAccountResponseBean;
        mOrderMealChooseCouponDialog = null;
        // The label follows the same three cases as in setUserCouponInfo: applied amount, "不使用" or
        // "无可用".
        if (orderCloseAccountResponseBean.getData().getCoupons() != null && mUserCouponInfo.getData().getCoupons().size() > 0) {
            if (orderCloseAccountResponseBean.getData().getCouponAmount() > 0) {
                tv_coupon_price.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.color_f76b2d));
                tv_coupon_price.setText("-¥" + String.format("%.2f", orderCloseAccountResponseBean.getData().getCouponAmount()));
            } else {
                tv_coupon_price.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.user_group_99A0B6));
                tv_coupon_price.setText("不使用");
            }
            tv_coupon_price.setEnabled(true);
        } else {
            tv_coupon_price.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.user_group_99A0B6));
            tv_coupon_price.setText("无可用");
            tv_coupon_price.setEnabled(false);
        }
        if (mUserCouponInfo.getData().getShowIntegral()) {
            ll_integral.setVisibility(View.VISIBLE);
            v_integral.setVisibility(View.VISIBLE);
            tv_integral_info.setText("本次可使用" + orderCloseAccountResponseBean.getData().getIntegralBalance() + "积分抵用" + orderCloseAccountResponseBean.getData().getIntegralAvailableAmount() + "元");
        } else {
            v_integral.setVisibility(View.GONE);
            ll_integral.setVisibility(View.GONE);
        }
        if (mUserCouponInfo.getData().getShowWallet()) {
            ll_wallet.setVisibility(View.VISIBLE);
            v_wallet.setVisibility(View.VISIBLE);
            tv_wallet_info.setText("本单可抵扣" + orderCloseAccountResponseBean.getData().getWalletAvailableAmount() + "元");
        } else {
            ll_wallet.setVisibility(View.GONE);
            v_wallet.setVisibility(View.GONE);
            ll_wallet_code.setVisibility(View.GONE);
        }

        // After a coupon change (flag 2) or a fee change (flag 4), the available points or wallet
        // amount can drop to 0. That toggle is then deselected and disabled, and it is re-enabled
        // once the amount is positive again. Flags 1 and 3 come from the toggles themselves and
        // skip this.
        if (flag == 2 || flag == 4) {//选择优惠券或者修改其他费用
            if (mUserCouponInfo.getData().getShowIntegral()) {
                if (orderCloseAccountResponseBean.getData().getIntegralAvailableAmount() <= 0) {
                    iv_is_use_integral.setSelected(false);
                    iv_is_use_integral.setEnabled(false);
                } else {
                    iv_is_use_integral.setEnabled(true);
                }
            }

            if (mUserCouponInfo.getData().getShowWallet()) {
                if (orderCloseAccountResponseBean.getData().getWalletAvailableAmount() <= 0) {
                    iv_is_use_wallet.setSelected(false);
                    iv_is_use_wallet.setEnabled(false);
                    ll_wallet_code.setVisibility(View.GONE);
                } else {
                    iv_is_use_wallet.setEnabled(true);
                }
            }
        }

        // The deduction labels follow the toggle state, not the amount: a deselected toggle shows
        // blank even when the response has a nonzero amount. For example, when selected with
        // integralPrice 3 the label shows "-¥3.00".
        if (mUserCouponInfo.getData().getShowIntegral()) {
            if (!iv_is_use_integral.isSelected()) {
                tv_integral_price.setText("");
            } else {
                tv_integral_price.setText("-" + "¥" + String.format("%.2f", integralPrice));
            }
        }
        if (mUserCouponInfo.getData().getShowWallet()) {
            if (!iv_is_use_wallet.isSelected()) {
                tv_wallet_price.setText("");
            } else {
                tv_wallet_price.setText("-" + "¥" + String.format("%.2f", walletPrice));
            }
        }
    }

    @Override
    public void getPayTypeMet(List<String> payTypeCodeList) {
        // Opens a chooser over the pay-type codes received, and sends the chosen code to the
        // presenter's getPayInfo for this order.
        OrderMealChoosePayTypeDialog chooseMode = new OrderMealChoosePayTypeDialog(this, payTypeCodeList) {
            @Override
            public void selectPayType(PayType payType) {
                mPresenter.getPayInfo(orderId, payType.getPayCode(), 30);
            }
        };
        chooseMode.show();
    }

    @Override
    public void getCode() {
        // Once a code is requested, the button is disabled and greyed until the 60-second
        // countDownTimer finishes.
        tv_get_code.setEnabled(false);
        tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_stroke_99a0b6_corner4));
        tv_get_code.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.ps_color_99A0B6));
        countDownTimer.start();
    }

    @Override
    public void afterPayAction(OperationResponseBean bean, int flag) {
        // Only flag 1 leaves the screen, with the same events as handleTagStatus keyed by orderId;
        // any other flag keeps it open.
        if (flag == 1) {
            EventBusOrderListRefreshBean eventBean = new EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT, orderId);
            eventBean.setOperationsBeanList(bean.getData().getOperations());
            eventBean.setStateName(bean.getData().getStateName());
            EventControler.getDefault().post(eventBean);
            EventControler.getDefault().post(new EventBusOrderDetailsBean(orderId));
            if ("TableListActivity".equals(pathSource)) {
                TableListActivity.openSingleWaiterOrderTableActivity(this);
            } else if ("HaveMealPeopleNumActivity".equals(pathSource)) {
                HaveMealPeopleNumActivity.openSingleHaveMealPeopleNumActivity(this, "00000000-0000-0000-0000-000000000000", "", false);
            }
            finish();
        }
    }

    @Override
    public void handlePreOrder(boolean key) {
        // true marks the order pre-settled and locks every input, so the next pay tap fetches pay
        // types; false changes nothing.
        if (key) {
            isSettlement = true;
            iv_is_use_other_fee.setEnabled(false);
            et_other_fee.setEnabled(false);
            etUserPhoneNo.setEnabled(false);
            iv_is_use_integral.setEnabled(false);
            iv_is_use_wallet.setEnabled(false);
            tv_coupon_price.setEnabled(false);
        }
    }


    /**
     * Parses with Double.parseDouble and returns 0.0 on any exception. For example, "abc" gives
     * 0.0, " 3 " gives 3.0 since surrounding whitespace is trimmed, and "1e2" gives 100.0.
     */
    private double String2Double(String s) {
        double d = 0.00;
        try {
            d = Double.parseDouble(s);
        } catch (Exception e) {
        }
        return d;
    }

    @Override
    public void onClick(View v) {
        // Every tap first passes this check: a non-empty trimmed number whose length is not 11
        // shows a toast and stops, which blocks even the pay and code buttons. An empty field
        // passes.
        if (!TextUtils.isEmpty(etUserPhoneNo.getText().toString().trim())) {
            if (etUserPhoneNo.getText().toString().trim().length() != 11) {
                ToastUtils.showShort(OrderMealCloseAccountsActivity.this, "手机号格式不对");
                return;
            }
        }
        if (R.id.tv_to_close_accounts == v.getId()) {//去支付
            if (isSettlement) {//已预结算的订单
                // A pre-settled order skips repricing and asks the presenter for the pay types
                // that are offered.
                showLoading();
                mPresenter.getPayType(orderId);
            } else {
                //验证码
                if (walletPrice > 0 && TextUtils.isEmpty(edt_code.getText().toString()) && iv_is_use_wallet.getVisibility() == View.VISIBLE) {
                    // Reached when a wallet amount is applied, its toggle is visible and no code
                    // was typed; the pre-settlement is not sent.
                    BaseToast.getInstance(this, "请输入验证码").show();
                    return;
                }
                OrderCloseAccountRequestBean bean = new OrderCloseAccountRequestBean();
                bean.setOrderId(orderId);
                // The fee is sent whatever the toggle state; otherFee is 0 after the toggle was
                // cleared.
                bean.setOtherFee(otherFee);
                if (!TextUtils.isEmpty(etUserPhoneNo.getText().toString().trim())) {
                    bean.setMemberMobile(etUserPhoneNo.getText().toString().trim());
                }
                List<OrderCloseAccountRequestBean.DiscountsBean> discounts = new ArrayList<>();
                // The discount entries come from the applied couponId, integralPrice and
                // walletPrice. The SMS code goes along only with a wallet entry whose toggle is
                // visible.
                if (!TextUtils.isEmpty(couponId)) {//加入优惠券
                    OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                    discountsBean.setCouponId(couponId);
                    discountsBean.setType(10);
                    discounts.add(discountsBean);
                }
                if (integralPrice > 0) {//加入积分
                    OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                    discountsBean.setType(20);
                    discounts.add(discountsBean);

                }
                if (walletPrice > 0) {//加入多乐
                    OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                    discountsBean.setType(30);
                    discounts.add(discountsBean);
                    if (iv_is_use_wallet.getVisibility() == View.VISIBLE) {
                        bean.setSmsCode(edt_code.getText().toString());
                    }
                }
                bean.setDiscounts(discounts);
                boolean needPay;
                // For example, real_price 0.00 after full deductions gives needPay false; any
                // positive amount gives true.
                if (real_price > 0) {
                    needPay = true;
                } else {
                    needPay = false;
                }
                mPresenter.handlePreOrder(this, bean, needPay);
            }
        } else if (R.id.iv_is_use_integral == v.getId()) {
            // Points and wallet exclude each other: a points tap clears the wallet selection and
            // hides the code row, so this request never carries a type-30 entry.
            if (mUserCouponInfo.getData().getShowWallet()) {//显示多乐时取消其选中
                iv_is_use_wallet.setSelected(false);
                ll_wallet_code.setVisibility(View.GONE);
            }
            iv_is_use_integral.setSelected(!iv_is_use_integral.isSelected());
            OrderCloseAccountRequestBean bean = new OrderCloseAccountRequestBean();
            bean.setOrderId(orderId);
            bean.setMemberMobile(etUserPhoneNo.getText().toString());
            ArrayList<OrderCloseAccountRequestBean.DiscountsBean> discounts = new ArrayList<>();
            if (!TextUtils.isEmpty(couponId)) {//加入优惠券
                OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                discountsBean.setType(10);
                discountsBean.setCouponId(couponId);
                discounts.add(discountsBean);
            }
            if (iv_is_use_integral.isSelected()) {//加入积分
                OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                discountsBean.setType(20);
                discounts.add(discountsBean);
            }
            if (iv_is_use_other_fee.isSelected()) {
                bean.setOtherFee(otherFee);
            }
            bean.setDiscounts(discounts);
            // Flag 1 marks a points toggle; getOrderPriceViewFun then skips its availability
            // re-check.
            mPresenter.getOrderPricePresenterFun(bean, 1);
        } else if (R.id.iv_is_use_wallet == v.getId()) {
            // A wallet tap clears the points selection, so this request never carries a type-20
            // entry, and the code row is visible exactly while wallet is selected.
            if (mUserCouponInfo.getData().getShowIntegral()) {//显示积分时取消其选中
                iv_is_use_integral.setSelected(false);
            }
            if (iv_is_use_wallet.isSelected()) {
                iv_is_use_wallet.setSelected(false);
                ll_wallet_code.setVisibility(View.GONE);
            } else {
                iv_is_use_wallet.setSelected(true);
                ll_wallet_code.setVisibility(View.VISIBLE);
            }
            OrderCloseAccountRequestBean bean = new OrderCloseAccountRequestBean();
            bean.setOrderId(orderId);
            bean.setMemberMobile(etUserPhoneNo.getText().toString());
            ArrayList<OrderCloseAccountRequestBean.DiscountsBean> discounts = new ArrayList<>();
            if (!TextUtils.isEmpty(couponId)) {//加入优惠券
                OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                discountsBean.setType(10);
                discountsBean.setCouponId(couponId);
                discounts.add(discountsBean);
            }
            if (iv_is_use_wallet.isSelected()) {//加入多乐
                OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                discountsBean.setType(30);
                discounts.add(discountsBean);

            }
            if (iv_is_use_other_fee.isSelected()) {
                bean.setOtherFee(otherFee);
            }
            bean.setDiscounts(discounts);
            // Flag 3 marks a wallet toggle.
            mPresenter.getOrderPricePresenterFun(bean, 3);
        } else if (R.id.iv_is_use_other_fee == v.getId()) {
            // Selecting only opens the editable fee row; pricing then waits for the keyboard-hide
            // path under focusCode 2. Clearing resets the fee to 0 and reprices at once with flag
            // 4.
            iv_is_use_other_fee.setSelected(!iv_is_use_other_fee.isSelected());
            if (iv_is_use_other_fee.isSelected()) {
                ll_other_fee.setVisibility(View.VISIBLE);
                v_line2.setVisibility(View.VISIBLE);
                et_other_fee.setEnabled(true);
            } else {
                otherFee = 0.00;
                ll_other_fee.setVisibility(View.GONE);
                v_line2.setVisibility(View.GONE);
                et_other_fee.setText("");
            }
            if (!iv_is_use_other_fee.isSelected()) {//取消选中时计算金额，输入数字的时候计算金额在事件监听(focusCode == 2)
                OrderCloseAccountRequestBean bean = new OrderCloseAccountRequestBean();
                bean.setOrderId(orderId);
                bean.setMemberMobile(etUserPhoneNo.getText().toString());
                ArrayList<OrderCloseAccountRequestBean.DiscountsBean> discounts = new ArrayList<>();
                if (!TextUtils.isEmpty(couponId)) {//加入优惠券
                    OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                    discountsBean.setType(10);
                    discountsBean.setCouponId(couponId);
                    discounts.add(discountsBean);
                }
                if (iv_is_use_integral.isSelected()) {//加入积分
                    OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                    discountsBean.setType(20);
                    discounts.add(discountsBean);
                }
                if (iv_is_use_wallet.isSelected()) {//加入多乐
                    OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                    discountsBean.setType(30);
                    discounts.add(discountsBean);
                }
                if (iv_is_use_other_fee.isSelected()) {
                    bean.setOtherFee(otherFee);
                }
                bean.setDiscounts(discounts);
                mPresenter.getOrderPricePresenterFun(bean, 4);
            }
        } else if (R.id.tv_coupon_price == v.getId()) {
            // The dialog is built from mUserCouponInfo's valid and invalid coupon lists and reused
            // until a member or pricing response clears the cache.
            if (mOrderMealChooseCouponDialog == null) {
                mOrderMealChooseCouponDialog = new OrderMealChooseCouponDialog(OrderMealCloseAccountsActivity.this
                        , mUserCouponInfo.getData().getCoupons(), mUserCouponInfo.getData().getInvalidCoupons()) {

                    @Override
                    public void getPwId(String id, double couponPriceTmp) {//优惠券回调
                        // The chosen id and amount are kept, and pricing reruns with the current
                        // coupon, points, wallet and fee selections under flag 2. An empty id
                        // sends no coupon entry.
                        couponId = id;
                        couponPrice = couponPriceTmp;
                        OrderCloseAccountRequestBean bean = new OrderCloseAccountRequestBean();
                        bean.setOrderId(orderId);
                        bean.setMemberMobile(etUserPhoneNo.getText().toString());
                        ArrayList<OrderCloseAccountRequestBean.DiscountsBean> discounts = new ArrayList<>();
                        if (!TextUtils.isEmpty(couponId)) {//加入优惠券
                            OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                            discountsBean.setType(10);
                            discountsBean.setCouponId(couponId);
                            discounts.add(discountsBean);
                        }
                        if (iv_is_use_integral.isSelected()) {//加入积分
                            OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                            discountsBean.setType(20);
                            discounts.add(discountsBean);
                        }
                        if (iv_is_use_wallet.isSelected()) {//加入多乐
                            OrderCloseAccountRequestBean.DiscountsBean discountsBean = new OrderCloseAccountRequestBean.DiscountsBean();
                            discountsBean.setType(30);
                            discounts.add(discountsBean);
                        }
                        if (iv_is_use_other_fee.isSelected()) {
                            bean.setOtherFee(otherFee);
                        }
                        bean.setDiscounts(discounts);
                        mPresenter.getOrderPricePresenterFun(bean, 2);
                    }
                };
            }
            mOrderMealChooseCouponDialog.show();
        } else if (R.id.tv_get_code == v.getId()) {
            // Requests an SMS code for this order and the typed mobile; the getCode view callback
            // starts the countdown.
            mPresenter.getCode(this, orderId, etUserPhoneNo.getText().toString());
        }
    }

    /**
     * Runs sixty seconds in one-second ticks, and the label shows the whole seconds left; for
     * example, 59400 ms shows "重新发送(59)". onFinish restores the enabled, accent-coloured button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String second = String.valueOf((int) (millisUntilFinished / 1000));
            tv_get_code.setText("重新发送(" + second + ")");
        }

        @Override
        public void onFinish() {
            tv_get_code.setEnabled(true);
            tv_get_code.setTextColor(getResources().getColor(com.jh.ordermeal.R.color.color_f76b2d));
            tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_stroke_f76b2d_corner4));
            tv_get_code.setText("重新发送");
            cancel();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the ticks from touching the views of a destroyed activity.
        countDownTimer.cancel();
    }

    @Override
    public void onCenterClick() {
    }

    @Override
    public void onBackPressed() {
        // Back goes to the presenter instead of super.onBackPressed, so the activity does not
        // close by itself on this key.
        mPresenter.handleOrderState(OrderMealCloseAccountsActivity.this, orderId, pathSource);
    }
}
