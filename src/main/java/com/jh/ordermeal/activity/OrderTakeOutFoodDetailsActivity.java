/*
 * Shows one take-out order's full details to the shop side and lets staff act on it. onCreate
 * reads the order id and the originating list state from the intent, builds the views, then asks
 * TakeOutFoodPresenter for the order. The presenter answers through the ITakeOutFoodView
 * callbacks, where handleTakeOutFoodDetails stores the order in the shared item field and redraws
 * every section, including an optional delivery map and a bottom action bar chosen by order state.
 * Each action button opens a confirm or remark dialog whose confirmation calls the presenter, and
 * successful results reload the order through initData, so the page is redrawn from server data
 * rather than patched locally.
 */
package com.jh.ordermeal.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.TakeOutDeliveryMapMarkInfoBean;
import com.jh.locationcomponentinterface.interfac.IMapInterface;
import com.jh.ordermeal.R;
import com.jh.ordermeal.adapter.OrderDetailsItemAdapter;
import com.jh.ordermeal.adapter.OrderTakeOutFoodGoodDetailsAdapter;
import com.jh.ordermeal.dialog.OrderMealTakeOutFoodAskDialog;
import com.jh.ordermeal.dialog.OrderMealTakeOutFoodRemarkDialog;
import com.jh.ordermeal.eventbean.EventRefreshTakeOutFoodDetailsToListBean;
import com.jh.ordermeal.mvp.takeoutfood.ITakeOutFoodView;
import com.jh.ordermeal.mvp.takeoutfood.TakeOutFoodModel;
import com.jh.ordermeal.mvp.takeoutfood.TakeOutFoodPresenter;
import com.jh.ordermeal.responses.OrderDetailsItemBean;
import com.jh.ordermeal.responses.OrderOperationResponse;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.ordermeal.responses.OrderTakeOutFoodTrackBean;
import com.jh.ordermeal.view.MoneyView;
import com.jh.utils.SpanUtils;
import com.jh.utils.ViewUtils;
import com.jh.view.MapContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for TakeOutFoodPresenter and as the one click listener for every action
 * button; onClick tells them apart by view id.
 */
public class OrderTakeOutFoodDetailsActivity extends OrderMealBaseActivity implements ITakeOutFoodView, View.OnClickListener {

    private JHTitleBar jh_title;
    /**
     * Intent extra keys shared by openOrderTakeOutFoodDetailsActivity, which writes them, and
     * onCreate, which reads them; param1 carries the order id and param2 the list state the user
     * came from.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created and attached in initPresenter and detached in unBindPresenter; every request this
     * screen sends goes through it.
     */
    private TakeOutFoodPresenter mPresenter;
    private ImageView iv_go_track;
    private TextView tv_state_name;
    private TextView tv_delivery_state;
    private TextView tv_address;
    private TextView tv_receive_name_and_phone;
    private TextView tv_receive_time;
    private RecyclerView rl_good_list;
    private OrderTakeOutFoodGoodDetailsAdapter mOrderTakeOutFoodGoodDetailsAdapter;
    private MoneyView mv_lunch_box_price;
    private MoneyView mv_freight;
    private MoneyView mv_good_price;
    private TextView tv_good_num;
    private RelativeLayout rl_lay2;
    private LinearLayout ll_lay2;
    private TextView tv_tableware;
    private TextView tv_remark;
    private TextView tv_receive_time1;
    private TextView tv_address1;
    private TextView tv_receive_name_and_phone1;
    private TextView tv_receive_type;
    private RecyclerView rl_order_info;
    private OrderDetailsItemAdapter mTakeOutFoodDetailsItemOrderInfoAdapter;
    private RecyclerView rl_pay_info;
    private OrderDetailsItemAdapter mTakeOutFoodDetailsItemPayInfoAdapter;
    private TextView tv_real_price;
    /**
     * Bottom action bar; handleBottomBtn hides it for state 10 and for unrecognised states, which
     * also hides every button inside it whatever their own visibility.
     */
    private LinearLayout ll_lay1;
    private TextView tv_delivered;
    private TextView tv_refund;
    private TextView tv_remark_str;
    private TextView tv_rejection;
    private TextView tv_order_receive;
    private TextView tv_deliver_goods;
    private TextView tv_print;
    private TextView tv_refund_and_call;
    /**
     * Id from the intent, used for each reload and for opening the track screen, while the order
     * actions send item.getId() from the loaded order instead.
     */
    private String orderId;
    /**
     * Last order delivered by the presenter; it stays null until the first non-null details
     * callback and is read by onClick, the copy listener and every dialog, so those paths rely on
     * a load having finished.
     */
    private OrderTakeOutFoodListResBean.DataBean.ItemsBean item;

