/*
 * Picks out message-center packets of product type MSG_CALL_POLICE_G and parses each message's
 * JSON content into an AmapMessageDTO. Each DTO is stamped with the current user and, when it has
 * none, the arrival time, then stored through AmapMessageOperate. Alarms are then posted on the
 * event bus as the DTO itself, and notices are wrapped into a MessageNotifyEvent for the message
 * center. Every packet, matching or not, is still passed to the superclass handler afterwards.
 */
package com.jh.amapcomponent.message;

import android.text.TextUtils;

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
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The map's link of the message center's handler chain: the map messages (CallPoliceG) are kept
 * for the user as they arrive. Second type 1 is a store's alarm, which the open map marks; any
 * other a notice, which the map message list shows and the message center lists.
 */
public class AmapMessageHandler extends DefaultMessageHandler {

    @Override
    public void handleMessage(MessagePacket packet) {
        if (packet != null && MessageCenterConstants.MSG_CALL_POLICE_G.equals(packet.getProductType())) {
            // "1".equals keeps a null second type from throwing and files it as a notice.
            boolean police = "1".equals(packet.getProductSecondType());
            for (JHMessage message : packet.getMessages()) {
                AmapMessageDTO dto;
                // Content that is not valid JSON makes Gson throw, and that message alone is
                // skipped; null content gives a null DTO and is skipped below.
                try {
                    dto = new Gson().fromJson(message.getContent(), AmapMessageDTO.class);
                } catch (RuntimeException e) {
                    continue;
                }
                if (dto == null) {
                    continue;
                }
                // Overwrites any user id in the payload, so the row is filed under the logged-in
                // user.
                dto.setUserId(ContextDTO.getCurrentUserId());
                if (TextUtils.isEmpty(dto.getDateTime())) {
                    // Same text format as the DTO's dateTime, with Locale.CHINA fixing the digit
                    // style.
                    dto.setDateTime(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(new Date()));
                }
                // Stored before the event is posted, so the row already exists when the event goes
                // out.
                AmapMessageOperate.getInstance(AppSystem.getInstance().getContext()).insertMsg(dto, police);
                if (police) {
                    EventControler.getDefault().post(dto);
                } else {
                    postToMessageCenter(dto);
                }
            }
        }
        // Runs for every packet so the rest of the handler chain still sees it.
        super.handleMessage(packet);
    }

    private static void postToMessageCenter(AmapMessageDTO dto) {
        BusinessMessageDTO message = new BusinessMessageDTO();
        // MessageCenterReceiver opens the map message list when a click event's json equals
        // BUSINESS_CODE.
        message.setMessageId(MessageCenterReceiver.BUSINESS_CODE);
        message.setBusinessJson(MessageCenterReceiver.BUSINESS_CODE);
        message.setLoginUserId(dto.getUserId());
        message.setMessageName("地图消息");
        message.setMessageContent(dto.getTitle());
        // The time of posting, not the DTO's dateTime.
        message.setMessageTime(System.currentTimeMillis());
        message.setMessageType(1);
        message.setDefaultId(R.drawable.placer_menu_notice);
        List<BusinessMessageDTO> messages = new ArrayList<>();
        messages.add(message);
        MessageNotifyEvent event = new MessageNotifyEvent("", 0);
        event.setMsgCode(MessageCenterConstants.MSG_CALL_POLICE_G);
        event.setBusinessMessages(messages);
        EventControler.getDefault().post(event);
    }
}
