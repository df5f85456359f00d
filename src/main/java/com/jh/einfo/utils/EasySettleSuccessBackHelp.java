package com.jh.einfo.utils;

/**
 * Whether the settle-in form that led to the success screen is still to be completed: set when a
 * form opens afresh, dropped when the user leaves the success screen or puts completing it off.
 */
public class EasySettleSuccessBackHelp {
    private static boolean pending;

    public static void init() {
        pending = true;
    }

    public static void cancel() {
        pending = false;
    }

    public static void clean() {
        pending = false;
    }

}
