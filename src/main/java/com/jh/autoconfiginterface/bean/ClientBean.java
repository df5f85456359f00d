package com.jh.autoconfiginterface.bean;

/**
 * The client (user kind) the auto-configured templates run for.
 */
public class ClientBean {
    private String userType;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
