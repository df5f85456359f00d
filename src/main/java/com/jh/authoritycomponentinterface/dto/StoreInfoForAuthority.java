package com.jh.authoritycomponentinterface.dto;

import java.io.Serializable;

/**
 * The server's answer about a store's authority: the user's roles there and the store's operator.
 */
public class StoreInfoForAuthority implements Serializable {
    private boolean IsSuccess;
    /** role names, separated by "|" */
    private String Role;
    private String Opertwoid;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }

    public String getOpertwoid() {
        return Opertwoid;
    }
}
