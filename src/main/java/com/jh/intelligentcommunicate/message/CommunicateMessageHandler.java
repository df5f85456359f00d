package com.jh.intelligentcommunicate.message;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;

/**
 * The communication component's link of the message center's handler chain: the packets of the
 * store notices (storesmartmsg) go to MessageOperateHandler; every packet is then handed on.
 */
public class CommunicateMessageHandler extends DefaultMessageHandler {

    @Override
    public void handleMessage(MessagePacket packet) {
        if (packet != null && MessageCenterConstants.COMMUNICATE_MSG_CODE.equals(packet.getProductType())) {
            new MessageOperateHandler().handleMessage(packet);
        }
        super.handleMessage(packet);
    }
}
