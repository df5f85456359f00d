/*
 * A request body with a user id, an int read state and a list of notice ids, exposed through plain
 * getters and setters with no checks.
 */
package com.jh.live.models;

import java.util.List;

public class CommounityMsgReq {
    private String userId;
    private int readState;
    /**
     * Stays null until set; the setter stores the given list itself.
     */
    private List<String> notifyIdList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public List<String> getNotifyIdList() {
        return notifyIdList;
    }

    public void setNotifyIdList(List<String> notifyIdList) {
        this.notifyIdList = notifyIdList;
    }
}
