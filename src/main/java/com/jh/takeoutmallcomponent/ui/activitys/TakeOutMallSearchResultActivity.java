/*
 * Shows a paginated list of takeout shops that match a search keyword near a location, with sort,
 * sales-volume and delivery-speed filters above the list. The static launcher puts the keyword and
 * coordinates into the Intent, and onCreate reads them back. onCreate then finds the views, wires
 * the listeners, sets up the adapter and asks the presenter for page one plus the sort and speed
 * options. The presenter answers through the handle* callbacks: shop pages replace or extend the
 * adapter data, and option lists are cached for the filter dialogs. Every filter change clears the
 * other filters, resets paging to page one and fetches again, so sort and delivery-speed criteria
 * are never sent together.
 */
package com.jh.takeoutmallcomponent.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.BaseActivity;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.adapter.TakeOutShopItemAdapter;
import com.jh.takeoutmallcomponent.bean.TakeOutMallClassifiesBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallShopItemBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSortBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSpeedBean;
import com.jh.takeoutmallcomponent.mvp.imodel.TakeOutMallModel;
import com.jh.takeoutmallcomponent.mvp.iview.TakeOutMallSearchResultView;
import com.jh.takeoutmallcomponent.mvp.modelimpl.TakeOutMallImpl;
import com.jh.takeoutmallcomponent.mvp.presenterimpl.TakeOutMallSearchResultPresenterImpl;
import com.jh.takeoutmallcomponent.view.SelectSortDialog;
import com.jh.takeoutmallcomponent.view.SelectSpeedDialog;

import java.util.List;

public class TakeOutMallSearchResultActivity extends BaseActivity<TakeOutMallModel, TakeOutMallSearchResultView, TakeOutMallSearchResultPresenterImpl> implements TakeOutMallSearchResultView, View.OnClickListener {
    /**
     * One-based page number. Load-more increments it and every filter change resets it to 1;
     * handleTakeOutShopList checks for 1 to decide between replacing and appending data.
     */
    private int page = 1;
    /**
     * Page size sent with each request. A response shorter than this is treated as the last page:
     * asking for 20 and getting 13 turns load-more off.
     */
    private int limit = 20;

