/*
 * Organization detail made of two lists, employees and departments, each element a static nested
 * bean with plain getters and setters. The capitalized field names are the keys a mapper fills
 * them by. RecyclerViewOrganizationEmployeeAdapter reads ListEmployeeInfoBean for its rows, using
 * the head image, the name and the position name. The nested classes are static, so they can be
 * created without an OrgDetail instance.
 */
package com.jh.wmenucompoent.org.model;

import java.util.List;

public class OrgDetail {

    /**
     * Both lists stay null until set or mapped; the getters return the stored references, so a
     * caller that changes a returned list changes this object.
     */
    private List<ListEmployeeInfoBean> ListEmployeeInfo;
    private List<ListDepartmentBean> ListDepartment;

    public List<ListDepartmentBean> getListDepartment() {
        return ListDepartment;
    }

    public void setListDepartment(List<ListDepartmentBean> ListDepartment) {
        this.ListDepartment = ListDepartment;
    }

    public List<ListEmployeeInfoBean> getListEmployeeInfo() {
        return ListEmployeeInfo;
    }

    public void setListEmployeeInfo(List<ListEmployeeInfoBean> ListEmployeeInfo) {
        this.ListEmployeeInfo = ListEmployeeInfo;
    }


    /**
     * One department entry, with its id, name, organization id and a head count.
     */
    public static class ListDepartmentBean {

        private String DepId;
        /**
         * A primitive int, so a missing value reads as 0 rather than null.
         */
        private int EmployeeCount;
        private String Name;
        private String Orgid;

        public String getDepId() {
            return DepId;
        }

        public void setDepId(String DepId) {
            this.DepId = DepId;
        }

        public int getEmployeeCount() {
            return EmployeeCount;
        }

        public void setEmployeeCount(int EmployeeCount) {
            this.EmployeeCount = EmployeeCount;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOrgid() {
            return Orgid;
        }

        public void setOrgid(String Orgid) {
            this.Orgid = Orgid;
        }
    }


    /**
     * One employee entry; the adapter shows a row for each such bean passed to setmData.
     */
    public static class ListEmployeeInfoBean {

        private String Account;
        /**
         * A primitive boolean that defaults to false; its accessors are named isAdmin and
         * setAdmin, not after the field.
         */
        private boolean IsAdmin;
        private String DepartmentId;
        private String DepartmentName;
        private String EmployeeId;
        private String Gender;
        private String HeadImg;
        private String Name;
        private String PositionId;
        private String PositionName;
        private String UserId;

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public boolean isAdmin() {
            return IsAdmin;
        }

        public void setAdmin(boolean Admin) {
            IsAdmin = Admin;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getEmployeeId() {
            return EmployeeId;
        }

        public void setEmployeeId(String EmployeeId) {
            this.EmployeeId = EmployeeId;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        /**
         * A null or empty value makes the adapter load its default avatar drawable instead of a
         * URL.
         */
        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPositionId() {
            return PositionId;
        }

        public void setPositionId(String PositionId) {
            this.PositionId = PositionId;
        }

        /**
         * Shown by the adapter as the second text of the row, under the name.
         */
        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }
    }
}
