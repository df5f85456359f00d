/*
 * A serializable data holder for one preview, with flags for photo clarity, similarity and
 * signature, a start parameter, a local video path and two nested models, one for picture data and
 * one for video data. It has no logic, so callers set and read fields directly or through plain
 * getters and setters, and any ordering between them is left to those callers. The whole object
 * graph can be serialized with Java serialization only if every referenced type is serializable
 * too, which is why both nested models implement Serializable.
 */
package com.jh.monitorvideointerface.bean;

import java.io.Serializable;
import java.util.List;

public class PreviewModel implements Serializable {

    /**
     * Both quality flags start as true, so isPhotoClear() and isSimilar() return true until a
     * setter records otherwise.
     */
    private boolean isPhotoClear = true;
    private boolean isSimilar = true;
    /**
     * Starts false, so isVideo() returns false until setVideo(true) is called.
     */
    private boolean isVideo;
    /**
     * Java serialization of a PreviewModel fails unless the class of the object stored here is
     * serializable as well.
     */
    private FiveVideoStartParam startParam;

    private String mLocalVideoFivePath;
    private boolean isFiveSignature;

    /**
     * Unlike the boolean flags, this is a string and stays null until setOpenSignature is called.
     */
    private String openSignature;
    public String getOpenSignature() {
        return openSignature;
    }
    public void setOpenSignature(String openSignature) {
        this.openSignature = openSignature;
    }
    public boolean isFiveSignature() {
        return isFiveSignature;
    }

    public void setFiveSignature(boolean fiveSignature) {
        isFiveSignature = fiveSignature;
    }
    /**
     * Reads similarCount, which is declared further down but is an instance field, so the order of
     * declaration does not matter.
     */
    public int getSimilarCount() {
        return similarCount;
    }
    public void setSimilarCount(int similarCount) {
        this.similarCount = similarCount;
    }

    /**
     * As an int field it starts at 0 until setSimilarCount stores a value.
     */
    private int similarCount;
    public boolean isPhotoClear() {
        return isPhotoClear;
    }

    public boolean isSimilar() {
        return isSimilar;
    }

    public void setSimilar(boolean similar) {
        isSimilar = similar;
    }

    public void setPhotoClear(boolean photoClear) {
        isPhotoClear = photoClear;
    }

    public FiveVideoStartParam getStartParam() {
        return startParam;
    }

    public void setStartParam(FiveVideoStartParam startParam) {
        this.startParam = startParam;
    }

    public String getmLocalVideoFivePath() {
        return mLocalVideoFivePath;
    }

    public void setmLocalVideoFivePath(String mLocalVideoFivePath) {
        this.mLocalVideoFivePath = mLocalVideoFivePath;
    }

    /*视频相关参数*/
    private VideoModel videoModel;

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    /*图片相关参数*/
    private PictureModel pictureModel;

    public PictureModel getPictureModel() {
        return pictureModel;
    }

