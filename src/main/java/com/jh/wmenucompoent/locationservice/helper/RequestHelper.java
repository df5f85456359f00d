/*
 * Posts the app and user ids to the positioning-time service. If the answer is non-empty and the
 * activity is still open, it loads the periods into DateTimeUtils and asks for the period nearest
 * now. If agreement was saved earlier, delayed reporting starts right away. Otherwise a dialog
 * asks first, and only the agree button saves the flag and starts reporting. Declining saves
 * nothing, so the dialog appears again on the next call.
 */
package com.jh.wmenucompoent.locationservice.helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.wmenucompoent.locationservice.bean.PositioningTimeBean;
import com.jh.wmenucompoent.locationservice.utils.DateTimeUtils;
import com.jh.wmenucompoent.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the user's working periods and, once the user agreed, reports the location in them.
 */
public class RequestHelper {

    public static void getLocationTimeInfo(final Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", AppSystem.getInstance().getAppId());
        params.put("userId", ContextDTO.getCurrentUserId());
        HttpRequestUtils.postHttpData(params, HttpUtils.getWorkListAddress() + "noa/api/workFootMark/getPositioningTime",
                new ICallBack<PositioningTimeBean>() {
                    @Override
                    public void success(PositioningTimeBean result) {
                        // isFinishing protects the dialog and the context passed on, since the
                        // answer may arrive after the activity began closing.
                        if (result == null || result.getData() == null || result.getData().isEmpty() || activity.isFinishing()) {
                            return;
                        }
                        // The periods are loaded before either branch asks for the period nearest
                        // now.
                        DateTimeUtils.initTime(result.getData());
                        if (AuthorityHelper.isAgreeOpenLocationService()) {
                            RealTimeTrajectoryHelper.startDelayLocation(activity, DateTimeUtils.getRecentlyTimePeriodByNow());
                            return;
                        }
                        new AlertDialog.Builder(activity)
                                .setMessage("工作时间内将上报您的位置，用于工作轨迹，是否同意？")
                                .setNegativeButton("不同意", null)
                                .setPositiveButton("同意", (dialog, which) -> {
                                    AuthorityHelper.saveAgreeOpenLocationServiceStatus(true);
                                    RealTimeTrajectoryHelper.startDelayLocation(activity, DateTimeUtils.getRecentlyTimePeriodByNow());
                                })
                                .show();
                    }

                    @Override
                    public void fail(String error, boolean isNoNetwork) {
                    }
                }, PositioningTimeBean.class);
    }
}
