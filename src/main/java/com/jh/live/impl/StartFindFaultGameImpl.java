/*
 * Opens FindFaultManagerActivity only for a logged-in user with a network connection. Without a
 * network a short toast is shown. With a network but no login, the login flow starts instead, and
 * this code does not open the screen after login.
 */
package com.jh.live.impl;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.governance.activity.FindFaultManagerActivity;
import com.jh.liveinterface.businterface.IStartFindFaultGame;
import com.jh.net.NetStatus;

public class StartFindFaultGameImpl implements IStartFindFaultGame {
    @Override
    public void startFindFaultGameActivity(Context context) {
        if (!NetStatus.hasNet(context)) {
//            没有网络连接弹出提示
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
        }else{
            if (ILoginService.getIntance().isUserLogin()) {
                FindFaultManagerActivity.startActivity(context);
            } else {
                LoginManagerUtil.getInstance().startLogin(context);
            }
        }
    }
}
