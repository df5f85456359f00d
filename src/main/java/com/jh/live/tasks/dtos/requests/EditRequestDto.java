/*
 * Carries an edit to a live camera entry: a store id, a live id and title, and a list of work-time
 * entries, all through plain getters and setters.
 */
package com.jh.live.tasks.dtos.requests;

import com.google.gson.annotations.SerializedName;
import com.jh.live.storeenter.utils.DeviceNewType1ListDto;

import java.util.List;

public class EditRequestDto {
    private  String  storeId;
    /**
     * Gson reads and writes this list under the key WorkTimeList, while the other fields use their
     * own names.
     */
    @SerializedName("WorkTimeList")
    private List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimeList;
    private  String  liveId;
    private String liveTitle;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> getWorkTimeList() {
        return workTimeList;
    }

    public void setWorkTimeList(List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimeList) {
        this.workTimeList = workTimeList;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }
}
