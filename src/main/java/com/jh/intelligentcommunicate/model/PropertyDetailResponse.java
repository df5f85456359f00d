/*
 * Holds the server reply for a single property notice. A status envelope (Message, IsSuccess,
 * Code, StatusCode, ResultCode, TotalCount, Content) wraps one DataBean that carries the notice
 * itself. The nested beans hold the place attached to the notice and its recipient counts. Every
 * class is a plain bag of fields with matching get/set pairs and no logic. Every type implements
 * Serializable without declaring serialVersionUID, so the runtime derives one from the class
 * shape; adding, removing or renaming a field breaks reading of instances serialized earlier.
 */
package com.jh.intelligentcommunicate.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增物业消息详情实体
 */
public class PropertyDetailResponse implements Serializable {

    /**
     * A single object here, unlike the list reply where Data is a List; it stays null until it is
     * set.
     */
    private DataBean Data;
    /**
     * TotalCount, like every numeric and flag field in these classes, is a boxed type, so an
     * absent value stays null rather than becoming zero or false.
     */
    private Integer TotalCount;
    /**
     * Content, StatusCode and ResultCode are typed Object, so callers must check the runtime type
     * before casting.
     */
    private Object Content;
    private String Message;
    private Boolean IsSuccess;
    /**
     * Code is kept as text, so compare it with equals against string values rather than
     * numerically.
     */
    private String Code;
    private Object StatusCode;
    private Object ResultCode;

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer TotalCount) {
        this.TotalCount = TotalCount;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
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
     * Returns the boxed flag as is; using it directly in an if or with ! unboxes it and throws
     * NullPointerException when no value was set.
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

    /**
     * Body of one notice. Unlike the list reply's DataBean, the link, attachments and location
     * here are typed (String, LocationInfoBean, ArrayList<String>), so values moved between the
     * two reply types need casting or conversion.
     */
    public static class DataBean implements Serializable {

        private String Id;
        private String NotifyTitle;
        private String NotifyContent;
        private String NotifyLink;
        /**
         * Attachments is a single string while AttachmentList holds separate entries; nothing in
         * this class keeps the two in step, so each must be set on its own.
         */
        private String Attachments;
        private String LocationDetail;
        private LocationInfoBean LocationInfo;
        private Boolean IsAgain;
        private Boolean IsFeedback;
        private String SubId;
        /**
         * SubName is Object while SubId and SubDate are String; SubDate is kept as unparsed text.
         */
        private Object SubName;
        private String SubDate;
        private Integer RemindNum;
        /**
         * RemindContent and RemindContentList are likewise independent fields; setting one leaves
         * the other unchanged.
         */
        private String RemindContent;
        private Integer RemindInterval;
        private Integer CurrentState;
        private String StatisticalResult;
        private StatisticalResultInfoBean StatisticalResultInfo;
        /**
         * Declared as ArrayList rather than List, so the setter only accepts an ArrayList and
         * callers holding another List type must copy it first.
         */
        private ArrayList<String> AttachmentList;
        private List<String> RemindContentList;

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

        public String getNotifyLink() {
            return NotifyLink;
        }

        public void setNotifyLink(String NotifyLink) {
            this.NotifyLink = NotifyLink;
        }

        public String getAttachments() {
            return Attachments;
        }

        public void setAttachments(String Attachments) {
            this.Attachments = Attachments;
        }

        public String getLocationDetail() {
            return LocationDetail;
        }

        public void setLocationDetail(String LocationDetail) {
            this.LocationDetail = LocationDetail;
        }

        public LocationInfoBean getLocationInfo() {
            return LocationInfo;
        }

        public void setLocationInfo(LocationInfoBean LocationInfo) {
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

        public String getSubDate() {
            return SubDate;
        }

        public void setSubDate(String SubDate) {
            this.SubDate = SubDate;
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

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show up in
         * this bean.
         */
        public ArrayList<String> getAttachmentList() {
            return AttachmentList;
        }

        public void setAttachmentList(ArrayList<String> AttachmentList) {
            this.AttachmentList = AttachmentList;
        }

        public List<String> getRemindContentList() {
            return RemindContentList;
        }

        public void setRemindContentList(List<String> RemindContentList) {
            this.RemindContentList = RemindContentList;
        }

        /**
         * Place attached to the notice: coordinates as boxed Double, which may be null, plus the
         * Address text and the AddressUrl string.
         */
        public static class LocationInfoBean implements Serializable {

            private Double Longitude;
            private Double Latitude;
            private String Address;
            private String AddressUrl;

            public Double getLongitude() {
                return Longitude;
            }

            public void setLongitude(Double Longitude) {
                this.Longitude = Longitude;
            }

            public Double getLatitude() {
                return Latitude;
            }

            public void setLatitude(Double Latitude) {
                this.Latitude = Latitude;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getAddressUrl() {
                return AddressUrl;
            }

            public void setAddressUrl(String AddressUrl) {
                this.AddressUrl = AddressUrl;
            }
        }

        /**
         * Recipient counts for the notice as boxed Integer; nothing here checks them against each
         * other, so any of them may be null.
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
