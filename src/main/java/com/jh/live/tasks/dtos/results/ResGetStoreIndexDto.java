/*
 * Holds a store's food safety index scores three levels deep: SCater, then Data, then a list of
 * entries that each carry a single Score.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A store's food safety index scores (SCater.Data.FoodSafetyIndex_StoreList).
 */
public class ResGetStoreIndexDto {
    private SCaterBean SCater;

    public SCaterBean getSCater() {
        return SCater;
    }

    public static class SCaterBean {
        private DataBean Data;

        public DataBean getData() {
            return Data;
        }

        public static class DataBean {
            /**
             * Null when the answer has no list, so check it before looping; a Score the answer
             * omits reads as 0.0.
             */
            private List<FoodSafetyIndexStoreListBean> FoodSafetyIndex_StoreList;

            public List<FoodSafetyIndexStoreListBean> getFoodSafetyIndex_StoreList() {
                return FoodSafetyIndex_StoreList;
            }

            public static class FoodSafetyIndexStoreListBean {
                private double Score;

                public double getScore() {
                    return Score;
                }
            }
        }
    }
}
