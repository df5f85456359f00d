/*
 * Shows one store's details, choosing the layout from the "type" extra. For live-online inspection
 * it shows the store's pictures in a two-column grid; for IoT devices it shows a vertical device
 * list whose taps open a device-detail web page. The activity is given to the item adapters as
 * ItemClickBackListener. Its onItemClick leads to turnToItem, which asks
 * CoGovernanceImgListPresenter for the clicked picture's check and either uses a loaded one or
 * requests it. goToTask then posts an untrained check as an event, warns a blacklisted user, or
 * opens CoGovernanceManagerEditLandActivity. Refresh and load-more are switched off, so the list
 * comes only from the Intent.
 */
package com.jh.live.governance.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.governance.adapter.CoGovernanceGroupAdapter;
import com.jh.live.governance.adapter.CoGovernanceImgItemAdapter;
import com.jh.live.governance.adapter.CoGovernanceLotDeviceItemAllAdapter;
import com.jh.live.governance.adapter.StoreLotAndCheckInfoListAdapter;
import com.jh.live.governance.interfaces.CoGovernanceImgListInterface;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.model.CoStoreImage;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.governance.model.ItemCheck;
import com.jh.live.governance.net.LotDeviceAndCheckInfoRes;
import com.jh.live.governance.present.CoGovernanceImgListPresenter;
import com.jh.live.governance.view.StoreLotAndCheckInfoItemDecoration;
import com.jh.netstate.NetStateUtils;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.FullyGridLayoutManager;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class StoreLotAndCheckInfoListActivity extends JHFragmentActivity
        implements CoGovernanceGroupAdapter.ItemClickBackListener, CoGovernanceImgListInterface {

    private JHTitleBar titleBar;
    private String storeName;

    private TwinklingRefreshLayout twinklingRefreshLayout;
    private RecyclerView recyclerView;
    private PbStateView bleAddCarListError;

    private StoreLotAndCheckInfoListAdapter adapter;

    /**
     * 设备信息
     */
    LotDeviceAndCheckInfoRes.LotDeviceContentBean data1;

    /**
     * 巡店巡检
     */
    CoStoreImage data;

    /**
     * Holds a GovernanceType value; it defaults to LIVE_ONLINE when the extra is missing.
     */
    private int type;
    private CoGovernanceImgListPresenter mPresenter;
    /**
     * Set by turnToItem; onItemClick always passes 0.
     */
    private int nowClickPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_lot_check_info_list);
        storeName = getIntent().getStringExtra("storeName");
        // The single "data" extra is cast to CoStoreImage or LotDeviceContentBean depending on
        // type, so at most one of data and data1 is set. Any other type leaves both null, and
        // initData then sets no adapter.
        type = getIntent().getIntExtra("type", GovernanceType.LIVE_ONLINE.getValue());
        mPresenter = new CoGovernanceImgListPresenter(this);
        if (type == GovernanceType.LIVE_ONLINE.getValue()) {
            data = (CoStoreImage) getIntent().getSerializableExtra("data");
        } else if (type == GovernanceType.LOT_THINGS.getValue()) {
            data1 = (LotDeviceAndCheckInfoRes.LotDeviceContentBean) getIntent().getSerializableExtra("data");
        }
        // Order matters: initView binds the views that initData fills and initEvent wires.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        titleBar = (JHTitleBar) findViewById(R.id.store_lot_and_check_list_title);
        recyclerView = (RecyclerView) findViewById(R.id.store_lot_and_check_list_rv);
        twinklingRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.ble_store_lot_and_check_info_list_fresh);
        bleAddCarListError = (PbStateView) findViewById(R.id.store_lot_and_check_list_pb);
        //自定义头部
        ProgressLayout headerView = new ProgressLayout(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        // Overscroll, refresh and load-more are all disabled, so the custom header is never pulled
        // into view.
        twinklingRefreshLayout.setOverScrollRefreshShow(false);
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.setEnableRefresh(false);
        titleBar.setTitleText(storeName);
    }

    private void initData() {
        if (data != null) {
            // The grid has two columns and scrolls vertically only.
            FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(gridLayoutManager);

            // The grid is fed with the store's pictures from data.getPictures().
            CoGovernanceImgItemAdapter adapter = new CoGovernanceImgItemAdapter(data.getPictures(), 0
                    , this, this, true);
            recyclerView.setAdapter(adapter);
        } else if (data1 != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The item decoration is added only on the device-list path.
            recyclerView.addItemDecoration(new StoreLotAndCheckInfoItemDecoration());

            CoGovernanceLotDeviceItemAllAdapter adapter = new CoGovernanceLotDeviceItemAllAdapter(data1.getEquList(), 0
                    , this, this, true);
            recyclerView.setAdapter(adapter);

            // The detail URL joins the PatrolCheckRipxAddress base with the tapped device's sn and
            // storeId and the current user name; the jhParams list and the flags are passed
            // literally.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This local JHWebViewData shadows the field named data, which is why the
                    // device list is reached through StoreLotAndCheckInfoListActivity.this.data1.
                    JHWebViewData data = new JHWebViewData();
                    data.setUrl(AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress") + "ui/moblie/#/IOTEquipmentDetail?sn=" + StoreLotAndCheckInfoListActivity.this.data1.getEquList().get(position).getSn() + "&jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&isX5=1&hidjhnavigation=1&userName=" + ContextDTO.getUserName() + "&storeId=" + StoreLotAndCheckInfoListActivity.this.data1.getEquList().get(position).getStoreId());
                    JHWebReflection.startJHWebview(StoreLotAndCheckInfoListActivity.this, data);
                }
            });
        }
    }

    @Override
    public void onItemClick(int groupPosition, int itemPosition) {
        // The group index is ignored: clickPosition is fixed at 0, and itemPosition becomes the
        // presenter's click index.
        turnToItem(0, itemPosition);
    }

    public void turnToItem(int clickPosition, int position) {
        nowClickPosition = clickPosition;
        // When offline, it shows a toast and returns before the presenter's click index is
        // changed.
        if (!NetStateUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.setClickIndex(position);
        // A check already loaded successfully is reused directly. Otherwise it shows loading and
        // requests the result, and the presenter's reply is handled in isBlackListSuccess.
        if (mPresenter.getItemCheck() == null || !mPresenter.getItemCheck().isLoadSuccess()) {
            showLoading();
            mPresenter.getTrainResult();
        } else {
            goToTask(mPresenter.getItemCheck());
        }
    }

    private void goToTask(ItemCheck itemCheck) {
        // Not being trained is tested before being blacklisted: an untrained check is posted on
        // EventControler for a subscriber, and nothing else happens here.
        if (!itemCheck.isTrained()) {
            EventControler.getDefault().post(itemCheck);
            return;
        } else if (itemCheck.isBlack()) {
            Toast toast = Toast.makeText(this, "你已被关进小黑屋，不可继续操作", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // Opens the edit page with the presenter's click index and the full picture list of the
        // store.
        CoGovernanceManagerEditLandActivity.startActivity(this, mPresenter.getClickIndex(), data.getPictures());
    }


    private void initEvent() {
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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

    @Override
    public void isBlackListSuccess(ItemCheck itemCheck) {
        // Goes through the same goToTask steps as a cached check in turnToItem.
        goToTask(itemCheck);
    }

    @Override
    public void hideLoad() {
        // Ends the loading indicator started in turnToItem.
        hideLoading();
    }

    private void requestData(boolean isRefresh) {

    }

    @Override
    public void loadGroupListSuccess(List<CoStoreImage> list) {

    }

    @Override
    public void loadListSuccess(List<CoImage> list) {

    }

    @Override
    public void loadLotDevicesSuccess(List<LotDeviceAndCheckInfoRes.LotDeviceContentBean> list) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void setDataTime(String time) {

    }

    @Override
    public Context getViewContext() {
        return null;
    }
}
