/*
 * Gives a screen a back button, a title from title() and a plain list of text rows with an
 * empty-state label. load posts a request and passes a successful answer's items to the given
 * OnItems, while showRows refills the shared rows list that the adapter draws. A failure becomes a
 * toast, and it also goes into the empty label when no rows are shown yet. load and showRows use
 * views that onCreate sets up, so they must run after it.
 */
package com.jh.live.bases;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled screen of text rows that one service answers: the store screens of the live inlets
 * (morning check machines and records, store QR codes, the food category page).
 */
public abstract class BaseRowsActivity extends JHFragmentActivity {
    /**
     * The adapter's backing list: showRows changes it in place, and load's failure path checks it
     * so that rows already on screen are not hidden.
     */
    protected final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView emptyView;

    /** A service's answer: its success, message and items. */
    public static class Res<T> {
        public boolean IsSuccess;
        public String Message;
        public List<T> Data;
    }

    /** Takes a service's items. */
    protected interface OnItems<T> {
        void items(List<T> items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_rows);
        findViewById(R.id.tv_live_rows_back).setOnClickListener(v -> finish());
        setTitleText(title());
        emptyView = findViewById(R.id.tv_live_rows_empty);
        ListView list = findViewById(R.id.lv_live_rows);
        // The adapter holds the rows list itself, so later changes show only after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
    }

    protected abstract String title();

    protected void onRowClick(int position) {
    }

    protected void setTitleText(String title) {
        ((TextView) findViewById(R.id.tv_live_rows_title)).setText(title);
    }

    protected void showRows(List<String> list) {
        rows.clear();
        rows.addAll(list);
        adapter.notifyDataSetChanged();
        // Resets the label to its no-data text, replacing any error that a failed load left there.
        emptyView.setText("暂无数据");
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void showMessage(String message) {
        BaseToastV.getInstance(this).showToastShort(message);
    }

    /** Posts the request; a failed answer is told to the user, the items go to onItems. */
    @SuppressWarnings("unchecked")
    protected <T> void load(Object request, String url, Class<? extends Res<T>> type, final OnItems<T> onItems) {
        HttpRequestUtils.postHttpData(request, url, new ICallBack<Res<T>>() {
            @Override
            public void success(Res<T> res) {
                // A null answer, or one flagged unsuccessful, is sent down the failure path with
                // the server's message, or with a fixed fallback when there is none.
                if (res == null || !res.IsSuccess) {
                    fail(res == null || res.Message == null ? "获取数据失败" : res.Message, false);
                } else {
                    // A missing Data list becomes an empty one, so onItems never receives null.
                    onItems.items(res.Data == null ? new ArrayList<T>() : res.Data);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                showMessage(errorMsg);
                if (rows.isEmpty()) {
                    emptyView.setText(errorMsg);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }, type);
    }
}
