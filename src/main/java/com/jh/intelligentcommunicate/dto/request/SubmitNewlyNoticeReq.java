/*
 * Carries a new notice as one object filled only through setters. The class has no getters, so
 * nothing in it reads the fields back. Receivers are given in several forms side by side: kinds of
 * people, role names, an area code, a store list and chosen areas, with a NoticeType number beside
 * them. Content, title, reminders, attachments, links and addresses fill the rest.
 */
package com.jh.intelligentcommunicate.dto.request;

import com.jh.intelligentcommunicate.area.data.AreaInfoData;
import com.jh.intelligentcommunicate.dto.result.ChooseConditionRes;
import com.jh.intelligentcommunicate.dto.result.ChoosePeopleListRes;
import com.jh.intelligentcommunicate.entity.AttachList;

import java.util.List;

/**
 * A new notice of the store's communication: its text, reminders, attachments, links and places,
 * and whom it goes to (people, roles, areas or stores).
 */
public class SubmitNewlyNoticeReq {
    /**
     * Field names are capitalised as they stand. A field that shares its name with a type (List,
     * AttachList, Entity, AddressInfo) still lets that name mean the type in type positions,
     * because Java keeps variable and type names apart.
     */
    private String AppId;
    private String OrgId;
    private String AppelName;
    private String UserAccount;
    private String UserId;
    /**
     * An int, so it is 0 unless setNoticeType is called. IsFilterArea and IsCooperate below are
     * likewise 0 by default, while every String and List field stays null until set.
     */
    private int NoticeType;
    private List<ChoosePeopleListRes.DataBean> PersonType;
    private List<String> RoleNames;
    private String AreaCode;
    /**
     * Same element type as the storeList of ChoosePeopleCommiuncateEventBusData.
     */
    private List<ChooseConditionRes.BookBlockList> List;
    /**
     * Areas as AreaInfoData, the type that AreaFilterFragment posts in FilterEventBusData.
     */
    private List<AreaInfoData> SearchAreaList;
    private int IsFilterArea;
    private int IsCooperate;
    /**
     * IsSms and IsCheckAll are Strings while IsFilterArea and IsCooperate are ints, so each flag
     * must be set in its own type.
     */
    private String IsSms;
    private String IsCheckAll;
    private String StoreName;
    private String UserName;
    private String UserImg;
    private String Content;
    private String CycleNum;
    private String CycleTime;
    private String IsAgain;
    private String IsBack;
    private String Title;
    private String CurrentRoleName;
    /**
     * Uses entity.AttachList, whose type is a text code, not SelectFileDTO.
     */
    private List<AttachList> AttachList;
    private List<Entity> Entity;
    private List<String> CycleContent;
    private List<String> LinkUrlInfo;
    private List<AddressInfo> AddressInfo;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public void setAppelName(String appelName) {
        AppelName = appelName;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    public void setPersonType(List<ChoosePeopleListRes.DataBean> personType) {
        PersonType = personType;
    }

    public void setRoleNames(List<String> roleNames) {
        RoleNames = roleNames;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setList(List<ChooseConditionRes.BookBlockList> list) {
        // Inside the setter, List names the field, so this assigns the stores and does not touch
        // java.util.List.
        List = list;
    }

    public void setSearchAreaList(List<AreaInfoData> searchAreaList) {
        SearchAreaList = searchAreaList;
    }

    public void setIsFilterArea(int isFilterArea) {
        IsFilterArea = isFilterArea;
    }

    public void setIsCooperate(int isCooperate) {
        IsCooperate = isCooperate;
    }

    public void setIsSms(String isSms) {
        IsSms = isSms;
    }

    public void setIsCheckAll(String isCheckAll) {
        IsCheckAll = isCheckAll;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserImg(String userImg) {
        UserImg = userImg;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCycleNum(String cycleNum) {
        CycleNum = cycleNum;
    }

    public void setCycleTime(String cycleTime) {
        CycleTime = cycleTime;
    }

    public void setIsAgain(String isAgain) {
        IsAgain = isAgain;
    }

    public void setIsBack(String isBack) {
        IsBack = isBack;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setCurrentRoleName(String currentRoleName) {
        CurrentRoleName = currentRoleName;
    }

    public void setAttachList(List<AttachList> attachList) {
        AttachList = attachList;
    }

    public void setEntity(List<Entity> entity) {
        Entity = entity;
    }

    public void setCycleContent(List<String> cycleContent) {
        CycleContent = cycleContent;
    }

    public void setLinkUrlInfo(List<String> linkUrlInfo) {
        LinkUrlInfo = linkUrlInfo;
    }

    public void setAddressInfo(List<AddressInfo> addressInfo) {
        // Stores the given list itself, so later changes to that list show in the request.
        AddressInfo = addressInfo;
    }

    /**
     * A store (or store group) the notice goes to.
     */
    public static class Entity {
    }

    /**
     * A place the notice names: address, position and the map picture's address.
     */
    public static class AddressInfo {
        /**
         * Coordinates are kept as text, in whatever form the caller sets them.
         */
        private String Address;
        private String Latitude;
        private String Longitude;
        private String AddressUrl;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public String getAddressUrl() {
            return AddressUrl;
        }

        public void setAddressUrl(String addressUrl) {
            AddressUrl = addressUrl;
        }
    }
}
