package com.jh.ordermeal.utils;

/**
 * The exact decimal arithmetic of com.jh.qgp.utils.OperationUtils, under the name the order
 * adapters use.
 */
public class OperationUtils extends com.jh.qgp.utils.OperationUtils {

    public static double mul(double v1, int v2) {
        return mul(v1, (double) v2);
    }
}
