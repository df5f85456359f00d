/*
 * Holds a reply with boxed Status and Success values, a loosely typed StatusInfo, and a Data
 * object made of two lists. The r0 entries carry a float score, an area, rank texts and a star
 * count; the r1 entries pair an index name with a score.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResGetStoreCreditLevele {

    private Object StatusInfo;
    private DataBean Data;
    /**
     * Status and Success are wrapper types, so null means the value was never set, as distinct
     * from 0 or false.
     */
    private Integer Status;
    private Boolean Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        this.Status = status;
    }

    /**
     * Returns a Boolean that may be null. Writing if (x.isSuccess()) unboxes it and throws
     * NullPointerException when Success was never set, whereas Boolean.TRUE.equals(x.isSuccess())
     * gives false.
     */
    public Boolean isSuccess() {
        return Success;
    }

    public void setSuccess(Boolean success) {
        this.Success = success;
    }

    public Object getStatusInfo() {
        return StatusInfo;
    }

    public void setStatusInfo(Object statusInfo) {
        this.StatusInfo = statusInfo;
    }

    public static class DataBean {
        private List<R0Bean> r0;
        private List<R1Bean> r1;

        public List<R0Bean> getR0() {
            return r0;
        }

        public void setR0(List<R0Bean> r0) {
            this.r0 = r0;
        }

        public List<R1Bean> getR1() {
            return r1;
        }

        public void setR1(List<R1Bean> r1) {
            this.r1 = r1;
        }

        public static class R0Bean {

            /**
             * Score is a float here but a String in R1Bean, so scores from the two lists need
             * different handling before they can be compared.
             */
            private float Score;
            private String AreaName;
            /**
             * RankNum and StoreStarNum are strings, so they must be parsed before any arithmetic.
             */
            private String RankNum;
            private String RankText;
            private String IndexNameText;
            private String StoreStarNum;

            public float getScore() {
                return Score;
            }

            /**
             * The parameter is lowercase and the field is capitalized, so the unqualified
             * assignment still targets the field.
             */
            public void setScore(float score) {
                Score = score;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String areaName) {
                this.AreaName = areaName;
            }

            public String getRankNum() {
                return RankNum;
            }

            public void setRankNum(String rankNum) {
                this.RankNum = rankNum;
            }

            public String getRankText() {
                return RankText;
            }

            public void setRankText(String rankText) {
                this.RankText = rankText;
            }

            public String getIndexNameText() {
                return IndexNameText;
            }

            public void setIndexNameText(String indexNameText) {
                this.IndexNameText = indexNameText;
            }

            public String getStoreStarNum() {
                return StoreStarNum;
            }

            public void setStoreStarNum(String storeStarNum) {
                this.StoreStarNum = storeStarNum;
            }
        }

        public static class R1Bean {

            private String PrimaryIndexName;
            private String Score;

            public String getPrimaryIndexName() {
                return PrimaryIndexName;
            }

            public void setPrimaryIndexName(String primaryIndexName) {
                PrimaryIndexName = primaryIndexName;
            }

            public String getScore() {
                return Score;
            }

            public void setScore(String score) {
                Score = score;
            }
        }



    }



}
