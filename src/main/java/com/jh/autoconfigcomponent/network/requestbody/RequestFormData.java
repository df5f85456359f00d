/*
 * Pairs a business id with a form id, two strings stored and returned unchanged by their accessors
 * and null until set.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestFormData {
    private String businessId;
    private String formId;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }
}
