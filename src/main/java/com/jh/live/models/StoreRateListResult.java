/*
 * Holds the result of a store rating list: a code, a success flag, a message, an untyped content
 * value, a total count and a list of rating entries. Each nested Data entry describes one review,
 * with its submitter, text, score, state and timestamps. The classes only store values, with no
 * validation or derived fields.
 */
package com.jh.live.models;

import java.io.Serializable;
import java.util.List;

public class StoreRateListResult {

    private String Code;
    private boolean IsSuccess;
    private String Message;
    /**
     * Typed as Object, so callers must check or cast whatever was stored.
     */
    private Object Content;
    /**
     * Stored separately from Data, and nothing here keeps it equal to the list's size.
     */
    private int TotalCount;
    private List<Data> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    /**
     * Named isIsSuccess because the field is IsSuccess; if it is never set it defaults to false.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getContent() {
        return Content;
    }

    public void setContent(Object Content) {
        this.Content = Content;
    }

    public List<Data> getData() {
        return Data;
    }

    public void setData(List<Data> Data) {
        this.Data = Data;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Entries implement Serializable, but the outer result class does not.
     */
    public static class Data implements Serializable {

        private String EvalTime; // 评价时间

        /**
         * Has a getter but no setter, so code using these setters cannot fill it and it stays null
         * unless it is set some other way.
         */
        private String SubTimeString;

        private String AppId;
        private String BusinessId;
        private String Descr; // 评论内容
        private String FormId;
        private String Id;
        private String NewStoreInfoId;
        /**
         * RateType and State are ints, so they default to 0 when unset, unlike the String fields,
         * which default to null.
         */
        private int RateType;
        private String Score; // 最终打分
        private int State;
        private String SubId; // 评论人 Id
        private String SubName; // 评论人名称
        private String SubTime;
        private String Link; // HTML 链接

        public String getEvalTime() {
            return EvalTime;
        }

        /**
         * Assigns without this. because the lowercase parameter name does not shadow the
         * capitalized field.
         */
        public void setEvalTime(String evalTime) {
            EvalTime = evalTime;
        }

        public String getSubTimeString() {
            return SubTimeString;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String AppId) {
            this.AppId = AppId;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getDescr() {
            return Descr;
        }

        public void setDescr(String Descr) {
            this.Descr = Descr;
        }

        public String getFormId() {
            return FormId;
        }

        public void setFormId(String FormId) {
            this.FormId = FormId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getNewStoreInfoId() {
            return NewStoreInfoId;
        }

        public void setNewStoreInfoId(String NewStoreInfoId) {
            this.NewStoreInfoId = NewStoreInfoId;
        }

        public int getRateType() {
            return RateType;
        }

        public void setRateType(int RateType) {
            this.RateType = RateType;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getSubId() {
            return SubId;
        }

        public void setSubId(String SubId) {
            this.SubId = SubId;
        }

        public String getSubName() {
            return SubName;
        }

        public void setSubName(String SubName) {
            this.SubName = SubName;
        }

        public String getSubTime() {
            return SubTime;
        }

        public void setSubTime(String SubTime) {
            this.SubTime = SubTime;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }
    }
}
