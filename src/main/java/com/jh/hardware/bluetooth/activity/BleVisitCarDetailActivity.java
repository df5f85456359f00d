/*
 * Runs one lock or unlock of a vehicle's Bluetooth LE lock from a scanned QR URL. The serial after
 * "?SN=" in the URL names the device to look for, and a server lookup by the same URL may replace
 * it and supply the open and close command strings. processBLE checks the radio, scanLeDevice
 * finds the device by exact name, and binding BluetoothLeService connects to it.
 * mGattUpdateReceiver then sends the command in 20-byte chunks, one per write confirmation, and
 * acts on the lock's reply. Results go to a web layer as posted BleDataEvent scripts. onDestroy
 * posts a failure result if nothing was posted and releases the scan, binding and HTTP tasks.
 */
package com.jh.hardware.bluetooth.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.jh.FaceRecognitionComponentInterface.constants.FaceConstants;
import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.ble.BleUtil;
import com.jh.hardware.bluetooth.ble.BluetoothLeService;
import com.jh.hardware.bluetooth.common.BleCarConfig;
import com.jh.hardware.bluetooth.common.BleOfflineConfig;
import com.jh.hardware.bluetooth.deal.FaceCheckReq;
import com.jh.hardware.bluetooth.dialog.BleConnectFailReminderDialog;
import com.jh.hardware.bluetooth.dialog.UserCarFailDialog;
import com.jh.hardware.bluetooth.dialog.UserCarSuccessDialog;
import com.jh.hardware.bluetooth.model.BleCarDetailRequestBean;
import com.jh.hardware.bluetooth.model.BleReturnCarCloseLockRequestBean;
import com.jh.hardware.bluetooth.model.BleReturnCarCloseLockResponseBean;
import com.jh.hardware.bluetooth.model.BleVisitCarInfoBean;
import com.jh.hardware.bluetooth.model.IgniterCallBackDto;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhwebview.event.BleDataEvent;
import com.jh.util.GsonUtil;
import com.jh.util.NetUtils;

import java.util.ArrayList;
import java.util.UUID;

public class BleVisitCarDetailActivity extends JHFragmentActivity {
    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult treats this code with
     * RESULT_CANCELED as a refusal.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Scan timeout in milliseconds: 10000 ms is 10 s, after which scanDelayProcess stops the scan
     * and, if the device was not seen, offers a retry.
     */
    private static final long SCAN_PERIOD = 10000;
    public static String TAG = BleVisitCarDetailActivity.class.getSimpleName();
    private BluetoothAdapter mBluetoothAdapter;
    private static final String OPEN = "FF";
    private static final String CLOSE = "00";
    private String carId;
    /**
     * Name the scan must match exactly; first cut from the URL in onCreate, then replaced by the
     * server's sn when a lookup succeeds.
     */
    private String sn;
    private String mDeviceAddress;
    private String mDeviceName;
    private BluetoothLeService mBluetoothLeService;
    private Handler mHandler = new Handler();
    private boolean bindService;
    /**
     * Chunking state shared by getSendBuf, onSendBtnClicked and the WRITE_SUCCESSFUL branch:
     * sendIndex is the offset of the next unsent byte of sendBuf and sendDataLen the count still
     * unsent.
     */
    private byte[] sendBuf;
    private int sendDataLen;
    private int sendIndex;
    /**
     * Request handles kept so onDestroy can cancel them if the page closes mid-request.
     */
    private CommonHttpTask task_1;
    private CommonHttpTask task_2;
    private CommonHttpTask task_3;
    private final String order_prefix = "AA09E101";
    private JHTitleBar title;
    /**
     * Selects closing (true) or opening (false): it decides the reminder text, which command
     * string is sent and how a failure reply is reported.
     */
    private boolean isReturn = false;
    /**
     * Debounce for processHaveFace: a call within CLICKDELAYTIME (1500 ms) of the last accepted
     * one does nothing.
     */
    private long lastTimeClick;
    private final int CLICKDELAYTIME = 1500;
    /**
     * Full scanned URL, sent to the server as QRCode.
     */
    private String info_scan_result;
    String openOrCloseReminder;
    private TextView tvVisitCarNum;
    private TextView tvVisitCarType;
    private TextView tvVisitCarCondition;
    private View vBleCarDetailLine3;
    private View tvVisitCarConditionUseCarPersonReminder;
    private TextView tvVisitCarConditionUseCarPerson;
    private View vBleCarDetailLine4;
    private View tvVisitCarConditionUseCarTimeReminder;
    private TextView tvVisitCarConditionUseCarTime;
    /**
     * Command strings: sNPasswordOpen or sNPasswordClose is what gets written; an empty one is
     * replaced by a built-in default just before sending.
     */
    private String sNPassword;
    private String sNPasswordOpen;
    private String sNPasswordClose;
    /**
     * Result object serialised into the IgniterOperationProcessCallBack script posted to the web
     * layer.
     */
    private IgniterCallBackDto igniterCallBackDto;
    private LottieAnimationView lt_ble;

