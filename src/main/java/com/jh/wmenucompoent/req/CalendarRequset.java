/*
 * Collects the user, app, session, current and store organization ids, plus the year and month,
 * all as strings through setters only. Nothing in the class reads them back or checks their
 * format.
 */
package com.jh.wmenucompoent.req;

/**
 * The month whose days' sign states to fetch.
 */
public class CalendarRequset {
    private String userId;
    private String appId;
    private String sessionId;
    private String currentOrgId;
    private String storeOrgId;
    private String year;
    private String month;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * month is a string, so the caller decides its format, for example whether it is zero-padded.
     */
    public void setMonth(String month) {
        this.month = month;
    }
}
