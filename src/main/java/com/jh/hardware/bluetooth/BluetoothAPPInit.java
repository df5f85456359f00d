/*
 * At app start, registers a new MessageCenterReceiver with the default EventControler so it
 * receives events. The application and string arguments are not used.
 */
package com.jh.hardware.bluetooth;

import android.app.Application;

import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;
import com.jh.hardware.bluetooth.message.receiver.MessageCenterReceiver;

/**
 * 蓝牙组件监听消息
 */
public class BluetoothAPPInit implements AppInit {
    @Override
    public void initApp(Application application, String s) {
        EventControler.getDefault().register(new MessageCenterReceiver());
    }
}
