package com.jh.common.scheme.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Takes a link that opens the program (its data: a web page to show), starts the program and keeps
 * the link until the main screen opens it (gotoSchemePage).
 */
public class ExcessiveActivity extends Activity {
    private static final String FILE = "scheme_page";
    private static final String KEY_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        if (data != null && data.getQueryParameter(KEY_URL) != null) {
            getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                    .putString(KEY_URL, data.getQueryParameter(KEY_URL)).apply();
        }
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
        finish();
    }

    /** Opens the page of the link that started the program, once. */
    public static void gotoSchemePage(Activity activity) {
        String url = activity.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY_URL, null);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        activity.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().remove(KEY_URL).apply();
        JHWebReflection.startJHWebview(activity, new JHWebViewData(url, ""));
    }
}
