/*
 * Request for listing files for a user, organisation, account and store, with a showType plus
 * optional health-only and search-type switches. No no-argument constructor is declared, so every
 * instance comes from one of the two constructors.
 */
package com.jh.employeefiles.tasks.req;

public class ListFileReq {

    private int showType;

    /**
     * Leaves isOnlyContainsHealth and searchType at 0. For example, new ListFileReq("u", "o", "a",
     * "s", 1) has showType 1, isOnlyContainsHealth 0 and searchType 0.
     */
    public ListFileReq(String userId, String orgId, String userAccount, String storeId, int showType) {
        this.userId = userId;
        this.orgId = orgId;
        this.userAccount = userAccount;
        this.storeId = storeId;
        this.showType = showType;
    }

    /**
     * Same as the five-argument constructor, but also sets the two switches; passing 0 for both
     * gives the same state as the shorter form.
     */
    public ListFileReq(String userId, String orgId, String userAccount, String storeId, int showType, int isOnlyContainsHealth, int searchType) {
        this.userId = userId;
        this.orgId = orgId;
        this.userAccount = userAccount;
        this.storeId = storeId;
        this.showType = showType;
        this.isOnlyContainsHealth=isOnlyContainsHealth;
        this.searchType=searchType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    private String userId;
    private String orgId;
    private String userAccount;
    private String storeId;

    /**
     * Ints rather than booleans, so values beyond 0 and 1 are accepted and passed on unchanged.
     */
    private int isOnlyContainsHealth;
    private int searchType;

    public int getIsOnlyContainsHealth() {
        return isOnlyContainsHealth;
    }

    public void setIsOnlyContainsHealth(int isOnlyContainsHealth) {
        this.isOnlyContainsHealth = isOnlyContainsHealth;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

}
