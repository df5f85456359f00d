/*
 * Declares how other modules ask for the account page, from a Context or an Activity.
 */
package com.jh.accountmanagerinterface;

import android.app.Activity;
import android.content.Context;

public interface IFetchAccountPage {
    public final static String IFetchAccountPage="IFetchAccountPage";
    void fetchAccountPage(Context context);
    void fetchPassAccountPage(Activity activity);
}
