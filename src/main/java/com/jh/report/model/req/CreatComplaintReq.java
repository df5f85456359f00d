/*
 * Adds the following to the supervision component's complaint request: the report's video entries,
 * its subjects as both a list of ids and a list of StoreInfoDto entries, the business type, work
 * status, located address and payment settings. Only setters are declared, so callers fill an
 * instance and pass it on whole.
 */
package com.jh.report.model.req;

import java.util.List;

/** The supervision component's complaint, with the report's subjects, media and payment. */
public class CreatComplaintReq extends com.jh.supervisecom.entity.req.CreatComplaintReq {
    /**
     * One VideoUrlsBean per video, holding its link and original link, length, cover image and
     * original image.
     */
    private List<VideoUrlsBean> videoUrls;
    private List<String> storeIds;
    /**
     * Holds the subjects in a second form beside storeIds, each paired with an application id.
     */
    private List<StoreInfoDto> storeInfoList;
    private int businessType;
    private int workStatus;
    private String locatAddress;
    private String payItems;
    private boolean isOpenPay;

    public void setVideoUrls(List<VideoUrlsBean> videoUrls) {
        this.videoUrls = videoUrls;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    public void setStoreInfoList(List<StoreInfoDto> storeInfoList) {
        this.storeInfoList = storeInfoList;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public void setLocatAddress(String locatAddress) {
        this.locatAddress = locatAddress;
    }

    public void setPayItems(String payItems) {
        this.payItems = payItems;
    }

    public void setOpenPay(boolean openPay) {
        isOpenPay = openPay;
    }

    public static class VideoUrlsBean {
        private String videoUrl;
        private String originalVideoUrl;
        /**
         * A double, like DataBean's VideoLength.
         */
        private double videoLength;
        private String videoPicUrl;
        private String originalImgUrl;

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setOriginalVideoUrl(String originalVideoUrl) {
            this.originalVideoUrl = originalVideoUrl;
        }

        public void setVideoLength(double videoLength) {
            this.videoLength = videoLength;
        }

        public void setVideoPicUrl(String videoPicUrl) {
            this.videoPicUrl = videoPicUrl;
        }

        public void setOriginalImgUrl(String originalImgUrl) {
            this.originalImgUrl = originalImgUrl;
        }
    }
}
