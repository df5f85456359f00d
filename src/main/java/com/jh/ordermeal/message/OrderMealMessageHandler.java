package com.jh.ordermeal.message;

import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The order meal component's link of the message center's handler chain: the restaurant
 * (JHWisdomCateringMessage) and pharmacy (JHWisdomMedicineMessage) notices go to the message
 * center as MessageNotifyEvent, which the component's MessageCenterReceiver keeps for its lists.
 */
public class OrderMealMessageHandler extends DefaultMessageHandler {

    @Override
    public void handleMessage(MessagePacket packet) {
        if (packet != null && (MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE.equals(packet.getProductType())
                || MessageCenterConstants.MSG_WISDOM_MEDICINE_CODE.equals(packet.getProductType()))) {
            boolean catering = MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE.equals(packet.getProductType());
            List<BusinessMessageDTO> messages = new ArrayList<>();
            for (JHMessage message : packet.getMessages()) {
                JSONObject json;
                try {
                    json = new JSONObject(message.getContent());
                } catch (Exception e) {
                    continue;
                }
                BusinessMessageDTO dto = new BusinessMessageDTO();
                dto.setMessageId(catering ? "iq_order_mealmsg_id" : "medicine_id");
                dto.setBusinessJson(message.getContent());
                dto.setLoginUserId(ContextDTO.getCurrentUserId());
                dto.setMessageName(json.optString("title"));
                dto.setMessageContent(json.optString("content"));
                dto.setMessageTime(System.currentTimeMillis());
                dto.setMessageType(1);
                messages.add(dto);
            }
            if (!messages.isEmpty()) {
                MessageNotifyEvent event = new MessageNotifyEvent("", 0);
                event.setMsgCode(packet.getProductType());
                event.setBusinessMessages(messages);
                EventControler.getDefault().post(event);
            }
        }
        super.handleMessage(packet);
    }
}
