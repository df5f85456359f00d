/*
 * Response with a page of letters in Data, on top of the success flag and message of
 * IntegralBaseResp. UserLetterListFragment lists each letter by title, store name and creation
 * time, with Status as replied or waiting, and opens the detail by its id.
 */
package com.jh.supervisecom.entity.resp;

import java.util.List;

/**
 * A page of letters; LetterDetailRes holds one.
 */
public class LetterRes extends IntegralBaseResp {
    /**
     * Can be null. UserLetterListFragment treats a null Data like an unsuccessful answer.
     */
    private List<Letter> Data;

    public List<Letter> getData() {
        return Data;
    }

    public static class Letter {
        private String Id;
        private String Title;
        private String Content;
        private String StoreName;
        /**
         * Not shown in the list. It is handed to LetterDetailActivity together with the id and the
         * store name.
         */
        private String Address;
        private String CreateTime;
        /** 0 waiting for a reply, 1 replied. */
        private int Status;
        private String Reply;
        private String ReplyName;
        private String ReplyTime;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getStoreName() {
            return StoreName;
        }

        public String getAddress() {
            return Address;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getStatus() {
            return Status;
        }

        public String getReply() {
            return Reply;
        }

        public String getReplyName() {
            return ReplyName;
        }

        public String getReplyTime() {
            return ReplyTime;
        }
    }
}
