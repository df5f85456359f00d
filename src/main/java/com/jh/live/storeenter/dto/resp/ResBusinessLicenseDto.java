/*
 * Answer shape for a store's claim state, with getters only.
 */
package com.jh.live.storeenter.dto.resp;

/**
 * A store's claim state: whether it is claimed ("1"), its audit state and business level.
 */
public class ResBusinessLicenseDto {
    private boolean IsSuccess;
    private String Message;
    /**
     * Held as a string, so "1" has to be compared as text.
     */
    private String IsClaimed;
    /**
     * The int fields keep Java's default of 0 unless the answer sets them, so 0 cannot be told
     * apart from a missing value.
     */
    private int ExamineStatus;
    private int IsOneLevel;
    private String LevelId;
    private String OperaName;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getIsClaimed() {
        return IsClaimed;
    }

    public int getExamineStatus() {
        return ExamineStatus;
    }

    public int getIsOneLevel() {
        return IsOneLevel;
    }

    public String getLevelId() {
        return LevelId;
    }

    public String getOperaName() {
        return OperaName;
    }
}
