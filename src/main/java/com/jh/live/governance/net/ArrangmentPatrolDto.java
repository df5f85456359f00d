/*
 * Holds a patrol arrangement reply with private fields behind plain getters and setters; Data is
 * an int.
 */
package com.jh.live.governance.net;

public class ArrangmentPatrolDto {

    private String Message;
    private boolean IsSuccess;
    private String Code;
    private int Data;
    private String Detail;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * The accessor pair is named isIsSuccess and setIsSuccess around the field IsSuccess; as a
     * primitive it reads false whenever it was never set.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    /**
     * Primitive int, so an unset value reads 0 and cannot be told apart from a real 0.
     */
    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }
}
