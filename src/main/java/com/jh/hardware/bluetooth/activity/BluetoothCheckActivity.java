/*
 * Scans for Bluetooth LE devices whose names start with "YX_", lists them with their signal
 * strength, and opens or closes a chosen device by writing its password through a bound
 * BluetoothLeCheckService. Scan callbacks add each new device to the front of two lists, and the
 * adapter shows the second list. A row click copies the device's address, name and passwords into
 * fields and calls operation(). operation() then either writes at once or rebinds the service so
 * that onServiceConnected calls connect. The service answers through broadcasts to
 * mGattUpdateReceiver: service discovery starts a chunked write, each WRITE_SUCCESSFUL sends the
 * next chunk, and reply bytes are matched in displayData. The QR path must match the scanned
 * serial number to the device name before operation() runs.
 */
package com.jh.hardware.bluetooth.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.adapter.BluetoothCheckAdapter;
import com.jh.hardware.bluetooth.ble.BleUtil;
import com.jh.hardware.bluetooth.ble.BluetoothLeCheckService;
import com.jh.hardware.bluetooth.dialog.OpenFailDialog;
import com.jh.hardware.bluetooth.dialog.OpenSuccessDialog;
import com.jh.hardware.bluetooth.dialog.TigNoticeDialog;
import com.jh.hardware.bluetooth.model.BleGetUserCarPasswordErrorCountReq;
import com.jh.hardware.bluetooth.model.BleGetUserCarPasswordErrorCountRes;
import com.jh.hardware.bluetooth.model.BluetoothCheckBean;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 安全智审器检测页面
 */
public class BluetoothCheckActivity extends JHFragmentActivity implements View.OnClickListener {

