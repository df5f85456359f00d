/*
 * Holds a parsed reply that carries a success flag, a message and a list of section entries. Each
 * entry in the nested DataBean pairs string identifiers and labels with a float order value and a
 * nested ResponseTemplateData.DataBean, so one reply bundles sections with their style detail. The
 * classes only store and return what they are given. No field is checked or defaulted, so any
 * unset object reference stays null and the flag stays false.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResponseSectionGet {


    /**
     * Defaults to false, so an instance that was never filled reads as a failure through
     * isIsSuccess.
     */
    private boolean IsSuccess;
    private String Message;
    /**
     * Stays null until setFormWorkSectionList is called, so callers that iterate it must guard
     * against null as well as an empty list.
     */
    private List<DataBean> FormWorkSectionList;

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

    public List<DataBean> getFormWorkSectionList() {
        return FormWorkSectionList;
    }

    public void setFormWorkSectionList(List<DataBean> FormWorkSectionList) {
        this.FormWorkSectionList = FormWorkSectionList;
    }

    public static class DataBean {

        private float SectionOrder;
        private String SName;
        private String FWID;
        private String FAName;
        private String SID;
        private String FWSID;
        private String SCode;
        /**
         * Reuses the entry type of ResponseTemplateData, so a change to that class changes what
         * each section carries here.
         */
        private ResponseTemplateData.DataBean StyleLibrariesDetail;
        private String RoleType;
        private String HandleType;
        private String IconUrl;


        public float getSectionOrder() {
            return SectionOrder;
        }

        /**
         * Takes an int although the field is a float. The value is widened on assignment, so 3 is
         * stored and returned as 3.0f.
         */
        public void setSectionOrder(int SectionOrder) {
            this.SectionOrder = SectionOrder;
        }

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        public String getFWID() {
            return FWID;
        }

        public void setFWID(String FWID) {
            this.FWID = FWID;
        }

        public String getFAName() {
            return FAName;
        }

        public void setFAName(String FAName) {
            this.FAName = FAName;
        }

        public String getSID() {
            return SID;
        }

        public void setSID(String SID) {
            this.SID = SID;
        }

        public String getFWSID() {
            return FWSID;
        }

        public void setFWSID(String FWSID) {
            this.FWSID = FWSID;
        }

        public String getSCode() {
            return SCode;
        }

        public void setSCode(String SCode) {
            this.SCode = SCode;
        }

        public ResponseTemplateData.DataBean getStyleLibrariesDetail() {
            return StyleLibrariesDetail;
        }

        public void setStyleLibrariesDetail(ResponseTemplateData.DataBean StyleLibrariesDetail) {
            this.StyleLibrariesDetail = StyleLibrariesDetail;
        }

        public String getRoleType() {
            return RoleType;
        }

        public void setRoleType(String RoleType) {
            this.RoleType = RoleType;
        }

        public String getHandleType() {
            return HandleType;
        }

        public void setHandleType(String HandleType) {
            this.HandleType = HandleType;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public void setIconUrl(String IconUrl) {
            this.IconUrl = IconUrl;
        }

    }
}
