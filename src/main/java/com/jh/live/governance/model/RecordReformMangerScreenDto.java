/*
 * Mutable filter bean for the rectification-management screen. It holds an area level and parent
 * code, store category ids, a begin and end date, an overdue status, a page type, and flags that
 * choose which data set and selection mode a query uses. Some fields have accessors and others are
 * public only. The class does not validate or relate any of the values.
 */
package com.jh.live.governance.model;

/**
 * 整改管理筛选参数
 *
 */
public class RecordReformMangerScreenDto {
    private String Level;//区域级别
    private String ParentCode;    //上一级Code
    private String StoreSecTypeId;    //细分类ID
    private String BeginDate;    //开始时间
    private String EndDate;    //结束时间
    private String Expiration;    //逾期状态
    private String StoreTypeId;
    /**
     * Defaults to false, so a new filter queries the responsible community unless
     * setAboutUser(true) is called.
     */
    private boolean IsAboutUser=false;// false ： 默认查询责任社区 true: 查询与登录用户有关联的数据
    /**
     * Not explicitly initialised, so as a boolean it also starts false. By default the original
     * data is requested rather than appeal data.
     */
    private boolean Appeal;// false ： 获取原数据 true: 获取申诉数据
    /**
     * Defaults to 0 when unset.
     */
    private int pageType;//页面类型
    /**
     * Public with no accessor. It starts true, so the next level is selected unless a caller sets
     * it to false.
     */
    public boolean SearchNext=true;//true：选择下一级 false:选择当前级
    public boolean isFormChoose=false;//是否是选择到商圈之后选择门店

    /**
     * StoreId and StoreName are public fields with no getters or setters, and they stay null until
     * assigned directly.
     */
    public String StoreId;
    public String StoreName;

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public void setParentCode(String parentCode) {
        ParentCode = parentCode;
    }

    public String getStoreSecTypeId() {
        return StoreSecTypeId;
    }

    public void setStoreSecTypeId(String storeSecTypeId) {
        StoreSecTypeId = storeSecTypeId;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getStoreTypeId() {
        return StoreTypeId;
    }

    public void setStoreTypeId(String storeTypeId) {
        StoreTypeId = storeTypeId;
    }

    public boolean isAboutUser() {
        return IsAboutUser;
    }

    public void setAboutUser(boolean aboutUser) {
        IsAboutUser = aboutUser;
    }

    public boolean isAppeal() {
        return Appeal;
    }

    public void setAppeal(boolean appeal) {
        Appeal = appeal;
    }

}
