/*
 * Answer holding a code and a list of related units. Each unit carries a company, store ids, a
 * name, a picture and a position as text, plus an int equipment state, all read through getters.
 */
package com.jh.live.livegroup.model;

import java.util.List;

/**
 * The units related to a store (distribution, entrusted): each a company, and the store page it has
 * where it is a store. Code names the store's own unit.
 */
public class LiveStoreDistrModel {
    private String Code;
    private List<StoreDistrDetail> Data;

    public String getCode() {
        return Code;
    }

    public List<StoreDistrDetail> getData() {
        return Data;
    }

    /**
     * Only the company name can be rewritten, so a caller may relabel a unit while its ids and
     * position stay as received.
     */
    public static class StoreDistrDetail {
        private String CompanyName;
        private String StoreId;
        private String StoreAppId;
        private String ShopAppId;
        private String StoreName;
        private String StoreImg;
        /**
         * Position as text; parse it before use, since Double.parseDouble throws on a null or
         * empty value.
         */
        private String Latitude;
        private String Longitude;
        /**
         * The only int field of a unit, and so 0 when it is never set.
         */
        private int EquipmentState;

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getStoreId() {
            return StoreId;
        }

        public String getStoreAppId() {
            return StoreAppId;
        }

        public String getShopAppId() {
            return ShopAppId;
        }

        public String getStoreName() {
            return StoreName;
        }

        public String getStoreImg() {
            return StoreImg;
        }

        public String getLatitude() {
            return Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public int getEquipmentState() {
            return EquipmentState;
        }
    }
}
