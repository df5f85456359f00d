/*
 * Holds, in Data, the ids of the app and store a share came from, the app it leads to, the share's
 * own id and its type. It has getters only, so its values come from whatever fills the fields
 * directly.
 */
package com.jh.qgp.dto;

/**
 * The sharer that the device's share link matches.
 */
public class FenPromotionShareBean {
    /**
     * Null until filled, so callers check it before reading the ids.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String ToAppId;
        private String ShaereId;
        private String FromAppId;
        private String FromStoreId;
        private String Type;

        public String getToAppId() {
            return ToAppId;
        }

        public String getShaereId() {
            return ShaereId;
        }

        public String getFromAppId() {
            return FromAppId;
        }

        public String getFromStoreId() {
            return FromStoreId;
        }

        public String getType() {
            return Type;
        }
    }
}
