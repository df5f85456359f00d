/*
 * Shows a takeout shop listing page: a row of hot words, a search entry, three filter buttons
 * (sort, category, delivery speed/distance) and a paged shop list with load-more. When the view is
 * created it asks the presenter for hot words and the options behind the three filters, and
 * requests location permission. The first page of shops is requested only after location succeeds,
 * fails or is unavailable, or permission is denied; each path sets the coordinate fields or keeps
 * their defaults first. The presenter answers through the handle* callbacks, which fill the list
 * or cache filter options that the filter dialogs receive later. Picking a filter or a new address
 * resets page to 1 and refetches, and load-more increments page and appends.
 */
package com.jh.takeoutmallcomponent.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.BaseMvpFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.qgp.utils.HandleStrHelper;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshFooter;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener;
import com.jh.qgp.view.smartrefreshlayout.layout.simple.SimpleMultiListener;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.adapter.KeyWordAdapter;
import com.jh.takeoutmallcomponent.adapter.TakeOutShopItemAdapter;
import com.jh.takeoutmallcomponent.bean.TakeOutMallClassifiesBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallShopItemBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSortBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSpeedBean;
import com.jh.takeoutmallcomponent.mvp.imodel.TakeOutMallModel;
import com.jh.takeoutmallcomponent.mvp.iview.TakeOutMallHomePageView;
import com.jh.takeoutmallcomponent.mvp.modelimpl.TakeOutMallImpl;
import com.jh.takeoutmallcomponent.mvp.presenterimpl.TakeOutMallHomePagePresenterImpl;
import com.jh.takeoutmallcomponent.ui.activitys.SearchKeyWordActivity;
import com.jh.takeoutmallcomponent.ui.activitys.TakeOutMallSearchResultActivity;
import com.jh.takeoutmallcomponent.ui.activitys.TakeOutMallSelectAddressActivity;
import com.jh.takeoutmallcomponent.view.SelectClassIficationDialog;
import com.jh.takeoutmallcomponent.view.SelectSortDialog;
import com.jh.takeoutmallcomponent.view.SelectSpeedDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖主页列表
 */
