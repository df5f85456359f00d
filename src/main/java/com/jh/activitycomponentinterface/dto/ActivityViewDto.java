package com.jh.activitycomponentinterface.dto;

/**
 * One activity shown in an activity view.
 */
public class ActivityViewDto {
    private String Id;
    private String ActTheme;
    private int ActType;

    public String getId() {
        return Id;
    }

    public String getActTheme() {
        return ActTheme;
    }

    public int getActType() {
        return ActType;
    }
}
