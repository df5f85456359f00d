package com.jh.intelligentcommunicate.message;

import com.jh.intelligentcommunicate.activitys.MsgCommunicateListActivity;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;

/**
 * The message center's store notices entry (智慧通知): a tap opens the store notices' list.
 */
public class MessageCenterReceiver {

    public boolean onEventPostPro(BusinessMessageClickEvent event) {
        if (MessageCenterConstants.COMMUNICATE_MSG_CODE.equalsIgnoreCase(event.getJson())) {
            MsgCommunicateListActivity.StartCommunicateListActivity(event.getContext());
            return true;
        }
        return false;
    }
}
