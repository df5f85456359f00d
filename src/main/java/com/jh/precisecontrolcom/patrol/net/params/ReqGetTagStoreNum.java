/*
 * Collects the store list's filter to ask how many stores each label holds: business states, label
 * and operating type with their levels, rate state, newness, area, drug levels, a completion
 * range, caller identity, query type and area cascade codes. Every setter stores its argument as
 * given and checks nothing, so a field never set stays null.
 */
package com.jh.precisecontrolcom.patrol.net.params;

import java.util.List;

/**
 * The label counts' request: the store list's filter.
 */
public class ReqGetTagStoreNum {
    /**
     * The multi-choice filters are lists of integer codes. The setter keeps the caller's own list
     * object, so changing that list after setting it also changes this request.
     */
    private List<Integer> BusinessStates;
    private String LabelId;
    private String LabelIdLevel;
    private String OperateTypeId;
    private String OperateTypeLevel;
    private String RateState;
    private String OperateTypeFId;
    private String IsNew;
    private String AreaCode;
    private String AreaLevel;
    private List<Integer> DrugLvl;
    private List<Integer> DrugRiskLvl;
    /**
     * The completion bounds are strings, not numbers, so nothing here parses or range-checks them;
     * a blank or null bound is held exactly as given.
     */
    private String MinComplete;
    private String MaxComplete;
    /**
     * These repeat CommonParam's identity fields, but this class does not extend it.
     * ParamBeanUtils, whose type is bound to CommonParam, therefore cannot take it, and callers
     * set each one separately.
     */
    private String AppId;
    private String UserId;
    private String OrgId;
    private String QueryType;
    /**
     * The area cascade codes are held as the caller's own list, in the same way as the integer
     * lists above.
     */
    private List<String> CascadeList;
    private String RoleName;
    private String BusinessId;

    public void setBusinessStates(List<Integer> businessStates) {
        BusinessStates = businessStates;
    }

    public void setLabelId(String labelId) {
        LabelId = labelId;
    }

    public void setLabelIdLevel(String labelIdLevel) {
        LabelIdLevel = labelIdLevel;
    }

    public void setOperateTypeId(String operateTypeId) {
        OperateTypeId = operateTypeId;
    }

    public void setOperateTypeLevel(String operateTypeLevel) {
        OperateTypeLevel = operateTypeLevel;
    }

    public void setRateState(String rateState) {
        RateState = rateState;
    }

    public void setOperateTypeFId(String operateTypeFId) {
        OperateTypeFId = operateTypeFId;
    }

    public void setIsNew(String isNew) {
        IsNew = isNew;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setAreaLevel(String areaLevel) {
        AreaLevel = areaLevel;
    }

    public void setDrugLvl(List<Integer> drugLvl) {
        DrugLvl = drugLvl;
    }

    public void setDrugRiskLvl(List<Integer> drugRiskLvl) {
        DrugRiskLvl = drugRiskLvl;
    }

    public void setMinComplete(String minComplete) {
        MinComplete = minComplete;
    }

    public void setMaxComplete(String maxComplete) {
        MaxComplete = maxComplete;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public void setQueryType(String queryType) {
        QueryType = queryType;
    }

    public void setCascadeList(List<String> cascadeList) {
        CascadeList = cascadeList;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public void setBusinessId(String businessId) {
        BusinessId = businessId;
    }
}
