/*
 * Holds the reply of a service call that Gson deserializes: a success flag, a code, messages and
 * one Content object with a check point's risk and inspection record. Gson fills each field from
 * the capitalized JSON key in its annotation. The getters and setters only read and write those
 * fields, with no checks or conversion.
 */
package com.jh.amapcomponent.supermap.mode.response;

import com.google.gson.annotations.SerializedName;

public class AmapBottomRiskResponse {

    /**
     * A primitive boolean, so a reply without an "IsSuccess" key leaves it false rather than null,
     * and callers cannot tell a missing flag from an explicit failure.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("Code")
    private String code;
    /**
     * Mapped to a single object, so the "Content" value must be a JSON object or null; Gson
     * rejects an array here with a parse error.
     */
    @SerializedName("Content")
    private ContentDTO content;
    @SerializedName("Detail")
    private String detail;
    @SerializedName("Message")
    private String message;

    /**
     * Kept as raw text, so whatever sits under "Data" is not parsed further. A JSON object or
     * array under that key fails to bind to this String.
     */
    @SerializedName("Data")
    private String data;

    /**
     * A primitive int, so an absent "UserType" reads as 0.
     */
    @SerializedName("UserType")
    private int userType;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public ContentDTO getContent() {
        return content;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The doubled prefix comes from the field being named isSuccess; this returns false when the
     * key was absent.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.isSuccess = IsSuccess;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String Code) {
        this.code = Code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String Detail) {
        this.detail = Detail;
    }

    /**
     * Every field here is a String, so dates, results and frequencies arrive exactly as the
     * service formats them, and any parsing is left to the caller. A missing key leaves its field
     * null.
     */
    public static class ContentDTO {

        /**
         * The JSON keys keep the service's own spelling, such as "Lastcheckpersion". Renaming a
         * Java field is harmless, but changing the annotation value stops that key from binding.
         */
        @SerializedName("LastcheckpersionPhone")
        private String lastcheckpersionPhone;
        @SerializedName("ReportUrl")
        private String reportUrl;
        @SerializedName("Lastcheckpersion")
        private String lastcheckpersion;
        @SerializedName("Responsiblepersion")
        private String responsiblepersion;
        @SerializedName("Lastcheckdate")
        private String lastcheckdate;
        @SerializedName("Lastcheckresult")
        private String lastcheckresult;
        @SerializedName("Checkfrequency")
        private String checkfrequency;
        @SerializedName("Risktype")
        private String risktype;
        @SerializedName("Currtaskstatus")
        private String currtaskstatus;
        /**
         * Bound from "CheckUrl", a separate key from "ReportUrl" above; the two are stored
         * independently.
         */
        @SerializedName("CheckUrl")
        private String checkUrl;
        @SerializedName("Pointname")
        private String pointname;

        public String getLastcheckpersionPhone() {
            return lastcheckpersionPhone;
        }

        public void setLastcheckpersionPhone(String LastcheckpersionPhone) {
            this.lastcheckpersionPhone = LastcheckpersionPhone;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String ReportUrl) {
            this.reportUrl = ReportUrl;
        }

        public String getLastcheckpersion() {
            return lastcheckpersion;
        }

        public void setLastcheckpersion(String Lastcheckpersion) {
            this.lastcheckpersion = Lastcheckpersion;
        }

        public String getResponsiblepersion() {
            return responsiblepersion;
        }

        public void setResponsiblepersion(String Responsiblepersion) {
            this.responsiblepersion = Responsiblepersion;
        }

        public String getLastcheckdate() {
            return lastcheckdate;
        }

        public void setLastcheckdate(String Lastcheckdate) {
            this.lastcheckdate = Lastcheckdate;
        }

        public String getLastcheckresult() {
            return lastcheckresult;
        }

        public void setLastcheckresult(String Lastcheckresult) {
            this.lastcheckresult = Lastcheckresult;
        }

        public String getCheckfrequency() {
            return checkfrequency;
        }

        public void setCheckfrequency(String Checkfrequency) {
            this.checkfrequency = Checkfrequency;
        }

        public String getRisktype() {
            return risktype;
        }

        public void setRisktype(String Risktype) {
            this.risktype = Risktype;
        }

        public String getCurrtaskstatus() {
            return currtaskstatus;
        }

        public void setCurrtaskstatus(String Currtaskstatus) {
            this.currtaskstatus = Currtaskstatus;
        }

        public String getPointname() {
            return pointname;
        }

        public void setPointname(String Pointname) {
            this.pointname = Pointname;
        }

        public String getCheckUrl() {
            return checkUrl;
        }

        public void setCheckUrl(String checkUrl) {
            this.checkUrl = checkUrl;
        }
    }

}
