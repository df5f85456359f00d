/*
 * Checks the login service and starts SmartCateringWorkBenchActivity for a logged-in user, or
 * LoginActivity otherwise. Both intents are plain, with no extras and no flags.
 */
package com.jh.dependencymanage;

import android.content.Context;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.workbench.ui.SmartCateringWorkBenchActivity;

public class OpenSmartCateringWorkBenchAssembly {
    public void viewActivity(Context context){
        if (ILoginService.getIntance().isUserLogin()){
            context.startActivity(new Intent(context, SmartCateringWorkBenchActivity.class));
        }else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }

    }
}
