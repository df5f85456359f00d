/*
 * Setter-only request body for one page of a notice's recipients. ReadState is an int here,
 * whereas AlreadyReadState sends it as a string and OnNoticeNumberRefreshEvent reports it as a
 * NoticeTypeEnum. Fields that are not set go out as 0 or null.
 */
package com.jh.intelligentcommunicate.pojo;

/**
 * Asks for one page of a notice's recipients in one read state.
 */
public class GetUserByStateRequest {
    private String AppId;
    private int BelongType;
    private String BelongId;
    private String NotifyId;
    /**
     * No range check is made here; whatever int the caller sets is sent as it is.
     */
    private int ReadState;
    private int PageIndex;
    private int PageSize;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setBelongType(int belongType) {
        BelongType = belongType;
    }

    public void setBelongId(String belongId) {
        BelongId = belongId;
    }

    public void setNotifyId(String notifyId) {
        NotifyId = notifyId;
    }

    public void setReadState(int readState) {
        ReadState = readState;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
