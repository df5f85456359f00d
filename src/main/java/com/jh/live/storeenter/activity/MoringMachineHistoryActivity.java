/*
 * Shows one row per day of a store's morning checks, and a tapped row opens that day's check list.
 * The load lambda stores the returned days next to the rendered rows. onRowClick relies on the two
 * staying in the same order.
 */
package com.jh.live.storeenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.common.app.application.AppSystem;
import com.jh.live.bases.BaseRowsActivity;
import com.jh.live.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's morning check history, a row a day with the people checked and the abnormal ones
 * (DSSAddress GetMorningCheckHistorySumInfoMysql); a day opens its checks.
 */
public class MoringMachineHistoryActivity extends BaseRowsActivity {

    public static void startActivity(String storeId, String storeName, String shopAppId) {
        Context context = AppSystem.getInstance().getContext();
        Intent intent = new Intent(context, MoringMachineHistoryActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        // The store's app id travels as "shopAppId" and is later sent as the request's AppId.
        intent.putExtra("shopAppId", shopAppId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static class Day {
        String Day;
        int CheckNum;
        int AbnormalNum;
    }

    static class Days extends Res<Day> {
    }

    static class HistoryReq {
        String StoreId;
        String AppId;
    }

    /**
     * Kept index-aligned with the rows shown, so row position i is days.get(i).
     */
    private final List<Day> days = new ArrayList<>();

    @Override
    protected String title() {
        return "晨检历史";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getIntent().getStringExtra("storeName") + " 晨检历史");
        HistoryReq req = new HistoryReq();
        req.StoreId = getIntent().getStringExtra("storeId");
        req.AppId = getIntent().getStringExtra("shopAppId");
        load(req, HttpUtils.getMoringingMachineHistorySum(), Days.class, items -> {
            // Cleared before refilling, so a repeated load replaces the old days instead of
            // appending to them.
            days.clear();
            days.addAll(items);
            List<String> list = new ArrayList<>();
            for (Day day : items) {
                // A day "D" with 12 checks and 1 abnormal becomes "D  晨检12人  异常1人".
                list.add(day.Day + "  晨检" + day.CheckNum + "人  异常" + day.AbnormalNum + "人");
            }
            showRows(list);
        });
    }

    @Override
    protected void onRowClick(int position) {
        // Opens the tapped day's checks, passing the Day string as the day, so CheckInfoActivity
        // skips its "today" default.
        CheckInfoActivity.startActivity(this, getIntent().getStringExtra("storeId"), getIntent().getStringExtra("shopAppId"),
                getIntent().getStringExtra("storeName"), days.get(position).Day);
    }
}
