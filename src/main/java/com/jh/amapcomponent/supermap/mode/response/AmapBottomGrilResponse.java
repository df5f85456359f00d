/*
 * Holds the answer for a grid's bottom card. The top level has a success flag, a message, a user
 * type and a ContentDTO. ContentDTO carries the area name, the grid member's name, phone and head
 * image, six counts, and a list of further contacts. Every field has a getter and a setter, so the
 * object is filled and read one field at a time.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * A grid's card: its grid member, counts and contacts.
 */
public class AmapBottomGrilResponse {
    /**
     * Java's default of false means an answer that never set this field reads as failed.
     */
    private boolean IsSuccess;
    private String Message;
    private int UserType;
    /**
     * Stays null until set, and getContent then returns null, so reading a count through it would
     * throw a NullPointerException.
     */
    private ContentDTO Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    /**
     * An int that is 0 until set; this class defines no meaning for its values.
     */
    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        this.UserType = userType;
    }

    public ContentDTO getContent() {
        return Content;
    }

    public void setContent(ContentDTO content) {
        this.Content = content;
    }

    /**
     * The card body. All six counts are ints, so a count that was never set reads as 0 rather than
     * as missing.
     */
    public static class ContentDTO {
        private String CascadeName;
        private String UserName;
        private String UserPhone;
        private String UserHeadImg;
        private int PointCount;
        private int ToBeCheckedCount;
        private int OverdueCount;
        private int GridEventsCount;
        private int PendingEventsCount;
        private int AlarmEventCount;
        /**
         * The field is named UserList and its elements are the nested class UserList; Java keeps
         * field and type names apart, so both resolve.
         */
        private List<UserList> UserList;

        public String getCascadeName() {
            return CascadeName;
        }

        public void setCascadeName(String cascadeName) {
            this.CascadeName = cascadeName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            this.UserName = userName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            this.UserPhone = userPhone;
        }

        public String getUserHeadImg() {
            return UserHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.UserHeadImg = userHeadImg;
        }

        public int getPointCount() {
            return PointCount;
        }

        public void setPointCount(int pointCount) {
            this.PointCount = pointCount;
        }

        public int getToBeCheckedCount() {
            return ToBeCheckedCount;
        }

        public void setToBeCheckedCount(int toBeCheckedCount) {
            this.ToBeCheckedCount = toBeCheckedCount;
        }

        public int getOverdueCount() {
            return OverdueCount;
        }

        public void setOverdueCount(int overdueCount) {
            this.OverdueCount = overdueCount;
        }

        public int getGridEventsCount() {
            return GridEventsCount;
        }

        public void setGridEventsCount(int gridEventsCount) {
            this.GridEventsCount = gridEventsCount;
        }

        public int getPendingEventsCount() {
            return PendingEventsCount;
        }

        public void setPendingEventsCount(int pendingEventsCount) {
            this.PendingEventsCount = pendingEventsCount;
        }

        public int getAlarmEventCount() {
            return AlarmEventCount;
        }

        public void setAlarmEventCount(int alarmEventCount) {
            this.AlarmEventCount = alarmEventCount;
        }

        public List<UserList> getUserList() {
            return UserList;
        }

        public void setUserList(List<UserList> userList) {
            this.UserList = userList;
        }
    }

    /**
     * One contact in the card's list: a name, a phone and a role, all strings that stay null until
     * set.
     */
    public static class UserList {
        private String UserName;
        private String Phone;
        /**
         * UserRole is text, unlike the int UserType on the outer class.
         */
        private String UserRole;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            this.UserName = userName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }

        public String getUserRole() {
            return UserRole;
        }

        public void setUserRole(String userRole) {
            this.UserRole = userRole;
        }
    }
}
