/*
 * Carries one set of display values as a plain mutable holder. It has eleven private fields, each
 * with one getter that returns it unchanged and one setter that overwrites it. Nothing is
 * validated or derived, so a new instance holds 0 in the two int flags, false in the two booleans
 * and null in every string until a setter runs.
 */
package com.jh.autoconfigcomponent.network.bean;

public class StoreSignInfo {
    /**
     * Kept as an int rather than a boolean, so callers compare it against numbers. It reads 0
     * until set, and any other int is stored as given.
     */
    private int IsShowBalance;
    private String IntegralName;
    /**
     * Scores are held as text, so any sum or comparison needs the caller to parse them first. A
     * non-numeric or null value passes through untouched.
     */
    private String IntegralScore;
    private boolean IndexIntegralIsUse;
    private String IndexName;
    private String IndexScore;
    private boolean IndexIsUse;
    private int IsShowOperate;
    private String IndexSkipType;
    private String IndexSkipAndLink;
    private String IndexSkipLink;

    public int getIsShowBalance() {
        return IsShowBalance;
    }

    public void setIsShowBalance(int IsShowBalance) {
        this.IsShowBalance = IsShowBalance;
    }

    public String getIntegralName() {
        return IntegralName;
    }

    public void setIntegralName(String IntegralName) {
        this.IntegralName = IntegralName;
    }

    public String getIntegralScore() {
        return IntegralScore;
    }

    public void setIntegralScore(String IntegralScore) {
        this.IntegralScore = IntegralScore;
    }

    public boolean getIndexIntegralIsUse() {
        return IndexIntegralIsUse;
    }

    public void setIndexIntegralIsUse(boolean IndexIntegralIsUse) {
        this.IndexIntegralIsUse = IndexIntegralIsUse;
    }

    public String getIndexName() {
        return IndexName;
    }

    public void setIndexName(String IndexName) {
        this.IndexName = IndexName;
    }

    public String getIndexScore() {
        return IndexScore;
    }

    public void setIndexScore(String IndexScore) {
        this.IndexScore = IndexScore;
    }

    public boolean getIndexIsUse() {
        return IndexIsUse;
    }

    public void setIndexIsUse(boolean IndexIsUse) {
        this.IndexIsUse = IndexIsUse;
    }

    public int getIsShowOperate() {
        return IsShowOperate;
    }

    public void setIsShowOperate(int IsShowOperate) {
        this.IsShowOperate = IsShowOperate;
    }

    public String getIndexSkipType() {
        return IndexSkipType;
    }

    public void setIndexSkipType(String IndexSkipType) {
        this.IndexSkipType = IndexSkipType;
    }

    public String getIndexSkipAndLink() {
        return IndexSkipAndLink;
    }

    public void setIndexSkipAndLink(String IndexSkipAndLink) {
        this.IndexSkipAndLink = IndexSkipAndLink;
    }

    public String getIndexSkipLink() {
        return IndexSkipLink;
    }

    public void setIndexSkipLink(String IndexSkipLink) {
        this.IndexSkipLink = IndexSkipLink;
    }
}
