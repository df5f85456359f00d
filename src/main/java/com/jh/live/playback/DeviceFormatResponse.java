/*
 * Server response for business formats: a success flag, a message and a two-level list. Each
 * Content holds an id, a name, a level text and its SubData children. Unlike the area response,
 * the nesting here is explicit, so the rows carry no parent codes.
 */
package com.jh.live.playback;

import java.util.List;

/**
 * The operate (business format) tree as the server sends it: top-level formats with their sub formats.
 */
public class DeviceFormatResponse {
    private boolean IsSuccess;
    private String Message;
    private List<Content> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<Content> getContent() {
        return Content;
    }

    /**
     * A top-level format. Its Level, like its children's, is text rather than a number.
     */
    public static class Content {
        private String OperateId;
        private String OperateName;
        private String Level;
        private List<SubData> SubData;

        public String getOperateId() {
            return OperateId;
        }

        public String getOperateName() {
            return OperateName;
        }

        public String getLevel() {
            return Level;
        }

        public List<SubData> getSubData() {
            return SubData;
        }

        /**
         * A sub format. It has no children of its own, so this tree stops at two levels.
         */
        public static class SubData {
            private String OperateSubId;
            private String OperateSubName;
            private String Level;

            public String getOperateSubId() {
                return OperateSubId;
            }

            public String getOperateSubName() {
                return OperateSubName;
            }

            public String getLevel() {
                return Level;
            }
        }
    }
}
