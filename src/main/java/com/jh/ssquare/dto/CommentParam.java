/*
 * Parameter object for a comment request, holding app, user, IUSInfoId and reply ids along with
 * the comment text or audio. It only stores and returns values, and unset fields stay null.
 */
package com.jh.ssquare.dto;

/**
 * 评论参数实体类
 *
 */
public class CommentParam {

    private String AppId;// 应用id
    private String CometAudio;// 评论音频
    private String Id;// 唯一的id
    private String UserId;// 用户id
    private String UserName;// 用户名字
    private String UserIcon;// 用户图像
    private String IUSInfoId;// 资讯id
    private String CometUserId;// 评论的用户id
    private String CometContent;// 评论内容
    private String Replyuid;// 回复的用户id

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    /**
     * CometAudio and CometContent are independent strings; nothing here requires either one to be
     * set.
     */
    public String getCometAudio() {
        return CometAudio;
    }

    public void setCometAudio(String cometAudio) {
        CometAudio = cometAudio;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getIUSInfoId() {
        return IUSInfoId;
    }

    public void setIUSInfoId(String iUSInfoId) {
        IUSInfoId = iUSInfoId;
    }

    /**
     * The accessors for CometUserId are named getComentUserId and setComentUserId, so callers must
     * use these spellings.
     */
    public String getComentUserId() {
        return CometUserId;
    }

    public void setComentUserId(String cometUserId) {
        CometUserId = cometUserId;
    }

    public String getCometContent() {
        return CometContent;
    }

    public void setCometContent(String cometContent) {
        CometContent = cometContent;
    }

    /**
     * Replyuid and CometUserId are separate fields; nothing here links or checks one against the
     * other.
     */
    public String getReplyuid() {
        return Replyuid;
    }

    public void setReplyuid(String replyuid) {
        Replyuid = replyuid;
    }
}
