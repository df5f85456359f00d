/*
 * Wraps a list of map stores in the same code, message and success envelope as the other answers.
 * getContent returns the list as stored, so it may be null or empty, and a caller that changes it
 * changes this response's list.
 */
package com.jh.hardware.bluetooth.model;

import java.util.List;

import java.io.Serializable;

/**
 * The stores inside the map's box, each with its position and state (0 normal, 1 idle, else in violation).
 */
public class GetStoreListResponse implements Serializable {
    private String Code;
    private String Message;
    private boolean IsSuccess;
    private List<ContentBean> Content;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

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

    /**
     * One store on the map.
     */
    public static class ContentBean implements Serializable {
        private String StoreId;
        private String StoreName;
        /**
         * Latitude, Longitude and State are boxed types, so each may be null; unboxing one into a
         * double or int without a check throws a NullPointerException.
         */
        private Double Latitude;
        private Double Longitude;
        /**
         * Per the class comment, 0 is normal, 1 is idle and any other number, such as 2, is a
         * violation.
         */
        private Integer State;

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String storeId) {
            this.StoreId = storeId;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            this.StoreName = storeName;
        }

        public Double getLatitude() {
            return Latitude;
        }

        public void setLatitude(Double latitude) {
            this.Latitude = latitude;
        }

        public Double getLongitude() {
            return Longitude;
        }

        public void setLongitude(Double longitude) {
            this.Longitude = longitude;
        }

        public Integer getState() {
            return State;
        }

        public void setState(Integer state) {
            this.State = state;
        }
    }
}
