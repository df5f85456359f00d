/*
 * Shows one report's details as text rows in the shared report list layout. startActivity packs
 * the event id and other extras, and onCreate posts that id to the report detail URL. On success
 * it builds five fixed rows plus a photo row when a picture URL exists. A failed call, a null or
 * unsuccessful response, or missing data shows the empty text instead.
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

import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.commonlib.report.R;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.report.adapter.ReprotBottomTypeAdapter;
import com.jh.report.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A report's details (api/Personage/GetById); its photo opens full screen. */
public class AppearParticularsActivity extends JHFragmentActivity {

    public static void startActivity(Context context, int forPage, String eventId, String businessType, String jpgUrl, String videoUrl) {
        Intent intent = new Intent(context, AppearParticularsActivity.class);
        intent.putExtra("forPage", forPage);
        intent.putExtra("eventId", eventId);
        intent.putExtra("BusinessType", businessType);
        intent.putExtra("jpgUrl", jpgUrl);
        intent.putExtra("videoUrl", videoUrl);
        // A context that is not an activity has no task to start into, so NEW_TASK is added; from
        // an activity the screen joins the caller's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String eventId) {
        // With forPage 0 and no type, photo or video extras, the photo can come only from the
        // response.
        startActivity(context, 0, eventId, null, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ((TextView) findViewById(R.id.tv_report_list_title)).setText("上报详情");
        final TextView empty = findViewById(R.id.tv_report_list_empty);
        RecyclerView list = findViewById(R.id.rv_report_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        final ReprotBottomTypeAdapter adapter = new ReprotBottomTypeAdapter();
        list.setAdapter(adapter);
        Map<String, String> req = new HashMap<>();
        req.put("Id", getIntent().getStringExtra("eventId"));
        HttpRequestUtils.postHttpData(req, HttpUtils.getReportDetail(), new ICallBack<DetailRes>() {
            @Override
            public void success(DetailRes res) {
                if (res == null || !res.IsSuccess || res.Data == null) {
                    empty.setVisibility(View.VISIBLE);
                    // Uses the server's Message when the response has one; a null response or an
                    // empty message shows the default no-data text.
                    empty.setText(res != null && !TextUtils.isEmpty(res.Message) ? res.Message : "暂无数据");
                    return;
                }
                final Detail d = res.Data;
                List<String> rows = new ArrayList<>();
                rows.add("标题：" + d.Title);
                rows.add("描述：" + d.ComplaintDescription);
                rows.add("地址：" + d.LocatAddress);
                rows.add("状态：" + d.StatusName);
                rows.add("时间：" + d.CreateTime);
                // The response image comes first and the jpgUrl extra second; when both are empty,
                // no photo row is added.
                final String pic = !TextUtils.isEmpty(d.ImgUrl) ? d.ImgUrl : getIntent().getStringExtra("jpgUrl");
                if (!TextUtils.isEmpty(pic)) {
                    rows.add("查看图片");
                }
                adapter.setOnItemClickListener(new ReprotBottomTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Rows 0 to 4 are the fixed fields, so position 5 can only be the photo
                        // row, which exists only when pic is non-empty.
                        if (position == 5) {
                            ImageShowActivity.startViewPic(AppearParticularsActivity.this, Collections.singletonList(pic), 0);
                        }
                    }
                });
                // The click listener is set before the data, so rows are clickable as soon as they
                // appear.
                adapter.setData(rows);
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                empty.setVisibility(View.VISIBLE);
                // Shows whatever message the request layer passes, network error or not.
                empty.setText(errMsg);
            }
        }, DetailRes.class);
    }

    static class Detail {
        String Title;
        String ComplaintDescription;
        String LocatAddress;
        String StatusName;
        String CreateTime;
        String ImgUrl;
    }

    static class DetailRes {
        boolean IsSuccess;
        String Message;
        Detail Data;
    }
}
