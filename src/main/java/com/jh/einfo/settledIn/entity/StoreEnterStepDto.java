/*
 * Holds one step from the progress query; StoreEnterStepAdapter reads its name, code and status to
 * build each row.
 */
package com.jh.einfo.settledIn.entity;

import java.util.List;

/**
 * @describe 进度dto：查询进度的接口
 */
public class StoreEnterStepDto {
    /**
     * Not read by StoreEnterStepAdapter, which calls only getName, getCode and getStatus.
     */
    private String Value;

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    private String Id; //编号。查询进度的接口返回
    private String Name; //名称。查询进度的接口返回
    private int Sort; //排序。查询进度的接口返回
    private String Status; //状态。查询进度的接口返回；所有步骤： 0未完成，1已完成。 se_review 审核步骤： 0未认领,1待认领,2已完成,3拒绝
    private String CooperlayOutId; //协同层级Id。 查询进度的接口返回
    private String Code; //步骤code。 查询进度的接口返回
    private List<ModelListDto> ModelList; //字段模型值集合。 查询进度的接口返回

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    /**
     * The adapter reads this per code: se_druglv takes a class digit followed by a grade, se_risk
     * takes "0" to "5", and se_scale separates "0" from everything else. Null or empty shows as
     * not complete in the base text and as unrated on the se_druglv row.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCooperlayOutId() {
        return CooperlayOutId;
    }

    public void setCooperlayOutId(String cooperlayOutId) {
        CooperlayOutId = cooperlayOutId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Returns the stored list itself, and setModelList keeps the list it is given without copying
     * it.
     */
    public List<ModelListDto> getModelList() {
        return ModelList;
    }

    public void setModelList(List<ModelListDto> modelList) {
        ModelList = modelList;
    }

}
