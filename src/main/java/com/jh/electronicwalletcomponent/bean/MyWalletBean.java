/*
 * Holds the user's wallet as private fields with getters only. Money values are strings, and each
 * permission is a boolean. Anything unfilled reads as null or false.
 */
package com.jh.electronicwalletcomponent.bean;

/**
 * The user's own wallet: balance, today's income, what is free and frozen, and what the wallet allows.
 */
public class MyWalletBean {
    private String id;
    private String name;
    private String phone;
    private boolean isRealName;
    private String balance;
    /**
     * A string like the other amounts, so summing or comparing it means parsing it first.
     */
    private String todayIncome;
    private String availableBalance;
    private String freezed;
    /**
     * Both permissions default to false when absent, so withdraw and recharge are then off
     * wherever the reading code checks them.
     */
    private boolean enableDrawMoney;
    private boolean enableRecharge;
    /**
     * Text to show the user, not a rule applied by this class.
     */
    private String withdrawalInstructions;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isIsRealName() {
        return isRealName;
    }

    public String getBalance() {
        return balance;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getFreezed() {
        return freezed;
    }

    public boolean isEnableDrawMoney() {
        return enableDrawMoney;
    }

    public boolean isEnableRecharge() {
        return enableRecharge;
    }

    public String getWithdrawalInstructions() {
        return withdrawalInstructions;
    }
}
