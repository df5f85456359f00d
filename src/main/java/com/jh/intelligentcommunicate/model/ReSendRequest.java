package com.jh.intelligentcommunicate.model;

import java.util.List;

/**
 * Sends a notice again to the chosen users.
 */
public class ReSendRequest {
    private String NotifyId;
    private List<String> ReceiveUserIdList;

    public void setNotifyId(String notifyId) {
        NotifyId = notifyId;
    }

    public void setReceiveUserIdList(List<String> receiveUserIdList) {
        ReceiveUserIdList = receiveUserIdList;
    }
}
