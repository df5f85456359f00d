package com.jh.common.login.bean;

import java.io.Serializable;

/**
 * A login asked for by another screen: the account to fill in and log in with.
 */
public class Loginrequire implements Serializable {
    private String login_account;

    public String getLogin_account() {
        return login_account;
    }

    public void setLogin_account(String login_account) {
        this.login_account = login_account;
    }
}
