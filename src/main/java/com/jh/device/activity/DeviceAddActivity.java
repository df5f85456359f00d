/*
 * Screen for binding an IoT device to a store by its SN, and for viewing, re-saving or deleting a
 * device that is already bound. The two static starters pick the mode through intent extras: a
 * device id opens edit mode, an SN pre-fills the field, and neither opens a blank add form. Every
 * network call goes through DeviceAddPresenter, which reports back through the DeviceAddInterface
 * callbacks this class implements. Those callbacks and the popup and date-dialog callbacks share
 * the selection state: contentBean or deviceType for the type, deviceAddress for the place, and
 * listWork for work times. saveDeviceData validates that state and turns it into one DeviceTypeNew
 * request. The isShowPow flag decides whether an asynchronous list result only fills a cache or
 * also opens a selection popup.
 */
package com.jh.device.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.device.adapter.DeviceTempNewListAdapter;
import com.jh.device.interfaces.DeviceAddInterface;
import com.jh.device.interfaces.IGetPatrolPowClickBack;
import com.jh.device.interfaces.IGetSignPowClickBack;
import com.jh.device.interfaces.OnDateTimeChoiceListener;
import com.jh.device.model.DataString;
import com.jh.device.model.DeviceAddress;
import com.jh.device.model.DeviceType;
import com.jh.device.model.DeviceTypeNew;
import com.jh.device.model.IntelligenceDevice;
import com.jh.device.model.PatrolDateTime;
import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.device.net.returndto.DeviceNewType1ListDto;
import com.jh.device.net.returndto.DeviceNewTypeListDto;
import com.jh.device.net.returndto.DeviceOneDto;
import com.jh.device.net.returndto.DeviceTypeListDto;
import com.jh.device.net.returndto.SynchroDataBean;
import com.jh.device.presenter.DeviceAddPresenter;
import com.jh.device.utils.CustomerDateTimeDialogUtil;
import com.jh.device.utils.FullyLinearLayoutManager;
import com.jh.device.utils.OnMultiClickListener;
import com.jh.device.utils.PatrolDialogUtils;
import com.jh.device.utils.PatrolPowUtil;
import com.jh.elevator.dialog.IntelligentLotCustomChoiceDialog;
import com.jh.deviceinterface.model.DeviceDataFrushEvent;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own click handler, popup callback, date-time callback, title-bar listener and
 * presenter view, so every callback below runs on this one instance and shares its fields.
 */
public class DeviceAddActivity extends JHBaseSkinActivity implements View.OnClickListener, IGetPatrolPowClickBack, IGetSignPowClickBack, OnDateTimeChoiceListener,JHTitleBar.OnViewClickListener, DeviceAddInterface {

    /**
     * Passed to the QR component and matched again in onActivityResult to recognise a returned
     * scan.
     */
    private static final int REQUEST_QRCODE = 1001;
    /**
     * Scene types returned for the current SN. Each successful list response clears and refills
     * it, and its order matches the labels shown in the type popup.
     */
    private List<DeviceNewType1ListDto.ContentBean> deviceList = new ArrayList<>();
    /**
     * Cached places. Once it is non-empty, address clicks open the popup from this cache without
     * another request.
     */
    private List<DeviceAddress> addressList = new ArrayList<>();
    /**
     * Work-time entries sent with every save. The same list object is handed to tempListAdapter,
     * so changes made here only need an adapter refresh. The temp-add click caps it at 10 entries.
     */
    private List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> listWork = new ArrayList<>();
    private TextView device_save;
    private TextView device_del;
    private TextView device_address;
    private TextView device_type;
    private EditText device_name;
    private EditText device_sn;
    private ImageView device_scan;
    private DeviceTempNewListAdapter tempListAdapter;
    /**
     * Set true only by user clicks on type or address, so the asynchronous result that follows
     * opens a popup. Loads started by onCreate leave it false and only fill the lists.
     */
    private boolean isShowPow = false;//是否显示弹窗
    private RecyclerView device_recycler;
    private RelativeLayout device_temp_add, rl_go_in_setting;
    private RelativeLayout rl_setting_temperature_humidity,rl_setting_radar,rl_setting_intelligent_breastpiece,rl_setting_intelligent_breastpiece2,rl_setting_electric_fence;
    private RelativeLayout rl_setting_ai_voice;

