/*
 * Holds one special subject and its activities, plus two client-side values set through setters:
 * the activity count, and the index of the selected activity, which is read back.
 */
package com.jh.qgp.goodsactive.specialsubject.bean;

import java.util.List;

/**
 * A special subject: its activities, and which of them the list shows.
 */
public class SpecialSubjectTheme {
    private String id;
    private String theme;
    private String describe;
    private List<SpecialSubjectActive> ssActivity;
    private int activeCounts;
    /**
     * Index into ssActivity; it starts at 0, the first activity, and nothing here checks it
     * against the list size.
     */
    private int currentSelectedPos;

    public String getId() {
        return id;
    }

    public String getTheme() {
        return theme;
    }

    public String getDescribe() {
        return describe;
    }

    public List<SpecialSubjectActive> getSsActivity() {
        return ssActivity;
    }

    public void setActiveCounts(int activeCounts) {
        this.activeCounts = activeCounts;
    }

    public int getCurrentSelectedPos() {
        return currentSelectedPos;
    }

    public void setCurrentSelectedPos(int currentSelectedPos) {
        this.currentSelectedPos = currentSelectedPos;
    }
}
