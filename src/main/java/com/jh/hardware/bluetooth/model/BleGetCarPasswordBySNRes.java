/*
 * Response for a password lookup by SN code. It holds Message, IsSuccess and Code status fields
 * and an untyped Detail. A ContentBean carries open and close password strings, a remaining-use
 * count and the SN code. Two fields, Data and Content, can each hold that bean, and getContent
 * chooses between them.
 */
package com.jh.hardware.bluetooth.model;

//{"IsSuccess":true,"Message":"执行成功","Code":"200","Data":{"SNPasswordOpen":"","SNPasswordClose":"","RemainingCount":1,"SNCode":"QA-1 (云端车SN编码)"}}

public class BleGetCarPasswordBySNRes {
    /**
     * The sample's values sit under "Data", read as a ContentBean; getContent answers "Content"
     * where the answer has one, else "Data".
     */
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private ContentBean Data;

    /**
     * Worked case: with the sample answer, Content is null and Data holds RemainingCount 1, so
     * that Data bean is returned. If both are set, Content wins. If both are null, the result is
     * null.
     */
    public ContentBean getContent() {
        return Content != null ? Content : Data;
    }

    /**
     * Once set to a non-null bean, this value shadows whatever Data holds when read through
     * getContent.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    private ContentBean Content;

    private Object Detail;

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

    /**
     * The field is a ContentBean but is returned as Object, so callers must cast it or use
     * getContent.
     */
    public Object getData() {
        return Data;
    }

    public void setData(ContentBean Data) {
        this.Data = Data;
    }

    public Object getDetail() {
        return Detail;
    }

    public void setDetail(Object Detail) {
        this.Detail = Detail;
    }

    /**
     * One bean type serves both Data and Content, which is what lets getContent return either of
     * them.
     */
    public static class ContentBean {
        /**
         * SNPasswordOpen :
         * SNPasswordClose :
         * RemainingCount : 1
         * SNCode : QA-1 (云端车SN编码)
         */

        private String SNPasswordOpen;
        private String SNPasswordClose;
        /**
         * An int, so it reads 0 when never set.
         */
        private int RemainingCount;
        private String SNCode;

        public String getSNPasswordOpen() {
            return SNPasswordOpen;
        }

        public void setSNPasswordOpen(String SNPasswordOpen) {
            this.SNPasswordOpen = SNPasswordOpen;
        }

        public String getSNPasswordClose() {
            return SNPasswordClose;
        }

        public void setSNPasswordClose(String SNPasswordClose) {
            this.SNPasswordClose = SNPasswordClose;
        }

        public int getRemainingCount() {
            return RemainingCount;
        }

        public void setRemainingCount(int RemainingCount) {
            this.RemainingCount = RemainingCount;
        }

        public String getSNCode() {
            return SNCode;
        }

        public void setSNCode(String SNCode) {
            this.SNCode = SNCode;
        }
    }
}
