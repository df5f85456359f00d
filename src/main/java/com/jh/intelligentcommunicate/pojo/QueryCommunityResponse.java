/*
 * Holds a paged list of catalogue entries as plain mutable beans: an envelope with a count,
 * success flag, message and codes wraps a list of id and name pairs, each with an int choose
 * value. Nothing is validated or derived. Every field starts null except choose, which starts at
 * 0, and all classes implement Serializable with a computed serialVersionUID.
 */
package com.jh.intelligentcommunicate.pojo;

import java.io.Serializable;
import java.util.List;

public class QueryCommunityResponse implements Serializable {

    private Integer TotalCount;
    /**
     * Content, StatusCode and ResultCode are typed Object, so any value put in them must be
     * Serializable, or serializing the envelope throws NotSerializableException.
     */
    private Object Content;
    private String Message;
    /**
     * This is a boxed Boolean that starts null; unboxing a null from isIsSuccess in a condition
     * throws NullPointerException.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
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

    public static class DataBean implements Serializable{


        /**
         * choose is an int rather than a boolean and starts at 0. Nothing in this class limits its
         * range or ties it to Id or CatalogueName.
         */
        private int choose=0;

        public int getChoose() {
            return choose;
        }

        public void setChoose(int choose) {
            this.choose = choose;
        }

        private String Id;
        private String CatalogueName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCatalogueName() {
            return CatalogueName;
        }

        public void setCatalogueName(String CatalogueName) {
            this.CatalogueName = CatalogueName;
        }
    }
}