    /**
     * Same as startUpPage but sets isNoNet, which processCarInfo reads to use cached car details
     * instead of a network lookup.
     */
    public static void startUpPageWithNoNet(Context context, String Info, boolean isReturn) {
        Intent intent = new Intent(context, BleVisitCarDetailActivity.class);
        intent.putExtra("info_scan_result", Info);
        intent.putExtra("isReturn", isReturn);
        intent.putExtra("isNoNet", true);
        context.startActivity(intent);
    }

    /**
     * Info must contain "?SN=" followed by the serial, or the split in onCreate has no second
     * element and throws.
     */
    public static void startUpPage(Context context, String Info, boolean isReturn) {
        Intent intent = new Intent(context, BleVisitCarDetailActivity.class);
        intent.putExtra("info_scan_result", Info);
        intent.putExtra("isReturn", isReturn);
        context.startActivity(intent);
    }

    /**
     * Wraps a bare serial into the configured address plus "ui/moblie/#/VehicleGuid?SN=", so
     * onCreate's split gets Info back as sn; context must be an Activity because of the cast
     * below.
     */
    public static void startUpPageForResult(Context context, String Info, boolean isReturn, int requestCode) {
        Intent intent = new Intent(context, BleVisitCarDetailActivity.class);
        intent.putExtra("info_scan_result", AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress") + "ui/moblie/#/VehicleGuid?SN=" + Info);
        intent.putExtra("isReturn", isReturn);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_visit_car_detail);
        // Registration is undone in onDestroy.
        EventControler.getDefault().register(this);
        title = findViewById(R.id.tb_ble_title);
        lt_ble = findViewById(R.id.lt_ble);
        String url = getIntent().getStringExtra("info_scan_result");
        lt_ble.playAnimation();
        title.setTitleText("点火智审");
        info_scan_result = url;
        // "[?]" makes the question mark literal in the regex; e.g. ".../VehicleGuid?SN=YX_12"
        // splits into [".../VehicleGuid", "YX_12"], giving sn "YX_12".
        String[] urls = url.split("[?]SN=");
        sn = urls[1];
        isReturn = getIntent().getBooleanExtra("isReturn", false);

        // The reminder is set before getPwd because the loading dialogs shown later during sending
        // reuse it.
        if (!isReturn) {
            openOrCloseReminder = "正在开锁，请稍后...";
        } else {
            openOrCloseReminder = "正在关锁，请稍后...";
        }
        getPwd();
    }


