package com.jh.supervisecom.entity.req;

public class DirectBossCommitReq {

    /** The chosen report item: its dimension, its item id and the title shown for it. */
    public static class LabelList {
        private String dimenId;
        private String labelId;
        private String title;

        public String getDimenId() {
            return dimenId;
        }

        public void setDimenId(String dimenId) {
            this.dimenId = dimenId;
        }

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
