/*
 * Holds a single form id string, stored and returned unchanged by its accessors.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestTable {
    private String formId;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }
}
