/*
 * Holds the server reply for a page of property notices. It has the same status envelope fields as
 * the detail reply, but Data is a List of DataBean entries instead of one object. Each entry
 * repeats the notice fields but leaves the link, attachments and location as Object, so callers
 * must cast before use. The classes are plain field holders with get/set pairs. All of them
 * implement Serializable without a serialVersionUID, so changing their fields breaks reading of
 * earlier serialized copies.
 */
package com.jh.intelligentcommunicate.model;

import java.io.Serializable;
import java.util.List;

public class PropertyMessageListResponse implements Serializable {

    /**
     * TotalCount is a separate boxed value from Data's size; nothing here ties the two, so it may
     * be null or differ from the number of entries in Data.
     */
    private Integer TotalCount;
    private Object Content;
    private String Message;
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    /**
     * Stored and returned as the caller's own list with no copy, and null until set, so iterate it
     * only after a null check.
     */
    private List<DataBean> Data;


    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer TotalCount) {
        this.TotalCount = TotalCount;
    }

    public Object getContent() {
        return Content;
    }

    public void setContent(Object Content) {
        this.Content = Content;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Boxed result returned as is; unboxing it in a condition throws NullPointerException if it
     * was never set.
     */
    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object StatusCode) {
        this.StatusCode = StatusCode;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object ResultCode) {
        this.ResultCode = ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One row of the list. Its StatisticalResultInfoBean is a separate nested class from the
     * detail reply's class of the same name, so values cannot be assigned across without copying
     * field by field.
     */
    public static class DataBean implements Serializable {

        private String Id;
        private String NotifyTitle;
        private String NotifyContent;
        /**
         * NotifyLink through LocationInfo are Object here, not the String, list and bean types the
         * detail reply uses; a value must be cast or converted before it can be read as one of
         * those types.
         */
        private Object NotifyLink;
        private Object Attachments;
        private Object AttachmentList;
        private Object LocationDetail;
        private Object LocationInfo;
        private Boolean IsAgain;
        private Boolean IsFeedback;
        private String SubId;
        private Object SubName;
        private String SubDate;
        /**
         * RemindNum and RemindInterval are boxed Integer and may be null.
         */
        private Integer RemindNum;
        private String RemindContent;
        private Integer RemindInterval;
        private Integer CurrentState;
        private String StatisticalResult;
        private StatisticalResultInfoBean StatisticalResultInfo;
        /**
         * Kept apart from RemindContent; setting one leaves the other unchanged.
         */
        private List<String> RemindContentList;

        /**
         * Behaves like the other pairs; the setter can assign the field by its bare name because
         * the parameter is spelled subDate in lower case and does not shadow it.
         */
        public String getSubDate() {
            return SubDate;
        }

        public void setSubDate(String subDate) {
            SubDate = subDate;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getNotifyTitle() {
            return NotifyTitle;
        }

        public void setNotifyTitle(String NotifyTitle) {
            this.NotifyTitle = NotifyTitle;
        }

        public String getNotifyContent() {
            return NotifyContent;
        }

        public void setNotifyContent(String NotifyContent) {
            this.NotifyContent = NotifyContent;
        }

        public Object getNotifyLink() {
            return NotifyLink;
        }

        public void setNotifyLink(Object NotifyLink) {
            this.NotifyLink = NotifyLink;
        }

        public Object getAttachments() {
            return Attachments;
        }

        public void setAttachments(Object Attachments) {
            this.Attachments = Attachments;
        }

        public Object getAttachmentList() {
            return AttachmentList;
        }

        public void setAttachmentList(Object AttachmentList) {
            this.AttachmentList = AttachmentList;
        }

        public Object getLocationDetail() {
            return LocationDetail;
        }

        public void setLocationDetail(Object LocationDetail) {
            this.LocationDetail = LocationDetail;
        }

        public Object getLocationInfo() {
            return LocationInfo;
        }

        public void setLocationInfo(Object LocationInfo) {
            this.LocationInfo = LocationInfo;
        }

        public Boolean isIsAgain() {
            return IsAgain;
        }

        public void setIsAgain(Boolean IsAgain) {
            this.IsAgain = IsAgain;
        }

        public Boolean isIsFeedback() {
            return IsFeedback;
        }

        public void setIsFeedback(Boolean IsFeedback) {
            this.IsFeedback = IsFeedback;
        }

        public String getSubId() {
            return SubId;
        }

        public void setSubId(String SubId) {
            this.SubId = SubId;
        }

        public Object getSubName() {
            return SubName;
        }

        public void setSubName(Object SubName) {
            this.SubName = SubName;
        }

        public Integer getRemindNum() {
            return RemindNum;
        }

        public void setRemindNum(Integer RemindNum) {
            this.RemindNum = RemindNum;
        }

        public String getRemindContent() {
            return RemindContent;
        }

        public void setRemindContent(String RemindContent) {
            this.RemindContent = RemindContent;
        }

        public Integer getRemindInterval() {
            return RemindInterval;
        }

        public void setRemindInterval(Integer RemindInterval) {
            this.RemindInterval = RemindInterval;
        }

        public Integer getCurrentState() {
            return CurrentState;
        }

        public void setCurrentState(Integer CurrentState) {
            this.CurrentState = CurrentState;
        }

        public String getStatisticalResult() {
            return StatisticalResult;
        }

        public void setStatisticalResult(String StatisticalResult) {
            this.StatisticalResult = StatisticalResult;
        }

        public StatisticalResultInfoBean getStatisticalResultInfo() {
            return StatisticalResultInfo;
        }

        public void setStatisticalResultInfo(StatisticalResultInfoBean StatisticalResultInfo) {
            this.StatisticalResultInfo = StatisticalResultInfo;
        }

        public List<String> getRemindContentList() {
            return RemindContentList;
        }

        public void setRemindContentList(List<String> RemindContentList) {
            this.RemindContentList = RemindContentList;
        }

        /**
         * Recipient counts for this row, each boxed and possibly null.
         */
        public static class StatisticalResultInfoBean implements Serializable {

            private Integer AllUserNum;
            private Integer ConfrimUserNum;
            private Integer ReadUserNum;
            private Integer UnReadUserNum;

            public Integer getAllUserNum() {
                return AllUserNum;
            }

            public void setAllUserNum(Integer AllUserNum) {
                this.AllUserNum = AllUserNum;
            }

            public Integer getConfrimUserNum() {
                return ConfrimUserNum;
            }

            public void setConfrimUserNum(Integer ConfrimUserNum) {
                this.ConfrimUserNum = ConfrimUserNum;
            }

            public Integer getReadUserNum() {
                return ReadUserNum;
            }

            public void setReadUserNum(Integer ReadUserNum) {
                this.ReadUserNum = ReadUserNum;
            }

            public Integer getUnReadUserNum() {
                return UnReadUserNum;
            }

            public void setUnReadUserNum(Integer UnReadUserNum) {
                this.UnReadUserNum = UnReadUserNum;
            }
        }
    }



}
