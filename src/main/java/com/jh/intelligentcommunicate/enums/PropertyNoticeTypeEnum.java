/*
 * Pairs each notice list filter with the integer code sent in people-list requests; the codes
 * don't follow declaration order.
 */
package com.jh.intelligentcommunicate.enums;

public enum PropertyNoticeTypeEnum {
    ALL(1),
    UNREAD(4),
    UNSURE(3),
    SURE(2);
    private int type;

    PropertyNoticeTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
