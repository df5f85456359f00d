/*
 * Carries a playback reply. Besides the fields inherited from ReturnInfo, Data holds the playback
 * Url and a List of recorded pieces, each with its begin and end time as strings. Every field has
 * only a getter and nothing here gives it a value.
 */
package com.jh.dto;

import com.jh.common.bean.ReturnInfo;

import java.util.List;

public class ResGetHkplaybackURLsDto extends ReturnInfo {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Url;
        private List<ListBean> List;

        public String getUrl() {
            return Url;
        }

        public List<ListBean> getList() {
            return List;
        }

        /** one recorded piece */
        public static class ListBean {
            private String BeginTime;
            private String EndTime;

            public String getBeginTime() {
                return BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }
        }
    }
}
