/*
 * Response for a store's superior units, fetched by ChainManagePresenter.getEnterChainList. When
 * IsSuccess is false, the presenter forwards Message instead of the list.
 */
package com.jh.einfo.settledIn.net.resp;

import java.util.List;

/**
 * 门店的上级单位
 */
public class ResGetEnterChainList {
    private boolean IsSuccess;
    private String Message;
    private List<EnterChainListBean> EnterChainList;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<EnterChainListBean> getEnterChainList() {
        return EnterChainList;
    }

    /**
     * One superior unit: its chain id, company name and address, all kept as strings.
     */
    public static class EnterChainListBean {
        private String ChainId;
        private String CompanyName;
        private String Address;

        public String getChainId() {
            return ChainId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getAddress() {
            return Address;
        }
    }
}
