package com.jh.employeefiles.activitys;

import android.content.Context;
import android.content.Intent;

/**
 * The health certificates of the supervised stores; HealthCertCheckActivity holds the summary (as
 * StartEmployeeGoverFileActivity opens it).
 */
public class HealthInfoSummaryActivity {
    public static Intent getIntent(Context context) {
        return new Intent(context, HealthCertCheckActivity.class);
    }
}
