/*
 * Models a reply holding two area trees. Content is a list of ContentBean nodes with code, name
 * and level; NContent is a list of NContentBean nodes keyed by cascade code, name, level and
 * parent code. Each node type nests its own kind through SubData and carries two client-side
 * flags, one for selection and one marking that its children were already fetched. Only getters
 * and setters are present; nothing here builds or walks the tree.
 */
package com.jh.employeefiles.tasks.res;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAreaQueryRes {

    private String Message;
    /**
     * This is a primitive, so it reads false when IsSuccess is absent.
     */
    private boolean IsSuccess;
    private String Code;
    /**
     * Data and Detail are typed Object, so their runtime type depends on the deserializer.
     */
    private Object Data;
    private Object Detail;
    private List<ContentBean> Content;
    /**
     * Bound to the NContent key by annotation; the Java field and its getnContent and setnContent
     * accessors use a lowercase n.
     */
    @SerializedName("NContent")
    private List<NContentBean> nContent;

    public List<NContentBean> getnContent() {
        return nContent;
    }

    public void setnContent(List<NContentBean> nContent) {
        this.nContent = nContent;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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
     * ContentBean nests further ContentBean nodes through SubData; Level is a String here, while
     * NContentBean keeps its level as an int.
     */
    public static class ContentBean {
        /**
         * 是否已经获取过子数据
         */
        private boolean isAlreadyGetData;
        /**
         * 是否选中
         */
        private boolean IsSelect;
        /**
         * 区域子节点
         */
        private List<ContentBean> SubData;

        private String Code;
        private String Name;
        private String Level;

        public boolean isAlreadyGetData() {
            return isAlreadyGetData;
        }

        public void setAlreadyGetData(boolean alreadyGetData) {
            isAlreadyGetData = alreadyGetData;
        }

        /**
         * Reads the IsSelect field even though the accessor is named isIsSelected; both boolean
         * flags start false.
         */
        public boolean isIsSelected() {
            return IsSelect;
        }

        public void setIsSelected(boolean IsSelected) {
            this.IsSelect = IsSelected;
        }

        /**
         * Returns null until set, not an empty list, so check before iterating.
         */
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

    public static class NContentBean {

        @SerializedName("AppId")
        private String appId;
        /**
         * This is a primitive int, so a missing CascadeLevel reads as 0.
         */
        @SerializedName("CascadeLevel")
        private int cascadeLevel;
        @SerializedName("CascadeCode")
        private String cascadeCode;
        @SerializedName("CascadeName")
        private String cascadeName;
        /**
         * 上级级联编码
         */
        @SerializedName("ParentCascadeCode")
        private String parentCascadeCode;
        private boolean IsSelect;
        private boolean isAlreadyGetData;
        /**
         * 区域子节点
         */
        private List<NContentBean> SubData;

        public List<NContentBean> getSubData() {
            return SubData;
        }

        /**
         * Stores the given list reference without copying; null is accepted, and getSubData then
         * returns null.
         */
        public void setSubData(List<NContentBean> subData) {
            SubData = subData;
        }

        public boolean isAlreadyGetData() {
            return isAlreadyGetData;
        }

        public void setAlreadyGetData(boolean alreadyGetData) {
            isAlreadyGetData = alreadyGetData;
        }

        public boolean isIsSelected() {
            return IsSelect;
        }

        public void setIsSelected(boolean IsSelected) {
            this.IsSelect = IsSelected;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getCascadeLevel() {
            return cascadeLevel;
        }

        public void setCascadeLevel(int cascadeLevel) {
            this.cascadeLevel = cascadeLevel;
        }

        public String getCascadeCode() {
            return cascadeCode;
        }

        public void setCascadeCode(String cascadeCode) {
            this.cascadeCode = cascadeCode;
        }

        public String getCascadeName() {
            return cascadeName;
        }

        public void setCascadeName(String cascadeName) {
            this.cascadeName = cascadeName;
        }

        public String getParentCascadeCode() {
            return parentCascadeCode;
        }

        public void setParentCascadeCode(String parentCascadeCode) {
            this.parentCascadeCode = parentCascadeCode;
        }
    }
}
