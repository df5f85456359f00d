/*
 * Describes one media item as a serializable bean: its type, image and video URLs, a video id, an
 * index, a work id and an end date.
 */
package com.jh.liveinterface.dto;

import java.io.Serializable;

/**
 * One picture (type 1) or video (type 2) to show large.
 */
public class ImgAndVideo implements Serializable {
    /**
     * The class comment gives 1 for a picture and 2 for a video; nothing here checks that the
     * value is one of those.
     */
    private int type;
    private String imageUrl;
    private String videoUrl;
    private String videoId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Index has a getter but no setter, so it reads 0 unless filled by other means, such as
     * deserialization.
     */
    private int Index;

    public int getIndex() {
        return Index;
    }

    private String WorkId;

    public String getWorkId() {
        return WorkId;
    }

    public void setWorkId(String WorkId) {
        this.WorkId = WorkId;
    }

    /**
     * EndDate is kept as text and is never parsed here.
     */
    private String EndDate;

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
