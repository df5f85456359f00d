/*
 * Carries one store comment and its replies as a serializable bean read through getters only, so
 * its fields are filled by other means, such as deserialization.
 */
package com.jh.liveinterface.dto;

import java.io.Serializable;
import java.util.List;

/**
 * One comment on a store: who wrote it, the score, the words, when, and the store's reply.
 */
public class LiveStoreCommentDetail implements Serializable {
    private String commentId;
    private String userName;
    private String userIcon;
    /**
     * score, the dates and avgScoreNum are strings, so callers must parse them and cope with null
     * or malformed text.
     */
    private String score;
    private String content;
    private String createTime;
    private String replyContent;
    private String userId;
    private String commentDate;
    private String avgScoreNum;
    /**
     * commentTags is a single string, not a list of LiveDetailCommentTag.
     */
    private String commentTags;
    /**
     * answerNum is protected rather than private, so subclasses and classes in this package can
     * write it directly; it defaults to 0.
     */
    protected int answerNum;
    private List<String> images;
    /**
     * Each reply is itself a LiveStoreCommentDetail, so replies can hold their own replies to any
     * depth.
     */
    private List<LiveStoreCommentDetail> allcommentreplies;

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

    public String getUserId() {
        return userId;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public String getAvgScoreNum() {
        return avgScoreNum;
    }

    public String getCommentTags() {
        return commentTags;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public List<String> getImages() {
        return images;
    }

    public List<LiveStoreCommentDetail> getAllcommentreplies() {
        return allcommentreplies;
    }
}
