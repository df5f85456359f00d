/*
 * Opens the account page, choosing the security screen or the manager screen from
 * YJViewUtils.isYJComponent(), or opens the set-password screen directly.
 */
package com.jh.accountmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jh.accountmanagerinterface.IFetchAccountPage;
import com.jh.utils.YJViewUtils;

public class FetchAccountPage implements IFetchAccountPage {

    @Override
    public void fetchAccountPage(Context context) {
        // The context must be an Activity, because it is cast to one to start the page for a
        // result with request code 100.
        Intent intent;
        if (YJViewUtils.isYJComponent()) {
            intent = new Intent(context, AccountSecurityActivity.class);
        } else {
            intent = new Intent(context, AccountManagerActivity.class);
        }
        ((Activity) context).startActivityForResult(intent, 100);
    }

    @Override
    public void fetchPassAccountPage(Activity activity) {
        AccountSetPasswordActivity.start(activity);
    }
}
