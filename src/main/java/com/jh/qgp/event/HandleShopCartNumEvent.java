package com.jh.qgp.event;

/**
 * The older shopping cart's count changed: HandleSmartShopCartNumEvent.
 */
public class HandleShopCartNumEvent extends HandleSmartShopCartNumEvent {
    public HandleShopCartNumEvent(int goodNum, String updateType) {
        super(goodNum, updateType);
    }
}
