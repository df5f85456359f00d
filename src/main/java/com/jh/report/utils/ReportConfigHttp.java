/*
 * Posts the AppId and UserId to two report endpoints and hands each answer to the listener
 * registered for it. The listeners live in one shared instance, so a setter must run before the
 * request it should hear. A later setter replaces the listener, including for a request still in
 * flight. A successful settings answer is saved to ReportSharePreferences before its listener is
 * told.
 */
package com.jh.report.utils;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.reprotinterface.data.GetConfigData;
import com.jh.reprotinterface.interfaces.OnReportConfigCallBack;
import com.jh.reprotinterface.interfaces.OnReportTodayByPersonageCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the report settings (kept in ReportSharePreferences) and the user's count of reports today.
 */
public class ReportConfigHttp {
    private static final ReportConfigHttp INSTANCE = new ReportConfigHttp();
    /**
     * One listener at a time; null makes answers go unheard, while settings are still saved.
     */
    private OnReportConfigCallBack onReportConfigCallBack;
    private OnReportTodayByPersonageCallBack mOnReportTodayByPersonageCallBack;

    public static ReportConfigHttp getInstance() {
        return INSTANCE;
    }

    public void setOnReportConfigCallBack(OnReportConfigCallBack callBack) {
        onReportConfigCallBack = callBack;
    }

    public void setmOnReportTodayByPersonageCallBack(OnReportTodayByPersonageCallBack callBack) {
        mOnReportTodayByPersonageCallBack = callBack;
    }

    private Map<String, String> params() {
        Map<String, String> req = new HashMap<>();
        req.put("AppId", AppSystem.getInstance().getAppId());
        req.put("UserId", ParamUtils.getUserId());
        return req;
    }

    public void getConfigHttpData() {
        HttpRequestUtils.postHttpData(params(), HttpUtils.getConfig(), new ICallBack<GetConfigData>() {
            @Override
            public void success(GetConfigData data) {
                // Only a non-null, successful answer with data is stored. Anything else reaches
                // the listener as null, so null stands for both a server refusal and a network
                // failure.
                if (data != null && data.isIsSuccess() && data.getData() != null) {
                    ReportSharePreferences.getInstance().saveConfigData(data);
                } else {
                    data = null;
                }
                if (onReportConfigCallBack != null) {
                    onReportConfigCallBack.onConfig(data);
                }
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                if (onReportConfigCallBack != null) {
                    onReportConfigCallBack.onConfig(null);
                }
            }
        }, GetConfigData.class);
    }

    public void getGetTodayByPersonageData() {
        HttpRequestUtils.postHttpData(params(), HttpUtils.getTodayByPersonage(), new ICallBack<TodayRes>() {
            @Override
            public void success(TodayRes res) {
                // With no listener the answer is dropped.
                if (mOnReportTodayByPersonageCallBack == null) {
                    return;
                }
                // A successful answer passes on whatever Data holds; an int that was never filled
                // reads 0.
                if (res != null && res.IsSuccess) {
                    mOnReportTodayByPersonageCallBack.onSuccess(res.Data);
                } else {
                    // A null answer fails with a null message.
                    mOnReportTodayByPersonageCallBack.onFail(res != null ? res.Message : null);
                }
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                if (mOnReportTodayByPersonageCallBack != null) {
                    mOnReportTodayByPersonageCallBack.onFail(errMsg);
                }
            }
        }, TodayRes.class);
    }

    /**
     * Shape that HttpRequestUtils fills from the GetTodayByPersonage answer.
     */
    static class TodayRes {
        boolean IsSuccess;
        String Message;
        int Data;
    }
}
