/*
 * Holds only reply status fields: a message, a success flag, a code and loosely typed status and
 * result codes, with plain accessors and no logic.
 */
package com.jh.einfo.settledIn.entity.res;

public class ResUpdatePersonInfo {
    private String Message;
    /**
     * Boolean wrapper, so an unset flag is null rather than false.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;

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
}
