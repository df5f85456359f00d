/*
 * Serves other components through IMessageCenterInterface by reading and updating
 * MessageCenterStore for the currently logged-in user, and by opening MessageCenterActivity. One
 * lazily made instance is shared, and each call fetches the store afresh through the application
 * context.
 */
package com.jh.messagecentercomponent.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.messagecentercomponent.activity.MessageCenterActivity;
import com.jh.messagecentercomponent.db.MessageCenterStore;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;

import java.util.List;

/**
 * The message center (MessageCenterConstants.ComponentName) for the other components: the
 * logged-in user's entries and unread counts, and the message center's screen.
 */
public class MessageCenterImpl implements IMessageCenterInterface {
    private static MessageCenterImpl instance;

    /**
     * synchronized so that two first callers cannot each build an instance.
     */
    public static synchronized MessageCenterImpl getInstance() {
        if (instance == null) {
            instance = new MessageCenterImpl();
        }
        return instance;
    }

    private static MessageCenterStore store() {
        return MessageCenterStore.getInstance(AppSystem.getInstance().getContext());
    }

    @Override
    public void startMsgCenterActivity(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
        // not an Activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getUnReadNum(Context context) {
        return store().getUnread(ILoginService.getIntance().getLoginUserId(), null);
    }

    @Override
    public void ClearUnReadNum(Context context, String messageId) {
        store().markRead(ILoginService.getIntance().getLoginUserId(), messageId);
    }

    @Override
    public boolean hasMessageItem() {
        // Asks for one entry (count 1) and reports whether the returned list is non-empty.
        return !store().getMessages(ILoginService.getIntance().getLoginUserId(), null, 1).isEmpty();
    }

    @Override
    public BusinessMessageDTO getNewestMessage(String userId, String businessCode, String sessionId) {
        List<BusinessMessageDTO> list = getNewestMessage(userId, businessCode, sessionId, 1);
        // Gives null instead of throwing when the store returns no entries.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<BusinessMessageDTO> getNewestMessage(String userId, String businessCode, String sessionId, int count) {
        return store().getMessages(userId, businessCode, count);
    }
}
