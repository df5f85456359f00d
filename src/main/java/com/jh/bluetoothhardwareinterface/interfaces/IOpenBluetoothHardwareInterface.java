package com.jh.bluetoothhardwareinterface.interfaces;

import android.content.Context;

import com.jh.bluetoothhardwareinterface.bean.BlueToothLockDto;
import com.jh.bluetoothhardwareinterface.bean.PrintPrototypeDto;

/**
 * The Bluetooth devices that other components use: the sample-label printer and the OKLOK lock.
 */
public interface IOpenBluetoothHardwareInterface {
    void printPrototypeInfo(Context context, PrintPrototypeDto printPrototypeDto);

    /** isJumpFaceCheck true: the face was checked already, the lock is opened at once. */
    void openOKLOKLock(Context context, boolean isJumpFaceCheck, BlueToothLockDto blueToothLockDto, OpenLockCallBack openLockCallBack);
}
