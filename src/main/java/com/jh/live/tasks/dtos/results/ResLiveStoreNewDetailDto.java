/*
 * Holds the response for a store's live detail page: a status code, a success flag and a message
 * at the top level, plus a StoreConfig tree. StoreConfig groups top modules, tabbed sections,
 * bottom items, a navigation title, two flags and a key/value list. Each Sections pairs a list of
 * title entries with a list of row entries. The classes only read and write their fields, with no
 * checks or defaults beyond Java's own, so every list or nested object is null until something
 * assigns it.
 */
package com.jh.live.tasks.dtos.results;

import com.jh.live.tasks.dtos.BaseDto;

import java.util.List;

/**
 * 直播详情页面返回数据的类
 */
public class ResLiveStoreNewDetailDto extends BaseDto {

    /**
     * The capitalised names Code, IsSuccess and Message are the field names themselves. Renaming
     * them changes what any name-based mapping matches.
     */
    private String Code;
    /**
     * This defaults to false, so a response whose flag was never filled reads as a failure.
     */
    private boolean IsSuccess;
    private String Message;
    /**
     * This stays null when the response carries no config, so callers must check it before reading
     * the nested lists.
     */
    private StoreConfig storeConfig;

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getCode() {
        return Code;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * The getter is spelled getIsSuccess rather than isIsSuccess, so bean-style tools see the
     * property as "isSuccess".
     */
    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    public void setStoreConfig(StoreConfig storeConfig) {
        this.storeConfig = storeConfig;
    }

    public StoreConfig getStoreConfig() {
        return storeConfig;
    }


    // 获取的门店信息
    public static class StoreConfig {
        /**
         * The getters return the stored list references, so a caller that edits a returned list
         * changes this object.
         */
        private List<TopModes> topModes;
        private List<Sections> sections;
        /**
         * The field is named bottom, not bottomModes, and its accessors follow that name
         * (getBottom and setBottom).
         */
        private List<BottomModes> bottom;
        private String naviTitle;
        /**
         * For the boolean fields isOrder and isClockin, the accessors drop the "is" prefix in the
         * setters (setOrder, setClockin), so the bean property names are "order" and "clockin".
         */
        private boolean isOrder;
        private boolean isClockin;
        /**
         * keyList has a getter but no setter. It stays null unless something writes the field
         * directly, for example by reflection.
         */
        private List<KeyModel> keyList;

        public List<KeyModel> getKeyList() {
            return keyList;
        }

        public boolean isClockin() {
            return isClockin;
        }

        public void setClockin(boolean clockin) {
            isClockin = clockin;
        }

        public boolean isOrder() {
            return isOrder;
        }

        public void setOrder(boolean order) {
            isOrder = order;
        }

        public void setNaviTitle(String naviTitle) {
            this.naviTitle = naviTitle;
        }

        public String getNaviTitle() {
            return naviTitle;
        }

        public void setTopModes(List<TopModes> list) {
            this.topModes = list;
        }

        public List<TopModes> getTopModes() {
            return topModes;
        }

        public void setSections(List<Sections> list) {
            this.sections = list;
        }

        public List<Sections> getSections() {
            return sections;
        }

        public List<BottomModes> getBottom() {
            return bottom;
        }

        public void setBottom(List<BottomModes> bottom) {
            this.bottom = bottom;
        }
    }

    /**
     * A read-only name/value pair. With no setters or constructor arguments, both fields are null
     * unless written reflectively.
     */
    public static class KeyModel {
        private String keyName;
        private String keyValue;

        public String getKeyName() {
            return keyName;
        }

        public String getKeyValue() {
            return keyValue;
        }
    }

    /**
     * One module in the page's top area: a content type and URL, a module identity, a styling
     * title background and icon, an alias and a payload. The payload is kept as a raw JSON string
     * that consumers must parse themselves.
     */
    public static class TopModes {
        private String contentType;
        private String contentURL;
        private String modleIdentity;
        private String jsonData;
        private String titleBackground;
        private String titleIcon;
        private String alias;

        public void setModleIdentity(String modleIdentity) {
            this.modleIdentity = modleIdentity;
        }

        public String getModleIdentity() {
            return modleIdentity;
        }

        public void setJsonData(String jsonData) {
            this.jsonData = jsonData;
        }

        public String getJsonData() {
            return jsonData;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentURL(String contentURL) {
            this.contentURL = contentURL;
        }

        public String getContentURL() {
            return contentURL;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getTitleBackground() {
            return titleBackground;
        }

        public void setTitleBackground(String titleBackground) {
            this.titleBackground = titleBackground;
        }

        public String getTitleIcon() {
            return titleIcon;
        }

        public void setTitleIcon(String titleIcon) {
            this.titleIcon = titleIcon;
        }
    }

    /**
     * Pairs a tab-title list with a row list. Nothing in this class links a given title to
     * particular rows, so any pairing is up to the code that reads them.
     */
    public static class Sections {
        private List<SectionTitles> sectionTitles;
        private List<SectionRows> sectionRows;

        public void setSectionTitles(List<SectionTitles> list) {
            this.sectionTitles = list;
        }

        public List<SectionTitles> getSectionTitles() {
            return sectionTitles;
        }

        public void setSectionRows(List<SectionRows> list) {
            this.sectionRows = list;
        }

        public List<SectionRows> getSectionRows() {
            return sectionRows;
        }

    }

    public static class SectionTitles {
        private String title;
        /**
         * index is an int, so it reads 0 when absent rather than null.
         */
        private int index;
        /**
         * isShow is exposed through getIsShow and setIsShow. isSelect is exposed through
         * isSelected and setSelected, so its property name is "selected", not "isSelect".
         */
        private boolean isShow;
        private boolean isSelect;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public boolean getIsShow() {
            return isShow;
        }

        public void setSelected(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public boolean isSelected() {
            return isSelect;
        }

    }

    /**
     * Carries the same fields as TopModes plus modleDetailId. The two classes share no supertype,
     * so a field added to one does not appear in the other.
     */
    public static class SectionRows {
        private String contentType;
        private String contentURL;
        private String modleIdentity;
        private String modleDetailId;
        private String jsonData;
        private String titleBackground;
        private String titleIcon;
        private String alias;

        public String getModleDetailId() {
            return modleDetailId;
        }

        public void setModleDetailId(String modleDetailId) {
            this.modleDetailId = modleDetailId;
        }

        public void setModleIdentity(String modleIdentity) {
            this.modleIdentity = modleIdentity;
        }

        public String getModleIdentity() {
            return modleIdentity;
        }

        public void setJsonData(String jsonData) {
            this.jsonData = jsonData;
        }

        public String getJsonData() {
            return jsonData;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentURL(String contentURL) {
            this.contentURL = contentURL;
        }

        public String getContentURL() {
            return contentURL;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getTitleBackground() {
            return titleBackground;
        }

        public void setTitleBackground(String titleBackground) {
            this.titleBackground = titleBackground;
        }

        public String getTitleIcon() {
            return titleIcon;
        }

        public void setTitleIcon(String titleIcon) {
            this.titleIcon = titleIcon;
        }

    }

    /**
     * A code/name pair for the bottom area. Unlike the top-level class, it uses lower-case field
     * names.
     */
    public static class BottomModes {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
