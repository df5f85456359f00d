/*
 * Entry screen for opening a lock: the user either scans a QR code or picks a device found over
 * Bluetooth in DeviceListActivity. Both routes return through onActivityResult, told apart by
 * request code, and store the device in leDevice before showing HintDialog. Confirming the dialog
 * starts WareLockActivity with that device. The other choice starts it with null, which makes that
 * screen show failure at once.
 */
package com.jh.warelockcomponent.activities;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.dh.bluelock.object.LEDevice;
import com.jh.app.util.BaseToastV;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.util.GsonUtil;
import com.jh.warelockcomponent.R;
import com.jh.warelockcomponent.utils.HintDialog;

public class ScanActivity extends JHFragmentActivity implements View.OnClickListener {

    private TitleBar title;
    private LinearLayout llScan;
    private LEDevice leDevice;
    /**
     * The two request codes are how onActivityResult tells the QR result (100) from the Bluetooth
     * list result (101).
     */
    private int requestScanCode = 100;
    private int requestBluetooth = 101;

    public static void toStartActivity(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_lock);
        llScan = (LinearLayout) findViewById(R.id.ll_scan);
        title = (TitleBar) findViewById(R.id.title);
        title.setTitle("智能开锁");
        title.setRightText("蓝牙扫描", Color.parseColor("#333333"));
        initListener();
    }

    private void initListener() {
        llScan.setOnClickListener(this);
        title.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // A null default adapter means the hardware has no Bluetooth; when Bluetooth is
                // only switched off, a toast is shown and the device list is not opened.
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter == null) {
                    BaseToastV.getInstance(ScanActivity.this).showToastShort("您设备没有蓝牙功能");
                    return;
                }
                if (!bluetoothAdapter.isEnabled()) {
                    BaseToastV.getInstance(ScanActivity.this).showToastShort("请您开启蓝牙设备");
                } else {
                    startActivityForResult(new Intent(ScanActivity.this, DeviceListActivity.class), requestBluetooth);
                }
            }

            @Override
            public void onCenterClick() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled scan or list leaves leDevice as it was and
        // shows no dialog.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestScanCode) {
                if (data != null) {
                    String qrCodeResult = data.getStringExtra("result_qrcode");
                    if (!TextUtils.isEmpty(qrCodeResult)) {
                        // The QR text is parsed as JSON into an LEDevice; a null or empty result
                        // skips both parsing and the dialog.
                        leDevice = GsonUtil.fromJson(qrCodeResult, LEDevice.class);
                        showExamineDiloag();
                    }
                }
            } else if (requestCode == requestBluetooth) {
                // No null check on data here, because DeviceListActivity sets RESULT_OK only
                // together with an intent carrying this extra.
                leDevice = data.getExtras().getParcelable("extra_leDevice_obj");
                showExamineDiloag();
            }
        }
    }

    /**
     * The dialog callbacks read the leDevice field when tapped, so they use the device stored by
     * the latest result.
     */
    private void showExamineDiloag() {
        HintDialog dialog = new HintDialog(this, new HintDialog.OnStateClickListener() {
            @Override
            public void onSure() {
                WareLockActivity.toStart(ScanActivity.this, leDevice);
            }

            @Override
            public void onfail() {
                // Passing null makes WareLockActivity show the fail image and send no open
                // request.
                WareLockActivity.toStart(ScanActivity.this, null);
            }
        });
        dialog.createAlertDialog();
    }

    @Override
    public void onClick(View v) {
        // The QR component is looked up by name at runtime; a null result means that component is
        // not present, and a toast explains it.
        final IStartQRcodeActivity iStartQRcodeActivity = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode", "IStartQRcodeActivity", null);
        if (iStartQRcodeActivity != null) {
            iStartQRcodeActivity.startQRcodeActivityForResult(this, requestScanCode, 2);
        } else {
            BaseToastV.getInstance(ScanActivity.this).showToastShort("未集成二维码扫描功能！");
        }
    }
}
