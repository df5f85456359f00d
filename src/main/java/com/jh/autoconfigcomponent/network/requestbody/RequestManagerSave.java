/*
 * Holds one save request: a menu object from another module, a list of item objects, and a set of
 * strings, an int and a boolean. Fields are declared next to their accessors. UserId, AppId, SLID,
 * Name, OverApp and AssemblyList have only a setter.
 */
package com.jh.autoconfigcomponent.network.requestbody;

import java.io.Serializable;
import java.util.List;

/**
 * Implements java.io.Serializable, so standard Java serialization writes every non-transient
 * field. It succeeds only if the MenuDto and the list elements it holds are serializable too.
 */
public class RequestManagerSave implements Serializable {

    private com.jh.authoritycomponentinterface.dto.MenuDto MenuDto;

    public com.jh.authoritycomponentinterface.dto.MenuDto getMenuDto() {
        return MenuDto;
    }

    public void setMenuDto(com.jh.authoritycomponentinterface.dto.MenuDto MenuDto) {
        this.MenuDto = MenuDto;
    }

    private String UserType;

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    private String StoreId;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String StoreId) {
        this.StoreId = StoreId;
    }

    private String FWSID;

    public String getFWSID() {
        return FWSID;
    }

    public void setFWSID(String FWSID) {
        this.FWSID = FWSID;
    }

    private List<RequestManagerItemSave> AssemblyList;

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list change what this
     * object holds.
     */
    public void setAssemblyList(List<RequestManagerItemSave> AssemblyList) {
        this.AssemblyList = AssemblyList;
    }

    private String OrgId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    private String SID;

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    private String FWID;

    public String getFWID() {
        return FWID;
    }

    public void setFWID(String FWID) {
        this.FWID = FWID;
    }

    /**
     * MidType is an int and reads 0 until set.
     */
    private int MidType;

    public int getMidType() {
        return MidType;
    }

    public void setMidType(int MidType) {
        this.MidType = MidType;
    }

    private String UserId;

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    private String AppId;

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    private String SLID;

    public void setSLID(String SLID) {
        this.SLID = SLID;
    }

    private String Name;

    public void setName(String Name) {
        this.Name = Name;
    }

    private boolean OverApp;

    public void setOverApp(boolean OverApp) {
        this.OverApp = OverApp;
    }
}
