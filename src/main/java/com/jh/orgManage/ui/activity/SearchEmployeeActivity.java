/*
 * Searches a department's employees by name and lists the matches. startActivity passes the
 * organisation id, the department id and the organisation name as extras; onCreate builds the
 * adapter from the organisation id and name. Each editor action on the search box posts the two
 * ids and the trimmed word. The results replace the adapter's data, and a tips view appears when
 * nothing matched.
 */
package com.jh.orgManage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.orgManage.adapter.RecyclerViewSearchEmployeeAdapter;
import com.jh.orgManage.serviceProcessing.model.SearchEmployeeDto;
import com.jh.orgManage.utils.HttpUtils;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Finds the organisation's employees by name; a result opens the person's information.
 */
public class SearchEmployeeActivity extends JHFragmentActivity {
    private RecyclerViewSearchEmployeeAdapter adapter;
    private TextView tips;

    /**
     * depId is sent as DeptId with each search, and orgName goes only to the adapter.
     */
    public static void startActivity(Context context, String orgId, String depId, String orgName) {
        Intent intent = new Intent(context, SearchEmployeeActivity.class);
        intent.putExtra("orgId", orgId);
        intent.putExtra("depId", depId);
        intent.putExtra("orgName", orgName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.org_search_employee_activity);
        adapter = new RecyclerViewSearchEmployeeAdapter(getIntent().getStringExtra("orgId"), getIntent().getStringExtra("orgName"));
        RecyclerView list = findViewById(R.id.org_search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        tips = findViewById(R.id.org_search_tips);
        findViewById(R.id.org_search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((EditText) findViewById(R.id.org_search_word)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(v.getText().toString().trim());
                // Any editor action triggers a request and consumes the event; an empty word is
                // sent as well.
                return true;
            }
        });
    }

    private void search(String name) {
        ArrayMap<String, String> req = new ArrayMap<>();
        // The ids are read from the intent on each search, so they stay as the start call set
        // them.
        req.put("OrgId", getIntent().getStringExtra("orgId"));
        req.put("DeptId", getIntent().getStringExtra("depId"));
        req.put("Name", name);
        showLoading("加载中...", true);
        HttpRequestUtils.postHttpData(req, HttpUtils.getSearchEmployeeByNameUrl(), new ICallBack<SearchEmployeeDto[]>() {
            @Override
            public void success(SearchEmployeeDto[] result) {
                hideLoading();
                // A null array becomes an empty list, so the adapter is never given null.
                adapter.setmData(result == null ? new ArrayList<SearchEmployeeDto>() : new ArrayList<>(Arrays.asList(result)));
                // For example, zero matches make the tips view visible; one or more hide it.
                tips.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(String errMsg, boolean isNoNetWork) {
                hideLoading();
                // The previous results stay on screen after a failure.
                BaseToastV.getInstance(SearchEmployeeActivity.this).showToastShort(errMsg);
            }
        }, SearchEmployeeDto[].class);
    }
}
