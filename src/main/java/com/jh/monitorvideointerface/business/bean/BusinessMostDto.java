/*
 * Carries the input of a several-item recording into MonitorVideoInterface.startMostRecodeVideo: a
 * store address, a photo scene and the list of business items. It is Serializable, so it can be
 * put into an Intent or Bundle extra.
 */
package com.jh.monitorvideointerface.business.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessMostDto implements Serializable {
    private String storeAddress;
    private String photoScene;
    private List<String> businessArr;

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getPhotoScene() {
        return photoScene;
    }

    public void setPhotoScene(String photoScene) {
        this.photoScene = photoScene;
    }

    public List<String> getBusinessArr() {
        return businessArr;
    }

    public void setBusinessArr(List<String> businessArr) {
        this.businessArr = businessArr;
    }
}
