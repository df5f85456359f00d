/*
 * Wraps one service answer as code, message and data. The data part carries the store wallet's
 * withdrawal figures twice: as doubles for computing and as ready-made text for display. data is
 * null when the answer has none.
 */
package com.jh.electronicwalletcomponent.bean;

/**
 * The store wallet's withdrawal settings: balance, fee, minimum and the bound account.
 */
public class CorporateWithdrawalBean {
    /**
     * Reads 0 when absent; this class does not say which code means success.
     */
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
        private String id;
        private String name;
        private String phone;
        private String description;
        /**
         * The number and its text are separate fields, and nothing here keeps them in agreement.
         */
        private double availableBalance;
        private String availableBalanceText;
        /**
         * The scale of this percentage, whether a fraction or a whole-number percent, is not
         * defined by this class.
         */
        private double handleFreePercent;
        /**
         * Reads 0.0 when absent, and then any positive amount passes a check against it.
         */
        private double minWithdrawalAmount;
        /**
         * A code paired with paymentModeText for display. Likewise, account is paired with
         * accountText.
         */
        private int paymentMode;
        private String paymentModeText;
        private String account;
        private String accountText;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDescription() {
            return description;
        }

        public double getAvailableBalance() {
            return availableBalance;
        }

        public String getAvailableBalanceText() {
            return availableBalanceText;
        }

        public double getHandleFreePercent() {
            return handleFreePercent;
        }

        public double getMinWithdrawalAmount() {
            return minWithdrawalAmount;
        }

        public int getPaymentMode() {
            return paymentMode;
        }

        public String getPaymentModeText() {
            return paymentModeText;
        }

        public String getAccount() {
            return account;
        }

        public String getAccountText() {
            return accountText;
        }
    }
}