    public void setPictureModel(PictureModel pictureModel) {
        this.pictureModel = pictureModel;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
    /**
     * 图片
     */
    public static class PictureModel implements Serializable{
        /**
         * 是否为正常图片
         */
        private boolean isNormalImage = true;
        /**
         * Public flag with no accessor, read and written directly, and false by default.
         */
        public boolean isBeforeUp;

        //标识切换比对图片
        //0 正常 1 未添加任何人  2 添加两个人以上
        public int mFaceState;

        /**
         * content and code start with fixed defaults that getContent and getCode return until a
         * setter replaces them.
         */
        private String content = "Hello world!";
        private int code = 2;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public boolean isNormalImage() {
            return isNormalImage;
        }

        public void setNormalImage(boolean normalImage) {
            isNormalImage = normalImage;
        }
        public String getLocalBeforeUrl() {
            return localBeforeUrl;
        }

        public String getHttpBeforeUrl() {
            return httpBeforeUrl;
        }

        public void setHttpBeforeUrl(String httpBeforeUrl) {
            this.httpBeforeUrl = httpBeforeUrl;
        }

        public String getHttpAfterUrl() {
            return httpAfterUrl;
        }

        public void setHttpAfterUrl(String httpAfterUrl) {
            this.httpAfterUrl = httpAfterUrl;
        }

        /**
         * Returns the stored list reference itself, so a caller that adds or removes entries
         * changes this model's list.
         */
        public List<AddFiveInfoParamsV2.FlLocationPathListBean> getFiveVideos() {
            return fiveVideos;
        }

        /**
         * Keeps the caller's list reference as given, so the caller and this model share one list
         * afterwards.
         */
        public void setFiveVideos(List<AddFiveInfoParamsV2.FlLocationPathListBean> fiveVideos) {
            this.fiveVideos = fiveVideos;
        }



        public void setLocalBeforeUrl(String localBeforeUrl) {
            this.localBeforeUrl = localBeforeUrl;
        }


        public String getLocalAfterUrl() {
            return localAfterUrl;
        }

        public void setLocalAfterUrl(String localAfterUrl) {
            this.localAfterUrl = localAfterUrl;
        }

        //本地加水印的数据
        private String localBeforeUrl;
        private String localAfterUrl;
        //切割五段数据
        private List<AddFiveInfoParamsV2.FlLocationPathListBean> fiveVideos;
        /**
         * Another public flag with no accessor, false by default.
         */
        public boolean IsAfterUP;
        /**
         * Both remote URLs stay null until their setters run, unlike isNormalImage, which defaults
         * to true.
         */
        private String httpBeforeUrl;
        private String httpAfterUrl;
    }

    /**
     * 视频
     */
    public static class VideoModel implements Serializable {
        /**
         * 是否为正常视频
         */
        private boolean isNormalVideo = true;

        /**
         * Returns true unless setNormalVideo(false) was called, since the field starts as true.
         */
        public boolean isNormalVideo() {
            return isNormalVideo;
        }

        public void setNormalVideo(boolean normalVideo) {
            isNormalVideo = normalVideo;
        }

        /**
         * 本地视频拷贝的原视频位
         */
        private String localVideo;
        public String getLocalVideo() {
            return localVideo;
        }

        public String getHttpVideoUrl() {
            return httpVideoUrl;
        }

        public void setHttpVideoUrl(String httpVideoUrl) {
            this.httpVideoUrl = httpVideoUrl;
        }



        public void setLocalVideo(String localVideo) {
            this.localVideo = localVideo;
        }

        /**
         * 删除重复帧视频地址
         */
        private String localFirstUrl;
        //标识切换比对图片
        //0 正常 1 未添加任何人  2 添加两个人以上
        public int mFaceState;

        public String getLocalFirstUrl() {
            return localFirstUrl;
        }

        public void setLocalFirstUrl(String localFirstUrl) {
            this.localFirstUrl = localFirstUrl;
        }



        public String getHttpFirstUrl() {
            return httpFirstUrl;
        }

        public void setHttpFirstUrl(String httpFirstUrl) {
            this.httpFirstUrl = httpFirstUrl;
        }

        /**
         * Declared after the accessors that use it; both URLs are null until set.
         */
        private String httpFirstUrl;
        private String httpVideoUrl;

        public String getHttpBeforeUrl() {
            return httpBeforeUrl;
        }

        public void setHttpBeforeUrl(String httpBeforeUrl) {
            this.httpBeforeUrl = httpBeforeUrl;
        }
        private String httpBeforeUrl;

        public String getLocalBeforeUrl() {
            return localBeforeUrl;
        }

        public void setLocalBeforeUrl(String localBeforeUrl) {
            this.localBeforeUrl = localBeforeUrl;
        }
        /**
         * This VideoModel keeps its own localBeforeUrl, separate from the field of the same name
         * in PictureModel.
         */
        private String localBeforeUrl;

        //切割五段本地地址
        private List<AddFiveInfoParamsV2.FlLocationPathListBean> localFiveVideoUrls;


        //回调标识
        public boolean isVideoUp;
        //回调标识
        public boolean isBeforeUp;
        //回调标识
        public boolean isFirstUp;

        /**
         * Returns the shared list reference, which is null until setLocalFiveVideoUrls runs.
         */
        public List<AddFiveInfoParamsV2.FlLocationPathListBean> getLocalFiveVideoUrls() {
            return localFiveVideoUrls;
        }

        public void setLocalFiveVideoUrls(List<AddFiveInfoParamsV2.FlLocationPathListBean> localFiveVideoUrls) {
            this.localFiveVideoUrls = localFiveVideoUrls;
        }


    }
}
