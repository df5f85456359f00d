package com.jh.live.tasks.dtos.results;

/**
 * A store's report information: the text that tells how to report it and the phone to call.
 */
public class ResLiveStoreReport {
    private boolean IsSuccess;
    private String ReportInfo;
    private String ReportTel;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getReportInfo() {
        return ReportInfo;
    }

    public void setReportInfo(String ReportInfo) {
        this.ReportInfo = ReportInfo;
    }

    public String getReportTel() {
        return ReportTel;
    }

    public void setReportTel(String ReportTel) {
        this.ReportTel = ReportTel;
    }
}
