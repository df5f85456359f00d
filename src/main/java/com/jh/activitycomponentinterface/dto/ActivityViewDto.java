/*
 * Carries one activity's data with no logic of its own: each accessor reads or writes its field
 * directly, so the Date fields are shared with whoever passes or reads them, not copied.
 */
package com.jh.activitycomponentinterface.dto;

import java.util.Date;

/**
 * One activity shown in an activity view.
 */
public class ActivityViewDto {
    private String Id;
    private String ActTheme;
    /**
     * Stored as a plain int with no range check, so any code is kept, even one outside
     * ActTypeEnum's 0 to 3.
     */
    private int ActType;
    private int ShowForm;
    private String ActIconPath;
    private String BgColor;
    /**
     * The three times are independent: nothing here requires StartTime to precede EndTime, and any
     * of them may be null.
     */
    private Date EndTime;
    private Date StartTime;
    private Date ServerTime;
    private String JsonExt;
    /**
     * RankNo, RedirectUrl and ActLogo have getters but no setters in this class; left unset they
     * read as 0.0, null and null.
     */
    private double RankNo;
    private String RedirectUrl;
    private String ActLogo;
    private String HomeShopId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getActTheme() {
        return ActTheme;
    }

    public void setActTheme(String actTheme) {
        ActTheme = actTheme;
    }

    public int getActType() {
        return ActType;
    }

    public void setActType(int actType) {
        ActType = actType;
    }

    public int getShowForm() {
        return ShowForm;
    }

    public void setShowForm(int showForm) {
        ShowForm = showForm;
    }

    public String getActIconPath() {
        return ActIconPath;
    }

    public void setActIconPath(String actIconPath) {
        ActIconPath = actIconPath;
    }

    public String getBgColor() {
        return BgColor;
    }

    public void setBgColor(String bgColor) {
        BgColor = bgColor;
    }

    public Date getEndTime() {
        return EndTime;
    }

    public void setEndTime(Date endTime) {
        EndTime = endTime;
    }

    public Date getStartTime() {
        return StartTime;
    }

    public void setStartTime(Date startTime) {
        StartTime = startTime;
    }

    public Date getServerTime() {
        return ServerTime;
    }

    public void setServerTime(Date serverTime) {
        ServerTime = serverTime;
    }

    public String getJsonExt() {
        return JsonExt;
    }

    public void setJsonExt(String jsonExt) {
        JsonExt = jsonExt;
    }

    public double getRankNo() {
        return RankNo;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public String getActLogo() {
        return ActLogo;
    }

    /**
     * HomeShopId is write-only here: it has a setter but no getter.
     */
    public void setHomeShopId(String homeShopId) {
        HomeShopId = homeShopId;
    }
}
