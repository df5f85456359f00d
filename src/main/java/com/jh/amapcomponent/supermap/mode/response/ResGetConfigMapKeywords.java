/*
 * Wraps a success flag and a list of stores, each with a name, address and distance held as
 * strings. The accessors only read and write fields, so an unset list comes back null and a set
 * list is the same object the caller passed in.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The stores that match a map keyword.
 */
public class ResGetConfigMapKeywords {
    private boolean IsSuccess;
    private List<ContentDTO> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public List<ContentDTO> getContent() {
        return Content;
    }

    public void setContent(List<ContentDTO> content) {
        this.Content = content;
    }

    public static class ContentDTO {
        private String StoreName;
        private String Address;
        /**
         * Held as text, so sorting or comparing distances needs parsing first, whereas
         * ResGetScanStoreList keeps its distance as a double.
         */
        private String Distance;

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            this.StoreName = storeName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String distance) {
            this.Distance = distance;
        }
    }
}
