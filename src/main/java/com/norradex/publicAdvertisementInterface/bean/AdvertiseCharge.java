package com.norradex.publicAdvertisementInterface.bean;

/**
 * The ad service's answer for a video page's ad place: an image with the page it leads to, or a video ad.
 */
public class AdvertiseCharge {
    private Data Data;

    public Data getData() {
        return Data;
    }

    public static class Data {
        private boolean IsShowVideo;
        private String TurnPageUrl;
        private String SmImageUrl;
        private String TextArea;

        public boolean isIsShowVideo() {
            return IsShowVideo;
        }

        public String getTurnPageUrl() {
            return TurnPageUrl;
        }

        public String getSmImageUrl() {
            return SmImageUrl;
        }

        public String getTextArea() {
            return TextArea;
        }
    }
}
