/*
 * A screen fragment that lists goods near the user in a two-column staggered grid, narrowed by
 * area, distance, keyword, sort order, stock, price range and shop. On start it asks for location
 * permission and waits for one location fix. That fix fills the area code and coordinates, then
 * asks the presenter for the area filter data and the first page of goods. The presenter answers
 * through the INearbyGoodsListView callbacks: handleScreenUI fills the three-level area lists,
 * handleNearbyGoodsUI installs the goods adapter, and handleShopListUI supplies the shops for the
 * filter panel. All filter state is kept in fields, and every request sends the full set of them
 * to presenter.getNearbyGoodsList, so a handler must update the fields before it calls. Most area
 * changes go through resetScreen, which returns to page 1 and clears sorting and the side-panel
 * filters before it fetches.
 */
package com.jh.nearbygoodscomponent.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.basic.BaseMvpFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.nearbygoodscomponent.R;
import com.jh.nearbygoodscomponent.adapters.AreaScreenAdapter;
import com.jh.nearbygoodscomponent.adapters.ShopListAdapter;
import com.jh.nearbygoodscomponent.bean.GoodsSearchListBean;
import com.jh.nearbygoodscomponent.bean.StoreFilterInfosBean;
import com.jh.nearbygoodscomponent.mvp.imodel.INearbyGoodsListModel;
import com.jh.nearbygoodscomponent.mvp.iview.INearbyGoodsListView;
import com.jh.nearbygoodscomponent.mvp.modelimpl.NearbyGoodsListModelImpl;
import com.jh.nearbygoodscomponent.mvp.presenterimpl.NearbyGoodsListPresenterImpl;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.goodsinterface.interfaces.IOpenQGPGoodsComponentNewInterface;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.FixedPopupWindow;
import com.syvimex.searchInterface.contants.GoodsSearchContants;
import com.syvimex.searchInterface.interfaces.IGoodsSearchInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP fragment that acts as its own view: createView returns this, so the presenter's callbacks
 * arrive straight on these methods.
 */
public class NearbyGoodsListFragment extends BaseMvpFragment<INearbyGoodsListModel, INearbyGoodsListView, NearbyGoodsListPresenterImpl> implements INearbyGoodsListView {

    /**
     * Empty-state layout, shown when location fails or is denied and hidden again when a new area
     * or keyword result comes back.
     */
    private LinearLayout lay_empty;
    /**
     * Bar holding the area, sort and filter tabs; the area popup is anchored below it.
     */
    private LinearLayout ll_screen;
    private TextView tv_area;
    private TextView tv_screen;
    /**
     * Shows the located district or the picked area name, or the failure text; tapping it opens
     * the area-change screen.
     */
    private Button btn_location;
    /**
     * Goods grid; its adapter is not set here but arrives later through handleNearbyGoodsUI.
     */
    private RecyclerView rv_good_list;
    private ImageButton ibn_back;
    /**
     * Clear-keyword button, visible only while a non-empty search keyword is active.
     */
    private ImageButton ibn_clear;
    /**
     * Shows the current keyword or the placeholder text; tapping it opens the search screen.
     */
    private TextView tv_search;


    //当前地区的key
    private String areaCode;
    //当前地区的城市key
    private String cityCode;
    //选中的地区距离key
    private String distance;
    //排序
    private String sorting;
    //是否选中有货
    private boolean hasStock;
    //最小价格
    private String minPrice;
    //最大价格
    private String maxPrice;
    //纬度
    private String lat;
    //经度
    private String lon;
    //关键字
    private String key;
    //店铺id
    private List<String> mShopIds = new ArrayList<>();
    /**
     * Working copy of mShopIds that the filter dialog edits; it is copied into mShopIds only on
     * submit, and refilled from mShopIds each time the dialog opens, so edits made before
     * cancelling are dropped.
     */
    private List<String> mTempShopIds = new ArrayList<>();
    //店铺名称
    private List<String> mShopNames = new ArrayList<>();
    /**
     * Shop names kept in step with mTempShopIds: each shop tap adds or removes its id and its name
     * together, and the joined names are shown in the dialog.
     */
    private List<String> mTempShopNames = new ArrayList<>();

    /**
     * Created on first showProgress and reused after that.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Divider beside tv_area, hidden and shown together with it.
     */
    private View v_line1;

    /**
     * Area last returned by the area-change screen; stays null while only the device location is
     * in use. It is compared by name to skip reloading when the same area is picked again.
     */
    private AreaDto mAreaDto;

    /**
     * Sales-volume sort tab; its selected state records whether that sort is on.
     */
    private TextView tv_sale;
    /**
     * Price sort tab; its icon shows the direction of the current price sort.
     */
    private TextView tv_price;
    //页码
    private int page = 1;
    /**
     * Filter data from the last non-null handleScreenUI call; every area popup click looks up
     * codes and names in it.
     */
    private StoreFilterInfosBean mStoreFilterInfosBean;
    //一级地区
    private List<String> primaryAreaList;
    /**
     * Shared with secondaryAreaAdapter, so clearing or refilling this list changes what the
     * adapter holds; it holds either nearby distance names or the sub-areas of the chosen group.
     */
    private List<String> secondaryAreaList = new ArrayList<>();
    /**
     * Third-level names under the chosen second-level entry, shared with thirdAreaAdapter the same
     * way.
     */
    private List<String> thirdAreaList = new ArrayList<>();
    /**
     * Area popup, built on first showAreaWindow and reused afterwards.
     */
    private FixedPopupWindow mAreaWindow;
    /**
     * Half the screen height, set in onCreateView and used as the height of the area panel.
     */
    private int height;
    private AreaScreenAdapter primaryAreaAdapter;
    private AreaScreenAdapter secondaryAreaAdapter;
    private AreaScreenAdapter thirdAreaAdapter;
    /**
     * Position last tapped in the primary column, counted with the nearby offset; the second and
     * third column handlers index the area data with it.
     */
    private int primaryAreaPosition;
    /**
     * Position last tapped in the second column; the third column handler uses it to find the
     * parent entry.
     */
    private int secondaryAreaPosition;
    //判断是否相同的地区
    private boolean isSameArea;

    /**
     * Reused builder for handleShopNameStr, emptied at the start of each call.
     */
    private StringBuilder shopNameSb;
    /**
     * Reused builder for splicStr, emptied at the start of each call; callers get a String copy,
     * so reusing it does not change earlier results.
     */
    private StringBuilder sb;

