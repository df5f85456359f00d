/*
 * Describes one menu item. RoleType and AndroidComponentId are the only fields with setters; every
 * other field has only a getter, so nothing in this class writes it. It implements Serializable
 * without declaring serialVersionUID, so the runtime derives one from the class's shape, and
 * adding or changing fields stops older serialized copies from being read.
 */
package com.jh.autoconfigcomponent.bean;

import java.io.Serializable;

public class ManageItemBean implements Serializable {

    /**
     * A primitive boolean, false when unset; its getter is isDefault.
     */
    private boolean Default;

    public boolean isDefault() {
        return Default;
    }

    private String RoleType;

    public String getRoleType() {
        return RoleType;
    }

    public void setRoleType(String RoleType) {
        this.RoleType = RoleType;
    }

    private String AndroidComponentId;

    public String getAndroidComponentId() {
        return AndroidComponentId;
    }

    public void setAndroidComponentId(String AndroidComponentId) {
        this.AndroidComponentId = AndroidComponentId;
    }

    private String ACode;

    public String getACode() {
        return ACode;
    }

    private String MainTitle;

    public String getMainTitle() {
        return MainTitle;
    }

    private String SubTitle;

    public String getSubTitle() {
        return SubTitle;
    }

    private String FrontCoverImgUrl;

    public String getFrontCoverImgUrl() {
        return FrontCoverImgUrl;
    }

    private String UrlType;

    public String getUrlType() {
        return UrlType;
    }

    private boolean OverApp;

    public boolean isOverApp() {
        return OverApp;
    }

    private String ParentFlag;

    public String getParentFlag() {
        return ParentFlag;
    }

    private String ModuleUrl;

    public String getModuleUrl() {
        return ModuleUrl;
    }

    /**
     * Width and height are held as strings that may be null, so they must be parsed before use as
     * numbers.
     */
    private String FrontCoverImgWidth;

    public String getFrontCoverImgWidth() {
        return FrontCoverImgWidth;
    }

    private String FrontCoverImgHeight;

    public String getFrontCoverImgHeight() {
        return FrontCoverImgHeight;
    }

    private String AndroidTargetUrl;

    public String getAndroidTargetUrl() {
        return AndroidTargetUrl;
    }

    private String H5Url;

    public String getH5Url() {
        return H5Url;
    }

    private String AID;

    public String getAID() {
        return AID;
    }

    private String AName;

    public String getAName() {
        return AName;
    }

    private String IconUrl;

    public String getIconUrl() {
        return IconUrl;
    }

    private String Method;

    public String getMethod() {
        return Method;
    }

    private String Aevent;

    public String getAevent() {
        return Aevent;
    }

    private boolean AisArgs;

    public boolean isAisArgs() {
        return AisArgs;
    }

    private String AppId;

    public String getAppId() {
        return AppId;
    }

    private String Aicon;

    public String getAicon() {
        return Aicon;
    }

    private String Business;

    public String getBusiness() {
        return Business;
    }

    /**
     * An int that is 0 when unset.
     */
    private int AuthorityControl;

    public int getAuthorityControl() {
        return AuthorityControl;
    }

    private String MenuAuthority;

    public String getMenuAuthority() {
        return MenuAuthority;
    }

    private String Activity;

    public String getActivity() {
        return Activity;
    }

    private String ViewClass;

    public String getViewClass() {
        return ViewClass;
    }

    private String NavigateNote;

    public String getNavigateNote() {
        return NavigateNote;
    }

    private String ColumnData;

    public String getColumnData() {
        return ColumnData;
    }
}
