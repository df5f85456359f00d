/*
 * Holds one bill's details as plain fields, with nested lists of refund records and tip lines.
 * There is no constructor and no setter, so only code that writes private fields by reflection,
 * such as a JSON mapper, can fill them. Any field left unfilled keeps null, 0 or false. Amounts
 * and times are strings to show as given, and nothing here does arithmetic on them.
 */
package com.jh.electronicwalletcomponent.bean;

import java.util.List;

/**
 * The details of one bill; which fields apply depends on its type.
 */
public class BillDetailsBean {
    private String name;
    /**
     * No constants are defined for type or state here, so their values mean only what the reading
     * code checks for.
     */
    private int type;
    private int state;
    private String stateMessage;
    /**
     * A primitive int reads 0 when the field is missing, so a missing value cannot be told apart
     * from a real 0.
     */
    private int incomeExpenditureType;
    /**
     * The amounts are strings, so any arithmetic means parsing them, and a missing field is null.
     */
    private String amount;
    private String realAmount;
    private String handleFreeStr;
    private String applyTime;
    private String completeTime;
    private String payMode;
    private String billNo;
    private String orderNo;
    private String originOrderId;
    /**
     * Both lists are null when absent, so callers must check before iterating.
     */
    private List<RefundRecordListBean> refundRecordList;
    private List<TipsBean> tips;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getIncomeExpenditureType() {
        return incomeExpenditureType;
    }

    public String getAmount() {
        return amount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getHandleFreeStr() {
        return handleFreeStr;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOriginOrderId() {
        return originOrderId;
    }

    public List<RefundRecordListBean> getRefundRecordList() {
        // Returns the held list itself, so a caller's changes to it show up in this bean.
        return refundRecordList;
    }

    public List<TipsBean> getTips() {
        return tips;
    }

    /**
     * One refund against the bill. Its amount and time are strings, like the parent's.
     */
    public static class RefundRecordListBean {
        private String walletTransactionRecordId;
        private String stateMessage;
        private String amount;
        private String subTime;

        public String getWalletTransactionRecordId() {
            return walletTransactionRecordId;
        }

        public String getStateMessage() {
            return stateMessage;
        }

        public String getAmount() {
            return amount;
        }

        public String getSubTime() {
            return subTime;
        }
    }

    /**
     * Has the same shape as WithdrawalResultBean.DataBean.TipsBean but is a separate class, so the
     * two can't be used in place of each other.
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
