/*
 * Holds an int result code and a body that lists time spans, each with a begin time and an end
 * time.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class CameraDeviceRemoteFileResult {
    private int ResultCode;

    public int getResultCode() {
        return ResultCode;
    }
    private BodyDTO Body;

    public BodyDTO getBody() {
        return Body;
    }

    public static class BodyDTO {
        private List<TimeListDTO> TimeList;

        public List<TimeListDTO> getTimeList() {
            return TimeList;
        }

        /**
         * BeginTime and EndTime are boxed Long, so either can be null, and unboxing a null into a
         * long throws NullPointerException.
         */
        public static class TimeListDTO {
            private Long BeginTime;
            private Long EndTime;

            public Long getBeginTime() {
                return BeginTime;
            }

            public Long getEndTime() {
                return EndTime;
            }
        }
    }
}
