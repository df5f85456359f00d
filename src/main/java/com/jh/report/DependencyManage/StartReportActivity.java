/*
 * Starts the problem report from a menu tap. It looks up the IReprotProblem implementation through
 * ImplerControl and shows a toast when none is found. When config data is already present, the
 * report type list opens at once. Otherwise the config is fetched and the list opens in the
 * callback, or a please-wait toast shows if the callback brings null.
 */
package com.jh.report.DependencyManage;

import android.content.Context;

import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.reprotinterface.data.GetConfigData;
import com.jh.reprotinterface.interfaces.IReprotProblem;
import com.jh.reprotinterface.interfaces.OnReportConfigCallBack;

/**
 * The home menu's 问题上报: fetches the report settings once, then starts the report (photo, kind, form).
 */
public class StartReportActivity {

    public void viewActivity(final Context context) {
        final IReprotProblem report = (IReprotProblem) ImplerControl.getInstance().getImpl(IReprotProblem.COMPONENT,
                "IReprotProblem", null);
        if (report == null) {
            JHToastUtils.showShortToast("不支持此功能");
            return;
        }
        if (report.getConfigData() != null) {
            report.startReportTaskTypesActivity(context, 0);
            return;
        }
        report.getConfigData(new OnReportConfigCallBack() {
            @Override
            public void onConfig(GetConfigData configData) {
                if (configData != null) {
                    report.startReportTaskTypesActivity(context, 0);
                } else {
                    JHToastUtils.showShortToast("上报信息准备中，请稍后~");
                }
            }
        });
    }
}
