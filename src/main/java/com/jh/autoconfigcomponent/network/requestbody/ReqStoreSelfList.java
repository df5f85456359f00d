/*
 * Holds three strings and two ints behind getters and setters. The parameter names are lower camel
 * case, while the fields start with a capital letter.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class ReqStoreSelfList {
    private String AppId;
    /**
     * Type and Entry are ints that read 0 until their setters run, and any int is accepted.
     */
    private int Type;
    private String UserAccount;
    private String UserId;
    private int Entry;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        this.UserAccount = userAccount;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public int getEntry() {
        return Entry;
    }

    public void setEntry(int entry) {
        this.Entry = entry;
    }
}
