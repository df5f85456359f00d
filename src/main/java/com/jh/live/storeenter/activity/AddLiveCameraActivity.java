/*
 * Lets the user add or edit a live camera for one store place. The user picks a device type,
 * enters or scans a serial number, chooses a live title and, for one type, adds work-time periods,
 * then submits. checkItem records the chosen type as a value from 0 to 5, and onConfimClick sends
 * the submit to the matching AddLiveCameraPresenter call. The presenter answers through the
 * IAddLiveCameraViewCallback methods here, which dismiss loading and then show a message or open a
 * follow-up screen. Type 5 first binds the device through the SMBCloud SDK before the normal
 * submit, and mIsSaveSuccessed decides the result code that finish returns to the caller.
 */
package com.jh.live.storeenter.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.component.getImpl.ImplerControl;
import com.jh.deviceinterface.model.DeviceDataFrushEvent;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.activitys.ChannnelListActivity;
import com.jh.live.activitys.EZiveDeviceListActivity;
import com.jh.live.activitys.SmartConfigActivityKt;
import com.jh.live.activitys.StoreApplyHelpActivity;
import com.jh.live.activitys.StroreApplyBaseActivity;
import com.jh.live.storeenter.dto.entity.AddGloableCameraItem;
import com.jh.live.storeenter.dto.entity.ResStoreIdDto;
import com.jh.live.storeenter.dto.req.GetCameraDataRes;
import com.jh.live.storeenter.dto.resp.GetModuleInfoRes;
import com.jh.live.storeenter.dto.resp.ResApplyCommentDto;
import com.jh.live.storeenter.interfaces.IAddLiveCameraViewCallback;
import com.jh.live.storeenter.presenter.AddLiveCameraPresenter;
import com.jh.live.storeenter.utils.CustomerDateTimeDialogUtil;
import com.jh.live.storeenter.utils.DataString;
import com.jh.live.storeenter.utils.DeviceNewType1ListDto;
import com.jh.live.storeenter.utils.DeviceTempNewListAdapter;
import com.jh.live.storeenter.utils.OnDateTimeChoiceListener;
import com.jh.live.storeenter.utils.PatrolDateTime;
import com.jh.live.storeenter.utils.StoreType;
import com.jh.live.tasks.dtos.TPLINKConfirmDto;
import com.jh.live.tasks.dtos.results.ResEZiveDeviceDto;
import com.jh.live.tasks.dtos.results.ResEZiveTokenDto;
import com.jh.live.tasks.dtos.results.ResGetSerialInventory;
import com.jh.live.tasks.dtos.results.ResLiveBoxChannel;
import com.jh.live.tasks.dtos.results.ResLiveTitleInfos;
import com.jh.live.tasks.dtos.results.ResStoreBindingDto;
import com.jh.live.views.SelectorDialog;
import com.jh.live.views.dtos.DataModel;
import com.jh.publicintelligentsupersion.views.FullyLinearLayoutManager;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.system.application.AppSystem;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.util.SMBCloudSDKCommonUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as its own click listener, presenter view callback and date-time choice listener. Both the
 * presenter and CustomerDateTimeDialogUtil therefore report back into this same instance.
 */
public class AddLiveCameraActivity extends StroreApplyBaseActivity implements View.OnClickListener, IAddLiveCameraViewCallback, OnDateTimeChoiceListener {

    private LinearLayout ll_device_sn;
    private EditText et_device_sn;
    private LinearLayout ll_live_title;
    private TextView tv_live_title_content;
    private TextView tv_live_type_content;
    private LinearLayout ll_appkey;
    private EditText et_appkey;
    private LinearLayout ll_appsecret;
    private EditText et_appsecret;
    private TextView tv_appkey_secret_hint;

    private View v_live_line;

    private TextView ed_live_num;
    private LinearLayout ll_live_num;

    private View line1;
    private View line2;
    private View line3;
    private LinearLayout ll_confim_cancel_appkey;
    private TextView tv_title;
    private AddLiveCameraPresenter mPresenter;
    private SelectorDialog snDialog;
    private SelectorDialog titleDialog;
    /**
     * Set to true by a successful save, or by an OK result from the EZive or channel list screens.
     * finish turns it into RESULT_OK; otherwise the caller gets RESULT_CANCELED.
     */
    private boolean mIsSaveSuccessed = false;
    /**
     * Holds the selected device type: 0 liveJHCamera, 1 liveEZVIZ, 2 liveJHRecorder, 3
     * liveGbDevice, 4 liveGbTerrace, 5 liveTpCamera. The type dialog sets it, and initView and
     * getEditCameraSuccess can also set it. The confirm button and onConfimClick branch on this
     * value.
     */
    private int checkItem = 0;
    private SelectorDialog typeDialog;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. REQUEST_CHANNEL_LIST
     * is also handed to ShowGloableLiveCameraActivity and ChannnelListActivity, so an OK from
     * either one marks the save.
     */
    private static final int REQUEST_QRCODE = 1;
    private static final int REQUEST_EZIVE_LIST = 2;
    private static final int REQUEST_CHANNEL_LIST = 3;
    /**
     * The second password that addTPLINKDevice tries after a password error or -40414. Comparing
     * the current password against it limits the retry to one round.
     */
    private static final String TPLINK_PWD = "YOUR_TPLINK_PASSWORD";
    /**
     * Read from the intent in initData. It is also passed to the presenter again before each type
     * 3 or type 4 submit.
     */
    String storeId;
    private String placeId;
    private String levelId;
    /**
     * isEdit and liveId arrive only through the ten-argument StartActivity. With the shorter
     * overload, isEdit reads false and liveId reads null.
     */
    private boolean isEdit;
    private String liveId;
    /**
     * Emptied and refilled by getModuleInfoSuccessed. It is turned into wheel entries only the
     * first time the type dialog is built.
     */
    private ArrayList<GetModuleInfoRes.InfoList> liveTypeList = new ArrayList<>();
    private ImageView iv_device_type_arrow;

