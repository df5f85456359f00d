/*
 * Turns a page's Bundle into a request map, adds the app and user ids and posts it. The answer's
 * Content rows are kept in rows and shown as one text line each in the layout's ListView. Failures
 * and empty answers use the layout's empty TextView.
 */
package com.jh.business.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The patrol business pages' list: posts the page's parameters, with the app and user, to its service
 * under PatrolBusinessAddress and shows each row of the answer's Content.
 */
public class PatrolBusinessRows {

    /**
     * The answer's shape: IsSuccess decides between showing rows and showing Message, and Content
     * holds one map per row.
     */
    public static class Result {
        public boolean IsSuccess;
        public String Message;
        public List<Map<String, Object>> Content;
    }

    /**
     * Holds the last answer's rows in list order, so list position i is rows.get(i).
     */
    public final List<Map<String, Object>> rows = new ArrayList<>();

    /** Fills the list of the layout patrol_business_list (in root) from the service at path. */
    public void load(final Context context, final View root, String path, Bundle params) {
        // Bundle entries are copied first, so the AppId and UserId put after them win if a page
        // passes the same keys.
        Map<String, Object> req = new HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                req.put(key, params.get(key));
            }
        }
        req.put("AppId", AppSystem.getInstance().getAppId());
        req.put("UserId", ILoginService.getIntance().getLoginUserId());
        // The root must hold tv_patrol_empty and lv_patrol_rows from patrol_business_list, or
        // these lookups give null.
        final TextView empty = root.findViewById(R.id.tv_patrol_empty);
        final ListView list = root.findViewById(R.id.lv_patrol_rows);
        // The base address comes from AddressConfig. When ipfile.xml lacks both the name and a
        // default entry, the base is "" and only the path is posted to.
        HttpRequestUtils.postHttpData(req, AddressConfig.getInstance().getAddress("PatrolBusinessAddress") + path,
                new ICallBack<Result>() {
                    @Override
                    public void success(Result result) {
                        // A null or unsuccessful answer goes through fail like a network error,
                        // but with the server's Message, or a fixed text when there is no answer.
                        if (result == null || !result.IsSuccess) {
                            fail(result == null ? "获取数据失败" : result.Message, false);
                            return;
                        }
                        // Clearing first makes a second load replace the rows rather than add to
                        // them.
                        rows.clear();
                        List<String> texts = new ArrayList<>();
                        if (result.Content != null) {
                            for (Map<String, Object> row : result.Content) {
                                rows.add(row);
                                StringBuilder text = new StringBuilder();
                                for (Object value : row.values()) {
                                    // Joins a row's values with two spaces in the map's own order;
                                    // a row {a=1, b=x} becomes "1  x".
                                    text.append(text.length() > 0 ? "  " : "").append(value);
                                }
                                texts.add(text.toString());
                            }
                        }
                        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts));
                        // The text is reset on every success, so an earlier error message does not
                        // stay as the empty text.
                        empty.setText("暂无数据");
                        empty.setVisibility(texts.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNetError) {
                        // A failure shows its message both in the empty view and as a toast, and
                        // leaves the list as it was.
                        empty.setText(errorMsg);
                        empty.setVisibility(View.VISIBLE);
                        BaseToastV.getInstance(context).showToastShort(errorMsg);
                    }
                }, Result.class);
    }
}
