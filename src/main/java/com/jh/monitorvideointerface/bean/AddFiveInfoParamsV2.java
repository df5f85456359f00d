/*
 * Serializable holders for a five-shot video request: the outer class has setters only, the nested
 * Result exposes the returned Data string, and FlLocationPathListBean describes one clip or photo
 * with getters and setters.
 */
package com.jh.monitorvideointerface.bean;

import com.jh.common.bean.ReturnInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The five-shot video request's pieces.
 */
public class AddFiveInfoParamsV2 implements Serializable {
    private boolean IsVideo;
    private long VideoLength;
    private String UserId;
    private String OrgId;
    /**
     * The start param travels with the request; because FlLocationPathListBean is Serializable
     * too, the list can go through Java serialization with the outer object.
     */
    private FiveVideoStartParam StartParam;
    private List<FlLocationPathListBean> FlLocationPathList;

    public void setVideo(boolean video) {
        IsVideo = video;
    }

    public void setVideoLength(long videoLength) {
        VideoLength = videoLength;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public void setStartParam(FiveVideoStartParam startParam) {
        StartParam = startParam;
    }

    public void setFlLocationPathList(List<FlLocationPathListBean> flLocationPathList) {
        FlLocationPathList = flLocationPathList;
    }

    /**
     * The saved record's id (Data).
     */
    public static class Result extends ReturnInfo {
        private String Data;

        public String getData() {
            return Data;
        }
    }

    /**
     * One piece of a five-shot video: the local file, where it starts, how long it runs, its place
     * in the order, and its address once uploaded.
     */
    public static class FlLocationPathListBean implements Serializable {
        /**
         * In the capture screen, the path of the saved photo file.
         */
        private String localVideo;
        /**
         * The uploaded address when there is one; the capture screen puts the local path here when
         * nothing was uploaded.
         */
        private String videoPath;
        private String starTime;
        private long videoLength;
        /**
         * Position of this piece among the others, as set by whoever builds the list.
         */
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
