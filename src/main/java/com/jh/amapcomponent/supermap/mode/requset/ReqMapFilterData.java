/*
 * Carries the organisation, app, user, client type, role type and role id, plus a list of map and
 * template id pairs, along with operator and store ids. Every field is private and reached from
 * outside only through its getter and setter.
 */
package com.jh.amapcomponent.supermap.mode.requset;

import java.util.List;

public class ReqMapFilterData {
    /**
     * OrgId : string
     * AppId : string
     * UserId : string
     * ClientType : 0
     * RoleType : 0
     * RoleId : string
     * MapTemplateColumnList : [{"MapId":"string","TempId":"string"}]
     */

    private String OrgId;
    private String AppId;
    private String UserId;
    /**
     * ClientType and RoleType are ints and read 0 until set; OrgId, ClientType, RoleType and
     * RoleId match the same-named fields on ChangeMapRequest in type.
     */
    private int ClientType;
    private int RoleType;
    private String RoleId;
    /**
     * Kept by reference as passed to setMapTemplateColumnList; each element is one
     * MapTemplateColumnListBean.
     */
    private List<MapTemplateColumnListBean> MapTemplateColumnList;

    private String operateId;

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Declared after its accessors, which Java permits; its position in the class body does not
     * change how it is read or written.
     */
    private String storeId;
    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getClientType() {
        return ClientType;
    }

    public void setClientType(int clientType) {
        ClientType = clientType;
    }

    public int getRoleType() {
        return RoleType;
    }

    public void setRoleType(int roleType) {
        RoleType = roleType;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    public List<MapTemplateColumnListBean> getMapTemplateColumnList() {
        return MapTemplateColumnList;
    }

    public void setMapTemplateColumnList(List<MapTemplateColumnListBean> mapTemplateColumnList) {
        MapTemplateColumnList = mapTemplateColumnList;
    }

    /**
     * Each element pairs a MapId with a TempId, both Strings that stay null until set.
     */
    public static class MapTemplateColumnListBean {
        /**
         * MapId : string
         * TempId : string
         */

        private String MapId;
        private String TempId;

        public String getMapId() {
            return MapId;
        }

        public void setMapId(String mapId) {
            MapId = mapId;
        }

        public String getTempId() {
            return TempId;
        }

        public void setTempId(String tempId) {
            TempId = tempId;
        }
    }
}
