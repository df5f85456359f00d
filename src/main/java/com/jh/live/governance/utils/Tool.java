package com.jh.live.governance.utils;

/**
 * The Chinese digits and units that NumberChangeToChinese writes numbers with.
 */
public class Tool {
    public static final String[] chnNumChar = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    public static final String[] chnUnitChar = {"", "十", "百", "千"};
    public static final String[] chnUnitSection = {"", "万", "亿", "万亿"};
}
