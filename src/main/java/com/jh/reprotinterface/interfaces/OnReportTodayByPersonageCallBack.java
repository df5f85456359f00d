package com.jh.reprotinterface.interfaces;

public interface OnReportTodayByPersonageCallBack {
    /** How many reports the user sent today. */
    void onSuccess(int todayCount);

    void onFail(String message);
}
