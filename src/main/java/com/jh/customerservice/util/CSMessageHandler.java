package com.jh.customerservice.util;

import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.publiccomtactinterface.MessageObserver;
import com.jh.publiccomtactinterface.model.NewlyContactsDto;
import com.jh.publiccontact.db.ContactDetailHelperNew;
import com.jh.publiccontact.db.NewlyContactsHelperNew;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The customer service's message handler: keeps the messages of the packets of product
 * "customerService" (each a NewlyContactsDto's JSON) as the user's conversations and tells the
 * observers; every packet goes on to the next handler.
 */
public class CSMessageHandler extends DefaultMessageHandler {
    /**
     * A packet is handled only when its product type equals this exactly.
     */
    public static final String PRODUCT_TYPE = "customerService";
    private static CSMessageHandler instance;
    /**
     * Guarded by this object's lock; handleMessage reads the observers only through a copy.
     */
    private final List<MessageObserver<NewlyContactsDto>> observers = new ArrayList<>();

    public static synchronized CSMessageHandler getInstance() {
        if (instance == null) {
            instance = new CSMessageHandler();
        }
        return instance;
    }

    public synchronized void addNewlyContactObserver(MessageObserver<NewlyContactsDto> observer) {
        observers.add(observer);
    }

    public synchronized void removeNewlyContactObserver(MessageObserver<NewlyContactsDto> observer) {
        observers.remove(observer);
    }

    @Override
    public void handleMessage(MessagePacket packet) {
        if (PRODUCT_TYPE.equals(packet.getProductType())) {
            List<NewlyContactsDto> received = new ArrayList<>();
            for (JHMessage message : packet.getMessages()) {
                NewlyContactsDto dto;
                try {
                    // A message that fails to parse, or parses to null, is skipped, and the rest
                    // of the packet still goes through.
                    dto = GsonUtil.parseMessage(message.getContent(), NewlyContactsDto.class);
                } catch (GsonUtil.JSONException e) {
                    dto = null;
                }
                if (dto == null) {
                    continue;
                }
                // Stamped before the update, so the where arguments below use the current user.
                dto.setLoginUserId(ContextDTO.getCurrentUserId());
                dto.setUserStatus(1);
                // A message without its own date gets the time it was received, which the session
                // list then shows.
                if (dto.getDate() == null) {
                    dto.setDate(new Date());
                }
                // The where clause picks the current user's status-1 conversation of this scene
                // type, the same rows GetServiceMsgListTask lists.
                NewlyContactsHelperNew.getInstance().updateNewlyContactsDto(dto,
                        "logined_userid=? and scene_type=? and user_status=?",
                        new String[] {dto.getLoginUserId(), dto.getSceneType(), "1"}, dto.getSceneType());
                ContactDetailHelperNew.getInstance().insert(dto);
                received.add(dto);
            }
            List<MessageObserver<NewlyContactsDto>> told;
            // The list is copied under the lock, so observers run without holding it and may add
            // or remove observers inside onMessage.
            synchronized (this) {
                told = new ArrayList<>(observers);
            }
            // Observers hear nothing when no message was kept. One call carries all of the
            // packet's kept conversations.
            if (!received.isEmpty()) {
                for (MessageObserver<NewlyContactsDto> observer : told) {
                    observer.onMessage(received);
                }
            }
        }
        // Runs for every packet, of this product or not, after the observers have been told.
        super.handleMessage(packet);
    }
}
