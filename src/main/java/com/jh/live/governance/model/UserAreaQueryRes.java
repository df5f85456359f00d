/*
 * Result of querying the user's associated areas: a message, a success flag, a code, two untyped
 * payloads and a list of area nodes. Each ContentBean node can hold its own list of child nodes,
 * forming an area tree. Two flags on each node track selection and whether its children have
 * already been fetched.
 */
package com.jh.live.governance.model;

import java.util.List;

/**
 * Desc 查询用户关联区域 返回列表
 *
 */
public class UserAreaQueryRes {
    private String Message;
    /**
     * The accessor is named isIsSuccess and the setter setIsSuccess. Tools that derive property
     * names from accessors see a property called isSuccess rather than success.
     */
    private boolean IsSuccess;
    private String Code;
    /**
     * Data and Detail are typed as Object. Callers must cast them, and their runtime type depends
     * on how the response was built.
     */
    private Object Data;
    private Object Detail;
    /**
     * Null until set. An absent list must be told apart from an empty one before iterating.
     */
    private List<ContentBean> Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public Object getDetail() {
        return Detail;
    }

    public void setDetail(Object Detail) {
        this.Detail = Detail;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested node, so it can be created without an outer instance. The same type is used at
     * every depth of the tree.
     */
    public static class ContentBean {
        private String Code;
        private String Name;
        private String Level;
        private boolean IsSelect;
        /**
         * Child nodes of the same type. This is null for a node whose children were never loaded
         * or set.
         */
        private List<ContentBean> SubData;

        /**
         * Client-side flag with no counterpart in Code, Name or Level. It starts false; after a
         * node's children are fetched, setting it to true lets code skip a repeat fetch.
         */
        private boolean isAlreadyGetData;//是否已经获取过数据

        public boolean isAlreadyGetData() {
            return isAlreadyGetData;
        }

        public void setAlreadyGetData(boolean alreadyGetData) {
            isAlreadyGetData = alreadyGetData;
        }

        /**
         * The accessor and setter say IsSelected while the field is IsSelect. A serializer that
         * reads fields uses the key IsSelect, and one that reads accessors uses a different name.
         */
        public boolean isIsSelected() {
            return IsSelect;
        }

        public void setIsSelected(boolean IsSelected) {
            this.IsSelect = IsSelected;
        }

        public List<ContentBean> getSubData() {
            return SubData;
        }

        public void setSubData(List<ContentBean> SubData) {
            this.SubData = SubData;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String Level) {
            this.Level = Level;
        }
    }
}
