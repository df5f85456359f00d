/*
 * Runs the waiter's dish-ordering screen: a catalog menu of groups and sub-items on one side, a
 * dish list on the other, and a cart bar along the bottom. On each onResume it asks the presenter
 * to load data. The presenter then calls back getMealShopList with ready-built adapters, or
 * getMealShopListFail. Catalog clicks scroll the dish list, and manual scrolling of the dish list
 * moves the catalog selection; the shared isClick flag keeps these two directions from fighting.
 * Event-bus callbacks update the table id, people count and guest info that later presenter calls
 * read.
 */
package com.jh.waiterorder.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.db.CartDbManger;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.HandleSmartEmptyLayHelperKt;
import com.jh.qgp.utils.Utils;
import com.jh.utils.HandleMealShopListAdapterData;
import com.jh.utils.RecySmoothMoveToPosition;
import com.jh.view.GoodsView;
import com.jh.view.SlideExpandListview;
import com.jh.view.StickyItemDecoration;
import com.jh.waiterorder.bean.EventBusBean;
import com.jh.waiterorder.bean.EventBusPeopleNumBean;
import com.jh.waiterorder.bean.response.TableUpdateEvent;
import com.jh.waiterorder.bean.response.UserInfoEvent;
import com.jh.waiterorder.mvp.imodel.MealShopListModel;
import com.jh.waiterorder.mvp.iview.MealShopListView;
import com.jh.waiterorder.mvp.modelimpl.MealShopListModelImpl;
import com.jh.waiterorder.mvp.presenterimpl.MealShopListPresenterImpl;
import com.jh.waiterorder.ui.adapter.MealShopListCataLogAdapter;
import com.jh.waiterorder.ui.adapter.MealShopListDishesAdapter;

/**
 * Acts as its own MVP view (createView returns this), so presenter callbacks such as
 * showBottomStatus and showAddCartAnim land directly on these widgets.
 */
public class MealShopListActivity extends BaseActivity<MealShopListModel, MealShopListView, MealShopListPresenterImpl> implements MealShopListView {

    /**
     * 标题
     */
    private JHTitleBar jh_header;
    /**
     * 侧滑菜单
     */
    private SlideExpandListview seplv_catalog;
    /**
     * Null until getMealShopList runs; the catalog click listeners and the dish-list scroll
     * listener read it.
     */
    private MealShopListCataLogAdapter mCatLogAdapter;
    /**
     * 商品列表
     */
    private RecyclerView rv_shop_dishes;
    /**
     * Maps a flat dish-list position back to its catalog group and child in the scroll listener;
     * assigned with mCatLogAdapter.
     */
    private MealShopListDishesAdapter mDishesAdapter;

    private ImageView iv_shop_cart;//购物车图标
    private TextView tv_badge_num;//徽标数
    private TextView tv_tip_and_price;//提示语和价格
    private TextView tv_sure;//选好了
    private LinearLayout ll_lay1;
    private LinearLayout ll_empty;//空布局
    private LinearLayout ll_search;//搜索
    private RelativeLayout rl_content;//内容布局，顶部导航栏不在范围内

    /**
     * Rebuilt with linearLayoutManager on every data load, so a reload never reuses a scroller
     * bound to an old layout manager.
     */
    private LinearSmoothScroller linearSmoothScroller;
    private LinearLayoutManager linearLayoutManager;

    //是否是点击侧滑菜单item，默认不是
    private boolean isClick = false;
    /**
     * Zero until the cart icon's first layout pass. While it is zero, the add-to-cart flight ends
     * at the icon's left edge instead of its centre.
     */
    private int mShoppingCartWidth;// 购物车宽度

    /**
     * Taken from the "tableId" extra and replaced by TableUpdateEvent; every presenter call in
     * this class is keyed on it.
     */
    private String table_id;
    private String peopleNum;
    private String tableName;
    /**
     * Falls back to 10 when the "dineWay" extra is absent, as with openMealShopListActivity, which
     * never sets it.
     */
    private int dineWay;
    /**
     * Null when opened through openMealShopListActivity, which sets no "orderId" extra.
     */
    private String orderId;
    /**
     * Null until a UserInfoEvent arrives; the search button then passes empty name and phone
     * strings.
     */
    private UserInfoEvent userEvent;

