/*
 * Drives an order confirmation screen: it reads the table, people count, order id and customer
 * from the launch intent, then asks the presenter for the settlement mode, the dish list and the
 * surcharge. Whenever a price input changes (phone, other discount, coupons, group coupons, gifts,
 * wallet, value card, discount toggle), againCouponInfo disables both confirm buttons and sends
 * the current selection state to presenter.getCouponInfo. The answer comes back to
 * handleCouponInfo, which redraws every price section and rebuilds couponIds, mGroupCouponList,
 * mDiscounts and mGiftBean from it. Both confirm buttons then pass that shared state, as held at
 * the time of the click, to presenter.confirmOrder. A second screen edits the order header and
 * returns its values through the registered result launcher.
 */
package com.jh.waiterorder.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.SoftKeyBoardListener;
import com.jh.utils.HandleStrHelper;
import com.jh.utils.SpanUtils;
import com.jh.utils.ToastUtils;
import com.jh.view.SelectGroupCouponDialog;
import com.jh.view.SmartCateringCouponDialog;
import com.jh.waiterorder.adapter.CouponAdapter;
import com.jh.waiterorder.adapter.CouponGoodsAdapter;
import com.jh.waiterorder.adapter.CouponGoodsAdapter2;
import com.jh.waiterorder.bean.AllCouponBean;
import com.jh.waiterorder.bean.Data;
import com.jh.waiterorder.bean.EventBusPeopleNumBean;
import com.jh.waiterorder.bean.FullGiftCouponBean;
import com.jh.waiterorder.bean.SmartUserInfoBean;
import com.jh.waiterorder.bean.adapterdata.CouponGoodsAdapterBean;
import com.jh.waiterorder.bean.request.ConfirmOrderRequestBean;
import com.jh.waiterorder.bean.request.GroupCouponRequest;
import com.jh.waiterorder.bean.response.RequestGiftBean;
import com.jh.waiterorder.mvp.imodel.ConfirmOrderModel;
import com.jh.waiterorder.mvp.iview.ConfirmOrderView;
import com.jh.waiterorder.mvp.modelimpl.ConfirmOrderModelImpl;
import com.jh.waiterorder.mvp.presenterimpl.ConfirmOrderPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 确认订单页
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderModel, ConfirmOrderView, ConfirmOrderPresenterImpl> implements ConfirmOrderView {

    private JHTitleBar jh_header;
    private RecyclerView rv_effective_dishes;
    private ImageView iv_select;
    private TextView tv_meal_box_fee;
    private TextView tv_surcharge;
    private RelativeLayout rl_lay1;
    private RelativeLayout rl_lay2;
    private TextView tv_all;
    private TextView tv_confirm_order;
    private TextView tv_confirm_order1;
    private EditText edt_remark;
    private TextView tv_surcharge_name;
    private TextView tv_show_info_tip;
    private TextView tv_price;
    private EditText edt_mobile;
    private ConstraintLayout cl_use_coupon;
    private TextView tv_coupon;

    private RecyclerView rv_full_delivery;
    private LinearLayout ll_full_delivery;
    private LinearLayout ll_full_coupon;
    private TextView tv_full_coupon;
    private RecyclerView rv_full_coupon;
    private LinearLayout ll_coupon;

    private LinearLayout ll_full_cumulative_delivery;
    private RecyclerView rv_full_cumulative_delivery;
    private LinearLayout ll_full_cumulative_coupon;
    private TextView tv_full_cumulative_coupon;
    private RecyclerView rv_full_cumulative_coupon;
    private LinearLayout ll_wallet_and_value_card;
    private TextView tv_wallet_des;
    private ImageView iv_wallet_select;
    private ConstraintLayout cl_code;
    private TextView tv_get_code;
    private EditText edt_code;
    private EditText edt_other;
    private LinearLayout ll_reduction_amount;
    private TextView tv_reduction_amount;
    private TextView tv_remain_amount_left;
    private TextView tv_remain_amount_right;
    private View v_line2;
    private View v_line3;
    private View v_line4;
    /**
     * Settlement mode taken from getShopSettlementModel; 0, 1 and 2 decide which confirm buttons
     * are visible, and the value is sent with every coupon and confirm request. It stays 0 until
     * that response arrives.
     */
    private int closingMode = 0;

    private TextView tv_full_delivery_tip;
    private TextView tv_wallet_amount;
    /**
     * Set to an empty string in initView when the extra is missing, so the first header build
     * appends a string rather than null.
     */
    private String tableName;
    /**
     * May be replaced by the value returned from SingleHeaderActivity; when it changes, the
     * presenter is told through updateTableAndSql before the surcharge is requested again.
     */
    private String tableId;
    /**
     * Kept as the intent string and parsed with Integer.parseInt for every surcharge request, so
     * it must hold a whole number such as "4".
     */
    private String peopleNum;
    /**
     * Empty for a new order and set for an existing one; when set, the customer block, serial
     * number, surcharge row and verification code are hidden, and the code and phone-length checks
     * on confirm are skipped.
     */
    private String orderId;
    /**
     * Only read in initView, where 10 (also the default when the extra is missing) maps
     * preOrderType to 0 and every other value maps it to 1.
     */
    private int dineWay;
    private String userName;
    private String userPhoneNumber;
    /**
     * 0 picks the surcharge row and the 堂食 (dine-in) label, 1 picks the meal box fee row and the
     * 外带 (take-away) label; it is sent with every surcharge, coupon and confirm request.
     */
    private int preOrderType = 0;
    /**
     * Sent with coupon and confirm requests; replaced from the SingleHeaderActivity result only
     * when preOrderType, the people count or the table changed at the same time.
     */
    private int haveMealType = 0;
    private String haveMealTypeStr = "立即用餐";
    private TextView tv_remark_num;
    private TextView tv_full_cumulative_delivery_title;
    private ConstraintLayout cl_lay1;
    private RelativeLayout rl_lay3;
    private TextView tv_room_service_name;
    private TextView tv_room_service_amount;
    private ConstraintLayout cl_use_discount;
    private View v_discount1;
    private ImageView iv_select_discount;
    private TextView tv_discount;
    private TextView tv_discount_info;
    private TextView tv_discount_num;
    private ConstraintLayout cl_wallet;
    private ConstraintLayout cl_value_card;
    private TextView tv_value_card_1;
    private TextView tv_value_card_des;
    private TextView tv_value_card_amount;
    private ImageView iv_value_card_select;
    private LinearLayout ll_group_coupon;
    private TextView tv_group_coupon;
    private LinearLayout ll_add_user;//收银信息
    private TextView tv_cater_conf_info1;
    /**
     * Filled asynchronously by presenter.handleNoInfo and only when no usable table id is present;
     * it stays null if that call fails, and is passed to confirmOrder as held.
     */
    private String no;//流水号
    private TextView tv_cater_conf_info2;
    private TextView tv_set;
    private TextView tv_continue_add;
    /**
     * Placeholder "--" is shown in the people line until a result supplies a placard number, and
     * an empty returned value is turned back into "--".
     */
    private String taiwan_brand_no = "--";
    /**
     * Registered in handleCallBack during onCreate and launched by tv_set; its callback receives
     * the edited order header.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Values in use: 1 remark, 3 mobile, 4 verification code, 5 other discount. keyBoardShow
     * resets it to -1, and keyBoardHide acts only on 3 and 5.
     */
    private int focusCode = -1;//输入框调用键盘占位，因有多个输入框，区分当前输入框，根据当前输入框处理对应的业务

    /**
     * Order matters here: the result launcher is registered before the activity starts, initView
     * reads the extras and binds the views before handleView uses them, and handleView marks
     * iv_select selected before getSurcharge reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        handleCallBack();
        initView();
        handleView();
        presenter.getShopSettlementModel(this);
        presenter.getEffectiveDishesData(this, tableId);
        // First surcharge request, using the people count from the intent and the selection state
        // handleView just set.
        presenter.getSurcharge(Integer.parseInt(peopleNum), iv_select.isSelected(), preOrderType);
    }

    /**
     * Null or empty messages are dropped, so an absent message shows no blank toast.
     */
    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            BaseToast.getInstance(ConfirmOrderActivity.this, message).show();
        }
    }

    /**
     * 处理回调
     */
    private void handleCallBack() {
        // Any result other than RESULT_OK, such as the user backing out, leaves every field
        // unchanged.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // Missing int extras fall back to 0, so a result without preOrderType is read
                    // as dine type 0.
                    int outTemp = intent.getIntExtra("preOrderType", 0);
                    int haveMealTypeTemp = intent.getIntExtra("haveMealType", 0);
                    String peopleNumTemp = intent.getStringExtra("peopleNum");
                    String haveMealTypeStrTemp = intent.getStringExtra("haveMealTypeStr");
                    String tableIdTemp = intent.getStringExtra("tableId");
                    String tableNameTemp = intent.getStringExtra("tableName");
                    String taiwan_brand_noTemp = intent.getStringExtra("taiwan_brand_no");
                    // The placard number is taken from every OK result, even when nothing else
                    // changed.
                    taiwan_brand_no = taiwan_brand_noTemp;
                    if (TextUtils.isEmpty(taiwan_brand_no))
                        taiwan_brand_no = "--";
                    // Dine type, meal timing and the dependent requests are refreshed only when
                    // preOrderType, the people count or the table id differs from the current
                    // value; a result that changes only the meal timing is ignored here.
                    if (preOrderType != outTemp || !peopleNum.equals(peopleNumTemp) || !tableId.equals(tableIdTemp)) {
                        preOrderType = outTemp;
                        haveMealType = haveMealTypeTemp;
                        haveMealTypeStr = haveMealTypeStrTemp;

                        // A changed people count is posted on the event bus as an
                        // EventBusPeopleNumBean before the surcharge is recalculated.
                        if (!peopleNum.equals(peopleNumTemp)) {
                            peopleNum = peopleNumTemp;
                            EventBusPeopleNumBean mBean = new EventBusPeopleNumBean(peopleNum);
                            EventControler.getDefault().post(mBean);
                        }
                        // The table name is replaced only together with the id, so a new name
                        // under the same id keeps the old name.
                        if (!tableId.equals(tableIdTemp)) {
                            tableId = tableIdTemp;
                            tableName = tableNameTemp;
                            presenter.updateTableAndSql(ConfirmOrderActivity.this, tableId);
                        }

                        // Recalculated for any of the three changes, because the surcharge request
                        // takes the people count, iv_select and preOrderType as inputs.
                        presenter.getSurcharge(Integer.parseInt(peopleNum), iv_select.isSelected(), preOrderType);//处理附加费
                    }

                    // The header is redrawn for new orders only, with the same branches as
                    // handleView but reusing the serial number already held in no instead of
                    // fetching one again.
                    if (TextUtils.isEmpty(orderId)) {
                        //重新设置桌号等信息
                        if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {
                            // Example: peopleNum "4" shows "4人", and the first line shows the
                            // table name followed by the dine type.
                            tv_cater_conf_info2.setText(peopleNum + "人");
                            if (preOrderType == 0) {
                                SpanUtils.with(tv_cater_conf_info1)
                                        .append(tableName)
                                        .append(" (堂食)")
                                        .create();
                            } else {
                                SpanUtils.with(tv_cater_conf_info1)
                                        .append(tableName)
                                        .append(" (外带)")
                                        .create();
                            }
                        } else {
                            // Example: placard "--" with 2 people shows "台牌号:--    2人".
                            tv_cater_conf_info2.setText("台牌号:" + taiwan_brand_no + "    " + peopleNum + "人");
                            if (preOrderType == 0) {
                                SpanUtils.with(tv_cater_conf_info1)
                                        .append("流水号:")
                                        .append(no)
                                        .append(" (堂食)")
                                        .create();
                            } else {
                                SpanUtils.with(tv_cater_conf_info1)
                                        .append("流水号:")
                                        .append(no)
                                        .append(" (外带)")
                                        .create();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the launch extras into fields first and then binds every view; handleView and the
     * presenter calls in onCreate depend on both.
     */
    @Override
    public void initView() {
        tableName = getIntent().getStringExtra("tableName");
        if (TextUtils.isEmpty(tableName)) {
            tableName = "";
        }
        peopleNum = getIntent().getStringExtra("peopleNum");
        tableId = getIntent().getStringExtra("tableId");
        orderId = getIntent().getStringExtra("orderId");
        // Example: dineWay 10 or a missing extra gives preOrderType 0; any other value, such as
        // 20, gives 1.
        dineWay = getIntent().getIntExtra("dineWay", 10);
        if (dineWay == 10) {
            preOrderType = 0;
        } else {
            preOrderType = 1;
        }
        userName = getIntent().getStringExtra("userName");
        userPhoneNumber = getIntent().getStringExtra("userPhoneNumber");

        jh_header = findViewById(R.id.jh_header);
        rv_effective_dishes = findViewById(R.id.rv_effective_dishes);
        iv_select = findViewById(R.id.iv_select);
        tv_meal_box_fee = findViewById(R.id.tv_meal_box_fee);
        tv_surcharge = findViewById(R.id.tv_surcharge);
        rl_lay1 = findViewById(R.id.rl_lay1);
        rl_lay2 = findViewById(R.id.rl_lay2);
        tv_all = findViewById(R.id.tv_all);
        tv_confirm_order = findViewById(R.id.tv_confirm_order);
        tv_confirm_order1 = findViewById(R.id.tv_confirm_order1);
        edt_remark = findViewById(R.id.edt_remark);
        tv_surcharge_name = findViewById(R.id.tv_surcharge_name);
        tv_show_info_tip = findViewById(R.id.tv_show_info_tip);
        tv_price = findViewById(R.id.tv_price);
        edt_mobile = findViewById(R.id.edt_mobile);
        cl_use_coupon = findViewById(R.id.cl_use_coupon);
        tv_coupon = findViewById(R.id.tv_coupon);

        rv_full_delivery = findViewById(R.id.rv_full_delivery);
        ll_full_delivery = findViewById(R.id.ll_full_delivery);
        ll_full_coupon = findViewById(R.id.ll_full_coupon);
        tv_full_coupon = findViewById(R.id.tv_full_coupon);
        rv_full_coupon = findViewById(R.id.rv_full_coupon);
        ll_coupon = findViewById(R.id.ll_coupon);
        ll_full_cumulative_delivery = findViewById(R.id.ll_full_cumulative_delivery);
        rv_full_cumulative_delivery = findViewById(R.id.rv_full_cumulative_delivery);

        ll_full_cumulative_coupon = findViewById(R.id.ll_full_cumulative_coupon);
        tv_full_cumulative_coupon = findViewById(R.id.tv_full_cumulative_coupon);
        rv_full_cumulative_coupon = findViewById(R.id.rv_full_cumulative_coupon);
        ll_wallet_and_value_card = findViewById(R.id.ll_wallet_and_value_card);
        tv_wallet_des = findViewById(R.id.tv_wallet_des);
        iv_wallet_select = findViewById(R.id.iv_wallet_select);
        cl_code = findViewById(R.id.cl_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        edt_code = findViewById(R.id.edt_code);
        edt_other = findViewById(R.id.edt_other);
        ll_reduction_amount = findViewById(R.id.ll_reduction_amount);
        tv_reduction_amount = findViewById(R.id.tv_reduction_amount);
        tv_remain_amount_left = findViewById(R.id.tv_remain_amount_left);
        tv_remain_amount_right = findViewById(R.id.tv_remain_amount_right);
        v_line2 = findViewById(R.id.v_line2);
        v_line3 = findViewById(R.id.v_line3);
        v_line4 = findViewById(R.id.v_line4);
        tv_full_delivery_tip = findViewById(R.id.tv_full_delivery_tip);
        tv_wallet_amount = findViewById(R.id.tv_wallet_amount);
        tv_remark_num = findViewById(R.id.tv_remark_num);
        tv_full_cumulative_delivery_title = findViewById(R.id.tv_full_cumulative_delivery_title);
        cl_lay1 = findViewById(R.id.cl_lay1);
        rl_lay3 = findViewById(R.id.rl_lay3);
        tv_room_service_name = findViewById(R.id.tv_room_service_name);
        tv_room_service_amount = findViewById(R.id.tv_room_service_amount);
        cl_use_discount = findViewById(R.id.cl_use_discount);
        v_discount1 = findViewById(R.id.v_discount1);
        iv_select_discount = findViewById(R.id.iv_select_discount);
        tv_discount = findViewById(R.id.tv_discount);
        tv_discount_info = findViewById(R.id.tv_discount_info);
        tv_discount_num = findViewById(R.id.tv_discount_num);
        cl_wallet = findViewById(R.id.cl_wallet);
        cl_value_card = findViewById(R.id.cl_value_card);
        tv_value_card_1 = findViewById(R.id.tv_value_card_1);
        tv_value_card_des = findViewById(R.id.tv_value_card_des);
        tv_value_card_amount = findViewById(R.id.tv_value_card_amount);
        iv_value_card_select = findViewById(R.id.iv_value_card_select);
        ll_group_coupon = findViewById(R.id.ll_group_coupon);
        tv_group_coupon = findViewById(R.id.tv_group_coupon);
        tv_cater_conf_info1 = findViewById(R.id.tv_cater_conf_info1);
        tv_cater_conf_info2 = findViewById(R.id.tv_cater_conf_info2);
        tv_set = findViewById(R.id.tv_set);
        tv_continue_add = findViewById(R.id.tv_continue_add);
        ll_add_user = findViewById(R.id.ll_add_user);

    }

    /**
     * Sets the fixed UI state, fills the order header and installs every listener; the listeners
     * feed edits back through againCouponInfo, presenter.handleAllPrice or presenter.confirmOrder.
     */
    @Override
    public void handleView() {
        //顶部标题栏
        jh_header.setTitleText("确认订单");
        jh_header.setBottomLine(false);
        //收银信息
        rv_effective_dishes.setFocusable(false);//禁止获取焦点
        // The customer block appears only for new orders; with a phone number from the intent it
        // is prefilled with name and phone, otherwise the empty variant is built.
        if (TextUtils.isEmpty(orderId)) {
            cl_lay1.setVisibility(View.VISIBLE);
            ll_add_user.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(userPhoneNumber)) {
                presenter.setNoUserInfoView(ConfirmOrderActivity.this, ll_add_user);
            } else {
                presenter.setUserInfoView(ConfirmOrderActivity.this, ll_add_user, new SmartUserInfoBean("", userName, userPhoneNumber));
            }
        } else {
            cl_lay1.setVisibility(View.GONE);
            ll_add_user.setVisibility(View.GONE);
        }
        //餐盒费、附加费默认隐藏
        rl_lay1.setVisibility(View.GONE);
        // Both fee rows start hidden; getOtherData later shows at most one of them, chosen by
        // preOrderType.
        rl_lay2.setVisibility(View.GONE);
        if (TextUtils.isEmpty(orderId)) {
            // A table id that is non-empty and differs from the fixed id string shows the table
            // name; otherwise the header shows the placard number and a serial number fetched from
            // the presenter.
            if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {
                tv_cater_conf_info2.setText(peopleNum + "人");
                if (preOrderType == 0) {
                    SpanUtils.with(tv_cater_conf_info1)
                            .append(tableName)
                            .append(" (堂食)")
                            .create();
                } else {
                    SpanUtils.with(tv_cater_conf_info1)
                            .append(tableName)
                            .append(" (外带)")
                            .create();
                }
            } else {
                tv_cater_conf_info2.setText("台牌号:" + taiwan_brand_no + "    " + peopleNum + "人");
                // The serial number arrives asynchronously; until success runs the first line
                // keeps its layout text, and on failure only the dine type is shown, without a
                // number.
                presenter.handleNoInfo(ConfirmOrderActivity.this, new ICallBack<String>() {
                    @Override
                    public void success(String data) {
                        no = data;
                        if (preOrderType == 0) {
                            SpanUtils.with(tv_cater_conf_info1)
                                    .append("流水号:")
                                    .append(no)
                                    .append(" (堂食)")
                                    .create();
                        } else {
                            SpanUtils.with(tv_cater_conf_info1)
                                    .append("流水号:")
                                    .append(no)
                                    .append(" (外带)")
                                    .create();
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean isNetError) {
                        if (preOrderType == 0) {
                            SpanUtils.with(tv_cater_conf_info1)
                                    .append("(堂食)")
                                    .create();
                        } else {
                            SpanUtils.with(tv_cater_conf_info1)
                                    .append("(外带)")
                                    .create();
                        }
                    }
                });
            }
        }


        // iv_select starts selected; onCreate reads this value for the first surcharge request
        // right after handleView returns.
        iv_select.setSelected(true);
        //左侧返回
        jh_header.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // Continuing to add dishes simply closes this screen.
        tv_continue_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header editor receives the current values and always haveMealType -1; its
                // answer returns through activityResultLauncher into the callback set up in
                // handleCallBack.
                Intent mIntent = new Intent(ConfirmOrderActivity.this, SingleHeaderActivity.class);
                mIntent.putExtra("preOrderType", preOrderType);
                mIntent.putExtra("haveMealType", -1);
                mIntent.putExtra("haveMealTypeStr", haveMealTypeStr);
                mIntent.putExtra("peopleNum", peopleNum);
                mIntent.putExtra("orderId", orderId);
                mIntent.putExtra("tableName", tableName);
                mIntent.putExtra("tableId", tableId);
                mIntent.putExtra("taiwan_brand_no", taiwan_brand_no);
                activityResultLauncher.launch(mIntent);
            }
        });
        // Toggling only asks the presenter to recompute the total through handleAllPrice; it does
        // not call againCouponInfo.
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iv_select.isSelected()) {
                    iv_select.setSelected(false);
                } else {
                    iv_select.setSelected(true);
                }
                presenter.handleAllPrice(preOrderType, iv_select.isSelected(), true);//处理总价
            }
        });
        // Sends the value 2 to confirmOrder while tv_confirm_order1 sends 1; in modes 2 and 1
        // getShopSettlementModel leaves only the matching button visible.
        tv_confirm_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A verification code is demanded only for new orders that draw on the wallet or
                // the value card, and it must be exactly six characters, so "12345" is rejected.
                if (TextUtils.isEmpty(orderId)) {
                    if (walletAmount > 0 && (TextUtils.isEmpty(edt_code.getText().toString()) || edt_code.getText().toString().length() != 6)) {
                        BaseToast.getInstance(ConfirmOrderActivity.this, "请输入正确的验证码").show();
                        return;
                    }

                    if (valueCardAmount > 0 && (TextUtils.isEmpty(edt_code.getText().toString()) || edt_code.getText().toString().length() != 6)) {
                        BaseToast.getInstance(ConfirmOrderActivity.this, "请输入正确的验证码").show();
                        return;
                    }
                }

                // An empty phone passes; a non-empty one must have 11 characters for new orders,
                // while existing orders skip the length check.
                String phone = edt_mobile.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() != 11 && TextUtils.isEmpty(orderId)) {
                        BaseToast.getInstance(ConfirmOrderActivity.this, "请输入正确的手机号").show();
                        return;
                    }
                }

                // Pricing state from the last handleCouponInfo (mDiscounts, mGiftBean, realAmount,
                // totalAmount, roomServiceAmount) is passed as held at the click, together with
                // the serial and placard numbers.
                presenter.confirmOrder(tv_confirm_order, tv_confirm_order1, preOrderType, iv_select.isSelected(), tableId,
                        tableName, edt_remark.getText().toString(), haveMealType, haveMealTypeStr, closingMode, phone, otherAmount,
                        mDiscounts, mGiftBean, edt_code.getText().toString(), realAmount, totalAmount, orderId, roomServiceAmount, no, 2, taiwan_brand_no, ConfirmOrderActivity.this);
            }
        });
        // Same checks as tv_confirm_order; the only difference is the value 1 passed to
        // confirmOrder.
        tv_confirm_order1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(orderId)) {
                    if (walletAmount > 0 && (TextUtils.isEmpty(edt_code.getText().toString()) || edt_code.getText().toString().length() != 6)) {
                        BaseToast.getInstance(ConfirmOrderActivity.this, "请输入正确的验证码").show();
                        return;
                    }

                    if (valueCardAmount > 0 && (TextUtils.isEmpty(edt_code.getText().toString()) || edt_code.getText().toString().length() != 6)) {
                        BaseToast.getInstance(ConfirmOrderActivity.this, "请输入正确的验证码").show();
                        return;
                    }
                }


                String phone = edt_mobile.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() != 11 && TextUtils.isEmpty(orderId)) {
                        BaseToast.getInstance(ConfirmOrderActivity.this, "请输入正确的手机号").show();
                        return;
                    }
                }

                presenter.confirmOrder(tv_confirm_order, tv_confirm_order1, preOrderType, iv_select.isSelected(), tableId,
                        tableName, edt_remark.getText().toString(), haveMealType, haveMealTypeStr, closingMode, phone, otherAmount,
                        mDiscounts, mGiftBean, edt_code.getText().toString(), realAmount, totalAmount, orderId, roomServiceAmount, no, 1, taiwan_brand_no, ConfirmOrderActivity.this);
            }
        });
        //备注处理，最多输入50字
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        // The length filter stops typing past 50 characters, and the watcher below also trims and
        // keeps the counter in step.
        edt_remark.setFilters(filters);
        edt_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for every change, so any edit marks the remark as the field last typed in.
                focusCode = 1;//备注框输入
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edt_remark.getText().toString())) {
                    // Trimming calls setText, which runs this watcher again with 50 characters and
                    // updates the counter on that pass; for example, 60 characters become the
                    // first 50 with the cursor at the end.
                    if (edt_remark.getText().toString().length() > 50) {//做长度限制
                        String str = edt_remark.getText().toString().substring(0, 50);
                        edt_remark.setText(str);
                        edt_remark.setSelection(50);
                    } else {
                        // Example: 12 characters show "12/50".
                        tv_remark_num.setText(edt_remark.getText().toString().length() + "/" + 50);
                    }
                } else {
                    tv_remark_num.setText("0/" + 50);
                }
            }
        });
        HandleStrHelper.setProhibitEmoji(edt_remark, this);//禁止输入表情
        // The mobile watcher only records focus; the coupon refresh waits until the keyboard
        // closes.
        edt_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                focusCode = 3;//手机号码输入框输入
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //验证码输入
        edt_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                focusCode = 4;//验证码输入框输入
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //其它折扣输入
        edt_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // handleCouponInfo writes the other fee into edt_other with setText, which fires this
            // as well, so a response arriving while the keyboard is open marks the field and
            // closing the keyboard then re-sends the shown value.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                focusCode = 5;//其它折扣输入框输入
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //触摸时主动获取焦点
        edt_other.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is requested on touch, and returning false lets the EditText still handle
                // the touch itself.
                edt_other.requestFocus();
                return false;
            }
        });
        // Edits are committed when the keyboard closes rather than per keystroke: a phone change
        // starts a reset request, an other-discount change a normal one.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                focusCode = -1;//初始化
            }

            @Override
            public void keyBoardHide(int height) {
                // The keyboard is hidden through edt_mobile's window token, which belongs to this
                // activity's window whichever field was being edited.
                hideKeyBoard(ConfirmOrderActivity.this, edt_mobile);
                if (focusCode == 3) {
                    //手机号输入处理逻辑
                    String phone = edt_mobile.getText().toString();
                    if (!TextUtils.isEmpty(phone)) {
                        // An 11-character phone or an empty one sets isInitCouponInfo so all
                        // selections are dropped, then requests with userType 1; any other length
                        // only warns and keeps the previous results.
                        if (phone.length() == 11) {
                            isInitCouponInfo = true;
                            againCouponInfo(1);
                        } else {
                            ToastUtils.showShort(ConfirmOrderActivity.this, "手机号码格式不正确");
                        }
                    } else {
                        isInitCouponInfo = true;
                        againCouponInfo(1);
                    }
                } else if (focusCode == 5) {
                    // Example: "12.5" sets otherAmount to 12.5, while "abc" or an empty field sets
                    // 0; the value goes out with the request that follows.
                    String other = edt_other.getText().toString();//其它折扣输入
                    if (TextUtils.isEmpty(other)) {
                        otherAmount = 0;
                    } else {
                        try {
                            otherAmount = Double.parseDouble(other);
                        } catch (NumberFormatException e) {
                            otherAmount = 0;
                        }
                    }
                    againCouponInfo(0);
                }
            }
        });

        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取验证码
                if (TextUtils.isEmpty(edt_mobile.getText().toString()) || edt_mobile.getText().toString().length() != 11) {
                    BaseToast.getInstance(ConfirmOrderActivity.this, "请输入正确的手机号").show();
                } else {
                    presenter.getSmsCode(edt_mobile.getText().toString());
                }
            }
        });

    }

    /**
     * Launch helper; the extras use the same keys initView reads, dineWay 10 selects preOrderType
     * 0, and peopleNum must be a whole-number string for onCreate.
     */
    public static void openConfirmOrderActivity(Context context, String tableName, String peopleNum, String tableId, String orderId, int dineWay,
                                                String userName, String userPhoneNumber) {
        Intent mIntent = new Intent(context, ConfirmOrderActivity.class);
        mIntent.putExtra("tableName", tableName);
        mIntent.putExtra("peopleNum", peopleNum);
        mIntent.putExtra("tableId", tableId);
        mIntent.putExtra("orderId", orderId);
        mIntent.putExtra("dineWay", dineWay);
        mIntent.putExtra("userName", userName);
        mIntent.putExtra("userPhoneNumber", userPhoneNumber);
        context.startActivity(mIntent);
    }

    /**
     * Supplies the view, model and presenter instances for the BaseActivity generics; this
     * activity serves as its own view.
     */
    @Override
    public ConfirmOrderView createView() {
        return this;
    }

    @Override
    public ConfirmOrderModel createModel() {
        return new ConfirmOrderModelImpl();
    }

    @Override
    public ConfirmOrderPresenterImpl createPresenter() {
        return new ConfirmOrderPresenterImpl();
    }


    /**
     * A dish's discount was chosen or removed: its row shows the change, and the totals are asked
     * for again with it.
     */
    @Override
    public void handleDiscountOff() {
        rv_effective_dishes.getAdapter().notifyDataSetChanged();
        // Uses userType 0, which keeps current selections unless isInitCouponInfo is still true
        // because no coupon response has been handled yet.
        againCouponInfo(0);
    }

    @Override
    public void getEffectiveDishesAdapter(BaseQuickAdapter adapter) {
        // The presenter builds the dish adapter; here the list only gets a vertical layout manager
        // and the adapter.
        rv_effective_dishes.setLayoutManager(new LinearLayoutManager(this));
        rv_effective_dishes.setAdapter(adapter);
    }

    /**
     * Receives the dish totals, shows the one fee row that applies to preOrderType, and stores the
     * item count for the summary line before asking for prices.
     */
    @Override
    public void getOtherData(String surchargeName, double mealBoxFee, double surcharge, int allNum, double remainAmount) {
        if (preOrderType == 0) {
            rl_lay1.setVisibility(View.GONE);
            if (TextUtils.isEmpty(orderId)) {
                //处理附加费
                tv_surcharge_name.setText(TextUtils.isEmpty(surchargeName) ? "附加费" : surchargeName);
                // Example: a surcharge of 3 shows "¥ 3.00", while 0 hides the row; existing orders
                // never show it.
                if (surcharge > 0) {
                    rl_lay2.setVisibility(View.VISIBLE);
                    tv_surcharge.setText("¥ " + String.format("%.2f", surcharge));
                } else {
                    rl_lay2.setVisibility(View.GONE);
                }
            } else {
                rl_lay2.setVisibility(View.GONE);
            }
        } else {
            rl_lay2.setVisibility(View.GONE);
            //处理餐盒费
            if (mealBoxFee > 0) {
                rl_lay1.setVisibility(View.VISIBLE);
                tv_meal_box_fee.setText("¥ " + String.format("%.2f", mealBoxFee));
            } else {
                rl_lay1.setVisibility(View.GONE);
            }
        }
        //并获取总优惠信息
        this.allNum = allNum;
        // The item count is stored before this request, so the summary line drawn from the
        // response uses the current count.
        againCouponInfo(0);
    }


    /**
     * True until the first handled coupon response; while true, againCouponInfo drops every
     * selection before asking, and a committed phone change sets it again to start over.
     */
    private boolean isInitCouponInfo = true;
    /**
     * Item count from getOtherData, shown in the summary line of handleCouponInfo.
     */
    private int allNum;

    //重新获取优惠信息

    private void againCouponInfo(int userType) {
        if (isInitCouponInfo) {
            mGroupCouponList.clear();
            mDiscounts.clear();
            walletAmount = 0.0;
            valueCardAmount = 0.0;
            couponAmount = 0.0;
            couponIds.clear();
            // Gift coupons, activity and products are set to null rather than emptied;
            // handleCouponInfo then builds a new coupon list because getCoupons returns null.
            mGiftBean.setCoupons(null);
            mGiftBean.setActivityId(null);
            mGiftBean.setProducts(null);
        }
        // Both buttons stay disabled until handleCouponInfo runs, which is the only place in this
        // class that enables them again, so an order cannot be confirmed against totals that are
        // about to change.
        tv_confirm_order.setEnabled(false);
        tv_confirm_order.setAlpha(0.6f);

        tv_confirm_order1.setEnabled(false);
        tv_confirm_order1.setAlpha(0.6f);

        presenter.getCouponInfo(edt_mobile.getText().toString(), preOrderType, iv_select.isSelected(), tableId, tableName,
                haveMealType, haveMealTypeStr, closingMode, mDiscounts, mGiftBean, otherAmount, isInitCouponInfo, userType, orderId, roomServiceAmount, taiwan_brand_no);

    }

    @Override
    public void getShopSettlementModel(Data mBean) {
        // Example: mode 1 hides tv_confirm_order and shows the tip, leaving tv_confirm_order1,
        // which sends 1; mode 2 leaves only tv_confirm_order, which sends 2; any other value keeps
        // the layout defaults.
        closingMode = mBean.getCashMode();
        if (closingMode == 0) {
            tv_confirm_order.setVisibility(View.VISIBLE);
            tv_confirm_order1.setVisibility(View.VISIBLE);
            tv_show_info_tip.setVisibility(View.GONE);
        } else if (closingMode == 1) {
            tv_confirm_order.setVisibility(View.GONE);
            tv_confirm_order1.setVisibility(View.VISIBLE);
            tv_show_info_tip.setVisibility(View.VISIBLE);
        } else if (closingMode == 2) {
            tv_confirm_order.setVisibility(View.VISIBLE);
            tv_confirm_order1.setVisibility(View.GONE);
            tv_show_info_tip.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleSmsCode() {
        // The button stays disabled and grey until the countdown's onFinish enables it again.
        BaseToast.getInstance(ConfirmOrderActivity.this, "验证码已发送").show();
        tv_get_code.setEnabled(false);//设置不可点击
        tv_get_code.setTextColor(getResources().getColor(R.color.ps_color_99A0B6));
        countDownTimer.start();
    }

    /**
     * One timer per activity, created with the field initializers; handleSmsCode starts it and
     * onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // 60秒倒计时，每一秒会调一次onTick(),完成后会调onFinish()
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 59,400 ms left shows "重新发送(59)", because the integer division drops the
            // remainder.
            String time = String.valueOf((int) (millisUntilFinished / 1000));
            tv_get_code.setText("重新发送("+time+")");
        }

        @Override
        public void onFinish() {
            tv_get_code.setEnabled(true);//设置可点击
            tv_get_code.setTextColor(getResources().getColor(R.color.goods_f76b2d));
            tv_get_code.setBackground(getResources().getDrawable(R.drawable.shape_solid_ffefe8_stroke_f76b2d_corner_40));
            tv_get_code.setText("重新发送");
            this.cancel();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep updating tv_get_code after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private CouponAdapter mCouponAdapter;//全部——套餐——优惠券
    private CouponGoodsAdapter mCouponGoodsAdapter;//全部——套餐——商品
    /**
     * Coupon discount from the last response; only used to choose the coupon row text.
     */
    private double couponAmount;
    /**
     * Amount to pay from the last response, passed to confirmOrder.
     */
    private double realAmount;
    /**
     * Total from the last response as shown in the summary line, passed to confirmOrder.
     */
    private double totalAmount;
    private CouponAdapter mCumulativeCouponAdapter;//全部——累计——优惠券
    private CouponGoodsAdapter2 mCumulativeCouponGoodsAdapter;//全部——累计——商品
    /**
     * Nonzero while the wallet is applied; together with valueCardAmount it decides whether the
     * verification code row shows and whether confirm demands a code.
     */
    private double walletAmount;//钱包
    private double valueCardAmount;//账户余额
    private double otherAmount;//其它折扣金额
    /**
     * Service fee from the last response, sent back with every coupon and confirm request.
     */
    private double roomServiceAmount;//服务费
    /**
     * Rebuilds mDiscounts from the current UI choices in this order: one type 10 entry per
     * couponIds item, then wallet (30), value card (31) and discount toggle (50), then one type 53
     * entry per group coupon with its count. Example: two coupons plus the wallet selected give
     * three entries. Callers run it before againCouponInfo so the request carries the new choices.
     */
    private void handleDiscountInfo() {
        mDiscounts.clear();
        if (couponIds.size() > 0) {
            int couponCount = couponIds.size();
            for (int n = 0; n < couponCount; n++) {
                ConfirmOrderRequestBean.DiscountsBean discountsBean = new ConfirmOrderRequestBean.DiscountsBean();
                discountsBean.setCouponId(couponIds.get(n));
                discountsBean.setType(10);
                mDiscounts.add(discountsBean);
            }
        }
        if (iv_wallet_select.isSelected()) {
            ConfirmOrderRequestBean.DiscountsBean discountsBean = new ConfirmOrderRequestBean.DiscountsBean();
            discountsBean.setType(30);
            mDiscounts.add(discountsBean);
        }
        if (iv_value_card_select.isSelected()) {
            ConfirmOrderRequestBean.DiscountsBean discountsBean = new ConfirmOrderRequestBean.DiscountsBean();
            discountsBean.setType(31);
            mDiscounts.add(discountsBean);
        }
        if (iv_select_discount.isSelected()) {
            ConfirmOrderRequestBean.DiscountsBean discountsBean = new ConfirmOrderRequestBean.DiscountsBean();
            discountsBean.setType(50);
            mDiscounts.add(discountsBean);
        }
        if (mGroupCouponList.size() > 0) {
            int groupSize = mGroupCouponList.size();
            for (int m = 0;m<groupSize;m++) {
                ConfirmOrderRequestBean.DiscountsBean discountsBean = new ConfirmOrderRequestBean.DiscountsBean();
                discountsBean.setCouponId(mGroupCouponList.get(m).getGroupCouponId());
                discountsBean.setCount(mGroupCouponList.get(m).getUseCount());
                discountsBean.setType(53);
                mDiscounts.add(discountsBean);
            }
        }
    }

    /**
     * Gift state sent with every coupon and confirm request; handleCouponInfo updates its activity
     * id, products and coupons from each response, and againCouponInfo nulls them on a reset.
     */
    private RequestGiftBean mGiftBean = new RequestGiftBean();
    /**
     * Ids of coupons flagged default-selected; the source of the type 10 discount entries.
     */
    private List<String> couponIds = new ArrayList<>();
    /**
     * Discount entries sent to the server, rebuilt either from the UI toggles in
     * handleDiscountInfo or from the applied amounts in handleCouponInfo.
     */
    private List<ConfirmOrderRequestBean.DiscountsBean> mDiscounts = new ArrayList<>();
    /**
     * Group coupon ids with use counts, filled from the response for groups with a positive count
     * or from SelectGroupCouponDialog's result.
     */
    private List<GroupCouponRequest> mGroupCouponList = new ArrayList<>();
    /**
     * Coupon list backing SmartCateringCouponDialog; replaced with the dialog's returned list
     * after a choice.
     */
    private List<AllCouponBean.DataBean.CouponsBean> tempCoupons = new ArrayList<>();//临时优惠券

    /**
     * Applies one price response: re-enables confirm, redraws every discount section and rebuilds
     * couponIds, mGroupCouponList, mDiscounts and mGiftBean from the response, so the next request
     * or confirm matches what is shown. A null bean or null data changes nothing beyond the
     * buttons.
     */
    @Override
    public void handleCouponInfo(AllCouponBean mBean, int userType) {
        tv_confirm_order.setAlpha(1.0f);
        tv_confirm_order.setEnabled(true);

        tv_confirm_order1.setAlpha(1.0f);
        tv_confirm_order1.setEnabled(true);
        if (mBean != null) {
            if (mBean.getData() != null) {
                couponIds.clear();
                mDiscounts.clear();
                tempCoupons.clear();
                mGroupCouponList.clear();
                // The service fee is stored even when it is 0, which hides its row.
                roomServiceAmount = mBean.getData().getServiceFee();//服务费
                if (roomServiceAmount > 0) {
                    rl_lay3.setVisibility(View.VISIBLE);
                    tv_room_service_name.setText(mBean.getData().getServiceFeeName());
                    tv_room_service_amount.setText("¥ " + String.format("%.2f", roomServiceAmount));
                } else {
                    rl_lay3.setVisibility(View.GONE);
                }
                // Example: 3 items and a total of 45 read "共3件商品        合计：¥ 45.00", with the
                // amount in the accent color.
                SpanUtils.with(tv_all)
                        .append("共")
                        .setForegroundColor(getResources().getColor(R.color.black_333))
                        .append(String.valueOf(allNum))
                        .setForegroundColor(getResources().getColor(R.color.black_333))
                        .append("件商品        ")
                        .setForegroundColor(getResources().getColor(R.color.black_333))
                        .append("合计：")
                        .setForegroundColor(getResources().getColor(R.color.black_333))
                        .append("¥ ")
                        .setForegroundColor(getResources().getColor(R.color.color_f76b2d))
                        .append(String.format("%.2f", mBean.getData().getTotalAmount()))
                        .setForegroundColor(getResources().getColor(R.color.color_f76b2d))
                        .create();
                if (mBean.getData().getCoupons() != null && mBean.getData().getCoupons().size() > 0) {
                    tempCoupons.addAll(mBean.getData().getCoupons());
                    cl_use_coupon.setVisibility(View.VISIBLE);
                    //点击
                    cl_use_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SmartCateringCouponDialog mDialog = new SmartCateringCouponDialog(ConfirmOrderActivity.this,
                                    tempCoupons, mBean.getData().getInvalidCoupons(), presenter.getCouponRequestBean(edt_mobile.getText().toString(),
                                    preOrderType, iv_select.isSelected(), tableId, tableName, haveMealType, haveMealTypeStr, closingMode, mDiscounts, mGiftBean, otherAmount, orderId),iv_wallet_select.isSelected(),mBean.getData().getTotalCouponAmount()) {
                                // On a choice, the selected flags in the returned list become
                                // couponIds; when the dialog returns an already priced result it
                                // is applied directly, otherwise a new request is made.
                                @Override
                                public void getPwId(List<AllCouponBean.DataBean.CouponsBean> pwIds, AllCouponBean allCouponBean) {
                                    tempCoupons.clear();
                                    tempCoupons.addAll(pwIds);
                                    couponIds.clear();
                                    int count = tempCoupons.size();
                                    for (int n = 0; n < count; n++) {
                                        if (tempCoupons.get(n).getDefaultSelected()) {
                                            couponIds.add(tempCoupons.get(n).getCouponId());
                                        }
                                    }
                                    //处理优惠信息
                                    handleDiscountInfo();

                                    if (allCouponBean == null) {
                                        againCouponInfo(0);
                                    } else {
                                        handleCouponInfo(allCouponBean, 0);
                                    }
                                }
                            };
                            mDialog.show();
                        }
                    });
                    //设置默认选中值
                    if (mBean.getData().getTotalCouponAmount() > 0) {
                        int count = tempCoupons.size();
                        for (int n = 0; n < count; n++) {
                            if (tempCoupons.get(n).getDefaultSelected()) {
                                couponIds.add(tempCoupons.get(n).getCouponId());
                            }
                        }
                    }
                } else {
                    cl_use_coupon.setVisibility(View.GONE);
                }

                //分组优惠券处理
                if (mBean.getData().getGroupCoupons() != null && mBean.getData().getGroupCoupons().size() > 0) {
                    ll_group_coupon.setVisibility(View.VISIBLE);
                    // Example: a group coupon amount of 8.5 shows "-¥8.50", and 0 shows "可用".
                    if(mBean.getData().getGroupCouponAmount()>0){
                        tv_group_coupon.setText("-¥"+String.format("%.2f", mBean.getData().getGroupCouponAmount()));
                    }else{
                        tv_group_coupon.setText("可用");
                    }
                    int n = mBean.getData().getGroupCoupons().size();
                    for (int i=0;i<n;i++){
                        // Only groups with a positive count go into mGroupCouponList, built as
                        // GroupCouponRequest(count, id).
                        if(mBean.getData().getGroupCoupons().get(i).getCount()>0){
                            GroupCouponRequest item = new GroupCouponRequest(mBean.getData().getGroupCoupons().get(i).getCount(),mBean.getData().getGroupCoupons().get(i).getId());
                            mGroupCouponList.add(item);
                        }
                    }
                    //分组优惠券弹窗
                    tv_group_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback replaces the list with the user's picks, rebuilds the
                            // discounts and asks again; returning null satisfies the Kotlin Unit
                            // return type.
                            SelectGroupCouponDialog dialog = new SelectGroupCouponDialog(ConfirmOrderActivity.this,mBean.getData().getGroupCoupons(),
                                    new Function1<List<? extends GroupCouponRequest>, Unit>() {
                                        @Override
                                        public Unit invoke(List<? extends GroupCouponRequest> groupCouponRequests) {
                                            mGroupCouponList.clear();
                                            mGroupCouponList.addAll(groupCouponRequests);
                                            //处理优惠信息
                                            handleDiscountInfo();
                                            againCouponInfo(0);
                                            return null;
                                        }
                                    }
                                    );
                        }
                    });
                }else{
                    ll_group_coupon.setVisibility(View.GONE);
                }

                // Discount entries here follow what the response applied, not the toggles: coupons
                // only when a coupon amount applied, group coupons only when a group amount
                // applied.
                if (mBean.getData().getTotalCouponAmount() > 0 && couponIds.size() > 0) {//优惠券处理
                    int count = couponIds.size();
                    for (int n = 0; n < count; n++) {
                        ConfirmOrderRequestBean.DiscountsBean discountsBean = new ConfirmOrderRequestBean.DiscountsBean();
                        discountsBean.setCouponId(couponIds.get(n));
                        discountsBean.setType(10);
                        mDiscounts.add(discountsBean);
                    }
                }

                if (mBean.getData().getGroupCouponAmount() > 0 && mGroupCouponList.size() > 0) {//分组优惠券
                    int count = mGroupCouponList.size();
                    for (int n = 0; n < count; n++) {
                        ConfirmOrderRequestBean.DiscountsBean discountsBean = new ConfirmOrderRequestBean.DiscountsBean();
                        discountsBean.setCouponId(mGroupCouponList.get(n).getGroupCouponId());
                        discountsBean.setCount(mGroupCouponList.get(n).getUseCount());
                        discountsBean.setType(53);
                        mDiscounts.add(discountsBean);
                    }
                }


                // Wallet and value card entries are added only when the response applied a
                // positive amount to them.
                if (mBean.getData().getWalletAmount() > 0) {//钱包
                    ConfirmOrderRequestBean.DiscountsBean discountsBean2 = new ConfirmOrderRequestBean.DiscountsBean();
                    discountsBean2.setType(30);
                    mDiscounts.add(discountsBean2);
                }
                if (mBean.getData().getValueCardAmount() > 0) {//账户余额
                    ConfirmOrderRequestBean.DiscountsBean discountsBean3 = new ConfirmOrderRequestBean.DiscountsBean();
                    discountsBean3.setType(31);
                    mDiscounts.add(discountsBean3);
                }

                if (mBean.getData().getDiscountOffInfo() != null) {
                    // The divider above the discount row is hidden while the coupon row is
                    // showing.
                    if (cl_use_coupon.getVisibility() == View.VISIBLE) {
                        v_discount1.setVisibility(View.GONE);
                    } else {
                        v_discount1.setVisibility(View.VISIBLE);
                    }
                    cl_use_discount.setVisibility(View.VISIBLE);
                    // A toggle recolors the amount, rebuilds the discounts from the UI and asks
                    // again; the next response then decides the selection.
                    iv_select_discount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iv_select_discount.setSelected(!iv_select_discount.isSelected());
                            if (iv_select_discount.isSelected()) {
                                tv_discount_num.setTextColor(Color.parseColor("#f76b2d"));
                            } else {
                                tv_discount_num.setTextColor(Color.parseColor("#989a9c"));
                            }
                            handleDiscountInfo();
                            againCouponInfo(0);
                        }
                    });
                    // The selection follows isEnabled from the response, so a toggle stays on only
                    // if the server reports the discount enabled.
                    iv_select_discount.setSelected(mBean.getData().getDiscountOffInfo().isEnabled());

                    if (mBean.getData().getDiscountOffInfo().isEnabled()) {//折扣
                        ConfirmOrderRequestBean.DiscountsBean discountsBean2 = new ConfirmOrderRequestBean.DiscountsBean();
                        discountsBean2.setType(50);
                        mDiscounts.add(discountsBean2);
                    }

                    tv_discount.setText(mBean.getData().getDiscountOffInfo().getTitle());
                    tv_discount_info.setText(mBean.getData().getDiscountOffInfo().getDescription());
                    tv_discount_num.setText(mBean.getData().getDiscountOffInfo().getOff());
                    if (iv_select_discount.isSelected()) {
                        tv_discount_num.setTextColor(Color.parseColor("#f76b2d"));
                    } else {
                        tv_discount_num.setTextColor(Color.parseColor("#989a9c"));
                    }

                } else {
                    cl_use_discount.setVisibility(View.GONE);
                }


                realAmount = mBean.getData().getRealAmount();
                totalAmount = mBean.getData().getTotalAmount();
                //优惠券
                couponAmount = mBean.getData().getTotalCouponAmount();

                if (cl_use_coupon.getVisibility() == View.VISIBLE) {
                    if (couponAmount > 0) {
                        tv_coupon.setText("已选" + couponIds.size() + "张 -¥ " + String.format("%.2f", mBean.getData().getTotalCouponAmount()));
                    } else {
                        tv_coupon.setText("请选择");
                    }
                }

                if (mBean.getData().getGift() != null) {
                    mGiftBean.setActivityId(mBean.getData().getGift().getActivityId());
                }
                // The coupon list inside mGiftBean is reused and cleared, then refilled with at
                // most the full-gift coupon (type 0) and the cumulative coupon (type 1); after a
                // reset getCoupons is null and a new list is made.
                List<FullGiftCouponBean> lstCoupons;
                if (mGiftBean.getCoupons() != null)
                    lstCoupons = mGiftBean.getCoupons();
                else
                    lstCoupons = new ArrayList<>();
                lstCoupons.clear();

                //满赠商品
                if (mBean.getData().getGift() != null &&
                        mBean.getData().getGift().getProducts() != null &&
                        mBean.getData().getGift().getProducts().size() > 0) {
                    ll_full_delivery.setVisibility(View.VISIBLE);
                    // A required amount of 0 or less hides the tip but keeps its space; for
                    // example 20 reads "再消费¥20.00可免费获得赠品".
                    if (mBean.getData().getGift().getRequiredAmount() <= 0) {
                        tv_full_delivery_tip.setVisibility(View.INVISIBLE);
                    } else {
                        tv_full_delivery_tip.setVisibility(View.VISIBLE);
                        SpanUtils.with(tv_full_delivery_tip)
                                .append("再消费")
                                .setForegroundColor(Color.parseColor("#2F3856"))
                                .append("¥" + String.format("%.2f", mBean.getData().getGift().getRequiredAmount()))
                                .setForegroundColor(Color.parseColor("#f76b2d"))
                                .append("可免费获得赠品")
                                .setForegroundColor(Color.parseColor("#2F3856"))
                                .create();
                    }

                    // The adapter and its click listener are created once; later responses only
                    // swap its data.
                    if (mCouponGoodsAdapter == null) {
                        mCouponGoodsAdapter = new CouponGoodsAdapter
                                (ConfirmOrderActivity.this, presenter.handleCouponGoodsAdapterData(mBean.getData().getGift().getProducts(), 0));
                        rv_full_delivery.setLayoutManager(new LinearLayoutManager(this));
                        rv_full_delivery.setAdapter(mCouponGoodsAdapter);

                        mCouponGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                List<CouponGoodsAdapterBean> mGoodsData = adapter.getData();
                                // Taps on disabled gifts are ignored.
                                if (!mGoodsData.get(position).getEnabled()) {
                                    return;
                                }
                                mGoodsData.get(position).setDefaultSelect(!mGoodsData.get(position).isDefaultSelect());

                                // Products are rebuilt from both gift adapters, either of which
                                // may still be null, before a new price is requested.
                                List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                                mGiftBean.setProducts(presenter.handleRequestBean(list));
                                againCouponInfo(0);
                            }
                        });
                    } else {
                        mCouponGoodsAdapter.setNewData(presenter.handleCouponGoodsAdapterData(mBean.getData().getGift().getProducts(), 0));
                    }
                    // Every branch refreshes mGiftBean's products, so the next request reflects
                    // the gifts as currently shown.
                    List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                    mGiftBean.setProducts(presenter.handleRequestBean(list));
                } else {
                    List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                    mGiftBean.setProducts(presenter.handleRequestBean(list));
                    ll_full_delivery.setVisibility(View.GONE);
                }
                //满赠优惠券
                if (mBean.getData().getGift() != null &&
                        mBean.getData().getGift().getCoupon() != null &&
                        mBean.getData().getGift().getCoupon().getItems().size() > 0) {
                    ll_full_coupon.setVisibility(View.VISIBLE);
                    tv_full_coupon.setText(mBean.getData().getGift().getCoupon().getDescription());

                    if (mCouponAdapter == null) {
                        mCouponAdapter = new CouponAdapter(ConfirmOrderActivity.this, mBean.getData().getGift().getCoupon().getItems());
                        rv_full_coupon.setLayoutManager(new GridLayoutManager(this, 2));
                        rv_full_coupon.setAdapter(mCouponAdapter);
                    } else {
                        mCouponAdapter.setNewData(mBean.getData().getGift().getCoupon().getItems());
                    }
                    // Marks this coupon block as type 0 before it is added to the request.
                    mBean.getData().getGift().getCoupon().setType(0);
                    lstCoupons.add(mBean.getData().getGift().getCoupon());
                    mGiftBean.setCoupons(lstCoupons);
                } else {
                    mGiftBean.setCoupons(lstCoupons);
                    ll_full_coupon.setVisibility(View.GONE);
                }
                //累计赠品
                if (mBean.getData().getGift() != null &&
                        mBean.getData().getGift().getCumulativeProducts() != null &&
                        mBean.getData().getGift().getCumulativeProducts().size() > 0) {
                    ll_full_cumulative_delivery.setVisibility(View.VISIBLE);

                    // With an amount still needed, the title shows it at 12sp; otherwise a fixed
                    // title shows at 15sp, and the two remaining-amount labels follow the same
                    // size.
                    if (mBean.getData().getGift().getCumulativeRequiredAmount() > 0) {
                        SpanUtils.with(tv_full_cumulative_delivery_title)
                                .append("再累计消费")
                                .setForegroundColor(Color.parseColor("#ffffff"))
                                .append("¥" + String.format("%.2f", mBean.getData().getGift().getCumulativeRequiredAmount()))
                                .setBold()
                                .setForegroundColor(Color.parseColor("#ffffff"))
                                .append("可免费获得赠品")
                                .setForegroundColor(Color.parseColor("#ffffff"))
                                .create();
                        tv_full_cumulative_delivery_title.setTextSize(12);//设置字体大小
                        tv_remain_amount_left.setTextSize(12);
                        tv_remain_amount_right.setTextSize(12);
                    } else {
                        tv_full_cumulative_delivery_title.setText("累计消费赠品");
                        tv_full_cumulative_delivery_title.setTextSize(15);//设置字体大小
                        tv_remain_amount_left.setTextSize(15);
                        tv_remain_amount_right.setTextSize(15);
                    }

                    tv_remain_amount_left.setText("可用额度");
                    tv_remain_amount_right.setText("  ¥" + String.format("%.2f", mBean.getData().getGift().getRemainAmount()));
                    tv_remain_amount_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the label only asks the presenter to show its tip.
                            presenter.handleTipInfo(ConfirmOrderActivity.this);
                        }
                    });


                    //累计消费赠品
                    if (mBean.getData().getGift() != null &&
                            mBean.getData().getGift().getCumulativeProducts() != null
                            && mBean.getData().getGift().getCumulativeProducts().size() > 0) {
                        rv_full_cumulative_delivery.setVisibility(View.VISIBLE);
                        if (mCumulativeCouponGoodsAdapter == null) {
                            mCumulativeCouponGoodsAdapter = new CouponGoodsAdapter2
                                    (ConfirmOrderActivity.this, presenter.handleCouponGoodsAdapterData(mBean.getData().getGift().getCumulativeProducts(), 1));

                            rv_full_cumulative_delivery.setLayoutManager(new LinearLayoutManager(this));
                            rv_full_cumulative_delivery.setAdapter(mCumulativeCouponGoodsAdapter);
                            mCumulativeCouponGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //赠品列表
                                    List<CouponGoodsAdapterBean> mGoodsData = adapter.getData();
                                    if(!mGoodsData.get(position).getEnabled()){
                                        return;
                                    }
                                    // After the toggle the presenter recomputes the chosen copy
                                    // counts before the products are rebuilt.
                                    mGoodsData.get(position).setDefaultSelect(!mGoodsData.get(position).isDefaultSelect());
                                    //处理份数数量
                                    presenter.setSelectRealNumberOfCopiesNum(mGoodsData);

                                    List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                                    mGiftBean.setProducts(presenter.handleRequestBean(list));
                                    againCouponInfo(0);
                                }
                            });

                            mCumulativeCouponGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    List<CouponGoodsAdapterBean> mGoodsData = adapter.getData();
                                    if(!mGoodsData.get(position).getEnabled()){
                                        return;
                                    }
                                    // isRefreshing separates selection changes, which need a new
                                    // price, from copy-count changes, which only redraw the list
                                    // locally.
                                    boolean isRefreshing = false;
                                    int realNum = 0;
                                    if (view.getId() == R.id.iv_sub) {//减号
                                        // Example: minus on an unselected gift selects it and asks
                                        // again; 3 copies minus one gives 2 with a local redraw; 1
                                        // copy minus one deselects the gift, resets it to 1 copy
                                        // and asks again.
                                        if(!mGoodsData.get(position).isDefaultSelect()){
                                            mGoodsData.get(position).setDefaultSelect(true);
                                            isRefreshing = true;
                                        }else {
                                            realNum = mGoodsData.get(position).getRealNumberOfCopies();
                                            realNum = realNum - 1;
                                            if (realNum <= 0) {
                                                isRefreshing = true;
                                                //恢复到默认未选中
                                                mGoodsData.get(position).setDefaultSelect(false);
                                                mGoodsData.get(position).setRealNumberOfCopies(1);
                                            } else {
                                                isRefreshing = false;
                                                mGoodsData.get(position).setRealNumberOfCopies(realNum);
                                            }
                                        }

                                        presenter.setSelectRealNumberOfCopiesNum(mGoodsData);
                                        List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                                        mGiftBean.setProducts(presenter.handleRequestBean(list));

                                        if (isRefreshing) {
                                            againCouponInfo(0);
                                        } else {
                                            // setNewData with the same list redraws the rows;
                                            // mGiftBean already holds the new counts for the next
                                            // request.
                                            mCumulativeCouponGoodsAdapter.setNewData(mGoodsData);
                                        }
                                    } else if (view.getId() == R.id.iv_add) {//加号
                                        if(!mGoodsData.get(position).isDefaultSelect()){
                                            mGoodsData.get(position).setDefaultSelect(true);
                                            isRefreshing = true;
                                        }else {
                                            realNum = mGoodsData.get(position).getRealNumberOfCopies();
                                            realNum = realNum + 1;
                                            // Example: with numberOfCopies 2 and 2 already chosen,
                                            // plus shows the maximum toast and keeps 2.
                                            if (realNum > mGoodsData.get(position).getNumberOfCopies()) {
                                                showToast("最大兑换份数为" + mGoodsData.get(position).getNumberOfCopies());
                                                isRefreshing = false;
                                            } else {
                                                //更新数据
                                                isRefreshing = false;
                                                mGoodsData.get(position).setRealNumberOfCopies(realNum);
                                            }
                                        }
                                        presenter.setSelectRealNumberOfCopiesNum(mGoodsData);
                                        List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                                        mGiftBean.setProducts(presenter.handleRequestBean(list));
                                        if (isRefreshing) {
                                            againCouponInfo(0);
                                        } else {
                                            mCumulativeCouponGoodsAdapter.setNewData(mGoodsData);
                                        }
                                    }
                                }
                            });
                        } else {
                            mCumulativeCouponGoodsAdapter.setNewData(presenter.handleCouponGoodsAdapterData(mBean.getData().getGift().getCumulativeProducts(), 1));
                        }
                        List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                        mGiftBean.setProducts(presenter.handleRequestBean(list));
                    } else {
                        List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                        mGiftBean.setProducts(presenter.handleRequestBean(list));
                        rv_full_cumulative_delivery.setVisibility(View.GONE);
                    }
                } else {
                    List<CouponGoodsAdapterBean> list = presenter.handleAllGoods(mCouponGoodsAdapter, mCumulativeCouponGoodsAdapter);
                    mGiftBean.setProducts(presenter.handleRequestBean(list));
                    ll_full_cumulative_delivery.setVisibility(View.GONE);
                }

                //累计优惠券处理
                if (mBean.getData().getGift() != null &&
                        mBean.getData().getGift().getCumulativeCoupon() != null &&
                        mBean.getData().getGift().getCumulativeCoupon().getItems().size() > 0) {
                    ll_full_cumulative_coupon.setVisibility(View.VISIBLE);
                    tv_full_cumulative_coupon.setText(mBean.getData().getGift().getCumulativeCoupon().getDescription());

                    if (mCumulativeCouponAdapter == null) {
                        mCumulativeCouponAdapter = new CouponAdapter(ConfirmOrderActivity.this, mBean.getData().getGift().getCumulativeCoupon().getItems());
                        rv_full_cumulative_coupon.setLayoutManager(new GridLayoutManager(this, 2));
                        rv_full_cumulative_coupon.setAdapter(mCumulativeCouponAdapter);
                    } else {
                        mCumulativeCouponAdapter.setNewData(mBean.getData().getGift().getCumulativeCoupon().getItems());
                    }
                    // Marks this coupon block as type 1 before it is added to the request.
                    mBean.getData().getGift().getCumulativeCoupon().setType(1);
                    lstCoupons.add(mBean.getData().getGift().getCumulativeCoupon());
                    mGiftBean.setCoupons(lstCoupons);
                } else {
                    mGiftBean.setCoupons(lstCoupons);
                    ll_full_cumulative_coupon.setVisibility(View.GONE);
                }

                //满减金额
                if (mBean.getData().getReductionAmount() > 0) {
                    ll_reduction_amount.setVisibility(View.VISIBLE);
                    tv_reduction_amount.setText("-¥" + String.format("%.2f", mBean.getData().getReductionAmount()));
                } else {
                    ll_reduction_amount.setVisibility(View.GONE);
                }

                //其它金额(此方案只有一个金额展示，设置其它折扣 -- getOtherFee)
                if (mBean.getData().getOtherFee() != 0) {
                    edt_other.setText(String.format("%.2f", mBean.getData().getOtherFee()));
                } else {
                    edt_other.setText("");
                }

                //钱包  账户余额
                if (!mBean.getData().getShowWallet() && !mBean.getData().isShowValueCard()) {
                    ll_wallet_and_value_card.setVisibility(View.GONE);
                } else {
                    ll_wallet_and_value_card.setVisibility(View.VISIBLE);

                    if (mBean.getData().getShowWallet()) {
                        cl_wallet.setVisibility(View.VISIBLE);
                        tv_wallet_amount.setText("-¥" + String.format("%.2f", mBean.getData().getWalletAmount()));
                        tv_wallet_des.setText("共¥" + String.format("%.2f", mBean.getData().getWalletBalance()) + " ,可抵扣¥" + String.format("%.2f", mBean.getData().getWalletAvailableAmount()));
                        // Selection and walletAmount follow the response, and a wallet with
                        // nothing available to deduct cannot be tapped.
                        if (mBean.getData().getWalletAmount() > 0) {
                            iv_wallet_select.setSelected(true);
                            walletAmount = mBean.getData().getWalletAmount();
                        } else {
                            walletAmount = 0;
                            iv_wallet_select.setSelected(false);
                        }
                        if (mBean.getData().getWalletAvailableAmount() > 0) {
                            iv_wallet_select.setEnabled(true);
                        } else {
                            iv_wallet_select.setEnabled(false);
                        }

                        iv_wallet_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The toggle sets walletAmount from this response's wallet amount,
                                // so the code row updates before the new price arrives.
                                if (iv_wallet_select.isSelected()) {
                                    iv_wallet_select.setSelected(false);
                                    walletAmount = 0;
                                } else {
                                    iv_wallet_select.setSelected(true);
                                    walletAmount = mBean.getData().getWalletAmount();
                                }
                                handleCode();
                                handleDiscountInfo();
                                againCouponInfo(0);
                            }
                        });
                    } else {
                        cl_wallet.setVisibility(View.GONE);
                    }

                    if (mBean.getData().isShowValueCard()) {
                        cl_value_card.setVisibility(View.VISIBLE);
                        tv_value_card_amount.setText("-¥" + String.format("%.2f", mBean.getData().getValueCardAmount()));
                        tv_value_card_des.setText("共¥" + String.format("%.2f", mBean.getData().getValueCardBalance()) + " ,可抵扣¥" + String.format("%.2f", mBean.getData().getValueCardAvailableAmount()));

                        // Selection and valueCardAmount follow the response, and a card with
                        // nothing available to deduct cannot be tapped.
                        if (mBean.getData().getValueCardAmount() > 0) {
                            iv_value_card_select.setSelected(true);
                            valueCardAmount = mBean.getData().getValueCardAmount();
                        } else {
                            valueCardAmount = 0;
                            iv_value_card_select.setSelected(false);
                        }

                        if (mBean.getData().getValueCardAvailableAmount() > 0) {
                            iv_value_card_select.setEnabled(true);
                        } else {
                            iv_value_card_select.setEnabled(false);
                        }

                        iv_value_card_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same flow as the wallet toggle, using this response's value card
                                // amount.
                                if (iv_value_card_select.isSelected()) {
                                    iv_value_card_select.setSelected(false);
                                    valueCardAmount = 0;
                                } else {
                                    iv_value_card_select.setSelected(true);
                                    valueCardAmount = mBean.getData().getValueCardAmount();
                                }
                                handleCode();
                                handleDiscountInfo();
                                againCouponInfo(0);
                            }
                        });
                    } else {
                        cl_value_card.setVisibility(View.GONE);
                    }


                    // Runs after both amounts were updated, so the code row matches them.
                    handleCode();
                }
                //需付款
                tv_price.setText("¥" + String.format("%.2f", mBean.getData().getRealAmount()));
                //底部上下的线
                ll_coupon.setVisibility(View.GONE);
                // ll_coupon shows only if one of its children is visible, and the id of the first
                // visible child picks which divider to hide.
                int childCount = ll_coupon.getChildCount();
                int layoutId = 0;
                for (int i = 0; i < childCount; i++) {
                    int visibility = ll_coupon.getChildAt(i).getVisibility();
                    if (visibility == View.VISIBLE) {
                        ll_coupon.setVisibility(View.VISIBLE);
                        layoutId = ll_coupon.getChildAt(i).getId();
                        break;
                    }
                }
                v_line2.setVisibility(View.VISIBLE);
                v_line3.setVisibility(View.VISIBLE);
                v_line4.setVisibility(View.VISIBLE);

                // Example: when the reduction row is the first visible child, v_line2 becomes
                // INVISIBLE and the other two stay visible.
                if (layoutId == R.id.ll_reduction_amount) {
                    v_line2.setVisibility(View.INVISIBLE);
                } else if (layoutId == R.id.ll_other_fee) {
                    v_line3.setVisibility(View.INVISIBLE);
                } else if (layoutId == R.id.ll_wallet_and_value_card) {
                    v_line4.setVisibility(View.INVISIBLE);
                }
                // From here on againCouponInfo keeps selections until a committed phone change
                // sets the flag again.
                isInitCouponInfo = false;

                // A non-empty server message about coupons is shown as a toast after the screen is
                // redrawn.
                if (!TextUtils.isEmpty(mBean.getData().getCouponMessage())) {
                    BaseToast.getInstance(ConfirmOrderActivity.this, mBean.getData().getCouponMessage()).show();
                }
            }
        }
    }

    /**
     * The verification row shows only for new orders with a nonzero wallet or value card amount,
     * matching the checks on the confirm buttons.
     */
    private void handleCode() {
        if (!TextUtils.isEmpty(orderId)) {
            cl_code.setVisibility(View.GONE);
        } else {
            if (walletAmount > 0 || valueCardAmount > 0) {
                cl_code.setVisibility(View.VISIBLE);
            } else {
                cl_code.setVisibility(View.GONE);
            }
        }
    }

    //隐藏键盘
    private void hideKeyBoard(Context mContext, EditText editText) {
        // Hides the soft keyboard for the window holding editText, with no extra flags.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
