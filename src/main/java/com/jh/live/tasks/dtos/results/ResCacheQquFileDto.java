/*
 * Holds a success flag, a message and a list of files, each with a start time and an end time as
 * strings and two URLs.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A camera's cached (cloud) recordings of one day.
 */
public class ResCacheQquFileDto {
    private boolean IsSuccess;
    private String Message;
    private List<Files> Files;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<Files> getFiles() {
        return Files;
    }

    /**
     * The start and end times have setters, so callers may rewrite them after reading; the two
     * URLs stay read-only.
     */
    public static class Files {
        private String StartTime;
        private String EndTime;
        private String FileUrl;
        /**
         * FileUrl_Rtmp is a second address kept apart from FileUrl, and either one may be null on
         * its own.
         */
        private String FileUrl_Rtmp;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public String getFileUrl_Rtmp() {
            return FileUrl_Rtmp;
        }
    }
}