    /**
     * Looks up the car by the scanned URL, then always continues to processBLE, whether or not the
     * lookup succeeded. With no network it goes straight to Bluetooth. With network it retries the
     * same endpoint once, and after a second failure it also proceeds and toasts the error. A
     * failed lookup leaves the URL serial and empty command strings, which later fall back to
     * defaults.
     */
    private void getPwd() {
        // Store id comes from the shared preference key "PageStoreId".
        String StoreId = JHSharedPreferencesUtils.init(BleVisitCarDetailActivity.this).getString("PageStoreId");
        BleCarDetailRequestBean requestBean = new BleCarDetailRequestBean();
        requestBean.QRCode = info_scan_result;
        requestBean.StoreId = StoreId;
        requestBean.UserId = ContextDTO.getUserId();
        task_1 = HttpRequestUtils.postHttpData(requestBean, BleHttpUtil.getCarInfoByQRCode2(), new ICallBack<BleVisitCarInfoBean>() {
            @Override
            public void success(BleVisitCarInfoBean result) {
                // Fields are overwritten only on a successful reply with Content; otherwise the
                // URL serial stays in sn.
                if (result.IsSuccess && result.Content != null) {
                    sn = result.Content.sn;
                    carId = result.Content.Id;
                    sNPasswordOpen = result.Content.SNPasswordOpen;
                    sNPasswordClose = result.Content.SNPasswordClose;
                }
                processBLE();

            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                // No network means retrying is pointless, so the scan starts with what is already
                // known.
                if (!NetUtils.isNetworkConnected(getApplicationContext())) {
                    processBLE();
                } else {
                    // The retry's task is not stored, so onDestroy's cancel calls cover only the
                    // first request.
                    HttpRequestUtils.postHttpData(requestBean, BleHttpUtil.getCarInfoByQRCode2(), new ICallBack<BleVisitCarInfoBean>() {
                        @Override
                        public void success(BleVisitCarInfoBean result) {
                            if (result.IsSuccess && result.Content != null) {
                                sn = result.Content.sn;
                                carId = result.Content.Id;
                                sNPasswordOpen = result.Content.SNPasswordOpen;
                                sNPasswordClose = result.Content.SNPasswordClose;
                            }
                            processBLE();

                        }

                        @Override
                        public void fail(String errorMsg, boolean isNetError) {
                            hideLoading();
                            processBLE();
                            JHToastUtils.showLongToast(errorMsg);

                        }
                    }, BleVisitCarInfoBean.class);

                }
            }
        }, BleVisitCarInfoBean.class);
    }

    /**
     * Binds the detail views and title bar, then loads car details and hands them to
     * processCarDetailInfo. With isNoNet it uses the cached BleVisitCarInfoBean. Otherwise it
     * posts to getCarInfoByQRCode and, when the network is up, falls back once to
     * getCarInfoByQRCodeReverse. A successful unlock lookup refreshes the offline cache.
     */
    private void processCarInfo() {
        JHTitleBar bar = (JHTitleBar) findViewById(R.id.title_bar);
        tvVisitCarNum = findViewById(R.id.tv_visit_car_num);
        tvVisitCarType = findViewById(R.id.tv_visit_car_type);
        tvVisitCarCondition = findViewById(R.id.tv_visit_car_condition);
        vBleCarDetailLine3 = findViewById(R.id.v_ble_car_detail_line_3);
        tvVisitCarConditionUseCarPersonReminder = findViewById(R.id.tv_visit_car_condition_use_car_person_reminder);
        tvVisitCarConditionUseCarPerson = findViewById(R.id.tv_visit_car_condition_use_car_person);
        vBleCarDetailLine4 = findViewById(R.id.v_ble_car_detail_line_4);
        tvVisitCarConditionUseCarTimeReminder = findViewById(R.id.tv_visit_car_condition__use_car_time_reminder);
        tvVisitCarConditionUseCarTime = findViewById(R.id.tv_visit_car_condition__use_car_time);
        bar.setTitleText("车辆详情");
        bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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

        // Shows the reminder computed in onCreate from the same isReturn extra; the reassignment
        // below yields the same text.
        showLoading(openOrCloseReminder,false);
        final String url = getIntent().getStringExtra("info_scan_result");
        info_scan_result = url;

        isReturn = getIntent().getBooleanExtra("isReturn", false);
        if (!isReturn) {
            openOrCloseReminder = "正在开锁，请稍后...";

        } else {
            openOrCloseReminder = "正在关锁，请稍后...";

        }
        boolean isNoNet = getIntent().getBooleanExtra("isNoNet", false);
        if (isNoNet) {

            // The cache holds the last car saved by an online lookup made while opening.
            BleVisitCarInfoBean bleVisitCarInfoBean = BleOfflineConfig.getCarInfo();
            if (bleVisitCarInfoBean != null && bleVisitCarInfoBean.Content != null) {
                String[] urls = url.split("[?]SN=");
                // Cached details belong to a previous car, so the scanned serial replaces their
                // sn; the scan then targets the newly scanned device.
                bleVisitCarInfoBean.Content.sn = urls[1];
                processCarDetailInfo(bleVisitCarInfoBean);
            }
        } else {
            String StoreId = JHSharedPreferencesUtils.init(BleVisitCarDetailActivity.this).getString("PageStoreId");
            BleCarDetailRequestBean requestBean = new BleCarDetailRequestBean();
            requestBean.QRCode = url;
            requestBean.StoreId = StoreId;
            requestBean.UserId = ContextDTO.getUserId();
            task_1 = HttpRequestUtils.postHttpData(requestBean, BleHttpUtil.getCarInfoByQRCode(), new ICallBack<BleVisitCarInfoBean>() {
                @Override
                public void success(BleVisitCarInfoBean result) {
                    processCarDetailInfo(result);
                    if (!isReturn) {
                        BleOfflineConfig.saveCarInfo(result);
                    }
                }

                @Override
                public void fail(String errorMsg, boolean isNetError) {
                    // With no network the page stays open and only shows the "network unavailable"
                    // toast.
                    if (!NetUtils.isNetworkConnected(getApplicationContext())) {
                        JHToastUtils.showLongToast("网络不可用");
                    } else {
                        HttpRequestUtils.postHttpData(requestBean, BleHttpUtil.getCarInfoByQRCodeReverse(), new ICallBack<BleVisitCarInfoBean>() {
                            @Override
                            public void success(BleVisitCarInfoBean result) {
                                processCarDetailInfo(result);
                                if (!isReturn) {
                                    BleOfflineConfig.saveCarInfo(result);
                                }
                            }

                            @Override
                            public void fail(String errorMsg, boolean isNetError) {
                                hideLoading();
                                JHToastUtils.showLongToast(errorMsg);
                            }
                        }, BleVisitCarInfoBean.class);

                    }
                }
            }, BleVisitCarInfoBean.class);
        }
    }

