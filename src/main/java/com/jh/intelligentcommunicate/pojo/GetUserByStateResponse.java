/*
 * Holds the result of a user-by-state query as plain mutable beans: an envelope with a count,
 * success flag, message and codes wraps a list of user entries. Each entry has an id, name,
 * mobile, a selection flag and a nested detail that holds one catalogue record plus a group list.
 * Values move only through the getters and setters, with no validation, copying or derived state.
 * Every field starts null except isSelect, which starts true. All classes implement Serializable
 * without a declared serialVersionUID, so the computed one shifts whenever fields change.
 */
package com.jh.intelligentcommunicate.pojo;

import java.io.Serializable;
import java.util.List;

public class GetUserByStateResponse implements Serializable {

    private Integer TotalCount;
    /**
     * Content, StatusCode and ResultCode are typed Object, so any value put in them must be
     * Serializable, or writing the envelope throws NotSerializableException.
     */
    private Object Content;
    private String Message;
    /**
     * This is a boxed Boolean that starts null; isIsSuccess returns that null, and unboxing it in
     * a condition throws NullPointerException.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    /**
     * Data is null until setData is called, and the list and its elements must be serializable for
     * the envelope to serialize.
     */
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

    /**
     * Returns the stored list reference itself, so edits made through it are shared with the
     * envelope.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Unlike the user entry in GetGroupOrCommunityResponse, this one has no ManageId or boxed
     * IsSelect field, only the primitive flag below.
     */
    public static class DataBean implements Serializable{

        /**
         * This flag starts true, so isSelect() returns true until setSelect(false) is called; no
         * other field reads or changes it.
         */
        private boolean isSelect=true;

        /**
         * isSelect and setSelect form the JavaBeans boolean property select, whose name differs
         * from the field name.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * UserId, UserName and UserMobile are repeated inside UserCatalogueBean, and nothing here
         * keeps the two copies equal.
         */
        private String UserId;
        private String UserName;
        private String UserMobile;
        /**
         * The detail is null until it is set; check both it and its catalogue before reading
         * deeper.
         */
        private UserDetailBean UserDetail;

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

        public String getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(String UserMobile) {
            this.UserMobile = UserMobile;
        }

        public UserDetailBean getUserDetail() {
            return UserDetail;
        }

        public void setUserDetail(UserDetailBean UserDetail) {
            this.UserDetail = UserDetail;
        }

        /**
         * Pairs one catalogue record with a list of group id and name pairs, both held by
         * reference and null until set.
         */
        public static class UserDetailBean implements Serializable{

            private UserCatalogueBean UserCatalogue;
            /**
             * The group list is stored and returned without copying, so changes made through
             * either reference are shared.
             */
            private List<GroupListBean> GroupList;

            public UserCatalogueBean getUserCatalogue() {
                return UserCatalogue;
            }

            public void setUserCatalogue(UserCatalogueBean UserCatalogue) {
                this.UserCatalogue = UserCatalogue;
            }

            public List<GroupListBean> getGroupList() {
                return GroupList;
            }

            public void setGroupList(List<GroupListBean> GroupList) {
                this.GroupList = GroupList;
            }

            /**
             * A flat record of id and name strings on four levels (XiaoQu, LouDong, DanYuan,
             * MenPai). It has no toString override, so printing it gives Object's default
             * class-and-hash text.
             */
            public static class UserCatalogueBean implements Serializable{

                private String Id;
                private String UserId;
                private String UserName;
                private String UserMobile;
                private String XiaoQuId;
                private String XiaoQuName;
                private String LouDongId;
                private String LouDongName;
                private String DanYuanId;
                private String DanYuanName;
                private String MenPaiId;
                private String MenPaiName;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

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

                public String getUserMobile() {
                    return UserMobile;
                }

                public void setUserMobile(String UserMobile) {
                    this.UserMobile = UserMobile;
                }

                public String getXiaoQuId() {
                    return XiaoQuId;
                }

                public void setXiaoQuId(String XiaoQuId) {
                    this.XiaoQuId = XiaoQuId;
                }

                public String getXiaoQuName() {
                    return XiaoQuName;
                }

                public void setXiaoQuName(String XiaoQuName) {
                    this.XiaoQuName = XiaoQuName;
                }

                public String getLouDongId() {
                    return LouDongId;
                }

                public void setLouDongId(String LouDongId) {
                    this.LouDongId = LouDongId;
                }

                public String getLouDongName() {
                    return LouDongName;
                }

                public void setLouDongName(String LouDongName) {
                    this.LouDongName = LouDongName;
                }

                public String getDanYuanId() {
                    return DanYuanId;
                }

                public void setDanYuanId(String DanYuanId) {
                    this.DanYuanId = DanYuanId;
                }

                public String getDanYuanName() {
                    return DanYuanName;
                }

                public void setDanYuanName(String DanYuanName) {
                    this.DanYuanName = DanYuanName;
                }

                public String getMenPaiId() {
                    return MenPaiId;
                }

                public void setMenPaiId(String MenPaiId) {
                    this.MenPaiId = MenPaiId;
                }

                public String getMenPaiName() {
                    return MenPaiName;
                }

                public void setMenPaiName(String MenPaiName) {
                    this.MenPaiName = MenPaiName;
                }
            }

            /**
             * Holds the id and name of one group as plain strings, with no checks on either.
             */
            public static class GroupListBean implements Serializable{

                private String GroupId;
                private String GroupName;

                public String getGroupId() {
                    return GroupId;
                }

                public void setGroupId(String GroupId) {
                    this.GroupId = GroupId;
                }

                public String getGroupName() {
                    return GroupName;
                }

                public void setGroupName(String GroupName) {
                    this.GroupName = GroupName;
                }
            }
        }
    }
}
