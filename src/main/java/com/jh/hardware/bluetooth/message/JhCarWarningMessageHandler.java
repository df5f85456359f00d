/*
 * Filters incoming message-center packets: those with product type 136 and second type 1 go to a
 * new JhCarWarningHandler, whose JSON errors are logged here. Every non-null packet, matching or
 * not, is then passed on to the default handler, and a null packet is ignored.
 */
package com.jh.hardware.bluetooth.message;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.MessagePacket;

import org.json.JSONException;

public class JhCarWarningMessageHandler extends DefaultMessageHandler {
    public final static String MESSAGE_CAR_WARNING_ID = "136";
    @Override
    public void handleMessage(MessagePacket msg) {
        if(msg!=null){
            if(MESSAGE_CAR_WARNING_ID.equals(msg.getProductType())
                    && "1".equals(msg.getProductSecondType())){
                try {
                    JhCarWarningHandler jobHunterRemindMessageHandler = new JhCarWarningHandler();
                    jobHunterRemindMessageHandler.handleMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            super.handleMessage(msg);
        }
    }
}
