/*
 * Event carrying a list filter with its selected and total recipient counts; the people-list
 * fragment posts one after each recount.
 */
package com.jh.intelligentcommunicate.eventbus;

import com.jh.intelligentcommunicate.enums.PropertyNoticeTypeEnum;

public class PropertyNoticeDetailsRefreshDataEventBusBean {
    private  PropertyNoticeTypeEnum readType;
    private int selectCount;
    /**
     * Set only through the constructor, since there is no setter.
     */
    private int totalCount;
    public int getTotalCount() {
        return totalCount;
    }
    public PropertyNoticeTypeEnum getReadType() {
        return readType;
    }
    public void setReadType(PropertyNoticeTypeEnum readType) {
        this.readType = readType;
    }
    public int getSelectCount() {
        return selectCount;
    }
    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
    public PropertyNoticeDetailsRefreshDataEventBusBean(
            PropertyNoticeTypeEnum readType,int selectCount,int totalCount) {
        this.readType = readType;
        this.selectCount = selectCount;
        this.totalCount = totalCount;
    }
}
