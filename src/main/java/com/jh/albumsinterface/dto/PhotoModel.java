package com.jh.albumsinterface.dto;

import java.io.Serializable;

/**
 * A chosen photo or video: its local file, and once uploaded, its address on the file server.
 */
public class PhotoModel implements Serializable {
    private String localPath;
    private String webPath;
    private boolean uploadSuccessed;
    /** 1 a picture, 2 a video */
    private int photoType;
    /** the web address of a video's first frame */
    private String videoFirstPath;
    /** whether this picture is the first frame of the video before it */
    private boolean isVideoFirstPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getWebPath() {
        return webPath;
    }

    public void setWebPath(String webPath) {
        this.webPath = webPath;
    }

    public boolean isUploadSuccessed() {
        return uploadSuccessed;
    }

    public void setUploadSuccessed(boolean uploadSuccessed) {
        this.uploadSuccessed = uploadSuccessed;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getVideoFirstPath() {
        return videoFirstPath;
    }

    public void setVideoFirstPath(String videoFirstPath) {
        this.videoFirstPath = videoFirstPath;
    }

    public boolean isVideoFirstPath() {
        return isVideoFirstPath;
    }

    public void setVideoFirstPath(boolean isVideoFirstPath) {
        this.isVideoFirstPath = isVideoFirstPath;
    }
}
