package com.jh.monitorvideointerface.bean;

import java.io.Serializable;

/**
 * The five-shot video request's pieces.
 */
public class AddFiveInfoParamsV2 implements Serializable {

    /**
     * One piece of a five-shot video: the local file, where it starts, how long it runs, its place
     * in the order, and its address once uploaded.
     */
    public static class FlLocationPathListBean implements Serializable {
        private String localVideo;
        private String videoPath;
        private String starTime;
        private long videoLength;
        private int videoSort;

        public String getLocalVideo() {
            return localVideo;
        }

        public void setLocalVideo(String localVideo) {
            this.localVideo = localVideo;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getStarTime() {
            return starTime;
        }

        public void setStarTime(String starTime) {
            this.starTime = starTime;
        }

        public long getVideoLength() {
            return videoLength;
        }

        public void setVideoLength(long videoLength) {
            this.videoLength = videoLength;
        }

        public int getVideoSort() {
            return videoSort;
        }

        public void setVideoSort(int videoSort) {
            this.videoSort = videoSort;
        }
    }
}
