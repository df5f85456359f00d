/*
 * Runs a screen that either binds a new elevator device by SN or edits an existing one; a
 * non-empty "deviceId" extra selects edit mode. The user types or scans an SN, and
 * ElevatorAddPresenter fetches the scene types for it. The user then picks a scene type, name,
 * address and work times through pop-up pickers and dialogs, which report back via powClickBack
 * and onDateChoice. saveDeviceData validates the form and sends a bind or edit request through the
 * presenter. The presenter answers through the ElevatorAddInterface callbacks here; a successful
 * bind, edit or delete posts a refresh event and closes the screen.
 */
package com.jh.elevator.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.device.adapter.DeviceTempNewListAdapter;
import com.jh.device.interfaces.IGetPatrolPowClickBack;
import com.jh.device.interfaces.OnDateTimeChoiceListener;
import com.jh.device.model.DataString;
import com.jh.device.model.DeviceAddress;
import com.jh.device.model.DeviceType;
import com.jh.device.model.PatrolDateTime;
import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.device.net.returndto.DeviceNewType1ListDto;
import com.jh.device.utils.CustomerDateTimeDialogUtil;
import com.jh.device.utils.FullyLinearLayoutManager;
import com.jh.device.utils.OnMultiClickListener;
import com.jh.device.utils.PatrolDialogUtils;
import com.jh.device.utils.PatrolPowUtil;
import com.jh.deviceinterface.model.DeviceDataFrushEvent;
import com.jh.elevator.bean.ElevatorBindRequestBean;
import com.jh.elevator.bean.ElevatorBindResponseBean;
import com.jh.elevator.bean.ElevatorEditRequestBean;
import com.jh.elevator.bean.ElevatorEditResponseBean;
import com.jh.elevator.bean.GetBindDeviceInfoResponseBean;
import com.jh.elevator.bean.GetScenceResponseBean;
import com.jh.elevator.bean.IntelligentLotListRefreshEvent;
import com.jh.elevator.dialog.IntelligentLotCustomChoiceDialog;
import com.jh.elevator.interfaces.ElevatorAddInterface;
import com.jh.elevator.presenter.ElevatorAddPresenter;
import com.jh.elevator.util.IntelligentPatrolPowUtil;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ElevatorAddActivity extends JHBaseSkinActivity implements View.OnClickListener, IGetPatrolPowClickBack, OnDateTimeChoiceListener, JHTitleBar.OnViewClickListener,ElevatorAddInterface {
    public com.jh.jhstyle.view.JHTitleBar jhTopTitle;
    private EditText device_sn;
    private EditText device_name;
    private TextView device_address;
    private TextView device_type;
    private ImageView device_type_icon;
    private TextView device_save;
    private TextView  device_del;
    private RelativeLayout device_temp_add;
    private ImageView  device_scan;
    private RecyclerView  device_recycler;
    /**
     * Scene types returned for the current SN. Refilled on each successful scene lookup and handed
     * to the type picker in the same order as its display names.
     */
    private List<GetScenceResponseBean.ContentDTO.DeviceTypesDTO> deviceList = new ArrayList<>();
    /**
     * Cached address list. While it is empty, a tap on the address field loads it from the
     * presenter instead of opening the picker.
     */
    private List<DeviceAddress> addressList = new ArrayList<>();
    private DeviceTempNewListAdapter tempListAdapter;
    /**
     * Work-time rows added through the date dialog and shown by tempListAdapter; onClick refuses
     * to add more once it holds 10.
     */
    private List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> listWork = new ArrayList<>();
    /**
     * Set true just before a user-triggered lookup, so the async result (scene types or addresses)
     * opens its picker instead of only filling the data.
     */
    private boolean isShowPow = false;
    private int checkType = 0;
    /**
     * Request code that onActivityResult matches to recognise the QR scan result.
     */
    private static  final int REQUEST_QRCODE=1001;
    private DeviceAddress deviceAddress = null;
    /**
     * Scene type picked on this screen. It is null until the user picks one or a scan auto-fills a
     * single match, and the SN watcher resets it to null whenever the SN text changes.
     */
    private GetScenceResponseBean.ContentDTO.DeviceTypesDTO contentBean = null;
    /**
     * Device info loaded in edit mode. A non-null value satisfies the scene-type check in
     * saveDeviceData even if nothing new was picked.
     */
    private GetBindDeviceInfoResponseBean.ContentDTO  deviceType = null;
    private ElevatorAddPresenter presenter;
    /**
     * A non-empty value puts the screen in edit mode and is sent as the Id of the edit request.
     */
    private String  deviceId;
    private String storeId;
    private String sn;
    /**
     * Built on first use in showDeleteFailDialog and reused afterwards, so repeated failures never
     * stack dialogs.
     */
    private AlertDialog deleteFailDialog;

    /**
     * Opens the screen in bind mode with no extras.
     */
    public static void startActivity(Context  context) {
        Intent intent = new Intent(context, ElevatorAddActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context  context,String  deviceId) {
        Intent intent = new Intent(context, ElevatorAddActivity.class);
        // An empty id is left out so that the screen still opens in bind mode.
        if(!TextUtils.isEmpty(deviceId)){
            intent.putExtra("deviceId",deviceId);
        }
        context.startActivity(intent);
    }
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_elevator_add);
        // The presenter must exist before initView, because initView may already call
        // getDeviceInfo and getScenceBySn.
        presenter=new ElevatorAddPresenter(this);
        // The extras are read before initView because it branches on deviceId and sn.
        deviceId = getIntent().getStringExtra("deviceId");
        storeId = getIntent().getStringExtra("storeId");
        sn = getIntent().getStringExtra("SN");
        initView();
    }
    private void initView() {
        jhTopTitle = (com.jh.jhstyle.view.JHTitleBar) findViewById(R.id.jh_title_bar);
        if(!TextUtils.isEmpty(deviceId)){
            jhTopTitle.setTitleText("编辑设备");
        }else{
            jhTopTitle.setTitleText("绑定设备");
        }
        jhTopTitle.setOnViewClick(this);
        device_scan = findViewById(R.id.device_scan);
        device_sn = findViewById(R.id.device_sn);
        device_name = findViewById(R.id.device_name);
        device_address = findViewById(R.id.device_address);
        device_type = findViewById(R.id.device_type);
        device_type_icon = findViewById(R.id.device_type_icon);
        device_del = findViewById(R.id.elevator_delinfo);
        device_save = findViewById(R.id.device_save);
        device_scan =  findViewById(R.id.device_scan);
        device_temp_add = findViewById(R.id.device_temp_add);
        device_recycler = findViewById(R.id.device_recycler);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        fullyLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        device_recycler.getItemAnimator().setChangeDuration(300);
        device_recycler.setLayoutManager(fullyLinearLayoutManager);
        // The bottom save button sends a bind request (flag 1); edit mode hides it and saves
        // through the title bar instead.
        device_save.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                 saveDeviceData(1);
            }
        });
        // Listeners and the adapter are attached before the mode branch, so the SN watcher is
        // already active when a prefilled SN is written below.
        initListener();
        // In edit mode the SN and type are locked and the scan icon is hidden. Saving moves to the
        // title bar's right text, which calls saveDeviceData(2) through onRightClick.
        if(!TextUtils.isEmpty(deviceId)){
            getDeviceInfo();
            device_del.setVisibility(View.VISIBLE);
            device_save.setVisibility(View.GONE);
            jhTopTitle.setRightText("保存", Color.parseColor("#FF1377E3"),true);
            device_scan.setClickable(false);
            device_scan.setVisibility(View.INVISIBLE);
            device_sn.setEnabled(false);
            device_type.setEnabled(false);
            device_type_icon.setVisibility(View.INVISIBLE);
        }else{
            if(!TextUtils.isEmpty(sn)){
                // This setText fires the SN watcher, which clears the type, the name and
                // contentBean.
                device_sn.setText(sn);
                device_del.setVisibility(View.GONE);
                device_save.setVisibility(View.VISIBLE);
            }else{
                device_del.setVisibility(View.GONE);
                device_save.setVisibility(View.VISIBLE);
            }

        }
        // With a prefilled SN this fetches scene types without opening the picker, because
        // isShowPow is still false and isLast is false. With an empty SN field, getScenceBySn
        // returns without a request.
        getScenceBySn(storeId,false);

    }
    private void initListener() {
        device_type.setOnClickListener(this);
        device_address.setOnClickListener(this);
        device_temp_add.setOnClickListener(this);
        device_scan.setOnClickListener(this);
        device_del.setOnClickListener(this);

        // Any SN change, whether typed, scanned or loaded in edit mode, clears the type, the name
        // and contentBean, so a scene type chosen for one SN never carries over to another.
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

        device_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    if(TextUtils.isEmpty(device_sn.getText().toString().trim())){
                        showMessage("请先输入设备SN号");
                    }
                }
            }
        });

        // If no SN has been entered, the name is cleared. The watcher is removed around setText so
        // that clearing the field does not call this watcher again.
        TextWatcher textWatcher=  new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(TextUtils.isEmpty(device_sn.getText().toString().trim())){
                    showMessage("请先输入设备SN号");
                    device_name.removeTextChangedListener(this);
                    device_name.setText("");
                    device_name.addTextChangedListener(this);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        device_name.addTextChangedListener(textWatcher);
        tempListAdapter = new DeviceTempNewListAdapter(ElevatorAddActivity.this);
        device_recycler.setAdapter(tempListAdapter);
    }

    /**
     * Asynchronous; the result arrives in onGetDeviceInfoSucess.
     */
    public void getDeviceInfo(){
         presenter.getIntelligentDeviceById(deviceId);
    }

    /**
     * Replaces the field's filters with two: one drops any inserted text that contains a character
     * other than an ASCII letter, a digit, an underscore or a CJK ideograph in U+4E00–U+9FA5, and
     * one caps the length at 20. For example, pasting "ab-c" is discarded whole because of "-",
     * while "ab_c" is kept. A filter returning "" discards the insertion; null accepts it.
     */
    @SuppressLint("SetTextI18n")
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern
                        .compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        //再加一个长度过滤
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    // Compiled once per filter instance instead of on every keystroke.
                    Pattern mPattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
                    @Override
                    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                        Matcher matcher = mPattern.matcher(charSequence);
                        if(matcher.find()) {
                            return "";
                        } 
                        return null;
                    }
                },
                new InputFilter.LengthFilter(20)
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.device_scan) {
            startQRcodeActivityForResult(this,REQUEST_QRCODE);
        }else if (v.getId() == R.id.device_type) {
            if(TextUtils.isEmpty(device_sn.getText().toString().trim())){
                showMessage("请先输入设备SN号");
                return;
            }
            // The scene list is emptied and isShowPow is set, so that onGetScenceSuccess opens the
            // type picker with fresh data.
            deviceList.clear();
            isShowPow = true;
            getScenceBySn(storeId,false);
        }else if(v.getId() == R.id.device_address){
            // The first tap loads addresses, and initAddressList opens the picker when they
            // arrive; later taps reuse the cache and open the picker at once.
            if(addressList.size()<=0){
                isShowPow = true;
                loadDeviceAddressList(true);
            }else{
                isShowPow = false;
                PatrolPowUtil.getInStance().showPatrolPow(ElevatorAddActivity.this,device_address,addressList,changeToString1(addressList),this);

            }

        }else if(v.getId() == R.id.device_temp_add){
            // Caps the work-time records at 10 before the dialog opens; the chosen range comes
            // back through onDateChoice.
            if (listWork != null && listWork.size() >= 10) {
                showMessage("最多添加10条工作时间记录");
                return;
            }

            CustomerDateTimeDialogUtil customerDateTimeDialogUtil = new CustomerDateTimeDialogUtil();
            customerDateTimeDialogUtil.showPatrolPow(ElevatorAddActivity.this,device_temp_add,ElevatorAddActivity.this,new PatrolDateTime());
        }else if(v.getId() == R.id.elevator_delinfo){
                 delDevice();
        }

    }

    /**
     * flag 1 builds a bind request and flag 2 an edit request. Checks run in order: SN present, a
     * scene type present (picked or loaded), name present, and name free of the characters
     * isSpecialChar rejects. The first failing check shows a toast and stops.
     */
    private void saveDeviceData(int flag) {
        String sn = device_sn.getText().toString();
        if (TextUtils.isEmpty(sn)) {
            showMessage( "请先输入设备SN号");
            return;
        }

        // In bind mode deviceType stays null, so a picked contentBean is required; in edit mode
        // the loaded deviceType is enough.
        if(contentBean == null && deviceType==null){
            showMessage( "请先选择设备场景类型");
            return;
        }

        String name = device_name.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showMessage( "请先输入设备名称");
            return;
        }
        if(isSpecialChar(name)){
            showMessage( "设备名称不能包含特殊字符，请修改");
            return;
        }

        if(flag == 1){
            ElevatorBindRequestBean  elevatorBindRequestBean = new ElevatorBindRequestBean();
            elevatorBindRequestBean.AppId = AppSystem.getInstance().getAppId();
            elevatorBindRequestBean.UserId = ContextDTO.getCurrentUserId();
            elevatorBindRequestBean.OrgId = AppCommonParamUtils.getOrgId();
            elevatorBindRequestBean.DeviceName = name;
           if(contentBean!= null ){
               elevatorBindRequestBean.ConfigId = contentBean.ConfigId;
               elevatorBindRequestBean.ScenceType = contentBean.ScenceType;
               elevatorBindRequestBean.DeviceTypeId = contentBean.DeviceTypeId;
               elevatorBindRequestBean.DeviceTypeName = contentBean.DeviceTypeName;
           }

            elevatorBindRequestBean.sn = sn;
            // The store id comes from shared preferences under "PageStoreId", not from the intent
            // extra.
            elevatorBindRequestBean.StoreId = JHSharedPreferencesUtils.init(ElevatorAddActivity.this).getString("PageStoreId");
            presenter.bindDevice(elevatorBindRequestBean);

        }else if(flag == 2){
            ElevatorEditRequestBean elevatorEditRequestBean = new ElevatorEditRequestBean();
            elevatorEditRequestBean.AppId = AppSystem.getInstance().getAppId();
            elevatorEditRequestBean.UserId = ContextDTO.getCurrentUserId();
            elevatorEditRequestBean.OrgId = AppCommonParamUtils.getOrgId();
            elevatorEditRequestBean.DeviceName = name;
            // The loaded type is copied first and then overwritten by contentBean when the user
            // picked a new one, so the newer pick wins. Integer.parseInt throws
            // NumberFormatException if the loaded ScenceType string is not an integer.
            if(deviceType!=null) {
                elevatorEditRequestBean.ConfigId = deviceType.ConfigId;
                elevatorEditRequestBean.ScenceType = Integer.parseInt(deviceType.ScenceType);
                elevatorEditRequestBean.DeviceTypeId = deviceType.DeviceTypeId;
                elevatorEditRequestBean.DeviceTypeName = deviceType.DeviceTypeName;
            }

            if(contentBean!= null ){
                elevatorEditRequestBean.ConfigId = contentBean.ConfigId;
                elevatorEditRequestBean.ScenceType = contentBean.ScenceType;
                elevatorEditRequestBean.DeviceTypeId = contentBean.DeviceTypeId;
                elevatorEditRequestBean.DeviceTypeName = contentBean.DeviceTypeName;
            }
            elevatorEditRequestBean.Id = deviceId;
            presenter.editDevice(elevatorEditRequestBean);
        }
    }

    /**
     * Returns true as soon as any character from the ASCII or full-width punctuation set appears.
     * For example, "电梯#1" gives true, while "电梯_1" and "A-1" give false, because "_" and "-" are
     * not in the set.
     */
    public static boolean isSpecialChar(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    private void delDevice(){
        // Confirmation dialog: the button set through setPositionButton only dismisses, and the
        // one set through setNegativeButton dismisses and asks the presenter to delete deviceId.
        new IntelligentLotCustomChoiceDialog
                .Builder(ElevatorAddActivity.this)
                .setMessage("确定要删除吗?")
                .setPositionButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.delDevice(getContext(),deviceId);
            }
        }).create().show();
    }


    /**
     * Skips the lookup when the SN field is empty. The store id is read from shared preferences,
     * and isLast is passed through to onGetScenceSuccess as getLast.
     */
    private void getScenceBySn(String tempmyStoreId, boolean isLast) {
         String  mysn = device_sn.getText().toString();
         if(TextUtils.isEmpty(mysn)){
             return;}
        String storeId = JHSharedPreferencesUtils.init(ElevatorAddActivity.this).getString("PageStoreId");
        presenter.getScenceBySN(storeId,mysn,isLast);
    }

    private void loadDeviceAddressList(boolean isShowPow) {
        presenter.getDeviceAdressList(isShowPow);
    }

    /**
     * Maps scene types to their names in the same order, so an index chosen in the picker matches
     * deviceList.
     */
    private List<String> changeToString(List<GetScenceResponseBean.ContentDTO.DeviceTypesDTO> myList) {
        List<String> strings = new ArrayList<>();
        for (GetScenceResponseBean.ContentDTO.DeviceTypesDTO itemInfo : myList) {
            strings.add(itemInfo.DeviceTypeName);
        }
        return strings;
    }

    /**
     * Maps addresses to their names in list order for the address picker.
     */
    private List<String> changeToString1(List<DeviceAddress> myList) {
        List<String> strings = new ArrayList<>();
        for (DeviceAddress itemInfo : myList) {
            strings.add(itemInfo.getName());
        }
        return strings;
    }

    /**
     * Looks up the QR scanner implementation through ImplerControl; if none is registered, it
     * shows a toast. A scan result returns in onActivityResult.
     */
    public void startQRcodeActivityForResult(Activity activity, int requestCode) {
        IStartQRcodeActivity startImplerActivity =(IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode","IStartQRcodeActivity",null);
        if (null != startImplerActivity) {
            startImplerActivity.startQRcodeActivityForResult(activity,REQUEST_QRCODE);
        } else {
            BaseToastV.getInstance(activity).showToastLong("未集成二维码扫描功能！");
        }
    }

    @Override
    public void showMessage(String msg) {
        JHToastUtils.showLongToast(msg);
    }

    @Override
    public void onDeviceAddressFinished(List<DeviceAddress> deviceAddressList) {
        initAddressList(deviceAddressList);
    }

    /**
     * A null result leaves the cached list unchanged. A non-null one replaces it and opens the
     * picker only when the load was user-triggered.
     */
    private void initAddressList(List<DeviceAddress> result) {
        if (result != null) {
            addressList = result;
            if (isShowPow) {
                PatrolPowUtil.getInStance().showPatrolPow(ElevatorAddActivity.this,device_address,addressList,changeToString1(addressList),ElevatorAddActivity.this);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetDeviceInfoSucess(GetBindDeviceInfoResponseBean myDeviceType) {
         if(myDeviceType!=null && myDeviceType.Content!=null){
             deviceType = myDeviceType.Content;
             initModifyView();
         }else if(myDeviceType!=null){
             showMessage(myDeviceType.Message);
         }
    }

    @SuppressLint("SetTextI18n")
    private void initModifyView(){
        jhTopTitle.setTitleText("编辑设备");
        // The SN must be set before the name and type, because the SN watcher clears both when the
        // SN changes.
        device_sn.setText(deviceType.sn);
        device_name.setText(deviceType.DeviceName);
        device_type.setText(deviceType.DeviceTypeName);
    }

    @Override
    public void onGetScenceSuccess(GetScenceResponseBean myObject,boolean getLast) {
        if(!myObject.IsSuccess){
            JHToastUtils.showLongToast(myObject.Message);
            return;
        }
        if (myObject.Content != null) {
            deviceList.clear();
            deviceList.addAll(myObject.Content.DeviceTypes);
            if(getLast){
                List<String>  manager1 = changeToString(deviceList);
                if(manager1.size()==1){
                    device_type.setText(manager1.get(0));
                    device_name.setText(manager1.get(0));
                    contentBean = deviceList.get(0);
                }
            } else if(isShowPow){
                List<String>  manager = changeToString(deviceList);
                IntelligentPatrolPowUtil.getInStance().showPatrolPow(ElevatorAddActivity.this,device_type, deviceList, manager, this,device_type.getText().toString());
            }

        }
    }

    @Override
    public void onDeviceDeleteSucess(BaseReturnDto myObject) {
        // Notifies listeners through a refresh event carrying a script string, then closes the
        // screen.
        DeviceDataFrushEvent deviceDataFrushEvent = new DeviceDataFrushEvent("javascript:reloadPage()");
        EventControler.getDefault().post(deviceDataFrushEvent);
        finish();
    }

    @Override
    public void onDeviceBindSucess(ElevatorBindResponseBean myObject) {
         // The server message is shown either way; the list refresh and finish happen only on
         // IsSuccess.
         if(myObject!=null){
             showMessage(myObject.Message);
             if(myObject.IsSuccess){
                 EventControler.getDefault().post(new IntelligentLotListRefreshEvent());
                 finish();
             }
         }
    }

    @Override
    public void onDeviceEditSucess(ElevatorEditResponseBean myObject) {
        if(myObject!=null){
            showMessage(myObject.Message);
            if(myObject.IsSuccess){
                EventControler.getDefault().post(new IntelligentLotListRefreshEvent());
                finish();
            }
        }
    }

    @Override
    public void showDialog() {
        PatrolDialogUtils.showDialogProgress(this,"加载中，请稍后...");
    }

    @Override
    public void hiddenDialog() {
        PatrolDialogUtils.hiddenDialogProgress();
    }

    @Override
    public void showDeleteFailDialog(String message) {
        // Does nothing once the activity is finishing, to avoid showing a dialog on a closing
        // window. Each call replaces the message and shows the dialog only if it is not already
        // visible.
        if (isFinishing()){
            return;
        }
        if (deleteFailDialog == null){
            deleteFailDialog = new AlertDialog.Builder(this)
                    .setMessage("删除失败，请联系客服处理")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteFailDialog.dismiss();
                        }
                    })
                    .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteFailDialog.dismiss();
                            callCustomerServicePhone();
                        }
                    })
                    .create();
        }
        deleteFailDialog.setMessage(message);
        if (!deleteFailDialog.isShowing()){
            deleteFailDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Accepts only a successful scan result that carries "result_qrcode".
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_QRCODE){
            if(data!=null){
                String result = data.getStringExtra("result_qrcode");
                // A scanned URL is not a device SN
                if(TextUtils.isEmpty(result) || result.contains("http") || result.contains("https")){
                    JHToastUtils.showLongToast("无效sn号");
                    return;
                }
                // Writing the SN fires the watcher, which clears the old type and name. The lookup
                // then runs with isLast true, so a single matching scene type is auto-selected.
                device_sn.setText(result);
                getScenceBySn(storeId,true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void powClickCancle() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void powClickBack(Object dataObject, int index) {
        // Handles the picker result by type: an address updates the address field, and a scene
        // type becomes contentBean. The name follows the new type only while it still equals the
        // type text. For example, with type "A" and name "A", picking "B" sets both to "B"; with
        // name "Lift 1", only the type changes.
        if (dataObject instanceof DeviceType) {
            // DeviceType selections are ignored
        } else if (dataObject instanceof DeviceAddress) {
            deviceAddress = (DeviceAddress) dataObject;
            device_address.setText(deviceAddress.getName());
        } else if (dataObject instanceof GetScenceResponseBean.ContentDTO.DeviceTypesDTO) {
            contentBean = (GetScenceResponseBean.ContentDTO.DeviceTypesDTO) dataObject;
            if (device_type.getText().toString().equals(device_name.getText().toString())) {
                device_type.setText(contentBean.DeviceTypeName);
                device_name.setText(contentBean.DeviceTypeName);
            } else {
                device_type.setText(contentBean.DeviceTypeName);
            }
        }
    }

    @Override
    public void onDateChoice(DataString dataString) {
        if (listWork != null) {
            DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean workDto = new DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean();
            workDto.setStartTime(dataString.getStartTime());
            workDto.setEndTime(dataString.getEndTime());
            listWork.add(workDto);
        }
        tempListAdapter.setData(listWork);
        tempListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onCenterClick() {

    }

    @Override
    public void onRightClick() {
        saveDeviceData(2);
    }

    /**
     * Asks for CALL_PHONE and, once it is granted, places the call directly with ACTION_CALL. If
     * permission is denied, nothing happens.
     */
    private void callCustomerServicePhone() {
        JHPermission.getInstance(this).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.CALL_PHONE).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "400-0000-000");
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
        return this;
    }
}
