/*
 * Turns a message center packet of either of two product codes into stored notices and a message
 * center notification, then hands every packet on to the parent handler. kind 1 marks the
 * order-meal code and kind 2 the medicine code. The kind picks the store channel, the refresh
 * event and the message id. Each message's content is parsed as JSON into a MessageDTO, and
 * messages that fail to parse are dropped.
 */
package com.jh.ordermeal.message;

import com.google.gson.Gson;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.ordermeal.message.message.MessageDTO;
import com.jh.ordermeal.message.modle.NotifyMessageStore;
import com.jh.ordermeal.message.modle.OnUserRefreshEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The order meal component's link of the message center's handler chain: the restaurant
 * (JHWisdomCateringMessage) and pharmacy (JHWisdomMedicineMessage) notices are kept for the
 * component's notice lists and go to the message center under their code, which a tap on the
 * entry hands to the component's MessageCenterReceiver.
 */
public class OrderMealMessageHandler extends DefaultMessageHandler {

    @Override
    public void handleMessage(MessagePacket packet) {
        // A null packet, or any other product code, goes straight to super.handleMessage.
        if (packet != null && (MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE.equals(packet.getProductType())
                || MessageCenterConstants.MSG_WISDOM_MEDICINE_CODE.equals(packet.getProductType()))) {
            int kind = MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE.equals(packet.getProductType()) ? 1 : 2;
            List<BusinessMessageDTO> messages = new ArrayList<>();
            List<MessageDTO> notices = new ArrayList<>();
            for (JHMessage message : packet.getMessages()) {
                MessageDTO notice;
                try {
                    // Malformed JSON throws and empty content gives null; either way that message
                    // is skipped.
                    notice = new Gson().fromJson(message.getContent(), MessageDTO.class);
                } catch (Exception e) {
                    continue;
                }
                if (notice == null) {
                    continue;
                }
                BusinessMessageDTO dto = new BusinessMessageDTO();
                // Every notice of one kind gets the same fixed id, not one per message.
                dto.setMessageId(kind == 1 ? "iq_order_mealmsg_id" : "medicine_id");
                dto.setBusinessJson(packet.getProductType());
                dto.setLoginUserId(ContextDTO.getCurrentUserId());
                dto.setMessageName(notice.getTitle());
                dto.setMessageContent(notice.getContent());
                // The time is when this device received the notice, not a value from the message.
                // The notice's subTime reuses it as a string of milliseconds.
                dto.setMessageTime(System.currentTimeMillis());
                dto.setMessageType(1);
                messages.add(dto);
                notice.setId(dto.getMessageId());
                notice.setSubTime(String.valueOf(dto.getMessageTime()));
                notices.add(notice);
            }
            // This runs only when at least one message parsed. The notices are stored before the
            // refresh event is posted, so listeners that reload the store already see them. The
            // message center event is posted after that.
            if (!messages.isEmpty()) {
                NotifyMessageStore.add(AppSystem.getInstance().getContext(), kind, notices);
                EventControler.getDefault().post(new OnUserRefreshEvent(kind));
                MessageNotifyEvent event = new MessageNotifyEvent("", 0);
                event.setMsgCode(packet.getProductType());
                event.setBusinessMessages(messages);
                EventControler.getDefault().post(event);
            }
        }
        // Runs for every packet, handled or not, so the rest of the chain still sees it.
        super.handleMessage(packet);
    }
}