    private RecyclerView device_recycler;
    private RelativeLayout device_temp_add;


    /**
     * Work-time periods for the liveGbDevice type. onDateChoice and getEditCameraSuccess append to
     * it, and the add button caps it at 10. The whole list goes to the type 3 add or edit call.
     */
    private ArrayList<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimeList = new ArrayList<>();
    private DeviceTempNewListAdapter tempListAdapter;

    /**
     * getLiveTitleSuccessed also overwrites levelId with the level the presenter returns, so the
     * last writer wins.
     */
    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    /**
     * Opens the screen in add mode. storeType travels as its int state and is mapped again in
     * initData. The caller receives RESULT_OK under request only if something was saved.
     */
    public static void StartActivity(Activity act, String storeId, StoreType storeType, String moduleId, String cooperlayOutId, int request, String levelId, String placeId) {
        Intent intent = new Intent(act, AddLiveCameraActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType.getState());
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("cooperlayOutId", cooperlayOutId);
        intent.putExtra("levelId", levelId);
        intent.putExtra("placeId", placeId);
        act.startActivityForResult(intent, request);
    }

    /**
     * Uses the same extras plus isEdit and liveId. With isEdit true, initData loads the camera
     * through getDeviceInfo(liveId) and the screen switches to edit mode.
     */
    public static void StartActivity(Activity act, String storeId, StoreType storeType, String moduleId, String cooperlayOutId, int request, String levelId, String placeId, boolean isEdit, String id) {
        Intent intent = new Intent(act, AddLiveCameraActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType.getState());
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("cooperlayOutId", cooperlayOutId);
        intent.putExtra("levelId", levelId);
        intent.putExtra("placeId", placeId);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("liveId", id);
        act.startActivityForResult(intent, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_live_camera);
        // The order matters here. Registration comes before any request can answer with an event,
        // initView binds the views that initListener and initData use, and initData sends the
        // network requests last.
        EventControler.getDefault().register(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(R.string.lbl_title_add_camera);

        ImageView iv_return = findViewById(R.id.iv_return);
        iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());

        iv_device_type_arrow = findViewById(R.id.iv_device_type_arrow);
        iv_device_type_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());

