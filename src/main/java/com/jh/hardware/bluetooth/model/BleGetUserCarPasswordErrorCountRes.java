/*
 * Response with Message, IsSuccess, Code and Detail status fields, an untyped Data and a
 * ContentBean. The bean mirrors the request's user id, SN code, error count and remaining count.
 */
package com.jh.hardware.bluetooth.model;

//{"IsSuccess":true,"Message":"执行成功","Code":"200","Data":null,"Content":"(用户ID)","Detail":null}
public class BleGetUserCarPasswordErrorCountRes {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    /**
     * Typed as Object, so any value shape can be stored here; the sample shows null.
     */
    private Object Data;

    /**
     * There is no fallback to Data here: this returns Content, or null when it was never set.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    private ContentBean Content;
    /**
     * A String here, unlike the Object-typed Detail in the password lookup response.
     */
    private String Detail;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    /**
     * Its four fields match BleGetUserCarPasswordErrorCountReq one for one, so values can be
     * copied field by field between the two.
     */
    public static class ContentBean {
        /**
         * UserId : (用户ID)
         * SNCode : QA-1(云端车SN编码)
         * ErrorCount : 1(密码错误次数)
         * RemainingCount : 1(密码剩余可使用次数)
         */

        private String UserId;
        private String SNCode;
        /**
         * Both counters are ints and read 0 when never set.
         */
        private int ErrorCount;
        private int RemainingCount;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getSNCode() {
            return SNCode;
        }

        public void setSNCode(String SNCode) {
            this.SNCode = SNCode;
        }

        public int getErrorCount() {
            return ErrorCount;
        }

        public void setErrorCount(int ErrorCount) {
            this.ErrorCount = ErrorCount;
        }

        public int getRemainingCount() {
            return RemainingCount;
        }

        public void setRemainingCount(int RemainingCount) {
            this.RemainingCount = RemainingCount;
        }
    }
}
