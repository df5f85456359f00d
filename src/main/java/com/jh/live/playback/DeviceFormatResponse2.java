/*
 * Response model for an operation tree: a message, a success flag and a list of Content nodes.
 * Each Content can hold child nodes of the same type through SubData, so the tree can nest to any
 * depth. MineDeviceFilterPresenter builds instances of this class by copying a
 * DeviceFormatResponse into two levels, filling id, name, level and SubData. Each node also
 * carries a selection flag for list screens.
 */
package com.jh.live.playback;

import java.util.List;

public class DeviceFormatResponse2 {

    private String Message;
    private boolean IsSuccess;
    /**
     * Holds the top-level nodes; the presenter's conversion always sets a list here, empty when
     * the source had no content.
     */
    private List<Content> Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public List<DeviceFormatResponse2.Content> getContent() {
        return Content;
    }

    public void setContent(List<DeviceFormatResponse2.Content> Content) {
        this.Content = Content;
    }

    public static class Content {

        private String OperateId;
        private String OperateName;
        private String Level;
        /**
         * Children use the same Content type, so code walking the tree can treat every level
         * alike; the presenter's conversion leaves this null on second-level nodes.
         */
        private List<Content> SubData;
        /**
         * The sub id and sub name are separate from OperateId and OperateName; the presenter's
         * conversion never fills them and stores sub entries' ids and names in OperateId and
         * OperateName instead.
         */
        private String OperateSubId;
        private String OperateSubName;
        /**
         * Public as well as exposed through isCheck and setCheck, so callers may toggle it either
         * way; it starts false for every new node.
         */
        public boolean isCheck=false;

        public String getOperateSubId() {
            return OperateSubId;
        }

        public void setOperateSubId(String operateSubId) {
            OperateSubId = operateSubId;
        }

        public String getOperateSubName() {
            return OperateSubName;
        }

        public void setOperateSubName(String operateSubName) {
            OperateSubName = operateSubName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getOperateId() {
            return OperateId;
        }

        public void setOperateId(String OperateId) {
            this.OperateId = OperateId;
        }

        public String getOperateName() {
            return OperateName;
        }

        public void setOperateName(String OperateName) {
            this.OperateName = OperateName;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String Level) {
            this.Level = Level;
        }

        public List<DeviceFormatResponse2.Content> getSubData() {
            return SubData;
        }

        public void setSubData(List<DeviceFormatResponse2.Content> SubData) {
            this.SubData = SubData;
        }

    }
}
