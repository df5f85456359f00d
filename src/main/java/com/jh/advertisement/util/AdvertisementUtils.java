package com.jh.advertisement.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jh.qgp.utils.Utils;

/**
 * Who asks for ads: the user's store, area and role.
 */
public class AdvertisementUtils {

    public static String getStoreId() {
        return Utils.getStoreId();
    }

    /** The area of the last location as "3-" and its adCode; "" when there is none. */
    public static String getAreCode(Context context) {
        SharedPreferences sp = context.getSharedPreferences("last_location", Context.MODE_PRIVATE);
        String adCode = sp.getString("adCode", "");
        return TextUtils.isEmpty(adCode) ? adCode : "3-" + adCode;
    }

    public static String getUserRole() {
        return Utils.getUserRole();
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
