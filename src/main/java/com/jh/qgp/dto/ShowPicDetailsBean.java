package com.jh.qgp.dto;

/**
 * A picture (type 1) or a video (type 2, with its picture as cover) to show full screen.
 */
public class ShowPicDetailsBean {
    private int type;
    private String picUrl;
    private String videoUrl;

    public ShowPicDetailsBean(int type, String picUrl, String videoUrl) {
        this.type = type;
        this.picUrl = picUrl;
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
