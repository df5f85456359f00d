package com.jh.live.message;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.MessagePacket;

import org.json.JSONException;

/**
 * The live component's link of the message center's handler chain: packets whose product type is
 * one of the live message codes go to their handler (stored, listed, announced); every packet is
 * then handed on.
 */
public class LiveMessageHandler extends DefaultMessageHandler {
    public static final String DEVICE_MESSAGE = "IntelligentDeviceMessage";
    public static final String PURCHASE_CHECK_MESSAGE = "JHPurchaseCheckMessage";
    public static final String GAME_MESSAGE = "JhGameMessage";
    public static final String GROUP_DINING_MESSAGE = "JHJTDiningAreaWarnMsg";

    @Override
    public void handleMessage(MessagePacket packet) {
        if (packet != null) {
            try {
                if (DEVICE_MESSAGE.equals(packet.getProductType())) {
                    MessageDeviceIntelligenceHandler.getInstance().handleMessage(packet);
                } else if (PURCHASE_CHECK_MESSAGE.equals(packet.getProductType())) {
                    new PurchaseCheckHandler().handleMessage(packet);
                } else if (GAME_MESSAGE.equals(packet.getProductType())) {
                    new MessageGameHandler().handleMessage(packet);
                } else if (GROUP_DINING_MESSAGE.equals(packet.getProductType())) {
                    new SmartGroupDiningHandler().handleMessage(packet);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.handleMessage(packet);
        }
    }
}
