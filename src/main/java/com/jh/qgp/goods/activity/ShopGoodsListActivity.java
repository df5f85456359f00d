/*
 * Shows one shop's goods in a pull-to-refresh grid, with sorting, price and stock filtering,
 * sharing and collecting the shop. Startup goes through the location permission check. Whether a
 * location fix is taken, times out or fails, loading ends in getInitInfo; a declined check ends in
 * getDefaultAddressInfo, and a denied permission request falls back to it as well.
 * ShopGoodsListController performs the loads and collect calls, with the paging mode and filters
 * kept in ShopGoodsListModel. Results come back as RefreshDataEvent and CollectEvent on the main
 * thread, and the handlers update the list, footer, no-data view and collect button. Filter
 * preferences are reset in onDestroy, so each opening starts unfiltered.
 */
package com.jh.qgp.goods.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jh.amapcomponent.mapgroup.impl.ILocationResultCallBack;
import com.jh.amapcomponent.mapgroup.utils.GetLocationUtils;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.framework.base.IBaseActivityController;
import com.jh.framework.base.IBaseModel;
import com.jh.qgp.base.BaseQGPGridViewActivity;
import com.jh.qgp.callback.ICommonGoodsListAction;
import com.jh.qgp.callback.IOrderByGoodsListAction;
import com.jh.qgp.callback.IOrderByViewCallback;
import com.jh.qgp.collect.CollectContacts;
import com.jh.qgp.contacts.ActionModeEnum;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.event.RefreshDataEvent;
import com.jh.qgp.goods.adapter.ShopGoodsListAdapter;
import com.jh.qgp.goods.callback.IChooseConditionViewCallback;
import com.jh.qgp.goods.control.ShopGoodsListController;
import com.jh.qgp.goods.dto.common.QueryActCommodityCDTO;
import com.jh.qgp.goods.dto.shop.CommodityListDTO;
import com.jh.qgp.goods.event.CollectEvent;
import com.jh.qgp.goods.impl.GoodsShowInterfaceImpl;
import com.jh.qgp.goods.model.ShopGoodsListModel;
import com.jh.qgp.goods.view.ChooseConditionView;
import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.utils.SharedPreferencesUtils;
import com.jh.qgp.view.OrderByView;
import com.jh.qgp.view.PullToRefreshViewBtp;
import com.jh.qgp.view.SmartECommShareView;
import com.pelmedor.commonlib.qgpgoodscomponent.R;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.util.List;