    /**
     * Filter dialog that slides in from the right, built on first showScreenWindow and then
     * reused.
     */
    private Dialog dialog;

    private ImageView iv_select;
    private EditText choose_price_min;
    private EditText choose_price_max;
    private TextView choose_shop;
    private RecyclerView rv_shop;
    private TextView open_all_shop;
    private TextView tv_show_shop_name;

    /**
     * Shop filter data. handleShopListUI only stores data while this is null, so the first
     * response after it is cleared wins; it is cleared on an area change, on a new keyword and
     * when the keyword is cleared.
     */
    private GoodsSearchListBean.FilterBean mTempData;
    /**
     * Adapter for the shop grid inside the filter dialog, created in initView with no data and
     * attached to rv_shop when the dialog is built.
     */
    private ShopListAdapter mShopListAdapter;
    //是否展示全部店铺
    private boolean isShowAllShop;
    /**
     * Code of the located district or of the picked area. It is passed to the area-change screen
     * as the current area and used as the fallback areaCode when a pick leaves both codes empty.
     */
    private String chooseAreaCode;

    /**
     * Plain factory; the fragment needs no arguments because all state comes from location and
     * user choices.
     */
    public static NearbyGoodsListFragment newInstance(){
        return new NearbyGoodsListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nearby_goods_list,container,false);
        // Shifting right by one halves the screen height, e.g. 1920 becomes 960. It is set before
        // initView so the area panel size is known when the popup is built.
        height=ViewUtils.getHeight(getActivity())>>1;
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes the location listener so a late fix or error no longer writes to views this
        // fragment has released.
        LocationService.getInstance().unregisterListener(jhLocationListener);
        super.onDestroyView();
    }



    /**
     * Binds the views, starts the location flow and wires the tab handlers. The search screen and
     * the area-change screen both use request code 10; onActivityResult tells them apart by result
     * code.
     */
    private void initView(View view) {
        btn_location = view.findViewById(R.id.btn_location);
        ll_screen = view.findViewById(R.id.ll_screen);
        tv_area = view.findViewById(R.id.tv_area);
        tv_screen = view.findViewById(R.id.tv_screen);
        rv_good_list = view.findViewById(R.id.rv_good_list);
        tv_search = view.findViewById(R.id.tv_search);
        tv_sale = view.findViewById(R.id.tv_sale);
        tv_price = view.findViewById(R.id.tv_price);
        lay_empty = view.findViewById(R.id.lay_empty);
        ibn_clear = view.findViewById(R.id.ibn_clear);




        //权限申请
        JHPermission.getInstance(getActivity()).request(new PermissionOptions.Builder().
                setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .build(), new PermissionListener() {
            @Override
            public void onGranted() {
                LocationService.getInstance().registerListener(getActivity(), 0, jhLocationListener);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // On denial no request is sent, so the empty layout is all the user sees until an
                // area is picked by hand.
                lay_empty.setVisibility(View.VISIBLE);
                JHToastUtils.showShortToast("无定位权限");
                btn_location.setText("定位失败");
            }
        });

        // The shop adapter starts empty; handleShopListUI fills it and showScreenWindow attaches
        // it to the dialog's grid.
        mShopListAdapter = new ShopListAdapter(null, getActivity());
        rv_good_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Caps the location button at a quarter of the screen width, e.g. 270 pixels on a
        // 1080-pixel screen, so a long place name cannot crowd the search field.
        btn_location.setMaxWidth(ViewUtils.getWidth(getActivity()) / 4);

        ibn_back = view.findViewById(R.id.ibn_back);
        v_line1 = view.findViewById(R.id.v_line1);



    // Back closes the whole host activity, not just this fragment.
    ibn_back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    });
        tv_search.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The search component is looked up at run time; when it is missing, a toast is shown
            // instead. A search result comes back with result code 20.
            IGoodsSearchInterface iGoodsSearchInterface = (IGoodsSearchInterface)
                    ImplerControl.getInstance().getImpl(GoodsSearchContants.GOODS_SEARCH_COMPONENT,
                            "IGoodsSearchInterface",null);
            if (iGoodsSearchInterface!=null) {
                iGoodsSearchInterface.openGoodsSearchActivityForResulet(NearbyGoodsListFragment.this,10);
            }else {
                BaseToastV.getInstance(getActivity()).showToastShort("不支持搜索功能！");
            }
            hideAreaWindow();
        }
    });
        btn_location.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the area-change screen for result code RESULT_OK, passing the current area
            // code or an empty string when none is known yet.
            IStartChangeAreaInterface impl = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                    "IStartChangeAreaInterface", null);
            if (impl != null) {
                if (TextUtils.isEmpty(chooseAreaCode)) {
                    impl.startChangeAreaActivity(NearbyGoodsListFragment.this,10,"",false);
                }else{
                    impl.startChangeAreaActivity(NearbyGoodsListFragment.this,10, chooseAreaCode,false);
                }
            }

            tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
            hideAreaWindow();
        }
    });


        tv_area.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles the area popup; the arrow icon and highlight colour on tv_area follow the
            // open or closed state.
            if (mAreaWindow!=null&&mAreaWindow.isShowing()){
                hideAreaWindow();
                tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_down),null);
            }else{
                tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));
                tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_up),null);
                showAreaWindow();
            }
        }
    });
    tv_screen.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opening the filter panel resets the area tab's look and closes the area popup, so
            // only one panel is open at a time.
            tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
            if (dialog!=null&&dialog.isShowing()){
                hideScreenWindow();
            }else{
                showScreenWindow();
            }
            hideAreaWindow();
        }
    });

        tv_sale.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideAreaWindow();
            tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
            tv_price.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_price_normal),null);

            // Toggles the sales-volume sort: the first tap sets sorting to salesVolume, a second
            // tap clears it.
            if (tv_sale.isSelected()) {
                tv_sale.setSelected(false);
                tv_sale.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
                sorting = null;
            }else{
                tv_sale.setSelected(true);
                tv_sale.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));
                sorting = "salesVolume";
            }
            // A sort change also clears the side-panel filters (stock, price, shops) and goes back
            // to page 1. This is done inline because resetScreen would also clear the sorting just
            // chosen.
            tv_screen.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            tv_screen.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_unscreen),null);
            hasStock = false;
            maxPrice=null;
            minPrice=null;
            mShopIds.clear();
            mShopNames.clear();
            page = 1;
            presenter.getNearbyGoodsList(areaCode,cityCode,distance,hasStock,key,lat,lon,maxPrice,minPrice,page,sorting,mShopIds,getActivity());
        }
    });

        tv_price.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideAreaWindow();
            tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
            tv_sale.setSelected(false);
            tv_sale.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            tv_price.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            // Cycles the price sort: from no sort, sales sort or descending it moves to ascending
            // "price" with the up icon; from ascending it moves to "price desc". For example,
            // three taps give price, price desc, price.
            if (TextUtils.isEmpty(sorting)||sorting.equals("price desc")||sorting.equals("salesVolume")) {
                tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_price_up),null);
                sorting = "price";
            }else{
                tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_price_down),null);
                sorting = "price desc";
            }
            tv_screen.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            tv_screen.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_unscreen),null);
            hasStock = false;
            maxPrice=null;
            minPrice=null;
            mShopIds.clear();
            mShopNames.clear();
            page = 1;
            presenter.getNearbyGoodsList(areaCode,cityCode,distance,hasStock,key,lat,lon,maxPrice,minPrice,page,sorting,mShopIds,getActivity());

        }
    });

        ibn_clear.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
            tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
            hideAreaWindow();
            // Clearing the keyword drops mTempData so the next shop list response refills the
            // filter panel. It keeps the area, sort and side-panel filters and only goes back to
            // page 1 before refetching.
            mTempData=null;
            key = null;
            tv_search.setText("请输入搜索内容");

            ibn_clear.setVisibility(View.GONE);
            page = 1;
            presenter.getNearbyGoodsList(areaCode,cityCode,distance,hasStock,key,lat,lon,maxPrice,minPrice,page,sorting,mShopIds,getActivity());
        }
    });

}

    /**
     * Factory hooks for BaseMvpFragment, which builds the model, view and presenter from them.
     */
    @Override
    public INearbyGoodsListModel createModel() {
        return new NearbyGoodsListModelImpl();
    }

    @Override
    public INearbyGoodsListView createView() {
        return this;
    }

    @Override
    public NearbyGoodsListPresenterImpl createPresenter() {
        return new NearbyGoodsListPresenterImpl();
    }

    @Override
    public void handleScreenUI(StoreFilterInfosBean storeFilterInfos) {
            // Without filter data the area tab and its divider are hidden, and the previous
            // mStoreFilterInfosBean and lists stay as they were.
            if (storeFilterInfos == null) {
                tv_area.setVisibility(View.GONE);
                v_line1.setVisibility(View.GONE);
                return;
            }else{
                if (tv_area.getVisibility()==View.GONE){
                    tv_area.setVisibility(View.VISIBLE);
                    v_line1.setVisibility(View.VISIBLE);
                }
            }
            mStoreFilterInfosBean = storeFilterInfos;
            if (primaryAreaList==null){
               primaryAreaList = new ArrayList<>();
            }
            // The list is cleared in place rather than replaced, because the popup's primary
            // adapter may already hold this same list object.
            primaryAreaList.clear();
            // Nearby goes first when it is shown with data, and its distances preload the second
            // column. This matches the primary adapter starting on position 0.
            if (mStoreFilterInfosBean.isNearbyShow()&&mStoreFilterInfosBean.getNearbyData()!=null) {
                primaryAreaList.add(mStoreFilterInfosBean.getNearbyName());
                secondaryAreaList.clear();
                int size = mStoreFilterInfosBean.getNearbyData().size();
                for (int i = 0; i < size; i++) {
                    secondaryAreaList.add(mStoreFilterInfosBean.getNearbyData().get(i).getName());
                }
            }else if (secondaryAreaList!=null){
                secondaryAreaList.clear();
            }
            // Area group names follow the nearby entry, so with nearby shown a group at index i
            // lands at position i + 1.
            if (mStoreFilterInfosBean.isAreaShow()) {
                int size = mStoreFilterInfosBean.getAreaData().size();
                for (int i = 0; i < size; i++) {
                    primaryAreaList.add(mStoreFilterInfosBean.getAreaData().get(i).getGroupName());
                }
                tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
                tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
                tv_area.setText(storeFilterInfos.getAreaName());
            }

            // Any third-level choice from the previous data is dropped because it belongs to the
            // old area tree.
            if (thirdAreaList!=null){
                thirdAreaList.clear();
            }


    }

    @Override
    public void handleScreenFail() {
        // A failed filter request hides the area tab, leaving only the sort and filter tabs.
        tv_area.setVisibility(View.GONE);
        v_line1.setVisibility(View.GONE);
    }

    @Override
    public void handleNearbyGoodsUI(BaseQuickAdapter mAdapter) {
        // The adapter comes from the presenter; this method only attaches it and adds paging and
        // click handling.
        rv_good_list.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more moves to the next page and sends the same filter fields, so results
                // stay in the current filter. Any filter change resets page to 1.
                ++page;
                presenter.getNearbyGoodsList(areaCode,cityCode,distance,hasStock,key,lat,lon,maxPrice,minPrice,page,sorting,mShopIds,getActivity());
            }
        },rv_good_list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the image opens the goods detail; a tap on any other child view opens
                // that item's shop goods page. Each target component is looked up at run time and
                // a toast is shown when it is missing.
                GoodsSearchListBean.DataBean.ItemsBean item = (GoodsSearchListBean.DataBean.ItemsBean) mAdapter.getItem(position);
                if (view.getId()==R.id.iv_img){
                    IOpenQGPGoodsComponentNewInterface impl = (IOpenQGPGoodsComponentNewInterface) ImplerControl.getInstance().getImpl(GoodsContants.QGPGOODSCOMPONENTNAME,
                            "IOpenQGPGoodsComponentNewInterface", null);
                    if (impl!=null) {
                        impl.openQGPGoodsDetailNewActivity(getActivity(),item.getId()
                                ,item.getShopName(),item.getShopId());
                    }else {
                        BaseToast.getInstance(getActivity(),"暂不支持功能").show();
                    }
                }else{
                    ShopGoodsListTransInfo info = new ShopGoodsListTransInfo(item.getShopId(), item.getShopName(), null);
                    IGoodsShowInterface iGoodsShowInterface = (IGoodsShowInterface) ImplerControl.getInstance().getImpl(GoodsContants.QGPGOODSCOMPONENTNAME,
                            "IGoodsShowInterface", null);
                    if (iGoodsShowInterface!=null){
                        iGoodsShowInterface.gotoShopGoodsFirstPagerListActivity(getActivity(),info);
                    }else {
                        BaseToast.getInstance(getActivity(),"暂不支持功能").show();
                    }
                }
            }
        });
    }

    @Override
    public void handleShopListUI(GoodsSearchListBean.FilterBean data) {
        // Only the first response after mTempData was cleared is used; later ones are ignored
        // until an area, keyword or clear action resets it.
        if (mTempData==null) {
            mTempData = data;

            if (data!=null&&data.getShops().size() > 0) {
                // The panel starts collapsed to the first six shops, e.g. 10 shops show 0 to 5,
                // with the committed mShopIds marked as selected.
                if (data.getShops().size()>6){
                    mShopListAdapter.setSelectData(data.getShops().subList(0, 6), mShopIds);
                }else{
                    mShopListAdapter.setSelectData(data.getShops(),mShopIds);
                }
            }else{
                mShopListAdapter.setNewData(null);
            }
        }
    }

    @Override
    public void showProgress() {
        // Created lazily and shown only if it is not already showing, so repeated calls do not
        // stack dialogs.
        if(mProgressDialog==null){
            mProgressDialog=new ProgressDialog(getActivity());
        }
        if(!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if(mProgressDialog!=null&&mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is shared: RESULT_OK carries an AreaDto from the area-change screen, and
        // result code 20 carries searchText from the search screen.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {

            // The new area is processed only when no area was picked before or the name changed.
            // Two areas with the same name count as the same.
            AreaDto mCurrentAreaDto = (AreaDto) data.getSerializableExtra(LiveContants.RESULT_CHANGE_AREA);
            //地区没有变化时不处理
            if (mAreaDto==null||!mAreaDto.getName().equals(mCurrentAreaDto.getName())) {
                // The shop filter data belongs to the old area, so it is dropped and the next shop
                // list response is accepted.
                mTempData=null;

                if (lay_empty.getVisibility()==View.VISIBLE){
                    lay_empty.setVisibility(View.GONE);
                }
                if (ll_screen.getVisibility()==View.GONE){
                    ll_screen.setVisibility(View.VISIBLE);
                }
                if (rv_good_list.getVisibility()==View.GONE){
                    rv_good_list.setVisibility(View.VISIBLE);
                }


                mAreaDto = mCurrentAreaDto;


                // Shows the picked name, then asks for filter data keyed by level and code joined
                // with a dash, e.g. level 2 and code 100 give "2-100".
                btn_location.setText(mAreaDto.getName());
                /**
                 * 获取地区筛选数据
                 */
                presenter.getScreenData(mAreaDto.getLevel()+"-"+mAreaDto.getCode());

            // Marks the area as changed so the next showAreaWindow reloads the lists before
            // showing them.
            isSameArea=false;
            distance = null;
            // A level-3 area is sent as areaCode and any other level as cityCode, e.g. level 2
            // code 100 gives cityCode 100 and areaCode null. Only one of the two is set at a time.
            if (mAreaDto.getLevel()!=3) {
                cityCode = mAreaDto.getCode();
                areaCode = null;

            }else{
                areaCode = mAreaDto.getCode();
                cityCode = null;

            }
            chooseAreaCode = mAreaDto.getCode();

            // Fetches page 1 with cleared filters. The area tab is hidden until handleScreenUI
            // shows it again with the new area's data.
            resetScreen();
                if (tv_area.getVisibility()==View.VISIBLE){
                    tv_area.setVisibility(View.GONE);
                    v_line1.setVisibility(View.GONE);
                }
            }
        }else if (requestCode == 10 && resultCode == 20) {
            // Runs only when no keyword is active or the keyword changed; repeating the same
            // non-empty keyword does nothing.
            String value =  data.getStringExtra("searchText");
            if (TextUtils.isEmpty(key)||!key.equals(value)){
                if (lay_empty.getVisibility()==View.VISIBLE){
                    lay_empty.setVisibility(View.GONE);
                }
                if (rv_good_list.getVisibility()==View.GONE){
                    rv_good_list.setVisibility(View.VISIBLE);
                }
                // The area tab text goes back to the whole-area name because the sub-area choice
                // is reset below.
                if (ll_screen.getVisibility()==View.VISIBLE&&mStoreFilterInfosBean!=null){
                    tv_area.setText(mStoreFilterInfosBean.getAreaName());
                }
                mTempData=null;
                key = value;
                // An empty search result clears the keyword: the placeholder text comes back and
                // the clear button is hidden.
                if (!TextUtils.isEmpty(value)) {
                    tv_search.setText(key);
                    ibn_clear.setVisibility(View.VISIBLE);
                }else{
                    tv_search.setText("请输入搜索内容");
                    ibn_clear.setVisibility(View.GONE);
                }
                tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
                tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
                distance = null;
                // A keyword search throws away sub-area and distance choices and returns to the
                // picked area. When only the location was used, areaCode returns to the located area.
                if (mAreaDto!=null) {
                    // Same level rule as an area pick: level 3 goes to areaCode and other levels
                    // to cityCode.
                    if (mAreaDto.getLevel() != 3) {
                        cityCode = mAreaDto.getCode();
                        areaCode = null;

                    } else {
                        areaCode = mAreaDto.getCode();
                        cityCode = null;

                    }
                } else {
                    // Without a picked area, chooseAreaCode holds the located district code;
                    // cityCode stays as the location set it.
                    areaCode = chooseAreaCode;
                }
                resetScreen();
            }
        }
    }





    /**
     * Does nothing until handleScreenUI has filled at least one primary entry. The first call
     * builds the three-column popup and its handlers; later calls reuse it.
     */
    private void showAreaWindow(){
        if (primaryAreaList!=null&&primaryAreaList.size()>0) {



            if (mAreaWindow == null) {

                View areaView = LayoutInflater.from(getActivity()).inflate(R.layout.lay_all_area_item, null, false);
                LinearLayout ll_area=areaView.findViewById(R.id.ll_area);
                RecyclerView rv_primary_area = areaView.findViewById(R.id.rv_primary_area);

                RecyclerView rv_secondary_area = areaView.findViewById(R.id.rv_secondary_area);
                RecyclerView rv_third_area = areaView.findViewById(R.id.rv_third_area);
                rv_primary_area.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_secondary_area.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_third_area.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Each adapter is handed the shared list object, so changes made to those lists
                // elsewhere show up on the next setNewData or refresh.
                primaryAreaAdapter = new AreaScreenAdapter(getContext(), primaryAreaList, 0, true);
                secondaryAreaAdapter = new AreaScreenAdapter(getContext(), secondaryAreaList, -1, false);
                thirdAreaAdapter = new AreaScreenAdapter(getContext(), thirdAreaList, -1, false);


                rv_primary_area.setAdapter(primaryAreaAdapter);
                rv_secondary_area.setAdapter(secondaryAreaAdapter);
                rv_third_area.setAdapter(thirdAreaAdapter);
                // Sizes the area panel to the half-screen height computed in onCreateView.
                ViewUtils.setViewSize(ll_area, -1.0, height);
                //一级地区点击事件
                primaryAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    // Primary click: fills the second column for the tapped entry. Position 0 with
                    // nearby shown lists the distances and returns without a request; otherwise
                    // the area group is looked up as position - 1 with nearby and as position
                    // without it. A group with no sub-areas is applied at once.
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The third column is emptied on every primary click because its entries
                        // belong to the previous second-level choice.
                        thirdAreaList.clear();
                        thirdAreaAdapter.setNewData(thirdAreaList);
                        if (position == 0) {
                            //附近
                            if (mStoreFilterInfosBean.isNearbyShow()) {
                                secondaryAreaList.clear();
                                int size = mStoreFilterInfosBean.getNearbyData().size();
                                for (int i = 0; i < size; i++) {
                                    secondaryAreaList.add(mStoreFilterInfosBean.getNearbyData().get(i).getName());
                                }
                                secondaryAreaAdapter.setNewData(secondaryAreaList);
                                primaryAreaPosition = position;
                                primaryAreaAdapter.setSelectPop(position);
                                return;
                            }else if(mStoreFilterInfosBean.isAreaShow()){
                                secondaryAreaList.clear();
                                // Without nearby, position 0 is the first area group, so its
                                // sub-areas are read from index 0 directly.
                                int size = mStoreFilterInfosBean.getAreaData().get(position).getData().size();
                                for (int i = 0; i < size; i++) {
                                    secondaryAreaList.add(mStoreFilterInfosBean.getAreaData().get(position).getData().get(i).getName());
                                }
                                secondaryAreaAdapter.setNewData(secondaryAreaList);
                            }
                        } else {
                            // Example: nearby shown and position 2 tapped reads area group 1; with
                            // nearby hidden the same tap reads group 2.
                            if (mStoreFilterInfosBean.isAreaShow()) {
                                secondaryAreaList.clear();
                                if (mStoreFilterInfosBean.isNearbyShow()){
                                    int size = mStoreFilterInfosBean.getAreaData().get(position - 1).getData().size();
                                    for (int i = 0; i < size; i++) {
                                        secondaryAreaList.add(mStoreFilterInfosBean.getAreaData().get(position -1).getData().get(i).getName());
                                    }
                                }else {
                                    int size = mStoreFilterInfosBean.getAreaData().get(position ).getData().size();
                                    for (int i = 0; i < size; i++) {
                                        secondaryAreaList.add(mStoreFilterInfosBean.getAreaData().get(position).getData().get(i).getName());
                                    }
                                }
                                secondaryAreaAdapter.setNewData(secondaryAreaList);
                            }
                        }
                        primaryAreaAdapter.setSelectPop(position);
                        primaryAreaPosition = position;
                        // A group with no sub-areas is a final choice: the distance is cleared,
                        // areaCode becomes the group key with its dash prefix removed by splicStr,
                        // and the list is reloaded.
                        if (secondaryAreaList.size()<=0){
                            distance = null;
                            // Position 0 with nearby shown already returned above, so position - 1
                            // is at least 0 here.
                            if (mStoreFilterInfosBean.isNearbyShow()){
                                areaCode = splicStr(mStoreFilterInfosBean.getAreaData().get(position-1).getGroupKey(),null,null);
                            }else {
                                areaCode = splicStr(mStoreFilterInfosBean.getAreaData().get(position).getGroupKey(), null, null);
                            }
                            // When the group key gives an empty code and no city is set, the
                            // request falls back to the located or picked area code so it is never
                            // sent without an area.
                            if (TextUtils.isEmpty(areaCode)&&TextUtils.isEmpty(cityCode)){
                                areaCode=chooseAreaCode;
                            }

                            resetScreen();
                            mAreaWindow.dismiss();

                            tv_area.setText(primaryAreaList.get(position));
                            tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));
                            tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_down),null);
                        }
                    }
                });

                secondaryAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // The nearby branch and the plain area branch differ only by the one-place
                        // offset on primaryAreaPosition.
                        if (mStoreFilterInfosBean.isNearbyShow()){
                            if (primaryAreaPosition==0){

                                thirdAreaList.clear();
                                // A distance choice is a final choice. The distance goes in its
                                // own field; areaCode is the located or picked code when no city
                                // is set, and null when the city code covers it.
                                distance = mStoreFilterInfosBean.getNearbyData().get(position).getValue();
                                if (TextUtils.isEmpty(cityCode)) {
                                    areaCode = chooseAreaCode;
                                    Log.e("yyy",areaCode+"//");
                                }else{
                                    areaCode=null;
                                }
                                secondaryAreaAdapter.setSelectPop(position);
                                mAreaWindow.dismiss();

                                // An empty distance value is shown with the nearby label rather
                                // than the option's own name.
                                if (TextUtils.isEmpty(distance)){
                                    tv_area.setText(mStoreFilterInfosBean.getNearbyName());
                                }else{
                                    tv_area.setText(mStoreFilterInfosBean.getNearbyData().get(position).getName());
                                }

                                tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));
                                tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_down),null);

                                //附近
                                resetScreen();

                            }else{
                                thirdAreaList.clear();
                                // Under a real area group, the third column is filled from the
                                // tapped entry's children when it has any.
                                if (mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition
                                        -1).getData().get(position).getData()!=null) {
                                    int size = mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(position).getData().size();
                                    for (int i = 0; i < size; i++) {
                                        thirdAreaList.add(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(position).getData().get(i).getName());
                                    }
                                    thirdAreaAdapter.setNewData(thirdAreaList);
                                }
                                secondaryAreaAdapter.setSelectPop(position);
                                // A second-level entry with no children is final: the distance is
                                // cleared and areaCode becomes group code and entry value joined
                                // by "|", e.g. group key "2-100" and value 200 give "100|200".
                                if (thirdAreaList.size()<=0){
                                    mAreaWindow.dismiss();
                                    // An entry with an empty value is shown with the group name
                                    // instead of its own name.
                                    if (TextUtils.isEmpty(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(position).getValue())){
                                        tv_area.setText(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getGroupName());

                                    }else{

                                        tv_area.setText(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(position).getName());
                                    }
                                    tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));
                                    tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_down),null);
                                    distance=null;
                                    areaCode = splicStr(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getGroupKey(),
                                            mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(position).getValue(),null);

                                    resetScreen();
                                }
                            }


                        }else {
                            // Same steps as the nearby branch, without the one-place offset on the
                            // group index.
                            thirdAreaList.clear();
                            if (mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(position).getData() != null) {
                                int size = mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(position).getData().size();
                                for (int i = 0; i < size; i++) {
                                    thirdAreaList.add(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(position).getData().get(i).getName());
                                }
                                thirdAreaAdapter.setNewData(thirdAreaList);

                            }
                            secondaryAreaAdapter.setSelectPop(position);

                            if (thirdAreaList.size()<=0){

                                mAreaWindow.dismiss();
                                if (TextUtils.isEmpty(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(position).getValue())) {
                                    tv_area.setText(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getGroupName());
                                }else{
                                    tv_area.setText(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(position).getName());
                                }
                                    tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));
                                tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_down),null);
                                distance=null;
                                areaCode = splicStr(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getGroupKey(),
                                        mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(position).getValue(),null);
                                resetScreen();
                            }


                        }
                        // Recorded for every second-level tap so that a later third-level tap
                        // knows its parent entry.
                        secondaryAreaPosition=position;
                    }
                });


                thirdAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // A third-level tap is always final: the popup closes and the distance is
                        // cleared before the code is built.
                        thirdAreaAdapter.setSelectPop(position);
                        mAreaWindow.dismiss();
                        distance = null;
                        if (mStoreFilterInfosBean.isNearbyShow()){
                            // With nearby shown, the nearby column has no third level, so a
                            // primary position of 0 or less returns without any request.
                            if (primaryAreaPosition<=0){
                                return;
                            }
                            if (TextUtils.isEmpty(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(secondaryAreaPosition)
                                    .getData().get(position).getValue())) {
                                tv_area.setText(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(secondaryAreaPosition)
                                        .getName());
                            }else{
                                tv_area.setText(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(secondaryAreaPosition)
                                        .getData().get(position).getName());
                            }
                            // Builds the full three-part code, e.g. group key "2-100", entry 200
                            // and child 300 give "100|200|300".
                            areaCode = splicStr(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getGroupKey(),
                                    mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(secondaryAreaPosition).getValue(),
                                    mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition-1).getData().get(secondaryAreaPosition).getData().get(position).getValue());
                            resetScreen();
                        }else{
                            if (TextUtils.isEmpty(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(secondaryAreaPosition)
                                    .getData().get(position).getValue())) {
                                tv_area.setText(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(secondaryAreaPosition)
                                        .getName());
                            }else{
                                tv_area.setText(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(secondaryAreaPosition)
                                        .getData().get(position).getName());
                            }
                            areaCode = splicStr(mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getGroupKey(),
                                    mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(secondaryAreaPosition).getValue(),
                                    mStoreFilterInfosBean.getAreaData().get(primaryAreaPosition).getData().get(secondaryAreaPosition).getData().get(position).getValue());

                            resetScreen();
                        }

                        tv_area.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));

                            tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_down),null);


                    }
                });

                // Full width and content height, dropped below the tab bar, which keeps the tabs
                // visible above the popup.
                mAreaWindow = new FixedPopupWindow(areaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mAreaWindow.showAsDropDown(ll_screen);
                // Tapping the dimmed area below the panel closes the popup and resets the arrow
                // icon.
                areaView.findViewById(R.id.v_dismiss).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideAreaWindow();
                        tv_area.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_down),null);
                    }
                });
            } else {

                // After an area change the primary column gets the rebuilt list and the lower
                // columns are emptied, so no choice from the old area stays visible.
                if (!isSameArea){

                    primaryAreaAdapter.setNewData(primaryAreaList);
                    secondaryAreaAdapter.setNewData(null);
                    thirdAreaAdapter.setNewData(null);
                }
                mAreaWindow.showAsDropDown(ll_screen);
            }
            // Set after every show so that reopening for the same area keeps the columns as the
            // user left them.
            isSameArea=true;
        }
    }

    private void hideAreaWindow(){
        if (mAreaWindow!=null&&mAreaWindow.isShowing()){
            mAreaWindow.dismiss();
        }
    }

    private void hideScreenWindow(){
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * The committed shop selection is copied into the temp lists first, so changes made in the
     * dialog count only on submit.
     */
    private void showScreenWindow(){
        mTempShopIds.clear();
        mTempShopIds.addAll(mShopIds);
        mTempShopNames.clear();
        mTempShopNames.addAll(mShopNames);
        // The first call builds the dialog and its handlers; the else branch only refreshes the
        // controls from the committed fields.
        if (dialog==null){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.lay_screen, null, false);
            iv_select = view.findViewById(R.id.iv_select);
            choose_price_min = view.findViewById(R.id.choose_price_min);
            choose_price_max = view.findViewById(R.id.choose_price_max);
            choose_shop = view.findViewById(R.id.choose_shop);
            rv_shop = view.findViewById(R.id.rv_shop);

            open_all_shop = view.findViewById(R.id.open_all_shop);
            tv_show_shop_name = view.findViewById(R.id.tv_show_shop_name);

            rv_shop.setLayoutManager(new GridLayoutManager(getActivity(),3));
            // Shows the committed shop names joined by handleShopNameStr.
            tv_show_shop_name.setText(handleShopNameStr(mTempShopNames));

            rv_shop.setAdapter(mShopListAdapter);
            // The shop section is shown only when shop data has arrived and holds at least one
            // shop.
            if (mTempData!=null&&mTempData.getShops().size()>0) {
                choose_shop.setVisibility(View.VISIBLE);
                open_all_shop.setVisibility(View.VISIBLE);
                tv_show_shop_name.setVisibility(View.VISIBLE);
            }else{
                choose_shop.setVisibility(View.GONE);
                open_all_shop.setVisibility(View.GONE);
                tv_show_shop_name.setVisibility(View.GONE);
            }
            mShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter always shows a prefix of mTempData's shop list (the first six or
                    // all of them), so a grid position is also an index into that list. The tap
                    // toggles both the id and the name in the temp lists.
                    if(mTempShopIds.contains(mTempData.getShops().get(position).getId())){
                        mTempShopIds.remove(mTempData.getShops().get(position).getId());
                        mTempShopNames.remove(mTempData.getShops().get(position).getName());
                    }else{
                        mTempShopIds.add(mTempData.getShops().get(position).getId());
                        mTempShopNames.add(mTempData.getShops().get(position).getName());
                    }
                    mShopListAdapter.setSelect(position,mTempShopIds);
                    tv_show_shop_name.setText(handleShopNameStr(mTempShopNames));
                    // The all-shops label is blanked while any shop is selected and shows the
                    // "all" text when none is.
                    if (mTempShopIds.size()>0){
                        open_all_shop.setText("");
                    }else{
                        open_all_shop.setText("全部");
                    }
                }
            });

            view.findViewById(R.id.choose_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideScreenWindow();
                }
            });

            if (mTempShopIds.size()>0){
                open_all_shop.setText("");
            }else{
                open_all_shop.setText("全部");
            }
            open_all_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示全部
                    if (mTempData.getShops().size()<=6){
                        // With six shops or fewer everything is already shown, so there is nothing
                        // to expand.
                        return;
                    }
                    // More than six shown means expanded, so it collapses to the first six;
                    // otherwise it expands to all shops. isShowAllShop remembers this for the next
                    // opening.
                    if (mShopListAdapter.getItemCount()>6){
                        isShowAllShop = false;
                        mShopListAdapter.setNewData(mTempData.getShops().subList(0, 6));
                        open_all_shop.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
                        open_all_shop.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                    }else{
                        isShowAllShop = true;
                        mShopListAdapter.setNewData(mTempData.getShops());
                        open_all_shop.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_up),null);
                        open_all_shop.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));

                    }
                }
            });

            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the view's selected state is toggled here; hasStock reads it on submit.
                    if (iv_select.isSelected()){
                        iv_select.setImageResource(R.drawable.icon_smart_ecomm_unselect);
                        iv_select.setSelected(false);
                    }else{
                        iv_select.setImageResource(R.drawable.icon_smart_ecomm_select);
                        iv_select.setSelected(true);
                    }
                }
            });
            view.findViewById(R.id.choose_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submit turns the dialog state into the committed filters, goes back to page
                    // 1 and refetches.
                    hasStock = iv_select.isSelected();
                    // When both prices are given, they are parsed as numbers and put in order.
                    // For example, min "50" and max "20" give min "20" and max "50". When only one
                    // is given, the text is sent as typed.
                    if (!TextUtils.isEmpty(choose_price_min.getText().toString())&&!TextUtils.isEmpty(choose_price_max.getText().toString())){
                        BigDecimal priceA = new BigDecimal(choose_price_min.getText().toString());
                        BigDecimal priceB = new BigDecimal(choose_price_max.getText().toString());
                        minPrice=priceA.min(priceB).toPlainString();
                        maxPrice=priceA.max(priceB).toPlainString();
                    }else{
                        minPrice=choose_price_min.getText().toString();
                        maxPrice=choose_price_max.getText().toString();

                    }

                    // Temp selections become the committed ones only at this point, which is what
                    // makes cancel drop any edits.
                    page = 1;
                    mShopIds.clear();
                    mShopIds.addAll(mTempShopIds);
                    mShopNames.clear();
                    mShopNames.addAll(mTempShopNames);
                    // The filter tab is highlighted when any side-panel filter is active, e.g. a
                    // min price alone is enough.
                    if (hasStock||!TextUtils.isEmpty(maxPrice)||!TextUtils.isEmpty(minPrice)||mShopIds.size()>0){
                        tv_screen.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));
                        tv_screen.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_screened),null);

                    }else{
                        tv_screen.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
                        tv_screen.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_unscreen),null);
                    }
                    hideScreenWindow();
                    // Applying filters clears the sort and resets both sort tabs, just as a sort
                    // change clears the filters.
                    sorting=null;
                    tv_sale.setSelected(false);
                    tv_sale.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
                    tv_price.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
                    tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_price_normal),null);
                    presenter.getNearbyGoodsList(areaCode,cityCode,distance,hasStock,key,lat,lon,maxPrice,minPrice,page,sorting,mShopIds,getActivity());
                }
            });

            // Clear resets the controls and the temp selection only; committed filters change only
            // if the user then submits.
            view.findViewById(R.id.choose_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_select.setImageResource(R.drawable.icon_smart_ecomm_unselect);
                    iv_select.setSelected(false);
                    choose_price_min.setText("");
                    choose_price_max.setText("");
                    mTempShopIds.clear();
                    mTempShopNames.clear();
                    tv_show_shop_name.setText("");
                    // Redraws the shop grid with no selection. The whole shop list is passed here,
                    // so the grid shows all shops after a clear.
                    if (mTempData!=null) {
                        mShopListAdapter.setSelectData(mTempData.getShops(), mTempShopIds);
                    }
                    if (mTempShopIds.size()>0){
                        open_all_shop.setText("");
                    }else{
                        open_all_shop.setText("全部");
                    }
                }
            });
            // Dialog fixed to the right edge, as wide as its content and full height, so it slides
            // in as a side panel; tapping outside closes it.
            dialog = new Dialog(getActivity(), R.style.DialogRight);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.RIGHT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
            dialogWindow.setAttributes(lp);
            dialog.show();
            // Each dismissal hides the soft keyboard that the price fields may have opened.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    hideAllInputMethod(getActivity(), choose_price_max, choose_price_min);
                }
            });

            // Returns false, so touches on the panel are not consumed here.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }else {
            // On a reused dialog the controls are restored from the committed fields, because an
            // earlier cancel may have left edited values in them.
            dialog.show();
            if (mTempData!=null&&mTempData.getShops().size()>0) {
                choose_shop.setVisibility(View.VISIBLE);
                open_all_shop.setVisibility(View.VISIBLE);
                tv_show_shop_name.setVisibility(View.VISIBLE);
            }else{
                choose_shop.setVisibility(View.GONE);
                open_all_shop.setVisibility(View.GONE);
                tv_show_shop_name.setVisibility(View.GONE);
                // With no shop data the grid is emptied so shops from an earlier area are not
                // shown.
                mShopListAdapter.setNewData(null);
            }
            if ( hasStock){
                iv_select.setImageResource(R.drawable.icon_smart_ecomm_select);
                iv_select.setSelected(true);
            }else{
                iv_select.setImageResource(R.drawable.icon_smart_ecomm_unselect);
                iv_select.setSelected(false);
            }
            // Committed prices are written back, e.g. after a submit of min 50 and max 20 the
            // fields show 20 and 50.
            if (!TextUtils.isEmpty(maxPrice)){
                choose_price_max.setText(maxPrice);
            }else{
                choose_price_max.setText("");
            }
            if (!TextUtils.isEmpty(minPrice)){
                choose_price_min.setText(minPrice);
            }else{
                choose_price_min.setText("");

            }
            if (mTempData!=null&&mTempData.getShops().size()>0) {

                // Keeps the expanded or collapsed state from the last visit; resetScreen sets it
                // back to collapsed.
                if (!isShowAllShop){

                    if(mTempData.getShops().size()>6){
                        mShopListAdapter.setSelectData(mTempData.getShops().subList(0, 6), mShopIds);
                    }else{
                        mShopListAdapter.setSelectData(mTempData.getShops(), mShopIds);
                    }
                    open_all_shop.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.down),null);
                    open_all_shop.setTextColor(getActivity().getResources().getColor(R.color.goods_99a0b6));
                }else{
                    mShopListAdapter.setSelectData(mTempData.getShops(), mShopIds);
                    open_all_shop.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_orange_arrow_up),null);
                    open_all_shop.setTextColor(getActivity().getResources().getColor(R.color.goods_f76b2d));

                }
            }

                // The temp list was just copied from the committed one, so the label matches the
                // committed selection.
                if (mTempShopIds.size()>0){
                    open_all_shop.setText("");
                }else{
                    open_all_shop.setText("全部");
                }
                tv_show_shop_name.setText(handleShopNameStr(mTempShopNames));


        }
    }


    /**
     * Joins up to three code parts with "|" and skips empty ones. The first part keeps only the
     * text after its first dash, e.g. ("3-100", null, "7") gives "100|7"; all parts empty give "".
     * The parameter names do not describe what callers pass: they pass a group key, a sub-area
     * value and a child value.
     */
    private String splicStr(String areaCode,String distance,String shopId){
        if (sb==null){
            sb = new StringBuilder();
        }
        // The shared builder is emptied first so the output of an earlier call does not carry
        // over.
        sb.delete(0,sb.length());
        if (!TextUtils.isEmpty(areaCode)){
            // split("-")[1] keeps only the segment between the first and second dash, e.g. "a-b-c"
            // gives "b"; a code without a dash is used as is.
            if (areaCode.contains("-")) {
                sb.append(areaCode.split("-")[1]);
            }else{
                sb.append(areaCode);
            }
        }
        if (!TextUtils.isEmpty(distance)) {
            sb.append("|").append(distance);
        }
        if (!TextUtils.isEmpty(shopId)){
            sb.append("|").append(shopId);
        }
        return sb.toString();
    }



    /**
     * Shared reset after an area choice: page 1, no sort, no stock, price or shop filter, shop
     * panel collapsed, then a fetch. The area, city, distance, keyword and coordinates are kept,
     * so callers set those before calling.
     */
    private void resetScreen(){
        page = 1;
        sorting=null;
        tv_sale.setSelected(false);
        tv_sale.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
        tv_price.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
        tv_screen.setTextColor(getActivity().getResources().getColor(R.color.goods_2f3856));
        // Both the filter tab and the price sort tab are returned to their normal icons.
        tv_screen.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_unscreen),null);tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.icon_price_normal),null);
        hasStock = false;
        maxPrice=null;
        minPrice=null;
        mShopIds.clear();
        mShopNames.clear();
        isShowAllShop = false;
        // The committed shop lists are now empty, so the request carries no shop filter.
        presenter.getNearbyGoodsList(areaCode,cityCode,distance,hasStock,key,lat,lon,maxPrice,minPrice,page,sorting,mShopIds,getActivity());
    }


    /**
     * Joins names with "、" and removes the last separator, e.g. ["A", "B"] gives "A、B"; an empty
     * list gives "".
     */
    private String handleShopNameStr(List<String> list){
        if (shopNameSb==null){
            shopNameSb = new StringBuilder();
        }
        shopNameSb.delete(0,shopNameSb.length());
        int size = list.size();
        for (int i=0;i<size;i++){
            shopNameSb.append(list.get(i)).append("、");
        }
        if (shopNameSb.length()>0){
            shopNameSb.deleteCharAt(shopNameSb.length()-1);
        }

        return shopNameSb.toString();



    }

    /**
     * 隐藏传入控件的软键盘
     */
    public static void hideAllInputMethod(Activity activity, View... editText) {
        // The keyboard is hidden by each view's window token, so passing every field covers
        // whichever one had focus.
        InputMethodManager mInputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        for (View v : editText) {
            mInputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Handles only the first usable fix and then unregisters, whether that fix succeeds or fails.
     */
    private JHLocationListener jhLocationListener = new JHLocationListener() {
        @Override
        public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {

            // A null fix shows the failure state but keeps listening, so a later fix can still
            // load data.
            if(locationInfo == null){
                JHToastUtils.showShortToast("定位失败");
                btn_location.setText("定位失败");
                lay_empty.setVisibility(View.VISIBLE);
                return;
            }
            // The filter bar and list are shown only once a location exists to build requests
            // from.
            ll_screen.setVisibility(View.VISIBLE);
            rv_good_list.setVisibility(View.VISIBLE);

            btn_location.setText(locationInfo.getDistrict());
            // The located district becomes areaCode and cityCode is cleared, so the first request
            // is scoped to the district plus the coordinates.
            areaCode = locationInfo.getAdCode();
            cityCode = null;
            lat = String.valueOf(locationInfo.getLatitude());
            lon = String.valueOf(locationInfo.getLongitude());


            // Stored as the fallback and current area code for the popup handlers and the
            // area-change screen.
            chooseAreaCode = locationInfo.getAdCode();
            // The filter data request treats the located district as level 3, using the same
            // "level-code" format as an area pick.
            presenter.getScreenData("3-"+areaCode);
            presenter.getNearbyGoodsList(areaCode,cityCode,distance,hasStock,key,lat,lon,maxPrice,minPrice,page,sorting,mShopIds,getActivity());

            // Unregistering here stops later fixes from overwriting an area the user picked
            // afterwards.
            LocationService.getInstance().unregisterListener(this);
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            // A location error shows the empty state and stops listening, leaving a manual area
            // pick as the way forward.
            lay_empty.setVisibility(View.VISIBLE);
            JHToastUtils.showShortToast(errorMsg);
            btn_location.setText("定位失败");
            LocationService.getInstance().unregisterListener(this);
        }

        @Override
        public void onComponentNotExisted() {
            // Same failure handling when no location component is present to give a fix.
            lay_empty.setVisibility(View.VISIBLE);
            JHToastUtils.showShortToast("组件未集成");
            btn_location.setText("定位失败");
            LocationService.getInstance().unregisterListener(this);
        }
    };
}
