/*
 * Response body for the store applications the user has already submitted. It holds a success
 * flag, a server message and the list of applications, each read and written through plain getters
 * and setters.
 */
package com.jh.einfo.settledIn.net.resp;

import com.jh.einfo.settledIn.entity.ResBusinessReplyData;
import java.util.List;

/**
 * 已申请入驻的门店列表
 */
public class ResBusinessReplyLists {
    private boolean IsSuccess;
    private String Message;
    /**
     * A null or empty list means no application exists, and StoreEnterEntrancesP then starts a new
     * settle-in instead of opening the list.
     */
    private List<ResBusinessReplyData> busReplyListsRes;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<ResBusinessReplyData> getBusReplyListsRes() {
        return busReplyListsRes;
    }

    public void setBusReplyListsRes(List<ResBusinessReplyData> busReplyListsRes) {
        this.busReplyListsRes = busReplyListsRes;
    }
}
