/*
 * Checks the network first and stops with a toast if there is none. A logged-in user then gets
 * HealthInfoSummaryActivity through the Intent that getIntent builds and context.startActivity,
 * and others are sent to login.
 */
package com.jh.employeefiles.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.employeefiles.activitys.HealthInfoSummaryActivity;
import com.jh.net.NetStatus;

/**
 *
 * 启动健康证（线上）
 */
public class StartEmployeeGoverFileOnLineActivity {
    public void viewActivity(Context context) {
        if (!NetStatus.hasNet(context)) {
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ILoginService.getIntance().isUserLogin()) {
            context.startActivity(HealthInfoSummaryActivity.getIntent(context));
        } else {
            LoginManagerUtil.getInstance().startLogin(context);
        }
    }
}
