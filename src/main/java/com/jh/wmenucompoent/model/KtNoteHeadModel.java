/*
 * Describes a response made of an int code, a message and a data block. The data block carries
 * three int counters and a list of user entries. Each user entry holds account, name, department,
 * id and icon strings, plus one boolean flag. Everything is plain getters and setters with no
 * logic or checks.
 */
package com.jh.wmenucompoent.model;

import java.util.List;

public class KtNoteHeadModel {

    /**
     * Read as-is; nothing here interprets which values mean success.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * The three counters stay 0 until set, so a missing value cannot be told apart from a real
         * zero.
         */
        private int total;
        private int noReadCount;
        private int attentionCount;
        /**
         * Null until set, so callers must check before iterating; the getter returns the stored
         * list itself.
         */
        private List<UserListBean> userList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getNoReadCount() {
            return noReadCount;
        }

        public void setNoReadCount(int noReadCount) {
            this.noReadCount = noReadCount;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(int attentionCount) {
            this.attentionCount = attentionCount;
        }

        /**
         * The capitalized field names are kept as they stand. Renaming them changes the keys
         * matched by any mapper that binds by field name.
         */
        public static class UserListBean {
           private String SubTime;
            private String LoginAccount;
            private String Name;
            private String DepartmentName;
            private String UserId;
            private String Id;
            private String DepartmentId;
            private String HeaderIcon;
            /**
             * Unlike the other fields it has no capitalized name and defaults to false. Its getter
             * follows the boolean isX naming, so it is isVisb, not getVisb.
             */
            private boolean visb;

            public boolean isVisb() {
                return visb;
            }

            public void setVisb(boolean visb) {
                this.visb = visb;
            }


            public String getSubTime() {
                return SubTime;
            }

            public void setSubTime(String SubTime) {
                this.SubTime = SubTime;
            }

            public String getLoginAccount() {
                return LoginAccount;
            }

            public void setLoginAccount(String LoginAccount) {
                this.LoginAccount = LoginAccount;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getDepartmentId() {
                return DepartmentId;
            }

            public void setDepartmentId(String DepartmentId) {
                this.DepartmentId = DepartmentId;
            }

            public String getHeaderIcon() {
                return HeaderIcon;
            }

            public void setHeaderIcon(String HeaderIcon) {
                this.HeaderIcon = HeaderIcon;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }


        }
    }
}
