/*
 * Holds the parsed area-code list response. AreaCodeTask fills an instance from the server reply
 * and checks IsSuccess. On success it hands the whole object to its callback, and each Data entry
 * describes one country. DataBean derives its letterIndex from CountryERCode on every read rather
 * than keeping the stored field.
 */
package com.jh.common.login.bean;

import java.io.Serializable;
import java.util.List;

public class AreaCodeBean {

    /**
     * Decides in AreaCodeTask.success whether the callback gets success with this object or failed
     * with Message only.
     */
    private boolean IsSuccess;
    private String Message;
    private String StatusCode;
    private List<DataBean> Data;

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

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Implements Serializable while the outer response class does not, so only single entries, not
     * the wrapper, qualify where a Serializable is required.
     */
    public static class DataBean implements Serializable{

        private String CountryCnName;
        private String CountryEnName;
        private String CountryERCode;
        private String Code;
        private String letterIndex;

        /**
         * Recomputes on each call and overwrites the stored field, so a value given to
         * setLetterIndex lasts only until the next read. For example, "Abc" yields "A", and an
         * empty code yields "". CountryERCode must be non-null here.
         */
        public String getLetterIndex() {
            if(!(CountryERCode.isEmpty())){
                letterIndex = CountryERCode.substring(0,1);
                return CountryERCode.substring(0,1);
            }else{
                letterIndex = CountryERCode;
                return letterIndex;
            }
        }

        public void setLetterIndex(String letterIndex) {
            this.letterIndex = letterIndex;
        }

        public String getCountryCnName() {
            return CountryCnName;
        }

        public void setCountryCnName(String CountryCnName) {
            this.CountryCnName = CountryCnName;
        }

        public String getCountryEnName() {
            return CountryEnName;
        }

        public void setCountryEnName(String CountryEnName) {
            this.CountryEnName = CountryEnName;
        }

        public String getCountryERCode() {
            return CountryERCode;
        }

        public void setCountryERCode(String CountryERCode) {
            this.CountryERCode = CountryERCode;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }
    }
}
