/*
 * Entry point for the distribution list screen. Without a network connection it shows a short
 * toast and stops. Otherwise a logged-in user is sent to GDistributionListActivity with the
 * argument "J", and anyone else is sent to the login flow.
 */
package com.jh.governmentHotline.activity;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.net.NetStatus;

public class ReportDistributionStartActivity {


    public void viewActivity(Context context) {
        if (!NetStatus.hasNet(context)) {
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean userLogin = ILoginService.getIntance().isUserLogin();
        if (userLogin) {
            GDistributionListActivity.Companion.startActivity(context,"J");
        } else {
            LoginManagerUtil.getInstance().startLogin(context);
        }
    }
}
