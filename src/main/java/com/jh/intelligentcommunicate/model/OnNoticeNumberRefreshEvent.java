/*
 * Immutable event: one receiver count paired with the read state it belongs to, both fixed by the
 * constructor. readType may be null if the sender passes null.
 */
package com.jh.intelligentcommunicate.model;

import com.jh.intelligentcommunicate.enums.NoticeTypeEnum;

/**
 * The number of a notice's receivers in one read state.
 */
public class OnNoticeNumberRefreshEvent {
    private int noticeNumber;
    private NoticeTypeEnum readType;

    public OnNoticeNumberRefreshEvent(int noticeNumber, NoticeTypeEnum readType) {
        this.noticeNumber = noticeNumber;
        this.readType = readType;
    }

    public NoticeTypeEnum getReadType() {
        return readType;
    }

    public int getNoticeNumber() {
        return noticeNumber;
    }
}
