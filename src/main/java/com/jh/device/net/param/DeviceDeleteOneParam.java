package com.jh.device.net.param;

/**
 * Deletes one device by its id.
 */
public class DeviceDeleteOneParam {
    private String Id;

    public DeviceDeleteOneParam(String id) {
        this.Id = id;
    }
}
