/*
 * Holds a check report reply with private fields behind plain getters and setters; every field is
 * a String except the boxed Boolean IsSuccess.
 */
package com.jh.live.governance.net;

public class ReportCheckResponse {

    private String Message;
    private Boolean IsSuccess;
    private String Code;
    private String Data;
    private String Detail;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns a Boolean that is null when the flag was never set, so compare with Boolean.TRUE or
     * check for null before unboxing.
     */
    public Boolean getIsSuccess() {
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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }
}