    /**
     * -1 until a catalog group or child is clicked; written only by the two catalog click
     * listeners.
     */
    private int selectedGroupPosition = -1;
    private int selectedChildPosition = -1;

    /**
     * The order matters: views must be looked up before handleView wires them. Registering on the
     * event bus here, and unregistering in onDestroy, keeps the onEventMainThread handlers live
     * for the whole lifetime.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_shop_list);
        EventControler.getDefault().register(this);
        initView();
        handleView();
        getCartIconWidth(iv_shop_cart);
    }

    /**
     * Runs on every return to the screen, so the list and the "选好了" button state are refreshed
     * after visiting other screens; false here is the non-click variant of the check that
     * tv_sure's listener runs with true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getMealShopListData(this, table_id, true);
        presenter.isCanSureOrder(tv_sure, this, table_id, tableName, peopleNum, false, orderId, dineWay, userEvent);
    }

    @Override
    public void initView() {
        jh_header = findViewById(R.id.jh_header);
        seplv_catalog = findViewById(R.id.seplv_catalog);
        rv_shop_dishes = findViewById(R.id.rv_shop_dishes);
        iv_shop_cart = findViewById(R.id.iv_shop_cart);
        tv_badge_num = findViewById(R.id.tv_badge_num);
        tv_tip_and_price = findViewById(R.id.tv_tip_and_price);
        tv_sure = findViewById(R.id.tv_sure);
        ll_lay1 = findViewById(R.id.ll_lay1);
        ll_search = findViewById(R.id.ll_search);
        ll_empty = findViewById(R.id.ll_empty);
        rl_content = findViewById(R.id.rl_content);
    }

    /**
     * Reads the launch extras and attaches all listeners; the empty-state view is added once here
     * and only toggled afterwards.
     */
    @Override
    public void handleView() {
        jh_header.setTitleText(Utils.getStoreName());
        table_id = getIntent().getStringExtra("tableId");
        ll_empty.addView(HandleSmartEmptyLayHelperKt.getEmptyLay(this, "该门店暂无菜品", R.drawable.icon_online_retailer_no_data));
        peopleNum = getIntent().getStringExtra("peopleNum");
        tableName = getIntent().getStringExtra("tableName");
        orderId = getIntent().getStringExtra("orderId");
        dineWay = getIntent().getIntExtra("dineWay", 10);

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

        // Removes the default expand arrow; expansion is driven entirely by the listeners below.
        seplv_catalog.setGroupIndicator(null);
        seplv_catalog.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Forces accordion behaviour: only the clicked group is expanded and every other
                // group is collapsed. The dish list then moves to the flat index for the group's
                // first child. isClick is set first so the scroll listener does not re-select the
                // catalog from the dish list mid-move. Returning true consumes the click, so the
                // widget does not toggle the group itself.
                selectedGroupPosition = groupPosition;
                // 手风琴效果
                int count = seplv_catalog.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (groupPosition == i) {
                        seplv_catalog.expandGroup(i);
                    } else {
                        seplv_catalog.collapseGroup(i);
                    }
                }
                isClick = true;
                RecySmoothMoveToPosition.smoothMoveToPosition(rv_shop_dishes, HandleMealShopListAdapterData.getMArrayMap(groupPosition, 0));
                mCatLogAdapter.setPosition(groupPosition, 0);
                return true;//false展开 true不展开
            }
        });

        seplv_catalog.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Highlights the exact child and scrolls the dish list to its flat index from
                // HandleMealShopListAdapterData.getMArrayMap; for example, child 1 of group 2
                // moves the list to whatever flat position that map holds for (2,1).
                selectedGroupPosition = groupPosition;
                selectedChildPosition = childPosition;
                mCatLogAdapter.setPosition(groupPosition, childPosition);
                isClick = true;
                RecySmoothMoveToPosition.smoothMoveToPosition(rv_shop_dishes, HandleMealShopListAdapterData.getMArrayMap(groupPosition, childPosition));
                return true;
            }
        });

        ll_lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleButtonListener(-1, iv_shop_cart, MealShopListActivity.this, table_id, orderId);
            }
        });

        // Keeps the catalog in step with the dish list, but only for user-driven scrolling.
        rv_shop_dishes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //手动拖动，将其置为false
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A finger drag always hands control back to the user, even in the middle of a
                    // click-started smooth scroll.
                    isClick = false;
                }
                // On any state change that is not click-driven, including the idle after a fling,
                // the first visible dish decides the catalog selection. For example, if that row
                // carries group 2 and child 1, group 2 alone is expanded, the catalog is scrolled
                // to it, and (2,1) is highlighted.
                if (!isClick) {//手动拖动
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();// 获取可视的第一个view
                        int groupposition = mDishesAdapter.getItemData(firstVisibleItemPosition).getGroupposition();
                        int childposition = mDishesAdapter.getItemData(firstVisibleItemPosition).getChildposition();
                        // 手风琴效果
                        int count = seplv_catalog.getExpandableListAdapter().getGroupCount();
                        for (int i = 0; i < count; i++) {
                            if (groupposition == i)
                                seplv_catalog.expandGroup(i);
                            else
                                seplv_catalog.collapseGroup(i);
                        }
                        seplv_catalog.scroll(groupposition, childposition);
                        mCatLogAdapter.setPosition(groupposition, childposition);
                    }
                } else {
                    // After a click-started scroll changes state, if the helper's mShouldScroll
                    // flag is set, one more move to its stored mToPosition is made; the flag is
                    // cleared first so this follow-up runs only once.
                    if (RecySmoothMoveToPosition.mShouldScroll) {
                        RecySmoothMoveToPosition.mShouldScroll = false;
                        RecySmoothMoveToPosition.smoothMoveToPosition(rv_shop_dishes, RecySmoothMoveToPosition.mToPosition);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Same check as in onResume but with true, marking it as a user press that may go on to
        // place the order.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.isCanSureOrder(tv_sure, MealShopListActivity.this, table_id, tableName, peopleNum, true, orderId, dineWay, userEvent);
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes guest name and phone only when a UserInfoEvent has been received;
                // otherwise empty strings.
                if (userEvent != null) {
                    MealShopListSearchActivity.openMealShopListSearchActivity(MealShopListActivity.this, table_id, peopleNum, tableName, orderId, dineWay, userEvent.getName(), userEvent.getPhoneNumber());
                } else {
                    MealShopListSearchActivity.openMealShopListSearchActivity(MealShopListActivity.this, table_id, peopleNum, tableName, orderId, dineWay, "", "");
                }
            }
        });
    }

    /**
     * Factory hooks that the base activity calls to build the model and presenter it exposes as
     * presenter.
     */
    @Override
    public MealShopListModel createModel() {
        return new MealShopListModelImpl();
    }

    @Override
    public MealShopListPresenterImpl createPresenter() {
        return new MealShopListPresenterImpl();
    }

    /**
     * Called after each successful load, which can happen several times (onResume, reload events).
     * It swaps the content in for the empty view and installs fresh adapters. It then resets the
     * catalog to group 0 expanded with (0,0) selected, whatever was selected before.
     */
    @Override
    public void getMealShopList(MealShopListCataLogAdapter catalogAdapter, MealShopListDishesAdapter dishesAdapter) {
        if (rl_content.getVisibility() != View.VISIBLE) {
            rl_content.setVisibility(View.VISIBLE);
        }
        if (ll_empty.getVisibility() == View.VISIBLE) {
            ll_empty.setVisibility(View.GONE);
        }
        mCatLogAdapter = catalogAdapter;
        mDishesAdapter = dishesAdapter;
        seplv_catalog.setAdapter(mCatLogAdapter);
        int groupCount = seplv_catalog.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < groupCount; i++) {//设置默认展开的item
            if (i != 0) {
                seplv_catalog.collapseGroup(i);
            } else {
                seplv_catalog.expandGroup(i);
            }
        }
        mCatLogAdapter.setPosition(0, 0);//默认选中 0 菜单
        linearSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Sets 75 ms per inch of travel, three times the LinearSmoothScroller default of
                // 25; at 480 dpi that is about 0.156 ms per pixel, so catalog jumps glide visibly.
                return 75f / displayMetrics.densityDpi;
            }
        };
        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                               int position) {
                // Routes RecyclerView.smoothScrollToPosition through the slower scroller above
                // instead of the default one.
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);//竖向
        // Added only when none exists, because this method runs on every reload and a second
        // decoration would draw the sticky group headers twice.
        if (rv_shop_dishes.getItemDecorationCount() == 0) {
            rv_shop_dishes.addItemDecoration(new StickyItemDecoration());//将悬浮的组添加上去
        }
        rv_shop_dishes.setLayoutManager(linearLayoutManager);
        rv_shop_dishes.setAdapter(mDishesAdapter);
        // Dish taps pass their adapter position to the presenter, while the cart bar click passes
        // -1.
        mDishesAdapter.setOnViewItemClick(new MealShopListDishesAdapter.OnViewItemClick() {
            @Override
            public void onClick(int position, View view) {
                presenter.handleButtonListener(position, view, MealShopListActivity.this, table_id, orderId);
            }
        });
    }

    /**
     * Hides the whole content area and shows the "该门店暂无菜品" empty view; the error text itself is
     * not shown here.
     */
    @Override
    public void getMealShopListFail(String error) {
        if (rl_content.getVisibility() == View.VISIBLE) {
            rl_content.setVisibility(View.GONE);
        }
        if (ll_empty.getVisibility() != View.VISIBLE) {
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the bottom bar between a populated and an empty cart. With items, the badge caps at
     * "99+" (150 shows "99+", 7 shows "7") and the price is formatted to two decimals, so 12.5
     * shows "¥ 12.50". With zero or a negative total, the cart, the bar and the confirm button are
     * disabled.
     */
    @Override
    public void showBottomStatus(int total, double sumPrice) {
        if (total > 0) {
            // showAddCartAnim casts this background to AnimationDrawable, so this animated
            // drawable must be in place before an add animation runs; the empty-cart branch
            // installs a different drawable.
            Drawable shopCartBg = getResources().getDrawable(R.drawable.anim_open_cart);
            iv_shop_cart.setBackground(shopCartBg);
            iv_shop_cart.setEnabled(true);
            ll_lay1.setEnabled(true);
            tv_badge_num.setVisibility(View.VISIBLE);
            if (total > 99) {
                tv_badge_num.setText("99+");
            } else {
                tv_badge_num.setText(total + "");
            }
            tv_tip_and_price.setText("¥ " + String.format("%.2f", sumPrice));
            tv_tip_and_price.setTextColor(getResources().getColor(R.color.color_ffffff));
            tv_tip_and_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            Typeface typeFace = Typeface.defaultFromStyle(Typeface.BOLD);
            tv_tip_and_price.setTypeface(typeFace);
            tv_sure.setText("选好了");
            tv_sure.setEnabled(true);
            tv_sure.setBackgroundResource(R.drawable.shape_solid_f76b2d_cornertopright_25_cornerbottomright_25);
        } else {//购物车无数据
            iv_shop_cart.setBackground(getResources().getDrawable(R.drawable.shop_list_no_cart));
            iv_shop_cart.setEnabled(false);
            ll_lay1.setEnabled(false);
            tv_badge_num.setVisibility(View.GONE);
            tv_tip_and_price.setText("选择菜品加入购物车");
            tv_tip_and_price.setTextColor(getResources().getColor(R.color.black_999));
            tv_tip_and_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            Typeface typeFace = Typeface.defaultFromStyle(Typeface.NORMAL);
            tv_tip_and_price.setTypeface(typeFace);
            tv_sure.setText("");
            tv_sure.setEnabled(false);
            tv_sure.setBackgroundResource(R.drawable.shape_solid_424855_cornertopright_25_cornerbottomright_25);
        }
    }

    /**
     * Disables the tapped view until the flight ends, so repeated taps cannot stack animations.
     * The flight starts at the view's top-left in window coordinates and ends at the cart's top
     * edge, horizontally centred. For example, a cart at x=40 with width 100 gives cartX=90. The
     * flying view is added to the window's decor view so it can cross every layout on screen.
     */
    @Override
    public void showAddCartAnim(View mAddView) {
        mAddView.setEnabled(false);
        //--------------起始点坐标开始
        int[] startLocation = new int[2];
        mAddView.getLocationInWindow(startLocation);
        //--------------终点坐标
        int[] endLocation = new int[2];
        iv_shop_cart.getLocationInWindow(endLocation);
        //--------------偏移量计算
        int goodsX = startLocation[0];
        int goodsY = startLocation[1];
        int cartX = endLocation[0] + mShoppingCartWidth / 2;
        int cartY = endLocation[1];
        final View finalmAddView = mAddView;
        GoodsView mGoodView = new GoodsView(this);
        mGoodView.setCircleStartPoint(goodsX, goodsY);
        mGoodView.setCircleEndPoint(cartX, cartY);
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        rootView.addView(mGoodView);
        mGoodView.startAnimation();
        mGoodView.addOnAnimEnd(new GoodsView.OnAnimEnd() {
            @Override
            public void animEnd() {
                finalmAddView.setEnabled(true);
            }
        });

        //------------------加入购物车动画
        AnimationDrawable cartAnim = (AnimationDrawable) iv_shop_cart.getBackground();
        // Starting only when idle stops rapid successive adds from restarting the cart animation
        // from its first frame.
        if (!cartAnim.isRunning()) {
            cartAnim.start();
        }
    }

    /**
     * Null or empty messages are dropped, so callers can pass an error string without checking it.
     */
    @Override
    public void showToast(String error) {
        if (!TextUtils.isEmpty(error)) {
            BaseToast.getInstance(this, error).show();
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    /**
     * Releases the cart database manager and the event-bus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CartDbManger.getInstance(this).closeDb();
        EventControler.getDefault().unregister(this);
    }

    /**
     * 获取购物车宽度
     */
    private void getCartIconWidth(View mCartView) {
        // The width is only known after layout. The listener removes itself on the first callback,
        // so the width is measured once and later relayouts do not update it.
        ViewTreeObserver viewTreeObserver = mCartView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_shop_cart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = iv_shop_cart.getMeasuredWidth();
            }
        });
    }

    /*************************************   接收Activity的返回事件   *****************************************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key is offered to the presenter. If handleReturnKey
        // returns true the key is consumed; otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            boolean flag = presenter.handleReturnKey(this);
            if (flag) {
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Launch without an order: orderId stays null and dineWay takes its default of 10.
     */
    public static void openMealShopListActivity(Context context, String id, String peopleNum, String tableName) {
        Intent intent = new Intent(context, MealShopListActivity.class);
        intent.putExtra("tableId", id);
        intent.putExtra("peopleNum", peopleNum);
        intent.putExtra("tableName", tableName);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing instance of this
     * screen in the task, so returning here from deeper screens does not leave them behind.
     */
    public static void openSingleMealShopListActivity(Context context, String id, String peopleNum, String tableName, String orderId, int dineWay) {
        Intent intent = new Intent(context, MealShopListActivity.class);
        intent.putExtra("tableId", id);
        intent.putExtra("peopleNum", peopleNum);
        intent.putExtra("tableName", tableName);
        intent.putExtra("orderId", orderId);
        intent.putExtra("dineWay", dineWay);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Only events whose source is "ConfirmOrderActivity" are handled. The refresh flag refreshes
     * the bottom bar, catalog and dishes, and only within it does the close flag finish the
     * screen. The load flag is checked separately and triggers a full reload.
     */
    public void onEventMainThread(EventBusBean eventBusBean) {
        String mSource = eventBusBean.getDataSource();
        if ("ConfirmOrderActivity".equals(mSource)) {
            if (eventBusBean.getEventBean().isMealShopListRefresh()) {
                presenter.handleBottomStatus(this, table_id);
                presenter.refreshCataLogList(this, table_id);
                presenter.refreshDishesList(this, table_id);
                if (eventBusBean.getEventBean().isCloseMealShopListActivity()) {
                    finish();
                }
            }
            if (eventBusBean.getEventBean().isMealShopListLoad()) {//重新加载数据
                presenter.getMealShopListData(this, table_id, true);
            }
        }
    }

    /**
     * Only stores the new count; it is sent with the next order check or search launch.
     */
    public void onEventMainThread(EventBusPeopleNumBean eventBusBean) {
        peopleNum = eventBusBean.getPeopleNum();
    }

    /**
     * Only swaps the id; no reload happens until the next onResume or load event uses it.
     */
    public void onEventMainThread(TableUpdateEvent event) {
        table_id = event.getNewTableId();
    }

    /**
     * Keeps the latest guest info for the order check and the search screen; later events
     * overwrite earlier ones.
     */
    public void onEventMainThread(UserInfoEvent event) {
        userEvent = event;
    }


    @Override
    public MealShopListView createView() {
        return this;
    }
}
