/*
 * Holds a success flag and a nested DataBean carrying a single partner flag, with plain getters
 * and setters and no other logic.
 */
package com.jh.autoconfigcomponent.event;

public class IsPartnerResponse {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Data stays null until set, so reading the partner flag through getData needs a null check
     * first.
     */
    public static class DataBean {
        private boolean IsPartner;
    
        public boolean isIsPartner() {
            return IsPartner;
        }
    
        public void setIsPartner(boolean IsPartner) {
            this.IsPartner = IsPartner;
        }
    }
}
