/*
 * Contract through which other components reach the message center: open its screen, read and
 * clear unread counts, and fetch the newest stored messages for a user and business code.
 */
package com.jh.messagecentercomponentinterface.interfaces;

import android.content.Context;

import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;

import java.util.List;

/**
 * The message center component (MessageCenterConstants.ComponentName).
 */
public interface IMessageCenterInterface {
    String InterfaceName = "IMessageCenterInterface";

    void startMsgCenterActivity(Context context);

    int getUnReadNum(Context context);

    /**
     * Marks the messages of that message id read.
     */
    void ClearUnReadNum(Context context, String messageId);

    boolean hasMessageItem();

    BusinessMessageDTO getNewestMessage(String userId, String businessCode, String sessionId);

    List<BusinessMessageDTO> getNewestMessage(String userId, String businessCode, String sessionId, int count);
}
