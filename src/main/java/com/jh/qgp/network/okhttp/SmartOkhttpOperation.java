package com.jh.qgp.network.okhttp;

/**
 * Holds the one SmartOkhttp that the network helpers send through.
 */
public class SmartOkhttpOperation {
    private static final SmartOkhttpOperation INSTANCE = new SmartOkhttpOperation();

    private final SmartOkhttp okhttp = new SmartOkhttp();

    public static SmartOkhttpOperation getInstance() {
        return INSTANCE;
    }

    public SmartOkhttp getOkhttp() {
        return okhttp;
    }
}