    private String storeId;
    private String deviceId;
    private String sn;
    private int checkType = 0;
    /**
     * Chosen place. While it is null, a save sends an empty place name and the placeholder place
     * id.
     */
    private DeviceAddress deviceAddress = null;
    private AlertDialog deleteFailDialog;
    /**
     * Scene chosen from the list or auto-picked after a scan. The SN watcher resets it to null,
     * and when it is set it takes priority over deviceType on save.
     */
    private DeviceNewType1ListDto.ContentBean contentBean = null;
    /**
     * Device record loaded in edit mode, or a DeviceType returned by a popup. saveDeviceData
     * accepts either this or contentBean as the chosen type.
     */
    private DeviceType deviceType = null;
    private DeviceAddPresenter presenter;
    public JHTitleBar jhTopTitle;

    /**
     * An empty deviceId is not put into the intent, so onCreate reads null and the screen opens in
     * add mode.
     */
    public static void startActivity(Context context, String storeId, String deviceId) {
        Intent intent = new Intent(context, DeviceAddActivity.class);
        intent.putExtra("storeId", storeId);
        if (!TextUtils.isEmpty(deviceId)) {
            intent.putExtra("deviceId", deviceId);
        }
        context.startActivity(intent);
    }

    /**
     * Opening with an SN also changes what happens after a save: onDeviceSaveFinished opens the
     * device-list web page instead of finishing with refresh events.
     */
    public static void startActivityWithSn(Context context, String storeId,String sn) {
        Intent intent = new Intent(context, DeviceAddActivity.class);
        intent.putExtra("storeId", storeId);
        if (!TextUtils.isEmpty(sn)) {
            intent.putExtra("SN", sn);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_device_add_new);
        // Created before initView, because initView may already ask the presenter for the device
        // record or the type list.
        presenter = new DeviceAddPresenter(this);
        storeId = getIntent().getStringExtra("storeId");
        deviceId = getIntent().getStringExtra("deviceId");
        sn = getIntent().getStringExtra("SN");
        initView();
    }

