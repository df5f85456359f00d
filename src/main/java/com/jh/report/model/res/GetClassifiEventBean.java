/*
 * Holds the answer listing the report kinds: a success flag, a message and the kinds. Each kind
 * carries its events and the settings that ReportTypeListActivity passes to the report form. The
 * getters return the fields as stored, so a missing list comes back null.
 */
package com.jh.report.model.res;

import java.util.List;

/** The report's kinds, each with its events (api/Report/GetClassifiEvent). */
public class GetClassifiEventBean {
    private boolean IsSuccess;
    private String Message;
    /**
     * Null when the answer has no data; ReportTypeListActivity then shows the empty text.
     */
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String ClassifyName;
        private int PathType;
        private int BusinessType;
        private int BodyType;
        private double VideoLength;
        private boolean IsOpenPay;
        private String PayItems;
        private String PayItemsDesc;
        /**
         * May be null; ReportTypeListActivity skips such a kind, and an empty list adds no rows
         * either.
         */
        private List<EventListBean> EventList;

        public String getId() {
            return Id;
        }

        public String getClassifyName() {
            return ClassifyName;
        }

        public int getPathType() {
            return PathType;
        }

        public int getBusinessType() {
            return BusinessType;
        }

        public int getBodyType() {
            return BodyType;
        }

        public double getVideoLength() {
            return VideoLength;
        }

        public boolean isOpenPay() {
            return IsOpenPay;
        }

        public String getPayItems() {
            return PayItems;
        }

        public String getPayItemsDesc() {
            return PayItemsDesc;
        }

        public List<EventListBean> getEventList() {
            return EventList;
        }

        public static class EventListBean {
            private String Id;
            private String EventName;

            /**
             * Lets ReportMapNewFragment rebuild the chosen event from the id and name it received
             * as arguments.
             */
            public EventListBean(String id, String eventName) {
                Id = id;
                EventName = eventName;
            }

            public String getId() {
                return Id;
            }

            public String getEventName() {
                return EventName;
            }
        }
    }
}
