/*
 * Sends the app id and current version name to the update address. When the answer succeeds and
 * carries data whose version isNewer than the running one, it posts UpdateRemindEvent with that
 * data. Failed requests and older or equal versions post nothing. isNewer compares versions
 * numerically, part by part.
 */
package com.jh.common.update;

import android.content.Context;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.event.UpdateRemindEvent;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the update service ("AppUpdateAddress" + Version/GetLatest) for the app's latest version
 * and, where it is newer than this one, posts UpdateRemindEvent.
 */
public class ForceInValId {

    /**
     * HttpRequestUtils parses the answer into this class through LatestAnswer.class.
     */
    static class LatestAnswer {
        boolean IsSuccess;
        UpdateInfo Data;
    }

    public static void executUpdate(Context context) {
        Map<String, String> request = new HashMap<>();
        request.put("AppId", AppSystem.getInstance().getAppId());
        request.put("Version", AppSystem.getInstance().getVersionName());
        HttpRequestUtils.postHttpData(request, AddressConfig.getInstance().getAddress("AppUpdateAddress")
                + "Version/GetLatest", new ICallBack<LatestAnswer>() {
            @Override
            public void success(LatestAnswer answer) {
                if (answer != null && answer.IsSuccess && answer.Data != null
                        && isNewer(answer.Data.getVersion(), AppSystem.getInstance().getVersionName())) {
                    EventControler.getDefault().post(new UpdateRemindEvent(answer.Data));
                }
            }

            // Failures and network errors are dropped, so no reminder follows.
            @Override
            public void fail(String message, boolean isNetError) {
            }
        }, LatestAnswer.class);
    }

    /** Compares versions such as 1.2.10 part by part. */
    static boolean isNewer(String latest, String current) {
        // A missing latest version is never newer.
        if (latest == null) {
            return false;
        }
        String[] a = latest.split("\\.");
        // A missing current version counts as all zeros, so any latest version with a positive
        // part is newer.
        String[] b = current == null ? new String[0] : current.split("\\.");
        // Missing parts count as 0, and parts compare as numbers. "1.2.10" against "1.2.9" gives
        // 10 > 9, so true. "1.2" against "1.2.0" is equal, so false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A part that is not a number counts as 0, so "1.2.beta" compares as 1.2.0.
            return 0;
        }
    }
}
