/*
 * Serializable bean for one like on a square or app comment: who liked it, when, on which item,
 * and the app the item belongs to. Several fields have two pairs of accessors under different
 * names that share one field, so a value set through either name is read back through both. The
 * only logic is in getUserName, which supplies a fallback name.
 */
package com.jh.ssquare.dto;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 广场或者应用评论点赞DTO
 */
public class NoticePraiseDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible while the field set stays the same.
     */
    private static final long serialVersionUID = -1582023846441791902L;
    //信息ID
    private String Id;
    //iusinfoID(对应评论信息的ID)
    private String IUSInfoId;
    //评论发表人ID
    private String UserId;
    //评论时间
    private Date SubTime;
    //评论发表人
    private String UserName;
    //用户头像地址
    private String UserIcon;
    //RPC用户ID
    private String CometUserId;
    //评论所在应用ID
    private String AppId;
    /**
     * 应用名称
     */
    private String AppName;
    /**
     * 应用类型
     */
    private int AppType;
    /**
     * Android下载包名
     */
    private String AndroidPackage;
    /**
     * Android下载网址
     */
    private String AndroidUrl;

    public String getAndroidPackage() {
        return AndroidPackage;
    }

    public void setAndroidPackage(String androidPackage) {
        AndroidPackage = androidPackage;
    }

    public String getAndroidUrl() {
        return AndroidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        AndroidUrl = androidUrl;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCometUserId() {
        return CometUserId;
    }

    public void setCometUserId(String cometUserId) {
        CometUserId = cometUserId;
    }

    /**
     * Alias of getSubTime: both read and write the same SubTime field.
     */
    public Date getSupportTime() {
        return SubTime;
    }

    public void setSupportTime(Date supportTime) {
        this.SubTime = supportTime;
    }

    /**
     * Alias of getIUSInfoId; setNoticeId and setIUSInfoId overwrite each other.
     */
    public String getNoticeId() {
        return IUSInfoId;
    }

    public void setNoticeId(String noticeId) {
        this.IUSInfoId = noticeId;
    }

    /**
     * Alias of getUserId: both names share the UserId field.
     */
    public String getSupport_UId() {
        return UserId;
    }

    public void setSupport_UId(String support_UId) {
        this.UserId = support_UId;
    }

    /**
     * Null or empty names come back as a fixed placeholder, so this getter never returns null or
     * an empty string. For example, a stored "" yields the placeholder.
     */
    public String getUserName() {
        if(TextUtils.isEmpty(UserName)) {
            return "佚名";
        }else {
            return UserName;
        }
        
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    /**
     * Alias of getUserIcon: both names share the UserIcon field.
     */
    public String getUserPhotoUrl() {
        return UserIcon;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.UserIcon = userPhotoUrl;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public int getAppType() {
        return AppType;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public String getIUSInfoId() {
        return IUSInfoId;
    }

    public void setIUSInfoId(String iUSInfoId) {
        IUSInfoId = iUSInfoId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public Date getSubTime() {
        return SubTime;
    }

    public void setSubTime(Date subTime) {
        SubTime = subTime;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
