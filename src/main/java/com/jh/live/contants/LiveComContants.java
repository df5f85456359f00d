/*
 * Shared constants: an app id string, two separate numberings for map filters, and layout style
 * keys.
 */
package com.jh.live.contants;

public class LiveComContants {

    public static String CAK_APPID = "00000000-0000-0000-0000-000000000000";

    /**
     * Item-type numbers are plain static fields, not final, so they can be reassigned at run time
     * and cannot serve as switch labels; grade, for instance, is 6 here but 4 as a filter type, so
     * the two sets must not be mixed.
     */
    public static int FILTER_ITEM_TYPE_GRADE = 6;
    public static int FILTER_ITEM_TYPE_FOOD_INDEX = 8;
    public static int FILTER_ITEM_TYPE_FEATURES_RELAT = 9;
    public static int FILTER_ITEM_TYPE_OPERATE = 10;
    public static int FILTER_ITEM_TYPE_LABEL = 11;
    public static int FILTER_ITEM_TYPE_RISK_LEVEL = 12;
    public static int FILTER_ITEM_TYPE_BUSINESS_STATE = 7;
    public static int FILTER_ITEM_TYPE_TRADE = 4;
    public static int FILTER_ITEM_TYPE_MARKET = 5;

    public static int FILTER_ITEM_TYPE_CATEGORY = 1;
    public static int FILTER_ITEM_TYPE_AREA = 2;
    public static int FILTER_ITEM_TYPE_NEARBY = 3;
    /**
     * Filter-type numbers are compile-time constants, usable as switch labels.
     */
    public static final int FILTER_TYPE_CATEGORY = 1;
    public static final int FILTER_TYPE_AREA_NEARBY = 2;
    public static final int FILTER_TYPE_TRADE_MARKET = 3;
    public static final int FILTER_TYPE_GRADE = 4;
    public static final int FILTER_TYPE_BUSINESS_STATE = 5;
    public static final int FILTER_TYPE_FOOD_INDEX = 6;
    public static final int FILTER_TYPE_FEATURES_RELAT = 7;
    public static final int FILTER_TYPE_OPERATE = 8;
    public static final int FILTER_TYPE_LABEL = 9;
    public static final int FILTER_TYPE_RISK_LEVEL = 10;
    public static final int FILTER_TYPE_OPERATE_80001 = 80001;

    /**
     * Layout style keys whose values equal their own field names.
     */
    public static String SBLB_DanLieBiaoBanShi_3 = "SBLB_DanLieBiaoBanShi_3";
    public static String SBLB_DanLieBiaoBanShi = "SBLB_DanLieBiaoBanShi";
    public static String YQ_BanShi = "YQ_BanShi";
    public static String FL_BanShi = "FL_BanShi";

}
