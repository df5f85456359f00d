/*
 * Result holder with boxed Boolean Data and IsSuccess fields, a Message string and an untyped
 * StatusCode.
 */
package com.jh.hardware.bluetooth.model;

public class BleFaceIdentityRet {


    /**
     * Data : false
     * IsSuccess : true
     * Message : 消息
     * StatusCode : 状态码
     */

    private Boolean Data;
    private Boolean IsSuccess;
    private String Message;
    private Object StatusCode;

    /**
     * This returns a boxed Boolean that is null when never set. Assigning that null to a boolean
     * throws NullPointerException.
     */
    public Boolean isData() {
        return Data;
    }

    public void setData(Boolean Data) {
        this.Data = Data;
    }

    /**
     * Boxed like isData, so a null IsSuccess also throws when unboxed.
     */
    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object StatusCode) {
        this.StatusCode = StatusCode;
    }

}
