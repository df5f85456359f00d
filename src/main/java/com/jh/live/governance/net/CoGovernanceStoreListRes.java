/*
 * Response of the governance store search: a success flag, a message, a code and a list of stores.
 * Each store carries an id, a name, an address and a logo. The store list is what
 * CoGovernanceStoreListInterface.loadListSuccess receives.
 */
package com.jh.live.governance.net;

import java.util.List;
import java.io.Serializable;

/**
 * Stores for the governance store search.
 */
public class CoGovernanceStoreListRes {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    /**
     * Nothing initializes Content, so until it is set it is null rather than an empty list, and it
     * needs a null check before iterating.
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
     * ContentBean is Serializable while the outer response is not. A single store can therefore be
     * put into an Intent or Bundle as a Serializable extra on its own.
     */
    public static class ContentBean implements Serializable {
        private String StoreId;
        private String StoreName;
        private String StoreAddress;
        private String StoreLogo;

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
    }
}
