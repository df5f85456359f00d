/*
 * Wraps one answer as code, message and data. The data part gives a withdrawal's numeric state and
 * a list of title and subtitle steps.
 */
package com.jh.electronicwalletcomponent.bean;

import java.util.List;

/**
 * The state of one withdrawal and the steps it went through.
 */
public class WithdrawalResultBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0 when absent, so a missing state cannot be told apart from state 0.
         */
        private int withdrawState;
        private List<TipsBean> tips;

        public int getWithdrawState() {
            return withdrawState;
        }

        public List<TipsBean> getTips() {
            return tips;
        }

        /**
         * Separate from BillDetailsBean.TipsBean even though the fields are the same.
         */
        public static class TipsBean {
            private String title;
            private String subtitle;

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }
        }
    }
}
