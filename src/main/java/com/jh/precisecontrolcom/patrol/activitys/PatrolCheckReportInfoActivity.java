/*
 * Shows a check's result record page. It displays the title extra, or a fixed default title when
 * that extra is null or empty, and today's date from the presenter. Its share view asks the
 * presenter for the share link of the recordId and businessType extras.
 */
package com.jh.precisecontrolcom.patrol.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.precisecontrolcom.patrol.presenter.CheckReportInfoPersenter;

/**
 * A check's result record (extras recordId, businessType, title): its title and date, and its share.
 */
public class PatrolCheckReportInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_check_report_info);
        final String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_report_title)).setText(TextUtils.isEmpty(title) ? "检查结果记录表" : title);
        ((TextView) findViewById(R.id.tv_report_date)).setText(CheckReportInfoPersenter.getNowDate());
        final CheckReportInfoPersenter persenter = new CheckReportInfoPersenter(this, this);
        // The extras are read at tap time. The title passed on is the raw extra, not the default
        // shown.
        findViewById(R.id.tv_report_share).setOnClickListener(v -> persenter.loadShareUrl(this,
                getIntent().getStringExtra("recordId"), getIntent().getStringExtra("businessType"), title));
    }

    /**
     * Shows a short toast; it is public so code holding this activity can report through it.
     */
    public void showToast(String message) {
        BaseToastV.getInstance(this).showToastShort(message);
    }
}
