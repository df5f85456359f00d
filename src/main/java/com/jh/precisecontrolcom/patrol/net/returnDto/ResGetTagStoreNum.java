/*
 * Maps the answer that gives store counts per label; each Content entry pairs a label name with
 * its store count.
 */
package com.jh.precisecontrolcom.patrol.net.returnDto;

import java.util.List;

public class ResGetTagStoreNum {
    private boolean IsSuccess;
    private String Message;
    private List<TagNum> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<TagNum> getContent() {
        return Content;
    }

    /**
     * StoreNum is a primitive int, so a missing count reads as 0, not null.
     */
    public static class TagNum {
        private String LabelName;
        private int StoreNum;

        public String getLabelName() {
            return LabelName;
        }

        public int getStoreNum() {
            return StoreNum;
        }
    }
}