    /**
     * Binds the views, wires the listeners, then sets up edit, pre-filled SN or blank add mode
     * from the extras read in onCreate.
     */
    private void initView() {
        jhTopTitle = (JHTitleBar)findViewById(R.id.jh_title_bar);
        jhTopTitle.setTitleText("绑定设备");
        jhTopTitle.setOnViewClick(this);
        device_scan = (ImageView) findViewById(R.id.device_scan);
        device_sn = (EditText) findViewById(R.id.device_sn);
        device_name = (EditText) findViewById(R.id.device_name);
        device_address = (TextView) findViewById(R.id.device_address);
        device_type = (TextView) findViewById(R.id.device_type);
        device_del = (TextView) findViewById(R.id.device_delinfo);
        device_save = (TextView) findViewById(R.id.device_save);
        device_scan = (ImageView) findViewById(R.id.device_scan);
        device_temp_add = (RelativeLayout) findViewById(R.id.device_temp_add);
        device_recycler = (RecyclerView) findViewById(R.id.device_recycler);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Row change animations last 300 ms.
        device_recycler.getItemAnimator().setChangeDuration(300);
        device_recycler.setLayoutManager(layoutManager);
        rl_go_in_setting = (RelativeLayout) findViewById(R.id.rl_go_in_setting);
        rl_setting_temperature_humidity = (RelativeLayout) findViewById(R.id.rl_setting_temperature_humidity);
        rl_setting_radar = (RelativeLayout) findViewById(R.id.rl_setting_radar);
        rl_setting_intelligent_breastpiece = (RelativeLayout) findViewById(R.id.rl_setting_intelligent_breastpiece);
        rl_setting_intelligent_breastpiece2 = (RelativeLayout) findViewById(R.id.rl_setting_intelligent_breastpiece2);
        rl_setting_electric_fence = (RelativeLayout) findViewById(R.id.rl_setting_electric_fence);
        rl_setting_ai_voice = (RelativeLayout) findViewById(R.id.rl_setting_ai_voice);

        // The bottom save button runs saveDeviceData through OnMultiClickListener. In edit mode
        // that button is hidden, and the title bar's right button calls the same method instead.
        device_save.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                saveDeviceData();
            }
        });
        // Must run before getDeviceInfo and before the SN is pre-filled. It creates
        // tempListAdapter, which the device-info callback fills, and it installs the SN watcher
        // that setting the SN triggers.
        initListener();
        // Edit mode fetches the stored record and shows delete instead of save. It adds a right
        // title button that saves, and locks both the SN field and the scan icon.
        if (!TextUtils.isEmpty(deviceId)) {
            getDeviceInfo();
            device_del.setVisibility(View.VISIBLE);
            device_save.setVisibility(View.GONE);
            jhTopTitle.setRightText("完成", ContextCompat.getColor(DeviceAddActivity.this, R.color.theme_title_text),true);
            device_scan.setClickable(false);//编辑时不让再修改SN号
            device_sn.setEnabled(false);
        } else {
            if (!TextUtils.isEmpty(sn)) {
                // This setText fires the SN watcher, which clears the type, the name and
                // contentBean before the type list is requested below.
                device_sn.setText(sn);
                device_del.setVisibility(View.GONE);
                device_save.setVisibility(View.VISIBLE);
            }else {
                // 添加
                device_del.setVisibility(View.GONE);
                device_save.setVisibility(View.VISIBLE);
            }
        }
        // Does nothing while the SN field is empty. Otherwise it fetches the scene list with
        // isJump false, so the result only fills deviceList unless isShowPow is already set.
        loadTypeData(storeId, false);
    }

    /**
     * Shows the go-in-setting row only when three things hold: the app id is one of three fixed
     * ids, the auto-config component's operation id is not the one excluded value, and the type
     * code is "38". Every other combination hides the row.
     */
    private void setSettingIsVisible(String deviceType) {
        if("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppConfigAppId())||
                "26623574-04f5-4a44-848e-84ea81677e16".equals(AppSystem.getInstance().getAppConfigAppId())||
                "ebe984af-9aee-4d5f-a8d9-8d2149d79128".equals(AppSystem.getInstance().getAppConfigAppId())){
            // Looks up the auto-config component through ImplerControl by its interface's simple
            // name.
            IAutoConfigTempInterface inface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl(
                    "AutoConfigComponent", IAutoConfigTempInterface.class.getSimpleName(),null);
            if("05188175-4de3-4663-957f-a610148a86a6".equals(inface.getOperaTwoid())){
                rl_go_in_setting.setVisibility(View.GONE);
                return;
            }

            if("38".equals(deviceType)){
                rl_go_in_setting.setVisibility(View.VISIBLE);
            }else {
                rl_go_in_setting.setVisibility(View.GONE);
            }
        }else {
            rl_go_in_setting.setVisibility(View.GONE);
        }

    }


    /**
     * Wires the click handlers, the SN and name guards, the work-time adapter and the settings
     * rows, which open either web pages or native screens keyed by the current SN.
     */
    private void initListener() {
        device_type.setOnClickListener(this);
        device_address.setOnClickListener(this);
        device_temp_add.setOnClickListener(this);
        device_scan.setOnClickListener(this);
        device_del.setOnClickListener(this);
        // Any change to the SN, typed or set in code, drops the chosen scene, type label and name,
        // because the scene list depends on the SN.
        device_sn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                device_type.setText("");
                device_name.setText("");
                contentBean = null;
            }
        });

        // Only warns when the name field gains focus with an empty SN. Typing is handled by the
        // watcher below.
        device_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String sn = device_sn.getText().toString().trim();
                if (hasFocus && TextUtils.isEmpty(sn)) {
                    showMessage("请先输入设备SN号");
                }
            }
        });
        // When the SN is empty, the name text is reset on every edit. The watcher removes itself
        // before setText and re-adds itself after, so the reset does not call this same method
        // again.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String sn = device_sn.getText().toString().trim();
                if (TextUtils.isEmpty(sn)) {
                    showMessage("请先输入设备SN号");
                    device_name.removeTextChangedListener(this);
                    device_name.setText("");
                    device_name.addTextChangedListener(this);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        device_name.addTextChangedListener(watcher);
        // Built here so that every later setData call from the device-info, popup and date
        // callbacks has an adapter to use.
        tempListAdapter = new DeviceTempNewListAdapter(this);
        device_recycler.setAdapter(tempListAdapter);

        rl_go_in_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens FloorInfoActivity with the raw SN text. An empty SN only shows a toast.
                if(!TextUtils.isEmpty(device_sn.getText().toString())){
                    Intent intent = new Intent(DeviceAddActivity.this, FloorInfoActivity.class);
                    intent.putExtra("sn",device_sn.getText().toString());
                    DeviceAddActivity.this.startActivity(intent);
                }else {
                    JHToastUtils.showLongToast("请输入设备SN号");
                }


            }
        });

        // Each of these settings rows builds its URL the same way: the ShopH5Address base, a page
        // path, and the SN, app id, store id and hideShare=1. The page then opens in the in-app
        // web view.
        rl_setting_temperature_humidity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sn = device_sn.getText().toString();
                String str = AddressConfig.getInstance().getAddress("ShopH5Address") + "other/jab/humidityEquipmentControlSet"
                        + "?sn="+sn
                        + "&appId=" + AppSystem.getInstance().getAppConfigAppId()
                        + "&storeId=" + storeId
                        + "&hideShare=1"
                        ;
                JHWebViewData data = new JHWebViewData();
                data.setUrl(str);
                JHWebReflection.startJHWebview(DeviceAddActivity.this, data, true);
            }
        });

        rl_setting_radar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sn = device_sn.getText().toString();
                String str = AddressConfig.getInstance().getAddress("ShopH5Address") + "other/jab/equipmentControlSet"
                        + "?sn="+sn
                        + "&appId=" + AppSystem.getInstance().getAppConfigAppId()
                        + "&storeId=" + storeId
                                + "&hideShare=1"
                        ;
                JHWebViewData data = new JHWebViewData();
                data.setUrl(str);
                JHWebReflection.startJHWebview(DeviceAddActivity.this, data, true);
            }
        });

        rl_setting_intelligent_breastpiece.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sn = device_sn.getText().toString();
                String str = AddressConfig.getInstance().getAddress("ShopH5Address") + "other/jab/badgeEquipmentControlSet"
                        + "?sn="+sn
                        + "&appId=" + AppSystem.getInstance().getAppConfigAppId()
                        + "&storeId=" + storeId
                        + "&hideShare=1"
                        ;
                JHWebViewData data = new JHWebViewData();
                data.setUrl(str);
                JHWebReflection.startJHWebview(DeviceAddActivity.this, data, true);
            }
        });

        rl_setting_intelligent_breastpiece2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the screen class by name at run time. If that class is not in the build,
                // the ClassNotFoundException is rethrown as a RuntimeException from the click
                // handler.
                try {
                    String sn = device_sn.getText().toString();
                    Intent intent = new Intent();
                    Class<?> clz = Class.forName("com.jh.amapcomponent.lot.BreastPieceActivity");
                    intent.setClass(DeviceAddActivity.this, clz);
                    intent.putExtra("sn", sn);
                    DeviceAddActivity.this.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        rl_setting_electric_fence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sn = device_sn.getText().toString();
                // This page receives the SN twice, once as sn and once as imei.
                String str = AddressConfig.getInstance().getAddress("ShopH5Address") + "other/jab/electronicFence"
                        + "?sn="+sn
                        + "&imei="+sn
                        + "&appId=" + AppSystem.getInstance().getAppConfigAppId()
                        + "&storeId=" + storeId
                        + "&hideShare=1"
                        ;
                JHWebViewData data = new JHWebViewData();
                data.setUrl(str);
                JHWebReflection.startJHWebview(DeviceAddActivity.this, data, true);
            }
        });

        rl_setting_ai_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sn = device_sn.getText().toString();
                String str = AddressConfig.getInstance().getAddress("ShopH5Address") + "other/jab/aiVoiceEquipmentControlSet"
                        + "?sn="+sn
                        + "&appId=" + AppSystem.getInstance().getAppConfigAppId()
                        + "&storeId=" + storeId
                        + "&hideShare=1"
                        ;
                JHWebViewData data = new JHWebViewData();
                data.setUrl(str);
                JHWebReflection.startJHWebview(DeviceAddActivity.this, data, true);
            }
        });
    }

    /**
     * The record arrives asynchronously in onGetDeviceInfoFinished.
     */
    public void getDeviceInfo() {
        presenter.getIntelligentDeviceById(deviceId,storeId);
    }

    /**
     * Installs two filters on the given field. The first drops the whole inserted chunk if it
     * holds any character outside ASCII letters, digits, underscore and the 4E00–9FA5 CJK range,
     * so pasting "ab-c" inserts nothing. The second caps the text at 20 characters.
     */
    @SuppressWarnings("unused")
    public static void setEditTextInhibitInputSpeChat(EditText editText){

        InputFilter inputFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                String speChat="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";//要过滤掉的字符
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if(matcher.find())return "";
                else return null;
            }
        };
        //过滤器为两个，最大字符限制和字符过滤器
        editText.setFilters(new InputFilter[]{new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher m = pattern.matcher(source);
                if(!m.find())
                    return null;
                return "";
            }
        },new InputFilter.LengthFilter(20)});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches by view id. Scan starts the QR flow, type reloads scenes for the current SN and
     * shows them in a popup, address uses the cache or loads it, temp-add opens the time dialog,
     * and delete asks for confirmation.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.device_scan) {
            startQRcodeActivityForResult(this, REQUEST_QRCODE);
        } else if (v.getId() == R.id.device_type) {
            String sn = device_sn.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                showMessage("请先输入设备SN号");
                return;
            }
            // The list is cleared and isShowPow is set before the request, so the response opens a
            // popup built from fresh data only.
            deviceList.clear();
            isShowPow = true;
            loadTypeData(storeId, false);
        } else if (v.getId() == R.id.device_address) {
            if (addressList.size() <= 0) {
                isShowPow = true;
                loadDeviceAddressList(true);
            } else {
                isShowPow = false;
                PatrolPowUtil.getInStance().showPatrolPow(this, device_address, addressList, changeToString1(addressList), this);
            }
        } else if (v.getId() == R.id.device_temp_add) {
            // With 10 entries already listed, the 11th add is refused before the dialog opens.
            if (listWork != null && listWork.size() >= 10) {
                showMessage("最多添加10条工作时间记录");
                return;
            }
            CustomerDateTimeDialogUtil dialogUtil = new CustomerDateTimeDialogUtil();
            dialogUtil.showPatrolPow(this, device_temp_add, this, new PatrolDateTime());
        } else if (v.getId() == R.id.device_delinfo) {
            delDevice();
        }
    }

    /**
     * Checks run in this order: SN, then a chosen type (contentBean or deviceType), then a
     * non-empty name, then a name free of the characters isSpecialChar matches. The first failure
     * shows a toast and stops.
     */
    private void saveDeviceData() {
        //保存
        String sn = device_sn.getText().toString();
        if (TextUtils.isEmpty(sn)) {
            showMessage("请先输入设备SN号");
            return;
        }
        if (contentBean == null&&deviceType==null) {
            showMessage("请先选择设备场景类型");
            return;
        }
        String name = device_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请先输入设备名称");
            return;
        }
        if (isSpecialChar(name)) {
            showMessage("设备名称不能包含特殊字符，请修改");
            return;
        }
        DeviceTypeNew params = new DeviceTypeNew();
        params.setAppId(AppSystem.getInstance().getAppId());
        params.setUserId(ContextDTO.getCurrentUserId());
        if(!TextUtils.isEmpty(storeId)){
            params.setStoreId(storeId);
        }
        params.setSN(sn);
        int deviceTypeKey = 0;
        String deviceTypeId="";
        String deviceTypeName="";
        // A deviceType code must be numeric, because it is parsed as an int.
        if (deviceType != null) {
            deviceTypeKey = Integer.parseInt(deviceType.getDeviceType());
            deviceTypeId=deviceType.getDeviceTypeId();
            deviceTypeName=deviceType.getDeviceTypeName();
        }
        // A chosen scene overrides deviceType. For example, if the user picks a new scene in edit
        // mode, that scene's key, id and name are sent instead of the stored record's values.
        if(contentBean!=null){
            deviceTypeKey=contentBean.getHardWareDeviceKey();
            deviceTypeId=contentBean.getIOTSceneId();
            deviceTypeName=contentBean.getIOTSceneMonitorName();
        }

        params.setDeviceType(deviceTypeKey);
        params.setPlace(deviceAddress != null ? deviceAddress.getName() : "");
        params.setName(name);
        params.setPlaceId(deviceAddress != null ? deviceAddress.getId() : "00000000-0000-0000-0000-000000000000");
        // Edit mode sends the real id. Add mode sends the all-zero GUID, the same form used for
        // the place id when no place is chosen.
        if (!TextUtils.isEmpty(deviceId)) {
            params.setDeviceId(deviceId);
        } else {
            params.setDeviceId("00000000-0000-0000-0000-000000000000");
        }
        params.setDeviceTypeId(deviceTypeId);
        params.setDeviceTypeName(deviceTypeName);
        // Sends the same list the adapter shows, including entries copied from the chosen scene
        // and entries added through the date dialog.
        params.setWorkTimeList(listWork);
        presenter.getSaveDevice(params);
    }

    /**
     * Returns true when the text holds any character from the set, which covers ASCII punctuation
     * and full-width Chinese punctuation. "门店#1" matches; "门店_1" and "A-1" do not, because
     * underscore and the ASCII hyphen are not in the set.
     */
    public static boolean isSpecialChar(String str) {
        String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * Deletion only starts after the user confirms. The outcome comes back through the presenter's
     * callbacks.
     */
    private void delDevice() {
        IntelligentLotCustomChoiceDialog.Builder builder = new IntelligentLotCustomChoiceDialog.Builder(this);
        IntelligentLotCustomChoiceDialog dialog = builder.setMessage("您确定要删除么?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.delDevice(deviceId, storeId);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * An empty SN returns without a request. isJump is passed through and comes back as isNext in
     * onDeviceTypeListFinished.
     */
    private void loadTypeData(String orgid, boolean isJump) {
        String deviceSn = device_sn.getText().toString();
        if (TextUtils.isEmpty(deviceSn))
            return;
        presenter.getTypeNewList1(orgid, deviceSn, isJump);
    }

    private void loadDeviceAddressList(final boolean isNext) {
        presenter.getDeviceAdressList(isNext);
    }

    /**
     * Labels keep the list order, so a popup position maps straight back to the same index in
     * deviceList.
     */
    private List<String> changeToString(List<DeviceNewType1ListDto.ContentBean> list) {
        List<String> stringList = new ArrayList<>();
        for (DeviceNewType1ListDto.ContentBean analyse : list) {
            stringList.add(analyse.getIOTSceneMonitorName());
        }
        return stringList;
    }


    private List<String> changeToString1(List<DeviceAddress> list) {
        List<String> stringList = new ArrayList<>();
        for (DeviceAddress analyse : list) {
            stringList.add(analyse.getName());
        }
        return stringList;
    }

    /**
     * When no QR component is registered under "qrcode", a toast appears and no activity starts.
     * Results come back in onActivityResult under REQUEST_QRCODE.
     */
    public void startQRcodeActivityForResult(Activity activity, int code) {
        IStartQRcodeActivity implCallPhone = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl(
                "qrcode", IStartQRcodeActivity.class.getSimpleName(), null);
        if (implCallPhone != null) {
            implCallPhone.startQRcodeActivityForResult(activity, REQUEST_QRCODE);
        } else {
            BaseToastV.getInstance(activity).showToastLong("未集成二维码扫描功能！");
        }

    }


    @Override
    public void showMessage(String message) {
        JHToastUtils.showLongToast(message);
    }

    @Override
    public void onDeviceAddressFinished(List<DeviceAddress> list) {
        initAddressList(list);
    }

    /**
     * A null result leaves the existing cache as it was. The popup opens only when a user click
     * set isShowPow.
     */
    private void initAddressList(List<DeviceAddress> list) {
        if (list != null) {
            addressList = list;
            if (isShowPow) {
                PatrolPowUtil.getInStance().showPatrolPow(this, device_address, addressList, changeToString1(addressList), this);
            }
        }
    }


    /**
     * Fills the form from the stored record and shows its work times. It then reveals the extra
     * settings rows for the record's type code; here those rows are only ever made visible, never
     * hidden.
     */
    @Override
    public void onGetDeviceInfoFinished(DeviceOneDto deviceVO) {
        if(deviceVO != null && deviceVO.getContent() != null ){
            DeviceType data = deviceVO.getContent();
            deviceType = data;
            checkType = deviceVO.getContent().getMonitorWayValue();
            initModifyView();

            // listWork becomes the record's own list object, so later additions go into that list
            // and are sent back on save.
            if (null != deviceType.getWorkTimeList()) {
                device_temp_add.setVisibility(View.VISIBLE);
                device_recycler.setVisibility(View.VISIBLE);
                listWork = deviceType.getWorkTimeList();
                tempListAdapter.setData(listWork);
                tempListAdapter.notifyDataSetChanged();
            }

            setSettingIsVisible(deviceVO.getContent().getDeviceType());
            // 更多设置
            if("51".equals(deviceVO.getContent().getDeviceType())){
                rl_setting_temperature_humidity.setVisibility(View.VISIBLE);
            }
            if("46".equals(deviceVO.getContent().getDeviceType())){
                rl_setting_radar.setVisibility(View.VISIBLE);
            }
            if("44".equals(deviceVO.getContent().getDeviceType())){
                rl_setting_intelligent_breastpiece.setVisibility(View.VISIBLE);
                rl_setting_intelligent_breastpiece2.setVisibility(View.VISIBLE);
                rl_setting_electric_fence.setVisibility(View.VISIBLE);

            }
            if("52".equals(deviceVO.getContent().getDeviceType())){
                rl_setting_ai_voice.setVisibility(View.VISIBLE);
            }
        }else {
            showMessage(deviceVO.getMessage());
        }

    }


    /**
     * The SN is set first on purpose: its watcher clears the type and name, and setting those
     * fields afterwards keeps their values.
     */
    private void initModifyView() {
        jhTopTitle.setTitleText("基础设备");
        deviceAddress = new DeviceAddress(deviceType.getPlaceId(), deviceType.getPlace());
        device_sn.setText(deviceType.getSN());
        device_address.setText(deviceType.getPlace());
        device_name.setText(deviceType.getName());
        device_type.setText(deviceType.getDeviceTypeName());
    }

    @Override
    public void onDeviceTypeListFinished(final DeviceNewTypeListDto dto) {

    }


    @Override
    public void onDeviceTypeListFinished(final DeviceTypeListDto dto) {

    }

    /**
     * After a scan (isNext true), a single returned scene is selected automatically: it fills the
     * type, usually the name, and contentBean. With any other count nothing is chosen until the
     * user taps the type field. Without isNext, the popup opens only if a click set isShowPow.
     */
    @Override
    public void onDeviceTypeListFinished(final DeviceNewType1ListDto dto,boolean isNext) {
        if (dto == null) {
            return;
        }
        if(!dto.isSuccess()){
            JHToastUtils.showLongToast(dto.getMessage());
            return;
        }

        if (dto != null && dto.getContent() != null ) {
            deviceList.clear();
            deviceList.addAll(dto.getContent());

            if (isNext) {
                List<String> depList = changeToString(deviceList);
                if (depList.size() == 1) {
                    device_type.setText(depList.get(0));
                    // For a fixed set of five app ids, the name field is left empty instead of
                    // taking the scene name.
                    if(!"91cb34e4-e399-497b-89bc-878893987321".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                            &&!"ebe984af-9aee-4d5f-a8d9-8d2149d79128".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                            &&!"66107b4a-c832-4949-9a4b-f15a8af36f38".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                            &&!"820bf1a5-ec1e-455b-b669-15d0a7c74b21".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                            &&!"630ab900-a933-4dd8-ac19-4c93617fdbbe".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())){
                        device_name.setText(depList.get(0));
                    }else {
                        //部分应用定制 设备名称为空
                        device_name.setText("");
                    }
                    contentBean = deviceList.get(0);
                    setSettingIsVisible(String.valueOf(contentBean.getHardWareDeviceKey()));
                }
            } else {
                if (isShowPow) {
                    PatrolPowUtil.getInStance().showPatrolPow(this, device_type, deviceList, changeToString(deviceList), this);
                }
            }


        }
    }

    /**
     * Posts a page-reload event for listening web views, then closes this screen.
     */
    @Override
    public void onDeviceDeleteFinished(BaseReturnDto dto) {
        EventControler.getDefault().post(new DeviceDataFrushEvent("javascript:reloadPage()"));
        finish();
    }

    @Override
    public void onSynchroDataAfterBound(SynchroDataBean bean) {

    }

    /**
     * In the pre-filled SN flow, the result message is shown and the device-list page opens
     * whether or not the save succeeded. In the other flows the screen closes only on success,
     * after posting a device event and a page-reload event.
     */
    @Override
    public void onDeviceSaveFinished(BaseReturnDto dto) {
        if (!TextUtils.isEmpty(sn)) {
            if (dto != null) {
                showMessage(dto.getMessage());
            }
            goToLotDevicesListWebPage(this);
        } else {
            if (dto != null) {
                showMessage(dto.getMessage());
                if (dto.isIsSuccess()) {
                    EventControler.getDefault().post(new IntelligenceDevice());
                    EventControler.getDefault().post(new DeviceDataFrushEvent("javascript:reloadPage()"));
                    finish();
                }
            }
        }
    }

    /**
     * A store id that is non-empty and not the all-zero GUID adds chooseStore=1 to the page query.
     * Otherwise the same page opens without that flag.
     */
    private void goToLotDevicesListWebPage(Context context) {
        String pathUrl;
        if(!TextUtils.isEmpty(storeId)&&!"00000000-0000-0000-0000-000000000000".equals(storeId)){
            pathUrl = AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress")
                    +"ui/moblie/#/IOTEquipment"
                    +"?&chooseStore=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
                    + "&jhWebView=1&hideShare=1&hidjhnavigation=1";
        }else {
            pathUrl = AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress")
                    +"ui/moblie/#/IOTEquipment"
                    +"?&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
                    + "&jhWebView=1&hideShare=1&hidjhnavigation=1";
        }
        JHWebViewData data1 = new JHWebViewData();
        data1.setUrl(pathUrl);
        JHWebReflection.startJHWebview(context, data1, true);
    }

    @Override
    public void showDialog() {
        PatrolDialogUtils.showDialogProgress(this, "加载中，请稍后...");
    }

    @Override
    public void hiddenDialog() {
        PatrolDialogUtils.hiddenDialogProgress();
    }

    /**
     * The dialog is built once and reused. Its message is replaced by the given text on every
     * call, and nothing happens while the activity is finishing or while the dialog is already
     * showing.
     */
    @Override
    public void showDeleteFailDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (deleteFailDialog == null) {
            deleteFailDialog = new AlertDialog.Builder(this).setMessage("删除失败，请联系客服处理")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteFailDialog.dismiss();
                        }
                    }).setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteFailDialog.dismiss();
                            callCustomerServicePhone();
                        }
                    })
                    .create();
        }

        deleteFailDialog.setMessage(message);

        if (!deleteFailDialog.isShowing()) {
            deleteFailDialog.show();
        }
    }


    /**
     * Only successful scans for REQUEST_QRCODE are handled. Empty results and any text containing
     * "http" are rejected, and the "http" test also covers "https".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_QRCODE) {
                if (data != null) {
                    String result = data.getStringExtra("result_qrcode");
                    if (TextUtils.isEmpty(result) || result.contains("http") || result.contains("https")) {
                        JHToastUtils.showLongToast("无效sn号");
                        return;
                    }
                    // Setting the SN fires its watcher, which clears the old selection. Loading
                    // with isJump true then lets a single matching scene be picked automatically.
                    device_sn.setText(result);
                    loadTypeData(storeId, true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Branches on the type of the item the popup returns, so one callback serves the type, address
     * and scene popups.
     */
    @Override
    public void powClickBack(Object o, int pos) {
        if (o instanceof DeviceType) {
            deviceType = (DeviceType) o;
            device_type.setText(deviceType.getDeviceTypeName());
        } else if (o instanceof DeviceAddress) {
            deviceAddress = (DeviceAddress) o;
            device_address.setText(deviceAddress.getName());
        } else if (o instanceof DeviceNewType1ListDto.ContentBean) {
            device_temp_add.setVisibility(View.VISIBLE);
            device_recycler.setVisibility(View.VISIBLE);
            contentBean = (DeviceNewType1ListDto.ContentBean) o;

            // The name follows the new scene only while it still equals the type label. For
            // example, type "A" with name "A" becomes "B"/"B" when scene B is picked, but a name
            // the user typed, such as "Front door", is kept.
            if(device_type.getText().toString().equals(device_name.getText().toString())){
                device_type.setText(contentBean.getIOTSceneMonitorName());
                if(!"91cb34e4-e399-497b-89bc-878893987321".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                        &&!"ebe984af-9aee-4d5f-a8d9-8d2149d79128".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                        &&!"66107b4a-c832-4949-9a4b-f15a8af36f38".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                        &&!"820bf1a5-ec1e-455b-b669-15d0a7c74b21".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                        &&!"630ab900-a933-4dd8-ac19-4c93617fdbbe".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())){
                    device_name.setText(contentBean.getIOTSceneMonitorName());
                }else {
                    //部分应用定制 设备名称为空
                    device_name.setText("");
                    setSettingIsVisible(String.valueOf(contentBean.getHardWareDeviceKey()));
                }

            }else {
                device_type.setText(contentBean.getIOTSceneMonitorName());
            }
            setSettingIsVisible(String.valueOf(contentBean.getHardWareDeviceKey()));
            // Picking a scene replaces all current work times, including ones added by hand, with
            // that scene's own entries.
            listWork.clear();
            if (contentBean.getIOTSceneBind().getIOTSceneWorkTimes() != null) {
                listWork.addAll(contentBean.getIOTSceneBind().getIOTSceneWorkTimes());
            }
            tempListAdapter.setData(listWork);
        }
    }

    @Override
    public void powSignClickBack(Object o, int pos) {
    }

    /**
     * Appends the chosen start and end as a new entry and redraws the list. The 10-entry cap is
     * checked before the dialog opens, not here.
     */
    @Override
    public void onDateChoice(DataString dateString) {
        if (listWork != null) {
            DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean timesBean = new DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean();
            timesBean.setStartTime(dateString.getStartTime());
            timesBean.setEndTime(dateString.getEndTime());
            listWork.add(timesBean);
        }
        tempListAdapter.setData(listWork);
        tempListAdapter.notifyDataSetChanged();
    }


    @Override
    public void powClickCancle() {

    }

    @Override
    public void onLeftClick() {
        this.finish();
    }

    @Override
    public void onCenterClick() {

    }

    /**
     * In edit mode the title's right button is the only save action, because the bottom save
     * button is hidden.
     */
    @Override
    public void onRightClick() {
        saveDeviceData();
    }


    /**
     * 打电话给客服
     */
    private void callCustomerServicePhone() {
        JHPermission.getInstance(this)
                .request(new PermissionOptions.Builder().setPermissions("android.permission.CALL_PHONE").build(), new PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:400-000-0000");
                        intent.setData(data);
                        startActivity(intent);

                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                    }
                });
    }

    @Override
    public Context getContext() {
        // Gives the presenter this activity as its Context.
        return this;
    }

}
