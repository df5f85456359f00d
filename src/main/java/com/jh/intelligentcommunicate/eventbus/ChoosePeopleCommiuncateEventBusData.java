/*
 * Bundles the receiver choices of a new notice into one event. All five values are set in the
 * constructor and then only read through getters, since there are no setters.
 */
package com.jh.intelligentcommunicate.eventbus;

import com.jh.intelligentcommunicate.area.data.AreaInfoData;
import com.jh.intelligentcommunicate.dto.result.ChooseConditionRes;
import com.jh.intelligentcommunicate.dto.result.ChoosePeopleListRes;

import java.util.List;

/**
 * The receivers chosen for a new notice: roles, kinds of people, stores and areas.
 */
public class ChoosePeopleCommiuncateEventBusData {
    private List<String> roleNames;
    /**
     * An int, like SubmitNewlyNoticeReq's NoticeType.
     */
    private int noticeType;
    private List<ChoosePeopleListRes.DataBean> peopleDatas;
    /**
     * Same element type as SubmitNewlyNoticeReq's List field.
     */
    private List<ChooseConditionRes.BookBlockList> storeList;
    private List<AreaInfoData> searchAreaList;

    public ChoosePeopleCommiuncateEventBusData(List<String> roleNames, int noticeType, List<ChoosePeopleListRes.DataBean> peopleDatas,
                                               List<ChooseConditionRes.BookBlockList> storeList, List<AreaInfoData> searchAreaList) {
        // The lists are kept as given, not copied, so a later change by the sender shows to every
        // reader of the event.
        this.roleNames = roleNames;
        this.noticeType = noticeType;
        this.peopleDatas = peopleDatas;
        this.storeList = storeList;
        this.searchAreaList = searchAreaList;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public List<ChoosePeopleListRes.DataBean> getPeopleDatas() {
        return peopleDatas;
    }

    public List<ChooseConditionRes.BookBlockList> getStoreList() {
        return storeList;
    }

    public List<AreaInfoData> getSearchAreaList() {
        return searchAreaList;
    }
}
