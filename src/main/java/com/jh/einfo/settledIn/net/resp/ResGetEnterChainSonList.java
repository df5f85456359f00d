/*
 * Response for a store's subordinate units, fetched one page at a time by
 * ChainManagePresenter.getEnterChainSonList. Besides the page's EnterChainList, it carries the
 * total and the counts per status. All of them are strings, so callers must parse them before
 * doing arithmetic.
 */
package com.jh.einfo.settledIn.net.resp;

import java.util.List;

/**
 * 门店的下级单位与按状态的数量
 */
public class ResGetEnterChainSonList {
    private boolean IsSuccess;
    private String Message;
    private String Total;
    private String NormalNum;
    private String UnusualNum;
    private String StopNum;
    private List<EnterChainBean> EnterChainList;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getTotal() {
        return Total;
    }

    public String getNormalNum() {
        return NormalNum;
    }

    public String getUnusualNum() {
        return UnusualNum;
    }

    public String getStopNum() {
        return StopNum;
    }

    public List<EnterChainBean> getEnterChainList() {
        return EnterChainList;
    }

    /**
     * One subordinate unit: its chain id, name, self-check and check counts, and a deadline kept
     * as an unparsed string.
     */
    public static class EnterChainBean {
        private String ChainId;
        private String CompanyName;
        private String SelfCheckNum;
        private String CheckNum;
        private String deadline_time;

        public String getChainId() {
            return ChainId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getSelfCheckNum() {
            return SelfCheckNum;
        }

        public String getCheckNum() {
            return CheckNum;
        }

        public String getDeadline_time() {
            return deadline_time;
        }
    }
}
