/*
 * Lists the current user's reports in the shared report list layout. onCreate posts app id, user
 * id, page 1 and page size 50 to the my-report-list URL. On success, each record becomes one row,
 * and tapping a row opens AppearParticularsActivity with that record's id. Empty results,
 * unsuccessful responses and request failures all show the empty text.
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
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.report.adapter.ReprotBottomTypeAdapter;
import com.jh.report.utils.HttpUtils;
import com.jh.report.utils.ParamUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user's own reports (api/Report/GetMyReportList); a tapped one opens its details. */
public class MyContributionActivity extends JHFragmentActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyContributionActivity.class);
        // Without an activity context there is no task to join, so NEW_TASK is added.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ((TextView) findViewById(R.id.tv_report_list_title)).setText("我的贡献");
        final TextView empty = findViewById(R.id.tv_report_list_empty);
        RecyclerView list = findViewById(R.id.rv_report_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        final ReprotBottomTypeAdapter adapter = new ReprotBottomTypeAdapter();
        list.setAdapter(adapter);
        Map<String, Object> req = new HashMap<>();
        req.put("AppId", ParamUtils.getAppId());
        req.put("UserId", ParamUtils.getUserId());
        // Only page 1 is ever asked for, so at most 50 rows show when the server keeps to
        // PageSize.
        req.put("PageIndex", 1);
        req.put("PageSize", 50);
        HttpRequestUtils.postHttpData(req, HttpUtils.getMyReportList(), new ICallBack<ListRes>() {
            @Override
            public void success(final ListRes res) {
                List<String> rows = new ArrayList<>();
                if (res != null && res.IsSuccess && res.Data != null) {
                    for (Record record : res.Data) {
                        // Each row is the title, a line break, then the time and status two spaces
                        // apart.
                        rows.add(record.Title + "\n" + record.CreateTime + "  " + record.StatusName);
                    }
                    // Set only on success; row i was built from record i, so the position indexes
                    // res.Data directly.
                    adapter.setOnItemClickListener(new ReprotBottomTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            AppearParticularsActivity.startActivity(MyContributionActivity.this, res.Data.get(position).Id);
                        }
                    });
                }
                adapter.setData(rows);
                // The empty text shows only when no rows were built, for example on a success with
                // an empty Data list.
                empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                // The server message is used only for an unsuccessful response that carries one;
                // every other case gets the default text.
                empty.setText(res != null && !TextUtils.isEmpty(res.Message) && !res.IsSuccess ? res.Message : "暂无贡献");
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                empty.setVisibility(View.VISIBLE);
                // A request failure shows the request layer's message, and no rows are set.
                empty.setText(errMsg);
            }
        }, ListRes.class);
    }

    static class Record {
        String Id;
        String Title;
        String CreateTime;
        String StatusName;
    }

    static class ListRes {
        boolean IsSuccess;
        String Message;
        List<Record> Data;
    }
}
