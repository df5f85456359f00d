package com.jh.liveinterface.dto;

import java.io.Serializable;

/**
 * One comment on a store: who wrote it, the score, the words, when, and the store's reply.
 */
public class LiveStoreCommentDetail implements Serializable {
    private String commentId;
    private String userName;
    private String userIcon;
    private String score;
    private String content;
    private String createTime;
    private String replyContent;

    public String getCommentId() {
        return commentId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