    /**
     * Stays null until handleTakeOutSpeedList runs, so a speed dialog opened before that receives
     * null.
     */
    private TakeOutMallSpeedBean mTakeOutMallSpeedBean;//配送速度数据
    /**
     * Sent with every shop-list request, and each filter handler below sets it back to null.
     */
    private String selectClassifiesValue;//选中的分类
    private String selectDeliveryTimeValue;//选中的配送速度
    private String selectDistanceValue;//选中的配送距离
    /**
     * Sort key used for the first request. Tapping sales volume replaces it, and the speed dialog
     * clears it to null.
     */
    private String selectSortValue = "safetyScore";//选中的排序方式 例如：salesVolume为按照销量排序 safetyScore为默认排序
    private TextView tv_search_word;
    private TextView tv_sort;//排序
    private TextView tv_sales_volume;//销量
    private TextView tv_speed;//配送速度
    private RecyclerView rv_shop_list;
    private TakeOutShopItemAdapter mTakeOutShopItemAdapter;
    private int screenWidth;
    private SmartRefreshLayout srl_refresh;
    /**
     * Handed to SelectSortDialog along with the current selectSortValue so the dialog can offer
     * and mark the options.
     */
    private List<TakeOutMallSortBean> mTempSortList;//排序的list
    private List<TakeOutMallClassifiesBean> mTempClassifiesList;//分类的list
    /**
     * Extra keys shared by the launcher and onCreate, so both sides must use the same constants.
     */
    private static final String WORD_KEY = "wordKey";
    private static final String LAT = "lat";
    private static final String LON = "lon";
    private String wordKey = "";//搜索关键词
    private String lat = "39.968263";//纬度
    private String lon = "116.307108";//经度
    private ImageView iv_go_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_mall_search_result);
        Intent intent = getIntent();
        wordKey = intent.getStringExtra(WORD_KEY);
        lat = intent.getStringExtra(LAT);
        lon = intent.getStringExtra(LON);
        // The views must be found before handleView and initData use them, and the adapter must
        // exist before the first page arrives, hence this order with the request last.
        initView();
        handleView();
        initData();
        getTakeOutSearchResultData();
    }

    private void initData() {
        screenWidth = ViewUtils.getWidth(this);
        // The adapter starts with no data; the first-page callback fills it through setNewData.
        mTakeOutShopItemAdapter = new TakeOutShopItemAdapter(null, screenWidth, this);
        rv_shop_list.setAdapter(mTakeOutShopItemAdapter);
        // TextUtils.isEmpty treats both a null and an empty keyword as missing, which shows the
        // prompt text instead.
        if (TextUtils.isEmpty(wordKey)) {
            tv_search_word.setText("请输入搜索内容");
        } else {
            tv_search_word.setText(wordKey);
        }
        mTakeOutShopItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's whole list, which holds every loaded page
                // appended in order.
                List<TakeOutMallShopItemBean> takeOutMallShopItemBeanList = adapter.getData();
                TakeOutMallShopItemBean takeOutMallShopItemBean = takeOutMallShopItemBeanList.get(position);
                String url = takeOutMallShopItemBean.getLink();
                // Shops without a link do nothing on tap.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                GoToWebviewUtil.goToWebview(TakeOutMallSearchResultActivity.this, url, "");
            }
        });
    }

    private void getTakeOutSearchResultData() {
        // Only handleTakeOutShopList hides this progress; the sort and speed callbacks leave it
        // alone.
        showProgress();
        // The three requests are fired back to back, and nothing here relies on the order of their
        // replies.
        presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
        presenter.getTakeOutSortList();
        presenter.getTakeOutSpeedList();
    }

    @Override
    public void initView() {
        tv_sort = (TextView) findViewById(R.id.tv_sort);
        tv_sales_volume = (TextView) findViewById(R.id.tv_sales_volume);
        tv_speed = (TextView) findViewById(R.id.tv_speed);
        rv_shop_list = (RecyclerView) findViewById(R.id.rv_shop_list);
        rv_shop_list.setLayoutManager(new LinearLayoutManager(this));
        tv_search_word = (TextView) findViewById(R.id.tv_search_word);
        srl_refresh = (SmartRefreshLayout) findViewById(R.id.srl_refresh);
        // Only pull-up load-more is active; a list is reloaded from page one only through a filter
        // change.
        srl_refresh.setEnableRefresh(false);//禁止下拉刷新
        iv_go_back = (ImageView) findViewById(R.id.iv_go_back);
    }

    @Override
    public void handleView() {
        tv_speed.setOnClickListener(this);
        tv_sort.setOnClickListener(this);
        tv_sales_volume.setOnClickListener(this);
        tv_search_word.setOnClickListener(this);
        srl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 the next call asks for page 2
                // with the current filters.
                page++;
                presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
            }
        });
        iv_go_back.setOnClickListener(this);
    }

    @Override
    public TakeOutMallModel createModel() {
        return new TakeOutMallImpl();
    }

    @Override
    public TakeOutMallSearchResultView createView() {
        // The activity is its own view, so presenter results arrive in the handle* methods below.
        return this;
    }

    @Override
    public TakeOutMallSearchResultPresenterImpl createPresenter() {
        return new TakeOutMallSearchResultPresenterImpl();
    }


    @Override
    public void handleTakeOutShopList(List<TakeOutMallShopItemBean> takeOutMallShopItemBeanList, boolean isSuccess) {
        // Progress is hidden whether or not the call succeeded; isSuccess is not consulted.
        hideProgress();
        //判断加载数据是否已经到底
        if (takeOutMallShopItemBeanList == null || takeOutMallShopItemBeanList.size() < limit) {
            srl_refresh.setEnableLoadMore(false);
        }
        // Also called for first-page results, where it simply ends a load state that was never
        // started.
        srl_refresh.finishLoadMore();
        // Page one replaces the adapter data, while later pages append to it. A null later page
        // adds nothing.
        if (page == 1) {
            if (takeOutMallShopItemBeanList != null && takeOutMallShopItemBeanList.size() > 0) {
                mTakeOutShopItemAdapter.setNewData(takeOutMallShopItemBeanList);
            } else {
                // Clears results left from earlier criteria before showing the empty-state layout.
                mTakeOutShopItemAdapter.setNewData(null);
                mTakeOutShopItemAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.lay_empty_data, null));
            }
        } else {
            if (takeOutMallShopItemBeanList != null) {
                mTakeOutShopItemAdapter.addData(takeOutMallShopItemBeanList);
            }
        }
    }

    @Override
    public void handleTakeOutSortList(List<TakeOutMallSortBean> sortList, boolean isSuccess) {
        // Stored as received, even null, and read only when the sort dialog opens.
        mTempSortList = sortList;
    }

    @Override
    public void handleTakeOutClassifiesList(List<TakeOutMallClassifiesBean> classifiesBeanList, boolean isSuccess) {
        mTempClassifiesList = classifiesBeanList;
    }

    @Override
    public void handleTakeOutSpeedList(TakeOutMallSpeedBean takeOutMallSpeedBean, boolean isSuccess) {
        mTakeOutMallSpeedBean = takeOutMallSpeedBean;
    }

    @Override
    public void showToast(String msg) {
        JHToastUtils.showShortToast(msg);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_sort) {//点击排序
            // The dialog is subclassed inline; selectContent runs with the chosen sort key.
            SelectSortDialog selectSortDialog = new SelectSortDialog(this, mTempSortList, selectSortValue) {
                @Override
                public void selectContent(String sort) {
                    // Choosing a sort drops the delivery-speed and distance filters, so only the
                    // sort applies.
                    selectSortValue = sort;//修改选中的值
                    //清空其他筛选条件
                    selectClassifiesValue = null;
                    selectDeliveryTimeValue = null;
                    selectDistanceValue = null;
                    page = 1;
                    // Re-enabled because a short last page under the old criteria may have
                    // switched load-more off.
                    srl_refresh.setEnableLoadMore(true);
                    showProgress();
                    //重新获取数据
                    presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
                    // The speed and sales labels go grey, and the sort label is highlighted only
                    // when a non-empty sort key was chosen.
                    tv_speed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                    tv_sales_volume.setTextColor(getResources().getColor(R.color.goods_99a0b6));
                    tv_speed.setTextColor(getResources().getColor(R.color.goods_99a0b6));
                    if (!TextUtils.isEmpty(selectSortValue)) {//如果有选中修改排序颜色
                        tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_selected, 0);
                        tv_sort.setTextColor(getResources().getColor(R.color.goods_f76b2d));
                    } else {
                        tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                        tv_sort.setTextColor(getResources().getColor(R.color.goods_99a0b6));
                    }
                }
            };
            selectSortDialog.show();
        } else if (viewId == R.id.tv_sales_volume) {//点击销量
            // Sales volume is another sort key: it replaces any dialog choice, and the sort label
            // below goes grey.
            selectSortValue = "salesVolume";
            tv_sales_volume.setTextColor(getResources().getColor(R.color.goods_f76b2d));
            selectClassifiesValue = null;
            selectDeliveryTimeValue = null;
            selectDistanceValue = null;
            page = 1;
            srl_refresh.setEnableLoadMore(true);
            showProgress();
            presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
            tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
            tv_speed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
            tv_sort.setTextColor(getResources().getColor(R.color.goods_99a0b6));
            tv_speed.setTextColor(getResources().getColor(R.color.goods_99a0b6));
        } else if (viewId == R.id.tv_speed) {//点击配送速度
            // The current delivery time and distance are passed in so the dialog can show the
            // existing choice.
            SelectSpeedDialog selectSpeedDialog = new SelectSpeedDialog(TakeOutMallSearchResultActivity.this, mTakeOutMallSpeedBean, selectDeliveryTimeValue, selectDistanceValue) {
                @Override
                public void selectContent(String deliveryTime, String distance) {
                    selectDeliveryTimeValue = deliveryTime;
                    selectDistanceValue = distance;
                    selectClassifiesValue = null;
                    // A speed filter clears the sort key, so the request below is sent with a null
                    // sort.
                    selectSortValue = null;
                    page = 1;
                    srl_refresh.setEnableLoadMore(true);
                    showProgress();
                    presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
                    tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                    tv_sales_volume.setTextColor(getResources().getColor(R.color.goods_99a0b6));
                    tv_sort.setTextColor(getResources().getColor(R.color.goods_99a0b6));
                    // The speed label counts as selected when at least one of delivery time or
                    // distance is non-empty.
                    if (TextUtils.isEmpty(selectDeliveryTimeValue) && TextUtils.isEmpty(selectDistanceValue)) {
                        tv_speed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                        tv_speed.setTextColor(getResources().getColor(R.color.goods_99a0b6));
                    } else {
                        tv_speed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_selected, 0);
                        tv_speed.setTextColor(getResources().getColor(R.color.goods_f76b2d));
                    }
                }
            };
            selectSpeedDialog.show();
        } else if (viewId == R.id.tv_search_word) {//点击跳搜索关键词搜索页
            // The current keyword and coordinates are passed on so the keyword page can start from
            // them.
            SearchKeyWordActivity.openSearchKeyWordActivity(TakeOutMallSearchResultActivity.this, wordKey, lat, lon);
        } else if (viewId == R.id.iv_go_back) {//退出
            finish();
            Log.d("shifh", "chsuihf");
            Log.d("shfui", "shifh");
        }
    }

    /**
     * 跳转外卖搜索结果页
     *
     * @param context                 上下文对象
     * @param newWordKey              搜索关键词
     * @param newLat               纬度
     * @param newLon               经度
     */
    public static void openTakeOutMallSearchResultActivity(Context context, String newWordKey,String newLat, String newLon) {
        // Each value is stored under the key onCreate reads back; null arguments are carried
        // as-is.
        Intent intent = new Intent(context, TakeOutMallSearchResultActivity.class);
        intent.putExtra(WORD_KEY, newWordKey);
        intent.putExtra(LAT, newLat);
        intent.putExtra(LON, newLon);
        context.startActivity(intent);
    }

}
