/*
 * Wraps a server reply: IsSuccess and Message report the outcome, ErrMessage holds error detail of
 * no fixed type, and Data carries two counts, TotalCount and Num. Data stays null until setData is
 * called.
 */
package com.jh.orgManage.bean;

public class ResponseTaskBean {

    private DataBean Data;
    private boolean IsSuccess;
    private String Message;
    private Object ErrMessage;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * The getter is named isIsSuccess after the IsSuccess field and returns false until set.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Object getErrMessage() {
        return ErrMessage;
    }

    public void setErrMessage(Object errMessage) {
        ErrMessage = errMessage;
    }

    public static class DataBean {

        /**
         * Both counts read 0 until set, so an unset DataBean cannot be told apart from one
         * reporting zero.
         */
        private int TotalCount;
        private int Num;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }
    }
}
