/*
 * Holds the chef list answer that ChefListPresenter parses: a success flag, a message and the
 * store's chefs. StoreInfoChefListAdapter reads each Chef's fields to draw a card and to build the
 * StoreChefInfo that a tap opens.
 */
package com.jh.live.chefin.net.res;

import java.util.List;

/**
 * A store's chefs (ChefInAddress api/Archives/GetArchivesByStoreId).
 */
public class ResChefList {
    private boolean IsSuccess;
    private String Message;
    /**
     * Passed to the view as it is, so it may be null even on success.
     */
    private List<Chef> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<Chef> getData() {
        return Data;
    }

    public static class Chef {
        private String ArchivesId;
        private String UserId;
        private String UserName;
        private String UserIcon;
        private String PositionName;
        private String StoreName;

        public String getArchivesId() {
            return ArchivesId;
        }

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserIcon() {
            return UserIcon;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getStoreName() {
            return StoreName;
        }
    }
}
