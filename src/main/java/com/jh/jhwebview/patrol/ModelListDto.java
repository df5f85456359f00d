/*
 * Plain data holder for one model entry (code, name, type, required flag, tip, sort order, value,
 * address and image), with a getter and setter per field and no checks or conversions.
 */
package com.jh.jhwebview.patrol;

public class ModelListDto {
    private String modelCode;
    private String modelName;
    /**
     * The numeric fields are boxed Integers, so each may be null when unset, and unboxing one into
     * an int then throws.
     */
    private Integer modelType;
    private Integer modelMust;
    private String modelTip;
    /**
     * Stored as given; nothing here orders entries by it.
     */
    private Integer modelSort;
    private String modelValue;
    private String modelAddr;
    private String modelImg;

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public Integer getModelMust() {
        return modelMust;
    }

    public void setModelMust(Integer modelMust) {
        this.modelMust = modelMust;
    }

    public String getModelTip() {
        return modelTip;
    }

    public void setModelTip(String modelTip) {
        this.modelTip = modelTip;
    }

    public Integer getModelSort() {
        return modelSort;
    }

    public void setModelSort(Integer modelSort) {
        this.modelSort = modelSort;
    }

    public String getModelValue() {
        return modelValue;
    }

    public void setModelValue(String modelValue) {
        this.modelValue = modelValue;
    }

    public String getModelAddr() {
        return modelAddr;
    }

    public void setModelAddr(String modelAddr) {
        this.modelAddr = modelAddr;
    }

    public String getModelImg() {
        return modelImg;
    }

    public void setModelImg(String modelImg) {
        this.modelImg = modelImg;
    }
}
