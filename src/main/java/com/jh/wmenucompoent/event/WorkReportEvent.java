/*
 * Carries an immutable record of one saved entry: the group and item positions that locate the
 * sign-in in the list, the text, the client and contact ids with their nicknames, and an operate
 * string. The constructor sets every field once, and the getters only read them.
 */
package com.jh.wmenucompoent.event;

/**
 * Posted when a diary ("1") or a client report ("2") was saved for the sign-in at itemIndex of the
 * group at groupIndex, so the list shows it.
 */
public class WorkReportEvent {
    private int groupIndex;
    private int itemIndex;
    private String content;
    private String mClientId;
    private String mClientNick;
    private String mContactsId;
    private String mContactsNick;
    private String operate;

    /**
     * groupIndex and itemIndex are stored as given, with no range check, so the receiver must
     * check them against its own list before using them.
     */
    public WorkReportEvent(int groupIndex, int itemIndex, String content, String clientId, String clientNick,
                           String contactsId, String contactsNick, String operate) {
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.content = content;
        this.mClientId = clientId;
        this.mClientNick = clientNick;
        this.mContactsId = contactsId;
        this.mContactsNick = contactsNick;
        this.operate = operate;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getContent() {
        return content;
    }

    public String getmClientId() {
        return mClientId;
    }

    public String getmClientNick() {
        return mClientNick;
    }

    public String getmContactsId() {
        return mContactsId;
    }

    public String getmContactsNick() {
        return mContactsNick;
    }

    public String getOperate() {
        return operate;
    }
}