        ImageView ivLiveTitleArrow = findViewById(R.id.iv_live_title_arrow);
        ivLiveTitleArrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());

        ll_device_sn = findViewById(R.id.ll_device_sn);
        et_device_sn = findViewById(R.id.et_device_sn);
        ll_live_title = findViewById(R.id.ll_live_title);
        tv_live_title_content = findViewById(R.id.tv_live_title_content);

        tv_live_type_content = findViewById(R.id.tv_live_type_content);

        ll_appkey = findViewById(R.id.ll_appkey);
        et_appkey = findViewById(R.id.et_appkey);
        ll_appsecret = findViewById(R.id.ll_appsecret);
        et_appsecret = findViewById(R.id.et_appsecret);
        tv_appkey_secret_hint = findViewById(R.id.tv_appkey_secret_hint);

        line1 = findViewById(R.id.v_line1);
        line2 = findViewById(R.id.v_line2);
        line3 = findViewById(R.id.v_line3);

        v_live_line = findViewById(R.id.v_live_line);

        ed_live_num = findViewById(R.id.ed_live_num);
        ll_live_num = findViewById(R.id.ll_live_num);
        ll_confim_cancel_appkey = findViewById(R.id.ll_confim_cancel_appkey);

        device_temp_add = findViewById(R.id.device_temp_add);

        device_recycler = findViewById(R.id.device_recycler);
        // The work-time list sits inside the form, so it uses a vertical FullyLinearLayoutManager.
        // The default item animator is given a 300 ms change animation.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        device_recycler.getItemAnimator().setChangeDuration(300);
        device_recycler.setLayoutManager(linearLayoutManager);


        // selected apps default to the TPLINK camera type
        if("YOUR_APP_ID_A".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "YOUR_APP_ID_B".equals(AppSystem.getInstance().getAppConfigAppId())){
            tv_live_type_content.setText("TPLINK");
            // Type 5 makes the confirm button bind the device through the SMBCloud SDK. The other
            // apps keep checkItem at 0 with the default label.
            checkItem = 5;
        } else {
            tv_live_type_content.setText("艾可摄像机");
        }

    }

    private void initListener() {
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.iv_qrcode).setOnClickListener(this);
        tv_live_type_content.setOnClickListener(this);
        tv_live_title_content.setOnClickListener(this);
        tv_appkey_secret_hint.setOnClickListener(this);
        findViewById(R.id.iv_group_add).setOnClickListener(this);
        findViewById(R.id.tv_confim).setOnClickListener(this);
        findViewById(R.id.device_temp_add).setOnClickListener(this);


        // The adapter is created after initView has set the layout manager. It is given
        // workTimeList again each time that list changes.
        tempListAdapter = new DeviceTempNewListAdapter(this);
        device_recycler.setAdapter(tempListAdapter);
    }

    private void initData() {
        // getExtras() is used directly, so the screen expects the extras that StartActivity puts
        // in. The later getStringExtra calls return null for any extra that is missing.
        storeId = this.getIntent().getExtras().getString("storeId");
        int storeState = this.getIntent().getExtras().getInt("storeType");
        String moduleId = this.getIntent().getExtras().getString("moduleId");
        String cooperlayOutId = this.getIntent().getExtras().getString("cooperlayOutId");

        levelId = getIntent().getStringExtra("levelId");
        placeId = getIntent().getStringExtra("placeId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        liveId = getIntent().getStringExtra("liveId");
        // The presenter is created and given the store id, status, module, layout and level before
        // any request goes out. Those requests depend on these values.
        mPresenter = new AddLiveCameraPresenter(this, this);
        mPresenter.getModel();
        mPresenter.setmStoreId(storeId);
        // The claim, perfected and claimed states are all sent to the presenter as AUDIT, and
        // other states pass through unchanged. For example, a CLAIMED store ends up with
        // setmStoreStatus(AUDIT.getState()).
        if (storeState == StoreType.CLAIM.getState()) {
            storeState = StoreType.AUDIT.getState();
        } else if (storeState == StoreType.PERFECTED.getState()) {
            storeState = StoreType.AUDIT.getState();
        } else if (storeState == StoreType.CLAIMED.getState()) {
            storeState = StoreType.AUDIT.getState();
        }
        mPresenter.setmStoreStatus(storeState);
        mPresenter.setModuleId(moduleId, levelId);
        mPresenter.setCooperlayOutId(cooperlayOutId);
        // One loading indicator covers the two requests below. initRequestCount starts at 2 to
        // match them, and the edit lookup for liveId is not counted.
        showLoading();
        mPresenter.getLiveTitleInfo(placeId);
        mPresenter.getModuleInfo(placeId);
        if (isEdit) {
            tv_title.setText("编辑摄像头");
            mPresenter.getDeviceInfo(liveId);
        }
    }

    @Override
    public void finish() {
        // Every exit path, including the back icon, reports the result through here.
        this.setResult(mIsSaveSuccessed ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. A scan fills the SN field when its text is not empty. An OK
        // from the EZive or channel list only sets the save flag, so the caller sees RESULT_OK
        // once this screen closes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_QRCODE) {
                if (data != null) {
                    String qrCode = data.getStringExtra("result_qrcode");
                    if (!TextUtils.isEmpty(qrCode)) {
                        et_device_sn.setText(qrCode);
                    }
                }
            } else if (requestCode == REQUEST_EZIVE_LIST) {
                mIsSaveSuccessed = true;
            } else if (requestCode == REQUEST_CHANNEL_LIST) {
                mIsSaveSuccessed = true;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Sends each click by view id; ids not listed here are ignored.
        int viewId = v.getId();
        if (viewId == R.id.iv_return) {
            finish();
        } else if (viewId == R.id.iv_qrcode) {
            gotoQRCodeActivity();
        } else if (viewId == R.id.tv_live_title_content) {
            showTitleDialog();

        } else if (viewId == R.id.tv_live_type_content) {
            showTypeDialog(liveTypeList);

        } else if (viewId == R.id.tv_appkey_secret_hint) {
            StoreApplyHelpActivity.startActiviy(this, "page_obtain_key");
        } else if (viewId == R.id.tv_confim) {
            // TPLINK devices are bound through the TPLINK SDK first
            if (checkItem == 5) {
                // Both the SN and the title must be filled in before binding. Each missing field
                // stops the submit with a dialog.
                if (TextUtils.isEmpty(et_device_sn.getText().toString())) {
                    showDialog("请输入设备SN号！");
                    return;
                }
                if (TextUtils.isEmpty(tv_live_title_content.getText().toString())) {
                    showDialog("请选择直播标题！");
                    return;
                }
                showLoading();
                // The trimmed SN must pass the SDK's QR-code check. A valid code is bound with the
                // default password literal, and the final submit waits for addTPLINKDevice's
                // callback, so this branch returns without calling onConfimClick.
                if (SMBCloudSDKCommonUtils.isTPQrCodeValid(et_device_sn.getText().toString().trim())) {
                    showLoading();
                    addTPLINKDevice(et_device_sn.getText().toString().trim(), "YOUR_TPLINK_DEFAULT_PASSWORD");
                    return;
                } else {
                    dismissLoading();
                    BaseToastV.getInstance(AddLiveCameraActivity.this).showToastLong("设备信息错误，请重试");
                    return;
                }
            } else {
                // Every type other than 5 submits directly.
                onConfimClick();
            }
        } else if (viewId == R.id.iv_group_add) {
            // Loads the store's bound devices. getStoreBindingSuccessed then opens the SN picker.
            showLoading();
            mPresenter.getStoreBindInfo();
        } else if (viewId == R.id.device_temp_add) {
            // Allows at most 10 periods: with 10 already listed, the dialog is not opened. The
            // chosen times come back through onDateChoice on this activity.
            if (workTimeList != null && workTimeList.size() >= 10) {
                JHToastUtils.showLongToast("最多添加10条检测时段");
                return;
            }
            CustomerDateTimeDialogUtil mCustomerDateTimeDialogUtil = new CustomerDateTimeDialogUtil();
            PatrolDateTime dataTime1 = new PatrolDateTime();
            mCustomerDateTimeDialogUtil.showPatrolPow(AddLiveCameraActivity.this, device_temp_add, AddLiveCameraActivity.this, dataTime1);
        }
    }

    private void changeLiveNumLineUi(boolean isVisible) {
        // Shows or hides the channel-count row and its divider together. Only liveGbTerrace (type
        // 4) turns them on, and type 4 sends the typed count as the fourth submit argument.
        int visible = isVisible ? View.VISIBLE : View.GONE;
        v_live_line.setVisibility(visible);
        ll_live_num.setVisibility(visible);
    }

    private void gotoQRCodeActivity() {
        // The scanner is looked up at runtime by component and interface name. If no
        // implementation is registered, a toast appears instead. A scan comes back under
        // REQUEST_QRCODE.
        Object object = ImplerControl.getInstance().getImpl("qrcode", "IStartQRcodeActivity", null);
        if (null != object) {
            IStartQRcodeActivity activity = (IStartQRcodeActivity) object;
            activity.startQRcodeActivityForResult(this, REQUEST_QRCODE);
        } else {
            BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort("未集成二维码扫描功能！");
        }
    }

    /**
     * Event-bus handler: any AddGloableCameraItem that is posted closes this screen. The result
     * code comes from mIsSaveSuccessed as it stands at that moment.
     */
    public void onEventMainThread(AddGloableCameraItem data) {
        this.finish();
    }

    /**
     * Event-bus handler for a type 5 confirmation. Success continues with the normal submit, a
     * failure shows the already-bound message, and a null event shows a retry message.
     */
    public void onEventMainThread(TPLINKConfirmDto data) {
        if (data != null) {
            if (data.isSuccess()) {
                onConfimClick();
            } else {
                BaseToastV.getInstance(AddLiveCameraActivity.this).showToastLong("该设备已被绑定");
            }
        } else {
            BaseToastV.getInstance(AddLiveCameraActivity.this).showToastLong("添加失败，请重试");
        }
    }

    private void onConfimClick() {
        showLoading();
        // Types 0 and 5 share one submit with the SN, title and place. Type 1 first requests a
        // token from the app key and secret, and getEZiveTokenSuccessed then opens the device
        // list. Type 2 stores the SN as the DVR serial before calling getHardDiskBox.
        if (checkItem == 0 || checkItem == 5) {
            mPresenter.submitLiveCameraJH(et_device_sn.getText().toString().trim(), tv_live_title_content.getText().toString(), placeId);
        } else if (checkItem == 1) {
            mPresenter.getEZiveToken(et_appkey.getText().toString().trim(), et_appsecret.getText().toString().trim());
        } else if (checkItem == 2) {
            mPresenter.setDVRSERNO(et_device_sn.getText().toString().trim());
            mPresenter.getHardDiskBox();
        } else if (checkItem == 3) {

            // Type 3 sets the store id again. In add mode it submits with mode "1" and the work
            // times; in edit mode it updates camera liveId with the same data plus the store id.
            mPresenter.setmStoreId(storeId);
            if (!isEdit) {
                mPresenter.submitGloableLiveCameraJH(et_device_sn.getText().toString().trim(),
                        tv_live_title_content.getText().toString(), "1",
                        "", placeId, workTimeList);
            } else {
                mPresenter.SetTpDevice(et_device_sn.getText().toString().trim(),
                        tv_live_title_content.getText().toString(), "1",
                        "", placeId, workTimeList, storeId, liveId);

            }


        } else if (checkItem == 4) {
            // Type 4 sends no title, mode "2", the typed channel count and an empty work-time
            // list. submitGbCameraSuccessed later branches on that mode.
            mPresenter.setmStoreId(storeId);
            mPresenter.submitGloableLiveCameraJH(et_device_sn.getText().toString().trim(),
                    "", "2",
                    ed_live_num.getText().toString().trim(), placeId, new ArrayList<>());
        }


    }

    @Override
    public void submitCameraSuccessed(ResApplyCommentDto dto) {
        // Loading is dismissed before the destroyed check, so the indicator closes even when the
        // activity is going away. Then the save is marked and the screen closes with RESULT_OK.
        this.dismissLoading();
        if (checkThisIsDestory())
            return;
        mIsSaveSuccessed = true;
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(dto.getMessage());
        this.finish();
    }

    @Override
    public void submitGbCameraSuccessed(ResApplyCommentDto dto, String type) {
        this.dismissLoading();
        if (checkThisIsDestory())
            return;
        mIsSaveSuccessed = true;
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(dto.getMessage());
        // type is the mode that was sent with submitGloableLiveCameraJH. "1" (type 3) opens the
        // result screen with the SN only. Any other mode (type 4) also passes the channel count,
        // the store data and REQUEST_CHANNEL_LIST. In both cases this screen stays open.
        if (type.equals("1")) {
            ShowGloableLiveCameraActivity.StartActivity(this, et_device_sn.getText().toString().trim(), true, 1);
        } else {
            mPresenter.setDVRSERNO(et_device_sn.getText().toString().trim());
            ShowGloableLiveCameraActivity.StartActivity(this, et_device_sn.getText().toString().trim(), true, 2, ed_live_num.getText().toString().trim(), storeId, mPresenter.getmStoreStatus(),
                    mPresenter.getModuleId(), mPresenter.getCooperlayOutId(), REQUEST_CHANNEL_LIST, levelId);

        }

    }

    @Override
    public void submitCameraFailed(String errmsg, boolean isJsonError) {
        this.dismissLoading();
        // isJsonError chooses a short toast, which is skipped once the activity is destroyed.
        // Other errors go to showDialog, which does its own destroyed check.
        if (isJsonError) {
            if (checkThisIsDestory())
                return;
            BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(errmsg);
        } else {
            showDialog(errmsg);
        }
    }

    @Override
    public void getEZiveTokenSuccessed(ResEZiveTokenDto dto) {
        this.dismissLoading();
        // Passes the typed key and secret plus the returned access token to the device list under
        // REQUEST_EZIVE_LIST. An OK result from that list later marks the save.
        EZiveDeviceListActivity.StartActivity(this, mPresenter.getmStoreId(), mPresenter.getmStoreStatus(), et_appkey.getText().toString().trim(), et_appsecret.getText().toString().trim(), dto.getData().getAccessToken(), REQUEST_EZIVE_LIST,
                mPresenter.getModuleId(), mPresenter.getCooperlayOutId(), levelId);
    }

    @Override
    public void getEZiveListSuccessed(ResEZiveDeviceDto dto) {

    }

    @Override
    public void getEZiveListFailed(String errmsg, boolean isJsonError) {

    }

    @Override
    public void getEZiveTokenFailed(String errmsg, boolean isJsonError) {
        this.dismissLoading();
        if (checkThisIsDestory())
            return;
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(errmsg);
    }

    @Override
    public void submitEZiveTokenSuccessed(final ResStoreIdDto dto) {

    }

    private void showDialog(String message) {
        // A single-button message dialog. Nothing is shown once the activity is being destroyed.
        if (checkThisIsDestory())
            return;
        CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(this);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    @Override
    protected void onDestroy() {
        // Before teardown, posts a DeviceDataFrushEvent that carries a page-reload script for any
        // subscriber that refreshes its view.
        EventControler.getDefault().post(new DeviceDataFrushEvent("javascript:reloadPage()"));
        super.onDestroy();
    }

    @Override
    public void getLiveTitleSuccessed(ResLiveTitleInfos dto, String levelId) {
        // Counts one startup request as done and keeps the level id the presenter hands back. An
        // unsuccessful dto only shows its message.
        this.levelId = levelId;
        initRequestCount--;
        hideDialog();
        if (!dto.isIsSuccess()) {
            if (checkThisIsDestory())
                return;
            BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(dto.getMessage());
        }
    }

    private void hideDialog() {
        // Dismisses loading only after both startup requests have answered, whether they succeeded
        // or failed. For example, titles fail (2 → 1) and loading stays; module info then succeeds
        // (1 → 0) and loading closes.
        if (initRequestCount == 0) {
            dismissLoading();
        }
    }

    @Override
    public void getLiveTitleFailed(String errmsg, boolean isJsonError) {
        initRequestCount--;
        hideDialog();
        if (checkThisIsDestory())
            return;
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(errmsg);
    }

    /**
     * Starts at 2, one for the title request and one for the module request sent in initData. Each
     * of their four callbacks lowers it by one.
     */
    private int initRequestCount = 2;

    private void showTypeDialog(ArrayList<GetModuleInfoRes.InfoList> list) {
        // The dialog is built once and cached. Its wheel entries are copied from list on the first
        // open only, so types that arrive later do not appear in an already built dialog.
        if (typeDialog == null) {
            ArrayList<DataModel> mDataList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                DataModel dataModel = new DataModel();
                dataModel.setName(list.get(i).getModuleName());
                dataModel.setCode(list.get(i).getModuleCode());
                mDataList.add(dataModel);
            }
            typeDialog = new SelectorDialog(this);
            typeDialog.setTitle("设备类型");
            Point outSize = new Point();
            getWindowManager().getDefaultDisplay().getSize(outSize);
            typeDialog.setDisplayWidth(outSize.x);
            typeDialog.setCls(1);
            // The wheel starts on the entry that matches the current type label.
            typeDialog.setFristWheelData(mDataList, tv_live_type_content.getText().toString().trim());
            typeDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {

                @Override
                public void onCanceled() {
                    typeDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel province, DataModel city, DataModel county) {
                    typeDialog.dismiss();
                    if (province != null) {
                        // && binds before ||, so the work-time panel shows only when the app id is
                        // one of the five listed and the code is liveGbDevice. For example,
                        // liveGbTerrace in a listed app hides it, and liveGbDevice in any other
                        // app hides it too.
                        if (!"YOUR_APP_ID_A".equals(AppSystem.getInstance().getAppConfigAppId()) &&
                                !"YOUR_APP_ID_C".equals(AppSystem.getInstance().getAppConfigAppId()) &&
                                !"YOUR_APP_ID_B".equals(AppSystem.getInstance().getAppConfigAppId()) &&
                                !"YOUR_APP_ID_D".equals(AppSystem.getInstance().getAppConfigAppId()) &&
                                !"YOUR_APP_ID_E".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                                !"liveGbDevice".equals(province.getCode())) {
                            device_temp_add.setVisibility(View.GONE);
                            device_recycler.setVisibility(View.GONE);
                        } else {
                            device_temp_add.setVisibility(View.VISIBLE);
                            device_recycler.setVisibility(View.VISIBLE);
                        }
                        tv_live_type_content.setText(province.getName());
                        // Each branch sets checkItem, clears the fields for that type, and shows
                        // or hides the SN, title, key and secret rows. A code that matches no
                        // branch changes the label but keeps the old checkItem.
                        if ("liveJHCamera".equals(province.getCode())) {
                            checkItem = 0;
                            et_device_sn.setText("");
                            ll_device_sn.setVisibility(View.VISIBLE);
                            ll_live_title.setVisibility(View.VISIBLE);
                            ll_appkey.setVisibility(View.GONE);
                            ll_appsecret.setVisibility(View.GONE);
                            ll_confim_cancel_appkey.setVisibility(View.GONE);
                            line3.setVisibility(View.GONE);
                            changeLiveNumLineUi(false);
                        } else if ("liveEZVIZ".equals(province.getCode())) {
                            // Type 1 swaps the SN and title rows for the app key and secret rows,
                            // and shows their help row and divider.
                            checkItem = 1;
                            et_appkey.setText("");
                            et_appsecret.setText("");
                            line3.setVisibility(View.VISIBLE);
                            ll_device_sn.setVisibility(View.GONE);
                            ll_live_title.setVisibility(View.GONE);
                            ll_appkey.setVisibility(View.VISIBLE);
                            ll_appsecret.setVisibility(View.VISIBLE);
                            ll_confim_cancel_appkey.setVisibility(View.VISIBLE);
                            changeLiveNumLineUi(false);
                        } else if ("liveJHRecorder".equals(province.getCode())) {
                            checkItem = 2;
                            et_device_sn.setText("");
                            ll_device_sn.setVisibility(View.VISIBLE);
                            ll_live_title.setVisibility(View.GONE);
                            ll_appkey.setVisibility(View.GONE);
                            ll_appsecret.setVisibility(View.GONE);
                            ll_confim_cancel_appkey.setVisibility(View.GONE);
                            line3.setVisibility(View.GONE);
                            changeLiveNumLineUi(false);
                            changeLiveNumLineUi(false);
                        } else if ("liveGbDevice".equals(province.getCode())) {
                            checkItem = 3;
                            et_device_sn.setText("");
                            ll_device_sn.setVisibility(View.VISIBLE);
                            ll_live_title.setVisibility(View.VISIBLE);
                            ll_appkey.setVisibility(View.GONE);
                            ll_appsecret.setVisibility(View.GONE);
                            ll_confim_cancel_appkey.setVisibility(View.GONE);
                            line3.setVisibility(View.GONE);
                            changeLiveNumLineUi(false);
                        } else if ("liveGbTerrace".equals(province.getCode())) {
                            // Type 4 hides the title row and is the only type that shows the
                            // channel-count row.
                            checkItem = 4;
                            et_device_sn.setText("");
                            ll_device_sn.setVisibility(View.VISIBLE);
                            ll_live_title.setVisibility(View.GONE);
                            ll_appkey.setVisibility(View.GONE);
                            ll_appsecret.setVisibility(View.GONE);
                            ll_confim_cancel_appkey.setVisibility(View.GONE);
                            line3.setVisibility(View.GONE);
                            changeLiveNumLineUi(true);
                        } else if ("liveTpCamera".equals(province.getCode())) {
                            // Shows the same rows as type 0. The confirm button then binds through
                            // the SDK before submitting.
                            checkItem = 5;
                            et_device_sn.setText("");
                            ll_device_sn.setVisibility(View.VISIBLE);
                            ll_live_title.setVisibility(View.VISIBLE);
                            ll_appkey.setVisibility(View.GONE);
                            ll_appsecret.setVisibility(View.GONE);
                            ll_confim_cancel_appkey.setVisibility(View.GONE);
                            line3.setVisibility(View.GONE);
                            changeLiveNumLineUi(false);
                        }
                    }
                }
            });
        }
        typeDialog.show();
    }

    private void showTitleDialog() {

        // Built once with the presenter's title data at first open. Titles that load afterwards
        // are not added to a dialog that already exists.
        if (titleDialog == null) {
            titleDialog = new SelectorDialog(this);
            titleDialog.setTitle("直播标题");
            Point outSize = new Point();
            getWindowManager().getDefaultDisplay().getSize(outSize);
            titleDialog.setDisplayWidth(outSize.x);
            titleDialog.setCls(1);
            titleDialog.setFristWheelData(mPresenter.getTitleDatas(), tv_live_title_content.getText().toString().trim());
            titleDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {

                @Override
                public void onCanceled() {
                    titleDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel province, DataModel city, DataModel county) {
                    titleDialog.dismiss();
                    if (province != null) {
                        tv_live_title_content.setText(province.getName());
                    }
                }
            });
        }
        titleDialog.show();
    }

    private void showSnDialog() {
        // Built once from the presenter's binding data. A confirmed choice writes its name into
        // the SN field, replacing any typed or scanned value.
        if (snDialog == null) {
            snDialog = new SelectorDialog(this);
            snDialog.setTitle("SN号");
            Point outSize = new Point();
            getWindowManager().getDefaultDisplay().getSize(outSize);
            snDialog.setDisplayWidth(outSize.x);
            snDialog.setCls(1);
            snDialog.setFristWheelData(mPresenter.getBindingDatas(), et_device_sn.getText().toString().trim());
            snDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {

                @Override
                public void onCanceled() {
                    snDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel province, DataModel city, DataModel county) {
                    snDialog.dismiss();
                    if (province != null) {
                        et_device_sn.setText(province.getName());
                    }
                }
            });
        }
        snDialog.show();
    }

    @Override
    public void getDVRAisleDataSuccessed(ResLiveBoxChannel dto) {
        this.dismissLoading();

        if (checkThisIsDestory())
            return;
        // A null dto or a total count of "0" counts as no channels, and the user is asked for the
        // serial. Otherwise the channel list opens under REQUEST_CHANNEL_LIST.
        if (dto != null && !"0".equals(dto.getTotalCount())) {
            ChannnelListActivity.startActivity(this, mPresenter.getmStoreId(), StoreType.getStoreType(mPresenter.getmStoreStatus()), mPresenter.getModuleId(), mPresenter.getCooperlayOutId(), dto, REQUEST_CHANNEL_LIST, levelId);
        } else {
            BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort("请输入设备的SER NO号");
        }
    }

    @Override
    public void getDVRAisleDataFailed(String errmsg, boolean isJsonError) {
        this.dismissLoading();
        if (checkThisIsDestory())
            return;
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(errmsg);
    }

    @Override
    public void getStoreBindingSuccessed(ResStoreBindingDto dto) {
        // Opens the SN picker only after the bound-device request has answered.
        this.dismissLoading();
        if (checkThisIsDestory())
            return;
        showSnDialog();
    }

    @Override
    public void getStoreBindingFailed(String errmsg, boolean isJsonError) {
        this.dismissLoading();
        if (checkThisIsDestory())
            return;
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(errmsg);
    }


    @Override
    public void getModuleInfoSuccessed(GetModuleInfoRes res) {
        // Replaces the type list: it is cleared first, then filled only when the response has at
        // least one entry. An empty or null reply therefore leaves the list empty.
        initRequestCount--;
        hideDialog();
        if (checkThisIsDestory())
            return;
        if (liveTypeList != null) {
            liveTypeList.clear();
        }
        if (res != null && res.getList() != null && res.getList().size() > 0) {
            liveTypeList.addAll(res.getList());
        }

    }

    @Override
    public void getModuleInfoFail(String errmsg, boolean isJsonError) {
        // A failure still lowers the startup counter, so loading can close.
        initRequestCount--;
        hideDialog();
        if (checkThisIsDestory())
            return;
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(errmsg);
    }

    /**
     * 获取编辑数据
     */
    @Override
    public void getEditCameraSuccess(GetCameraDataRes res) {
        // Edit mode is fixed to type 3. The type and SN are locked, the scan and group buttons are
        // hidden, and the saved work times are appended to workTimeList and shown.
        checkItem = 3;
        tv_live_type_content.setText(res.getData().getName());
        tv_live_type_content.setEnabled(false);
        iv_device_type_arrow.setVisibility(View.INVISIBLE);
        et_device_sn.setText(res.getData().getSerialNo());
        et_device_sn.setEnabled(false);
        findViewById(R.id.iv_qrcode).setEnabled(false);
        findViewById(R.id.iv_group_add).setEnabled(false);
        findViewById(R.id.iv_qrcode).setVisibility(View.GONE);
        findViewById(R.id.iv_group_add).setVisibility(View.GONE);
        tv_live_title_content.setText(res.getData().getTitle());
        device_temp_add.setVisibility(View.VISIBLE);
        device_recycler.setVisibility(View.VISIBLE);
        workTimeList.addAll(res.getData().getWorkTimeList());
        tempListAdapter.setData(workTimeList);
        tempListAdapter.notifyDataSetChanged();

    }

    @Override
    public void getEditCameraFail(String msg, boolean isJsonError) {

    }


    /**
     * 编辑摄像机成功
     */
    @Override
    public void setGbCameraSuccessed(ResApplyCommentDto dto, String type) {
        // Dismisses loading, marks the save, shows the changed message and closes with RESULT_OK.
        this.dismissLoading();
        mIsSaveSuccessed = true;
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastLong("修改成功");
        AddLiveCameraActivity.this.finish();
    }

    /**
     * 获取序列号对应的信息
     */
    @Override
    public void getSerialInventorySuccess(ResGetSerialInventory serialInventory) {
        this.dismissLoading();
        // Runs the same QR check and bind as the confirm button, but on the inventory uid instead
        // of the typed SN.
        if (SMBCloudSDKCommonUtils.isTPQrCodeValid(serialInventory.getUid())) {
            showLoading();
            addTPLINKDevice(serialInventory.getUid(), "YOUR_TPLINK_DEFAULT_PASSWORD");
            return;
        } else {
            BaseToastV.getInstance(AddLiveCameraActivity.this).showToastLong("设备信息错误，请重试");
            return;
        }
    }

    /**
     * Binds through the TPLINK SDK in this activity's lifecycle scope, as user "admin". On success
     * the callback goes on to the normal submit in onConfimClick. A password error or -40414 calls
     * this method again with TPLINK_PWD once; when that password fails too, the error is shown.
     * -80349 shows the already-bound toast. Any other code goes
     * by the code text: one containing "040" gets the network-cable prompt, and any other opens
     * the smart-config screen.
     */
    private void addTPLINKDevice(final String code, final String password) {
        SMBCloudSDKContext.INSTANCE.reqBindDeviceByQrCode(SMBCloudSDKContext.INSTANCE.getLifecycleScope(this), code, "admin", password, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer errCode) {
                // Loading is dismissed on every reply, including a reply to the retry call, which
                // does not show loading again.
                dismissLoading();
                if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(errCode)) {
                    onConfimClick();
                    return null;
                } else if (SMBCloudSDKCommonUtils.isPasswordInvalid(errCode) && !TPLINK_PWD.equals(password)) {
                    // device already has a password: retry with the app's password
                    Log.e("devbind", "设备已有密码，请输入密码验证");
                    addTPLINKDevice(code, TPLINK_PWD);
                } else {
                    Log.e("devbind", SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(errCode));
                    // -40414 with the first password retries once. When the password already
                    // equals TPLINK_PWD, the call falls through to the toast branch below, which
                    // ends the chain.
                    if (errCode == -40414 && !TPLINK_PWD.equals(password)) {
                        addTPLINKDevice(code, TPLINK_PWD);
                    } else if (errCode == -80349) {
                        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort("该设备已被绑定");
                    } else if (SMBCloudSDKCommonUtils.isPasswordInvalid(errCode) || errCode == -40414) {
                        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort(SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(errCode));
                    } else {
                        if (code.contains("040")) {
                            BaseToastV.getInstance(AddLiveCameraActivity.this).showToastShort("请确认设备是否连接网线");
                        } else {
                            SmartConfigActivityKt.startSmartConfigActivity(AddLiveCameraActivity.this, code, 1);
                        }
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void getSerialInventoryFail(String msg) {
        // Any inventory failure shows the generic device-information error.
        dismissLoading();
        BaseToastV.getInstance(AddLiveCameraActivity.this).showToastLong("设备信息错误，请重试");
    }

    @Override
    public void onDateChoice(DataString s) {
        // Appends one period built from the dialog's start and end times, then gives the list to
        // the adapter again. The 10-entry cap is checked only before the dialog opens.
        if (workTimeList != null) {
            DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean workTimesBean = new DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean();
            workTimesBean.setStartTime(s.getStartTime());
            workTimesBean.setEndTime(s.getEndTime());
            workTimeList.add(workTimesBean);
        }
        tempListAdapter.setData(workTimeList);
        tempListAdapter.notifyDataSetChanged();

    }
}
