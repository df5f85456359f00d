/*
 * Holds two int business type codes: 1 for Type_first and 0 for Type_normal.
 */
package com.jh.wmenucompoent.util;

/**
 * 业务类型常量类
 */
public class BusinessTypeConstant {

    public static final int Type_first = 1;

    public static final int Type_normal = 0;
}
