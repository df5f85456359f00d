/*
 * Search results of companies that can join a chain, fetched ten per page by
 * GetFirmChainListPresenter.getFirmChainList.
 */
package com.jh.einfo.settledIn.net.resp;

import java.util.List;

/**
 * 可加入集团的企业
 */
public class ResGetFirmChainList {
    private boolean IsSuccess;
    private String Message;
    private List<StoreListBean> StoreList;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<StoreListBean> getStoreList() {
        return StoreList;
    }

    public static class StoreListBean {
        private String StoreId;
        private String CompanyName;
        private String Address;
        /**
         * A selection mark kept on the client. It is the only field here with a setter, so it can
         * change after the list is received.
         */
        private boolean select;

        public String getStoreId() {
            return StoreId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getAddress() {
            return Address;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
