/*
 * Mutable holder for one map marker: its id, position text, centre coordinate, cascade name, code
 * and level, two rank values, score, colour and an int type. Each setter stores its argument as
 * given, with no checks or conversion, and each getter returns the stored value. Numeric-looking
 * values such as score and ranks are kept as strings, so any parsing or ordering happens in the
 * caller.
 */
package com.jh.liveinterface.dto;

import com.jh.location.LocationService;

public class MarkMapData {
    /**
     * Kept as text alongside Ranking; nothing here compares or orders them.
     */
    private String InverseRank;
    private String Ranking;
    private String cascadeCode;
    private String score;
    private String markColor;
    /**
     * An int, so it reads 0 until setMarkType is called.
     */
    private int markType;
    private String MarkId;
    private String MarkPosition;

    public String getInverseRank() {
        return InverseRank;
    }

    public void setInverseRank(String inverseRank) {
        InverseRank = inverseRank;
    }

    public String getRanking() {
        return Ranking;
    }

    public void setRanking(String ranking) {
        Ranking = ranking;
    }

    public String getCascadeCode() {
        return cascadeCode;
    }

    public void setCascadeCode(String cascadeCode) {
        this.cascadeCode = cascadeCode;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMarkColor() {
        return markColor;
    }

    public void setMarkColor(String markColor) {
        this.markColor = markColor;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public String getMarkPosition() {
        return MarkPosition;
    }

    public void setMarkPosition(String markPosition) {
        MarkPosition = markPosition;
    }

    /**
     * Returns the stored LatLng reference itself, so changes made through it show up in this
     * object.
     */
    public LocationService.LatLng getLatLngCenter() {
        return latLngCenter;
    }

    public void setLatLngCenter(LocationService.LatLng latLngCenter) {
        this.latLngCenter = latLngCenter;
    }

    @Override
    public String toString() {
        // Prints only five fields (MarkId, latLngCenter, cascadeName, cascadeLevel, MarkPosition);
        // rank, score, colour, type and cascade code never appear in log output.
        return "MarkMapData{" +
                "MarkId='" + MarkId + '\'' +
                ", latLngCenter=" + latLngCenter +
                ", cascadeName='" + cascadeName + '\'' +
                ", cascadeLevel=" + cascadeLevel +
                ", MarkPosition='" + MarkPosition + '\'' +
                '}';
    }

    /**
     * These are declared after the methods, which Java allows; like the fields above they start as
     * null or 0.
     */
    private LocationService.LatLng latLngCenter;
    private String cascadeName;
    /**
     * Reads 0 until setCascadeLevel is called.
     */
    private int cascadeLevel;

    public String getMarkId() {
        return MarkId;
    }

    public void setMarkId(String markId) {
        MarkId = markId;
    }

    public String getCascadeName() {
        return cascadeName;
    }

    public void setCascadeName(String cascadeName) {
        this.cascadeName = cascadeName;
    }

    public int getCascadeLevel() {
        return cascadeLevel;
    }

    public void setCascadeLevel(int cascadeLevel) {
        this.cascadeLevel = cascadeLevel;
    }
}
