/*
 * Answer holding a success flag and one store's basic fields, all as strings, in a nested content
 * object. Only getters are exposed, so instances are filled from outside rather than through
 * setters.
 */
package com.jh.precisecontrolcom.patrol.model.res;

/**
 * A store's basic information.
 */
public class ResGetStoreBasic {
    /**
     * Read this flag before Content. Content stays null unless the answer carried it.
     */
    private boolean IsSuccess;
    private ContentBean Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public ContentBean getContent() {
        return Content;
    }

    /**
     * Store fields. StoreStatus and the type ids are kept as the strings the answer gave, not
     * parsed.
     */
    public static class ContentBean {
        private String Id;
        private String OrganizationName;
        private String StoreName;
        private String StoreSecTypeId;
        private String StoreSecTypeName;
        private String StoreAddress;
        private String StoreStatus;
        private String StoreOrgId;
        private String CommunityId;

        public String getId() {
            return Id;
        }

        public String getOrganizationName() {
            return OrganizationName;
        }

        public String getStoreName() {
            return StoreName;
        }

        public String getStoreSecTypeId() {
            return StoreSecTypeId;
        }

        public String getStoreSecTypeName() {
            return StoreSecTypeName;
        }

        public String getStoreAddress() {
            return StoreAddress;
        }

        public String getStoreStatus() {
            return StoreStatus;
        }

        public String getStoreOrgId() {
            return StoreOrgId;
        }

        public String getCommunityId() {
            return CommunityId;
        }
    }
}
