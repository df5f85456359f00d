/*
 * Holds one page of nearby stores with a success flag and a message. Each LiveStoreDataBean
 * carries a store's id, name, image, address, position and distance, all read-only. Its only
 * setters are setAd and setAdDataBean. An ad page is therefore a bean marked with setAd(true) and
 * given an AdDataBean with its video, image and jump addresses.
 */
package com.jh.live.win.data;

import java.util.List;

/**
 * The nearby stores of WinWin/NearStore, a page at a time; the pager also holds ad pages in the
 * same list.
 */
public class WinLiveList {
    private boolean IsSuccess;
    private String Message;
    private List<LiveStoreDataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<LiveStoreDataBean> getData() {
        return Data;
    }

    public static class LiveStoreDataBean {
        private String StoreId;
        private String StoreName;
        private String StoreImage;
        private String Address;
        /**
         * Latitude and Longitude are doubles here, while ReqGetNearStore sends floats.
         */
        private double Latitude;
        private double Longitude;
        /**
         * Metres from the user.
         */
        private double Distance;
        /**
         * False by default, so rows filled from the answer count as stores unless marked.
         */
        private boolean isAd;
        /**
         * Null until setAdDataBean is called, so store rows carry none.
         */
        private AdDataBean adDataBean;

        public String getStoreId() {
            return StoreId;
        }

        public String getStoreName() {
            return StoreName;
        }

        public String getStoreImage() {
            return StoreImage;
        }

        public String getAddress() {
            return Address;
        }

        public double getLatitude() {
            return Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public double getDistance() {
            return Distance;
        }

        public boolean isAd() {
            return isAd;
        }

        public void setAd(boolean ad) {
            isAd = ad;
        }

        public AdDataBean getAdDataBean() {
            return adDataBean;
        }

        public void setAdDataBean(AdDataBean adDataBean) {
            this.adDataBean = adDataBean;
        }

        /**
         * All three addresses have setters and start null; the bean stores the strings as given.
         */
        public static class AdDataBean {
            private String videoUrl;
            private String imgUrl;
            private String jumpUrl;

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }
        }
    }
}
