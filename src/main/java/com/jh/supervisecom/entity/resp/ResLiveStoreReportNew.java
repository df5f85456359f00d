package com.jh.supervisecom.entity.resp;

import java.util.List;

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
