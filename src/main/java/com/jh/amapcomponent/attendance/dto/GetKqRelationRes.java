/*
 * Response wrapper whose Message holds one person's attendance summary: name, department, head
 * photo, address, counts of footprints, sign-ins and work logs, and the exception types.
 */
package com.jh.amapcomponent.attendance.dto;

import java.util.List;

/**
 * A person's attendance: sign-ins, footprints, work logs and the attendance exceptions (KqType).
 */
public class GetKqRelationRes {
    /**
     * This stays null until it is set, so readers should check it before using the summary.
     */
    private MessageBean Message;

    public MessageBean getMessage() {
        return Message;
    }

    public void setMessage(MessageBean message) {
        this.Message = message;
    }

    public static class MessageBean {
        private String UserName;
        private String DeptName;
        /**
         * The counts are strings, not numbers. Parse them before doing arithmetic, and expect
         * empty or non-numeric text to fail parsing.
         */
        private String AddressCount;
        private String SignCount;
        private String JobLogCount;
        private String Address;
        private String HeadPhoto;
        /**
         * Exception type names; the field is null when never set, so check it before iterating.
         */
        private List<String> KqType;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            this.UserName = userName;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            this.DeptName = deptName;
        }

        public String getAddressCount() {
            return AddressCount;
        }

        public void setAddressCount(String addressCount) {
            this.AddressCount = addressCount;
        }

        public String getSignCount() {
            return SignCount;
        }

        public void setSignCount(String signCount) {
            this.SignCount = signCount;
        }

        public String getJobLogCount() {
            return JobLogCount;
        }

        public void setJobLogCount(String jobLogCount) {
            this.JobLogCount = jobLogCount;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getHeadPhoto() {
            return HeadPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.HeadPhoto = headPhoto;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show in this
         * object.
         */
        public List<String> getKqType() {
            return KqType;
        }

        public void setKqType(List<String> kqType) {
            this.KqType = kqType;
        }
    }
}