    /**
     * Validates the lookup and fills the detail views. An explicit failure shows the server
     * message and finishes. An out-of-service condition ("停运") also finishes. A null result or
     * null Content only hides the loading dialog. Otherwise it stores ids and commands, shows the
     * user and time rows only when State is "0" and starts processBLE.
     */
    private void processCarDetailInfo(BleVisitCarInfoBean result) {

        if (result != null && !result.IsSuccess) {
            hideLoading();
            JHToastUtils.showLongToast(result.Message);
            finish();
            return;
        } else {
            if (result != null && result.Content != null) {
                Log.d(TAG, result.Content.toString());
                String condition = result.Content.Condition;
                if ("停运".equals(condition)) {
                    JHToastUtils.showLongToast("该车辆已经停运！！");
                    finish();
                    return;
                }
                // Server values replace whatever the URL gave, so the scan looks for the server's
                // serial.
                BleVisitCarDetailActivity.this.sn = result.Content.sn;
                carId = result.Content.Id;
                sNPassword = result.Content.SNPassword;
                tvVisitCarNum.setText(result.Content.Name);
                tvVisitCarType.setText(result.Content.TypeName);
                tvVisitCarCondition.setText(result.Content.Condition);
                sNPasswordOpen = result.Content.SNPasswordOpen;
                sNPasswordClose = result.Content.SNPasswordClose;
                AppCommonParamUtils.getOrgId();
                String state = result.Content.State;
                // State "0" shows who is using the car and since when; any other value hides those
                // six views.
                if ("0".equals(state)) {
                    vBleCarDetailLine3.setVisibility(View.VISIBLE);
                    tvVisitCarConditionUseCarPersonReminder.setVisibility(View.VISIBLE);
                    tvVisitCarConditionUseCarPerson.setVisibility(View.VISIBLE);
                    vBleCarDetailLine4.setVisibility(View.VISIBLE);
                    tvVisitCarConditionUseCarTimeReminder.setVisibility(View.VISIBLE);
                    tvVisitCarConditionUseCarTime.setVisibility(View.VISIBLE);
                    tvVisitCarConditionUseCarPerson.setText(result.Content.OperatorName);
                    tvVisitCarConditionUseCarTime.setText(result.Content.StateTime);
                    if (!isReturn) {
                        processBLE();
                    } else {
                        processBLE();
                    }
                } else {

                    vBleCarDetailLine3.setVisibility(View.GONE);
                    tvVisitCarConditionUseCarPersonReminder.setVisibility(View.GONE);
                    tvVisitCarConditionUseCarPerson.setVisibility(View.GONE);
                    vBleCarDetailLine4.setVisibility(View.GONE);
                    tvVisitCarConditionUseCarTimeReminder.setVisibility(View.GONE);
                    tvVisitCarConditionUseCarTime.setVisibility(View.GONE);
                    processBLE();
                }
            } else {
                hideLoading();
            }
        }
    }

