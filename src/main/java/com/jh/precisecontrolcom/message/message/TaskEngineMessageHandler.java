/*
 * Handles message center packets that carry task engine notices. The packet's product type picks
 * side B or G. Each message's JSON content is parsed into a TaskEngineDTO, the parsed notices are
 * appended to that side's store, and a refresh event tells open lists to reload. Packets of other
 * types are not stored, and every packet still goes on to the parent handler.
 */
package com.jh.precisecontrolcom.message.message;

import com.google.gson.Gson;
import com.jh.common.app.application.AppSystem;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.precisecontrolcom.message.modle.OnTaskEngineRefreshEvent;
import com.jh.precisecontrolcom.message.modle.TaskEngineMessageStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The precise control component's link of the message center's handler chain: the task engine
 * notices of the B and G sides are kept for their lists, which are told to reload.
 */
public class TaskEngineMessageHandler extends DefaultMessageHandler {

    @Override
    public void handleMessage(MessagePacket packet) {
        if (packet != null && packet.getMessages() != null) {
            String side = null;
            // Any other product type leaves side null, so nothing is stored or posted for it.
            if (MessageCenterConstants.MES_TASKENGINE_TOB.equals(packet.getProductType())) {
                side = "B";
            } else if (MessageCenterConstants.MES_TASKENGINE_TOG.equals(packet.getProductType())) {
                side = "G";
            }
            if (side != null) {
                List<TaskEngineDTO> messages = new ArrayList<>();
                for (JHMessage message : packet.getMessages()) {
                    // A message whose content fails to parse is logged and skipped, so one bad
                    // message does not drop the rest. Null content yields a null DTO, which is
                    // skipped too.
                    try {
                        TaskEngineDTO dto = new Gson().fromJson(message.getContent(), TaskEngineDTO.class);
                        if (dto != null) {
                            messages.add(dto);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                TaskEngineMessageStore.add(AppSystem.getInstance().getContext(), side, messages);
                // Posted even when no message parsed; flag 2 means reload.
                EventControler.getDefault().post(new OnTaskEngineRefreshEvent(2));
            }
        }
        // Runs for every packet, handled or not, so the parent's handling still happens.
        super.handleMessage(packet);
    }
}
