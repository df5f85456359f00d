/*
 * Edits the report's description on its own screen and returns the text to the fragment that
 * opened it. It reuses the report list layout, showing its edit field and confirm button. Only the
 * confirm button sets a result.
 */
package com.jh.report.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.commonlib.report.R;
import com.jh.fragment.JHFragmentActivity;

/** Edits the report's description and hands it back as "content". */
public class ReprotEditActivity extends JHFragmentActivity {

    /**
     * The result goes to the fragment's onActivityResult, not the activity's; activity serves only
     * as the intent's context.
     */
    public static void startEditActivityResult(Activity activity, Fragment fragment, String content, int requestCode) {
        Intent intent = new Intent(activity, ReprotEditActivity.class);
        intent.putExtra("content", content);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ((TextView) findViewById(R.id.tv_report_list_title)).setText("问题描述");
        final EditText editText = findViewById(R.id.et_report_list);
        editText.setVisibility(View.VISIBLE);
        editText.setText(getIntent().getStringExtra("content"));
        View sure = findViewById(R.id.tv_report_list_sure);
        sure.setVisibility(View.VISIBLE);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving with back sets no result, so the caller receives RESULT_CANCELED, which
                // ReportMapNewFragment ignores.
                setResult(RESULT_OK, new Intent().putExtra("content", editText.getText().toString()));
                finish();
            }
        });
    }
}
