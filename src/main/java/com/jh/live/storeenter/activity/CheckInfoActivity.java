/*
 * Shows one day of a store's morning checks as text rows. The static launchers put the store, app,
 * name and optional day into an intent. onCreate turns those extras into a DayReq and hands it to
 * the inherited load together with a lambda. The lambda renders each returned Check as one row.
 */
package com.jh.live.storeenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.common.app.application.AppSystem;
import com.jh.live.bases.BaseRowsActivity;
import com.jh.live.utils.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A store's morning checks of one day, today unless a day is given: who, when, the temperature and
 * the result (DSSAddress GetMorningCheckHistoryByDay).
 */
public class CheckInfoActivity extends BaseRowsActivity {

    /**
     * Opens today's list from the application context; userId is not forwarded.
     */
    public static void startActiviry(String storeId, String appId, String storeName, String userId) {
        startActivity(AppSystem.getInstance().getContext(), storeId, appId, storeName, null);
    }

    static void startActivity(Context context, String storeId, String appId, String storeName, String day) {
        Intent intent = new Intent(context, CheckInfoActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("appId", appId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("day", day);
        // The context may be the application context rather than an Activity, and starting an
        // activity from such a context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static class Check {
        String UserName;
        String CheckTime;
        String Temperature;
        String Result;
    }

    static class Checks extends Res<Check> {
    }

    static class DayReq {
        String StoreId;
        String AppId;
        String Day;
    }

    @Override
    protected String title() {
        return "晨检信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DayReq req = new DayReq();
        req.StoreId = getIntent().getStringExtra("storeId");
        req.AppId = getIntent().getStringExtra("appId");
        req.Day = getIntent().getStringExtra("day");
        // With no day given, today is used in yyyy-MM-dd format, so the request and the title both
        // show the same day.
        if (req.Day == null) {
            req.Day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        }
        setTitleText(getIntent().getStringExtra("storeName") + " " + req.Day);
        load(req, HttpUtils.getMorningCheckHistoryByDay(), Checks.class, checks -> {
            List<String> list = new ArrayList<>();
            for (Check check : checks) {
                // A check with time "08:10", user "A", temperature "36.5" and result "R" becomes
                // the row "08:10  A  36.5℃  R".
                list.add(check.CheckTime + "  " + check.UserName + "  " + check.Temperature + "℃  " + check.Result);
            }
            showRows(list);
        });
    }
}
