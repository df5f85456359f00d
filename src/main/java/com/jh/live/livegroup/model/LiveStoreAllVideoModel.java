/*
 * Adds a video list, a picture list and one more address to what LiveStoreVideoModel supplies,
 * including the camera list and success flag that the play-area views check.
 */
package com.jh.live.livegroup.model;

import java.util.List;

/**
 * A store's play-area material (StoreDetail/getStoreMaterArea): its cameras (datas), recorded
 * videos, pictures and panorama address.
 */
public class LiveStoreAllVideoModel extends LiveStoreVideoModel {
    /**
     * Has no setter here, so it is only filled by whatever builds the object, and may be null.
     */
    private List<VideoListBean> videoList;
    /**
     * Unlike the video list, the pictures can be replaced through setImageList.
     */
    private List<ImageListBean> imageList;
    private String evelynUrl;

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public String getEvelynUrl() {
        return evelynUrl;
    }

    /**
     * A recorded video: its title, play link and cover picture, all as text.
     */
    public static class VideoListBean {
        private String libTitle;
        private String libUrl;
        private String libImage;

        public String getLibTitle() {
            return libTitle;
        }

        public String getLibUrl() {
            return libUrl;
        }

        public String getLibImage() {
            return libImage;
        }
    }

    /**
     * A picture with title and link; both are settable, unlike the video entries.
     */
    public static class ImageListBean {
        private String libTitle;
        private String libUrl;

        public String getLibTitle() {
            return libTitle;
        }

        public void setLibTitle(String libTitle) {
            this.libTitle = libTitle;
        }

        public String getLibUrl() {
            return libUrl;
        }

        public void setLibUrl(String libUrl) {
            this.libUrl = libUrl;
        }
    }
}
