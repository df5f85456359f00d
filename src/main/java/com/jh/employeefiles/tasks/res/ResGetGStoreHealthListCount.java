/*
 * Models the same reply envelope and aggregate counts as ResGetGStoreHealthList, but Data here has
 * only the four totals and no per-store list. Every field is private and is either boxed or a
 * reference, reached through plain getters and setters, so absent values come back as null.
 */
package com.jh.employeefiles.tasks.res;

public class ResGetGStoreHealthListCount {

    private DataBean Data;
    private Object Content;
    private String Message;
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    /**
     * Declared Integer rather than int, so a missing total reads as null instead of 0.
     */
    private Integer TotalCount;

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * QualifiedCount, ThirtyQualifiedCount, UploadedEmployeeCount and UploadedStoreCount are
     * independent Integers, each null when absent.
     */
    public static class DataBean {

        private Integer QualifiedCount;
        private Integer ThirtyQualifiedCount;
        private Integer UploadedEmployeeCount;
        private Integer UploadedStoreCount;

        public Integer getUploadedStoreCount() {
            return UploadedStoreCount;
        }

        public void setUploadedStoreCount(Integer UploadedStoreCount) {
            this.UploadedStoreCount = UploadedStoreCount;
        }

        public Integer getUploadedEmployeeCount() {
            return UploadedEmployeeCount;
        }

        public void setUploadedEmployeeCount(Integer UploadedEmployeeCount) {
            this.UploadedEmployeeCount = UploadedEmployeeCount;
        }

        public Integer getQualifiedCount() {
            return QualifiedCount;
        }

        public void setQualifiedCount(Integer QualifiedCount) {
            this.QualifiedCount = QualifiedCount;
        }

        public Integer getThirtyQualifiedCount() {
            return ThirtyQualifiedCount;
        }

        public void setThirtyQualifiedCount(Integer ThirtyQualifiedCount) {
            this.ThirtyQualifiedCount = ThirtyQualifiedCount;
        }
    }

    /**
     * Returns null when the reply carries no Data object, so check before calling its getters.
     */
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
     * Returns the boxed flag; unboxing a null result throws NullPointerException.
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

    /**
     * Typed Object, so its runtime type depends on how the reply was built.
     */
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
}
