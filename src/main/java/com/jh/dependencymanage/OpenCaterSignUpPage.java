/*
 * Passes the current shop id and the flag "0" to handleSignActivity; every other argument is an
 * empty string.
 */
package com.jh.dependencymanage;

import android.content.Context;

import com.jh.net.HttpOperationHelperKt;
import com.jh.qgp.utils.Utils;

public class OpenCaterSignUpPage {
    public void viewActivity(Context context){
        HttpOperationHelperKt.handleSignActivity(context, Utils.getShopId(), "", "0", "");
    }
}
