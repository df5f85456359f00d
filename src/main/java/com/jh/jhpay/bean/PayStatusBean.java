/*
 * Carries the server's answer to a pay status check; AutoLoopSeePayStatusHelper counts a record as
 * paid only when isSuccess is true, data is present and payState equals 1, and passes imgUrl and
 * btnTitle on to the success prompt.
 */
package com.jh.jhpay.bean;

/** Whether a payment record has been paid (payState 1), with the picture and button text of the success prompt. */
public class PayStatusBean {
    private boolean isSuccess;
    private String message;
    private DataBean data;

    /**
     * The getter name isIsSuccess is the field isSuccess plus the is prefix; Kotlin callers read
     * it as response.isIsSuccess.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int payState;
        private String imgUrl;
        private String btnTitle;

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getBtnTitle() {
            return btnTitle;
        }

        public void setBtnTitle(String btnTitle) {
            this.btnTitle = btnTitle;
        }
    }
}
