/*
 * Mutable holder for one user's lists (client strings, RoleBean roles, oriIds, default
 * ResChangeStore stores), two boolean app flags, isOpen, fwid, a HomeGetWorkBeachResponse and a
 * selected position. getmRoleBean, getmDefStore and getOriIds create and keep an empty ArrayList
 * when their field is null, so they never return null; getmUserClient has no such fallback.
 */
package com.jh.autoconfigcomponent.bean;

import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.jhjsoncom.config.ResChangeStore;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean {


    //C端
    public static final String USERTYPEC = "C";
    //B端
    public static final String USERTYPEB = "B";
    //游客
    public static final String USERTYPEG = "G";

    //C端
    public static final String USERTYPEC1 = "1";
    //B端
    public static final String USERTYPEB1 = "2";
    //游客
    public static final String USERTYPEG1 = "3";

    /**
     * The four list fields are assigned by reference in the four-argument constructor and setters,
     * so later changes to the caller's list show through here.
     */
    private List<ResChangeStore.DataBean> mDefStore;
    private List<String> oriIds;
    private ArrayList<String> mUserClient;
    private ArrayList<RoleBean> mRoleBean;
    private boolean IsChaAnKangApp;
    private boolean IsOverApp;
    private int isOpen;
    private String fwid;
    private  HomeGetWorkBeachResponse workBeachInfo;
    /**
     * Defaults to 0; isOpen also starts at 0 and both boolean flags at false.
     */
    private int selectWorkBeachPostion = 0;

    public UserInfoBean() {
    }

    /**
     * Argument order differs from field order: clients, roles, oriIds, then default stores; any
     * may be null, and the lazy getters cover three of them.
     */
    public UserInfoBean(ArrayList<String> mUserClient, ArrayList<RoleBean> mRoleBean, List<String> oriIds, List<ResChangeStore.DataBean> mDefStore) {
        this.mUserClient = mUserClient;
        this.mRoleBean = mRoleBean;
        this.oriIds = oriIds;
        this.mDefStore = mDefStore;
    }

    public boolean isChaAnKangApp() {
        return IsChaAnKangApp;
    }

    public void setChaAnKangApp(boolean chaAnKangApp) {
        IsChaAnKangApp = chaAnKangApp;
    }

    public boolean isOverApp() {
        return IsOverApp;
    }

    public void setOverApp(boolean overApp) {
        IsOverApp = overApp;
    }


    public ArrayList<String> getmUserClient() {
        return mUserClient;
    }

    public void setmUserClient(ArrayList<String> mUserClient) {
        this.mUserClient = mUserClient;
    }


    public ArrayList<RoleBean> getmRoleBean() {
        // The first call on a null field stores the new list, so later calls return the same
        // instance and items added through it are kept.
        if (mRoleBean == null) {
            mRoleBean = new ArrayList<>();
        }
        return mRoleBean;
    }

    public void setmRoleBean(ArrayList<RoleBean> mRoleBean) {
        // Passing null resets the field; the next getmRoleBean call then creates a fresh empty
        // list.
        this.mRoleBean = mRoleBean;
    }

    public List<ResChangeStore.DataBean> getmDefStore() {
        if (mDefStore == null) {
            mDefStore = new ArrayList<>();
        }
        return mDefStore;
    }

    public void setmDefStore(List<ResChangeStore.DataBean> mDefStore) {
        this.mDefStore = mDefStore;
    }

    public List<String> getOriIds() {
        if (oriIds == null) {
            oriIds = new ArrayList<>();
        }
        return oriIds;
    }

    public void setOriIds(List<String> oriIds) {
        this.oriIds = oriIds;
    }


    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getFwid() {
        return fwid;
    }

    public void setFwid(String fwid) {
        this.fwid = fwid;
    }

    public void setWorkBeachInfo(HomeGetWorkBeachResponse workBeachInfo) {
        this.workBeachInfo = workBeachInfo;
    }

    public HomeGetWorkBeachResponse getWorkBeachInfo() {
        return workBeachInfo;
    }

    public void setSelectWorkBeachPostion(int selectWorkBeachPostion) {
        this.selectWorkBeachPostion = selectWorkBeachPostion;
    }

    public int getSelectWorkBeachPostion() {
        return selectWorkBeachPostion;
    }
}
