package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/** The answer of api/Map/GetMenuList: the buttons the role has, by code. */
public class ResSingleTabData {
    private boolean IsSuccess;
    private List<Content> Content;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public List<Content> getContent() {
        return Content;
    }

    public static class Content {
        private String ButtonCode;

        public String getButtonCode() {
            return ButtonCode;
        }
    }
}
