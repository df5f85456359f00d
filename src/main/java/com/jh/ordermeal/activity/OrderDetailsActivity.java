/*
 * Shows one meal order in full and lets staff act on it and on its add-dish sub-orders. A static
 * launcher puts the order id, path source and optional shop id into the intent and sets the static
 * showFlag. onCreate reads these, binds views, builds the dishes list and asks the presenter to
 * load the order; the presenter answers through setOrderDetailsData, which stores mData and lets
 * setData redraw every section. Button and list actions go, usually through a confirm dialog, to
 * presenter calls whose result callbacks show a toast, post an EventBusOrderListRefreshBean so
 * other screens can update, and then reload the detail.
 */
package com.jh.ordermeal.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.bean.SmartDiscountBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.ordermeal.adapter.OrderDestailsDishesAdapter;
import com.jh.ordermeal.adapter.OrderDestailsDishesAddFoodInfoAdapter;
import com.jh.ordermeal.adapter.OrderDestailsMarkAdapter;
import com.jh.ordermeal.dialog.OrderMealAskDialog;
import com.jh.ordermeal.dialog.OrderMealMarkDialog;
import com.jh.ordermeal.dialog.OrderMealSelectPrintListDialog;
import com.jh.ordermeal.enums.PayState;
import com.jh.ordermeal.inter.OnItemChildDiscountOff;
import com.jh.ordermeal.inter.OnItemChildOperation;
import com.jh.ordermeal.mvp.orderdetails.IOrderDeatailsView;
import com.jh.ordermeal.mvp.orderdetails.OrderDetailsModel;
import com.jh.ordermeal.mvp.orderdetails.OrderDetailsPresenter;
import com.jh.ordermeal.responses.AddFoodPrintInfoBean;
import com.jh.ordermeal.responses.OperationResponseBean;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.responses.PaymentAmountsBean;
import com.jh.ordermeal.responses.RefundDetailBean;
import com.jh.ordermeal.utils.DateUtils;
import com.jh.qgp.dto.OrderOperation;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.event.EventBusOrderDetailsBean;
import com.jh.qgp.event.EventBusOrderListRefreshBean;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.waiterorder.adapter.CouponAdapter1;
import com.jh.waiterorder.adapter.CouponGoodsAdapter1;
import com.jh.waiterorder.bean.EventBusBean;
import com.jh.waiterorder.bean.response.GiftBean1;
import com.jh.waiterorder.ui.activity.MealShopListActivity;
import com.jh.waiterorder.ui.activity.SmartSettleAccountActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页面
 */
public class OrderDetailsActivity extends OrderMealBaseActivity implements JHTitleBar.OnViewClickListener, View.OnClickListener, IOrderDeatailsView {
    private JHTitleBar mheadOrderManager;
    private TextView tv_order_no;
    private TextView tv_sub_time;
    private TextView tv_print_time;
    private TextView tv_pay_type;
    private TextView tv_pay_time;
    private TextView tv_goods_total_price;
    private TextView tv_other_fee;
    private TextView tv_dishes_box_fee;
    private TextView tv_deliver_line;
    private TextView tv_discount_fee;
    private TextView tv_member_points;
    private TextView tv_real_pay_price;
    /**
     * Stays "" when the intent has no ORDER_DETAILS_KEY extra; that value is still passed to every
     * presenter call below.
     */
    private String orderId = "";
    private TextView tv_mark_title;
    private RecyclerView rlvDishes;
    private LinearLayout ll_pay_type;
    private LinearLayout ll_pay_time;
    private LinearLayout ll_print_time;
    private LinearLayout ll_dishes_box_fee;
    private LinearLayout ll_other_fee;
    private LinearLayout ll_deliver_line;
    private LinearLayout ll_discount_fee;
    private LinearLayout ll_member_points;
    private View line_print_time, line_pay_type, line_pay_time, line_dishes_box_fee, line_other_add_fee, line_other_fee, line_deliver_line, line_discount_fee, line_member_points, line_mark;
    private RecyclerView rlv_mark;
    private TextView tv_state_name;
    private TextView tv_print_count;
    private TextView tv_vip_phone_no;
    private TextView tv_meke_meal_person;
    private TextView tv_guazhang_account;
    private LinearLayout ll_other_add_fee;
    private TextView tv_other_fee_name;
    private TextView tv_order_dishes_num;
    private TextView tv_order_dishes_price;
    private TextView tv_order_meal_type;
    private TextView tv_cater_info;
    private View line_vip_phone_no;
    private View line_meke_meal_person;
    private TextView tv_other_add_fee_name;
    private TextView tv_other_add_fee;
    private RecyclerView rv_addfood_info;

    /**
     * Holds the bottom operation buttons; hidden when the order has no operations so the bar takes
     * no space.
     */
    private HorizontalScrollView hsv_bottom;
    //操作控制器
    private LinearLayout ll_bottom_state;
    private TextView tv_order_status;
    private TextView tv_pay_status;
    private TextView tv_tip_print;

    private RecyclerView rv_full_coupon;
    private RecyclerView rv_full_delivery;

    private RecyclerView rv_full_cumulative_coupon;
    private RecyclerView rv_full_cumulative_delivery;

    private View line_wallet;
    private TextView tv_wallet;
    private LinearLayout ll_wallet;
    private TextView tv_copy;

    private View line_group_coupon;
    private View line_discounts;
    private LinearLayout ll_add_group_coupon;
    private LinearLayout ll_group_coupon;


    private LinearLayout ll_gift;
    private LinearLayout ll_vip_phone_no;
    private LinearLayout ll_meke_meal_person;
    private LinearLayout ll_tableware_num;
    private LinearLayout ll_add_pay_info;
    private LinearLayout ll_guazhang_account;
    private View line_guazhang_account;


    private ImageView iv_order_status;

    private View line_gift;
    private TextView tv_store_name;

    private View v_full_delivery;
    private View v_full_cumulative_delivery;

    private LinearLayout ll_full_delivery;
    private LinearLayout ll_full_cumulative_delivery;

    private View line_platformCouponAmount;
    private TextView tv_platformCouponAmount;
    private LinearLayout ll_platformCouponAmount;

    private View line_reductionAmount;
    private TextView tv_reductionAmount;
    private LinearLayout ll_reductionAmount;
    private LinearLayout ll_root_service_fee;
    private TextView tv_root_service_name;
    private TextView tv_root_service_fee;
    private View line_root_service_fee;
    private RelativeLayout rl_delivery;
    private TextView tv_receive_time1;
    private TextView tv_address1;
    private TextView tv_receive_name_and_phone1;
    private TextView tv_receive_type;
    private View v_deliver;
    private TextView tv_tableware_num;
    private View v_tableware_num;

    private LinearLayout ll_value_card;
    private View line_value_card;
    private TextView tv_value_card;
    private LinearLayout ll_round_down_amount;
    private TextView tv_round_down_amount;
    private View line_round_down_amount;
    private View v_add_pay_info;
    private TextView tv_discounts;
    private LinearLayout ll_discounts;

    /**
     * Intent extra keys shared by the three static launchers and by onCreate/initView; a key
     * changed in one place must change in both.
     */
    private static final String ORDER_DETAILS_KEY = "order_details_key";
    private static final String SHOP_ID = "shopId";
    private static final String PATH_SOURCE = "path_source";
    /**
     * The four gift adapters are created on the first load that has data for them and reused
     * through setNewData afterwards, so each RecyclerView is only wired once.
     */
    private CouponAdapter1 mCouponAdapter;
    private CouponGoodsAdapter1 mCouponGoodsAdapter;
    private CouponAdapter1 mCumulativeCouponAdapter;
    private CouponGoodsAdapter1 mCumulativeCouponGoodsAdapter;

    //商品列表
    private OrderDestailsDishesAdapter orderDestailsDishesAdapter;
    /**
     * Created lazily in setData the first time the order has add-dish sub-orders; later loads only
     * push new data into it.
     */
    private OrderDestailsDishesAddFoodInfoAdapter mOrderDestailsDishesAddFoodInfoAdapter;

    /**
     * Created in initPresenter; onCreate and every callback use it without a null check, so it
     * must be attached before onCreate runs its first load.
     */
    private OrderDetailsPresenter mPresenter;

    /**
     * Read from the intent in onCreate and passed on to the settlement screen from the main
     * Settlement button.
     */
    private String pathSource;
    /**
     * Latest order returned by the presenter; set only in setOrderDetailsData, and read by
     * setData, the button handlers and the list callbacks, so those handlers rely on a load having
     * finished.
     */
    private OrderListBean.ItemsBean mData;

    /**
     * Static, so it is shared by every instance: each launcher overwrites it before starting, and
     * setData passes it only when it first builds the add-food adapter.
     */
    private static boolean showFlag = false;
    /**
     * Null when the activity was opened by a launcher that does not take a shop id; passed
     * unchanged to the presenter and to other screens.
     */
    private String shopId;
    private int tempPosition;

    @Override
    public void initPresenter() {
        // Builds the presenter with a fresh model and attaches this activity as its view, so its
        // callbacks land in the methods below.
        mPresenter = new OrderDetailsPresenter(new OrderDetailsModel());
        mPresenter.attachView(this);
    }

