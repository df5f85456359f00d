/*
 * Compares the code a message-center click carries with two message-center constants and starts
 * the notice list of the one it equals.
 */
package com.jh.ordermeal.message.receive;

import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.ordermeal.message.aitivities.NotifyMedicineContentActivity;
import com.jh.ordermeal.message.aitivities.NotifyUserContentActivity;

/**
 * The message center's restaurant and pharmacy entries: a tap opens their notice list.
 */
public class MessageCenterReceiver {

    /**
     * The constant is the receiver of equalsIgnoreCase, so a null code matches neither and the
     * method returns false; it returns true only after an activity was started.
     */
    public boolean onEventPostPro(BusinessMessageClickEvent event) {
        if (MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE.equalsIgnoreCase(event.getJson())) {
            NotifyUserContentActivity.toStartActivity(event.getContext());
            return true;
        }
        if (MessageCenterConstants.MSG_WISDOM_MEDICINE_CODE.equalsIgnoreCase(event.getJson())) {
            NotifyMedicineContentActivity.toStartActivity(event.getContext());
            return true;
        }
        return false;
    }
}
