/*
 * Response listing a store's published problems: a success flag, a message, a code and entries
 * with id, picture, title and creation time.
 * IFindFaultProblemPublictyView.onProblemPublictySuccess receives the entry list.
 */
package com.jh.live.governance.net;

import java.util.List;

/**
 * A store's published problems.
 */
public class FindFaultProblemPublicityEntity {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    /**
     * Content starts null and stays null unless set, so an empty answer and a missing list are
     * different states.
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

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        private String Id;
        private String Picture;
        private String Title;
        /**
         * CreateTime is kept as the received string. Nothing here parses it, so any ordering or
         * formatting applies to the raw text.
         */
        private String CreateTime;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            Picture = picture;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