    @Override
    public void unBindPresenter() {
        // Guarded because the presenter may not have been created when unbinding runs.
        if (mPresenter != null) {
            mPresenter.deachView();
        }

    }

    /**
     * Sets showFlag before starting, then passes the order id and path source; no shop id is
     * added, so shopId will be null in the new activity.
     */
    public static void startOrderDetailsActivity(Context context, String orderId, boolean flag, String pathSource) {
        showFlag = flag;
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(ORDER_DETAILS_KEY, orderId);
        intent.putExtra(PATH_SOURCE, pathSource);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but also passes the shop id that all presenter calls receive.
     */
    public static void startOrderDetailsActivity(Context context, String orderId, boolean flag, String pathSource, String shopId) {
        showFlag = flag;
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(ORDER_DETAILS_KEY, orderId);
        intent.putExtra(PATH_SOURCE, pathSource);
        intent.putExtra(SHOP_ID, shopId);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP asks Android to close the activities above an existing copy of this
     * screen in the task, rather than stack another copy on top.
     */
    public static void startSingleOrderDetailsActivity(Context context, String orderId, boolean flag, String pathSource) {
        showFlag = flag;
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(PATH_SOURCE, pathSource);
        intent.putExtra(ORDER_DETAILS_KEY, orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because initView looks up every view with
        // findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        //注册eventBus的接收
        EventControler.getDefault().register(this);
        pathSource = getIntent().getStringExtra(PATH_SOURCE);

        shopId = getIntent().getStringExtra(SHOP_ID);
        // initView also reads orderId from the intent, so it has to run before the load below.
        initView();
        initListener();
        // The dishes adapter must exist before the first load returns, because setData pushes
        // items into it without a null check.
        initDishesRecyclerView();
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    private void initDishesRecyclerView() {
        // Starts with no data; setData fills it on every load together with the hasAddFood flag.
        orderDestailsDishesAdapter = new OrderDestailsDishesAdapter(null, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlvDishes.setLayoutManager(layoutManager);
        rlvDishes.setAdapter(orderDestailsDishesAdapter);
        orderDestailsDishesAdapter.setOnItemChildOperation(new OnItemChildOperation() {
            @Override
            public void onItem(String operationType, String orderId, String subOrderId, RefundDetailBean detailBean, int refundCount, String hint) {
                // Passes both the orderId reported by the row and this screen's own orderId, plus
                // the settlement flag of the loaded order, read at the time of the click.
                mPresenter.showFoodOperation(OrderDetailsActivity.this, orderId, operationType, subOrderId, shopId, detailBean, refundCount, hint, OrderDetailsActivity.this.orderId, mData.isSettlement());
            }
        });
        orderDestailsDishesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the row bean matches what is on
                // screen when the child view is tapped.
                int id = view.getId();
                OrderListBean.ItemsBean.ItemsBean1 bean= (OrderListBean.ItemsBean.ItemsBean1) adapter.getData().get(
                        position);
                if(id==R.id.tv_select_discount){
                    // Asks the presenter for the item's discount choices, identified by the order
                    // item id and product id.
                    mPresenter.handleGoodDiscountInfo(OrderDetailsActivity.this,orderId,bean.getId(),bean.getProductId(),shopId);
                }else if(id==R.id.tv_discount_amount){
                    // Reverting a discount needs confirmation; the dialog text asks whether to
                    // revoke the discount.
                    new OrderMealAskDialog(OrderDetailsActivity.this){
                        @Override
                        public void onSureClick() {
                            // The two empty strings are sent with the item id, and the presenter
                            // applies the change to that order item.
                            mPresenter.handleModifyOrderDiscount(OrderDetailsActivity.this,orderId,shopId,"","",bean.getId());
                        }

                        @Override
                        public void setMsgToTip(TextView textView) {
                            textView.setText("确认撤销折扣吗?");
                        }
                    }.show();
                }
            }
        });
    }

    private void initListener() {
        // Only the title bar and the copy button are wired here; operation buttons get their
        // listeners when showOperationButton inflates them.
        mheadOrderManager.setOnViewClick(this);
        tv_copy.setOnClickListener(this);
    }

    private void initView() {
        // orderId keeps its "" default when the extra is missing.
        if (getIntent() != null && getIntent().hasExtra(ORDER_DETAILS_KEY)) {
            orderId = getIntent().getStringExtra(ORDER_DETAILS_KEY);
        }

        rlvDishes = findViewById(R.id.rlv_dishes);
        mheadOrderManager = findViewById(R.id.jb_head);
        mheadOrderManager.setTitleText(getString(R.string.activity_order_details_title));

        iv_order_status = findViewById(R.id.iv_order_status);
        tv_order_status = findViewById(R.id.tv_order_status);
        tv_tip_print = findViewById(R.id.tv_tip_print);
        tv_pay_status = findViewById(R.id.tv_pay_status);
        tv_cater_info = findViewById(R.id.tv_cater_info);
        tv_order_dishes_num = findViewById(R.id.tv_order_dishes_num);
        tv_order_dishes_price = findViewById(R.id.tv_order_dishes_price);
        tv_order_meal_type = findViewById(R.id.tv_order_meal_type);
        tv_vip_phone_no = findViewById(R.id.tv_vip_phone_no);
        tv_meke_meal_person = findViewById(R.id.tv_meke_meal_person);
        tv_order_no = findViewById(R.id.tv_order_no);
        tv_sub_time = findViewById(R.id.tv_sub_time);
        tv_print_time = findViewById(R.id.tv_print_time);
        tv_print_count = findViewById(R.id.tv_print_count);
        tv_pay_type = findViewById(R.id.tv_pay_type);
        tv_pay_time = findViewById(R.id.tv_pay_time);
        tv_goods_total_price = findViewById(R.id.tv_goods_total_price);
        tv_dishes_box_fee = findViewById(R.id.tv_dishes_box_fee);
        tv_other_add_fee = findViewById(R.id.tv_other_add_fee);
        tv_deliver_line = findViewById(R.id.tv_deliver_line);
        tv_discount_fee = findViewById(R.id.tv_discount_fee);
        tv_member_points = findViewById(R.id.tv_member_points);
        tv_real_pay_price = findViewById(R.id.tv_real_pay_price);
        tv_mark_title = findViewById(R.id.tv_mark_title);
        ll_print_time = findViewById(R.id.ll_print_time);
        ll_pay_type = findViewById(R.id.ll_pay_type);
        ll_pay_time = findViewById(R.id.ll_pay_time);
        ll_dishes_box_fee = findViewById(R.id.ll_dishes_box_fee);
        ll_other_add_fee = findViewById(R.id.ll_other_add_fee);
        ll_deliver_line = findViewById(R.id.ll_deliver_line);
        ll_discount_fee = findViewById(R.id.ll_discount_fee);
        ll_member_points = findViewById(R.id.ll_member_points);
        line_print_time = findViewById(R.id.line_print_time);
        line_pay_type = findViewById(R.id.line_pay_type);
        line_pay_time = findViewById(R.id.line_pay_time);
        line_dishes_box_fee = findViewById(R.id.line_dishes_box_fee);
        line_other_add_fee = findViewById(R.id.line_other_add_fee);
        line_deliver_line = findViewById(R.id.line_deliver_line);
        line_discount_fee = findViewById(R.id.line_discount_fee);
        line_member_points = findViewById(R.id.line_member_points);
        line_mark = findViewById(R.id.line_mark);
        rlv_mark = (RecyclerView) findViewById(R.id.rlv_mark);
        tv_other_add_fee_name = findViewById(R.id.tv_other_add_fee_name);
        tv_other_fee_name = findViewById(R.id.tv_other_fee_name);
        tv_other_fee = findViewById(R.id.tv_other_fee);
        ll_other_fee = findViewById(R.id.ll_other_fee);
        line_other_fee = findViewById(R.id.line_other_fee);
        ll_vip_phone_no = findViewById(R.id.ll_vip_phone_no);
        ll_meke_meal_person = findViewById(R.id.ll_meke_meal_person);
        line_vip_phone_no = findViewById(R.id.line_vip_phone_no);
        line_meke_meal_person = findViewById(R.id.line_meke_meal_person);
        rv_addfood_info = (RecyclerView) findViewById(R.id.rv_addfood_info);
        // Turns off nested scrolling so this list does not scroll on its own inside the page's
        // outer scroll view.
        rv_addfood_info.setNestedScrollingEnabled(false);

        hsv_bottom = findViewById(R.id.hsv_bottom);

        line_wallet = findViewById(R.id.line_wallet);
        ll_wallet = findViewById(R.id.ll_wallet);
        tv_wallet = findViewById(R.id.tv_wallet);
        ll_bottom_state = findViewById(R.id.ll_bottom_state);
        tv_copy = findViewById(R.id.tv_copy);
        line_platformCouponAmount = findViewById(R.id.line_platformCouponAmount);
        tv_platformCouponAmount = findViewById(R.id.tv_platformCouponAmount);
        ll_platformCouponAmount = findViewById(R.id.ll_platformCouponAmount);
        line_reductionAmount = findViewById(R.id.line_reductionAmount);
        tv_reductionAmount = findViewById(R.id.tv_reductionAmount);
        ll_reductionAmount = findViewById(R.id.ll_reductionAmount);
        ll_gift = findViewById(R.id.ll_gift);
        ll_full_delivery = findViewById(R.id.ll_full_delivery);
        rv_full_delivery = (RecyclerView) findViewById(R.id.rv_full_delivery);
        rv_full_coupon = (RecyclerView) findViewById(R.id.rv_full_coupon);
        ll_full_cumulative_delivery = findViewById(R.id.ll_full_cumulative_delivery);
        rv_full_cumulative_delivery = (RecyclerView) findViewById(R.id.rv_full_cumulative_delivery);
        rv_full_cumulative_coupon = (RecyclerView) findViewById(R.id.rv_full_cumulative_coupon);
        line_gift = findViewById(R.id.line_gift);
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_state_name = findViewById(R.id.tv_state_name);
        v_full_delivery = findViewById(R.id.v_full_delivery);
        v_full_cumulative_delivery = findViewById(R.id.v_full_cumulative_delivery);
        ll_root_service_fee = findViewById(R.id.ll_root_service_fee);
        tv_root_service_name = findViewById(R.id.tv_root_service_name);
        tv_root_service_fee = findViewById(R.id.tv_root_service_fee);
        line_root_service_fee = findViewById(R.id.line_root_service_fee);
        rl_delivery = findViewById(R.id.rl_delivery);
        tv_receive_time1 = findViewById(R.id.tv_receive_time1);
        tv_address1 = findViewById(R.id.tv_address1);
        tv_receive_name_and_phone1 = findViewById(R.id.tv_receive_name_and_phone1);
        tv_receive_type = findViewById(R.id.tv_receive_type);
        v_deliver = findViewById(R.id.v_deliver);
        tv_tableware_num = findViewById(R.id.tv_tableware_num);
        v_tableware_num = findViewById(R.id.v_tableware_num);
        ll_tableware_num = findViewById(R.id.ll_tableware_num);
        line_value_card = findViewById(R.id.line_value_card);
        ll_value_card = findViewById(R.id.ll_value_card);
        tv_value_card = findViewById(R.id.tv_value_card);
        ll_group_coupon = findViewById(R.id.ll_group_coupon);
        ll_add_group_coupon = findViewById(R.id.ll_add_group_coupon);
        line_group_coupon = findViewById(R.id.line_group_coupon);
        ll_round_down_amount = findViewById(R.id.ll_round_down_amount);
        tv_round_down_amount = findViewById(R.id.tv_round_down_amount);
        line_round_down_amount = findViewById(R.id.line_round_down_amount);
        ll_add_pay_info = findViewById(R.id.ll_add_pay_info);
        v_add_pay_info = findViewById(R.id.v_add_pay_info);
        ll_guazhang_account = findViewById(R.id.ll_guazhang_account);
        line_guazhang_account = findViewById(R.id.line_guazhang_account);
        tv_guazhang_account = findViewById(R.id.tv_guazhang_account);
        ll_discounts = findViewById(R.id.ll_discounts);
        tv_discounts = findViewById(R.id.tv_discounts);
        line_discounts = findViewById(R.id.line_discounts);
    }

    @Override
    public void onLeftClick() {
        // The title bar's left button just closes the screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Copies whatever the order number view shows, which setData fills with the bill number,
        // and confirms with a toast.
        if (v.getId() == R.id.tv_copy) {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("订单编号", tv_order_no.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // The toast says the text was copied.
            BaseToast.getInstance(this, "已复制").show();
        }
    }

    //根据数据请求刷新界面
    private void showOperationButton(OrderListBean.ItemsBean data) {
        // Hidden first so it only appears when the state check below turns it on again.
        tv_tip_print.setVisibility(View.GONE);
        // State 1 pending, 2 accepted, 3 completed, 4 cancelled; any other value falls through to
        // the voided icon.
        if (data.getState() == 1) {
            //待处理
            iv_order_status.setImageDrawable(getDrawable(R.drawable.icon_order_status_unprocessed));
        } else if (data.getState() == 2) {
            //已接单
            iv_order_status.setImageDrawable(getDrawable(R.drawable.icon_order_status_received));
            // Reads the print count from mData, which is the same object setData passes in as
            // data; an accepted order that has never been printed shows the print reminder.
            if (mData.getCatering().getPrintCount() == 0) {
                tv_tip_print.setVisibility(View.VISIBLE);
            } else {
                tv_tip_print.setVisibility(View.GONE);
            }
        } else if (data.getState() == 3) {
            //已完成
            iv_order_status.setImageDrawable(getDrawable(R.drawable.icon_order_status_completed));
        } else if (data.getState() == 4) {
            //已取消
            iv_order_status.setImageDrawable(getDrawable(R.drawable.icon_order_status_cancel));
        } else {
            //已作废
            iv_order_status.setImageDrawable(getDrawable(R.drawable.icon_order_status_voided));
        }
        // Zero or null operations hide the whole bottom bar.
        if (data.getOperations() != null && data.getOperations().size() > 0) {
            hsv_bottom.setVisibility(View.VISIBLE);
        } else {
            hsv_bottom.setVisibility(View.GONE);
        }
        // The buttons are rebuilt from scratch on every load, so old buttons never pile up after a
        // reload.
        ll_bottom_state.removeAllViews();
        // len is 0 when the list is null, so the loop is skipped safely even though the bar was
        // already hidden.
        for (int i = 0, len = data.getOperations() != null ? data.getOperations().size() : 0; i < len; i++) {
            View operationView = LayoutInflater.from(this).inflate(
                    R.layout.lay_order_meal_text_item, null);
            TextView tv_operation_name = operationView.findViewById(
                    R.id.tv_operation_name);
            tv_operation_name.setText(
                    data.getOperations().get(i).getName());
            // The operation type is kept in the view tag, and the click handler reads it back from
            // there.
            tv_operation_name.setTag(
                    data.getOperations().get(i).getType());
            // The server hint is captured per button; when it is not empty it replaces the default
            // confirm text in operationClick.
            String hint = data.getOperations().get(i).getHint();
            // Only buttonType "primary" gets the orange outline; every other value gets the gray
            // style.
            if ("primary".equals(data.getOperations().get(i).getButtonType())) {
                tv_operation_name.setTextColor(getResources().getColor(R.color.color_f76b2d));
                tv_operation_name.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_f76b2d_corner_4);
            } else {
                tv_operation_name.setTextColor(getResources().getColor(R.color.black_333));
                tv_operation_name.setBackgroundResource(R.drawable.shape_order_manager_button_bg_gray);
            }
            tv_operation_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String operationType = (String) v.getTag();
                    // Passes the button itself too, because the Cancel branch builds its default
                    // prompt from the button's label.
                    operationClick(tv_operation_name, operationType, hint);
                }
            });
            ll_bottom_state.addView(operationView);
        }
    }

    /**
     * Routes a bottom-bar operation by its type string. Most types open a confirm dialog whose
     * text is the server hint or a default, then call handleOperation. Complete, Cancel, Reject
     * and Processing send the orderId field from the intent, while the others send mData's id.
     */
    private void operationClick(TextView textView, String operationType, String hint) {
        if ("Remark".equals(operationType)) {
            // The mark dialog hands back the typed text, which is sent as the remark together with
            // the order id.
            new OrderMealMarkDialog(this) {
                @Override
                public void sumbitMark(String content, EditText edit) {
                    if (mData != null) {
                        mPresenter.handleOperation(operationType, mData.getId(), null, content, shopId);
                        // Hides the keyboard after submitting, using the dialog's edit field as
                        // the focus target.
                        OrderMealBaseActivity.hideKeyBoard(OrderDetailsActivity.this, edit);
                    }
                }
            }.show();
        } else if ("Settlement".equals(operationType)) {//支付按钮
            if (mData != null) {
                // Opens checkout for the whole order; the last argument is passed empty.
                SmartSettleAccountActivity.openSmartSettleAccountActivity(this, orderId, shopId, pathSource, "");
            }
        } else if ("Print".equals(operationType)) {
            // When add-dish sub-orders exist, staff pick which batches to print; otherwise a plain
            // confirm prints the whole order.
            if (mData.getSubOrderAddDishs() != null && mData.getSubOrderAddDishs().size() > 0) {
                new OrderMealSelectPrintListDialog(this) {
                    @Override
                    public void onSureClick(int index, String selectedIds) {
                        // index -1 means nothing specific was chosen, so no sub-order ids are
                        // sent; otherwise the selected ids go with the request.
                        if (index != -1) {
                            mPresenter.handleOperation(operationType, mData.getId(), selectedIds, null, shopId);
                        } else {
                            mPresenter.handleOperation(operationType, mData.getId(), null, null, shopId);
                        }
                    }

                    @Override
                    public List<AddFoodPrintInfoBean> getData() {
                        // Builds the choices for the print dialog from the loaded sub-orders.
                        List<OrderListBean.ItemsBean.SubOrderAddDishsBean1> subOrderAddDishs = mData.getSubOrderAddDishs();
                        List<AddFoodPrintInfoBean> result = new ArrayList<>();

                        for (OrderListBean.ItemsBean.SubOrderAddDishsBean1 bean : subOrderAddDishs) {
                            AddFoodPrintInfoBean addFoodPrintInfoBean = null;
                            // Only sub-orders whose orderState is "2" are listed. For example,
                            // sortNo 3 with print count 1 and no print time becomes "#3加菜" with
                            // "(打印次数:1)".
                            if (bean.getOrderState().equals("2")) {
                                addFoodPrintInfoBean = new AddFoodPrintInfoBean();
                                addFoodPrintInfoBean.setAddFoodClassName("#" + bean.getSortNo() + "加菜");
                                // A null or empty print time leaves the time out; otherwise the
                                // time is trimmed by DateUtils and added after the count.
                                if (bean.getPrintTime() == null || "".equals(bean.getPrintTime())) {
                                    addFoodPrintInfoBean.setAddFoodClassNameInfo("(打印次数:" + bean.getPrintCount() + ")");
                                } else {
                                    addFoodPrintInfoBean.setAddFoodClassNameInfo("(打印次数:" + bean.getPrintCount() + "打印时间:" + DateUtils.dateStrRemove_T_and_ss(bean.getPrintTime()) + ")");
                                }
                                addFoodPrintInfoBean.setSubOrderId(bean.getId());
                            }
                            if (addFoodPrintInfoBean != null) {
                                result.add(addFoodPrintInfoBean);
                            }
                        }
                        return result;
                    }
                }.show();
            } else {
                new OrderMealAskDialog(this) {
                    @Override
                    public void onSureClick() {
                        if (mData != null) {
                            mPresenter.handleOperation(operationType, mData.getId(), null, null, shopId);
                        }
                    }

                    @Override
                    public void setMsgToTip(TextView tv) {
                        // A non-empty hint wins; otherwise the prompt depends on whether the order
                        // has been printed before (print count 0 asks to print, any other count
                        // asks to print again).
                        if (!TextUtils.isEmpty(hint)) {
                            tv.setText(hint);
                        } else {
                            if (mData.getCatering().getPrintCount() == 0) {
                                tv.setText("确认打印小票吗?");
                            } else {
                                tv.setText("确认再次打印小票吗?");
                            }
                        }
                    }
                }.show();
            }
        } else if ("Complete".equals(operationType)) {//完成订单
            new OrderMealAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.handleOperation(operationType, orderId, null, null, shopId);
                }

                @Override
                public void setMsgToTip(TextView tv) {
                    if (!TextUtils.isEmpty(hint)) {
                        tv.setText(hint);
                    } else {
                        tv.setText("确认完成此订单吗?");
                    }
                }
            }.show();
        } else if ("Cancel".equals(operationType)) {//拒绝接单
            new OrderMealAskDialog(this) {
                @Override
                public void onSureClick() {
                    // Before the cancel request, posts an EventBusBean tagged with this screen's
                    // name so listeners elsewhere know the cancel came from here.
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setDataSource("OrderDetailsActivity");
                    EventControler.getDefault().post(eventBusBean);
                    mPresenter.handleOperation(operationType, orderId, null, null, shopId);
                }

                @Override
                public void setMsgToTip(TextView tv) {
                    if (!TextUtils.isEmpty(hint)) {
                        tv.setText(hint);
                    } else {
                        // The default prompt wraps the button's own label, e.g. a button labelled
                        // "拒绝接单" gives "确认拒绝接单吗?".
                        tv.setText("确认" + textView.getText().toString() + "吗?");
                    }
                }
            }.show();
        } else if ("Reject".equals(operationType)) {
            new OrderMealAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.handleOperation(operationType, orderId, null, null, shopId);
                }

                @Override
                public void setMsgToTip(TextView tv) {
                    if (!TextUtils.isEmpty(hint)) {
                        tv.setText(hint);
                    } else {
                        tv.setText("确认拒绝吗?");
                    }
                }
            }.show();
        } else if ("Processing".equals(operationType)) {//接单按钮
            new OrderMealAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.handleOperation(operationType, orderId, null, null, shopId);
                }

                @Override
                public void setMsgToTip(TextView tv) {
                    if (!TextUtils.isEmpty(hint)) {
                        tv.setText(hint);
                    } else {
                        tv.setText("确认接单吗?");
                    }
                }
            }.show();
        } else if ("AgreeSubOrder".equals(operationType)) {
            new OrderMealAskDialog(this) {
                @Override
                public void onSureClick() {
                    // Approving added dishes uses the loaded order's id, not the intent's orderId.
                    mPresenter.handleOperation(operationType, mData.getId(), null, null, shopId);
                }

                @Override
                public void setMsgToTip(TextView tv) {
                    if (!TextUtils.isEmpty(hint)) {
                        tv.setText(hint);
                    } else {
                        tv.setText("确认加菜吗?");
                    }
                }
            }.show();
        } else if ("RejectSubOrder".equals(operationType)) {
            new OrderMealAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.handleOperation(operationType, mData.getId(), null, null, shopId);
                }

                @Override
                public void setMsgToTip(TextView tv) {
                    if (!TextUtils.isEmpty(hint)) {
                        tv.setText(hint);
                    } else {
                        tv.setText("确认拒绝加菜吗?");
                    }
                }
            }.show();
        } else if ("AddSubOrder".equals(operationType)) {
            // Lets the presenter process the current order's item prices before the shop list
            // opens to add dishes; the order id is passed twice with the dine way from catering.
            mPresenter.handleOrderGoodPrice(mData);
            MealShopListActivity.openSingleMealShopListActivity(this, mData.getId(), "0", "", mData.getId(),mData.getCatering().getDineWay());
        } else if ("Chargeback".equals(operationType)) {
            // Opens the refund screen for the whole order: empty sub-order and item, count 0, plus
            // the settlement flag.
            SmartRefundActivity.openSmartRefundActivity(this, orderId, "", 0, "", shopId,mData.isSettlement());
        } else {
            // Unknown operation types run at once when they have no hint; with a hint they first
            // show it in a confirm dialog.
            if (TextUtils.isEmpty(hint)) {
                mPresenter.handleOperation(operationType, mData.getId(), null, null, shopId);
            } else {
                new OrderMealAskDialog(this) {
                    @Override
                    public void onSureClick() {
                        mPresenter.handleOperation(operationType, mData.getId(), null, null, shopId);
                    }

                    @Override
                    public void setMsgToTip(TextView tv) {
                        tv.setText(hint);
                    }
                }.show();
            }
        }
    }

    @Override
    public void setOrderListData(OrderListBean orderListBeans) {

    }

    @Override
    public void setOrderDetailsData(OrderListBean.ItemsBean dataBean) {
        // A null result only shows a data-error toast; mData and the views keep whatever the last
        // good load showed.
        if (dataBean == null) {
            BaseToast.getInstance(this, "数据异常").show();
            return;
        }
        mData = dataBean;
        setData();
    }

    private boolean isPay() {
        // True only when a detail has been loaded and its payment state equals 20.
        if (mData != null) {
            if (20 == mData.getPaymentState()) {
                return true;
            }
        }
        return false;
    }

    private void setData() {
        // Set when the order has any add-dish sub-orders; it drives both the dishes adapter and
        // whether the add-food list is shown.
        boolean hasAddFood = false;
        if (mData.getSubOrderAddDishs().size() > 0) {
            hasAddFood = true;
        }
        // The status icon and buttons are drawn before the sections below.
        showOperationButton(mData);
        orderDestailsDishesAdapter.setNotifyNewData(mData.getItems(), hasAddFood);
        tv_store_name.setText(mData.getStoreName());
        tv_state_name.setText(mData.getStateName());
        if (hasAddFood) {
            rv_addfood_info.setVisibility(View.VISIBLE);
            // Built on the first load that has sub-orders; showFlag and the listeners are fixed at
            // that moment, and later loads go through setNotifyData.
            if (mOrderDestailsDishesAddFoodInfoAdapter == null) {
                mOrderDestailsDishesAddFoodInfoAdapter = new OrderDestailsDishesAddFoodInfoAdapter(mData.getSubOrderAddDishs(), this, mData.getStateName(), showFlag);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                rv_addfood_info.setLayoutManager(layoutManager);
                rv_addfood_info.setAdapter(mOrderDestailsDishesAddFoodInfoAdapter);
                mOrderDestailsDishesAddFoodInfoAdapter.setOnItemChildOperation(new OnItemChildOperation() {
                    @Override
                    public void onItem(String operationType, String orderId, String subOrderId, RefundDetailBean detailBean, int refundCount, String hint) {
                        // Same forwarding as the main dishes list, so item actions on sub-orders
                        // reach the same presenter method.
                        mPresenter.showFoodOperation(OrderDetailsActivity.this, orderId, operationType, subOrderId, shopId, detailBean, refundCount, hint, OrderDetailsActivity.this.orderId, mData.isSettlement());
                    }
                });
                mOrderDestailsDishesAddFoodInfoAdapter.setOnItemChildDiscountOff(new OnItemChildDiscountOff() {
                    @Override
                    public void onItem(OrderListBean.ItemsBean.SubOrderAddDishsBean1.OrderItemsBeanX1 bean, int position) {
                        // The adapter reports an action code, not a list index: 0 opens the
                        // discount choices and 1 asks to revoke the item's discount.
                        if(position==0){
                            mPresenter.handleGoodDiscountInfo(OrderDetailsActivity.this,orderId,bean.getId(),bean.getProductId(),shopId);
                        }else if(position==1){
                            new OrderMealAskDialog(OrderDetailsActivity.this){
                                @Override
                                public void onSureClick() {
                                    mPresenter.handleModifyOrderDiscount(OrderDetailsActivity.this,orderId,shopId,"","",bean.getId());
                                }

                                @Override
                                public void setMsgToTip(TextView textView) {
                                    textView.setText("确认撤销折扣吗?");
                                }
                            }.show();
                        }

                    }
                });
                mOrderDestailsDishesAddFoodInfoAdapter.setOnItemChildClickListener(new OrderDestailsDishesAddFoodInfoAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(TextView textView,int position,String operationType,String hint) {
                        // position indexes the adapter's current sub-order list. Every action
                        // below sends the page orderId plus this sub-order's id, so the request
                        // targets one sub-order.
                        List<OrderListBean.ItemsBean.SubOrderAddDishsBean1> adapterData = mOrderDestailsDishesAddFoodInfoAdapter.getData();
                        OrderListBean.ItemsBean.SubOrderAddDishsBean1 itemsBean=adapterData.get(position);
                        if ("Remark".equals(operationType)) {
                            new OrderMealMarkDialog(OrderDetailsActivity.this) {
                                @Override
                                public void sumbitMark(String content, EditText edit) {
                                    if (itemsBean != null) {
                                        mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), content, shopId);
                                        OrderMealBaseActivity.hideKeyBoard(OrderDetailsActivity.this, edit);
                                    }
                                }
                            }.show();
                        } else if ("Settlement".equals(operationType)) {//支付按钮
                            // Checkout for a single sub-order: its id replaces the order id, and
                            // the path source is fixed to "OrderManagerActivity".
                            SmartSettleAccountActivity.openSmartSettleAccountActivity(OrderDetailsActivity.this, itemsBean.getId(), shopId, "OrderManagerActivity", "");
                        } else if ("Print".equals(operationType)) {
                            new OrderMealAskDialog(OrderDetailsActivity.this) {
                                @Override
                                public void onSureClick() {
                                    if (itemsBean != null) {
                                        mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                                    }
                                }

                                @Override
                                public void setMsgToTip(TextView tv) {
                                    if (!TextUtils.isEmpty(hint)) {
                                        tv.setText(hint);
                                    } else {
                                        // The sub-order print count is a string: empty or a value
                                        // up to 0 gives the first-print prompt, e.g. "0" asks to
                                        // print and "2" asks to print again.
                                        if (TextUtils.isEmpty(itemsBean.getPrintCount()) || Integer.parseInt(itemsBean.getPrintCount()) <= 0) {
                                            tv.setText("确认打印小票吗?");
                                        } else {
                                            tv.setText("确认再次打印小票吗?");
                                        }
                                    }
                                }
                            }.show();
                        } else if ("Complete".equals(operationType)) {//完成订单
                            new OrderMealAskDialog(OrderDetailsActivity.this) {
                                @Override
                                public void onSureClick() {
                                    mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                                }

                                @Override
                                public void setMsgToTip(TextView tv) {
                                    if (!TextUtils.isEmpty(hint)) {
                                        tv.setText(hint);
                                    } else {
                                        tv.setText("确认完成此订单吗?");
                                    }
                                }
                            }.show();
                        } else if ("Cancel".equals(operationType)) {//拒绝接单
                            new OrderMealAskDialog(OrderDetailsActivity.this) {
                                @Override
                                public void onSureClick() {
                                    mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                                }

                                @Override
                                public void setMsgToTip(TextView tv) {
                                    if (!TextUtils.isEmpty(hint)) {
                                        tv.setText(hint);
                                    } else {
                                        // As in the bottom bar, the default prompt is built from
                                        // the tapped view's label.
                                        tv.setText("确认" + textView.getText().toString() + "吗?");
                                    }
                                }
                            }.show();
                        } else if ("Reject".equals(operationType)) {
                            new OrderMealAskDialog(OrderDetailsActivity.this) {
                                @Override
                                public void onSureClick() {
                                    mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                                }

                                @Override
                                public void setMsgToTip(TextView tv) {
                                    if (!TextUtils.isEmpty(hint)) {
                                        tv.setText(hint);
                                    } else {
                                        tv.setText("确认拒绝吗?");
                                    }
                                }
                            }.show();
                        } else if ("Processing".equals(operationType)) {//接单按钮
                            new OrderMealAskDialog(OrderDetailsActivity.this) {
                                @Override
                                public void onSureClick() {
                                    mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                                }

                                @Override
                                public void setMsgToTip(TextView tv) {
                                    if (!TextUtils.isEmpty(hint)) {
                                        tv.setText(hint);
                                    } else {
                                        tv.setText("确认接单吗?");
                                    }
                                }
                            }.show();
                        } else if ("AgreeSubOrder".equals(operationType)) {
                            new OrderMealAskDialog(OrderDetailsActivity.this) {
                                @Override
                                public void onSureClick() {
                                    mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                                }

                                @Override
                                public void setMsgToTip(TextView tv) {
                                    if (!TextUtils.isEmpty(hint)) {
                                        tv.setText(hint);
                                    } else {
                                        tv.setText("确认加菜吗?");
                                    }
                                }
                            }.show();
                        } else if ("RejectSubOrder".equals(operationType)) {
                            new OrderMealAskDialog(OrderDetailsActivity.this) {
                                @Override
                                public void onSureClick() {
                                    mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                                }

                                @Override
                                public void setMsgToTip(TextView tv) {
                                    if (!TextUtils.isEmpty(hint)) {
                                        tv.setText(hint);
                                    } else {
                                        tv.setText("确认拒绝加菜吗?");
                                    }
                                }
                            }.show();
                        } else {
                            // Unknown sub-order actions with no hint run at once; with a hint they
                            // show it in a confirm first.
                            if (TextUtils.isEmpty(hint)) {
                                mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                            } else {
                                new OrderMealAskDialog(OrderDetailsActivity.this) {
                                    @Override
                                    public void onSureClick() {
                                        mPresenter.handleOperation(operationType, orderId, itemsBean.getId(), null, shopId);
                                    }

                                    @Override
                                    public void setMsgToTip(TextView tv) {
                                        tv.setText(hint);
                                    }
                                }.show();
                            }
                        }
                    }
                });
            } else {
                // Reuses the existing adapter and passes the new sub-orders and state name to it.
                mOrderDestailsDishesAddFoodInfoAdapter.setNotifyData(mData.getSubOrderAddDishs(), mData.getStateName());
            }
        } else {
            // An order without sub-orders hides the add-food list, including one that had
            // sub-orders before this reload.
            rv_addfood_info.setVisibility(View.GONE);
        }

        tv_order_status.setText(mData.getStateName());
        // The numeric payment state is turned into a string and looked up in PayState to get the
        // label.
        tv_pay_status.setText(PayState.getPayStateWithState(mData.getPaymentState() + "").getTitle());

        // dineWay 10 gives "堂食" and 20 gives "外带"; any other value gives "外送", so the starting
        // value is always replaced.
        String orderType = "外带";
        if (mData.getCatering().getDineWay() == 10) {
            orderType = "堂食";
        } else if (mData.getCatering().getDineWay() == 20) {
            orderType = "外带";
        } else {
            orderType = "外送";
        }
        // For example, serial no A001, table name "大厅", table no "8", dine-in and diner count "4"
        // give "流水号：A001\n大厅8  堂食  (4人)".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(mData.getNo())) {
            stringBuilder.append("流水号：" + mData.getNo());
            stringBuilder.append("\n");
        }
        if (!TextUtils.isEmpty(mData.getCatering().getDiningTableName())) {
            stringBuilder.append(mData.getCatering().getDiningTableName());
        }
        if (!TextUtils.isEmpty(mData.getCatering().getDiningTableNo())) {
            stringBuilder.append(mData.getCatering().getDiningTableNo());
            stringBuilder.append("  ");
        }
        stringBuilder.append(orderType);
        stringBuilder.append("  ");
        // The diner part is only added for a non-empty count above 0.
        if (!TextUtils.isEmpty(mData.getCatering().getDinerCount())
                && Integer.parseInt(mData.getCatering().getDinerCount()) > 0) {
            stringBuilder.append("(");
            stringBuilder.append(mData.getCatering().getDinerCount());
            stringBuilder.append("人)");
        }
        tv_cater_info.setText(stringBuilder.toString());
        // Dine-in and takeaway hide the delivery block and tableware count; every other dine way
        // shows receiver, time, tableware and address.
        if (mData.getCatering().getDineWay() == 20 || mData.getCatering().getDineWay() == 10) {
            rl_delivery.setVisibility(View.GONE);
            v_deliver.setVisibility(View.GONE);
            v_tableware_num.setVisibility(View.GONE);
            ll_tableware_num.setVisibility(View.GONE);
        } else {
            v_tableware_num.setVisibility(View.VISIBLE);
            ll_tableware_num.setVisibility(View.VISIBLE);
            v_deliver.setVisibility(View.VISIBLE);
            rl_delivery.setVisibility(View.VISIBLE);
            tv_receive_type.setText(mData.getDeliveryType());
            tv_receive_time1.setText(mData.getDeliveryTime());
            tv_tableware_num.setText(mData.getCatering().getTablewareCount());
            String province = mData.getReceiptInfo().getProvince();
            String city = mData.getReceiptInfo().getCity();
            String district = mData.getReceiptInfo().getDistrict();
            String street = mData.getReceiptInfo().getStreet();
            String details = mData.getReceiptInfo().getDetails();
            // The address parts are joined with no separator, in order province, city, district,
            // street, details.
            tv_address1.setText(province + city + district + street + details);
            tv_receive_name_and_phone1.setText(mData.getReceiptUserName() + "   " + mData.getReceiptPhone());
        }
        tv_order_dishes_num.setText("共" + mData.getProductCount() + "件商品");
        // The order total is shown with two decimals, e.g. 36.5 as "¥ 36.50".
        tv_order_dishes_price.setText("¥ " + String.format("%.2f", mData.getTotalAmount()));

        // submitType 1 is shown as ordered by a waiter; any other value as ordered by the
        // customer.
        tv_order_meal_type.setText(1 == mData.getSubmitType() ? "服务员点餐" : "顾客点餐");

        if (TextUtils.isEmpty(mData.getMemberMobile())) {
            ll_vip_phone_no.setVisibility(View.GONE);
            line_vip_phone_no.setVisibility(View.GONE);
        } else {
            ll_vip_phone_no.setVisibility(View.VISIBLE);
            line_vip_phone_no.setVisibility(View.VISIBLE);
            tv_vip_phone_no.setText(mData.getMemberMobile());
        }

        // The row is hidden only when both the account and the name are empty.
        if (TextUtils.isEmpty(mData.getSubName()) && TextUtils.isEmpty(mData.getSubAccount())) {
            ll_meke_meal_person.setVisibility(View.GONE);
            line_meke_meal_person.setVisibility(View.GONE);
        } else {
            ll_meke_meal_person.setVisibility(View.VISIBLE);
            line_meke_meal_person.setVisibility(View.VISIBLE);
            // Builds "account/name/", drops the trailing slash, and collapses to one value when
            // both match: "w01" and "cashier" give "w01/cashier", while "w01" and "w01" give
            // "w01".
            String makeMealPerson = "";
            if (!TextUtils.isEmpty(mData.getSubAccount())) {
                makeMealPerson += mData.getSubAccount() + "/";
            }
            if (!TextUtils.isEmpty(mData.getSubName())) {
                makeMealPerson += mData.getSubName() + "/";
            }
            // Removes the trailing slash, so a single value such as "w01/" becomes "w01" and has
            // no slash left for the split below.
            if (makeMealPerson.length() > 1) {
                makeMealPerson = makeMealPerson.substring(0, makeMealPerson.length() - 1);
            }
            if (makeMealPerson.contains("/")) {
                String[] strings = makeMealPerson.split("/");
                if (strings[0].equals(strings[1])) {
                    makeMealPerson = strings[0];
                }
            }
            tv_meke_meal_person.setText(makeMealPerson);
        }

        tv_order_no.setText(mData.getBillNo());
        tv_sub_time.setText(DateUtils.dateStrRemove_T_and_ss(mData.getSubTime()));
        // The print time row is hidden while the print count is 0, but the count itself is shown
        // in every case.
        if (mData.getCatering().getPrintCount() == 0) {
            ll_print_time.setVisibility(View.GONE);
            line_print_time.setVisibility(View.GONE);
        } else {
            ll_print_time.setVisibility(View.VISIBLE);
            line_print_time.setVisibility(View.VISIBLE);
            tv_print_time.setText(DateUtils.dateStrRemove_T_and_ss(mData.getCatering().getPrintTime()));
        }
        tv_print_count.setText(mData.getCatering().getPrintCount() + "次");
        // The on-account row appears only when an account name is present.
        if (TextUtils.isEmpty(mData.getPaymentOnAccountName())) {
            line_guazhang_account.setVisibility(View.GONE);
            ll_guazhang_account.setVisibility(View.GONE);
        } else {
            line_guazhang_account.setVisibility(View.VISIBLE);
            ll_guazhang_account.setVisibility(View.VISIBLE);
            tv_guazhang_account.setText(mData.getPaymentOnAccountName());
        }
        // A payment type that is empty or "0" hides the payment-type row.
        if (TextUtils.isEmpty(mData.getPaymentType()) || "0".equals(mData.getPaymentType())) {
            ll_pay_type.setVisibility(View.GONE);
            line_pay_type.setVisibility(View.GONE);
        } else {
            ll_pay_type.setVisibility(View.VISIBLE);
            line_pay_type.setVisibility(View.VISIBLE);
            tv_pay_type.setText(mData.getPaymentTypeName());
        }
        // The payment time is trimmed by DateUtils like the other timestamps.
        if (TextUtils.isEmpty(mData.getPaymentTime())) {
            ll_pay_time.setVisibility(View.GONE);
            line_pay_time.setVisibility(View.GONE);
        } else {
            ll_pay_time.setVisibility(View.VISIBLE);
            line_pay_time.setVisibility(View.VISIBLE);
            tv_pay_time.setText(DateUtils.dateStrRemove_T_and_ss(mData.getPaymentTime()));
        }
        tv_goods_total_price.setText("¥ " + String.format("%.2f", mData.getProductAmount()));

        // Gift sections decide their own visibility; see handleGift.
        handleGift(mData.getGift());

        // Cleared first because setData runs on every reload, and rows would otherwise repeat.
        ll_add_pay_info.removeAllViews();
        if (mData.getPaymentAmounts() == null || mData.getPaymentAmounts().size() <= 0) {
            ll_add_pay_info.setVisibility(View.GONE);
            v_add_pay_info.setVisibility(View.GONE);
        } else {
            ll_add_pay_info.setVisibility(View.VISIBLE);
            v_add_pay_info.setVisibility(View.VISIBLE);
            for (PaymentAmountsBean bean : mData.getPaymentAmounts()) {
                // One inflated row per payment, showing the method name and the amount with two
                // decimals.
                View view = LayoutInflater.from(this).inflate(R.layout.lay_pay_info_item1, null);
                TextView tv_pay_name = view.findViewById(R.id.tv_pay_name);
                TextView tv_pay_amount = view.findViewById(R.id.tv_pay_amount);
                tv_pay_name.setText(bean.getPaymentTypeName());
                tv_pay_amount.setText("¥" + String.format("%.2f", bean.getAmount()));
                ll_add_pay_info.addView(view);
            }
        }

        //套餐优惠券
        ll_add_group_coupon.removeAllViews();
        if (mData.getComboCoupons() == null || mData.getComboCoupons().size() <= 0) {
            line_group_coupon.setVisibility(View.GONE);
            ll_group_coupon.setVisibility(View.GONE);
        } else {
            line_group_coupon.setVisibility(View.VISIBLE);
            ll_group_coupon.setVisibility(View.VISIBLE);
            // Adds the coupon amounts with OperationUtils.add, one gray "name x count" line per
            // coupon; e.g. amounts 10.5 and 4.5 give a total of "-¥15.00".
            double addPrice = 0D;
            for (int i = 0, len = mData.getComboCoupons().size(); i < len; i++) {
                addPrice = OperationUtils.add(addPrice, mData.getComboCoupons().get(i).getAmount());
                TextView tv = new TextView(this);
                tv.setTextColor(Color.parseColor("#989a9c"));
                tv.setGravity(Gravity.RIGHT);
                tv.setTextSize(12);
                tv.setPadding(0, 0, 0, ViewUtils.dip2px(this, 10));
                tv.setText(mData.getComboCoupons().get(i).getName() + " x " + mData.getComboCoupons().get(i).getCount());
                ll_add_group_coupon.addView(tv);
            }
            TextView tv = new TextView(this);
            tv.setTextColor(Color.parseColor("#2D2F32"));
            tv.setGravity(Gravity.RIGHT);
            tv.setTextSize(15);
            tv.setPadding(0, 0, 0, ViewUtils.dip2px(this, 10));
            tv.setText("-¥" + String.format("%.2f", addPrice));
            // The total is inserted at index 0, so it appears above the per-coupon lines.
            ll_add_group_coupon.addView(tv, 0);
        }


        // The fee is a string parsed to decide visibility; a value of 0 or below hides the row,
        // and a positive one is shown as it arrived, without reformatting.
        if (Double.parseDouble(mData.getMealBoxFee()) <= 0) {//餐盒费
            ll_dishes_box_fee.setVisibility(View.GONE);
            line_dishes_box_fee.setVisibility(View.GONE);
        } else {
            ll_dishes_box_fee.setVisibility(View.VISIBLE);
            line_dishes_box_fee.setVisibility(View.VISIBLE);
            tv_dishes_box_fee.setText("¥ " + mData.getMealBoxFee());
        }
        if (Double.parseDouble(mData.getAdditionalFee()) <= 0) {//其他费用

            ll_other_add_fee.setVisibility(View.GONE);
            line_other_add_fee.setVisibility(View.GONE);
        } else {
            ll_other_add_fee.setVisibility(View.VISIBLE);
            line_other_add_fee.setVisibility(View.VISIBLE);

            tv_other_add_fee.setText("¥ " + mData.getAdditionalFee());
            // The label is only replaced when a title is present; otherwise the layout's own label
            // stays.
            if (!TextUtils.isEmpty(mData.getAdditionalFeeTitle())) {
                tv_other_add_fee_name.setText(mData.getAdditionalFeeTitle() + ":");
            }
        }
        // The service fee is a number; a positive value is shown with two decimals, and "包间服务费" is
        // the default name when none is given.
        if (mData.getServiceFee() > 0) {//根节点的服务费
            ll_root_service_fee.setVisibility(View.VISIBLE);
            line_root_service_fee.setVisibility(View.VISIBLE);
            tv_root_service_fee.setText("¥ " + String.format("%.2f", mData.getServiceFee()));
            if (!TextUtils.isEmpty(mData.getServiceFeeName())) {
                tv_root_service_name.setText(mData.getServiceFeeName());
            } else {
                tv_root_service_name.setText("包间服务费");
            }
        } else {
            ll_root_service_fee.setVisibility(View.GONE);
            line_root_service_fee.setVisibility(View.GONE);
        }
        // Only exactly zero hides this row, so negative values are shown too.
        if (Double.parseDouble(mData.getOtherFee()) == 0) {//其他费用
            ll_other_fee.setVisibility(View.GONE);
            line_other_fee.setVisibility(View.GONE);
        } else {
            ll_other_fee.setVisibility(View.VISIBLE);
            line_other_fee.setVisibility(View.VISIBLE);
            try {
                // A negative value gets a leading "-¥ " with the minus removed from the string,
                // e.g. "-3.50" shows "-¥ 3.50"; if parsing fails, the raw string is shown.
                if (Double.parseDouble(mData.getOtherFee()) >= 0) {
                    tv_other_fee.setText("¥ " + mData.getOtherFee());
                } else {
                    tv_other_fee.setText("-¥ " + mData.getOtherFee().replaceAll("-", ""));
                }
            } catch (Exception e) {
                tv_other_fee.setText("¥ " + mData.getOtherFee());
            }
        }
        if (Double.parseDouble(mData.getShippingFee()) <= 0) {//外送费
            ll_deliver_line.setVisibility(View.GONE);
            line_deliver_line.setVisibility(View.GONE);
        } else {
            ll_deliver_line.setVisibility(View.VISIBLE);
            line_deliver_line.setVisibility(View.VISIBLE);
            tv_deliver_line.setText("¥ " + mData.getShippingFee());
        }
        // A positive coupon amount is shown as a deduction with the raw string, e.g. "5" gives "-¥
        // 5".
        if (Double.parseDouble(mData.getCouponAmount()) <= 0) {//抵用券
            ll_discount_fee.setVisibility(View.GONE);
            line_discount_fee.setVisibility(View.GONE);
        } else {
            ll_discount_fee.setVisibility(View.VISIBLE);
            line_discount_fee.setVisibility(View.VISIBLE);
            tv_discount_fee.setText("-¥ " + mData.getCouponAmount());
        }
        // The platform coupon and reduction amounts are numbers, shown with two decimals only when
        // above 0.
        if (mData.getPlatformCouponAmount() > 0) {//平台优惠券
            ll_platformCouponAmount.setVisibility(View.VISIBLE);
            line_platformCouponAmount.setVisibility(View.VISIBLE);
            tv_platformCouponAmount.setText("-¥ " + String.format("%.2f", mData.getPlatformCouponAmount()));
        } else {
            ll_platformCouponAmount.setVisibility(View.GONE);
            line_platformCouponAmount.setVisibility(View.GONE);
        }
        if (mData.getReductionAmount() > 0) {
            ll_reductionAmount.setVisibility(View.VISIBLE);
            line_reductionAmount.setVisibility(View.VISIBLE);
            tv_reductionAmount.setText("-¥ " + String.format("%.2f", mData.getReductionAmount()));
        } else {
            ll_reductionAmount.setVisibility(View.GONE);
            line_reductionAmount.setVisibility(View.GONE);
        }
        // A positive points deduction is shown as the raw string after "-¥ ".
        if (Double.parseDouble(mData.getIntegralAmount()) <= 0) {//积分抵扣
            ll_member_points.setVisibility(View.GONE);
            line_member_points.setVisibility(View.GONE);
        } else {
            ll_member_points.setVisibility(View.VISIBLE);
            line_member_points.setVisibility(View.VISIBLE);
            tv_member_points.setText("-¥ " + mData.getIntegralAmount());
        }
        //钱包始终隐藏
        ll_wallet.setVisibility(View.GONE);
        // Both rows are hidden on every load, whatever the order holds.
        line_wallet.setVisibility(View.GONE);
        //充值卡始终隐藏
        ll_value_card.setVisibility(View.GONE);
        line_value_card.setVisibility(View.GONE);
        //取第一条类型为55的优惠金额
        if (mData.getDiscounts() == null || mData.getDiscounts().size() <= 0) {
            ll_discounts.setVisibility(View.GONE);
            line_discounts.setVisibility(View.GONE);
        } else {
            // Takes the first discount whose type is 55 and stops there, without adding amounts;
            // if none matches, the amount stays 0 and the row is hidden.
            double addPrice = 0.0;
            for (SmartDiscountBean bean : mData.getDiscounts()) {
                if (bean.getType() == 55) {
                    addPrice = bean.getAmount();
                    break;
                }
            }
            if (addPrice > 0) {
                ll_discounts.setVisibility(View.VISIBLE);
                line_discounts.setVisibility(View.VISIBLE);
                tv_discounts.setText("-¥ " + String.format("%.2f", addPrice));
            } else {
                ll_discounts.setVisibility(View.GONE);
                line_discounts.setVisibility(View.GONE);
            }
        }
        // A positive round-down amount is shown as a two-decimal deduction.
        if (mData.getRoundDownAmount() > 0) {//抹零
            ll_round_down_amount.setVisibility(View.VISIBLE);
            line_round_down_amount.setVisibility(View.VISIBLE);
            tv_round_down_amount.setText("-¥ " + String.format("%.2f", mData.getRoundDownAmount()));
        } else {
            ll_round_down_amount.setVisibility(View.GONE);
            line_round_down_amount.setVisibility(View.GONE);
        }

        // A real amount of 0 or below is shown as "0.00", e.g. -1.2 gives "¥ 0.00"; anything above
        // 0 is shown with two decimals.
        tv_real_pay_price.setText("¥ " + (mData.getRealAmount().doubleValue() > 0 ? String.format("%.2f", mData.getRealAmount()) : "0.00"));

        if (mData.getRemarks() == null || mData.getRemarks().size() == 0) {
            tv_mark_title.setVisibility(View.GONE);
            rlv_mark.setVisibility(View.GONE);
            line_mark.setVisibility(View.GONE);
        } else {
            tv_mark_title.setVisibility(View.VISIBLE);
            rlv_mark.setVisibility(View.VISIBLE);
            line_mark.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // A new remarks adapter is created on each load that has remarks.
            OrderDestailsMarkAdapter orderDestailsMarkAdapter = new OrderDestailsMarkAdapter(mData.getRemarks());
            rlv_mark.setAdapter(orderDestailsMarkAdapter);
            rlv_mark.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void setMark(OperationResponseBean bean) {
        // After a remark is saved, a toast confirms it and the whole detail reloads.
        BaseToast.getInstance(this, "已备注").show();
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    @Override
    public void fixPrintTicket(OperationResponseBean bean, String orderId, String subOrderId) {
        BaseToast.getInstance(this, "已打印").show();
        // The refresh event carries the new operations and state name, so the order list can
        // update without a reload of its own.
        EventBusOrderListRefreshBean bus = new EventBusOrderListRefreshBean(OrderOperation.PRINT, orderId, subOrderId);
        bus.setOperationsBeanList(bean.getData().getOperations());
        bus.setStateName(bean.getData().getStateName());
        // The print count goes on the event only when it is non-empty and not "0".
        if (!TextUtils.isEmpty(bean.getData().getPrintCount()) && !"0".equals(bean.getData().getPrintCount())) {
            bus.setPrintCount(bean.getData().getPrintCount());
        }
        EventControler.getDefault().post(bus);
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    @Override
    public void orderComplete(OperationResponseBean bean, String orderId) {
        BaseToast.getInstance(this, "已完成").show();
        EventBusOrderListRefreshBean bus = new EventBusOrderListRefreshBean(OrderOperation.COMPLETE, orderId);
        bus.setOperationsBeanList(bean.getData().getOperations());
        bus.setStateName(bean.getData().getStateName());
        EventControler.getDefault().post(bus);
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    @Override
    public void orderVoid(OperationResponseBean bean, String orderId) {
        BaseToast.getInstance(this, "操作成功").show();
        EventBusOrderListRefreshBean bus = new EventBusOrderListRefreshBean(OrderOperation.VOID, orderId);
        bus.setOperationsBeanList(bean.getData().getOperations());
        bus.setStateName(bean.getData().getStateName());
        EventControler.getDefault().post(bus);
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    @Override
    public void orderCancel(OperationResponseBean bean, String orderId) {
        BaseToast.getInstance(this, "已拒绝").show();
        EventBusOrderListRefreshBean bus = new EventBusOrderListRefreshBean(OrderOperation.CANCEL, orderId);
        bus.setOperationsBeanList(bean.getData().getOperations());
        bus.setStateName(bean.getData().getStateName());
        EventControler.getDefault().post(bus);
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    @Override
    public void orderReceiving(OperationResponseBean bean, String orderId) {
        BaseToast.getInstance(this, "已接单").show();
        EventBusOrderListRefreshBean bus = new EventBusOrderListRefreshBean(OrderOperation.RECEIVING, orderId);
        bus.setOperationsBeanList(bean.getData().getOperations());
        bus.setStateName(bean.getData().getStateName());
        EventControler.getDefault().post(bus);
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    @Override
    public void orderRefund(OperationResponseBean bean, String orderId) {
        BaseToast.getInstance(this, "已退款").show();
        EventBusOrderListRefreshBean bus = new EventBusOrderListRefreshBean(OrderOperation.REFUND, orderId);
        bus.setOperationsBeanList(bean.getData().getOperations());
        bus.setStateName(bean.getData().getStateName());
        EventControler.getDefault().post(bus);
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    /**
     * The arguments are not used; the whole detail is reloaded from the server.
     */
    @Override
    public void updateAddFoodList(int realState, String stateName, int productCount, double realAmount) {
        // this.orderId makes clear that the field from the launching intent is used.
        mPresenter.loadOrderDetailsData(this.orderId, shopId);
    }

    @Override
    public void refreshDetails(OperationResponseBean operationResponseBean, String orderId) {
        EventBusOrderListRefreshBean bus = new EventBusOrderListRefreshBean(OrderOperation.REFUND, orderId);
        bus.setOperationsBeanList(operationResponseBean.getData().getOperations());
        bus.setStateName(operationResponseBean.getData().getStateName());
        EventControler.getDefault().post(bus);
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }

    //处理商品后端返回数据
    @Override
    public void handleFoodOperation(ResponseBean bean) {
        // A null response is ignored entirely.
        if (bean == null) {
            return;
        }
        // The server message is shown whether or not the call succeeded.
        if (!TextUtils.isEmpty(bean.getMessage())) {
            BaseToast.getInstance(this, bean.getMessage()).show();
        }
        if (bean.isSuccess()) {
            // Only on success does the screen reload and post a refresh event with no operation
            // type for this order.
            mPresenter.loadOrderDetailsData(orderId, shopId);
            EventControler.getDefault().post(new EventBusOrderListRefreshBean(null, orderId));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so this screen stops getting events once
        // destroyed.
        EventControler.getDefault().unregister(this);
    }

    //更新数据
    public void onEventMainThread(EventBusOrderDetailsBean eventBusOrderDetailsBean) {
        // Any EventBusOrderDetailsBean posted while this screen is registered triggers a reload;
        // the event's content is not read.
        mPresenter.loadOrderDetailsData(orderId, shopId);
    }


    private void handleGift(GiftBean1 gift) {
        // Both gift views start hidden; the loop at the end shows them again only if some child of
        // ll_gift ended up visible, and a null gift leaves them hidden.
        ll_gift.setVisibility(View.GONE);
        line_gift.setVisibility(View.GONE);
        if (gift == null) {
            return;
        }
        // The full-purchase section shows when there are gift products or gift coupons.
        if ((gift.getProducts() != null && gift.getProducts().size() > 0) || (gift.getCoupons() != null && gift.getCoupons().size() > 0)) {
            ll_full_delivery.setVisibility(View.VISIBLE);

            if (gift.getProducts() != null && gift.getProducts().size() > 0) {
                // With products, the placeholder view is hidden and the list is shown; with no
                // products, the placeholder is shown instead.
                v_full_delivery.setVisibility(View.GONE);
                rv_full_delivery.setVisibility(View.VISIBLE);
                if (mCouponGoodsAdapter == null) {
                    // The presenter converts the products into adapter items; 0 marks the
                    // full-purchase gifts, and 1 below marks the cumulative ones.
                    mCouponGoodsAdapter = new CouponGoodsAdapter1(this, mPresenter.handleCouponGoodsAdapterData(gift.getProducts(), 0));
                    rv_full_delivery.setLayoutManager(new LinearLayoutManager(this));
                    rv_full_delivery.setAdapter(mCouponGoodsAdapter);
                } else {
                    mCouponGoodsAdapter.setNewData(mPresenter.handleCouponGoodsAdapterData(gift.getProducts(), 0));
                }
            } else {
                v_full_delivery.setVisibility(View.VISIBLE);
                rv_full_delivery.setVisibility(View.GONE);
            }

            if (gift.getCoupons() != null && gift.getCoupons().size() > 0) {
                rv_full_coupon.setVisibility(View.VISIBLE);
                if (mCouponAdapter == null) {
                    mCouponAdapter = new CouponAdapter1(this, gift.getCoupons());
                    // Coupons are laid out in a two-column grid.
                    rv_full_coupon.setLayoutManager(new GridLayoutManager(this, 2));
                    rv_full_coupon.setAdapter(mCouponAdapter);
                } else {
                    mCouponAdapter.setNewData(gift.getCoupons());
                }
            } else {
                rv_full_coupon.setVisibility(View.GONE);
            }

        } else {
            ll_full_delivery.setVisibility(View.GONE);
        }

        // The cumulative section follows the same rules as the full-purchase section, using the
        // cumulative products and coupons.
        if ((gift.getCumulativeProducts() != null && gift.getCumulativeProducts().size() > 0) || (gift.getCumulativeCoupons() != null && gift.getCumulativeCoupons().size() > 0)) {

            ll_full_cumulative_delivery.setVisibility(View.VISIBLE);

            if (gift.getCumulativeProducts() != null && gift.getCumulativeProducts().size() > 0) {
                v_full_cumulative_delivery.setVisibility(View.GONE);
                rv_full_cumulative_delivery.setVisibility(View.VISIBLE);
                if (mCumulativeCouponGoodsAdapter == null) {
                    mCumulativeCouponGoodsAdapter = new CouponGoodsAdapter1(this, mPresenter.handleCouponGoodsAdapterData(gift.getCumulativeProducts(), 1));
                    rv_full_cumulative_delivery.setLayoutManager(new LinearLayoutManager(this));
                    rv_full_cumulative_delivery.setAdapter(mCumulativeCouponGoodsAdapter);
                } else {
                    mCumulativeCouponGoodsAdapter.setNewData(mPresenter.handleCouponGoodsAdapterData(gift.getCumulativeProducts(), 1));
                }
            } else {
                v_full_cumulative_delivery.setVisibility(View.VISIBLE);
                rv_full_cumulative_delivery.setVisibility(View.GONE);
            }
            if (gift.getCumulativeCoupons() != null && gift.getCumulativeCoupons().size() > 0) {
                rv_full_cumulative_coupon.setVisibility(View.VISIBLE);
                if (mCumulativeCouponAdapter == null) {
                    mCumulativeCouponAdapter = new CouponAdapter1(this, gift.getCumulativeCoupons());
                    rv_full_cumulative_coupon.setLayoutManager(new GridLayoutManager(this, 2));
                    rv_full_cumulative_coupon.setAdapter(mCumulativeCouponAdapter);
                } else {
                    mCumulativeCouponAdapter.setNewData(gift.getCumulativeCoupons());
                }
            } else {
                rv_full_cumulative_coupon.setVisibility(View.GONE);
            }

        } else {
            ll_full_cumulative_delivery.setVisibility(View.GONE);
        }
        // Shows the gift block and its divider as soon as any direct child of ll_gift is visible;
        // this includes children whose visibility is set only by the layout.
        for (int i = 0, len = ll_gift.getChildCount(); i < len; i++) {
            if (ll_gift.getChildAt(i).getVisibility() == View.VISIBLE) {
                ll_gift.setVisibility(View.VISIBLE);
                line_gift.setVisibility(View.VISIBLE);
                return;
            }
        }
    }


    @Override
    public void getOrderListFail(String msg, boolean isRefresh) {

    }

    @Override
    public void onCenterClick() {

    }

    @Override
    public void onRightClick() {

    }
}
