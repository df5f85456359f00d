package com.jh.live.livegroup.model;

/** The answer of the store's initial switch: IsPay 1 when the store sells for points. */
public class GetStoreIsWithPointsModel {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int IsPay;

        public int getIsPay() {
            return IsPay;
        }
    }
}
