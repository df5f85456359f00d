/*
 * Server response for the areas: a success flag, a message and a flat list of Content rows. Level
 * is kept as text. AreaInfo's constructor that takes a string level parses it with
 * Integer.parseInt, which throws on text that is not numeric.
 */
package com.jh.live.playback;

import java.util.List;

/**
 * The areas (grid) the user may see, flat, each with its parent's code and level "1".."5".
 */
public class DeviceAreaResponse {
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
     * One area row; the tree is only implied through ParentCode, not nested.
     */
    public static class Content {
        private String Code;
        private String Name;
        private String ParentCode;
        private String Level;
        private boolean IsChecked;

        public String getCode() {
            return Code;
        }

        public String getName() {
            return Name;
        }

        public String getParentCode() {
            return ParentCode;
        }

        public String getLevel() {
            return Level;
        }

        public boolean isIsChecked() {
            return IsChecked;
        }
    }
}
