/*
 * Runs two Bluetooth hardware actions, printing a prototype and opening a lock. Each first asks
 * for coarse location permission, then checks that Bluetooth and a location provider are on, and
 * only then hands off to PrintPrototype or OKLOKLockOperate. The permission result arrives
 * asynchronously through PermissionListener, so the work runs inside its callbacks.
 */
package com.jh.hardware.bluetooth.impl;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import com.jh.app.util.BaseToast;
import com.jh.bluetoothhardwareinterface.bean.BlueToothLockDto;
import com.jh.bluetoothhardwareinterface.bean.PrintPrototypeDto;
import com.jh.bluetoothhardwareinterface.interfaces.IOpenBluetoothHardwareInterface;
import com.jh.bluetoothhardwareinterface.interfaces.OpenLockCallBack;
import com.jh.hardware.bluetooth.deal.OKLOKLockOperate;
import com.jh.hardware.bluetooth.deal.PrintPrototype;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;

import java.util.List;

public class OperateBluetoothDeviceImpl implements IOpenBluetoothHardwareInterface {

    @Override
    public void printPrototypeInfo(final Context context, final PrintPrototypeDto printPrototypeDto) {
        JHPermission.getInstance(context).request(
                new PermissionOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build(), new PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (checkMustConfig(context)) {
                            PrintPrototype.printTxt(context, printPrototypeDto);
                        }
                    }

                    // A denied permission ends printing silently, with no message or callback.
                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                    }
                });
    }

    @Override
    public void openOKLOKLock(final Context context, final boolean isJumpFaceCheck, final BlueToothLockDto blueToothLockDto, final OpenLockCallBack openLockCallBack) {
        JHPermission.getInstance(context).request(
                new PermissionOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build(), new PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (checkMustConfig(context)) {
                            OKLOKLockOperate.getInstance().faceRecognituin(context, isJumpFaceCheck, blueToothLockDto, openLockCallBack);
                        } else {
                            // Unlike printing, a failed check or a denied permission reports
                            // fail(true) to the lock caller.
                            openLockCallBack.fail(true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        openLockCallBack.fail(true);
                    }
                });
    }

    private boolean checkMustConfig(Context context) {
        // Bluetooth is checked before location, so with both off only the Bluetooth toast appears.
        if (!enable()) {
            BaseToast.getInstance(context, "未打开手机蓝牙,蓝牙功能无法使用...").show();
            return false;
        }
        if (!isOPenGps(context)) {
            BaseToast.getInstance(context, "GPS未打开，蓝牙功能无法使用").show();
            return false;
        }
        return true;
    }

    public boolean enable() {
        // If the adapter is off, this asks it to turn on. BluetoothAdapter.enable() returns true
        // once switching on has started, so the adapter may still be coming up when the caller
        // proceeds.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            return BluetoothAdapter.getDefaultAdapter().enable();
        }
        return true;
    }

    private boolean isOPenGps(final Context mContext){
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS定位是否开启
        boolean openGPS = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 判断网络定位是否开启
        boolean openWifi = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either GPS or network location being enabled is enough.
        return openGPS || openWifi;
    }
}
