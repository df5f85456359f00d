/*
 * Serializable configuration for one entry point: icon, name, level ids, app ids and the simple
 * flag. Two accessors derive their values instead of returning a field: getCurrentLevelId chooses
 * between the two level ids, and getSimple turns the int flag into a boolean.
 */
package com.jh.einfo.settledIn.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 入驻入口的dto
 */
public class StoreEnterEntranceDto implements Serializable {

    private String Icon;
    private String Name;
    private int IsOneLevel;//1 只能入住到一级， 0 只可已入驻到二级
    private String OneLevel;
    private String TwoLevel;
    private int OperMore;
    private String PlaceAppId;//应用id 用于配置的

    /**
     * Returns the stored list itself, so changes to it also change this object.
     */
    public List<String> getPlaceAppIdList() {
        return PlaceAppIdList;
    }

    public void setPlaceAppIdList(List<String> placeAppIdList) {
        this.PlaceAppIdList = placeAppIdList;
    }

    private List<String> PlaceAppIdList;
    private String SimpleId;
    public int Simple;//1:开启； 0：关闭

    public void setPlaceAppId(String placeAppId) {
        PlaceAppId = placeAppId;
    }

    public String getPlaceAppId() {
        return PlaceAppId;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getIsOneLevel() {
        return IsOneLevel;
    }

    public void setIsOneLevel(int isOneLevel) {
        IsOneLevel = isOneLevel;
    }

    public String getOneLevel() {
        return OneLevel;
    }

    public String getTwoLevel() {
        return TwoLevel;
    }

    public void setTwoLevel(String twoLevel) {
        TwoLevel = twoLevel;
    }

    public void setOneLevel(String oneLevel) {
        OneLevel = oneLevel;
    }

    /**
     * IsOneLevel 1 returns OneLevel; 0 or any other value, such as 2, returns TwoLevel. Either
     * result is null if its field was never set.
     */
    public String getCurrentLevelId() {
        return 1 == IsOneLevel ? OneLevel : TwoLevel;
    }

    public int getOperMore() {
        return OperMore;
    }

    public void setOperMore(int operMore) {
        OperMore = operMore;
    }

    /**
     * Only 1 counts as on; 0, an unset field or any other number gives false. The field is public,
     * so it can also be changed without setSimple.
     */
    public boolean getSimple() {
        return Simple == 1;
    }

    public void setSimple(int simple) {
        Simple = simple;
    }

    public void setSimpleId(String simpleId) {
        SimpleId = simpleId;
    }

    public String getSimpleId() {
        return SimpleId;
    }
}
