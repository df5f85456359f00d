/*
 * Lists a store's devices so that each one can be added as a live camera. onCreate reads the
 * store, credential and module values from the intent, gives them to the presenter, then asks for
 * the first page of devices and for the saved live titles. Tapping a row's add button remembers
 * that button and opens a title picker. Confirming a title submits the button's tagged device with
 * that title, and success marks the device added and redraws the list. Further pages come from the
 * footer pull, and finish reports to the caller whether anything was added.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.common.about.view.PullToRefreshViewH;
import com.jh.live.adapters.EZiveDeviceAdapter;
import com.jh.live.interfaces.IOnStateViewRefresh;
import com.jh.live.storeenter.dto.entity.ResStoreIdDto;
import com.jh.live.storeenter.dto.req.GetCameraDataRes;
import com.jh.live.storeenter.dto.resp.GetModuleInfoRes;
import com.jh.live.storeenter.dto.resp.ResApplyCommentDto;
import com.jh.live.storeenter.interfaces.IAddLiveCameraViewCallback;
import com.jh.live.storeenter.presenter.AddLiveCameraPresenter;
import com.jh.live.tasks.dtos.results.ResEZiveDeviceDataDto;
import com.jh.live.tasks.dtos.results.ResEZiveDeviceDto;
import com.jh.live.tasks.dtos.results.ResEZiveTokenDto;
import com.jh.live.tasks.dtos.results.ResGetSerialInventory;
import com.jh.live.tasks.dtos.results.ResLiveBoxChannel;
import com.jh.live.tasks.dtos.results.ResLiveTitleInfos;
import com.jh.live.tasks.dtos.results.ResStoreBindingDto;
import com.jh.live.views.SelectorDialog;
import com.jh.live.views.StoreStateView;
import com.jh.live.views.dtos.DataModel;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;

/**
 * 萤石云直播仪设备列表页
 */
