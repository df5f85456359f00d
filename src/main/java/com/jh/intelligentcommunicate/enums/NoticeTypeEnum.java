package com.jh.intelligentcommunicate.enums;

/**
 * The read states of a notice's receivers, by the number the server knows them by.
 */
public enum NoticeTypeEnum {
    ALL(1),
    SURE(2),
    UNSURE(3),
    UNREAD(4);
    private int type;

    NoticeTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
