/*
 * Wraps a reply made of an int code, a msg string and a DataBean payload. The payload holds three
 * counts and a list of UserListBean entries. Both nested classes are static, so a DataBean or
 * UserListBean can be built alone and then attached through setData and setUserList. Every
 * accessor only stores or returns a field, so nothing here checks the code, fills in defaults or
 * keeps the counts in step with the list.
 */
package com.jh.wmenucompoent.resp;

import java.io.Serializable;
import java.util.List;

public class LogRelationRspon {

    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from a code of 0 here.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check it before reading the counts or the user
     * list.
     */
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
         * total, noReadCount and attentionCount are set independently and none is computed from
         * userList, so total can differ from userList.size() unless the caller keeps them equal.
         */
        private int total;
        private int noReadCount;
        private int attentionCount;
        private List<UserListBean> userList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * through getUserList.
         */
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
         * The only class in this file that implements Serializable, and all its fields are Strings
         * or a boolean, so standard Java serialization can write an entry.
         */
        public static class UserListBean implements Serializable {
            private String LoginAccount;
            private String DepartmentId;
            private String UserId;
            private String DepartmentName;
            private String Id;
            private String HeaderIcon;
            private String Name;

            public String getSubTime() {
                return SubTime;
            }

            public void setSubTime(String subTime) {
                SubTime = subTime;
            }

            /**
             * Declared after its accessors, which Java allows because fields are resolved by name
             * regardless of their order in the class.
             */
            private String SubTime;

            public String getLoginAccount() {
                return LoginAccount;
            }

            public void setLoginAccount(String loginAccount) {
                LoginAccount = loginAccount;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String departmentName) {
                DepartmentName = departmentName;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getDepartmentId() {
                return DepartmentId;
            }

            public void setDepartmentId(String departmentId) {
                DepartmentId = departmentId;
            }

            public String getHeaderIcon() {
                return HeaderIcon;
            }

            public void setHeaderIcon(String headerIcon) {
                HeaderIcon = headerIcon;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public boolean isVisb() {
                return visb;
            }

            public void setVisb(boolean visb) {
                this.visb = visb;
            }

            /**
             * Defaults to false and is the only field of an entry that is not a String.
             */
            private boolean visb;
        }
    }
}
