/*
 * Holds the watermark answer in three fields and a nested mark type, each with a plain getter and
 * setter and no checks, so an absent list stays null.
 */
package com.jh.live.livegroup.model;

import java.util.List;

/**
 * The watermarks that the players lay over live video: a company name flag, text and image marks.
 */
public class GetWaterListModel {
    /**
     * Kept as text rather than a boolean, so any test of it is a string comparison, and it is null
     * when never set.
     */
    private String IsMark;
    private List<WaterListBean> WaterList;
    private List<Integer> PelmedorList;

    public String getIsMark() {
        return IsMark;
    }

    public void setIsMark(String IsMark) {
        this.IsMark = IsMark;
    }

    public List<WaterListBean> getWaterList() {
        return WaterList;
    }

    public void setWaterList(List<WaterListBean> WaterList) {
        this.WaterList = WaterList;
    }

    public List<Integer> getPelmedorList() {
        return PelmedorList;
    }

    public void setPelmedorList(List<Integer> PelmedorList) {
        this.PelmedorList = PelmedorList;
    }

    /**
     * One watermark: MarkType is an int whose codes this class does not define, and MarkContent
     * holds the mark's content as text whatever its type.
     */
    public static class WaterListBean {
        private int MarkType;
        private String MarkContent;

        public int getMarkType() {
            return MarkType;
        }

        public void setMarkType(int MarkType) {
            this.MarkType = MarkType;
        }

        public String getMarkContent() {
            return MarkContent;
        }

        public void setMarkContent(String MarkContent) {
            this.MarkContent = MarkContent;
        }
    }
}
