/*
 * Store details collected on the settle form and sent as one request body. Every field is private,
 * with a setter and no getter. Scalar fields are strings except enterType, and telephone,
 * catertypeIds and labelList are lists.
 */
package com.jh.einfo.settledIn.net.req;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻填写的门店信息
 */
public class EasySettleInputBaseInfoBean {
    private String name;
    private String companyname;
    private String appName;
    private String operateTypeId;
    private String operateTypeName;
    private String licNo;
    private String image;
    private String busImg;
    private String licImg;
    /**
     * An int that defaults to 0, unlike the string enterType in ReqUpDatePersonInfo.InfoBean.
     */
    private int enterType;
    /**
     * Declared as ArrayList rather than List, so setTelephone only accepts that concrete type. The
     * reference is kept, not copied.
     */
    private ArrayList<String> telephone;
    private String address;
    private String locationAddress;
    /**
     * Latitude and longitude are strings, so the caller must format the coordinates before setting
     * them.
     */
    private String latitude;
    private String longitude;
    private String locationId;
    private String communityId;
    private List<String> catertypeIds;
    /**
     * Each Label pairs an id with its parent pid, the same pair ResBusinessLabel holds in id and
     * pid.
     */
    private List<Label> labelList;

    public void setName(String name) {
        this.name = name;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setOperateTypeId(String operateTypeId) {
        this.operateTypeId = operateTypeId;
    }

    public void setOperateTypeName(String operateTypeName) {
        this.operateTypeName = operateTypeName;
    }

    public void setLicNo(String licNo) {
        this.licNo = licNo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBusImg(String busImg) {
        this.busImg = busImg;
    }

    public void setLicImg(String licImg) {
        this.licImg = licImg;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setTelephone(ArrayList<String> telephone) {
        this.telephone = telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCatertypeIds(List<String> catertypeIds) {
        this.catertypeIds = catertypeIds;
    }

    public void setLabelList(List<Label> labelList) {
        this.labelList = labelList;
    }

    /**
     * Static nested. id and pid are set once in the constructor and have no setters or getters.
     */
    public static class Label {
        private String id;
        private String pid;

        public Label(String id, String pid) {
            this.id = id;
            this.pid = pid;
        }
    }
}
