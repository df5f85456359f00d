/*
 * Plain holder of one notice attachment's link, cover, name and type, read and written through
 * getters and setters.
 */
package com.jh.intelligentcommunicate.entity;

/**
 * A notice's attachment: its link, its cover, its name and its type ("1" file, "2" image, "3" video).
 */
public class AttachList {
    private String attachLink;
    private String attachCover;
    private String attachName;
    /**
     * Kept as text, the same form as SelectFileDTO's fileType, which NewlyNoticeAdapter compares
     * with "2" and "3".
     */
    private String attachType;

    public String getAttachLink() {
        return attachLink;
    }

    public void setAttachLink(String attachLink) {
        this.attachLink = attachLink;
    }

    public String getAttachCover() {
        return attachCover;
    }

    public void setAttachCover(String attachCover) {
        this.attachCover = attachCover;
    }

    public String getAttachName() {
        return attachName;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public String getAttachType() {
        return attachType;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }
}
