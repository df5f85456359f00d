/*
 * Models a tree of filter settings. The reply holds one ContentBean, which lists one
 * ColumnItemsBeanX per template; each of those lists ColumnItemsBean columns, and each column
 * lists DataFieldItemBean choices that can nest further through SubData. Apart from the public
 * chooseName field, every value goes through getters and setters that only read or write, so a
 * change made through one reference to a list or item is seen by every holder of that reference.
 * Any level can be null when unset, so a walk down the tree needs a null check at each step.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The filter columns of the map templates, with their items.
 */
public class ResMapFilterData {
    private boolean IsSuccess;
    private String Message;
    /**
     * A single object rather than a list, and it is null when no content was set.
     */
    private ContentBean Content;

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

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        this.Content = content;
    }

    public static class ContentBean {
        /**
         * Independent of the UserType inside each ColumnItemsBeanX, and nothing here keeps the two
         * in step.
         */
        private int UserType;
        private List<ColumnItemsBeanX> ColumnItems;

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            this.UserType = userType;
        }

        public List<ColumnItemsBeanX> getColumnItems() {
            return ColumnItems;
        }

        public void setColumnItems(List<ColumnItemsBeanX> columnItems) {
            this.ColumnItems = columnItems;
        }
    }

    /**
     * The filter of one map template.
     */
    public static class ColumnItemsBeanX {
        /**
         * Tells this template's filter apart from the others in the list, but the class does not
         * reject two entries with the same id.
         */
        private String TempId;
        private int UserType;
        private List<ColumnItemsBean> ColumnItems;

        public String getTempId() {
            return TempId;
        }

        public void setTempId(String tempId) {
            this.TempId = tempId;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            this.UserType = userType;
        }

        public List<ColumnItemsBean> getColumnItems() {
            return ColumnItems;
        }

        public void setColumnItems(List<ColumnItemsBean> columnItems) {
            this.ColumnItems = columnItems;
        }
    }

    /**
     * One filter column; chooseName is the text shown for its current choice.
     */
    public static class ColumnItemsBean {
        private String Column_Name;
        private String Data_FieldName;
        /**
         * An int code that reads 0 when unset, and this class does not check or name its values.
         */
        private int Column_SourceType;
        private String Column_DataType;
        private List<DataFieldItemBean> Data_FieldItem;
        /**
         * A second list of the same item type as Data_FieldItem. The setters store references, so
         * if both lists hold the same DataFieldItemBean objects, a setIsSelected call made through
         * one list shows in the other.
         */
        private List<DataFieldItemBean> Data_FieldItemInit;
        /**
         * Public and without an accessor pair, unlike every other field here, so it starts null
         * and changes only by direct assignment.
         */
        public String chooseName;

        public String getColumn_Name() {
            return Column_Name;
        }

        public void setColumn_Name(String column_Name) {
            this.Column_Name = column_Name;
        }

        public String getData_FieldName() {
            return Data_FieldName;
        }

        public void setData_FieldName(String data_FieldName) {
            this.Data_FieldName = data_FieldName;
        }

        public int getColumn_SourceType() {
            return Column_SourceType;
        }

        public void setColumn_SourceType(int column_SourceType) {
            this.Column_SourceType = column_SourceType;
        }

        public String getColumn_DataType() {
            return Column_DataType;
        }

        public void setColumn_DataType(String column_DataType) {
            this.Column_DataType = column_DataType;
        }

        public List<DataFieldItemBean> getData_FieldItem() {
            return Data_FieldItem;
        }

        public void setData_FieldItem(List<DataFieldItemBean> data_FieldItem) {
            this.Data_FieldItem = data_FieldItem;
        }

        public List<DataFieldItemBean> getData_FieldItemInit() {
            return Data_FieldItemInit;
        }

        public void setData_FieldItemInit(List<DataFieldItemBean> data_FieldItemInit) {
            this.Data_FieldItemInit = data_FieldItemInit;
        }
    }

    /**
     * One choice in a column. SubData holds child choices of the same type, so the choices form a
     * tree of any depth that ends where SubData is null or empty.
     */
    public static class DataFieldItemBean {
        private String Key;
        private String Value;
        /**
         * IsSelected and AreaManage are plain booleans that are false until set. Each item keeps
         * its own flags, so selecting a child does not change its parent.
         */
        private boolean IsSelected;
        private boolean AreaManage;
        /**
         * Stored as given, and nothing here derives it from the item's depth in SubData, so it can
         * disagree with the actual nesting.
         */
        private int Level;
        private List<DataFieldItemBean> SubData;

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            this.Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            this.Value = value;
        }

        public boolean isIsSelected() {
            return IsSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.IsSelected = isSelected;
        }

        public boolean isAreaManage() {
            return AreaManage;
        }

        public void setAreaManage(boolean areaManage) {
            this.AreaManage = areaManage;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int level) {
            this.Level = level;
        }

        public List<DataFieldItemBean> getSubData() {
            return SubData;
        }

        public void setSubData(List<DataFieldItemBean> subData) {
            this.SubData = subData;
        }
    }
}
