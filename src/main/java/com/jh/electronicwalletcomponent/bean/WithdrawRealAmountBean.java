/*
 * Wraps one answer as code, message and data. The data part carries the requested amount as a
 * string and the fee, tax and received amount as doubles.
 */
package com.jh.electronicwalletcomponent.bean;

/**
 * What arrives of an amount once the fee and tax are taken.
 */
public class WithdrawRealAmountBean {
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
        private String withdrawAmount;
        /**
         * The doubles read 0.0 when absent, so a missing value cannot be told apart from a real
         * zero. They are binary floating point, so they should be formatted before display: 0.1 +
         * 0.2 prints as 0.30000000000000004.
         */
        private double serviceFee;
        private double tax;
        private double receivedAmount;

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public double getTax() {
            return tax;
        }

        public double getReceivedAmount() {
            return receivedAmount;
        }
    }
}
