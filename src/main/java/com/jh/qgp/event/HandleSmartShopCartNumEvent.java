package com.jh.qgp.event;

/**
 * The shopping cart's count changed: updateType "1" carries the new count, "2" asks to fetch it.
 */
public class HandleSmartShopCartNumEvent {
    private int goodNum;
    private String updateType;

    public HandleSmartShopCartNumEvent(int goodNum, String updateType) {
        this.goodNum = goodNum;
        this.updateType = updateType;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public String getUpdateType() {
        return updateType;
    }
}
