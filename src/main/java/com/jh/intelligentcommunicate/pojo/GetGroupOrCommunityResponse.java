/*
 * Holds a paged result as plain mutable beans: an envelope with a total count, success flag,
 * message and codes wraps a list of user entries. Each entry carries a manage id, two selection
 * flags, contact fields and a nested detail that pairs one catalogue record with a list of groups.
 * Data moves only through the getters and setters, and nothing is validated, copied or derived.
 * Every field starts null except the choose flag, which starts true. All classes implement
 * Serializable without a declared serialVersionUID, so the runtime computes one from the class
 * shape and any field change alters it.
 */
package com.jh.intelligentcommunicate.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing the envelope also serializes the Data list, so the list implementation and each
 * element in it must be serializable too.
 */
public class GetGroupOrCommunityResponse implements Serializable {

    private Integer TotalCount;
    /**
     * Content, StatusCode and ResultCode are typed Object, so any value put in them must itself be
     * Serializable, or writing the envelope throws NotSerializableException.
     */
    private Object Content;
    private String Message;
    /**
     * This is a boxed Boolean, so it stays null until it is set; unboxing that null in an if or !
     * expression throws NullPointerException.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    /**
     * Data is null until setData is called, so callers must null-check it before iterating.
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

    /**
     * Under JavaBeans introspection an is-prefixed getter counts only for a primitive boolean, so
     * this boxed getter is not treated as the read side of the property that setIsSuccess writes.
     */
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
     * Returns the stored list reference itself, so edits made through it change the envelope's
     * data as well.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable{

        /**
         * This is a primitive flag that starts true, so isChoose() returns true until
         * setChoose(false) is called; it is independent of IsSelect and every other field.
         */
        private boolean isChoose=true;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        private String ManageId;
        /**
         * IsSelect is boxed and separate from isChoose: it starts null, so isIsSelect() returns
         * null until setIsSelect is called.
         */
        private Boolean IsSelect;
        /**
         * The detail may be null; check both it and its catalogue before calling
         * getUserDetail().getUserCatalogue().
         */
        private UserDetailBean UserDetail;
        /**
         * UserId, UserName and UserMobile also appear in UserCatalogueBean, and nothing here keeps
         * the two copies equal.
         */
        private String UserId;
        private String UserName;
        private String UserMobile;

        public String getManageId() {
            return ManageId;
        }

        public void setManageId(String ManageId) {
            this.ManageId = ManageId;
        }

        public Boolean isIsSelect() {
            return IsSelect;
        }

        public void setIsSelect(Boolean IsSelect) {
            this.IsSelect = IsSelect;
        }

        public UserDetailBean getUserDetail() {
            return UserDetail;
        }

        public void setUserDetail(UserDetailBean UserDetail) {
            this.UserDetail = UserDetail;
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

        /**
         * Pairs one catalogue record with a list of group id and name pairs; both references are
         * null until they are set.
         */
        public static class UserDetailBean implements Serializable{

            private UserCatalogueBean UserCatalogue;
            /**
             * The list is stored and returned as given, not copied, so changes made through either
             * reference are shared.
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
             * A flat record of ids and names on four levels (XiaoQu, LouDong, DanYuan, MenPai),
             * each held as an id string plus a name string, with no link enforced between an id
             * and its name.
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

                @Override
                public String toString() {
                    // Lists every field in declaration order, each one quoted. A null field prints
                    // as the word null inside quotes, so Id null and UserId u1 give
                    // UserCatalogueBean{Id='null', UserId='u1', ...}.
                    return "UserCatalogueBean{" +
                            "Id='" + Id + '\'' +
                            ", UserId='" + UserId + '\'' +
                            ", UserName='" + UserName + '\'' +
                            ", UserMobile='" + UserMobile + '\'' +
                            ", XiaoQuId='" + XiaoQuId + '\'' +
                            ", XiaoQuName='" + XiaoQuName + '\'' +
                            ", LouDongId='" + LouDongId + '\'' +
                            ", LouDongName='" + LouDongName + '\'' +
                            ", DanYuanId='" + DanYuanId + '\'' +
                            ", DanYuanName='" + DanYuanName + '\'' +
                            ", MenPaiId='" + MenPaiId + '\'' +
                            ", MenPaiName='" + MenPaiName + '\'' +
                            '}';
                }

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
