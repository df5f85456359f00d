package com.jh.amapcomponent.message;

import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;

/**
 * The map's part of the message center: a tap on a map message opens the map message list.
 */
public class MessageCenterReceiver {

    public static final String BUSINESS_CODE = "msg_communicate_id";

    public boolean onEventPostPro(BusinessMessageClickEvent event) {
        if (BUSINESS_CODE.equalsIgnoreCase(event.getJson())) {
            AmapMsgListActivity.StartMsgListActivity(event.getContext());
            return true;
        }
        return false;
    }
}
