/*
 * Holds one search result: head image and role as public fields, and getters for employee id, user
 * id, name and account; no code here sets the private fields.
 */
package com.jh.orgManage.serviceProcessing.model;

/**
 * One employee found by name.
 */
public class SearchEmployeeDto {
    public String HeadImg;
    public String Role;
    private String EmployeeId;
    private String UserId;
    private String Name;
    private String Account;

    public String getEmployeeId() {
        return EmployeeId;
    }

    public String getUserId() {
        return UserId;
    }

    public String getName() {
        return Name;
    }

    public String getAccount() {
        return Account;
    }
}
