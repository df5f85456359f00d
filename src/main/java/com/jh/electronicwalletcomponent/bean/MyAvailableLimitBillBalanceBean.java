package com.jh.electronicwalletcomponent.bean;

/**
 * The balance of the available or digested limit, with the holder's name and phone.
 */
public class MyAvailableLimitBillBalanceBean {
    private String name;
    private String phone;
    private String balance;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getBalance() {
        return balance;
    }
}