    /**
     * 人脸结果回调处理
     */
    private void processHaveFace(String name) {
        FaceRecognInterface face = (FaceRecognInterface) ImplerControl.getInstance().getImpl(FaceConstants.FACERECORD_COMPONENT_NAME, "FaceRecognInterface", null);
        if (face == null) {
            BaseToast.getInstance(this, "未集成人脸识别组件").show();
            finish();
            return;
        }
        if (System.currentTimeMillis() - lastTimeClick > CLICKDELAYTIME) {
            lastTimeClick = System.currentTimeMillis();
            // 跳转识别
            face.startFaceCheckActivity(this, name, new IFaceStateCallback() {
                @Override
                public void onCallBack(ResFaceFind s) {
                    // 回调为null视为已取消
                    if (s == null) {
                        JHToastUtils.showLongToast("人脸识别已取消");
                        finish();
                        return;
                    }
                    // 人脸识别失败回调
                    if (s.getData() == null) {
                        JHToastUtils.showLongToast("人脸识别失败");
                        finish();
                        return;
                    }
                    Log.d(TAG, "---------人脸识别结果----" + s.isIsSuccess() + "----------" + s.getData().toString() + "----------");

                    // 处理回调结果
                    Gson gson = new Gson();
                    FaceCheckReq req = gson.fromJson(s.getData().toString(), FaceCheckReq.class);
                    if (req != null && req.getScore() > 0.7) {
                        processBLE();
                    } else {
                        JHToastUtils.showLongToast("人脸识别失败");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Distinct names containing "YX_" seen while scanning; created on first callback and kept
     * across retries, since scanLeDevice never clears it.
     */
    private ArrayList<String> problemList;

    /**
     * Each gate must pass before scanning: BLE support, a Bluetooth adapter, the adapter switched
     * on and location services on. A failed support or location check toasts and finishes. A
     * disabled adapter instead opens the system prompt, and onActivityResult resumes from there.
     */
    private void processBLE() {
        if (!BleUtil.isSupportBle(this)) {
            JHToastUtils.showLongToast("BLE is not supported");
            hideLoading();
            finish();
            return;
        }

        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "BLE is not supported", Toast.LENGTH_SHORT).show();
            hideLoading();
            finish();
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            if (!mBluetoothAdapter.isEnabled()) {
                hideLoading();
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
        } else {
            if (!BleUtil.isLocServiceEnable(this)) {
                hideLoading();
                JHToastUtils.showLongToast("请开启定位服务");
                finish();
            } else {
                scanLeDevice();
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            Log.d(TAG, "-----------------" + requestCode + "-" + resultCode + "------------------");
            JHToastUtils.showLongToast("请打开蓝牙");

            finish();
        } else if (!BleUtil.isLocServiceEnable(this)) {
            JHToastUtils.showLongToast("请开启定位服务");
            finish();
        } else {
            scanLeDevice();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set by the scan callback on a match and read by the timeout to decide whether to offer a
     * retry.
     */
    boolean isFound = false;

    /**
     * Starts a fresh 10 s scan for the device named sn; each call resets isFound and replaces
     * scanCallback and scanDelayProcess. On a match the callback stops its own scan, cancels the
     * timeout and begins connecting. With no match the timeout stops the scan and opens the retry
     * dialog, which calls back here.
     */
    private void scanLeDevice() {
        isFound = false;
        final BluetoothAdapter.LeScanCallback callback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                Log.d(TAG, device.getName() + "     " + device.getUuids());
                if (problemList == null) {
                    problemList = new ArrayList<String>();
                }
                // 记录扫描到的 YX_ 设备名，不重复
                if (device.getName() != null && device.getName().contains("YX_")) {
                    boolean isProblem = true;
                    for (String deviceName : problemList) {
                        if (deviceName.equals(device.getName())) {
                            isProblem = false;
                        }
                    }

                    if (isProblem) {
                        problemList.add(device.getName());
                    }
                }
                // The match is exact and case-sensitive on the advertised name; devices with no
                // name are skipped.
                if (device.getName() != null && device.getName().equals(sn)) {
                    isFound = true;
                    // Inside the anonymous callback, this is the callback itself, so this stops
                    // the same scan that found the device.
                    mBluetoothAdapter.stopLeScan(this);
                    mHandler.removeCallbacks(scanDelayProcess);
                    processConnectThings(device);
                }

            }
        };

        // The Runnable is assigned to scanDelayProcess in the same expression so the scan callback
        // can remove it on a match.
        mHandler.postDelayed(scanDelayProcess = new Runnable() {
            @Override
            public void run() {
                hideLoading();
                mBluetoothAdapter.stopLeScan(callback);
                if (!isFound) {
                    bleReConnect();
                    JHToastUtils.showLongToast(String.format("连接设备%s失败,请重新连接", sn));
                }
            }
        }, SCAN_PERIOD);


        // Kept so onDestroy can stop a scan still running when the page closes.
        scanCallback = callback;
        mBluetoothAdapter.startLeScan(new UUID[]{}, callback);

    }

    private Runnable scanDelayProcess;
    private BluetoothAdapter.LeScanCallback scanCallback;

    /**
     * Retry dialog; its retry button reruns the whole scan with a new timeout.
     */
    private void bleReConnect() {
        BleConnectFailReminderDialog dialog = new BleConnectFailReminderDialog(this);
        dialog.setOnDialogClickListener(new BleConnectFailReminderDialog.OnDialogClickListener() {
            @Override
            public void onBtnRetryClick() {

                scanLeDevice();
            }
        });
        dialog.show();
    }

    /**
     * Saves the device address used by every connect call, then binds BluetoothLeService; the bind
     * result in bindService tells onDestroy whether to unbind, and the connection continues in
     * mServiceConnection.
     */
    private void processConnectThings(final BluetoothDevice bluetoothDevice) {
        mDeviceAddress = bluetoothDevice.getAddress();
        mDeviceName = bluetoothDevice.getName();

        Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
        bindService = bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 字符串->byte[]
     */
    private void getSendBuf(String msg) {
        sendIndex = 0;
        sendBuf = BleUtil.stringToBytes(BleUtil.getHexString(msg));
        sendDataLen = sendBuf.length; // 记录发送字符的总长度
    }

    /**
     * Writes the next chunk of at most 20 bytes starting at sendIndex. For a 30-byte buffer, the
     * first call writes bytes 0–19 and leaves sendIndex 20 and sendDataLen 10. The next
     * WRITE_SUCCESSFUL sees 10 > 0 and calls again, writing bytes 20–29 and resetting both
     * counters to 0. A buffer of exactly 20 bytes takes the else branch and goes in one write.
     */
    private void onSendBtnClicked() {
        if (sendDataLen > 20) {
            byte[] send = new byte[20];
            for (int i = 0; i < 20; i++) {
                send[i] = sendBuf[sendIndex + i];
            }
            sendIndex += 20;

            // 每次只发20字节，剩余部分在写成功后继续发送
            if (mBluetoothLeService != null) {
                mBluetoothLeService.writeData(send);
            }
            sendDataLen -= 20;
        } else {// 如果本次要发送的字节数不超过20，那么可以直接发
            byte[] send = new byte[sendDataLen];
            for (int i = 0; i < sendDataLen; i++) {
                send[i] = sendBuf[sendIndex + i];
            }
            if (mBluetoothLeService != null) {
                mBluetoothLeService.writeData(send);
            }
            sendIndex = 0;
            sendDataLen = 0;

        }

    }

    /**
     * Receives the bound service, publishes it in BleCarConfig.bleService for other screens and
     * connects to the saved address with carId. If the service fails to initialise, the page
     * finishes. On disconnect both references are cleared, so later null checks skip writes and
     * reconnects.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            Log.e(TAG, "onServiceConnected");
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            BleCarConfig.bleService = mBluetoothLeService;
            if (!mBluetoothLeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
                hideLoading();
                finish();
                return;
            }
            // 根据蓝牙地址自动连接蓝牙服务
            mBluetoothLeService.connect(mDeviceAddress, carId);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e(TAG, "onServiceDisconnected");
            BleCarConfig.bleService = null;
            mBluetoothLeService = null;
        }
    };
    /**
     * Drives the exchange from the service's broadcasts. A disconnect triggers a reconnect.
     * Discovered services trigger the command send after 200 ms. Each write confirmation sends the
     * next chunk. Incoming data is turned into text, trimmed and compared exactly against known
     * replies; any other reply is ignored. A connect broadcast does nothing.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {

            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                if (mBluetoothLeService != null) {
                    mBluetoothLeService.connect(mDeviceAddress, carId);
                }
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // 发现服务后发送开锁/关锁指令
                showLoading(openOrCloseReminder,false);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isReturn) {
                            // Storing the default back into the field lets reminderOperateFail's
                            // retry resend the same string.
                            if (TextUtils.isEmpty(sNPasswordClose)) {
                                sNPasswordClose = "AA09E10101020304050600";
                            }
                            getSendBuf(sNPasswordClose);
                        } else {
                            if (TextUtils.isEmpty(sNPasswordOpen)) {
                                sNPasswordOpen = "AA09E101010203040506FF";
                            }
                            getSendBuf(sNPasswordOpen);
                        }
                        onSendBtnClicked();
                    }
                }, 200);
            } else if ("com.example.bluetooth.le.GATT_SERVICES_NO_DISCOVERED".equals(action)) {
                // A failed service discovery is answered by connecting again to the same address.
                mBluetoothLeService.connect(mDeviceAddress, carId);
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                byte[] buf = intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA");
                final String payStateStr = BleUtil.bytesToString(buf).trim();
                // The open-success reply posts a success result, marks it sent so onDestroy adds
                // no failure result, and finishes; this branch does not check isReturn.
                if ("E0 01 E1 FF 00 00".equals(payStateStr)) {

                    igniterCallBackDto = new IgniterCallBackDto();
                    igniterCallBackDto.setFaceSuccess(true);
                    igniterCallBackDto.setIgniterSuccess(true);
                    igniterCallBackDto_Send = true;
                    EventControler.getDefault().post(new BleDataEvent("javascript:IgniterOperationProcessCallBack(" + GsonUtil.format(igniterCallBackDto) + ")"));
                    JHToastUtils.showLongToast("开锁成功");
                    hideLoading();
                    finish();
                } else if ("E0 01 E1 00 00 00".equals(payStateStr)) {
                    showLoading(openOrCloseReminder,false);
                    BleReturnCarCloseLockRequestBean bleReturnCarCloseLockRequestBean = new BleReturnCarCloseLockRequestBean();
                    bleReturnCarCloseLockRequestBean.Id = carId;
                    task_3 = HttpRequestUtils.postHttpData(bleReturnCarCloseLockRequestBean, BleHttpUtil.ReturnCarCloseLock(), new ICallBack<BleReturnCarCloseLockResponseBean>() {
                        @Override
                        public void success(BleReturnCarCloseLockResponseBean result) {
                            hideLoading();
                            Intent intent = new Intent();
                            BleVisitCarDetailActivity.this.setResult(RESULT_OK, intent);
                            BleCarConditionEnsureActivity.startUpActivity(BleVisitCarDetailActivity.this, carId, true);
                            finish();
                        }

                        @Override
                        public void fail(String errorMsg, boolean isNetError) {
                            hideLoading();
                            JHToastUtils.showLongToast(errorMsg);
                        }
                    }, BleReturnCarCloseLockResponseBean.class);

                } else if ("E0 01 E1 0B".equals(payStateStr) && !isReturn) {
                    hideLoading();
                    reminderOperateFail();

                } else if ("E0 01 E1 0B".equals(payStateStr)) {
                    hideLoading();
                    JHToastUtils.showLongToast("关锁失败");

                }
            } else if ("com.example.bluetooth.le.WRITE_SUCCESSFUL".equals(action)) {// 写操作成功
                // Any bytes still unsent mean the confirmed write was an intermediate chunk.
                if (sendDataLen > 0) {
                    Log.v(TAG, "Write OK,Send again");
                    onSendBtnClicked();
                } else {
                    Log.v(TAG, "Write Finish");
                }
            }
        }
    };


    /**
     * Lists the same six actions that mGattUpdateReceiver handles; an action missing here never
     * reaches it.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");//连接
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");//断开
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");//回传 返回消息
        intentFilter.addAction("com.example.bluetooth.le.WRITE_SUCCESSFUL");
        intentFilter.addAction("com.example.bluetooth.le.GATT_SERVICES_NO_DISCOVERED");
        return intentFilter;
    }

    /**
     * Posts a success result, then routes by BleCarConfig.CHECK_WAY: "2" opens the Bluetooth check
     * page, "3" the camera page, and any other value a success dialog that finishes when
     * acknowledged.
     */
    private void gotoCheckPage() {
        igniterCallBackDto = new IgniterCallBackDto();
        igniterCallBackDto.setFaceSuccess(true);
        igniterCallBackDto.setIgniterSuccess(true);
        igniterCallBackDto_Send = true;
        EventControler.getDefault().post(new BleDataEvent("javascript:IgniterOperationProcessCallBack(" + GsonUtil.format(igniterCallBackDto) + ")"));

        switch (BleCarConfig.CHECK_WAY) {
            case "2":
                BleBlueToothCheckActivity.startUpActivity(BleVisitCarDetailActivity.this, carId);
                finish();
                break;
            case "3":
                BleCameraPreActivity.startUpActivity(BleVisitCarDetailActivity.this, carId);
                finish();
                break;
            default:
                UserCarSuccessDialog userCarSuccessDialog = new UserCarSuccessDialog(this);
                userCarSuccessDialog.show();
                userCarSuccessDialog.setUserCarSuccessInterface(new UserCarSuccessDialog.UserCarSuccessInterface() {
                    @Override
                    public void onClickIKnow() {
                        finish();
                    }
                });
                userCarSuccessDialog.show();

        }
    }

    /**
     * Failure dialog: retry rebuilds the command from the stored string and sends it again from
     * the first chunk, and the other button just finishes.
     */
    private void reminderOperateFail() {
        UserCarFailDialog userCarSuccessDialog = new UserCarFailDialog(this);
        userCarSuccessDialog.setUseCarFailInterface(new UserCarFailDialog.UseCarFailInterface() {
            @Override
            public void clickRetry() {
                showLoading(openOrCloseReminder,false);
                if (isReturn) {
                    getSendBuf(sNPasswordClose);
                } else {
                    getSendBuf(sNPasswordOpen);
                }
                onSendBtnClicked();
            }

            @Override
            public void clickChangeOne() {

                finish();
            }
        });
        userCarSuccessDialog.show();
    }


    /**
     * The receiver is registered on every resume, paired with the unregister in onPause.
     * Registering before the reconnect lets broadcasts caused by that connect reach
     * mGattUpdateReceiver. From API 33 on it is registered as not exported, so other apps'
     * broadcasts are not delivered to it.
     */
    @Override
    protected void onResume() {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        }
        if (mBluetoothLeService != null) {
            final boolean result = mBluetoothLeService.connect(mDeviceAddress, carId);
            Log.d(TAG, "Connect request result=" + result);
        }
        super.onResume();
    }



    /**
     * While paused no GATT broadcasts are handled, so chunk continuation and replies that arrive
     * in that time are lost.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mGattUpdateReceiver);
    }
    /**
     * True once any result script has been posted; stops onDestroy from posting a second one.
     */
    boolean igniterCallBackDto_Send = false;
    /**
     * Cleans up in order. It posts a failure result if none was sent, and restarts the service
     * from BleCarConfig.getBleIntent() when CHECK_WAY is "2" or "3". It unbinds only if the bind
     * succeeded, and removeCallbacksAndMessages drops both a pending scan timeout and a pending
     * 200 ms send. It then stops any scan, cancels stored requests and leaves the event bus.
     */
    @Override
    protected void onDestroy() {
        if (!igniterCallBackDto_Send) {
            igniterCallBackDto = new IgniterCallBackDto();
            igniterCallBackDto.setFaceSuccess(true);
            igniterCallBackDto.setIgniterSuccess(false);
            igniterCallBackDto_Send = true;
            EventControler.getDefault().post(new BleDataEvent("javascript:IgniterOperationProcessCallBack(" + GsonUtil.format(igniterCallBackDto) + ")"));
        }
        if (BleCarConfig.CHECK_WAY.equals("2")) {
            startService(BleCarConfig.getBleIntent());
        } else if (BleCarConfig.CHECK_WAY.equals("3")) {
            startService(BleCarConfig.getBleIntent());
        }

        if (bindService) {
            unbindService(mServiceConnection);
            bindService = false;
        }

        mBluetoothLeService = null;
        mHandler.removeCallbacksAndMessages(null);
        if (mBluetoothAdapter != null && scanCallback != null) {
            mBluetoothAdapter.stopLeScan(scanCallback);
        }
        if (task_1 != null) {
            task_1.cancleTask();
        }
        if (task_2 != null) {
            task_2.cancleTask();
        }
        if (task_3 != null) {
            task_3.cancleTask();
        }
        EventControler.getDefault().unregister(this);
        super.onDestroy();

    }
}
