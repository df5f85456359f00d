package com.jh.live.livegroup.model;

/** The answer of StoreDetail/GetStoreLevelIcon: up to two level icons of the store. */
public class GetStoreLevelIconRes {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String IconOne;
        private String IconTwo;

        public String getIconOne() {
            return IconOne;
        }

        public String getIconTwo() {
            return IconTwo;
        }
    }
}