public class TakeOutMallHomePageFragment extends BaseMvpFragment<TakeOutMallModel, TakeOutMallHomePageView, TakeOutMallHomePagePresenterImpl>
        implements TakeOutMallHomePageView,View.OnClickListener{


    /**
     * Bundle key for isMainPage, written by newInstance and read back in onCreate; ARG_PARAM2
     * below does the same for title.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * 是否是主页面 true是  false不是
     */
    private boolean isMainPage;
    private static final String ARG_PARAM2 = "param2";
    /**
     * 标题内容
     */
    private String title;

    private TextView tv_go_back;
    private TextView tv_location_address;

    private SmartRefreshLayout srl_refresh;
    private TakeOutShopItemAdapter mTakeOutShopItemAdapter;
    private SmartTagFlowLayout stfl_hot_word;
    private TextView tv_sort;
    private TextView tv_classification;
    private TextView tv_speed;
    /**
     * Hot words that fit in one row of stfl_hot_word. The tag click listener indexes into this
     * list by position, so it is cleared and refilled in place rather than replaced with a new
     * list.
     */
    private List<String> mStrList = new ArrayList<>();
    private RecyclerView rv_shop_list;
    /**
     * Filter options cached from the presenter callbacks and passed as they are to the matching
     * dialogs; they stay null until those callbacks arrive.
     */
    private List<TakeOutMallSortBean> mTempSortList;
    private List<TakeOutMallClassifiesBean> mTempClassifiesList;
    private TakeOutMallSpeedBean mTakeOutMallSpeedBean;
    private TextView tv_search_word;
    private KeyWordAdapter mKeyWordAdapter;
    private ConsecutiveScrollerLayout csl_view;
    /**
     * Screen width in pixels, measured once in initData and handed to the shop item adapter.
     */
    private int screenWidth;





    /**
     * Created lazily by showProgress and reused on later calls; hideProgress dismisses it after
     * each shop list response.
     */
    private ProgressDialog mProgressDialog;
    /**
     * One-based page index: reset to 1 by every filter or address change and incremented by
     * load-more before the request is sent.
     */
    private int page = 1;
    /**
     * Page size sent with each request; a response with fewer items than this ends load-more.
     */
    private int limit = 20;

    /**
     * 选择排序，默认是安全评分
     */
    private String selectSortValue = "safetyScore";
    /**
     * 关键字
     */
    private String wordKey = "";
    /**
     * Default coordinates sent when location fails, is unavailable or is denied; a successful fix
     * or a chosen address overwrites them.
     */
    private String lat = "39.916485";
    private String lon = "116.401394";
    /**
     * 选择品类
     */
    private String selectClassifiesValue;
    /**
     * 配送速度
     */
    private String selectDeliveryTimeValue;
    /**
     * 配送距离
     */
    private String selectDistanceValue;

    /**
     * Each of the three outcomes shows progress, sets the address label, requests the current page
     * and unregisters this listener, so one registration leads to one shop list request.
     */
    private JHLocationListener jhLocationListener = new JHLocationListener() {
        @Override
        public void onLocationChanged(LocationInfo locationInfo, boolean isManual) {
            Log.e("kkk","定位成功");
            if(locationInfo==null){
                showToast("定位失败");
                return;
            }
            showProgress();
            // Stored as strings because the presenter and the search activities take coordinates
            // as strings.
            lat = String.valueOf(locationInfo.getLatitude());
            lon = String.valueOf(locationInfo.getLongitude());

            // When getAoiName() is empty, the label falls back to the street joined directly to
            // the street number.
            if(TextUtils.isEmpty(locationInfo.getAoiName())){
                tv_location_address.setText(locationInfo.getStreet()+locationInfo.getStreetNum());
            }else {
                tv_location_address.setText(locationInfo.getAoiName());
            }

            presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);


            // Unregistering here keeps later location updates from sending the first-page request
            // again.
            LocationService.getInstance().unregisterListener(this);
        }

        @Override
        public void onError(String errorCode, String errorMag) {
            Log.e("kkk","定位失败");
            showToast(errorMag);
            // The coordinate fields are left untouched on this path, so the list is fetched with
            // the default values.
            showProgress();
            tv_location_address.setText("北京市");
            presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
            LocationService.getInstance().unregisterListener(this);
        }

        @Override
        public void onComponentNotExisted() {
            // Handled like onError: the default coordinates are used and a fixed fallback label is
            // shown.
            Log.e("kkk","组件未集成");

            showToast("定位组件未集成");
            showProgress();
            tv_location_address.setText("北京市");
            presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
            LocationService.getInstance().unregisterListener(this);
        }
    };

    public TakeOutMallHomePageFragment() {
        // Required empty public constructor
    }

    /**
     *
     * @param isMainPage 是否是主页面 true是  false不是
     * @param title  标题内容
     * @return
     */
    public static TakeOutMallHomePageFragment newInstance(boolean isMainPage, String title) {
        TakeOutMallHomePageFragment fragment = new TakeOutMallHomePageFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isMainPage);
        args.putString(ARG_PARAM2, title);
        // Arguments set here are kept across fragment recreation, which is why onCreate reads the
        // values from them instead of from fields.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the hot word, sort, category and speed requests and the permission request; the shop
     * list request waits for the permission or location callbacks. Until the option callbacks
     * arrive, opening a filter dialog passes null options.
     */
    private void getTakeOutHomeData(){
        /**获取热门搜索*/
        presenter.getHotWordList();

        JHPermission.getInstance(getActivity())
                .request(new PermissionOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .build(), new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // Only registration happens here; the first page is requested from
                        // jhLocationListener once it reports.
                        LocationService.getInstance().registerListener(getActivity(), 0, jhLocationListener);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        // Denial skips location entirely and fetches with the default coordinates
                        // and a fixed address label.
                        showProgress();
                        tv_location_address.setText("北京市");
                        presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
                    }
                });

        /**获取排序的数据*/
        presenter.getTakeOutSortList();
        /**获取 分类 的数据*/
        presenter.getTakeOutClassifiesList();
        /**获取配送速度的数据*/
        presenter.getTakeOutSpeedList();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments isMainPage stays false and title stays null, so initData shows the
        // back arrow and the default title.
        if (getArguments() != null) {
            isMainPage = getArguments().getBoolean(ARG_PARAM1);
            title = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before setListener and initData, since both use the views it looks up.
        // Data loading comes last because the presenter callbacks write to those views.
        View bundle = inflater.inflate(R.layout.fragment_take_out_mall_home_page,container,false);
        /**初始化页面*/
        initView(bundle);
        /**设置监听*/
        setListener();
        /**初始化数据*/
        initData();
        getTakeOutHomeData();
        return bundle;
    }

    @Override
    public void onDestroyView() {
        // The listener holds onto views of this fragment; removing it here stops a late location
        // result from touching a destroyed view.
        LocationService.getInstance().unregisterListener(jhLocationListener);
        super.onDestroyView();
    }

    private void initData() {
        // An empty or null title falls back to the default heading text.
        if(!TextUtils.isEmpty(title)){
            tv_go_back.setText(title);
        }else {
            tv_go_back.setText("美食外卖");
        }

        // Only non-main pages get the back arrow and a click listener, so the tv_go_back branch of
        // onClick runs only there.
        if(!isMainPage){
            tv_go_back.setOnClickListener(this);
            tv_go_back.setCompoundDrawablesWithIntrinsicBounds(R.drawable.qgp_back_write, 0, 0, 0);
        }else {
            tv_go_back.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        screenWidth = ViewUtils.getWidth(getActivity());

        // Starts with no data; the first shop list response fills it through setNewData.
        mTakeOutShopItemAdapter = new TakeOutShopItemAdapter(null, screenWidth, getActivity());
        rv_shop_list.setAdapter(mTakeOutShopItemAdapter);

        mTakeOutShopItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data; shops with an empty link do
                // nothing on tap.
                List<TakeOutMallShopItemBean> data = adapter.getData();
                TakeOutMallShopItemBean mTakeOutMallShopItemBean = data.get(position);
                String link = mTakeOutMallShopItemBean.getLink();
                if(TextUtils.isEmpty(link)){
                    return;
                }
                GoToWebviewUtil.goToWebview(getActivity(), link, "");

            }
        });


    }

    private void setListener() {
        tv_speed.setOnClickListener(this);
        tv_sort.setOnClickListener(this);
        tv_classification.setOnClickListener(this);
        tv_search_word.setOnClickListener(this);
        tv_location_address.setOnClickListener(this);

        // page is incremented before the request, and no progress dialog is shown here;
        // handleTakeOutShopList calls finishLoadMore to end the footer animation.
        srl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
            }
        });

        // Passes the footer's drag offset to csl_view as its sticky offset while the footer moves.
        srl_refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                csl_view.setStickyOffset(offset);
            }
        });

    }

    private void initView(View bundle) {
        stfl_hot_word = bundle.findViewById(R.id.stfl_hot_word);
        tv_sort = bundle.findViewById(R.id.tv_sort);
        tv_classification = bundle.findViewById(R.id.tv_classification);
        tv_speed = bundle.findViewById(R.id.tv_speed);
        rv_shop_list = bundle.findViewById(R.id.rv_shop_list);
        rv_shop_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        tv_search_word = bundle.findViewById(R.id.tv_search_word);
        srl_refresh = bundle.findViewById(R.id.srl_refresh);
        // Pull-to-refresh is off; the list reloads only through filters and address changes, and
        // grows only through load-more.
        srl_refresh.setEnableRefresh(false);
        tv_location_address = bundle.findViewById(R.id.tv_location_address);
        tv_go_back = bundle.findViewById(R.id.tv_go_back);
        csl_view = bundle.findViewById(R.id.csl_view);
    }

    @Override
    public TakeOutMallModel createModel() {
        // Supplies the model for the MVP base class; the fragment itself serves as the view in
        // createView.
        return new TakeOutMallImpl();
    }

    @Override
    public TakeOutMallHomePageView createView() {
        return this;
    }

    @Override
    public TakeOutMallHomePagePresenterImpl createPresenter() {
        return new TakeOutMallHomePagePresenterImpl();
    }

    @Override
    public void showToast(String msg) {
        JHToastUtils.showShortToast(msg);
    }

    @Override
    public void showProgress() {
        // A dialog needs a live activity, so the call is silently skipped when the activity is
        // gone, finishing or destroyed.
        if(getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed()){
            return;
        }

        if(mProgressDialog == null){
            mProgressDialog = new ProgressDialog(getActivity());
        }

        // The isShowing check keeps repeated calls, such as a location callback followed by a
        // filter change, from stacking show() calls.
        if(!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * 获取外卖店铺列表数据回调
     * @param list
     * @param isSuccess  是否成功
     */
    @Override
    public void handleTakeOutShopList(List<TakeOutMallShopItemBean> list, boolean isSuccess) {
        // Load-more is turned off when a page is short or null. With limit 20, a page of 20 keeps
        // it on and a page of 12 turns it off until a filter or address change turns it back on.
        hideProgress();
        if(list == null || list.size() < limit){
            srl_refresh.setEnableLoadMore(false);
        }
        srl_refresh.finishLoadMore();
        // Page 1 replaces the whole list and shows the empty layout when nothing came back. Later
        // pages append, and a null later page leaves the current list unchanged.
        if(page == 1){
            mTakeOutShopItemAdapter.setNewData(list);

            if(list == null || list.size() <= 0){
                mTakeOutShopItemAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.lay_empty_data, null));
            }

        }else if(list != null){
            mTakeOutShopItemAdapter.addData(list);
        }
    }

    /**获取热门搜索的数据*/
    @Override
    public void handleTakeOutHotWordList(List<String> list, boolean isSuccess) {
        // Keeps words while their running width fits the strip: each word is measured at 10sp plus
        // 24dp of padding. With a 1000px strip and 272px per word, 272, 544 and 816 are kept, and
        // the fourth reaches 1088 and stops the loop. If the strip has not been laid out yet, its
        // width is 0 and no word is kept.
        mStrList.clear();
        int width = stfl_hot_word.getWidth();
        if(list != null && list.size() > 0){
            int totalWidth = 0;
            for(int i = 0; i < list.size(); i++){
                totalWidth += HandleStrHelper.getTextWidth(list.get(i), sp2px(getActivity(), 10));
                totalWidth += dip2px(getActivity(), 24);
                if(totalWidth >= width){
                    break;
                }
                mStrList.add(list.get(i));
            }
        }

        if(mStrList.size() > 0){
            int size = mStrList.size();
            // Math.random() is below 1, so the index always falls in 0..size-1; a random kept word
            // is shown as the search hint.
            int random = (int) (Math.random() * size);
            tv_search_word.setText(mStrList.get(random));
        }else {
            tv_search_word.setText("请输入搜索内容");
        }

        // The first response creates the adapter and the tag click listener. Later responses reuse
        // them and only notify, because mStrList was refilled in place.
        if(mKeyWordAdapter == null){
            mKeyWordAdapter = new KeyWordAdapter(mStrList, getActivity(), 2);
            stfl_hot_word.setAdapter(mKeyWordAdapter);
            stfl_hot_word.setOnTagClickListener(new SmartTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, SmartFlowLayout parent) {
                    // Opens the search result page for the tapped word using the current
                    // coordinates.
                    TakeOutMallSearchResultActivity.openTakeOutMallSearchResultActivity(getActivity(), mStrList.get(position), lat, lon);
                    return false;
                }
            });
        }else {
            mKeyWordAdapter.notifyDataChanged();
        }
    }


    /**获取排序的数据*/
    @Override
    public void handleTakeOutSortList(List<TakeOutMallSortBean> list, boolean isSuccess) {
        // Cached for SelectSortDialog; it replaces any earlier list, including with null.
        this.mTempSortList = list;
    }

    @Override
    public void onClick(View view) {
       // Routes clicks from the three filter buttons, the search box, the address label and the
       // back title.
       int id = view.getId();
       if (id == R.id.tv_sort) {
           // The dialog receives the cached options and the current selection, and reports the
           // choice back through selectContent.
           new SelectSortDialog(getActivity(), mTempSortList, selectSortValue) {
               @Override
               public void selectContent(String selectValue) {
                   // Choosing a sort clears the category and speed filters. The page is reset and
                   // load-more re-enabled before refetching, because the previous query may have
                   // ended load-more. The other two buttons are then greyed out.
                   TakeOutMallHomePageFragment.this.selectSortValue = selectValue;
                   TakeOutMallHomePageFragment.this.selectClassifiesValue = null;
                   TakeOutMallHomePageFragment.this.selectDeliveryTimeValue = null;
                   TakeOutMallHomePageFragment.this.selectDistanceValue = null;
                   page = 1;
                   srl_refresh.setEnableLoadMore(true);
                   showProgress();
                   presenter.getTakeOutShopList(TakeOutMallHomePageFragment.this.selectClassifiesValue, TakeOutMallHomePageFragment.this.selectDeliveryTimeValue, TakeOutMallHomePageFragment.this.selectDistanceValue, wordKey, lat, lon, limit, page, TakeOutMallHomePageFragment.this.selectSortValue);
                   tv_classification.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                   tv_speed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                   tv_classification.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                   tv_speed.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                   // Sort is highlighted only when a non-empty value was chosen; an empty value
                   // shows it as unselected.
                   if(!TextUtils.isEmpty(TakeOutMallHomePageFragment.this.selectSortValue)){
                       tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_selected, 0);
                       tv_sort.setTextColor(getResources().getColor(R.color.goods_f76b2d));
                   }else {
                       tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                       tv_sort.setTextColor(getResources().getColor(R.color.goods_99a0b6));
                   }
               }
           }.show();
       } else if (id == R.id.tv_classification) {
           new SelectClassIficationDialog(getActivity(), mTempClassifiesList, selectClassifiesValue) {
               @Override
               public void selectContent(String sortValue) {
                   // Same flow as sort: the category replaces the sort and speed filters, and the
                   // list restarts at page 1.
                   TakeOutMallHomePageFragment.this.selectClassifiesValue = sortValue;
                   TakeOutMallHomePageFragment.this.selectSortValue = null;
                   TakeOutMallHomePageFragment.this.selectDeliveryTimeValue = null;
                   TakeOutMallHomePageFragment.this.selectDistanceValue = null;
                   page = 1;
                   srl_refresh.setEnableLoadMore(true);
                   showProgress();
                   presenter.getTakeOutShopList(TakeOutMallHomePageFragment.this.selectClassifiesValue, TakeOutMallHomePageFragment.this.selectDeliveryTimeValue, TakeOutMallHomePageFragment.this.selectDistanceValue, wordKey, lat, lon, limit, page, TakeOutMallHomePageFragment.this.selectSortValue);
                   tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                   tv_speed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                   tv_sort.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                   tv_speed.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                   if(!TextUtils.isEmpty(TakeOutMallHomePageFragment.this.selectClassifiesValue)){
                       tv_classification.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_selected, 0);
                       tv_classification.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));
                   }else {
                       tv_classification.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                       tv_classification.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                   }
               }
           }.show();
       } else if (id == R.id.tv_speed) {
           // The speed dialog returns two values, delivery time and distance, which are stored
           // together.
           new SelectSpeedDialog(getActivity(), mTakeOutMallSpeedBean, selectDeliveryTimeValue, selectDistanceValue) {
               @Override
               public void selectContent(String deliveryTime, String distance) {
                   TakeOutMallHomePageFragment.this.selectDeliveryTimeValue = deliveryTime;
                   TakeOutMallHomePageFragment.this.selectDistanceValue = distance;
                   TakeOutMallHomePageFragment.this.selectClassifiesValue = null;
                   TakeOutMallHomePageFragment.this.selectSortValue = null;
                   page = 1;
                   srl_refresh.setEnableLoadMore(true);
                   showProgress();
                   presenter.getTakeOutShopList(TakeOutMallHomePageFragment.this.selectClassifiesValue, TakeOutMallHomePageFragment.this.selectDeliveryTimeValue, TakeOutMallHomePageFragment.this.selectDistanceValue, wordKey, lat, lon, limit, page, TakeOutMallHomePageFragment.this.selectSortValue);
                   tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                   tv_classification.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                   tv_sort.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                   tv_classification.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                   // The speed button counts as selected when either of its two values is
                   // non-empty.
                   if(!TextUtils.isEmpty(TakeOutMallHomePageFragment.this.selectDeliveryTimeValue) || !TextUtils.isEmpty(TakeOutMallHomePageFragment.this.selectDistanceValue)){
                       tv_speed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_selected, 0);
                       tv_speed.setTextColor(getResources().getColor(R.color.goods_f76b2d));
                   }else {
                       tv_speed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_take_out_unselected, 0);
                       tv_speed.setTextColor(getResources().getColor(R.color.goods_99a0b6));
                   }
               }
           }.show();
       } else if (id == R.id.tv_search_word) {
           // The shown hint is passed on only when it came from hot words; otherwise the
           // placeholder text is on screen and null is passed.
           if(mStrList.size() > 0){
               SearchKeyWordActivity.openSearchKeyWordActivity(getActivity(), tv_search_word.getText().toString(), lat, lon);
           }else {
               SearchKeyWordActivity.openSearchKeyWordActivity(getActivity(), null, lat, lon);
           }
       } else if (id == R.id.tv_location_address) {
           // Request code 1000 is the one onActivityResult checks for.
           TakeOutMallSelectAddressActivity.openTakeOutMallSelectAddressActivity(getActivity(), this, 1000);
       } else if (id == R.id.tv_go_back) {
           getActivity().finish();
       }
    }

    /**获取分类的数据*/
    @Override
    public void handleTakeOutClassifiesList(List<TakeOutMallClassifiesBean> list, boolean isSuccess) {
        // Cached for SelectClassIficationDialog; filters keep whatever list arrived last.
        this.mTempClassifiesList = list;
    }

    /**
     * 获取配送速度
     */
    @Override
    public void handleTakeOutSpeedList(TakeOutMallSpeedBean list, boolean isSuccess) {
        // Cached for SelectSpeedDialog; a null value is passed to the dialog as it is.
        this.mTakeOutMallSpeedBean = list;

    }

    /**回调获取地址数据*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 1000 with result code 500; other results are left to the superclass
        // call above.
        if(requestCode == 1000 && resultCode == 500){
            tv_location_address.setText(data.getStringExtra("address"));

            // The location extra is read as "longitude,latitude": "a,b" gives lon "a" and lat "b".
            // Any other number of parts sets both to null, and they are sent as null.
            String[] split = data.getStringExtra("location").split(",");
            if(split.length == 2){
                lon = split[0];
                lat = split[1];
            }else {
                lon = null;
                lat = null;
            }
            // A new address restarts paging with the current filters kept, unlike a filter change.
            page = 1;
            srl_refresh.setEnableLoadMore(true);
            showProgress();
            presenter.getTakeOutShopList(selectClassifiesValue, selectDeliveryTimeValue, selectDistanceValue, wordKey, lat, lon, limit, page, selectSortValue);
        }
    }

    /**
     * Converts dp to whole pixels, rounding to nearest by adding 0.5 before truncation: 10dp at
     * density 2.625 is 26.25, plus 0.5 is 26.75, giving 26.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Uses scaledDensity, which follows the user's font size setting, so the hot word measurement
     * grows with larger system fonts; it rounds the same way as dip2px.
     */
    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
