package com.jh.supervisecom.entity.resp;

import java.util.List;

/**
 * The store's report dimensions, each with its items.
 */
public class GetReportConfigByOperIdRes {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String classId;
        private List<IncidListBean> incidList;

        public String getClassId() {
            return classId;
        }

        public List<IncidListBean> getIncidList() {
            return incidList;
        }

        public static class IncidListBean {
            private String incidId;
            private String incidName;

            public String getIncidId() {
                return incidId;
            }

            public String getIncidName() {
                return incidName;
            }
        }
    }
}
