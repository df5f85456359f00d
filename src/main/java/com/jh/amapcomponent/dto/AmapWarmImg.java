package com.jh.amapcomponent.dto;

/**
 * The warning image of an AI violation point, shown over the map when showImg.
 */
public class AmapWarmImg {
    private boolean showImg;
    private String url;

    public AmapWarmImg(boolean showImg, String url) {
        this.showImg = showImg;
        this.url = url;
    }

    public boolean isShowImg() {
        return showImg;
    }

    public String getUrl() {
        return url;
    }
}
