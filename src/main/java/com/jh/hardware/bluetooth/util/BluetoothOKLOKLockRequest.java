/*
 * Builds 16-byte command frames for the lock as hex text, converts them to bytes, encrypts them
 * with AESUtils and hands them to BluetoothOKLOKLockUtil for sending. One shared instance holds
 * the 4-byte token; it must be stored through setOklokToken before openLock so the open frame can
 * carry it, while getToken sends the frame that asks the device for it.
 */
package com.jh.hardware.bluetooth.util;

import java.util.Random;

/**
 * 蓝牙通信请求，与设备交互
 *
 * */
public class BluetoothOKLOKLockRequest {

    // 用于与设备进行加密的认证码
    private byte[] oklokToken;

    public void setOklokToken(byte[] oklokToken) {
        this.oklokToken = oklokToken;
    }

    public byte[] getOklokToken() {
        return oklokToken;
    }

    private BluetoothOKLOKLockRequest() {

    }

    /**
     * Holder class: the instance is built on the first getInstance call, and class initialisation
     * makes that construction happen once and thread-safely.
     */
    private static class SingleInstance {
        private static final BluetoothOKLOKLockRequest sInstance = new BluetoothOKLOKLockRequest();
    }

    public static BluetoothOKLOKLockRequest getInstance() {
        return SingleInstance.sInstance;
    }

    /**
     * 获取令牌
     *
     */
    public void getToken() {
        byte[] data = AESUtils.Encrypt(AESUtils
                .hexString2Bytes(getTokenOrder()));

        BluetoothOKLOKLockUtil.getInstance().sendDataToDevice(data);

    }

    /**
     *  开锁
     *
     */
    public void openLock() {
        byte[] data = AESUtils.Encrypt(AESUtils
                .hexString2Bytes(getOpenLockOrder()));
        BluetoothOKLOKLockUtil.getInstance().sendDataToDevice(data);
    }



    /***
     * 获取 令牌的请求
     */
    private String getTokenOrder() {
        StringBuffer sb = new StringBuffer();
        sb.append("03");
        sb.append("00");
        // Two bytes are already written, so the loop starts at 2 and adds 14 random bytes, filling
        // one 16-byte AES block.
        int loop = sb.length() / 2;
        for (int i = loop; i < 16; i++) {
            // nextInt(127) yields 0..126, so each random byte stays non-negative and formats as
            // two digits.
            sb.append(AESUtils.formatByte2HexStr((byte) new Random()
                    .nextInt(127)));
        }
        return sb.toString();
    }

    /***
     * 开锁的请求
     */
    private String getOpenLockOrder() {
        StringBuffer sb = new StringBuffer();
        sb.append("20");
        sb.append("00");

        byte[] lockPsw = BluetoothOKLOKLockUtil.getInstance().getLockPsw();

        if (lockPsw == null || BluetoothOKLOKLockUtil.getInstance().getLockPsw().length != 6) {
            // 没有有效的锁密码时使用默认密码
            sb.append("31");
            sb.append("31");
            sb.append("30");
            sb.append("30");
            sb.append("36");
            sb.append("34");
        } else {
            // Each of the six password bytes becomes two hex digits, e.g. 0x0A appends "0A".
            sb.append(AESUtils.formatByte2HexStr(BluetoothOKLOKLockUtil.getInstance()
                    .getLockPsw()[0]));
            sb.append(AESUtils.formatByte2HexStr(BluetoothOKLOKLockUtil.getInstance()
                    .getLockPsw()[1]));
            sb.append(AESUtils.formatByte2HexStr(BluetoothOKLOKLockUtil.getInstance()
                    .getLockPsw()[2]));
            sb.append(AESUtils.formatByte2HexStr(BluetoothOKLOKLockUtil.getInstance()
                    .getLockPsw()[3]));
            sb.append(AESUtils.formatByte2HexStr(BluetoothOKLOKLockUtil.getInstance()
                    .getLockPsw()[4]));
            sb.append(AESUtils.formatByte2HexStr(BluetoothOKLOKLockUtil.getInstance()
                    .getLockPsw()[5]));
        }

        // After 2 header bytes and 6 password bytes, these four fixed bytes and the 4-byte token
        // bring the frame to 16 bytes.
        sb.append("01");
        sb.append("02");
        sb.append("03");
        sb.append("04");

        if (getOklokToken() == null || getOklokToken().length != 4) {

        } else {
            for (int i = 0; i < 4; i++) {
                sb.append(AESUtils.formatByte2HexStr(getOklokToken()[i]));
            }
        }

        return sb.toString();
    }
}
