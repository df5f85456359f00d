/*
 * Converts between hex text, comma-separated decimal text and byte arrays, and encrypts or
 * decrypts Bluetooth frames with AES in ECB mode without padding. The key is read from the
 * BluetoothOKLOKLockUtil singleton on every call, so it must be set there before any frame is
 * processed.
 */
package com.jh.hardware.bluetooth.util;

import android.text.TextUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对蓝牙通信数据进行加密
 * **/

public class AESUtils {

    public static byte[] password = {0x31, 0x31, 0x30, 0x30, 0x36, 0x34};

    /**
     * Maps one upper-case hex digit to 0..15, e.g. 'C' gives 12; anything else, including
     * lower-case letters, throws IllegalArgumentException.
     */
    private static int hex2Dec(char hexChar)
    {
        if (hexChar >= '0' && hexChar <= '9')
        {
            return hexChar - '0';
        }
        else if (hexChar >= 'A' && hexChar <= 'F')
        {
            return (hexChar - 'A') + 10;
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    static final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    // 将16进制字符串转换为字节数组
    public static byte[] hexString2Bytes(String hexString)
    {
        // Null or empty input yields a zero-length array instead of throwing.
        if (TextUtils.isEmpty(hexString)){
            return "".getBytes();
        }
        int len = hexString.length();
        if ((len % 2) != 0)
        {
            throw new IllegalArgumentException("长度不是偶数");
        }
        // Upper-casing first lets hex2Dec accept lower-case input as well.
        char[] charArr = hexString.toUpperCase().toCharArray();
        byte[] byteArr = new byte[len >>> 1];
        for (int i = 0; i < len;)
        {
            // The target index i >> 1 is computed before either increment, then two characters are
            // consumed high nibble first, so "3F" stores (3 << 4) | 15 = 63.
            byteArr[i >> 1] = (byte) ((hex2Dec(charArr[i++]) << 4) | hex2Dec(charArr[i++]));
        }
        return byteArr;
    }

    /**
     * 将字符串转换16进制
     */
    public static String strTo16(String s)
    {
        String str = "";
        String hex = "";
        for (int i = 0; i < s.length(); i++)
        {
            // Each char is written in hex with no padding, so "AB" becomes "4142".
            int ch = (int) s.charAt(i);
            hex = Integer.toHexString(ch);
            str = str + hex;
        }
        return str;
    }

    public static String formatByte2HexStr(byte b) {
        // Always two upper-case digits; a negative byte prints in two's-complement form, so -1
        // gives "FF".
        return String.format("%02X", b);
    }

    /**
     * 将指定byte数组转换为16进制字符串
     *
     * @param b
     *            byte[]
     * @return 16进制字符串，b为null时返回空字符串
     */
    public static String bytes2HexString(byte[] b)
    {
        if (b == null){
            return "";
        }
        char[] buff = new char[b.length << 1];
        int pos = 0;
        for (int i = 0; i < b.length; i++)
        {
            // Masking after the shift drops sign extension, so byte 0xA5 yields 'A' then '5'.
            buff[pos++] = hexDigits[(b[i] >>> 4) & 0x0f];
            buff[pos++] = hexDigits[b[i] & 0x0f];
        }
        return new String(buff);
    }

    /**
     * 数据用英文逗号分隔
     * **/
    public static byte[] string2ByteArray(String string){
        if (TextUtils.isEmpty(string)){
            return "".getBytes();
        }
        String[] items = string.split(",");
        if (items == null){
            return string.getBytes();
        }
        // Only exactly 16 entries are parsed as decimal bytes, one per entry; any other count
        // falls back to the string's own bytes.
        if (items.length != 0x10){
            return string.getBytes();
        }
        byte[] bytes = new byte[0x10];
        for (int i = 0; i < items.length; i++) {
            String item = items[i];
            try {
                bytes[i] = Byte.parseByte(item);
            }catch (Exception e){
                bytes[i]= new Byte("");
            }
        }

        return bytes;
    }

    /**
     * 加密
     *
     * @param content 需要加密的内容
     */
    public static byte[] Encrypt(byte[] content)
    {
        try
        {
            // NoPadding needs input whose length is a multiple of 16 bytes; any failure, such as a
            // wrong length or key size, is caught and null returned, so callers must check for
            // null.
            SecretKeySpec key = new SecretKeySpec(BluetoothOKLOKLockUtil.getInstance().getAES_KEY(),"AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(content);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     *  解密
     * @param bs 源数据
     * @return 返回解密内容
     */
    public static byte[] Decrypt(byte[] bs)
    {
        try
        {
            // Same key source and mode as Encrypt; failures likewise return null.
            SecretKeySpec key = new SecretKeySpec(BluetoothOKLOKLockUtil.getInstance().getAES_KEY(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(bs);
        }
        catch (Exception e)
        {

            return null;
        }
    }

}
