/*
 * Event object that carries a notice count together with the notice type it belongs to; both
 * values come from the constructor and can be replaced through the setters.
 */
package com.jh.intelligentcommunicate.model;

import com.jh.intelligentcommunicate.enums.PropertyNoticeTypeEnum;

public class PropertyOnNoticeNumberRefreshEvent {

    private int noticeNumber;
    private PropertyNoticeTypeEnum type;

    public PropertyOnNoticeNumberRefreshEvent(int noticeNumber, PropertyNoticeTypeEnum type) {
        this.noticeNumber = noticeNumber;
        this.type = type;
    }

    /**
     * The ReadType accessors read and write the type field; there is no getType.
     */
    public PropertyNoticeTypeEnum getReadType() {
        return type;
    }

    public void setReadType(PropertyNoticeTypeEnum type) {
        this.type = type;
    }

    public int getNoticeNumber() {
        return noticeNumber;
    }

    public void setNoticeNumber(int noticeNumber) {
        this.noticeNumber = noticeNumber;
    }
}
