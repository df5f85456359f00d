/*
 * Holds message type codes and a message name. They are public static fields that are not final,
 * so any code can reassign them at runtime.
 */
package com.jh.live;

public class LiveContacts {

    public static String MEMBERSMESSAGE_CHENJIANJI = "123";
    public static String MEMBERSMESSAGE_DEVICE = "122";
    public static String MEMBERSMESSAGE_ERRORTYPE = "23";
    public static String MEMBERSMESSAGE_PRODUCTTYPE = "14";
    //餐厅入驻消息
    public static String MEMBERSMESSAGE_NAME = "餐厅入驻消息";
    public static String MEMBERSMESSAGE_PURCHASE = "138";
    public static String MEMBERSMESSAGE_GAME = "133";
    public static String MEMBERSMESSAGE_GROUP_DINING = "147";
}
