package com.jh.publicintelligentsupersion.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What a PatrolDateTimeDialogUtil picker offers. Type "0" picks a day (starting from the
 * calendar's, within the min and max times); type "1" picks one of the strings.
 */
public class PatrolDateTime {
    public static final String TYPE_DATE = "0";
    public static final String TYPE_LIST = "1";

    private String type = TYPE_DATE;
    private Calendar calendar;
    private List<DataString> strList;
    private long defaultChoiceTime;
    private long maxChoiceTime;
    private long minChoiceTime;

    public PatrolDateTime() {
        this(TYPE_DATE, Calendar.getInstance(), null);
    }

    public PatrolDateTime(String type, Calendar calendar, List<DataString> strList) {
        this.type = type;
        this.calendar = calendar;
        this.strList = strList == null ? new ArrayList<>() : strList;
        this.defaultChoiceTime = calendar == null ? System.currentTimeMillis() : calendar.getTimeInMillis();
    }

    public String getType() {
        return type;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public List<DataString> getStrList() {
        return strList;
    }

    public void setStrList(List<DataString> strList) {
        this.strList = strList;
    }

    public long getDefaultChoiceTime() {
        return defaultChoiceTime;
    }

    public void setDefaultChoiceTime(long defaultChoiceTime) {
        this.defaultChoiceTime = defaultChoiceTime;
    }

    /** The latest day that may be picked; 0 for no limit. */
    public long getMaxChoiceTime() {
        return maxChoiceTime;
    }

    public void setMaxChoiceTime(long maxChoiceTime) {
        this.maxChoiceTime = maxChoiceTime;
    }

    /** The earliest day that may be picked; 0 for no limit. */
    public long getMinChoiceTime() {
        return minChoiceTime;
    }

    public void setMinChoiceTime(long minChoiceTime) {
        this.minChoiceTime = minChoiceTime;
    }
}
