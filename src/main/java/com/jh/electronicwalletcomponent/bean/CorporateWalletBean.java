/*
 * Holds the enterprise wallet's account data as private fields with getters only. The amounts
 * (balance, availableBalance, freezed) are strings to display or parse. Unfilled fields read as
 * null or false.
 */
package com.jh.electronicwalletcomponent.bean;

/**
 * The store's (enterprise) wallet: balance, the bound phone and withdrawal account.
 */
public class CorporateWalletBean {
    private String id;
    private String name;
    private String phone;
    /**
     * A missing flag reads false, so a wallet without it shows as not verified.
     */
    private boolean isRealName;
    private String balance;
    private String availableBalance;
    private String freezed;
    /**
     * This defaults to false as well, which blocks withdrawal wherever the reading code checks it.
     */
    private boolean enableDrawMoney;
    private String account;
    private String accountType;
    private String alipayName;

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

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getFreezed() {
        return freezed;
    }

    public boolean isEnableDrawMoney() {
        return enableDrawMoney;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAlipayName() {
        return alipayName;
    }
}
