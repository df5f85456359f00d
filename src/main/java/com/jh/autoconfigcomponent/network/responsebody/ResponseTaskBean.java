/*
 * Wraps one page of work items in a reply that also carries a success flag, a message and an error
 * payload. The nested DataBean holds the page list, reusing ResponseWorkList.DataBean entries,
 * next to two int counters. Nothing here checks that the list size matches TotalCount.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResponseTaskBean {


    private DataBean Data;
    private boolean IsSuccess;
    private String Message;
    /**
     * Typed as Object, so callers must test its runtime type before using it as text or any other
     * shape.
     */
    private Object ErrMessage;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getErrMessage() {
        return ErrMessage;
    }

    public void setErrMessage(Object ErrMessage) {
        this.ErrMessage = ErrMessage;
    }

    public static class DataBean {

        private int Num;
        /**
         * Stays null rather than empty until setPageData runs.
         */
        private List<ResponseWorkList.DataBean> PageData;
        private int TotalCount;

        public List<ResponseWorkList.DataBean> getPageData() {
            return PageData;
        }

        public void setPageData(List<ResponseWorkList.DataBean> PageData) {
            this.PageData = PageData;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int Num) {
            this.Num = Num;
        }

    }
}
