/*
 * Holds the reply to the query for a device's ties: a success flag, a message and a list of
 * entries. Each entry pairs its own Id and the Sn with an id and a name for each of XiaoQu,
 * LouDong and DanYuan. Those six place fields match SaveSnAndUnitRequest's one for one, so an
 * entry read back can be copied into a new save request field by field.
 */
package com.jh.device.model;

import java.util.List;

import java.io.Serializable;

/**
 * The building entries a device is tied to.
 */
public class GetSnAndUnitResponse implements Serializable {
    private String Message;
    /**
     * The getter isIsSuccess comes from prefixing "is" to the field name IsSuccess.
     */
    private boolean IsSuccess;
    /**
     * Stays null unless set, so check it before iterating.
     */
    private List<DataBean> Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    /**
     * One building entry a device is tied to.
     */
    public static class DataBean implements Serializable {
        /**
         * The entry's own id, distinct from the three place ids below.
         */
        private String Id;
        private String Sn;
        private String XiaoQuId;
        private String XiaoQuName;
        private String LouDongId;
        private String LouDongName;
        private String DanYuanId;
        private String DanYuanName;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getSn() {
            return Sn;
        }

        public void setSn(String sn) {
            this.Sn = sn;
        }

        public String getXiaoQuId() {
            return XiaoQuId;
        }

        public void setXiaoQuId(String xiaoQuId) {
            this.XiaoQuId = xiaoQuId;
        }

        public String getXiaoQuName() {
            return XiaoQuName;
        }

        public void setXiaoQuName(String xiaoQuName) {
            this.XiaoQuName = xiaoQuName;
        }

        public String getLouDongId() {
            return LouDongId;
        }

        public void setLouDongId(String louDongId) {
            this.LouDongId = louDongId;
        }

        public String getLouDongName() {
            return LouDongName;
        }

        public void setLouDongName(String louDongName) {
            this.LouDongName = louDongName;
        }

        public String getDanYuanId() {
            return DanYuanId;
        }

        public void setDanYuanId(String danYuanId) {
            this.DanYuanId = danYuanId;
        }

        public String getDanYuanName() {
            return DanYuanName;
        }

        public void setDanYuanName(String danYuanName) {
            this.DanYuanName = danYuanName;
        }
    }
}
