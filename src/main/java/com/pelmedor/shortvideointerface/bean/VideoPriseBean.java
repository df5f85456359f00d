package com.pelmedor.shortvideointerface.bean;

/**
 * Posted when the player changes a video's counts: type 40 forwarded, 30 commented, 20/21 liked or
 * unliked, 31 played.
 */
public class VideoPriseBean {
    private String videoId;
    private int type;
    private boolean like;
    private int likeCounts;
    private int commentCounts;
    private int forwardCounts;

    public String getVideoId() {
        return videoId;
    }

    public int getType() {
        return type;
    }

    public boolean isLike() {
        return like;
    }

    public int getLikeCounts() {
        return likeCounts;
    }

    public int getCommentCounts() {
        return commentCounts;
    }

    public int getForwardCounts() {
        return forwardCounts;
    }
}
