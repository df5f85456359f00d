/*
 * Lets the user pick report subjects near a place and returns them. startActivity, and subclasses
 * through intent, pack latitude, longitude, operate types and body type. onCreate sets the title
 * from BusinessType, the adapter's selection type from BodyType, and asks the presenter for page
 * 1. The presenter answers through setStoreViewData and setStoreViewState. The confirm button
 * returns the checked items as JSON under "storeList" and closes the screen.
 */
package com.jh.report.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.bottom.dtos.result.ResLiveStoreItemDto;
import com.jh.commonlib.report.R;
import com.jh.fragment.JHFragmentActivity;
import com.jh.report.adapter.ChangStoreListAdapter;
import com.jh.report.impl.IViewReportStoreChangeListPresent;
import com.jh.report.presents.ReportStoreChangeListPresent;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/** Picks the subjects of a report near its place; hands them back as "storeList" (JSON). */
public class ReportStoreChangeListActivity extends JHFragmentActivity
        implements IViewReportStoreChangeListPresent.IReportStoreChangeListView {
    /**
     * Protected so subclasses such as the elevator picker work on the same adapter.
     */
    protected ChangStoreListAdapter adapter;
    private TextView empty;

    public static void startActivity(Activity activity, Fragment fragment, double lat, double lon, List<String> operateType,
                                     int requestCode, int businessType, int bodyType) {
        fragment.startActivityForResult(intent(activity, ReportStoreChangeListActivity.class, lat, lon, operateType, bodyType)
                .putExtra("BusinessType", businessType), requestCode);
    }

    /**
     * The operate types are copied into an ArrayList because the string-list extra takes one; a
     * null list goes in as null.
     */
    static Intent intent(Activity activity, Class<?> cls, double lat, double lon, List<String> operateType, int bodyType) {
        return new Intent(activity, cls).putExtra("lat", lat).putExtra("lon", lon).putExtra("BodyType", bodyType)
                .putStringArrayListExtra("operateType", operateType != null ? new ArrayList<>(operateType) : null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_report_list_title)).setText(intent.getIntExtra("BusinessType", 0) == 2 ? "选择举报对象" : "选择上报对象");
        empty = findViewById(R.id.tv_report_list_empty);
        RecyclerView list = findViewById(R.id.rv_report_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangStoreListAdapter(this);
        adapter.setSelectType(intent.getIntExtra("BodyType", 0));
        list.setAdapter(adapter);
        View sure = findViewById(R.id.tv_report_list_sure);
        sure.setVisibility(View.VISIBLE);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finish, so the caller's onActivityResult gets RESULT_OK
                // with the JSON.
                setResult(RESULT_OK, new Intent().putExtra("storeList", GsonUtil.format(adapter.getCheckData())));
                finish();
            }
        });
        // Fetches page 1 around the point from the intent; missing coordinates read as 0.
        new ReportStoreChangeListPresent(this, 20).getStoreList(1, "", intent.getDoubleExtra("lat", 0),
                intent.getDoubleExtra("lon", 0), intent.getStringArrayListExtra("operateType"));
    }

    @Override
    public void setStoreViewState(boolean isEmpty, boolean isFailure, String message) {
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // A failure with a message shows that message; every other case shows the default
        // no-subject text, which is visible only when isEmpty is true.
        empty.setText(isFailure && !TextUtils.isEmpty(message) ? message : "暂无主体");
    }

    @Override
    public void setStoreViewData(List<ResLiveStoreItemDto> storeData) {
        adapter.setData(storeData);
    }
}
