/*
 * Read-only holder for the reply to an application submission: a success flag with a message and
 * code, followed by identifying and display details of the created store. It has getters but no
 * setters, so callers can read the reply but not change it.
 */
package com.jh.einfo.bases;

/**
 * 提交入驻信息的结果：创建的门店与其组织
 */
public class ResApplyCommentDto {
    private boolean IsSuccess;
    private String Message;
    private String Code;
    private String StoreId;
    private String OrgId;
    private String Name;
    private String Address;
    private String AreaName;
    private String StoreImg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getCode() {
        return Code;
    }

    public String getStoreId() {
        return StoreId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public String getName() {
        return Name;
    }

    public String getAddress() {
        return Address;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getStoreImg() {
        return StoreImg;
    }
}
