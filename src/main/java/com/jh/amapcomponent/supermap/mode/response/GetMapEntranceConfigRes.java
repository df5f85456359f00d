/*
 * Holds the map entrance configuration as two groups of the same shape: a code string with a list
 * of code and event URL pairs, and a middle-right string with its own pair list. Every accessor
 * only reads or writes its field, so a list passed to a setter is stored by reference, not copied.
 * Unset fields stay null, and the flag stays false.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The map's entrance buttons: the right-hand codes (comma separated) and their attributes.
 */
public class GetMapEntranceConfigRes {
    private boolean IsSuccess;
    /**
     * Content and ContentAttrList are separate fields, and nothing in this class keeps the codes
     * in the string in step with the Code values in the list.
     */
    private String Content;
    private List<ContentAttrList> ContentAttrList;
    private String MiddleRightContent;
    private List<MiddleRightContentAttrList> MiddleRightContentAttrList;

    /**
     * The getter is isIsSuccess because the field is IsSuccess, so JavaBeans tools that derive
     * property names from getters see a property named isSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public List<ContentAttrList> getContentAttrList() {
        return ContentAttrList;
    }

    public void setContentAttrList(List<ContentAttrList> contentAttrList) {
        this.ContentAttrList = contentAttrList;
    }

    public String getMiddleRightContent() {
        return MiddleRightContent;
    }

    public void setMiddleRightContent(String middleRightContent) {
        this.MiddleRightContent = middleRightContent;
    }

    public List<MiddleRightContentAttrList> getMiddleRightContentAttrList() {
        return MiddleRightContentAttrList;
    }

    public void setMiddleRightContentAttrList(List<MiddleRightContentAttrList> middleRightContentAttrList) {
        this.MiddleRightContentAttrList = middleRightContentAttrList;
    }

    /**
     * Pairs a code with an event URL. Its members match those of MiddleRightContentAttrList, yet
     * the two are distinct types, so a list of one cannot be stored in the other's field.
     */
    public static class ContentAttrList {
        private String Code;
        private String EventUrl;

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            this.Code = code;
        }

        public String getEventUrl() {
            return EventUrl;
        }

        public void setEventUrl(String eventUrl) {
            this.EventUrl = eventUrl;
        }
    }

    public static class MiddleRightContentAttrList {
        private String Code;
        private String EventUrl;

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            this.Code = code;
        }

        public String getEventUrl() {
            return EventUrl;
        }

        public void setEventUrl(String eventUrl) {
            this.EventUrl = eventUrl;
        }
    }
}
