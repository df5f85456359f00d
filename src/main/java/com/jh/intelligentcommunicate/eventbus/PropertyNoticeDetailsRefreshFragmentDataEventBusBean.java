/*
 * Command event for people-list fragments, saying whether every row is selected and whether to
 * send the notice; only the fragment whose filter equals readType acts on it.
 */
package com.jh.intelligentcommunicate.eventbus;

import com.jh.intelligentcommunicate.enums.PropertyNoticeTypeEnum;

public class PropertyNoticeDetailsRefreshFragmentDataEventBusBean {
    /**
     * When no send is requested, receivers set every row's selection to this value.
     */
    private boolean isAllPickSelect;
    /**
     * When true, receivers send to the rows already selected instead of reapplying the selection.
     */
    private boolean isSendNotice;
    private PropertyNoticeTypeEnum readType;
    public PropertyNoticeDetailsRefreshFragmentDataEventBusBean (boolean isAllPickSelect, boolean isSendNotice, PropertyNoticeTypeEnum readType) {
        this.isAllPickSelect = isAllPickSelect;
        this.isSendNotice = isSendNotice;
        this.readType = readType;
    }
    public PropertyNoticeTypeEnum getReadType () { return readType;  }
    public void setReadType (PropertyNoticeTypeEnum readType) { this.readType = readType;  }
    public boolean isAllPickSelect () { return isAllPickSelect;  }
    public void setAllPickSelect (boolean allPickSelect) { isAllPickSelect = allPickSelect;  }
    public boolean isSendNotice () { return isSendNotice;  }
    public void setSendNotice (boolean sendNotice) { isSendNotice = sendNotice;  }
}
