package com.jaltatia.smbdeveplatsdk.bean;

/**
 * Stands in for the device cloud SDK's device key: its MAC, its QR code and, for a recorder's
 * channel, the channel number.
 */
public class SMBCloudSDKDeviceID {
    private final String mac;
    private final String qrCode;
    private final int channelId;

    public SMBCloudSDKDeviceID(String mac, String qrCode, int channelId) {
        this.mac = mac;
        this.qrCode = qrCode;
        this.channelId = channelId;
    }

    public String getMac() {
        return mac;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getChannelId() {
        return channelId;
    }
}
