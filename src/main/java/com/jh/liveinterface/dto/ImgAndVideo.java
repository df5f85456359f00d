package com.jh.liveinterface.dto;

import java.io.Serializable;

/**
 * One picture (type 1) or video (type 2) to show large.
 */
public class ImgAndVideo implements Serializable {
    private int type;
    private String imageUrl;
    private String videoUrl;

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
