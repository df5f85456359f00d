/*
 * Checks connectivity before opening the lock-scanning screen: with no network it shows a short
 * toast and returns, otherwise it hands off to WareLockImp.
 */
package com.jh.warelockcomponent.imp;

import android.content.Context;

import com.jh.app.util.BaseToastV;
import com.jh.net.NetStatus;
import com.jh.warelockinterface.interfaces.WareLockInterface;

public class StartWareLockActivity {
    public void viewActivity(Context context) {
        if (!NetStatus.hasNet(context)) {
            BaseToastV.getInstance(context).showToastShort("无网络连接，请检查网络！");
            return;
        }
        WareLockInterface wareLockInterface = new WareLockImp();
        wareLockInterface.toStartWareLockActivity(context);
    }
}
