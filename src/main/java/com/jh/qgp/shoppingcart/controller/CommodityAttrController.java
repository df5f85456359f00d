/*
 * Adds one unit of a listed goods to the cart, using only its commodityId and pic, and on a true
 * result posts HandleSmartShopCartNumEvent for listeners of that event.
 */
package com.jh.qgp.shoppingcart.controller;

import com.jh.common.app.application.AppSystem;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.event.HandleSmartShopCartNumEvent;
import com.jh.qgp.net.SmartECommAddCartUtils;
import com.jh.qgp.qgppubliccomponentinterface.interfaces.ShoppingCartLocalDataDTO;

/**
 * Puts one of a listed goods into the cart; the cart count is told when it is in.
 */
public class CommodityAttrController {
    public void setItemData(ShoppingCartLocalDataDTO itemData) {
        // The application context is passed, not an activity.
        SmartECommAddCartUtils.addSmartECommAddCart(AppSystem.getInstance().getContext(), false, itemData.getCommodityId(), 1, null,
                itemData.getPic(), 1, new ICallBack<Boolean>() {
                    @Override
                    public void success(Boolean added) {
                        if (added) {
                            EventControler.getDefault().post(new HandleSmartShopCartNumEvent(-1, "2"));
                        }
                    }

                    // A failure, with or without network, is ignored: nothing is shown and no
                    // event is posted.
                    @Override
                    public void fail(String errorMsg, boolean isNoNetwork) {
                    }
                });
    }
}
