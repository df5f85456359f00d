package com.jh.bluetoothhardwareinterface.bean;

/**
 * The lock to open: its MAC address, its AES key and its six-byte open password.
 */
public class BlueToothLockDto {
    private String macAddress;
    private byte[] aesSecretKey;
    private byte[] openLockPsw;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public byte[] getAesSecretKey() {
        return aesSecretKey;
    }

    public void setAesSecretKey(byte[] aesSecretKey) {
        this.aesSecretKey = aesSecretKey;
    }

    public byte[] getOpenLockPsw() {
        return openLockPsw;
    }

    public void setOpenLockPsw(byte[] openLockPsw) {
        this.openLockPsw = openLockPsw;
    }
}
