/*
 * Holds a list of workbench entries, each with an FWID, an app id, an int open state and its
 * sections, which reuse ResponseSectionGet.DataBean. The same entry type is reused by
 * ResponseFormWorkStyle and by RoleBean's formWorkList, so changing its fields changes the shape
 * of all three.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

/**
 * The workbenches (form works) of a role.
 */
public class ResponseFormWork {
    private boolean IsSuccess;
    private String Message;
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String FWID;
        private String AppID;
        /**
         * IsOpen is an int rather than a boolean and reads 0 when the response omits it.
         */
        private int IsOpen;
        /**
         * formWorkSectionList may be null; the getter returns the stored list, not a copy.
         */
        private List<ResponseSectionGet.DataBean> formWorkSectionList;

        public String getFWID() {
            return FWID;
        }

        public void setFWID(String FWID) {
            this.FWID = FWID;
        }

        public String getAppID() {
            return AppID;
        }

        public void setAppID(String AppID) {
            this.AppID = AppID;
        }

        public int getIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(int IsOpen) {
            this.IsOpen = IsOpen;
        }

        public List<ResponseSectionGet.DataBean> getFormWorkSectionList() {
            return formWorkSectionList;
        }

        public void setFormWorkSectionList(List<ResponseSectionGet.DataBean> formWorkSectionList) {
            this.formWorkSectionList = formWorkSectionList;
        }
    }
}
