/*
 * Holds a list of per-date entries, each pairing a query date string with an int work status; with
 * no success flag, callers can judge the result only from the list itself, which may be null or
 * empty.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResdataRangeWorkStatus {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String queryDate;
        /**
         * workStatus is a primitive int, so a missing value reads 0.
         */
        private int workStatus;
    
        public String getQueryDate() {
            return queryDate;
        }
    
        public void setQueryDate(String queryDate) {
            this.queryDate = queryDate;
        }
    
        public int getWorkStatus() {
            return workStatus;
        }
    
        public void setWorkStatus(int workStatus) {
            this.workStatus = workStatus;
        }
    }
}
