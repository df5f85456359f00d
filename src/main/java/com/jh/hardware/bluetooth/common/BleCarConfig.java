/*
 * Holds Bluetooth car session state in static fields shared across the process, plus one lazily
 * created Intent for the BLE service, which clearBleConfig uses to stop that service after
 * resetting the flags.
 */
package com.jh.hardware.bluetooth.common;

import android.content.Context;
import android.content.Intent;

import com.jh.common.app.application.AppSystem;
import com.jh.hardware.bluetooth.ble.BluetoothLeService;

public class BleCarConfig {

    public static BluetoothLeService bleService;
    private static Intent bleIntent;

    //多人驾驶认证模式 号牌认证方式 1:无感 2:刷卡 3:SN验证 4：蓝牙自定义（目前仅支持多人驾驶内）
    public static String CHECK_WAY = "1";
    /**
     * 区分静默上班还是正常上班
     * 0 默认 1静默 2非静默
     */
    public static int CURRENT_STEP = 0;
    /**
     * 历史车辆详情页，是否上报过数据 true已上报
     */
    public static boolean IS_STOP = false;
    /**
     * 物联网蓝牙是否连接 true已连接
     */
    public static boolean IS_BLE_CONNECT = false;

    public static long DISCONNECT_TIME;
    public static int RSSI;
    /**
     * Built from the application context on the first call and reused afterwards, so start and
     * stop calls refer to the same service component.
     */
    public static Intent getBleIntent() {
        if (bleIntent == null) {
            bleIntent = new Intent(AppSystem.getInstance().getContext(), BluetoothLeService.class);
        }
        return bleIntent;
    }

    /**
     * Resets the four flags to their declared defaults and then stops the service; bleService,
     * DISCONNECT_TIME and RSSI keep their current values.
     */
    public static void clearBleConfig(Context context) {
        CHECK_WAY = "1";
        CURRENT_STEP = 0;
        IS_STOP = false;
        IS_BLE_CONNECT = false;
        context.stopService(BleCarConfig.getBleIntent());
    }

}
