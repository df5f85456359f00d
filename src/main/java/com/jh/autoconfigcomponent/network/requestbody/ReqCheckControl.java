/*
 * Groups two sub-requests, a check part and a rectification part, into one outer object that
 * exposes each through a getter and setter. Both nested static classes carry the same three
 * fields: a business id, a form id and a list of field names. They stay distinct types, so one
 * cannot be passed where the other is expected.
 */
package com.jh.autoconfigcomponent.network.requestbody;

import java.util.List;

public class ReqCheckControl {
    private CheckBean check;
    private RectificationBean rectification;

    public CheckBean getCheck() {
        return check;
    }

    public void setCheck(CheckBean check) {
        this.check = check;
    }

    public RectificationBean getRectification() {
        return rectification;
    }

    public void setRectification(RectificationBean rectification) {
        this.rectification = rectification;
    }

    /**
     * Static, so instances exist without an outer ReqCheckControl and are attached by setCheck.
     */
    public static class CheckBean {
        private String businessId;
        private String formId;
        private List<String> fields;
    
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
    
        public List<String> getFields() {
            return fields;
        }
    
        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list show through
         * here. Null is stored as null.
         */
        public void setFields(List<String> fields) {
            this.fields = fields;
        }
    }

    public static class RectificationBean {
        private String businessId;
        private String formId;
        private List<String> fields;
    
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
    
        public List<String> getFields() {
            return fields;
        }
    
        public void setFields(List<String> fields) {
            this.fields = fields;
        }
    }
}
