/*
 * Four read-only flags, one per entry a store page can offer. Each is false unless filled in, and
 * each getter keeps the field's Is after get, as in getIsShowOrder.
 */
package com.jh.live.win.data;

/**
 * Which entries a store page offers (StoreQuery/GetStoreGongYingDisplay).
 */
public class SmartAllOptionBean {
    private boolean IsShowShopping;
    private boolean IsShowOrder;
    private boolean IsShowTakeaway;
    private boolean IsShowPreferential;

    public boolean getIsShowShopping() {
        return IsShowShopping;
    }

    public boolean getIsShowOrder() {
        return IsShowOrder;
    }

    public boolean getIsShowTakeaway() {
        return IsShowTakeaway;
    }

    public boolean getIsShowPreferential() {
        return IsShowPreferential;
    }
}
