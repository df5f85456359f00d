/*
 * Holds the question sent to the image model about one photo: the text, the exam item, the user,
 * the image address and the store. Each field is set through its own setter, with no check or
 * default, and no getter reads the values back.
 */
package com.jh.jhwebview.imgselect.dto;

/**
 * Asks the risk rules' image model about a photo.
 */
public class AliYtqwDTO {
    /**
     * The field names start with capitals and are kept that way; each setter's parameter is the
     * lower-case form.
     */
    private String Content;
    private String ExamItem;
    private String UserId;
    private String UserAccount;
    private String ImageUrl;
    private String StoreId;
    private String StoreName;

    public void setContent(String content) {
        Content = content;
    }

    public void setExamItem(String examItem) {
        ExamItem = examItem;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }
}
