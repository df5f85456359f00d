package com.jh.supervisecom.entity.resp;

import java.util.List;

/** The answer of GetStoreReport: the store's report telephones, read as T (supervision's or live's TelListBean). */
public class ResStoreTels<T extends TelListBean> {
    private boolean IsSuccess;
    private DataBean<T> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean<T> getData() {
        return Data;
    }

    public static class DataBean<T> {
        private List<T> telList;

        public List<T> getTelList() {
            return telList;
        }
    }
}
