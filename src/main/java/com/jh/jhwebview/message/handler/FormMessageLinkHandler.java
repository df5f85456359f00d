package com.jh.jhwebview.message.handler;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.MessagePacket;

import org.json.JSONException;

/**
 * The web view component's link of the message center's handler chain: the form notices
 * (product type PelmedorEpidemicCode) go to MessageFormHandler; every packet is then handed on.
 */
public class FormMessageLinkHandler extends DefaultMessageHandler {
    public static final String PRODUCT_TYPE = "PelmedorEpidemicCode";

    @Override
    public void handleMessage(MessagePacket packet) {
        if (packet != null && PRODUCT_TYPE.equals(packet.getProductType())) {
            try {
                new MessageFormHandler().handleMessage(packet);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.handleMessage(packet);
    }
}
