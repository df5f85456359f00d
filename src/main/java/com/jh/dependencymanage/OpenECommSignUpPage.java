/*
 * Makes the same call as OpenCaterSignUpPage, but with the flag "1": current shop id, other
 * arguments empty.
 */
package com.jh.dependencymanage;

import android.content.Context;

import com.jh.net.HttpOperationHelperKt;
import com.jh.qgp.utils.Utils;

public class OpenECommSignUpPage {
    public void viewActivity(Context context){
        HttpOperationHelperKt.handleSignActivity(context, Utils.getShopId(), "", "1", "");

    }
}
