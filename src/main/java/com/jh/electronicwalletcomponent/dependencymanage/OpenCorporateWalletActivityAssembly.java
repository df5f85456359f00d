/*
 * Opens the corporate wallet screen when a user is logged in, and otherwise starts the login
 * screen instead. The login state is queried fresh on each call.
 */
package com.jh.electronicwalletcomponent.dependencymanage;

import android.content.Context;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.electronicwalletcomponent.ui.CorporateWalletActivity;

public class OpenCorporateWalletActivityAssembly {

    public void viewActivity(Context context) {
        if (ILoginService.getIntance().isUserLogin()) {
            CorporateWalletActivity.openCorporateWalletActivity(context);
        } else {
            // The login screen is launched directly from the caller's context, without extras or
            // flags.
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

}
