/*
 * Uses the same login gate as OpenSmartCateringWorkBenchAssembly. A logged-in user gets
 * SmartStoreWorkBenchActivity and anyone else gets LoginActivity, both through plain intents.
 */
package com.jh.dependencymanage;

import android.content.Context;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.workbench.ui.SmartStoreWorkBenchActivity;

public class OpenStoreWorkBenchAssembly {
    public void viewActivity(Context context){
        if (ILoginService.getIntance().isUserLogin()){
            context.startActivity(new Intent(context, SmartStoreWorkBenchActivity.class));
        }else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }

    }
}
