/*
 * Plain bean for one message: its id, the post it concerns, the sender's id, name and photo, its
 * text and its time. No field is validated or defaulted, so every field stays null until set.
 */
package com.jh.ssquare.dto;

import java.util.Date;

/**
 * A comment or praise that another user gave to one of the user's posts.
 */
public class NoticeMessage {
    private String messageId;
    /**
     * Id of the post the message concerns. The field and accessors spell it with a lowercase "id",
     * unlike messageId.
     */
    private String noticeid;
    private String userid;
    private String username;
    private String userPhoto;
    private String content;
    /**
     * The time is a mutable Date that is stored and returned as given.
     */
    private Date time;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
