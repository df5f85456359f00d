/*
 * For a logged-in user, asks the server for the closing mode and picks an ordering screen from the
 * reply; anyone else is sent to LoginActivity. When both modes are on, table ordering wins. Quick
 * ordering alone opens the people-count screen. With neither mode on, a toast says both are off.
 * The context is cast to Activity, so callers must pass an Activity.
 */
package com.jh.dependencymanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.HttpOperationHelperKt;
import com.jh.waiterorder.bean.Data;
import com.jh.waiterorder.ui.activity.HaveMealPeopleNumActivity;
import com.jh.waiterorder.ui.activity.TableListActivity;

public class openWaiterOrderAssembly {
    public void viewActivity(final Context context){
        if(ILoginService.getIntance().isUserLogin()){
            HttpOperationHelperKt.getClosingMode((Activity) context, new ICallBack<Data>() {
                @Override
                public void success(Data data) {
                    if (data.isTableOrdering()){
                        TableListActivity.openWaiterOrderTableActivity(context);
                    }else if (data.isQuickOrdering()){
                        // Quick ordering opens the screen with the all-zero GUID, an empty string
                        // and false.
                        HaveMealPeopleNumActivity.openHaveMealPeopleNumActivity(context,
                                "00000000-0000-0000-0000-000000000000", "",false);
                    }else {
                        Toast.makeText(context, "桌台点餐和快捷点菜均未开启",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void fail(String s, boolean b) {

                }
            });
        }else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
