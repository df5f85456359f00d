package com.jh.einfo.settledIn.reflection;

import android.content.Context;
import android.content.Intent;

import com.jh.util.LogUtil;

/**
 * Opens the customer-service messages where the customer-service component is in the app; it is
 * found by name, so this part does not depend on it.
 */
public class ContactReflection {
    private static final String SERVICE_LIST = "com.jh.customerservice.activity.ServiceMessageActivity";

    public static void startServiceList(Context context, String appId, String title) {
        try {
            Intent intent = new Intent(context, Class.forName(SERVICE_LIST));
            intent.putExtra("appId", appId);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            LogUtil.println("customer service not in the app");
        }
    }
}
