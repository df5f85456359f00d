/*
 * Holds a single checkid string with plain accessors.
 */
package com.jh.autoconfigcomponent.bean;

public class InspectionRelevanceBean {
    private String checkid;

    public String getCheckid() {
        return checkid;
    }

    public void setCheckid(String checkid) {
        this.checkid = checkid;
    }
}
