/*
 * Request parameters for a store operation: a store id, an operation type id, an optional IsNew
 * flag, and user, app and org ids read from global context when a non-empty constructor runs.
 */
package com.jh.live.ninthplace.model;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.utils.AppCommonParamUtils;

public class NinePlaceParam {

    private String StoreId;
    private String AppId;
    private String OrgId;

    private String UserId;
    private String OperTypeId;

    private String IsNew;

    public NinePlaceParam() {
    }

    /**
     * Fills the ids from context; IsNew stays null.
     */
    public NinePlaceParam(String storeDetailId, String operTypeId) {
        this.StoreId = storeDetailId;
        UserId = getUserId();
        AppId = getAppId();
        OrgId = getOrgId();
        OperTypeId = operTypeId;
    }

    /**
     * Reads context on each call rather than returning the stored field; the same holds for
     * getAppId and getOrgId.
     */
    public static String getUserId() {
        return ContextDTO.getCurrentUserId();
    }

    public static String getAppId() {
        return AppSystem.getInstance().getAppId();
    }

    public static String getOrgId() {
        return AppCommonParamUtils.getOrgId();
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    /**
     * Same as the two-argument constructor, with isNew placed first. IsNew has no getter or
     * setter, so only this constructor sets it.
     */
    public NinePlaceParam(String isNew, String storeDetailId, String operTypeId) {
        this.IsNew = isNew;
        this.StoreId = storeDetailId;
        UserId = getUserId();
        AppId = getAppId();
        OrgId = getOrgId();
        OperTypeId = operTypeId;
    }

    public String getOperTypeId() {
        return OperTypeId;
    }

    public void setOperTypeId(String operTypeId) {
        OperTypeId = operTypeId;
    }
}
