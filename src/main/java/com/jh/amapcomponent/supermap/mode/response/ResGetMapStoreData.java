package com.jh.amapcomponent.supermap.mode.response;

/**
 * The map stores of an area (the presenter keeps a list of them).
 */
public class ResGetMapStoreData {

    public static class StoreBasicList {
    }
}
