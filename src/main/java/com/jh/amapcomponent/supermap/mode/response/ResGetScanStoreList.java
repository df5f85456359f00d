/*
 * Wraps a success flag and a list of store entries, each holding an id, name, app id, address,
 * coordinates and distance. Coordinates and distance are primitive doubles, so an entry that never
 * had them set reports 0.0, which is also a valid latitude and longitude. The accessors do nothing
 * beyond reading or writing fields.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The stores near the start position whose name matches the search.
 */
public class ResGetScanStoreList {
    private boolean IsSuccess;
    private List<ContentBean> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    public static class ContentBean {
        private String Id;
        /**
         * Spelled Storename and Appid with a lowercase second word, unlike StoreName and AppId in
         * the other store replies, and the accessor names follow that spelling.
         */
        private String Storename;
        private String Appid;
        private String Address;
        /**
         * Latitude and longitude are two independent doubles, and nothing checks their ranges,
         * such as -90 to 90 for latitude.
         */
        private double Latitude;
        private double Longitude;
        /**
         * A double here, whereas ResGetConfigMapKeywords holds distance as a String, and this
         * class does not fix its unit.
         */
        private double Distance;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getStorename() {
            return Storename;
        }

        public void setStorename(String storename) {
            this.Storename = storename;
        }

        public String getAppid() {
            return Appid;
        }

        public void setAppid(String appid) {
            this.Appid = appid;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            this.Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            this.Longitude = longitude;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double distance) {
            this.Distance = distance;
        }
    }
}
