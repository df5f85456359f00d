package com.jh.camlinterface.interfaces;

import java.util.HashMap;

/**
 * The camera component reports a camera's details (name, network state, connections, addresses, software version).
 */
public interface DeviceMessageCallBack {
    void getDeviceMap(HashMap<String, String> deviceMap);
}
