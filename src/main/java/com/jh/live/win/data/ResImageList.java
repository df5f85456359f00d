package com.jh.live.win.data;

import java.util.List;

/**
 * The rows of a stored query of CockpitMobile/Getsp_Data (table r0): a store's pictures, or its
 * food safety score with its verdict and rank.
 */
public class ResImageList {
    private boolean Success;
    private DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<R0Bean> r0;

        public List<R0Bean> getR0() {
            return r0;
        }

        public static class R0Bean {
            private String url;
            private String FoodSafetyScore;
            private String FoodSateTyStatus;
            private String RankNum;

            public String getUrl() {
                return url;
            }

            public String getFoodSafetyScore() {
                return FoodSafetyScore;
            }

            public String getFoodSateTyStatus() {
                return FoodSateTyStatus;
            }

            public String getRankNum() {
                return RankNum;
            }
        }
    }
}
