/*
 * Collects through setters the sign-in id, the user id, the written text in mark, and the customer
 * and link man ids with their names. All are strings, and none is checked.
 */
package com.jh.wmenucompoent.req;

/**
 * The diary or client report written on a sign-in (id).
 */
public class ReqDrawWorkParams {
    private String id;
    private String userId;
    private String mark;
    private String customerId;
    private String customerName;
    private String linkManId;
    private String linkManName;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * The id and the name are sent separately, and the class does not tie one to the other.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setLinkManId(String linkManId) {
        this.linkManId = linkManId;
    }

    public void setLinkManName(String linkManName) {
        this.linkManName = linkManName;
    }
}
