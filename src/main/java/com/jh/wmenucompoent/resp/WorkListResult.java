/*
 * Holds one parsed answer of the work list: a text success flag and a message, then for each user
 * and day the header data and two lists, the sign-in rows and the media files. No field has a
 * constructor or a default, so every field stays null until the object is filled. Each getter
 * returns the stored object itself, so a list taken from it is the same list the bean keeps. Only
 * the row and file classes have setters, for the fields that code may rewrite after loading.
 */
package com.jh.wmenucompoent.resp;

import java.util.List;

/**
 * A page of work records: per user and day, the sign-ins (with the report or diary written on
 * them) and the pictures and videos.
 */
public class WorkListResult {
    /**
     * Kept as text, not as a boolean, so a check has to compare the string itself.
     */
    private String success;
    private String message;
    /**
     * Null until set, with no empty default, so a loop over it needs a null check first.
     */
    private List<DataListBean> dataList;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One user's day: who it is (name, department, photo), which day and weekday, and what was
     * done on it.
     */
    public static class DataListBean {
        private String userName;
        private String deptName;
        private String headPhoto;
        private String date;
        private String week;
        private String lastTimeStamp;
        /**
         * The day's sign-in rows, in the order they were stored; null until set.
         */
        private List<WorkListBean> workList;
        /**
         * The day's media entries, held apart from the sign-in rows and also null until set.
         */
        private List<FileListBean> fileList;

        public String getUserName() {
            return userName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public String getLastTimeStamp() {
            return lastTimeStamp;
        }

        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        /**
         * One sign-in row: its time and address, a type name with the color to show it in, the
         * operation fields, the written memo, and the customer and contact it concerns.
         */
        public static class WorkListBean {
            private String detailId;
            private String time;
            private String address;
            private String typeName;
            private String typeNameColor;
            private String operate;
            private String operateBtn;
            private String operateName;
            private String workMemo;
            private String customerId;
            private String customerName;
            private String linkManId;
            private String linkManName;

            public String getDetailId() {
                return detailId;
            }

            public String getTime() {
                return time;
            }

            public String getAddress() {
                return address;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getTypeNameColor() {
                return typeNameColor;
            }

            public String getOperate() {
                return operate;
            }

            /**
             * The operation fields, memo, customer and contact have setters, so these are the
             * values a screen can rewrite on a loaded row; the time, address and type stay as
             * loaded.
             */
            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getOperateBtn() {
                return operateBtn;
            }

            public void setOperateBtn(String operateBtn) {
                this.operateBtn = operateBtn;
            }

            public String getOperateName() {
                return operateName;
            }

            public String getWorkMemo() {
                return workMemo;
            }

            public void setWorkMemo(String workMemo) {
                this.workMemo = workMemo;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getLinkManId() {
                return linkManId;
            }

            public void setLinkManId(String linkManId) {
                this.linkManId = linkManId;
            }

            public String getLinkManName() {
                return linkManName;
            }

            public void setLinkManName(String linkManName) {
                this.linkManName = linkManName;
            }
        }

        /**
         * One media entry: the url and smallUrl addresses and a time. Only the two addresses can
         * be changed after loading.
         */
        public static class FileListBean {
            private String url;
            private String smallUrl;
            private String time;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSmallUrl() {
                return smallUrl;
            }

            public void setSmallUrl(String smallUrl) {
                this.smallUrl = smallUrl;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
