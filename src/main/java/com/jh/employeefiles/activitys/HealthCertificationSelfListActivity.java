package com.jh.employeefiles.activitys;

import android.content.Context;

import com.jh.employeefiles.DependencyManage.StartMyHealthCertActivity;

/**
 * The user's own health certificates: hands on to StartMyHealthCertActivity (我的健康证), which
 * opens the claimed certificate or the claim.
 */
public class HealthCertificationSelfListActivity {
    public static void startActivity(Context context, int type) {
        new StartMyHealthCertActivity().viewActivity(context);
    }
}
