package com.jh.live.models;

/**
 * Result of the store's risk rating request (SynPatrol/GetStoreRateByStoreId).
 */
public class LiveStoreRiskResult {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * 1 to 4: risk level A to D.
         */
        private int State;

        public int getState() {
            return State;
        }
    }
}
