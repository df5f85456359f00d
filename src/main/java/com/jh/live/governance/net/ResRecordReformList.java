/*
 * Holds one decoded page of the reform task list. The reply wraps an object, not a list: Count and
 * the page's tasks sit under Content, and the tasks sit under Content.Contents. Each task row
 * carries its ids, store, classification, the person to deal with it, its status and review text,
 * its dates as strings, two int counters and an overdue flag. It also keeps a select flag that
 * exists only on the client, for the screen's own row choice.
 */
package com.jh.live.governance.net;

import java.util.List;

/**
 * The reform task list: the page's tasks under Content.Contents.
 */
public class ResRecordReformList {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    /**
     * A single object rather than a list, so callers go through getContent().getContents() and
     * must handle either level being null.
     */
    private ContentBean Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    /**
     * Count and Contents can differ: Count is kept as set, and nothing here checks it against the
     * size of Contents.
     */
    public static class ContentBean {
        private int Count;
        /**
         * Only this page's rows. Null until set.
         */
        private List<ContentsBean> Contents;

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public List<ContentsBean> getContents() {
            return Contents;
        }

        public void setContents(List<ContentsBean> contents) {
            Contents = contents;
        }

        /**
         * One reform task. The three ids, TaskId, TaskDetailId and ChildTaskId, are separate
         * strings and are never derived from one another here.
         */
        public static class ContentsBean {
            private String TaskId;
            private String TaskDetailId;
            private String ChildTaskId;
            private String StoreId;
            private String StoreName;
            private String StoreType;
            private String BusinessType;
            private String ClassifyId;
            private String ClassifyName;
            private String CarrierName;
            private String ToDealPersonId;
            private String ToDealPersonName;
            /**
             * Kept as a raw string. Any mapping of its values to states is done outside this
             * class.
             */
            private String ReviseStatus;
            private String ReviewOpinion;
            /**
             * CheckTime and ExpirationDate are plain strings, so no date parsing or time zone
             * handling happens here.
             */
            private String CheckTime;
            private String ExpirationDate;
            /**
             * Both counters are ints that default to 0 when absent.
             */
            private int RectificationNum;
            private int CheckNum;
            /**
             * Its accessors follow the IsSuccess pattern: isIsOverdue and setIsOverdue.
             */
            private boolean IsOverdue;
            private String AppealRefuse;
            /**
             * A selection mark for the list screen. It starts false on every newly decoded row, so
             * it is lost when the list is loaded again.
             */
            private boolean select;

            public String getTaskId() {
                return TaskId;
            }

            public void setTaskId(String taskId) {
                TaskId = taskId;
            }

            public String getTaskDetailId() {
                return TaskDetailId;
            }

            public void setTaskDetailId(String taskDetailId) {
                TaskDetailId = taskDetailId;
            }

            public String getChildTaskId() {
                return ChildTaskId;
            }

            public void setChildTaskId(String childTaskId) {
                ChildTaskId = childTaskId;
            }

            public String getStoreId() {
                return StoreId;
            }

            public void setStoreId(String storeId) {
                StoreId = storeId;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String storeName) {
                StoreName = storeName;
            }

            public String getStoreType() {
                return StoreType;
            }

            public void setStoreType(String storeType) {
                StoreType = storeType;
            }

            public String getBusinessType() {
                return BusinessType;
            }

            public void setBusinessType(String businessType) {
                BusinessType = businessType;
            }

            public String getClassifyId() {
                return ClassifyId;
            }

            public void setClassifyId(String classifyId) {
                ClassifyId = classifyId;
            }

            public String getClassifyName() {
                return ClassifyName;
            }

            public void setClassifyName(String classifyName) {
                ClassifyName = classifyName;
            }

            public String getCarrierName() {
                return CarrierName;
            }

            public void setCarrierName(String carrierName) {
                CarrierName = carrierName;
            }

            public String getToDealPersonId() {
                return ToDealPersonId;
            }

            public void setToDealPersonId(String toDealPersonId) {
                ToDealPersonId = toDealPersonId;
            }

            public String getToDealPersonName() {
                return ToDealPersonName;
            }

            public void setToDealPersonName(String toDealPersonName) {
                ToDealPersonName = toDealPersonName;
            }

            public String getReviseStatus() {
                return ReviseStatus;
            }

            public void setReviseStatus(String reviseStatus) {
                ReviseStatus = reviseStatus;
            }

            public String getReviewOpinion() {
                return ReviewOpinion;
            }

            public void setReviewOpinion(String reviewOpinion) {
                ReviewOpinion = reviewOpinion;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String checkTime) {
                CheckTime = checkTime;
            }

            public String getExpirationDate() {
                return ExpirationDate;
            }

            public void setExpirationDate(String expirationDate) {
                ExpirationDate = expirationDate;
            }

            public int getRectificationNum() {
                return RectificationNum;
            }

            public void setRectificationNum(int rectificationNum) {
                RectificationNum = rectificationNum;
            }

            public int getCheckNum() {
                return CheckNum;
            }

            public void setCheckNum(int checkNum) {
                CheckNum = checkNum;
            }

            public boolean isIsOverdue() {
                return IsOverdue;
            }

            public void setIsOverdue(boolean isOverdue) {
                IsOverdue = isOverdue;
            }

            public String getAppealRefuse() {
                return AppealRefuse;
            }

            public void setAppealRefuse(String appealRefuse) {
                AppealRefuse = appealRefuse;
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
