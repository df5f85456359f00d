/*
 * Request body that has setters only. Its private fields are never read in code, so they leave the
 * object only through reflection-based serialization. ReadState is a string here, but an int in
 * GetUserByStateRequest.
 */
package com.jh.intelligentcommunicate.model;

import java.util.List;

/**
 * Sets the read state of the user's notices.
 */
public class AlreadyReadState {
    private String UserId;
    private String ReadState;
    private List<String> NotifyIdList;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setReadState(String readState) {
        ReadState = readState;
    }

    public void setNotifyIdList(List<String> notifyIdList) {
        NotifyIdList = notifyIdList;
    }
}
