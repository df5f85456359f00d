package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * The days (yyyy-MM-dd) of a month and whether the camera has cached recordings on each ("1").
 */
public class ResEquCacheRecordsDto {
    private boolean IsSuccess;
    private String Message;
    private List<Records> Records;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<Records> getRecords() {
        return Records;
    }

    public static class Records {
        private String CacheTime;
        private String HasCache;

        public String getCacheTime() {
            return CacheTime;
        }

        public String getHasCache() {
            return HasCache;
        }
    }
}
