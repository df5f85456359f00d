package com.jh.live.tasks.dtos.results;

/**
 * Whether the store has bought a benefit (IsEnable 1) and, if not, the image that offers it.
 */
public class ResGetStoreAccess {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int IsEnable;
        private String ImageUrl;

        public int getIsEnable() {
            return IsEnable;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }
}