    private RecyclerView recycleView;
    /**
     * Log tag; it is the simple name of BluetoothLeCheckService, not of this activity, so this
     * activity's log lines appear under the service's name.
     */
    private static final String TAG = BluetoothLeCheckService.class.getSimpleName();
    private static final int REQUEST_QRCODE = 1001; //请求二维码的requestCode
    private ImageView iv_return; //返回
    private TextView tv_title; //标题
    private LinearLayout ll_search; //正在搜索布局
    private BluetoothCheckAdapter adapter; //适配器
    /**
     * Used only to check whether a device is already listed; devices are added at index 0, the
     * same as in bluetoothCheckBeanList, so the two lists keep the same order.
     */
    private List<BluetoothDevice> deviceList; //存放蓝牙设备的集合
    private List<BluetoothCheckBean> bluetoothCheckBeanList; //包含蓝牙设备信息、开锁密码、关锁密码、扫描大厅信号强度
    /** 蓝牙开启、关闭密码 */
    private String mSNPasswordOpen;
    /**
     * Filled from the clicked row; getHexString picks the open or close password according to
     * isOpen.
     */
    private String mSNPasswordClose;
    private BluetoothAdapter mBluetoothAdapter;//蓝牙适配器
    private BluetoothAdapter.LeScanCallback mLeScanCallback;//扫描回调
    private ScanCallback highScanCallback;	//扫描回调，适用于5.0版本以上的机器
    public static final int RESULT_BLUETOOTH_CODE = 1000;//蓝牙开关请求
    private BluetoothLeCheckService mBluetoothLeCheckService;
    /**
     * Starts empty, so the first operation after launch never matches a real device address and
     * always binds the service.
     */
    private String mLastDeviceAddress = ""; //最后一次连接的设备地址
    private String mDeviceAddress = "";	//连接的设备地址
    private String mDeviceName = ""; //连接设备名称
    /**
     * Chooses which password is sent and whether a failure reply shows the fail dialog or a toast;
     * the QR path always sets it to true.
     */
    private boolean isOpen; //是否是开锁
    /**
     * Holds the result of bindService; while true, the connection must be unbound before binding
     * again and in onDestroy.
     */
    private boolean bindService;	//绑定服务
	/**
	 * Bytes of sendBuf not yet written; 0 means the payload is finished.
	 */
	private int sendDataLen;
	/**
	 * Offset in sendBuf where the next chunk starts.
	 */
	private int sendIndex;
	private byte[] sendBuf;
    private OpenSuccessDialog openSuccessDialog; //开锁成功弹窗
    private OpenFailDialog openFailDialog; //开锁失败弹窗
    private TigNoticeDialog tigNoticeDialog; //提示弹窗
    private ProgressDialog dialog; //加载弹窗

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews must run before initData, which sets text and an adapter on those views;
        // fillData runs last because it may start a scan that uses ll_search and tigNoticeDialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_check);
        initViews();
        initData();
        initClick();
        fillData();
    }

    /**
     * 初始化控件
     * */
    private void initViews() {
        recycleView = findViewById(R.id.bluetooth_check_recycleView);
        tv_title = findViewById(R.id.tv_title);
        iv_return = findViewById(R.id.iv_return);
        ll_search = findViewById(R.id.ll_search);
    }

    /**
     * 初始化数据
     * */
    private void initData() {
        openSuccessDialog = new OpenSuccessDialog(this);
        openFailDialog = new OpenFailDialog(this);
        tigNoticeDialog = new TigNoticeDialog(this);
        dialog = ProgressDialogUtils.getDialog(this, "加载中...");
        // The loading dialog cannot be cancelled by the user; only replies, disconnects, a new
        // scan result or the adapter turning off close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        tv_title.setText("安全智审器检测");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BluetoothCheckAdapter(R.layout.item_bluetooth_check);
        recycleView.setAdapter(adapter);
        deviceList = new ArrayList<>();
        bluetoothCheckBeanList = new ArrayList<>();
        // Callback for the older startLeScan API, used below Android 5.0.
        mLeScanCallback = new BluetoothAdapter.LeScanCallback(){
            /**
             * 回调方法
             * @param device 扫描到的设备
             * @param rssi 信号强度
             * @param scanRecord  传递过来的信息
             */
            @Override
            public void onLeScan(BluetoothDevice device, final int rssi, byte[] scanRecord) {
                // Ignores unnamed devices and any whose name does not begin with "YX_".
                if(device == null || TextUtils.isEmpty(device.getName()) || !device.getName().startsWith("YX_")){
                    return;
                }
                // Each device is listed once, so later advertisements from it do not refresh its
                // RSSI.
                if(!deviceList.contains(device)){
                    device.getAddress();
                    dismissDialog(); //隐藏加载弹窗
                    ll_search.setVisibility(View.GONE); //隐藏搜索布局
                    // Inserting at index 0 in both lists shows the newest device first and keeps
                    // deviceList and bluetoothCheckBeanList in step.
                    deviceList.add(0,device);
                    BluetoothCheckBean bluetoothCheckBean = new BluetoothCheckBean();
                    bluetoothCheckBean.setBluetoothDevice(device);
                    bluetoothCheckBean.setmRssi(rssi);
                    bluetoothCheckBeanList.add(0,bluetoothCheckBean);
                    adapter.setData(bluetoothCheckBeanList);
                }
            }
        };
        // Callback for BluetoothLeScanner on Android 5.0 and later; it filters and lists devices
        // the same way, taking RSSI from the ScanResult.
        highScanCallback = new ScanCallback() {
            @Override public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                BluetoothDevice device = result.getDevice();
                if(device == null || TextUtils.isEmpty(device.getName()) || !device.getName().startsWith("YX_")){
                    return;
                }
                if(!deviceList.contains(device)){
                    device.getAddress();
                    dismissDialog(); //隐藏加载弹窗
                    ll_search.setVisibility(View.GONE); //隐藏搜索布局
                    deviceList.add(0,device);
                    BluetoothCheckBean bluetoothCheckBean = new BluetoothCheckBean();
                    bluetoothCheckBean.setBluetoothDevice(device);
                    bluetoothCheckBean.setmRssi(result.getRssi());
                    bluetoothCheckBeanList.add(0,bluetoothCheckBean);
                    adapter.setData(bluetoothCheckBeanList);
                }
            }
            // Batch results and scan failures are passed to the superclass only and do not change
            // the list.
            @Override public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }
            @Override public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };
    }

    /**
     * 初始化监听点击事件
     * */
    private void initClick() {
        iv_return.setOnClickListener(this);
        adapter.setOnClickOperaListener(new BluetoothCheckAdapter.ClickOperaListener() {
            @Override
            public void onClickOpenOrClose(boolean isOpen,BluetoothCheckBean content) {
                // The target is copied into fields before operation(), because operation(), the
                // service connection and the broadcast receiver all read these fields rather than
                // the row.
                mDeviceAddress = content.getBluetoothDevice().getAddress();
                mDeviceName = content.getBluetoothDevice().getName();
                mSNPasswordOpen = content.getSNPasswordOpen();
                mSNPasswordClose = content.getSNPasswordClose();
                BluetoothCheckActivity.this.isOpen = isOpen;
                operation();
            }

            @Override
            public void onClickScan(BluetoothCheckBean content) {
                mDeviceAddress = content.getBluetoothDevice().getAddress();
                mDeviceName = content.getBluetoothDevice().getName();
                mSNPasswordOpen = content.getSNPasswordOpen();
                mSNPasswordClose = content.getSNPasswordClose();
                // The QR path always opens the lock after the code is checked.
                isOpen = true;
                // Finds the QR scanner component at runtime; its result comes back to
                // onActivityResult with REQUEST_QRCODE.
                IStartQRcodeActivity impl = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode",
                        IStartQRcodeActivity.class.getSimpleName(), null);
                if (impl != null) {
                    impl.startQRcodeActivityForResult(BluetoothCheckActivity.this, REQUEST_QRCODE);
                } else {
                    BaseToastV.getInstance(BluetoothCheckActivity.this).showToastShort("未集成二维码扫描功能！");
                }
            }
        });
    }

    /**
     * 操作
     * */
    private void operation(){
        // Drops a delayed send that may still be pending from an earlier services-discovered
        // broadcast, so it cannot fire for the new target.
        handler.removeCallbacksAndMessages(null);
        showDialog();
        Intent gattServiceIntent = new Intent(this,BluetoothLeCheckService.class);
        // Example: tapping device A twice binds on the first tap; once services are found
        // isConnect[A] is true, so the second tap writes at once. Tapping device B after that
        // unbinds and binds again.
        if(mLastDeviceAddress.equals(mDeviceAddress)){   //如果是最后连接的设备
            // Boolean.TRUE.equals treats an address with no entry yet as not connected.
            if(Boolean.TRUE.equals(isConnect.get(mDeviceAddress))){ // 设备已经连接
                getSendBuf();
                onSendBtnClicked();
            }else{ // 设备未连接
                // Unbinding before binding again lets onServiceConnected run once more and call
                // connect with the current address.
                if(bindService){
                    unbindService(mServiceConnection);
                    bindService = false;
                    mBluetoothLeCheckService = null;
                }
                bindService = bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
            }
        }else{  //不是最后一次连接的设备
            if(bindService){
                unbindService(mServiceConnection);
                bindService = false;
                mBluetoothLeCheckService = null;
            }
            bindService = bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        }
        // Set after the path is chosen, so the next call compares against this target.
        mLastDeviceAddress = mDeviceAddress;
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            // Casting to LocalBinder only works when the service runs in this process.
            mBluetoothLeCheckService = ((BluetoothLeCheckService.LocalBinder) service).getService();
            if (!mBluetoothLeCheckService.initialize()) {
                dismissDialog();
            }
            // Automatically connects to the device upon successful start-up initialization.
            mBluetoothLeCheckService.connect(mDeviceAddress,isOpen,BluetoothCheckActivity.this);
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared when the service connection drops; bindService keeps its value.
            mBluetoothLeCheckService = null;
        }
    };

    /**
     * Created while the activity is built on the main thread, so posted runnables run on the main
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * Keyed by device address: set false on disconnect and true on service discovery; operation()
     * reads it to decide whether to write at once.
     */
    private HashMap<String,Boolean> isConnect = new HashMap<String,Boolean>();	//存储设备是否连接状态

    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            final String action = intent.getAction();
            // Connection alone is not acted on; writing waits for service discovery.
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
            }
            else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                // The current target is marked disconnected, the service is asked to reconnect to
                // it, and the loading dialog is closed.
                isConnect.put(mDeviceAddress,false);
                mBluetoothLeCheckService.connect(mDeviceAddress,isOpen,BluetoothCheckActivity.this);
                dismissDialog();
            }
            else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                isConnect.put(mDeviceAddress,true);
                // Builds the payload and sends the first chunk one second after discovery;
                // operation() removes this post if another target is chosen first.
                handler.postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        getSendBuf();
                        onSendBtnClicked();
                    }
                }, 1000);
            }
            else if("com.example.bluetooth.le.GATT_SERVICES_NO_DISCOVERED".equals(action)){
                // Failed service discovery is retried by connecting again.
                mBluetoothLeCheckService.connect(mDeviceAddress,isOpen,BluetoothCheckActivity.this);
            }
            else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                displayData(intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA"));
            }
            else if ("com.example.bluetooth.le.WRITE_SUCCESSFUL".equals(action)) {
                // Each confirmed write sends the next chunk while bytes remain; the write after
                // the last chunk finds sendDataLen at 0 and closes the dialog.
                if (sendDataLen > 0){
                    Log.i(TAG,"Write OK,Send again");
                    onSendBtnClicked();
                }
                else{
                    Log.i(TAG, "Write Finish");
                    dismissDialog();
                }
            }else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Defaults to 0 when the extra is absent, which matches neither case below.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        // Reached when Bluetooth is turned on, for example after the enable
                        // request from fillData, so scanning begins only once the adapter is on.
                        startScan();
                        tigNoticeDialog.show();
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        dismissDialog();
                        stopScan();
                        break;
                }
            }
        }
    };

    /**
     * 获取蓝牙适配器，查看蓝牙是否开启
     * */
    private void fillData() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查蓝牙是否开启
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, RESULT_BLUETOOTH_CODE);
        }
        if(mBluetoothAdapter.isEnabled()){
            startScan();
            tigNoticeDialog.show();
        }
    }

    /**
     * 开始扫描
     * */
    private void startScan() {
        ll_search.setVisibility(View.VISIBLE);
        // From Android 5.0 on, the scanner is null while the adapter is off; the method then
        // returns with the search layout still visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BluetoothLeScanner bluetoothLeScanner =  mBluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner == null) {
                return;
            }
            bluetoothLeScanner.startScan(highScanCallback);
        } else {
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        }
    }

    /**
     * 关闭扫描
     * */
    private void stopScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BluetoothLeScanner bluetoothLeScanner =  mBluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner == null) {
                return;
            }
            // Stopping needs the same callback object that was passed to startScan.
            bluetoothLeScanner.stopScan(highScanCallback);
        } else {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**
     * Combines the service's broadcast actions with adapter state changes, so one receiver handles
     * both.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.example.bluetooth.le.WRITE_SUCCESSFUL");
        intentFilter.addAction("com.example.bluetooth.le.GATT_SERVICES_NO_DISCOVERED");
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_return:  //返回
                finish();
                break;
        }
    }

    /**
     * Set in the first onResume and cleared only in onDestroy, so broadcasts keep arriving while
     * the activity is paused.
     */
    private boolean receiverRegistered; //广播是否已注册

    @Override
    protected void onResume() {
        super.onResume();
        if (receiverRegistered) {
            return;
        }
        // Android 13 (API 33) and later need an export flag; the receiver is registered not
        // exported, so it receives only broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        }
        receiverRegistered = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown stops scanning, unbinds the service, drops pending sends, then unregisters the
        // receiver.
        stopScan();
        if(bindService){
            unbindService(mServiceConnection);
            bindService = false;
            mBluetoothLeCheckService = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (receiverRegistered) {
            unregisterReceiver(mGattUpdateReceiver);
            receiverRegistered = false;
        }
    }

    private void showDialog(){
        // Both helpers check isShowing, so repeated show or dismiss calls from callbacks are
        // harmless.
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    private void dismissDialog(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    private void getSendBuf(){
        // Resets the chunk offset before filling the buffer, so each operation sends its payload
        // from the start.
        sendIndex = 0;
        String strData = getHexString();
        sendBuf = BleUtil.stringToBytes(strData);
        sendDataLen = sendBuf.length;
    }

    /**
     * Keeps only the hex digits of the selected password and drops a trailing odd digit, e.g. "12
     * ab-3" becomes "12ab3" and then "12ab"; an empty or null password gives "".
     */
    private String getHexString(){
        String str = "";
        if(isOpen){
            str = mSNPasswordOpen;
        }else{
            str = mSNPasswordClose;
        }
        if(TextUtils.isEmpty(str)){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(int i=0 ;i<str.length(); i++){
            char c = str.charAt(i);
            if(('0'<=c && c<='9') || ('a'<=c && c<='f') || ('A'<=c&&c<='F')){
                sb.append(c);
            }
        }
        if(sb.length() % 2 != 0){
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Writes up to 20 bytes from sendIndex. Example with 45 bytes: the first call sends bytes 0–19
     * (index 20, 25 left), the second sends 20–39 (5 left), the third sends 40–44 and resets both
     * counters. Exactly 20 bytes go in one write.
     */
    private void onSendBtnClicked(){
        byte[] sendData;
        if (sendDataLen > 20) {
            sendData = new byte[20];
            for (int i=0; i<20; i++){
                sendData[i] = sendBuf[sendIndex+i];
            }
            sendIndex += 20;
            mBluetoothLeCheckService.writeData(sendData);
            sendDataLen = sendDataLen - 20;
        }
        else {
            // When sendDataLen is 0 this branch writes an empty array.
            sendData = new byte[sendDataLen];
            for (int i=0; i<sendDataLen; i++){
                sendData[i] = sendBuf[sendIndex+i];
            }
            mBluetoothLeCheckService.writeData(sendData);
            sendDataLen = 0;
            sendIndex = 0;
        }
    }

    private void displayData(byte[] byteArray) {
        // Replies are turned to text, trimmed, and compared with three fixed strings; any other
        // reply is only logged.
        String str = BleUtil.bytesToString(byteArray).trim();
        Log.i(TAG,str);
        if("E0 01 E1 FF 00 00".equals(str)){ //开锁成功
            dismissDialog();
            openSuccessDialog.show();
            // Only a successful open asks the server for the updated remaining count.
            upDateRemainingCount();
        }else if("E0 01 E1 00 00 00".equals(str)){ //关锁成功
            dismissDialog();
            JHToastUtils.showShortToast("关闭成功");
        }else if("E0 01 E1 0B".equals(str)){ //开关锁失败
            dismissDialog();
            // The same failure reply is shown as the fail dialog when opening and as a toast when
            // closing.
            if(isOpen){
                openFailDialog.show();
            }else{
                JHToastUtils.showShortToast("关闭失败");
            }
        }
    }

    /**
     * 更新剩余次数
     * */
    private void upDateRemainingCount() {
        BleGetUserCarPasswordErrorCountReq req = new BleGetUserCarPasswordErrorCountReq();
        // The device name is sent as the serial number, together with the current user's id.
        req.setSNCode(mDeviceName);
        req.setUserId(ContextDTO.getUserId());
        HttpRequestUtils.postHttpData(req, BleHttpUtil.getUserCarPasswordErrorCount(), new ICallBack<BleGetUserCarPasswordErrorCountRes>() {
            @Override
            public void success(BleGetUserCarPasswordErrorCountRes bleGetUserCarPasswordErrorCountRes) {
                // On success with content, the first row whose device name equals the returned
                // serial number gets the count, and the whole list is refreshed; a fail response
                // changes nothing.
                if(bleGetUserCarPasswordErrorCountRes.isIsSuccess()){
                    if(bleGetUserCarPasswordErrorCountRes.getContent() == null){
                        return;
                    }
                    int remainingCount = bleGetUserCarPasswordErrorCountRes.getContent().getRemainingCount();
                    String sNCode = bleGetUserCarPasswordErrorCountRes.getContent().getSNCode();
                    for (BluetoothCheckBean bluetoothCheckBean : bluetoothCheckBeanList) {
                        String name = bluetoothCheckBean.getBluetoothDevice().getName();
                        if(name != null && name.equals(sNCode)){
                            bluetoothCheckBean.setRemainingCount(remainingCount);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, BleGetUserCarPasswordErrorCountRes.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Refusing the Bluetooth enable request closes the page, and a
        // cancelled QR scan is ignored.
        if (resultCode != -1) {
            if (requestCode == RESULT_BLUETOOTH_CODE) {
                Log.e(TAG,"蓝牙开启失败");
                finish();
            }
        } else {
            if(requestCode == REQUEST_QRCODE){
                String result = null;
                if (data != null) {
                    result = data.getStringExtra("result_qrcode");
                }
                // The scanned text must start with the fixed address prefix expected for the
                // device's box; any other text shows an error dialog.
                if (TextUtils.isEmpty(result) || !result.startsWith("https://scan.example/ui/moblie/#/VehicleGuid?SN=")) {
                    showErrorMessage("请扫描安全智审器盒子内的二维码");
                } else {
                    // The required prefix ends with its only "=", so split[1] is the serial number
                    // after it, e.g. a suffix of "YX_01" gives "YX_01".
                    String[] split = result.split("=", -1);
                    String sn = split[1];
                    // The scanned serial number must equal the selected device's name before
                    // operation() uses the fields that onClickScan set.
                    if(!sn.equals(mDeviceName)){
                        showErrorMessage("警告！请重新查阅二维码SN号是否与蓝牙设备SN号一致");
                    } else {
                        operation();
                    }
                }
            }
            else if (requestCode == RESULT_BLUETOOTH_CODE) {
                Log.e(TAG,"蓝牙开启成功");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showErrorMessage(String str) {
        // Shows a modal message that only its confirm button closes.
        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(this);
        commonDialogBuilder.setMessage(str).setCancelable(false)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        commonDialogBuilder.create().show();
    }
}
