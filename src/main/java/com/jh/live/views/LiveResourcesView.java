package com.jh.live.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jh.view.IListView;

import java.util.Map;

/**
 * The special supply resources that a host page hands in (a JSON array): one row an item, its
 * texts side by side.
 */
public class LiveResourcesView extends LinearLayout implements IListView {

    public LiveResourcesView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void setListView(String data) {
        removeAllViews();
        changeData(data);
    }

    @Override
    public void unregister() {
    }

    @Override
    public void changeData(String scrollData) {
        JsonElement items = JsonParser.parseString(scrollData);
        if (!items.isJsonArray()) {
            return;
        }
        for (JsonElement item : items.getAsJsonArray()) {
            StringBuilder text = new StringBuilder();
            if (item.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                    if (field.getValue().isJsonPrimitive()) {
                        text.append(text.length() > 0 ? "  " : "").append(field.getValue().getAsString());
                    }
                }
            } else if (item.isJsonPrimitive()) {
                text.append(item.getAsString());
            }
            TextView row = new TextView(getContext());
            row.setPadding(30, 12, 30, 12);
            row.setText(text);
            addView(row);
        }
    }

    @Override
    public void setItemClick() {
    }

    /**
     * The host hands the items in; there is nothing of its own to load.
     */
    @Override
    public void refreshList(int type) {
    }

    @Override
    public View getFooterView() {
        return null;
    }
}
