/*
 * Holds one pushed message: app details, comment text or audio, sender, ids and a time, plus a
 * type code that CircleMessageHandler reads to choose between storing a comment (1), storing a
 * praise (2) or showing a coupon notification (3). It is filled by GsonUtil.parseMessage from the
 * message content, and it is Serializable so the whole object can be put into the notification
 * intent as an extra.
 */
package com.jh.ssquare.message;

import java.io.Serializable;
import java.util.Date;

public class CommentMessage implements Serializable {

    /**
     * Explicit serial version, used when the object is serialized into an intent extra.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every String and Date field null and every int 0 until a setter or the parser fills
     * it.
     */
    public CommentMessage() {

    }

    private String AppName;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    private int AppType;

    public int getAppType() {
        return AppType;
    }

    public void setAppType(int
                                   appType) {
        AppType = appType;
    }

    private String AndroidPackage;

    public String getAndroidPackage() {
        return AndroidPackage;
    }

    public void setAndroidPackage(String androidPackage) {
        AndroidPackage = androidPackage;
    }

    private String IsoPackage;

    public String getIsoPackage() {
        return IsoPackage;
    }

    public void setIsoPackage(String isoPackage) {
        IsoPackage = isoPackage;
    }

    private String AppDownloadUrl;

    public String getAppDownloadUrl() {
        return AppDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        AppDownloadUrl = appDownloadUrl;
    }

    /**
     * Read and written through getMessageTypeEnum and setMessageTypeEnum; when never set it is 0,
     * which matches none of Comment, Support or Coupon.
     */
    private int MessageType;

    public int getMessageTypeEnum() {
        return MessageType;
    }

    public void setMessageTypeEnum(int messageTypeEnum) {
        MessageType = messageTypeEnum;
    }

    private String AppId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    private String CometAudio;

    public String getCometAudio() {
        return CometAudio;
    }

    public void setCometAudio(String cometAudio) {
        CometAudio = cometAudio;
    }

    private String CometContent;

    public String getCometContent() {
        return CometContent;
    }

    public void setCometContent(String cometContent) {
        CometContent = cometContent;
    }

    private String CometUserId;

    public String getCometUserId() {
        return CometUserId;
    }

    public void setCometUserId(String cometUserId) {
        CometUserId = cometUserId;
    }

    private String IUSInfoId;

    public String getIUSInfoId() {
        return IUSInfoId;
    }

    public void setIUSInfoId(String iUSInfoId) {
        IUSInfoId = iUSInfoId;
    }

    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    private String UserIcon;

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    private String UserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Read and written through getCometTime and setCometTime; sendNotifcation formats this value
     * as the notification time.
     */
    private Date SubTime;

    public Date getCometTime() {
        return SubTime;
    }

    public void setCometTime(Date cometTime) {
        SubTime = cometTime;
    }

    /**
     * Type codes compared against MessageType; Coupon has no static getter, unlike Comment and
     * Support below.
     */
    public final static int Comment = 1;
    public final static int Support = 2;
    public final static int Coupon = 3;

    public static int getComment() {
        return Comment;
    }

    public static int getSupport() {
        return Support;
    }
}
