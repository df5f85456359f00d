/*
 * Loads one list of records with a total and shows it. Subclasses change the title, the total
 * label, the server method and the request map by overriding four protected methods, which
 * onCreate and loadRecords call. The list is owned here and shared with the adapter, so
 * loadRecords refills it in place and then notifies the adapter.
 */
package com.jh.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToast;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.integral.R;
import com.jh.integral.adapter.IntegralRecordAdapter;
import com.jh.integral.entity.resp.IntegralRecordRes;
import com.jh.integral.presenter.MyIntegralNewP;
import com.jh.integral.view.StoreStateView;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The member's growth value and the records that make it up.
 */
public class GrowthDetailActivity extends JHBaseSkinFragmentActivity {

    /**
     * Protected so that a subclass can change the title bar after super.onCreate has set it.
     */
    protected JHTitleBar tbRecords;
    private TextView tvTotal;
    private StoreStateView svRecords;
    /**
     * The same list object the adapter reads; replacing it instead of clearing it would leave the
     * adapter showing the old one.
     */
    private List<IntegralRecordRes.RecordBean> list = new ArrayList<>();
    private IntegralRecordAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GrowthDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inte_records);
        tbRecords = (JHTitleBar) findViewById(R.id.tb_inte_records);
        tvTotal = (TextView) findViewById(R.id.tv_inte_total);
        svRecords = (StoreStateView) findViewById(R.id.sv_inte_records);
        RecyclerView rcyRecords = (RecyclerView) findViewById(R.id.rcy_inte_records);
        rcyRecords.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralRecordAdapter(this, list);
        rcyRecords.setAdapter(adapter);
        tbRecords.setTitleText(getTitleText());
        tbRecords.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
        // Runs last, after the views are found, because the answer writes to tvTotal, the adapter
        // and svRecords.
        loadRecords();
    }

    protected String getTitleText() {
        return "成长值明细";
    }

    protected String getTotalLabel() {
        return "当前成长值";
    }

    protected String getMethod() {
        return "GetGrowthDetail";
    }

    protected Map<String, String> getReq() {
        return MyIntegralNewP.getUserReq();
    }

    private void loadRecords() {
        HttpRequestUtils.postHttpData(getReq(), MyIntegralNewP.getUrl(getMethod()), new ICallBack<IntegralRecordRes>() {
            @Override
            public void success(IntegralRecordRes res) {
                // An unsuccessful answer goes through fail with isNetError false, so it only shows
                // the server's message as a toast and leaves the list as it was.
                if (!res.isIsSuccess()) {
                    fail(res.getMessage(), false);
                    return;
                }
                // The label, a space, then the total: with a total of 120, the line reads as the
                // label followed by " 120".
                tvTotal.setText(getTotalLabel() + " " + res.getTotal());
                list.clear();
                // A null data list counts as empty, so it ends in the no-data view rather than an
                // exception.
                if (res.getData() != null) {
                    list.addAll(res.getData());
                }
                adapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    svRecords.setNoDataShow();
                    svRecords.setNoDataText("暂无记录");
                } else {
                    svRecords.hideAllView();
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                BaseToast.getInstance(GrowthDetailActivity.this, message).show();
            }
        }, IntegralRecordRes.class);
    }
}
