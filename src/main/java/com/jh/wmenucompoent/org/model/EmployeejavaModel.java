/*
 * Holds a response made of a success flag, a message, a status code and a list of employee
 * records. There are only getters, so the values have to be filled without setters, for example by
 * a reflection-based mapper such as JsonUtil.JsonToObject.
 */
package com.jh.wmenucompoent.org.model;

import java.util.List;

public class EmployeejavaModel {

    private boolean IsSuccess;

    private String Message;

    private String StatusCode;

    private List<EmployeeInfo> Data;

    public List<EmployeeInfo> getData() {
        return Data;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing EmployeejavaModel
     * instance.
     */
    public class EmployeeInfo{
        private String DepartmentId;
        private String DepartmentName;
        private String HeaderIcon;
        private String Id;
        private String LoginAccount;
        private String Name;
        private String SubTime;
        private String UserId;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getSubTime() {
            return SubTime;
        }

        public String getLoginAccount() {
            return LoginAccount;
        }

        public String getHeaderIcon() {
            return HeaderIcon;
        }

        public String getUserId() {
            return UserId;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

    }

}
