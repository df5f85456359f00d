/*
 * Pairs two strings, mes and success, each behind a plain getter and setter.
 */
package com.jh.wmenucompoent.resp;

public class DrawReportResult {

    private String mes;
    /**
     * A String, not a boolean, and null until set.
     */
    private String success;

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
