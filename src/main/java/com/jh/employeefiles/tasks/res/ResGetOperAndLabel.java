/*
 * Models a reply with two lists of label nodes, MainLabelList and OpertypeList, both using
 * MainLabelListBean, inside the usual envelope. Each node carries an id, name, parent id, level
 * and a check flag, and can hold child nodes of the same type, so a list can form a tree. Child
 * nodes are added one at a time through addChildLabel, which appends to the node's own list.
 */
package com.jh.employeefiles.tasks.res;

import java.util.ArrayList;
import java.util.List;

public class ResGetOperAndLabel {

    /**
     * Data is null when the reply omits it, and the two lists inside are also null when absent.
     */
    private DataBean Data;
    private Object Content;
    private String Message;
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    private Integer TotalCount;

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer TotalCount) {
        this.TotalCount = TotalCount;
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
         * OpertypeList entries use the same MainLabelListBean type, so they carry the same fields
         * and child list.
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
             * This is a primitive, so a new node starts unchecked (false) and isCheck never
             * returns null.
             */
            private boolean isCheck;
            /**
             * Starts as an empty ArrayList so addChildLabel can append without a null check;
             * setChildLabels(null) would make the next addChildLabel throw NullPointerException.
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
             * Returns the live list, not a copy, so callers that add or remove through it change
             * this node.
             */
            public List<MainLabelListBean> getChildLabels() {
                return childLabels;
            }

            /**
             * Keeps the passed list itself, so later addChildLabel calls append to the caller's
             * list too.
             */
            public void setChildLabels(List<MainLabelListBean> childLabels) {
                this.childLabels = childLabels;
            }

            /**
             * Appends in call order with no duplicate or parent-id check, so adding the same node
             * twice lists it twice.
             */
            public void addChildLabel(MainLabelListBean Labels) {
                childLabels.add(Labels);
            }
        }
    }
}
