/*
 * Holds a paged list of groups as plain mutable beans: an envelope with a count, success flag,
 * message and codes wraps group entries, each with an id, a name, an int choose value and a list
 * of member users. Values move only through the getters and setters, and nothing is checked,
 * copied or derived. Every field starts null except choose, which starts at 0, and all classes
 * implement Serializable with a computed serialVersionUID.
 */
package com.jh.intelligentcommunicate.pojo;

import java.io.Serializable;
import java.util.List;

public class UserGroupResponse implements Serializable {

    private Integer TotalCount;
    /**
     * Content, StatusCode and ResultCode are typed Object, so any value put in them must be
     * Serializable, or serializing the envelope throws NotSerializableException.
     */
    private Object Content;
    private String Message;
    /**
     * This is a boxed Boolean that starts null; unboxing a null from isIsSuccess in a condition
     * throws NullPointerException.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    private List<DataBean> Data;

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer TotalCount) {
        this.TotalCount = TotalCount;
    }

    public Object getContent() {
        return Content;
    }

    public void setContent(Object Content) {
        this.Content = Content;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object StatusCode) {
        this.StatusCode = StatusCode;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object ResultCode) {
        this.ResultCode = ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean  implements Serializable{


        /**
         * choose is an int marker that starts at 0. Nothing in this class limits its range or ties
         * it to Id, GroupingName or UserList.
         */
        private int choose=0;

        public int getChoose() {
            return choose;
        }

        public void setChoose(int choose) {
            this.choose = choose;
        }

        private String Id;
        private String GroupingName;
        /**
         * UserList is null until it is set and is stored by reference, so changes made through the
         * returned list show up in the entry.
         */
        private List<UserListBean> UserList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getGroupingName() {
            return GroupingName;
        }

        public void setGroupingName(String GroupingName) {
            this.GroupingName = GroupingName;
        }

        public List<UserListBean> getUserList() {
            return UserList;
        }

        public void setUserList(List<UserListBean> UserList) {
            this.UserList = UserList;
        }

        public static class UserListBean implements Serializable{

            private String UserId;
            private String UserName;
            /**
             * UserMobile is typed Object, unlike the String mobiles in the other response types,
             * so callers must check its runtime type before casting, and it must be serializable
             * for the entry to serialize.
             */
            private Object UserMobile;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public Object getUserMobile() {
                return UserMobile;
            }

            public void setUserMobile(Object UserMobile) {
                this.UserMobile = UserMobile;
            }
        }
    }
}
