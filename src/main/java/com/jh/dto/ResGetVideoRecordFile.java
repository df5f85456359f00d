/*
 * Carries a day's recording list: data wraps recordList, and each entry gives one recording's
 * start and end time as strings. No field has a default, so data and recordList stay null unless
 * set.
 */
package com.jh.dto;

import java.util.List;

/**
 * The media server's recordings of a day.
 */
public class ResGetVideoRecordFile {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<RecordListDTO> recordList;

        public List<RecordListDTO> getRecordList() {
            return recordList;
        }

        public static class RecordListDTO {
            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
