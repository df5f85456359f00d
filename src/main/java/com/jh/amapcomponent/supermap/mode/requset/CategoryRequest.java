/*
 * Adds the map category, the org and a login flag to the app and user inherited from
 * MapBaseRequest, which setDefeatData can fill.
 */
package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The map configuration of a menu (its map category).
 */
public class CategoryRequest extends MapBaseRequest {
    private String MapCategoryId;
    private String OrgId;
    private boolean Login;

    public void setMapCategoryId(String mapCategoryId) {
        this.MapCategoryId = mapCategoryId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public void setLogin(boolean login) {
        this.Login = login;
    }
}
