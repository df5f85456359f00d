/*
 * Serializable response wrapper for a community list. It carries status fields, namely Code,
 * Message and IsSuccess, plus Content, StatusCode and ResultCode typed only as Object, a
 * TotalCount and a list of DataBean entries, each with an Id and a CatalogueName. Every field is a
 * boxed or reference type, so any value absent from the source stays null. Field names keep their
 * capitalised spelling, so a mapper that works by field name must see keys spelled exactly that
 * way.
 */
package com.jh.device.model;

import java.io.Serializable;
import java.util.List;

public class GetCommunityListResponse implements Serializable {

    private String Code;
    private Object Content;
    private String Message;
    /**
     * Boxed Boolean: reading isIsSuccess() straight into a boolean throws NullPointerException
     * when the value was never set.
     */
    private Boolean IsSuccess;
    private Object StatusCode;
    private Object ResultCode;
    /**
     * May be null, and it need not equal the size of Data.
     */
    private Integer TotalCount;
    /**
     * Can be null rather than empty, so callers check before iterating.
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
     * The is-prefix is applied to a field already named IsSuccess, which yields this doubled name.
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
     * Must itself be Serializable, because it is held in the outer Serializable object's Data
     * list.
     */
    public static class DataBean implements Serializable{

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
