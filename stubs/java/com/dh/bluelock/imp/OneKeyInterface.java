// Stand-in for the door-lock SDK (com.dh.bluelock): opening a lock with one call.
package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

import java.util.Date;

public interface OneKeyInterface {
    void oneKeyOpenDevice(LEDevice device, String deviceId, String password);

    void oneKeyOpenDevice(LEDevice device, String deviceId, String password, Date start, Date end);
}
