/*
 * Response holding the store's report dimensions (DataBean), each with an id, a name and its items
 * (IncidListBean). Besides the fields the server sends, both levels have a select flag that the
 * screen sets to mark the chosen dimension and the chosen item.
 */
package com.jh.supervisecom.entity.resp;

import java.util.List;

/**
 * The store's report dimensions, each with its items.
 */
public class GetReportConfigByOperIdRes {
    /**
     * Null when the response carries no dimensions, and getData returns it unchanged.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String classId;
        private String className;
        private List<IncidListBean> incidList;
        /**
         * DirectBossProblemAdapter reads this flag to style the chosen cell. It stays false until
         * setSelect is called.
         */
        private boolean select;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<IncidListBean> getIncidList() {
            return incidList;
        }

        public static class IncidListBean {
            private String incidId;
            private String incidName;
            /**
             * The item-level counterpart of the dimension's select flag, false until set.
             */
            private boolean select;

            public String getIncidId() {
                return incidId;
            }

            public String getIncidName() {
                return incidName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