public class EZiveDeviceListActivity extends StroreApplyBaseActivity implements View.OnClickListener,
        IAddLiveCameraViewCallback, PullToRefreshViewH.OnFooterRefreshListener, IOnStateViewRefresh,
        EZiveDeviceAdapter.IOnAddButtonClickListener {
    private TextView tv_title;
    private LinearLayout ll_ezive_device_list;
    private PullToRefreshViewH ptrv_device;
    private ListView lv_device;
    private EZiveDeviceAdapter mAdapter;
    private StoreStateView sv_state;
    /**
     * The presenter gets this activity for both constructor arguments, and its network results
     * come back through the IAddLiveCameraViewCallback methods implemented below.
     */
    private AddLiveCameraPresenter mPresenter = new AddLiveCameraPresenter(this, this);
    private String storeId;
    private int storeStatus;
    private SelectorDialog titleDialog;
    private ArrayList<ResLiveBoxChannel.Data> data;
    /**
     * The add button of the row being submitted. Its tag is cast to ResEZiveDeviceDataDto when
     * submitting and again on success, and it is set to null when the title dialog is cancelled.
     */
    private TextView mCurrentAddButton;
    /**
     * The name picked in the title dialog, sent along with the device in submitEZiveCamera.
     */
    private String mCurrentLiveTitle;
    private boolean mIsSaveSuccessed = false;//是否新增过 以便进行返回的时候刷新之前的页面

    /**
     * initData reads these extras back under the same keys, with cooperlayoutid stored as
     * "layoutId" and livelevelid as "levelId". The caller learns the outcome through requestCode
     * and the result set in finish.
     */
    public static void StartActivity(Activity activity, String storeId, int storeStatus, String appKey, String appSecret, String token, int requestCode,
                                     String moduleId, String cooperlayoutid, String livelevelid) {
        Intent intent = new Intent(activity, EZiveDeviceListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeStatus", storeStatus);
        intent.putExtra("appKey", appKey);
        intent.putExtra("appSecret",appSecret);
        intent.putExtra("token",token);
        intent.putExtra("moduleId",moduleId);
        intent.putExtra("layoutId",cooperlayoutid);
        intent.putExtra("levelId",livelevelid);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ezive_device_list);
        // The order matters: views must exist before listeners are attached, and initData starts
        // loading, which shows the loading view and later fills the list.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.lbl_title_ezive_device_list);
        ll_ezive_device_list = (LinearLayout) findViewById(R.id.ll_ezive_device_list);

        ptrv_device = (PullToRefreshViewH) findViewById(R.id.ptrv_device);
        // Called with true before the footer listener is attached in initListener; this screen
        // only handles footer (load-more) refresh.
        ptrv_device.setNoRefresh(true);
        lv_device = (ListView) findViewById(R.id.lv_device);
        mAdapter = new EZiveDeviceAdapter(this, this);
        lv_device.setAdapter(mAdapter);

        sv_state = (StoreStateView) findViewById(R.id.sv_state);
    }

    private void initListener() {
        findViewById(R.id.iv_return).setOnClickListener(this);

        sv_state.setOnStateViewRefresh(this);

        ptrv_device.setOnFooterRefreshListener(this);
    }

    private void initData() {
        // getExtras() is dereferenced directly, so the activity must be started with extras, as
        // StartActivity does.
        storeId = getIntent().getExtras().getString("storeId");
        storeStatus = getIntent().getExtras().getInt("storeStatus");
        String EZaliveAppKey = getIntent().getExtras().getString("appKey");
        String EZaliveAppSecret = getIntent().getExtras().getString("appSecret");
        String EZaliveToken = getIntent().getExtras().getString("token");
        String layoutId = getIntent().getStringExtra("layoutId");
        String moduleId = getIntent().getStringExtra("moduleId");
        String levelId = getIntent().getStringExtra("levelId");
        // All presenter setters run before initNetData, so the first list request starts only
        // after the presenter holds the store, credential and module values.
        mPresenter.setCooperlayOutId(layoutId);
        mPresenter.setModuleId(moduleId,levelId);
        mPresenter.setmStoreId(storeId);
        mPresenter.setmStoreStatus(storeStatus);
        mPresenter.setmAppKey(EZaliveAppKey);
        mPresenter.setmAppSecret(EZaliveAppSecret);
        mPresenter.setmEziveToken(EZaliveToken);
        initNetData();

        //顺带请求历史录入的直播标题
        mPresenter.getLiveTitleInfo(levelId, "");
    }

    @Override
    public void finish() {
        // Runs for the return button and for the system back key alike. It gives RESULT_OK if at
        // least one device was added during this visit, and RESULT_CANCELED otherwise.
        setResult(mIsSaveSuccessed ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_return) {
            finish();
        }
    }

    @Override
    public void onAddButtonClick(TextView btnAdd) {
        //弹出对话框
        mCurrentAddButton = btnAdd;
        showDialog();
    }

    /**
     * 提交直播仪数据
     */
    private void submitEZiveCamera() {
        // The button is null after the dialog is cancelled, and then nothing is submitted.
        if (mCurrentAddButton != null) {
            // The button's tag is expected to be the row's ResEZiveDeviceDataDto; it is passed
            // with the chosen title before submitLiveCameraEZive is called.
            mPresenter.setmInfo((ResEZiveDeviceDataDto)mCurrentAddButton.getTag(),mCurrentLiveTitle);
            mPresenter.submitLiveCameraEZive();
        }
    }

    public void showDialog() {
        // Stops the dialog from being shown on an activity that is being destroyed.
        if(this.checkThisIsDestory()==true){
            return ;
        }
        // The dialog is built once and reused. The presenter's title list goes to the wheel only
        // here, on the first build.
        if (titleDialog == null) {
            titleDialog = new SelectorDialog(this);
            titleDialog.setTitle("选择直播标题");
            Point point = new Point();
            // The screen width in pixels becomes the dialog's width.
            getWindowManager().getDefaultDisplay().getSize(point);
            titleDialog.setDisplayWidth(point.x);
            titleDialog.setCls(1);
            titleDialog.setFristWheelData(mPresenter.getTitleDatas(), "");
            titleDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    mCurrentAddButton = null;
                    titleDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel dataModel, DataModel subDataModel, DataModel cityDataModel) {
                    titleDialog.dismiss();
                    // If no title is selected, the dialog closes without submitting, and
                    // mCurrentAddButton stays set.
                    if (dataModel != null) {
                        mCurrentLiveTitle = dataModel.getName();
                        // The loading view is dismissed in submitCameraSuccessed,
                        // submitCameraFailed or submitEZiveTokenSuccessed.
                        showLoading();
                        submitEZiveCamera();
                    }
                }
            });
        }
        // Resets the wheel to its default position each time the dialog is shown.
        titleDialog.setFristWheelDefult();
        titleDialog.show();
    }

    @Override
    public void submitCameraSuccessed(ResApplyCommentDto dto) {
        // Dismissed before the destroyed check, so the loading view is cleared even when the rest
        // is skipped.
        dismissLoading();
        if(this.checkThisIsDestory()==true){
            return ;
        }
        // Makes finish return RESULT_OK, so the calling screen can refresh.
        mIsSaveSuccessed = true;
        ((ResEZiveDeviceDataDto)mCurrentAddButton.getTag()).setAdded(true);
        mAdapter.notifyDataSetChanged();
        BaseToastV.getInstance(this).showToastShort(dto.getMessage());
    }

    @Override
    public void submitCameraFailed(String msg, boolean isNoNetWork) {
        dismissLoading();
        if(this.checkThisIsDestory()==true){
            return ;
        }
        BaseToastV.getInstance(this).showToastShort(msg);
    }

    @Override
    public void refreshForNoData() {
        // The state views' retry for the no-data and no-network cases reloads the first page
        // through the same path used at start-up.
        initNetData();
    }

    @Override
    public void refreshForNoNetWork() {
        initNetData();
    }

    /**
     * 初始化数据
     */
    private void initNetData() {
        // Matched by dismissLoading in getEZiveListSuccessed and getEZiveListFailed.
        showLoading();
        mPresenter.initEZiveList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshViewH view) {
        //加载更多
        mPresenter.loadMoreEziveList();
    }

    @Override
    public void getEZiveListSuccessed(final ResEZiveDeviceDto data) {
        dismissLoading();
        if(this.checkThisIsDestory()==true){
            return ;
        }
        // The view changes are posted to the UI thread, whatever thread the callback arrives on.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLoadFinished();
                ll_ezive_device_list.setVisibility(View.VISIBLE);
                // Page 0 is the first load. An empty first page shows the no-data view, and a
                // non-empty one hides the state views and fills the list. On later pages an empty
                // result changes nothing, and data is appended only when present.
                if (data.getPage().getPage() == 0) {
                    if (data.getData() == null || data.getData().size() == 0) {
                        sv_state.setNoDataShow();
                    } else {
                        sv_state.hideAllView();
                        mAdapter.addDatas(data.getData());
                    }
                } else {
                    if (data.getData() != null && data.getData().size() > 0) {
                        mAdapter.addDatas(data.getData());
                    }
                }
            }
        });
    }

    @Override
    public void getEZiveListFailed(String msg, final boolean isNoNetWork) {
        dismissLoading();
        if(this.checkThisIsDestory()==true){
            return ;
        }
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLoadFinished();
                // The state view replaces the list only when nothing is loaded yet. A failed
                // load-more, for example with 20 rows already shown, keeps the rows and only shows
                // the toast.
                if (mAdapter.getCount() == 0) {
                    if (isNoNetWork) {
                        sv_state.setNoNetWorkShow();
                    } else {
                        sv_state.setNoDataShow();
                    }
                }
            }
        });
        // The toast is shown outside the runnable, on the calling thread, even when a state view
        // is also shown.
        BaseToastV.getInstance(this).showToastShort(msg);
    }

    /**
     * 底部下拉刷新后调用结束刷新
     */
    private void onLoadFinished(){
        // Ends the footer refresh animation after every list result, success or failure.
        if(ptrv_device!=null){
            ptrv_device.onFooterRefreshComplete();
        }
    }

    //以下是各种实现的相关方法
    @Override
    public void getSerialInventorySuccess(ResGetSerialInventory obj) {

    }

    /**
     * The empty callbacks are required by IAddLiveCameraViewCallback; this screen ignores their
     * results.
     */
    @Override
    public void getSerialInventoryFail(String msg) {

    }

    @Override
    public void getModuleInfoFail(String msg, boolean flag) {

    }

    @Override
    public void getModuleInfoSuccessed(GetModuleInfoRes obj) {

    }

    @Override
    public void getStoreBindingFailed(String msg, boolean flag) {

    }

    @Override
    public void getStoreBindingSuccessed(ResStoreBindingDto obj) {

    }

    @Override
    public void submitGbCameraSuccessed(ResApplyCommentDto dto, String cameraId) {

    }

    @Override
    public void setGbCameraSuccessed(ResApplyCommentDto dto, String cameraId) {

    }

    @Override
    public void getLiveTitleSuccessed(ResLiveTitleInfos data, String msg) {
        // A successful title reply needs no action here, because the presenter supplies the titles
        // later; only a failed reply is shown to the user.
        if (!data.isIsSuccess()) {
            if(this.checkThisIsDestory()==true){
                return ;
            }
            BaseToastV.getInstance(this).showToastShort(data.getMessage());
        }
    }

    @Override
    public void getLiveTitleFailed(String msg, boolean isNoNetWork) {
        if(this.checkThisIsDestory()==true){
            return ;
        }
        BaseToastV.getInstance(this).showToastShort(msg);
    }

    @Override
    public void getDVRAisleDataSuccessed(ResLiveBoxChannel data) {

    }

    @Override
    public void getDVRAisleDataFailed(String msg, boolean isNoNetWork) {

    }

    @Override
    public void getEditCameraSuccess(GetCameraDataRes obj) {

    }

    @Override
    public void getEditCameraFail(String msg, boolean flag) {

    }

    @Override
    public void getEZiveTokenSuccessed(ResEZiveTokenDto dto) {

    }

    @Override
    public void getEZiveTokenFailed(String msg, boolean isNoNetWork) {

    }

    @Override
    public void submitEZiveTokenSuccessed(ResStoreIdDto dto) {
        // The token-submit success is handled the same way as submitCameraSuccessed: the current
        // button's device is marked added and the list is redrawn.
        dismissLoading();
        if(this.checkThisIsDestory()==true){
            return ;
        }
        mIsSaveSuccessed = true;
        ((ResEZiveDeviceDataDto)mCurrentAddButton.getTag()).setAdded(true);
        mAdapter.notifyDataSetChanged();
        BaseToastV.getInstance(this).showToastShort(dto.getMessage());
    }

}
