/*
 * Holds name and product-type code strings as public static fields, which are not final, so any
 * code can reassign them.
 */
package com.jh.hardware.bluetooth.message;

/**
 * 常量统一管理
 *
 */
public class LiveContacts {
    public static String MEMBERSMESSAGE_NAME = "餐厅入驻消息";
    public static String MEMBERSMESSAGE_PRODUCTTYPE = "14";
    public static String MEMBERSMESSAGE_ERRORTYPE = "23";
    public static String MEMBERSMESSAGE_DEVICE = "122";
    public static String MEMBERSMESSAGE_CHENJIANJI = "123";
    public static String MEMBERSMESSAGE_GAME = "133";
}
