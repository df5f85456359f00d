/*
 * Reports the outcome in an int Code rather than a boolean, and delivers the events as a list
 * whose entries are read through plain getters, with no sorting or filtering done in this class.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

/**
 * A day's family dynamics (door, arming and home events) of a store.
 */
public class ResonseFamilyDynamicsResponse {
    private int Code;
    private String Message;
    /**
     * Data is null when the response omits it, so guard before iterating.
     */
    private List<MesssageBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<MesssageBean> getData() {
        return Data;
    }

    public void setData(List<MesssageBean> Data) {
        this.Data = Data;
    }

    /**
     * One event: its text, when, its level (0-3), its scene, pictures or videos and a link.
     */
    public static class MesssageBean {
        private String content;
        private String subTime;
        private int level;
        /**
         * level is a primitive int and reads 0 when missing, while scene is an Integer and stays
         * null, so a missing scene can be told apart from any numeric one.
         */
        private Integer scene;
        /**
         * isNearest is stored as an int, not a boolean, so callers compare it numerically.
         */
        private int isNearest;
        /**
         * imgs holds the picture or video addresses as plain strings; the list itself may be null
         * or empty.
         */
        private List<String> imgs;
        private String link;
        /**
         * businessId and sn have getters but no setters; nothing in this class assigns them, so
         * they stay null unless filled reflectively.
         */
        private String businessId;
        private String sn;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSubTime() {
            return subTime;
        }

        public void setSubTime(String subTime) {
            this.subTime = subTime;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public Integer getScene() {
            return scene;
        }

        public void setScene(Integer scene) {
            this.scene = scene;
        }

        public int getIsNearest() {
            return isNearest;
        }

        public void setIsNearest(int isNearest) {
            this.isNearest = isNearest;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getSn() {
            return sn;
        }
    }
}
