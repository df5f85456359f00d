package com.jh.employeefiles.tasks.res;

/**
 * The latest detection of a user: its time and its report's picture.
 */
public class GetHsDetectInfoRes extends BaseHealthRes {
    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        private String btime;
        private String imgurl;

        public String getBtime() {
            return btime;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
