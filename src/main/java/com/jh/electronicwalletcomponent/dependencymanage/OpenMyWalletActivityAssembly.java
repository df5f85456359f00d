/*
 * Opens the personal wallet screen if the login service reports a logged-in user. Otherwise it
 * starts the login screen, checking login state anew on each call.
 */
package com.jh.electronicwalletcomponent.dependencymanage;

import android.content.Context;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.electronicwalletcomponent.ui.MyWalletActivity;

public class OpenMyWalletActivityAssembly {

    public void viewActivity(Context context) {
        if (ILoginService.getIntance().isUserLogin()) {
            MyWalletActivity.openMyWalletActivity(context);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }
}
