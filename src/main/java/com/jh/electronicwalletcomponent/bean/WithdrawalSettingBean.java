/*
 * Wraps one answer as code, message and data. The data part gathers what a withdrawal screen
 * needs: the account and balance, permission and tax flags with their explanation texts, the
 * method names, and a list of fixed amounts. Each fixed amount comes with its own fee, tax and
 * received value. There are no setters, and unfilled fields read as null, 0 or false.
 */
package com.jh.electronicwalletcomponent.bean;

import java.util.List;

/**
 * The personal withdrawal settings: balance, methods, fees and the fixed amounts offered.
 */
public class WithdrawalSettingBean {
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
        private String walletAccountId;
        private String phone;
        private String balance;
        /**
         * These booleans read false when absent, the same as being switched off.
         */
        private boolean enableDrawMoney;
        private double handleFreePercent;
        /**
         * Paired with deductionTaxInstructions, the text explaining the deduction.
         */
        private boolean deductTax;
        private String deductionTaxInstructions;
        /**
         * When false or missing, the fixed amounts in withdrawAmountList are the only ones on
         * offer wherever the reading code applies this flag.
         */
        private boolean supportCustomAmount;
        /**
         * Method names as strings; null when absent.
         */
        private List<String> methods;
        private String description;
        private String withdrawalInstructions;
        /**
         * Each entry has the same four fields as WithdrawRealAmountBean.DataBean, but the two
         * classes are separate types.
         */
        private List<WithdrawAmountListBean> withdrawAmountList;

        public String getWalletAccountId() {
            return walletAccountId;
        }

        public String getPhone() {
            return phone;
        }

        public String getBalance() {
            return balance;
        }

        public boolean isEnableDrawMoney() {
            return enableDrawMoney;
        }

        public double getHandleFreePercent() {
            return handleFreePercent;
        }

        public boolean isDeductTax() {
            return deductTax;
        }

        public String getDeductionTaxInstructions() {
            return deductionTaxInstructions;
        }

        public boolean isSupportCustomAmount() {
            return supportCustomAmount;
        }

        public List<String> getMethods() {
            return methods;
        }

        public String getDescription() {
            return description;
        }

        public String getWithdrawalInstructions() {
            return withdrawalInstructions;
        }

        public List<WithdrawAmountListBean> getWithdrawAmountList() {
            return withdrawAmountList;
        }

        public static class WithdrawAmountListBean {
            private String withdrawAmount;
            private double serviceFee;
            private double tax;
            /**
             * As elsewhere, the requested amount is a string and the three figures are doubles
             * that read 0.0 when absent.
             */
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
}
