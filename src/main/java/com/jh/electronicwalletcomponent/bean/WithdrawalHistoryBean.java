/*
 * Wraps one answer as code, message and data. The data part holds a list of withdrawal entries.
 * Each entry mixes a string amount with double fee, tax and received values, and carries
 * display-ready state text and colour. Fields left unfilled read as null, 0 or false.
 */
package com.jh.electronicwalletcomponent.bean;

import java.util.List;

/**
 * One page of the user's withdrawals.
 */
public class WithdrawalHistoryBean {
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
         * Null when the answer has no list, so check before iterating.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String tpAccount;
            /**
             * The requested amount is a string, while the three values after it are doubles that
             * read 0.0 when absent.
             */
            private String amount;
            private double handleFree;
            private double tax;
            private double realAmount;
            /**
             * The numeric state sits beside withdrawStateStr and color for display. This class
             * does not set the format of the colour string.
             */
            private int withdrawState;
            private String withdrawStateStr;
            private String color;
            /**
             * Both times are strings shown as given. A withdrawal that has not arrived may have no
             * receivedTime, which then reads null.
             */
            private String subTime;
            private String receivedTime;
            /**
             * Null when the withdrawal has no review note.
             */
            private String reviewedComment;

            public String getTpAccount() {
                return tpAccount;
            }

            public String getAmount() {
                return amount;
            }

            public double getHandleFree() {
                return handleFree;
            }

            public double getTax() {
                return tax;
            }

            public double getRealAmount() {
                return realAmount;
            }

            public int getWithdrawState() {
                return withdrawState;
            }

            public String getWithdrawStateStr() {
                return withdrawStateStr;
            }

            public String getColor() {
                return color;
            }

            public String getSubTime() {
                return subTime;
            }

            public String getReceivedTime() {
                return receivedTime;
            }

            public String getReviewedComment() {
                return reviewedComment;
            }
        }
    }
}
