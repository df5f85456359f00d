/*
 * Holds a wallet balance as display text, plus a flag saying whether that balance should be shown;
 * plain getters and setters with no checks.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class WalletBalanceBean {
    private String BalanceStr;
    private boolean ShowBalance;

    public String getBalanceStr() {
        return BalanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.BalanceStr = balanceStr;
    }

    public boolean isShowBalance() {
        return ShowBalance;
    }

    public void setShowBalance(boolean showBalance) {
        this.ShowBalance = showBalance;
    }
}
