/*
 * The base for most store page sections: a title over text rows built from one service's answer.
 * The constructor adds the title and, given a URL, calls load. load posts request(), pulls Data
 * (or data) from the JSON answer, and turns it into rows. If no row results, the section is
 * hidden. Subclasses that add keys in request() pass a null URL and call load themselves once
 * their fields are set.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.views.LiveStoreDetailBaseTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * A store page section that asks one service about the store and lists its answer's Data: one row
 * a field of an object, one row an item of a list. No answer, or empty Data, hides the section.
 */
public class LiveStoreServiceInfoView extends ALiveStoreView {
    protected final LiveStoreDetailModel mModel;
    private final LinearLayout rows;

    public LiveStoreServiceInfoView(Context context, LiveStoreDetailModel model, int hight, int type, String title, String url) {
        super(context);
        this.mModel = model;
        this.hight = hight;
        this.type = type;
        modleIdentity = model.getModleIdentity();
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        LiveStoreDetailBaseTitle titleView = new LiveStoreDetailBaseTitle(context);
        titleView.setTitleText(title);
        rows.addView(titleView);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A null URL skips loading here, which lets a subclass call load after its own fields are
        // assigned.
        if (url != null) {
            load(url);
        }
    }

    /** The request body: the store's id, and the module's own keys where a section adds them. */
    protected Map<String, Object> request() {
        Map<String, Object> body = new HashMap<>();
        body.put("storeId", mModel.getStoreId());
        body.put("appId", mModel.getStoreAppId());
        return body;
    }

    /**
     * Each call appends rows below those already present; nothing is cleared first.
     */
    protected void load(String url) {
        HttpRequestUtils.postHttpData(request(), url, new ICallBack<String>() {
            @Override
            public void success(String answer) {
                JsonElement data = null;
                try {
                    JsonObject root = JsonParser.parseString(answer).getAsJsonObject();
                    // "Data" wins when both keys exist; with neither key, data stays null and the
                    // section hides.
                    data = root.has("Data") ? root.get("Data") : root.get("data");
                } catch (RuntimeException e) {
                    // not a JSON object: nothing to show
                }
                // A parse failure, a missing or null Data, or Data that yields no non-empty row
                // all hide the section.
                if (!addRows(data)) {
                    setThisVisibility(GONE);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                setThisVisibility(GONE);
            }
        }, String.class);
    }

    /**
     * The title is already a child, so success is measured as growth from the starting count. For
     * example, Data {"Name":"A","Tel":""} adds only "Name：A" and returns true, while Data [] adds
     * nothing and returns false.
     */
    private boolean addRows(JsonElement data) {
        int before = rows.getChildCount();
        if (data == null || data.isJsonNull()) {
            return false;
        } else if (data.isJsonArray()) {
            for (JsonElement item : data.getAsJsonArray()) {
                addRow(null, item);
            }
        } else if (data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : data.getAsJsonObject().entrySet()) {
                addRow(field.getKey(), field.getValue());
            }
        } else {
            addRow(null, data);
        }
        // True only when at least one row with text was added.
        return rows.getChildCount() > before;
    }

    private void addRow(String name, JsonElement value) {
        StringBuilder text = new StringBuilder();
        // A primitive becomes its string form; an object joins its non-empty primitive fields with
        // two spaces, e.g. {"a":"x","b":1} gives "x  1". Arrays and nested objects give nothing.
        if (value.isJsonPrimitive()) {
            text.append(value.getAsString());
        } else if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonPrimitive() && !TextUtils.isEmpty(field.getValue().getAsString())) {
                    text.append(text.length() > 0 ? "  " : "").append(field.getValue().getAsString());
                }
            }
        }
        // Empty text adds no row, so blank values never produce empty lines.
        if (text.length() == 0) {
            return;
        }
        TextView row = new TextView(getContext());
        row.setPadding(dp2px(getContext(), 15), dp2px(getContext(), 6), dp2px(getContext(), 15), dp2px(getContext(), 6));
        // Object fields are prefixed with their key and a full-width colon; array items and a lone
        // primitive carry no prefix.
        row.setText(name == null ? text : name + "：" + text);
        rows.addView(row);
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onViewDestory() {
    }
}
