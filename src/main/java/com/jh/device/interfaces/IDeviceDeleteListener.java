package com.jh.device.interfaces;

/**
 * Told that the user asked to delete a device of the list, with the row it stands in.
 */
public interface IDeviceDeleteListener {
    void deleteDevice(String deviceId, int itemPosition);
}
