/*
 * Opens the food traceability screen once a network connection and a logged-in user are confirmed.
 * An offline device gets a toast, and a logged-out user is sent to login instead.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.activitys.FoodTraceabilityActivity;
import com.jh.net.NetStatus;

/**
 * 食品追溯
 */
public class StartFoodTraceabilityActivity {

    public void viewActivity(Context context) {

        // This check runs first, so an offline device never reaches the login screen.
        if (!NetStatus.hasNet(context)) {
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
            return;
        }

        ILoginService loginService = ILoginService.getIntance();

        if (loginService.isUserLogin()) {

            FoodTraceabilityActivity.startActivity(context);

        } else {
            LoginManagerUtil.getInstance().startLogin(context);
        }

    }

}
