/*
 * Request to submit a camera, adding these fields to the base request: an app id and name, layout
 * and module ids, a device count and a GB type. It also carries a serial number, a live title, a
 * user id, an old-library flag and a list of work-time entries. Each value has a plain getter and
 * setter, and nothing is filled in automatically.
 */
package com.jh.live.tasks.dtos.requests;

import com.jh.live.storeenter.utils.DeviceNewType1ListDto;

import java.util.List;

public class ReqSubmitCameraJHDto extends ReqSubmitCameraBaseDto {
    private String appId;
    private String appName;
    private String cooperlayOutId;
    private String moduleId;
    /**
     * The field is named isOldLibrary, but its accessors are isOldLibrary() and setOldLibrary(),
     * so bean-style tools see a property named oldLibrary.
     */
    private boolean isOldLibrary;
    private String gbType;

    /**
     * Held as a String, so callers needing a number must parse it.
     */
    private String deviceCount;
    /**
     * Public as well as having accessors, so code can replace the list without going through
     * setWorkTimeList; it is null until set.
     */
    public List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> WorkTimeList;

    public List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> getWorkTimeList() {
        return WorkTimeList;
    }

    public void setWorkTimeList(List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimeList) {
        WorkTimeList = workTimeList;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getGbType() {
        return gbType;
    }

    public void setGbType(String gbType) {
        this.gbType = gbType;
    }

    public boolean isOldLibrary() {
        return isOldLibrary;
    }

    public void setOldLibrary(boolean oldLibrary) {
        isOldLibrary = oldLibrary;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getCooperlayOutId() {
        return cooperlayOutId;
    }

    public void setCooperlayOutId(String cooperlayOutId) {
        this.cooperlayOutId = cooperlayOutId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    private String liveTitle;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
