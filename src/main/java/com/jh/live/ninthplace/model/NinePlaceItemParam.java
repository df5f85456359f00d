/*
 * Request parameters for a store item: a store id, plus an optional type or form id, and user, app
 * and org ids. Constructors that take a store id read those three ids from global context once, at
 * construction time.
 */
package com.jh.live.ninthplace.model;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.utils.AppCommonParamUtils;

public class NinePlaceItemParam {

    private String StoreId;
    private String AppId;
    private String OrgId;

    private String Type;
    private String formId;
    private String UserId;

    public NinePlaceItemParam() {
    }

    public NinePlaceItemParam(String storeDetailId) {
        this.StoreId = storeDetailId;
        // The ids are captured here, so later changes in context do not reach this object.
        UserId = getUserId();
        AppId = getAppId();
        OrgId = getOrgId();
    }

    public NinePlaceItemParam(String storeDetailId, String type, String appType) {
        this.StoreId = storeDetailId;
        Type = type;
        UserId = getUserId();
        AppId = getAppId();
        OrgId = getOrgId();
    }

    public NinePlaceItemParam(String storeId, String formId) {
        this.StoreId = storeId;
        this.formId = formId;
        UserId = getUserId();
        AppId = getAppId();
        OrgId = getOrgId();
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Static getter that reads the current context on every call, not the stored field. After
     * setUserId, the stored UserId and getUserId() can differ.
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
}
