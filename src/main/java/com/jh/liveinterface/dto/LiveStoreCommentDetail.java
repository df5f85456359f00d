package com.jh.liveinterface.dto;

import java.io.Serializable;

/**
 * One user comment on a store: who, when, the text and the average score.
 */
public class LiveStoreCommentDetail implements Serializable {
    private String UserName;
    private String CommentDate;
    private String Content;
    private String AvgScoreNum;

    public String getUserName() {
        return UserName;
    }

    public String getCommentDate() {
        return CommentDate;
    }

    public String getContent() {
        return Content;
    }

    public String getAvgScoreNum() {
        return AvgScoreNum;
    }
}
