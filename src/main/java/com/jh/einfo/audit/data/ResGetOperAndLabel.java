/*
 * Models a reply that carries two lists of label entries, a main label list and an operate type
 * list, next to the usual reply fields: message, success flag, codes and total count. Both lists
 * use one nested entry type. That type holds an id, a name, a parent id and a level, and it can
 * also hold child entries, so entries can be arranged into a tree through addChildLabel. Each
 * entry also carries a check flag, kept next to its data fields.
 */
package com.jh.einfo.audit.data;

import java.util.ArrayList;
import java.util.List;

public class ResGetOperAndLabel {

    private DataBean Data;
    /**
     * Content, StatusCode and ResultCode are typed as Object, so whatever value is stored is
     * returned with no conversion or type check.
     */
    private Object Content;
    private String Message;
    /**
     * Boxed Boolean: it stays null until it is set.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;

    /**
     * Boxed Integer, so it is null rather than zero when the reply has no count.
     */
    private Integer TotalCount;

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer totalCount) {
        TotalCount = totalCount;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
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
     * Returns the wrapper as stored, so the result is null when the flag was never set. A caller
     * that tests it directly in an if statement unboxes it and gets a NullPointerException in that
     * case.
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


    public static class DataBean {
        private List<MainLabelListBean> MainLabelList;
        /**
         * Uses the same entry type as MainLabelList, so operate types also have ParentId, Level,
         * the check flag and a child list.
         */
        private List<MainLabelListBean> OpertypeList;

        public List<MainLabelListBean> getMainLabelList() {
            return MainLabelList;
        }

        public void setMainLabelList(List<MainLabelListBean> MainLabelList) {
            this.MainLabelList = MainLabelList;
        }

        public List<MainLabelListBean> getOpertypeList() {
            return OpertypeList;
        }

        public void setOpertypeList(List<MainLabelListBean> OpertypeList) {
            this.OpertypeList = OpertypeList;
        }

        public static class MainLabelListBean {

            private String Id;
            private String Name;
            private String ParentId;
            private Integer Level;
            /**
             * A plain boolean, so every new entry starts unchecked (false).
             */
            private boolean isCheck;
            /**
             * Starts as an empty ArrayList, so addChildLabel works on a fresh entry with no setup.
             * setChildLabels replaces the list, and passing null there makes a later addChildLabel
             * throw NullPointerException.
             */
            private List<MainLabelListBean> childLabels = new ArrayList<>();


            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public Integer getLevel() {
                return Level;
            }

            public void setLevel(Integer Level) {
                this.Level = Level;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * Returns the live list rather than a copy, so a caller that adds or removes items
             * changes this entry's children.
             */
            public List<MainLabelListBean> getChildLabels() {
                return childLabels;
            }

            public void setChildLabels(List<MainLabelListBean> childLabels) {
                this.childLabels = childLabels;
            }

            /**
             * Appends with no duplicate check, so adding the same entry twice lists it twice.
             */
            public void addChildLabel(MainLabelListBean bean) {
                childLabels.add(bean);
            }
        }

    }
}
