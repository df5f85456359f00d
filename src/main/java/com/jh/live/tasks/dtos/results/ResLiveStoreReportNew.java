package com.jh.live.tasks.dtos.results;

import java.util.List;

/** The answer of GetStoreReport: the store's report telephones. */
public class ResLiveStoreReportNew {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<TelListBean> telList;

        public List<TelListBean> getTelList() {
            return telList;
        }
    }
}