    /**
     * Backing lists reused across reloads; initOrderInfo and initPayInfo clear and refill them
     * before handing them to their adapters.
     */
    private List<OrderDetailsItemBean> mOrderInfoList = new ArrayList<>();
    private List<OrderDetailsItemBean> mPayInfoList = new ArrayList<>();
    /**
     * Second intent extra; it is not displayed, only forwarded in the refresh event after a
     * successful state change.
     */
    private String fromAllState;
    private NestedScrollView nsv_view;
    /**
     * Holder for the delivery map fragment; it is shown only while a map fragment is in place.
     */
    private MapContainer fl_add_fragment;
    /**
     * Map interface fetched the first time a map is built; later reloads reuse this reference to
     * refresh the markers instead of adding another fragment.
     */
    private IMapInterface iMapInterface;
    /**
     * True once a map fragment has been placed in fl_add_fragment; it selects between creating the
     * fragment and refreshing it, and is cleared whenever the order no longer qualifies for a map.
     */
    private boolean isHasDeliveryMap = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_take_out_food_details);

        // The extras must be read before initData, which sends orderId to the presenter;
        // initListener comes last because it registers on button fields that initView assigns.
        Intent intent = getIntent();
        orderId = intent.getStringExtra(ARG_PARAM1);
        fromAllState = intent.getStringExtra(ARG_PARAM2);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        tv_delivered.setOnClickListener(this);
        tv_refund.setOnClickListener(this);
        tv_remark_str.setOnClickListener(this);
        tv_rejection.setOnClickListener(this);
        tv_order_receive.setOnClickListener(this);
        tv_deliver_goods.setOnClickListener(this);
        tv_print.setOnClickListener(this);
        iv_go_track.setOnClickListener(this);
        tv_refund_and_call.setOnClickListener(this);
        // Only the left title button does anything: it closes the screen. The center and right
        // callbacks are left empty.
        jh_title.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
    }

    /**
     * Looks up every view and gives the three lists empty adapters; their content arrives later
     * through handleTakeOutFoodDetails.
     */
    private void initView() {
        jh_title = (JHTitleBar) findViewById(R.id.jh_title);
        jh_title.setTitleText("订单详情");
        tv_state_name = (TextView) findViewById(R.id.tv_state_name);
        tv_delivery_state = (TextView) findViewById(R.id.tv_delivery_state);
        iv_go_track = (ImageView) findViewById(R.id.iv_go_track);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_receive_name_and_phone = (TextView) findViewById(R.id.tv_receive_name_and_phone);
        tv_receive_time = (TextView) findViewById(R.id.tv_receive_time);
        rl_good_list = (RecyclerView) findViewById(R.id.rl_good_list);
        rl_good_list.setLayoutManager(new LinearLayoutManager(this));
        // The goods adapter starts with no data and is given the screen width from ViewUtils.
        mOrderTakeOutFoodGoodDetailsAdapter = new OrderTakeOutFoodGoodDetailsAdapter(null, ViewUtils.getScreenWidth(this));
        rl_good_list.setAdapter(mOrderTakeOutFoodGoodDetailsAdapter);
        mv_lunch_box_price = (MoneyView) findViewById(R.id.mv_lunch_box_price);
        mv_freight = (MoneyView) findViewById(R.id.mv_freight);
        mv_good_price = (MoneyView) findViewById(R.id.mv_good_price);
        tv_good_num = (TextView) findViewById(R.id.tv_good_num);
        rl_lay2 = (RelativeLayout) findViewById(R.id.rl_lay2);
        ll_lay2 = (LinearLayout) findViewById(R.id.ll_lay2);
        tv_tableware = (TextView) findViewById(R.id.tv_tableware);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_receive_time1 = (TextView) findViewById(R.id.tv_receive_time1);
        tv_address1 = (TextView) findViewById(R.id.tv_address1);
        tv_receive_name_and_phone1 = (TextView) findViewById(R.id.tv_receive_name_and_phone1);
        tv_receive_type = (TextView) findViewById(R.id.tv_receive_type);
        rl_order_info = (RecyclerView) findViewById(R.id.rl_order_info);
        rl_order_info.setLayoutManager(new LinearLayoutManager(this));
        mTakeOutFoodDetailsItemOrderInfoAdapter = new OrderDetailsItemAdapter(null);
        rl_order_info.setAdapter(mTakeOutFoodDetailsItemOrderInfoAdapter);
        // Any tapped tv_copy child copies the loaded order's code as plain text, whatever the row
        // position, and confirms with a toast.
        mTakeOutFoodDetailsItemOrderInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_copy) {
                    ClipboardManager cmbMgr = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("订单编号", item.getCode());
                    cmbMgr.setPrimaryClip(clipData);
                    BaseToast.getInstance(OrderTakeOutFoodDetailsActivity.this, "已复制").show();
                }
            }
        });
        rl_pay_info = (RecyclerView) findViewById(R.id.rl_pay_info);
        rl_pay_info.setLayoutManager(new LinearLayoutManager(this));
        mTakeOutFoodDetailsItemPayInfoAdapter = new OrderDetailsItemAdapter(null);
        rl_pay_info.setAdapter(mTakeOutFoodDetailsItemPayInfoAdapter);
        tv_real_price = (TextView) findViewById(R.id.tv_real_price);
        ll_lay1 = (LinearLayout) findViewById(R.id.ll_lay1);
        tv_delivered = (TextView) findViewById(R.id.tv_delivered);
        tv_refund = (TextView) findViewById(R.id.tv_refund);
        tv_remark_str = (TextView) findViewById(R.id.tv_remark_str);
        tv_rejection = (TextView) findViewById(R.id.tv_rejection);
        tv_order_receive = (TextView) findViewById(R.id.tv_order_receive);
        tv_deliver_goods = (TextView) findViewById(R.id.tv_deliver_goods);
        tv_print = (TextView) findViewById(R.id.tv_print);
        tv_refund_and_call = (TextView) findViewById(R.id.tv_refund_and_call);
        nsv_view = (NestedScrollView) findViewById(R.id.nsv_view);
        fl_add_fragment = (MapContainer) findViewById(R.id.fl_add_fragment);
        fl_add_fragment.setScrollView(nsv_view);
    }

    /**
     * Requests the order by orderId; it runs at start-up and again after each action so the page
     * is rebuilt from fresh data. It dereferences mPresenter, so initPresenter has to have run
     * before it.
     */
    private void initData() {
        mPresenter.getTakeOutFoodDetails(orderId);
    }

    @Override
    public void initPresenter() {
        // A new model is created for the presenter, and attachView registers this activity to
        // receive the handle* callbacks.
        mPresenter = new TakeOutFoodPresenter(new TakeOutFoodModel());
        mPresenter.attachView(this);
    }

    @Override
    public void unBindPresenter() {
        // The null check covers a presenter that was never created.
        if (mPresenter != null) {
            mPresenter.deachView();
        }
    }

    @Override
    public void handleTakeOutFoodDetails(OrderTakeOutFoodListResBean.DataBean.ItemsBean tempItem) {
        // A null order is ignored, leaving the previous content and item in place.
        if (tempItem != null) {
            item = tempItem;
            tv_state_name.setText(item.getStrState());
            // The delivery progress label is shown only when the server sends a non-empty progress
            // name.
            if (TextUtils.isEmpty(item.getProgressName())) {
                setGone(tv_delivery_state, false);
            } else {
                setGone(tv_delivery_state, true);
                tv_delivery_state.setText(item.getProgressName());
            }
            // A map is shown only for delivery type 20 with a rider position; otherwise the
            // container is hidden and the flag cleared, so a later qualifying reload builds a
            // fresh fragment.
            if (item.getReceiptInfo().getDeliveryType() == 20 && item.getRiderLocation()!= null) {
                if(!isHasDeliveryMap) {
                    // If getIMapInterface returns null, or the interface returns no fragment, the
                    // map area stays hidden and the flag stays false, so the next reload tries
                    // again from scratch.
                    iMapInterface = LocationService.getInstance().getIMapInterface();
                    if (iMapInterface != null) {
                        // Besides the marker list, the map call takes a separate bean built from
                        // the shop coordinates with no view attached.
                        TakeOutDeliveryMapMarkInfoBean cMapTouchBean = new TakeOutDeliveryMapMarkInfoBean(item.getShopLocation().getLatitude(), item.getShopLocation().getLongitude(), null);
                        Fragment fragment = iMapInterface.showTakeOutDeliveryMapInfoFragment(handleMark(item), cMapTouchBean);
                        if (fragment != null) {
                            fl_add_fragment.setVisibility(View.VISIBLE);
                            isHasDeliveryMap = true;
                            // replace swaps out whatever fragment the container already held, and
                            // commitAllowingStateLoss lets the commit go through even after the
                            // activity's state has been saved, accepting that the transaction may
                            // be lost on restore.
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_add_fragment, fragment).commitAllowingStateLoss();
                        } else {
                            fl_add_fragment.setVisibility(View.GONE);
                            isHasDeliveryMap = false;
                        }
                    } else {
                        fl_add_fragment.setVisibility(View.GONE);
                        isHasDeliveryMap = false;
                    }
                }else{
                    // Once a map exists, the same interface is asked to update it with a freshly
                    // built marker list and shop bean rather than a new fragment.
                    TakeOutDeliveryMapMarkInfoBean cMapTouchBean = new TakeOutDeliveryMapMarkInfoBean(item.getShopLocation().getLatitude(), item.getShopLocation().getLongitude(), null);
                    iMapInterface.refreshTakeOutDeliveryMapInfoFragment(handleMark(item), cMapTouchBean);
                }
            } else {
                isHasDeliveryMap = false;
                fl_add_fragment.setVisibility(View.GONE);
            }
            // The upper address block appears only in states 20 and 30, while the lower address,
            // contact, time and delivery-type rows are filled for every state.
            if (item.getState() == 20 || item.getState() == 30) {
                ll_lay2.setVisibility(View.VISIBLE);
                tv_address.setText(item.getReceiptInfo().getStrReceiptAddress());
                // Name and phone are joined with two spaces into one line; the same format is
                // repeated for the lower contact row.
                tv_receive_name_and_phone.setText(item.getReceiptInfo().getReceiptUserName() + "  " + item.getReceiptInfo().getReceiptPhone());
                tv_receive_time.setText(item.getReceiptInfo().getDeliveryTime());
            } else {
                ll_lay2.setVisibility(View.GONE);
            }
            // setNewData replaces the goods list wholesale with the order's items.
            mOrderTakeOutFoodGoodDetailsAdapter.setNewData(item.getOrderItems());
            mv_lunch_box_price.setMoneyText(item.getOrderCost().getLunchBoxPrice());
            mv_freight.setMoneyText(item.getOrderCost().getFreight());
            // Builds the count line; for example a count of 3 gives 共3件商品  合计:  and the amount
            // itself goes into mv_good_price.
            tv_good_num.setText("共" + item.getProductCount() + "件商品  合计:  ");
            mv_good_price.setMoneyText(item.getOrderCost().getPrice());
            tv_tableware.setText(item.getTablewareNum());
            tv_remark.setText(item.getRemark());
            tv_address1.setText(item.getReceiptInfo().getStrReceiptAddress());
            tv_receive_name_and_phone1.setText(item.getReceiptInfo().getReceiptUserName() + "  " + item.getReceiptInfo().getReceiptPhone());
            tv_receive_time1.setText(item.getReceiptInfo().getStrDeliveryTime());
            tv_receive_type.setText(item.getReceiptInfo().getStrDeliveryType());
            // The order and payment lists are rebuilt before the bottom bar, so both reflect the
            // same loaded order.
            initOrderInfo(item);
            initPayInfo(item);
            // The real price is the server string prefixed with the yuan sign, so 25.5 shows as
            // ¥25.5.
            tv_real_price.setText("¥" + item.getOrderCost().getRealPrice());
            handleBottomBtn(item);
        }
    }

    /**
     * Builds one map marker per known location in shop, user, rider order, so the list holds zero
     * to three entries. Each marker inflates its own lay_delivery_map_info view, where ll_lay1 is
     * the label area and ll_lay2 the icon area, both centered horizontally. These locals shadow
     * the activity fields of the same name, so only the inflated marker view is touched here.
     */
    private List<TakeOutDeliveryMapMarkInfoBean> handleMark(OrderTakeOutFoodListResBean.DataBean.ItemsBean item) {
        List<TakeOutDeliveryMapMarkInfoBean> list = new ArrayList<>();
        if (item.getShopLocation() != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.lay_delivery_map_info,null);
            LinearLayout ll_lay1 = (LinearLayout) view.findViewById(R.id.ll_lay1);
            LinearLayout ll_lay2 = (LinearLayout) view.findViewById(R.id.ll_lay2);
            ll_lay1.setGravity(Gravity.CENTER_HORIZONTAL);
            ll_lay2.setGravity(Gravity.CENTER_HORIZONTAL);
            // A label appears only when the location has a title. With no distance description it
            // is a single 14sp line under 14dp of top padding; with one, the padding drops to 5dp
            // and a second 10sp line follows.
            if (!TextUtils.isEmpty(item.getShopLocation().getTitle())) {
                setGone(ll_lay1, true);
                if (TextUtils.isEmpty(item.getShopLocation().getDistanceDescribe())) {
                    ll_lay1.setPadding(0, dip2px(this, 14), 0, 0);
                    TextView textView = new TextView(this);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(item.getShopLocation().getTitle());
                    textView.setTextColor(Color.parseColor("#2f3856"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    ll_lay1.addView(textView);
                } else {
                    ll_lay1.setPadding(0, dip2px(this, 5), 0, 0);
                    TextView textView = new TextView(this);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(item.getShopLocation().getTitle());
                    textView.setTextColor(Color.parseColor("#2f3856"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    ll_lay1.addView(textView);
                    TextView textView1 = new TextView(this);
                    ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView1.setLayoutParams(layoutParams1);
                    // The second line is built from two runs, the description and then the
                    // distance, each given its own colour.
                    SpanUtils.with(textView1)
                            .append(item.getShopLocation().getDistanceDescribe())
                            .setForegroundColor(Color.parseColor("#99a0b6"))
                            .append(item.getShopLocation().getDistance())
                            .setForegroundColor(Color.parseColor("#F76B2D"))
                            .create();
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                    ll_lay1.addView(textView1);
                }
            } else {
                setGone(ll_lay1, false);
            }
            // With a picture URL the shop icon area becomes a 36 by 44 dp framed background
            // holding a 27dp circular image loaded by JHImageLoader; without one a default shop
            // drawable is used and no image view is added.
            if (!TextUtils.isEmpty(item.getShopLocation().getPictureUrl())) {
                ll_lay2.setBackgroundResource(R.drawable.back_logo_delivery);
                ViewGroup.LayoutParams layoutParams = ll_lay2.getLayoutParams();
                layoutParams.width = dip2px(this, 36);
                layoutParams.height = dip2px(this, 44);
                ll_lay2.setLayoutParams(layoutParams);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(dip2px(this, 27), dip2px(this, 27));
                imageView.setLayoutParams(layoutParams1);
                JHImageLoader.with(this)
                        .url(item.getShopLocation().getPictureUrl())
                        .asCircle()
                        .into(imageView);
                ll_lay2.addView(imageView);
            } else {
                ll_lay2.setBackgroundResource(R.drawable.back_delivery_shop_logo_default);
            }
            // The marker view was inflated with a null parent and is handed over unattached,
            // paired with the shop coordinates.
            list.add(new TakeOutDeliveryMapMarkInfoBean(item.getShopLocation().getLatitude(), item.getShopLocation().getLongitude(), view));
        }
        // The user marker follows the same label rules as the shop but always uses the default
        // user drawable as its icon.
        if (item.getUserLocation() != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.lay_delivery_map_info,null);
            LinearLayout ll_lay1 = (LinearLayout) view.findViewById(R.id.ll_lay1);
            LinearLayout ll_lay2 = (LinearLayout) view.findViewById(R.id.ll_lay2);
            ll_lay1.setGravity(Gravity.CENTER_HORIZONTAL);
            ll_lay2.setGravity(Gravity.CENTER_HORIZONTAL);
            if (!TextUtils.isEmpty(item.getUserLocation().getTitle())) {
                setGone(ll_lay1, true);
                if (TextUtils.isEmpty(item.getUserLocation().getDistanceDescribe())) {
                    ll_lay1.setPadding(0, dip2px(this, 14), 0, 0);
                    TextView textView = new TextView(this);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(item.getUserLocation().getTitle());
                    textView.setTextColor(Color.parseColor("#2f3856"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    ll_lay1.addView(textView);
                } else {
                    ll_lay1.setPadding(0, dip2px(this, 5), 0, 0);
                    TextView textView = new TextView(this);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(item.getUserLocation().getTitle());
                    textView.setTextColor(Color.parseColor("#2f3856"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    ll_lay1.addView(textView);
                    TextView textView1 = new TextView(this);
                    ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView1.setLayoutParams(layoutParams1);
                    SpanUtils.with(textView1)
                            .append(item.getUserLocation().getDistanceDescribe())
                            .setForegroundColor(Color.parseColor("#99a0b6"))
                            .append(item.getUserLocation().getDistance())
                            .setForegroundColor(Color.parseColor("#F76B2D"))
                            .create();
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                    ll_lay1.addView(textView1);
                }
            } else {
                setGone(ll_lay1, false);
            }
            ll_lay2.setBackgroundResource(R.drawable.back_delivery_user_logo_default);
            list.add(new TakeOutDeliveryMapMarkInfoBean(item.getUserLocation().getLatitude(), item.getUserLocation().getLongitude(),  view));
        }
        // The rider marker follows the same label rules and adds a fixed 40 by 37 dp
        // delivery-clerk image to its icon area.
        if (item.getRiderLocation() != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.lay_delivery_map_info,null);
            LinearLayout ll_lay1 = (LinearLayout) view.findViewById(R.id.ll_lay1);
            LinearLayout ll_lay2 = (LinearLayout) view.findViewById(R.id.ll_lay2);
            ll_lay1.setGravity(Gravity.CENTER_HORIZONTAL);
            ll_lay2.setGravity(Gravity.CENTER_HORIZONTAL);
            if (!TextUtils.isEmpty(item.getRiderLocation().getTitle())) {
                setGone(ll_lay1, true);
                if (TextUtils.isEmpty(item.getRiderLocation().getDistanceDescribe())) {
                    ll_lay1.setPadding(0, dip2px(this, 14), 0, 0);
                    TextView textView = new TextView(this);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(item.getRiderLocation().getTitle());
                    textView.setTextColor(Color.parseColor("#2f3856"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    ll_lay1.addView(textView);
                } else {
                    ll_lay1.setPadding(0, dip2px(this, 5), 0, 0);
                    TextView textView = new TextView(this);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(item.getRiderLocation().getTitle());
                    textView.setTextColor(Color.parseColor("#2f3856"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    ll_lay1.addView(textView);
                    TextView textView1 = new TextView(this);
                    ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView1.setLayoutParams(layoutParams1);
                    SpanUtils.with(textView1)
                            .append(item.getRiderLocation().getDistanceDescribe())
                            .setForegroundColor(Color.parseColor("#99a0b6"))
                            .append(item.getRiderLocation().getDistance())
                            .setForegroundColor(Color.parseColor("#F76B2D"))
                            .create();
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                    ll_lay1.addView(textView1);
                }
            } else {
                setGone(ll_lay1, false);
            }
            ImageView imageView = new ImageView(this);
            ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(dip2px(this, 40), dip2px(this, 37));
            imageView.setLayoutParams(layoutParams1);
            imageView.setImageResource(R.drawable.icon_delivery_clerk);
            ll_lay2.addView(imageView);
            list.add(new TakeOutDeliveryMapMarkInfoBean(item.getRiderLocation().getLatitude(), item.getRiderLocation().getLongitude(), view));
        }
        return list;
    }

    /**
     * Chooses which action buttons show for the order's state and delivery type. State 10 and
     * unrecognised states hide the whole bar and set the scroll view's bottom margin to 0; states
     * 20 to 50 show the bar, reserve a 60dp bottom margin and set all eight buttons explicitly, so
     * no visibility carries over from an earlier reload while the bar is visible.
     */
    private void handleBottomBtn(OrderTakeOutFoodListResBean.DataBean.ItemsBean item) {
        if (item.getState() == 10) {
            setGone(ll_lay1, false);
            setNScrMargin(nsv_view, 0);
            setGone(tv_refund_and_call, false);
        } else if (item.getState() == 20) {
            setGone(ll_lay1, true);
            setNScrMargin(nsv_view, 60);
            setGone(tv_print, false);
            setGone(tv_delivered, false);
            setGone(tv_refund, false);
            setGone(tv_remark_str, true);
            setGone(tv_rejection, true);
            setGone(tv_order_receive, true);
            setGone(tv_deliver_goods, false);
            setGone(tv_refund_and_call, false);
        } else if (item.getState() == 30) {
            setGone(ll_lay1, true);
            setNScrMargin(nsv_view, 60);
            setGone(tv_print, true);
            setGone(tv_delivered, false);
            setGone(tv_remark_str, true);
            setGone(tv_rejection, false);
            setGone(tv_order_receive, false);
            if (item.getReceiptInfo().getDeliveryType() == 10) {
                setGone(tv_deliver_goods, true);
                setGone(tv_refund, true);
            } else {
                setGone(tv_deliver_goods, false);
                setGone(tv_refund, false);
            }
            if(item.getReceiptInfo().getDeliveryType() == 10){
                setGone(tv_refund_and_call, false);
            }else{
                if(item.getDeliveryState() == 1){
                    tv_refund_and_call.setText("取消呼叫并退款");
                    setGone(tv_refund_and_call, true);
                }else if(item.getDeliveryState() == 5 || item.getDeliveryState() == 1000){
                    tv_refund_and_call.setText("退款");
                    setGone(tv_refund_and_call, true);
                }else {
                    setGone(tv_refund_and_call, false);
                }
            }
        }  else if (item.getState() == 40) {
            setGone(ll_lay1, true);
            setNScrMargin(nsv_view, 60);
            setGone(tv_print, true);
            setGone(tv_remark_str, true);
            setGone(tv_rejection, false);
            setGone(tv_order_receive, false);
            setGone(tv_deliver_goods, false);
            if (item.getReceiptInfo().getDeliveryType() == 10) {
                setGone(tv_delivered, true);
                setGone(tv_refund, true);
            } else {
                setGone(tv_delivered, false);
                setGone(tv_refund, false);
            }
            setGone(tv_refund_and_call, false);
        } else if (item.getState() == 50) {
            setGone(ll_lay1, true);
            setGone(tv_print, false);
            setNScrMargin(nsv_view, 60);
            setGone(tv_delivered, false);
            setGone(tv_refund, false);
            setGone(tv_remark_str, true);
            setGone(tv_rejection, false);
            setGone(tv_order_receive, false);
            setGone(tv_deliver_goods, false);
            setGone(tv_refund_and_call, false);
        } else {
            setGone(ll_lay1, false);
            setNScrMargin(nsv_view, 0);
            setGone(tv_refund_and_call, false);
        }
        // The accept label depends only on delivery type: type 10 reads 接单, any other type reads
        // 接单并呼叫骑士, which adds calling a rider.
        if(item.getReceiptInfo().getDeliveryType() == 10){
            tv_order_receive.setText("接单");
        }else{
            tv_order_receive.setText("接单并呼叫骑士");
        }
        // In state 30 the print button takes the drawable and text colour based on #f76b2d; in
        // every other state the #99a0b6-outlined drawable with dark text.
        if (item.getState() == 30) {
            tv_print.setBackground(getResources().getDrawable(R.drawable.ordermeal_shape_solid_fffffff_stroke_f76b2d_1_corner_2));
            tv_print.setTextColor(Color.parseColor("#f76b2d"));
        } else {
            tv_print.setBackground(getResources().getDrawable(R.drawable.ordermeal_shape_solid_fffffff_stroke_99a0b6_1_corner_2));
            tv_print.setTextColor(Color.parseColor("#2F3856"));
        }
    }

    /**
     * Shows or fully removes a view; GONE also frees the view's layout space, unlike INVISIBLE.
     */
    private void setGone(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the view's bottom margin in dp. The cast requires the view to sit in a RelativeLayout,
     * otherwise a ClassCastException is thrown; at density 3, 60dp becomes 180px.
     */
    private void setNScrMargin(View view, float dipValue) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = dip2px(this, dipValue);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Converts dp to px with the display density and rounds to nearest by adding 0.5 before
     * truncating: 14dp at density 2.75 is 38.5, plus 0.5 gives 39.
     */
    private int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding using scaledDensity, which includes the user's font scale; 10sp at 3.3 is 33,
     * plus 0.5 truncates back to 33.
     */
    public int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Rebuilds the payment rows. Goods total and delivery fee always appear; packaging, coupon and
     * wallet rows appear only when their parsed amount is above zero, so 0.00 parses to 0 and the
     * row is left out. Discounts carry a leading minus, and each amount must be a numeric string
     * because Double.parseDouble throws on anything it cannot parse.
     */
    private void initPayInfo(OrderTakeOutFoodListResBean.DataBean.ItemsBean item) {
        mPayInfoList.clear();
        mPayInfoList.add(new OrderDetailsItemBean("商品总额：", "¥" + item.getTotalProductPrice(), false));
        if (Double.parseDouble(item.getOrderCost().getLunchBoxPrice()) > 0) {
            mPayInfoList.add(new OrderDetailsItemBean("包装费：", "¥" + item.getOrderCost().getLunchBoxPrice(), false));
        }
        mPayInfoList.add(new OrderDetailsItemBean("配送费：", "¥" + item.getOrderCost().getFreight(), false));
        if (Double.parseDouble(item.getOrderCost().getCouponPrice()) > 0) {
            mPayInfoList.add(new OrderDetailsItemBean("优惠券：", "-¥" + item.getOrderCost().getCouponPrice(), false));
        }
        if (Double.parseDouble(item.getOrderCost().getEWalletPrice()) > 0) {
            mPayInfoList.add(new OrderDetailsItemBean("钱包抵扣：", "-¥" + item.getOrderCost().getEWalletPrice(), false));
        }
        mTakeOutFoodDetailsItemPayInfoAdapter.setNewData(mPayInfoList);
    }

    /**
     * Rebuilds the order-info rows in a fixed order. Code, submit time and print count always
     * appear, and the code row is the only one created with true as its third argument; each other
     * row is added only when its text is non-empty. The print count gets 次 appended, so 2 becomes
     * 2次.
     */
    private void initOrderInfo(OrderTakeOutFoodListResBean.DataBean.ItemsBean item) {
        mOrderInfoList.clear();
        mOrderInfoList.add(new OrderDetailsItemBean("订单编号：", item.getCode(), true));
        mOrderInfoList.add(new OrderDetailsItemBean("下单时间：", item.getStrSubTime(), false));
        if (!TextUtils.isEmpty(item.getOrderCost().getStrPaymentType())) {
            mOrderInfoList.add(new OrderDetailsItemBean("支付方式：", item.getOrderCost().getStrPaymentType(), false));
        }
        if (!TextUtils.isEmpty(item.getOrderCost().getStrPaymentTime())) {
            mOrderInfoList.add(new OrderDetailsItemBean("支付时间：", item.getOrderCost().getStrPaymentTime(), false));
        }
        mOrderInfoList.add(new OrderDetailsItemBean("打印次数：", item.getPrintCount() + "次", false));
        if (!TextUtils.isEmpty(item.getStrPrintTime())) {
            mOrderInfoList.add(new OrderDetailsItemBean("打印时间：", item.getStrPrintTime(), false));
        }
        if (!TextUtils.isEmpty(item.getStrShipTime())) {
            mOrderInfoList.add(new OrderDetailsItemBean("发货时间：", item.getStrShipTime(), false));
        }
        if (!TextUtils.isEmpty(item.getReceiptInfo().getStrRealDeliveryTime())) {
            mOrderInfoList.add(new OrderDetailsItemBean("送达时间：", item.getReceiptInfo().getStrRealDeliveryTime(), false));
        }
        if (!TextUtils.isEmpty(item.getStrRefundTime())) {
            mOrderInfoList.add(new OrderDetailsItemBean("退款时间：", item.getStrRefundTime(), false));
        }
        mTakeOutFoodDetailsItemOrderInfoAdapter.setNewData(mOrderInfoList);
    }

    /**
     * Success needs both code 200 and isSuccess; then an event carrying the originating list state
     * and the target state is posted through EventControler before the reload. On failure the page
     * is still reloaded, so it shows whatever state the server now holds, and the server message
     * is toasted.
     */
    @Override
    public void handleTakeOutFoodStateChange(OrderOperationResponse response, String toState) {
        if ("200".equals(response.getCode()) && response.isSuccess()) {
            EventRefreshTakeOutFoodDetailsToListBean eventRefreshTakeOutFoodDetailsToListBean = new EventRefreshTakeOutFoodDetailsToListBean();
            eventRefreshTakeOutFoodDetailsToListBean.setFromAllState(fromAllState);
            eventRefreshTakeOutFoodDetailsToListBean.setToState(toState);
            EventControler.getDefault().post(eventRefreshTakeOutFoodDetailsToListBean);
            initData();
        } else {
            initData();
            BaseToast.getInstance(this, response.getMessage()).show();
        }
    }

    @Override
    public void handleTakeOutFoodRemark(OrderOperationResponse response) {
        if ("200".equals(response.getCode()) && response.isSuccess()) {
            BaseToast.getInstance(this, "已备注").show();
            initData();
        } else {
            BaseToast.getInstance(this, response.getMessage()).show();
        }
    }

    /**
     * A successful print reloads the page, which updates the print count and therefore whether the
     * next print asks for confirmation.
     */
    @Override
    public void handleTakeOutFoodPrint(OrderOperationResponse response) {
        if ("200".equals(response.getCode()) && response.isSuccess()) {
            initData();
        } else {
            BaseToast.getInstance(this, response.getMessage()).show();
        }
    }

    /**
     * Track and list results are not used by this screen; the empty bodies only satisfy
     * ITakeOutFoodView.
     */
    @Override
    public void handleTakeOutFoodTrack(OrderTakeOutFoodTrackBean response) {

    }

    @Override
    public void handleTakeOutFoodList(OrderTakeOutFoodListResBean response) {

    }

    /*
     * 界面跳转
     * */
    public static void openOrderTakeOutFoodDetailsActivity(Context context, String id, String fromState) {
        // Puts the order id and the originating list state under the same extra keys onCreate
        // reads, then starts the screen from the caller's context.
        Intent intent = new Intent(context, OrderTakeOutFoodDetailsActivity.class);
        intent.putExtra(ARG_PARAM1, id);
        intent.putExtra(ARG_PARAM2, fromState);
        context.startActivity(intent);
    }

    /**
     * Dispatches every registered button by view id. Each order action sends item's id, its
     * current state as a string and a target state code, and every action except a first print
     * goes through a dialog first.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Print asks for confirmation only when the order has been printed at least once; a first
        // print goes straight to the presenter.
        if (R.id.tv_print == id) {
            if (item.getPrintCount() > 0) {
                new OrderMealTakeOutFoodAskDialog(this) {
                    @Override
                    public void onSureClick() {
                        mPresenter.takeOutFoodPrint(item.getId());
                    }

                    @Override
                    public void setMsgToTip(TextView dialog_content) {
                        dialog_content.setText("确认再次打印小票吗?");
                    }
                }.show();
            } else {
                mPresenter.takeOutFoodPrint(item.getId());
            }
        } else if (R.id.tv_delivered == id) {
            new OrderMealTakeOutFoodAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "50");
                }

                @Override
                public void setMsgToTip(TextView dialog_content) {
                    dialog_content.setText("确认订单商品已送达至客户吗?");
                }
            }.show();
        } else if (R.id.tv_refund == id) {
            new OrderMealTakeOutFoodAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "70");
                }

                @Override
                public void setMsgToTip(TextView dialog_content) {
                    dialog_content.setText("确认给此订单退款吗?");
                }
            }.show();
        } else if (R.id.tv_remark_str == id) {
            // The remark dialog returns the entered text and its field; the keyboard is hidden
            // before the request, which is sent as a map of the order id and the remark.
            new OrderMealTakeOutFoodRemarkDialog(this) {
                @Override
                public void sumbitMark(String remark, EditText editText) {
                    hideKeyBoard(OrderTakeOutFoodDetailsActivity.this, editText);
                    ArrayMap<String, Object> param = new ArrayMap<>();
                    param.put("id", item.getId());
                    param.put("remark", remark);
                    mPresenter.takeOutFoodRemark(param);
                }
            }.show();
        } else if (R.id.tv_rejection == id) {
            new OrderMealTakeOutFoodAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "60");
                }

                @Override
                public void setMsgToTip(TextView dialog_content) {
                    dialog_content.setText("确认拒单吗?");
                }
            }.show();
        } else if (R.id.tv_order_receive == id) {
            new OrderMealTakeOutFoodAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "30");
                }

                @Override
                public void setMsgToTip(TextView dialog_content) {
                    dialog_content.setText("确认接单吗?");
                }
            }.show();
        } else if (R.id.tv_deliver_goods == id) {
            new OrderMealTakeOutFoodAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "40");
                }

                @Override
                public void setMsgToTip(TextView dialog_content) {
                    dialog_content.setText("确认要发货吗?");
                }
            }.show();
        } else if (R.id.iv_go_track == id) {
            // The track screen is opened with the intent's orderId rather than the loaded item's
            // id.
            OrderTakeOutFoodTrackActivity.openOrderTakeOutFoodTrackActivity(this, orderId);
        } else if(R.id.tv_refund_and_call == id){
            new OrderMealTakeOutFoodAskDialog(this) {
                @Override
                public void onSureClick() {
                    mPresenter.changeTakeOutFoodState(item.getId(), item.getState() + "", "70");
                }

                @Override
                public void setMsgToTip(TextView dialog_content) {
                    dialog_content.setText("确认要取消呼叫并给用户退款吗?");
                }
            }.show();
        }
    }
}
