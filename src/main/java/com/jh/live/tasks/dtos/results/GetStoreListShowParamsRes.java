/*
 * Holds a success flag, a message and a list of display entries, each made of three strings. Every
 * field has both a setter and a getter, so a caller can build the answer or change it after
 * reading.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * Which values the store list shows on each store (ExValue, its code ExCode) and under which label (ExText).
 */
public class GetStoreListShowParamsRes {
    private boolean IsSuccess;
    private String Message;
    /**
     * setData stores the list it is given rather than a copy, so later changes to that list show
     * through getData.
     */
    private List<DataBean> Data;

    /**
     * The getter is isIsSuccess but the setter is setSuccess, so search for both names when
     * changing the flag.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String ExValue;
        private String ExText;
        private String ExCode;

        public String getExValue() {
            return ExValue;
        }

        public void setExValue(String ExValue) {
            this.ExValue = ExValue;
        }

        public String getExText() {
            return ExText;
        }

        public void setExText(String ExText) {
            this.ExText = ExText;
        }

        public String getExCode() {
            return ExCode;
        }

        public void setExCode(String ExCode) {
            this.ExCode = ExCode;
        }
    }
}
