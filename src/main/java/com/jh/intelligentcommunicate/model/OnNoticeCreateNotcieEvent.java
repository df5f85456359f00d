/*
 * Immutable event. All five values are set once in the constructor and are only read through
 * getters afterwards. The entity list is stored as the same reference the sender passed in, so
 * later changes to that list are visible through getEntity. isCheckAll is a string flag that this
 * class does not interpret.
 */
package com.jh.intelligentcommunicate.model;

import com.jh.intelligentcommunicate.dto.request.SubmitNewlyNoticeReq;

import java.util.List;

/**
 * The number of receivers (people, or stores where noticeType is 1) chosen for a new notice.
 */
public class OnNoticeCreateNotcieEvent {
    /**
     * Counts the people or the stores, whichever noticeType selects; the class does not check that
     * this number matches the entity list's size.
     */
    private int selectNum;
    private int noticeType;
    private String isCheckAll;
    private String storeName;
    private List<SubmitNewlyNoticeReq.Entity> entity;

    public OnNoticeCreateNotcieEvent(int selectNum, int noticeType, String isCheckAll, String storeName,
                                     List<SubmitNewlyNoticeReq.Entity> entity) {
        this.selectNum = selectNum;
        this.noticeType = noticeType;
        this.isCheckAll = isCheckAll;
        this.storeName = storeName;
        this.entity = entity;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getIsCheckAll() {
        return isCheckAll;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<SubmitNewlyNoticeReq.Entity> getEntity() {
        return entity;
    }
}
