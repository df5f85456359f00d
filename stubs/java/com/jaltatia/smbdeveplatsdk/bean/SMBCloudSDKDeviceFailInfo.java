package com.jaltatia.smbdeveplatsdk.bean;

/**
 * Stands in for the device cloud SDK's per-device failure of a batch request.
 */
public class SMBCloudSDKDeviceFailInfo {
    private final String mac;
    private final String qrCode;
    private final int errorCode;

    public SMBCloudSDKDeviceFailInfo(String mac, String qrCode, int errorCode) {
        this.mac = mac;
        this.qrCode = qrCode;
        this.errorCode = errorCode;
    }

    public String getMac() {
        return mac;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