public class ShopGoodsListActivity extends BaseQGPGridViewActivity
        implements  ICommonGoodsListAction,
		IOrderByGoodsListAction, OnClickListener {

    /**
     * Assigned only in getIBaseController, so every use, including the one in onCreate, depends on
     * that method having run first.
     */
    private ShopGoodsListController mController;
    private ShopGoodsListModel shopGoodsListModel;
    /**
     * Assigned only in showListView; item clicks index into this same list.
     */
    private List<CommodityListDTO> goodListResDTOs;

    /** 分享到其他 */
    private SmartECommShareView smartECommShareView;

    /** 根视图 */
    private View root;

    /** 排序控件 */
    private OrderByView orderByView;
    /** 筛选控件 */
    private ChooseConditionView chooseConditionView;
    /** 遮盖背景 */
    private View backgroundView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mController is used right after super.onCreate with no assignment in between, so the
        // base onCreate must already have called getIBaseController.
        mController.initIntentData(this);
        currentView = LayoutInflater.from(this).inflate(R.layout.qgp_activity_shopgoodslist, null);
        setContentView(currentView);
        // When embedded as a fragment, the back button is hidden and the title is centred in its
        // parent instead.
        if (getIntent().getBooleanExtra("isfragment", false)){
            back.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            name.setLayoutParams(lp);
        }
        // The first data load is started only from the location or permission paths below, not
        // directly from onCreate.
        requestLocation();
        UmengUtils.onEvent( this, UmengConstant.hdygcy_task,
                UmengConstant.hdygcy_online_bug);
    }

    /**
     * 请求定位
     */
    public void requestLocation() {
        // Only coarse location permission is checked and requested here.
        int checkPermission = ContextCompat.checkSelfPermission(ShopGoodsListActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            // All three outcomes end in getInitInfo. Timeout and failure show a toast first, so
            // the list still loads without a fix.
            GetLocationUtils.getInstance(this).setiLocationResultCallBack(new ILocationResultCallBack() {
                @Override
                public void timeOut() {
                    BaseToastV.getInstance(ShopGoodsListActivity.this).showToastShort("定位失败");
                    getInitInfo();
                }

                @Override
                public void success() {
                    getInitInfo();
                }

                @Override
                public void fail() {
                    BaseToastV.getInstance(ShopGoodsListActivity.this).showToastShort("定位失败");
                    getInitInfo();
                }
            });
            // The callback is registered before getLocation, so the result reaches this activity's
            // callback.
            GetLocationUtils.getInstance(this).getLocation();
        } else {
            // Flag 0 requests the permission with request code 2000, which
            // onRequestPermissionsResult matches. Any other flag loads at once with the default
            // address.
            mController.showCheckDialog(this, 0, "商品搜索", new ShopGoodsListController.OnCallBackCheck() {
                @Override
                public void onCheckBack(int flag) {
                    if (flag == 0) {
                        ActivityCompat.requestPermissions(ShopGoodsListActivity.this,
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2000);
                    } else {
                        getDefaultAddressInfo();
                    }
                }
            });
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the STOP record sent in onPause.
        CoreApi.getInstance().collectData(null, CollectContacts.START, CollectContacts.GOODS_LIST);

    }
    @Override
    public void getViews() {
        // The adapter is created before super.getViews() runs. goodListResDTOs may still be null
        // here, until showListView hands the adapter a list.
        adapter = new ShopGoodsListAdapter(goodListResDTOs, this);
        super.getViews();
        root = findViewById(R.id.main);
        backgroundView = findViewById(R.id.qgp_commongoodslist_backgroud);
        orderByView = (OrderByView) findViewById(R.id.qgp_commongoodslist_choose);
    }

    @Override
    public void setViews() {
        super.setViews();
        collect.setVisibility(View.VISIBLE);
        name.setText(shopGoodsListModel.getShopName());
        smartECommShareView = new SmartECommShareView(this, root);
        // Types 0 to 2 show the progress dialog and start a load immediately; price sorts
        // ascending or descending depending on isAsc.
        orderByView.setCallback(new IOrderByViewCallback() {

            @Override
            public void orderByMessage(boolean isAsc, int oderByType) {
                // 0 默认，1 销量，2 价格，3 筛选
                if (oderByType == 0) {
                    ShowDialog(true);
                    mController.NorSort(null);
                } else if (oderByType == 1) {
                    ShowDialog(true);
                    salesSort();
                } else if (oderByType == 2) {
                    ShowDialog(true);
                    if (isAsc) {
                        priceSort();
                    } else {
                        mController.priceDescSort();
                    }
                }
                // Type 3 starts no load by itself; a load only starts once conditions are chosen
                // in the popup.
                if (oderByType == 3) {

                    // A new condition view and popup are built each time the filter is chosen.
                    chooseConditionView = new ChooseConditionView(
                            ShopGoodsListActivity.this, titlebar,
                            backgroundView, ChooseConditionView.SHOP);
                    chooseConditionView.getPopupWindow();
                    chooseConditionView
                            .setCallback(new IChooseConditionViewCallback() {

                                @Override
                                public void chooseConditionMessage(
                                        String appName, boolean isOnlyInStock,
                                        QueryActCommodityCDTO commodityCDTO) {
                                    shopGoodsListModel
                                            .setHasStock(commodityCDTO.isHasStock());
                                    double minPrice = commodityCDTO
                                            .getMinPrice();
                                    double maxPrice = commodityCDTO
                                            .getMaxPrice();

                                    // A bound of 0 is stored as null, meaning no bound. For
                                    // example, min 0 and max 100 give minPrice null and maxPrice
                                    // 100.
                                    if (minPrice == 0) {
                                        shopGoodsListModel.setMinPrice(null);
                                    } else {
                                        shopGoodsListModel
                                                .setMinPrice(minPrice);
                                    }

                                    if (maxPrice == 0) {
                                        shopGoodsListModel.setMaxPrice(null);
                                    } else {
                                        shopGoodsListModel
                                                .setMaxPrice(maxPrice);
                                    }
                                    // The filtered load then runs from the model values just set.
                                    ShowNoDataView(true, null);
                                    ShowDialog(true);
                                    moreChooseSort();
                                }
                            });
                }
            }
        });
    }

    @Override
    public void setListeners() {
        super.setListeners();
        sharetoOther.setOnClickListener(this);
        back.setOnClickListener(this);
        collect.setOnClickListener(this);
        qgp_nonetwork_clickagain.setOnClickListener(this);
        gridView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The clicked position indexes goodListResDTOs directly, so it must match the list
                // the adapter was last given.
                CommodityListDTO commodityListDTO = goodListResDTOs
                        .get(position);
                GoodsTransInfo mGoodsTrans = new GoodsTransInfo(commodityListDTO.getId(),commodityListDTO.getName(),commodityListDTO.getAppId(),commodityListDTO.isIsActiveCrowdfunding());

                GoodsShowInterfaceImpl.getInstance().gotoGoodsDetailActivity(ShopGoodsListActivity.this,mGoodsTrans);

            }
        });
    }

    @Override
    public IBaseModel getIBaseModel() {
        // A new model is created on each call, and this field is the activity's only reference to
        // it.
        shopGoodsListModel = new ShopGoodsListModel();
        return shopGoodsListModel;
    }

    @Override
    public IBaseActivityController getIBaseController() {
        mController = new ShopGoodsListController(this);
        return mController;
    }

    @Override
    public void salesSort() {
        this.mController.salesSort();
    }

    @Override
    public void priceSort() {
        this.mController.priceSort();
    }


    @Override
    public void moreChooseSort() {
        this.mController.moreChooseSort();
    }

    /**
     * Left empty: default ordering calls mController.NorSort directly rather than going through
     * this method.
     */
    @Override
    public void NorSort(Object object) {

    }

    @Override
    public void onClick(View v) {
        if (v == sharetoOther) {//分享到其他
            shareToOthers();
        } else if (v == collect) {
            // A user who is not logged in is sent to login. Otherwise isCollect decides between
            // adding and removing the collect.
            if (ILoginService.getIntance().isUserLogin()) {
                if (!isCollect) {
                    collect();
                    CoreApi.getInstance().collectData(null, CollectContacts.COLLECT,
                            CollectContacts.GOODS_LIST); // 收藏
                } else {
                    deleteCollect();
                }
            } else {
                LoginActivity.startLogin(this);
            }
        } else if (v == back) {

            finish();
        } else if (v==qgp_nonetwork_clickagain){

                // Retrying from the no-network view hides that view and reloads from the first
                // page.
                ShowDialog(true);
                no_netWork.setVisibility(View.GONE);
                getInitInfo();

        }

    }

    @Override
    public void getInitInfo() {
        ShowDialog(true);
        // Resetting pageIndex to 1 makes this a fresh load. The collect state is also queried, and
        // its answer arrives as a CollectEvent.
        shopGoodsListModel.pageIndex = 1;
        this.mController.getInitInfo();
        this.mController.isCollect();
    }
    /**
     * Same sequence as getInitInfo, but the controller uses the default address instead of the
     * located position.
     */
    void getDefaultAddressInfo() {
        ShowDialog(true);
        shopGoodsListModel.pageIndex = 1;
        this.mController.setDefaultAddressInfo();
        this.mController.isCollect();
    }

    @Override
    public void getInfoUp(final Object object) {
        this.mController.getInfoUp(object);
    }

    @Override
    public void getInfoDown(final Object object) {
        this.mController.getInfoDown(object);
    }

    /**
     * Pulling down reloads and hides the footer that belongs to page loading.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshViewBtp view) {
        getInfoDown(null);
        if (adapter != null) {
            ((ShopGoodsListAdapter) adapter).showFooterView(View.GONE);
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshViewBtp view) {
        getInfoUp(null);
    }

    /**
     * Handles every load result. The progress dialog and the no-data view are cleared first, then
     * set again depending on the outcome.
     */
    public void onEventMainThread(RefreshDataEvent event) {
        ShowDialog(false);
        ShowNoDataView(false, null);
        if (event.isSuccess()) {

            name.setText(shopGoodsListModel.getShopName());

            // NO_DATA stops auto loading and marks that no more pages exist.
            if (event.getErrorMsg() != null
                    && event.getErrorMsg().equals(RefreshDataEvent.NO_DATA)) {// 没有更多数据
                pullToRefreshView.onFooterRefreshComplete();
                isAutoLoadMore = false;
                pullToRefreshView.setNoAddMore(true);
                // The empty-list view appears only when the load was not a next-page load, so an
                // empty later page keeps the rows already shown.
                if (!ActionModeEnum.UP_LOAD.equals(shopGoodsListModel.getMode())) {
                    ShowNoDataView(true,
                            getResources().getString(R.string.qgp_data_list_null));
                }
            } else {
                // AUTO_DATA keeps auto loading on; any other success message turns it off.
                if (event.getErrorMsg() != null
                        && event.getErrorMsg().equals(RefreshDataEvent.AUTO_DATA)) {
                    isAutoLoadMore = true;
                    pullToRefreshView.setNoAddMore(false);
                } else {
                    isAutoLoadMore = false;
                    pullToRefreshView.setNoAddMore(true);
                }
                // Reached only when the result is not NO_DATA, so a NO_DATA result leaves the
                // displayed list untouched.
                showViewLoadSuccess();
            }
        } else {
            showViewLoadFailed(event.getErrorMsg());
        }
    }

    /**
     * 功能描述：接口调用成功显示正确内容
     */
    private void showViewLoadSuccess() {

        showListView(shopGoodsListModel.getGoodListResDTOs());
    }

    /**
     * 功能描述：将内容显示到listview上
     *
     * @param infos 本次加载的商品列表
     */
    private void showListView(List<CommodityListDTO> infos) {

        // A next-page load appends to the current list, or takes the loaded list when no earlier
        // load set one; other modes replace the list outright.
        if (ActionModeEnum.UP_LOAD.equals(shopGoodsListModel.getMode())) {
            pullToRefreshView.onFooterRefreshComplete();
            if (goodListResDTOs == null) {
                goodListResDTOs = infos;
            } else {
                // addAll extends the same list object the adapter holds, and the adapter is then
                // notified.
                goodListResDTOs.addAll(infos);
            }
        } else if (ActionModeEnum.DOWN_LOAD.equals(shopGoodsListModel.getMode())) {
            pullToRefreshView.onHeaderRefreshComplete();
            goodListResDTOs = infos;
        } else {
            goodListResDTOs = infos;
        }
        ((ShopGoodsListAdapter) adapter).setGoodListResDTOs(goodListResDTOs);
        adapter.notifyDataSetChanged();
    }

    /**
     * 功能描述: 接口调用失败显示异常页面
     * */
    private void showViewLoadFailed(String errMsg) {

        // On an initial load or reload failure, the message "无网络" shows the no-network view with
        // its retry button; any other message is shown as a toast.
        if (ActionModeEnum.INIT_LOAD.equals(shopGoodsListModel.getMode())
                || ActionModeEnum.RE_LOAD.equals(shopGoodsListModel.getMode())) {
            ShowDialog(false);
            if (!TextUtils.isEmpty(errMsg) && errMsg.equals("无网络")) {
                no_netWork.setVisibility(View.VISIBLE);
            } else {
                BaseToastV.getInstance(this).showToastShort(errMsg);
            }
        } else if (ActionModeEnum.UP_LOAD.equals(shopGoodsListModel.getMode())) {
            // pageIndex is accessed through the class, so it is static and shared by every model
            // instance. A failed next-page load steps it back by one, for example from 3 to 2.
            --ShopGoodsListModel.pageIndex;
            pullToRefreshView.onFooterRefreshComplete();
            BaseToastV.getInstance(this).showToastShort(errMsg);
        } else if (ActionModeEnum.DOWN_LOAD.equals(shopGoodsListModel.getMode())) {
            pullToRefreshView.onHeaderRefreshComplete();
            BaseToastV.getInstance(this).showToastShort(errMsg);
        } else {
            BaseToastV.getInstance(this).showToastShort(errMsg);
        }
    }

    @Override
    public void shareToOthers() {
        // 6 为店铺分享类型
        smartECommShareView.getShareDTO(
                shopGoodsListModel.getShopId(),
                shopGoodsListModel.getShopName(),
                6, 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open share window and consumes the key; only otherwise does default
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (smartECommShareView != null
                    && smartECommShareView.shareWin != null
                    && smartECommShareView.shareWin.isShowing()) {
                smartECommShareView.shareWin.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The filter preferences are reset to app name "全部", no price bounds and not only in
        // stock, so the next list starts unfiltered.
        SharedPreferencesUtils pre = new SharedPreferencesUtils(this);
        pre.setAppName("全部");
        pre.setAppNameList(null);
        pre.setAppNamePosition(0);
        pre.setMaxPrice(null);
        pre.setMinPrice(null);
        pre.setOnlyInStock(false);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is dismissed and dropped on pause. A later ShowDialog(true) handles whatever
        // the base class does when progressDialog is null.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }
        CoreApi.getInstance().collectData(null, CollectContacts.STOP, CollectContacts.GOODS_LIST);

    }
    /**
     * Set by the collect check, and flipped after each successful add or remove.
     */
    private boolean isCollect = false;
    public void onEventMainThread(CollectEvent event) {
        if (event.isSuccess()) {
            // A successful check marks the shop as collected only when the message equals
            // CollectEvent.COLLECT; any other message leaves the state as it was.
            if (event.getType() != null
                    && event.getType().equals(CollectEvent.COLLECT_CHECK)) {
                if (event.getErrorMsg() != null
                        && event.getErrorMsg().equals(CollectEvent.COLLECT)) {
                    collect.setSelected(true);
                    isCollect = true;
                }
            } else {
                // The toast and selection follow the state before the change. For example, false
                // leads to selected with "收藏成功", and isCollect then becomes true.
                if (!isCollect) {
                    collect.setSelected(true);
                    BaseToast.getInstance(this, "收藏成功").show();
                } else {
                    collect.setSelected(false);
                    BaseToast.getInstance(this, "取消收藏").show();
                }
                isCollect = !isCollect;
            }

        } else {
            // A failed check clears the collected state; a failed add or remove only shows its
            // error.
            if (event.getType() != null
                    && event.getType().equals(CollectEvent.COLLECT_CHECK)) {
                collect.setSelected(false);
                isCollect = false;
            } else {
                BaseToast.getInstance(this, event.getErrorMsg()).show();
            }
        }
    }

    @Override
    public void collect() {
        mController.collect();


    }

    @Override
    public void deleteCollect() {
        mController.deleteCollect();

    }

    @Override
    protected void showFootView() {
        // The footer is hidden while auto loading is on and shown once auto loading has stopped.
        if (adapter == null) {
            return;
        }
        if (isAutoLoadMore) {
            ((ShopGoodsListAdapter) adapter).showFooterView(View.GONE);
        } else {
            ((ShopGoodsListAdapter) adapter).showFooterView(View.VISIBLE);
        }
    }

    @Override
	public void finish() {
    	super.finish();
    }

    @Override
    public void finishAffinity() {
        super.finishAffinity();
    }

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 定位权限请求码，需与申请时一致
		if (requestCode == 2000) {
			//同意授权申请
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				GetLocationUtils.getInstance(this).setiLocationResultCallBack(new ILocationResultCallBack() {
					@Override
					public void timeOut() {
						BaseToastV.getInstance(ShopGoodsListActivity.this).showToastShort("定位失败");
						getInitInfo();
					}

					@Override
					public void success() {
						getInitInfo();
					}

					@Override
					public void fail() {
						BaseToastV.getInstance(ShopGoodsListActivity.this).showToastShort("定位失败");
						getInitInfo();
					}
				});
				GetLocationUtils.getInstance(this).getLocation();
			} else {
				getDefaultAddressInfo();
			}
		}
	}

}
