/*
 * Runs a drill-down picker. Each loadAreas call posts the parent level and code to the area-list
 * service, then refills the list with the children, tagging each one with the parent level plus
 * one. A click records the area's name in names by level. It then either loads the next level or,
 * once level 3 is reached, returns the code and the collected names through setResult and closes.
 * areas and the adapter hold the same rows in the same order, so the click handler can map a list
 * position straight back to its AreaLevel.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.AreaLevel;
import com.jh.einfo.settledIn.entity.req.ReqAreaLeave;
import com.jh.einfo.settledIn.entity.res.ResAreaLeave;
import com.jh.einfo.utils.HttpUtils;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行政区域：省、市、区县逐级选择，选到区县后返回区县的 code 与省市区名称。
 * 传入区域（code 为 "层级-编码"，如 "2-330100"）时从它的下一级开始。
 */
public class SelectDistrictActivity extends JHBaseSkinActivity {
    /**
     * Callers match this request code in onActivityResult, then read district_code, district_name,
     * city_name and province_name from the result.
     */
    public static final int REQUEST_CODE_DISTRICT = 2325;
    private static final int LEVEL_DISTRICT = 3;

    private final List<AreaLevel> areas = new ArrayList<>();
    /**
     * Index 0 holds the province, 1 the city and 2 the district (level minus one); an entry stays
     * null when the picker started below that level.
     */
    private final String[] names = new String[LEVEL_DISTRICT];
    private ArrayAdapter<String> adapter;
    private TextView tvPath;

    /**
     * With no starting area, the picker begins by loading the top level, provinces.
     */
    public static void startActivityForResult(Context context) {
        startActivityForResult(context, null);
    }

    /**
     * @param area the area to start below, e.g. "2-330100"
     */
    public static void startActivityForResult(Context context, String area) {
        // The context must be an Activity, because the cast below needs one to deliver the result.
        Intent intent = new Intent(context, SelectDistrictActivity.class);
        intent.putExtra("area", area);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_DISTRICT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_district);
        findViewById(R.id.iv_select_district_return).setOnClickListener(v -> finish());
        tvPath = findViewById(R.id.tv_select_district_path);
        ListView listView = findViewById(R.id.lv_select_district);
        adapter = new ArrayAdapter<>(this, R.layout.item_select_district, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onAreaClick(areas.get(position)));
        String area = getIntent().getStringExtra("area");
        // For "2-330100" the text before the dash parses to 2, so the whole string goes out as
        // parent code and the children come back as level 3, which makes the first click return a
        // district; null, empty or dashless input starts at level 0.
        if (!TextUtils.isEmpty(area) && area.contains("-")) {
            loadAreas(Integer.parseInt(area.substring(0, area.indexOf('-'))), area);
        } else {
            loadAreas(0, "");
        }
    }

    private void onAreaClick(AreaLevel area) {
        int level = area.getLevel();
        // Levels outside 1 to 3 leave names untouched, which keeps the index inside the three-slot
        // array.
        if (level >= 1 && level <= LEVEL_DISTRICT) {
            names[level - 1] = area.getName();
        }
        // Any level of 3 or more ends the picker; city and province fall back to "" when the start
        // skipped those levels.
        if (level >= LEVEL_DISTRICT) {
            Intent data = new Intent();
            data.putExtra("district_code", area.getCode());
            data.putExtra("district_name", area.getName());
            data.putExtra("city_name", names[1] == null ? "" : names[1]);
            data.putExtra("province_name", names[0] == null ? "" : names[0]);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // Shows the path chosen so far, e.g. the province and city names joined by a space
            // after two clicks, skipping levels that were never chosen.
            tvPath.setText(TextUtils.join(" ", nonEmpty()));
            loadAreas(level, area.getCode());
        }
    }

    /**
     * Collects the non-empty names in level order for the path label.
     */
    private List<String> nonEmpty() {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                list.add(name);
            }
        }
        return list;
    }

    /**
     * The areas below the given one, one level finer (provinces below level 0).
     */
    private void loadAreas(final int parentLevel, String parentCode) {
        HttpRequestUtils.postHttpData(new ReqAreaLeave(String.valueOf(parentLevel), parentCode), HttpUtils.getLeaveAreaList(),
                new ICallBack<ResAreaLeave>() {
                    @Override
                    public void success(ResAreaLeave result) {
                        // Both lists are cleared before filling, so a new level replaces the old
                        // rows rather than extending them; a null result or null content leaves
                        // the list empty.
                        areas.clear();
                        adapter.clear();
                        if (result != null && result.getContent() != null) {
                            for (AreaLevel area : result.getContent()) {
                                // The level comes from the request, not from the response, and the
                                // click handler's level checks depend on it.
                                area.setLevel(parentLevel + 1);
                                areas.add(area);
                                adapter.add(area.getName());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetWork) {
                        // On failure the current rows stay in place and only a toast shows the
                        // error.
                        BaseToastV.getInstance(SelectDistrictActivity.this).showToastShort(errorMsg);
                    }
                }, ResAreaLeave.class);
    }
}
