/*
 * Lists the identities the user may check a store as. A tap returns every field of that row to the
 * caller as string extras with RESULT_OK, then closes the page.
 */
package com.jh.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.jh.commonlib.precisecontrolcom.R;

import java.util.Map;

/**
 * The identities the user may check a store as; the one tapped goes back to the caller.
 */
public class PatrolCheckIdentityActivity extends PatrolBusinessListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super builds the list and loads rows before the listener is set.
        super.onCreate(savedInstanceState);
        ((ListView) findViewById(R.id.lv_patrol_rows)).setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The tapped position indexes rows.rows; String.valueOf turns a null field into
            // "null".
            for (Map.Entry<String, Object> field : rows.rows.get(position).entrySet()) {
                data.putExtra(field.getKey(), String.valueOf(field.getValue()));
            }
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected String getPageTitle() {
        return "选择检查身份";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetCheckIdentityList";
    }
}
