/*
 * Holds one decoded store-lookup reply: a success flag, a code, a message and a list of stores,
 * each carrying an id, name, address, logo and type as strings. The class only stores what it is
 * given. No setter checks or converts a value, so every field stays null (or false for the flag)
 * until something sets it.
 */
package com.jh.live.governance.net;

import java.util.List;

/**
 * Stores found by name.
 */
public class ResGetStore {
    /**
     * The flag, message and list are set separately, so a reply can carry a message alongside a
     * null or empty list.
     */
    private String Message;
    private boolean IsSuccess;
    private String Code;
    /**
     * Null until set. An empty list and a missing list are two separate cases for a caller that
     * walks it.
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

    /**
     * One matching store. Every value is kept as a string, the id included, so any numeric meaning
     * is left to the reader.
     */
    public static class ContentBean {
        private String StoreId;
        private String StoreName;
        private String StoreAddress;
        private String StoreLogo;
        private String StoreType;

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String storeId) {
            StoreId = storeId;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            StoreName = storeName;
        }

        public String getStoreAddress() {
            return StoreAddress;
        }

        public void setStoreAddress(String storeAddress) {
            StoreAddress = storeAddress;
        }

        public String getStoreLogo() {
            return StoreLogo;
        }

        public void setStoreLogo(String storeLogo) {
            StoreLogo = storeLogo;
        }

        public String getStoreType() {
            return StoreType;
        }

        public void setStoreType(String storeType) {
            StoreType = storeType;
        }
    }
}
