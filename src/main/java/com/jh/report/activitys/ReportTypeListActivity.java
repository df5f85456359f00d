/*
 * Lists the events of the report kinds the server returns for this app and user, one row per kind
 * and event, and opens the report form for the tapped row. onCreate posts the request. Its success
 * callback flattens the answer into two parallel lists and the adapter's text rows. A tap reads
 * back the launch extras and starts the form through GetInterfaceImpl. A failure or an empty
 * answer shows the empty text instead, and the screen finishes when an OnShutListEvent arrives.
 */
package com.jh.report.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.commonlib.report.R;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.report.adapter.ReprotBottomTypeAdapter;
import com.jh.report.impl.GetInterfaceImpl;
import com.jh.report.model.OnShutListEvent;
import com.jh.report.model.res.GetClassifiEventBean;
import com.jh.report.utils.HttpUtils;
import com.jh.report.utils.ParamUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The report's kinds and their events (api/Report/GetClassifiEvent); a tapped event opens the report form. */
public class ReportTypeListActivity extends JHFragmentActivity {
    /**
     * Parallel to events and to the adapter's rows: entry i is the kind of row i, repeated once
     * for each of its events.
     */
    private final List<GetClassifiEventBean.DataBean> kinds = new ArrayList<>();
    private final List<GetClassifiEventBean.DataBean.EventListBean> events = new ArrayList<>();
    private TextView empty;

    /**
     * The extras are stored under this screen's own keys (ForPage, photo, photoFive,
     * ThumbnailUrl), which openReport reads back; they differ from the form screen's keys.
     */
    public static void startActivity(boolean isElevator, String elevatorName, String elevatorAddress, double lon, double lat,
                                     Context context, int forPage, String photo, String photoFive, String thumbnailUrl,
                                     String httpBeforeUrl) {
        Intent intent = new Intent(context, ReportTypeListActivity.class);
        intent.putExtra("ForPage", forPage);
        intent.putExtra("photo", photo);
        intent.putExtra("photoFive", photoFive);
        intent.putExtra("ThumbnailUrl", thumbnailUrl);
        intent.putExtra("HttpBeforeUrl", httpBeforeUrl);
        intent.putExtra("isElevator", isElevator);
        intent.putExtra("elevatorName", elevatorName);
        intent.putExtra("elevatorAddress", elevatorAddress);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ((TextView) findViewById(R.id.tv_report_list_title)).setText("选择上报类型");
        empty = findViewById(R.id.tv_report_list_empty);
        RecyclerView list = findViewById(R.id.rv_report_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        final ReprotBottomTypeAdapter adapter = new ReprotBottomTypeAdapter();
        adapter.setOnItemClickListener(new ReprotBottomTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes both parallel lists, which the success callback fills in
                // the same order as the rows.
                openReport(kinds.get(position), events.get(position));
            }
        });
        list.setAdapter(adapter);
        EventControler.getDefault().register(this);
        Map<String, String> req = new HashMap<>();
        req.put("AppId", ParamUtils.getAppId());
        req.put("UserId", ParamUtils.getUserId());
        // The callback fills kinds and events before it hands the rows to the adapter, so a row
        // can only be tapped once its entries exist.
        HttpRequestUtils.postHttpData(req, HttpUtils.getClassifiEvent(), new ICallBack<GetClassifiEventBean>() {
            @Override
            public void success(GetClassifiEventBean bean) {
                List<String> rows = new ArrayList<>();
                if (bean != null && bean.isIsSuccess() && bean.getData() != null) {
                    // Example: kind A with events e1 and e2, and kind B with e3, give rows "A-e1",
                    // "A-e2", "B-e3", kinds [A, A, B] and events [e1, e2, e3]. A kind whose event
                    // list is null or empty adds no row.
                    for (GetClassifiEventBean.DataBean kind : bean.getData()) {
                        if (kind.getEventList() == null) {
                            continue;
                        }
                        for (GetClassifiEventBean.DataBean.EventListBean event : kind.getEventList()) {
                            kinds.add(kind);
                            events.add(event);
                            rows.add(kind.getClassifyName() + "-" + event.getEventName());
                        }
                    }
                }
                adapter.setData(rows);
                // An unsuccessful answer leaves rows empty, so the server's message, if any,
                // appears as the empty text.
                showEmpty(rows.isEmpty(), bean != null ? bean.getMessage() : null);
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                showEmpty(true, errMsg);
            }
        }, GetClassifiEventBean.class);
    }

    /**
     * Shows or hides the empty text, falling back to the default text when there is no message;
     * the failure callback and an empty answer share this one display.
     */
    private void showEmpty(boolean isEmpty, String message) {
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        empty.setText(TextUtils.isEmpty(message) ? "暂无上报类型" : message);
    }

    private void openReport(GetClassifiEventBean.DataBean kind, GetClassifiEventBean.DataBean.EventListBean event) {
        // The launch extras are read again here and passed on with the tapped kind's settings (id,
        // name, path, business and body type, video length, payment) and the event's id and name.
        Intent intent = getIntent();
        new GetInterfaceImpl().startReportActivity(intent.getBooleanExtra("isElevator", false),
                intent.getStringExtra("elevatorName"), intent.getStringExtra("elevatorAddress"), this,
                intent.getIntExtra("ForPage", 0), intent.getStringExtra("photo"), intent.getStringExtra("photoFive"),
                intent.getStringExtra("ThumbnailUrl"), intent.getStringExtra("HttpBeforeUrl"), kind.getId(),
                kind.getClassifyName(), event.getId(), event.getEventName(), kind.getPathType(), kind.getBusinessType(),
                kind.getVideoLength(), kind.isOpenPay(), kind.getPayItems(), kind.getPayItemsDesc(), kind.getBodyType());
    }

    /**
     * Any OnShutListEvent closes the list, whatever its isShut value.
     */
    public void onEventMainThread(OnShutListEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }
}
