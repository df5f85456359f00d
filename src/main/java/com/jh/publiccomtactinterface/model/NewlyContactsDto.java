/*
 * Holds one row of the recent-conversations table. NewlyContactsHelperNew.query fills every
 * property from newly_contacts except realScenceType. updateNewlyContactsDto writes the properties
 * back, but takes the scene from its own argument instead of sceneType.
 * ContactDetailHelperNew.insert copies a subset of the properties into contact_detail. Cloning
 * goes through Object.clone, so a copy shares its Date object with the original.
 */
package com.jh.publiccomtactinterface.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A conversation of the user's recent contacts: who (other side, scene), the last message and
 * whether it is read.
 */
public class NewlyContactsDto implements Serializable, Cloneable {
    private String loginUserId;
    private String userAppId;
    private String othersideuserid;
    private String sceneType;
    /**
     * Has only a getter here and no column in either table, so objects built by query leave it
     * null.
     */
    private String realScenceType;
    /**
     * Copied into the user_status column of both tables.
     */
    private int userStatus;
    private String name;
    private String headsculpture;
    private String content;
    /**
     * Stored as epoch milliseconds; when this is null, both database helpers write the current
     * time instead.
     */
    private Date date;
    /**
     * Stored as is_read 1 or 0, and query treats only 1 as read.
     */
    private boolean read;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getUserAppId() {
        return userAppId;
    }

    public void setUserAppId(String userAppId) {
        this.userAppId = userAppId;
    }

    public String getOthersideuserid() {
        return othersideuserid;
    }

    public void setOthersideuserid(String othersideuserid) {
        this.othersideuserid = othersideuserid;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getRealScenceType() {
        return realScenceType;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadsculpture() {
        return headsculpture;
    }

    public void setHeadsculpture(String headsculpture) {
        this.headsculpture = headsculpture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
