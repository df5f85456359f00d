package com.jh.ordermeal.message.receive;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jh.common.app.application.AppSystem;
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
 * The message center's new restaurant (channel 1) and pharmacy (channel 2) notices: they are
 * kept and the notice lists told.
 */
public class MessageCenterReceiver {

    private static int flagOf(String code) {
        if (MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE.equalsIgnoreCase(code)) {
            return 1;
        }
        if (MessageCenterConstants.MSG_WISDOM_MEDICINE_CODE.equalsIgnoreCase(code)) {
            return 2;
        }
        return 0;
    }

    public void onEvent(MessageNotifyEvent event) {
        int flag = flagOf(event.getMsgCode());
        if (flag == 0 || event.getBusinessMessages() == null || event.getBusinessMessages().isEmpty()) {
            return;
        }
        List<MessageDTO> messages = new ArrayList<>();
        for (BusinessMessageDTO business : event.getBusinessMessages()) {
            MessageDTO message = null;
            if (!TextUtils.isEmpty(business.getBusinessJson())) {
                try {
                    message = new Gson().fromJson(business.getBusinessJson(), MessageDTO.class);
                } catch (RuntimeException e) {
                    message = null;
                }
            }
            if (message == null) {
                message = new MessageDTO();
            }
            message.setId(business.getMessageId());
            message.setTitle(business.getMessageName());
            message.setContent(business.getMessageContent());
            message.setSubTime(String.valueOf(business.getMessageTime()));
            messages.add(message);
        }
        NotifyMessageStore.add(AppSystem.getInstance().getContext(), flag, messages);
        EventControler.getDefault().post(new OnUserRefreshEvent(flag));
    }
}
