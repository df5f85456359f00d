/*
 * Shows a plain list of area names from the local area database and returns the tapped AreaDto to
 * the caller. The caller passes currentAreaCode and, optionally, notContainDistrict. When there is
 * no code or no sub-areas, the list falls back to the top levels.
 */
package com.jh.live.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.live.db.DBHelper;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an area: the areas right below the current one (the provinces and cities when there are
 * none); a tap hands the area back under LiveContants.RESULT_CHANGE_AREA.
 */
public class ChangeAreaActivity extends JHFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBHelper db = new DBHelper(this);
        String code = getIntent().getStringExtra("currentAreaCode");
        // notContainDistrict true becomes the flag 1 for selectSubArea, otherwise 0. A missing
        // code skips the query, leaving null.
        List<AreaDto> areas = code == null ? null : db.selectSubArea(code, getIntent().getBooleanExtra("notContainDistrict", false) ? 1 : 0);
        if (areas == null || areas.isEmpty()) {
            // The fallback used when areas is null or empty.
            areas = db.selectAreaLevel12();
        }
        // A final copy so the click listener can read it. Index i in names is the name of
        // shown.get(i), so the tapped position maps straight back.
        final List<AreaDto> shown = areas;
        List<String> names = new ArrayList<>();
        for (AreaDto area : shown) {
            names.add(area.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen AreaDto goes back as an extra, which compiles only because AreaDto is
                // Serializable or Parcelable.
                setResult(RESULT_OK, new Intent().putExtra(LiveContants.RESULT_CHANGE_AREA, shown.get(position)));
                finish();
            }
        });
        setContentView(list);
    }
}
