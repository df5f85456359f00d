package com.jh.publicintelligentsupersion.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.util.GsonUtil;

/**
 * Text helpers: filling a TextView with a fallback, dp to px, the body of a request.
 */
public class TextUtil {

    /**
     * Shows the value, or the default text when the value is null or empty.
     */
    public static void setTextViewValue(TextView textView, String value, String defaultValue) {
        if (textView == null) {
            return;
        }
        textView.setText(TextUtils.isEmpty(value) ? defaultValue : value);
    }

    /** Without a context (an adapter's before its first row) the system's density is used. */
    public static int dp2px(Context context, float dp) {
        android.content.res.Resources resources = context == null ? android.content.res.Resources.getSystem() : context.getResources();
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    /**
     * The request as the JSON text that is posted; a String is taken as JSON already.
     */
    public static String parseHttpVersionRequst(Object request) {
        if (request == null) {
            return "";
        }
        return request instanceof String ? (String) request : GsonUtil.format(request);
    }

    /**
     * Tells the user why a request failed: no network, or the server.
     */
    public static void showNetState(Context context, boolean isNetError) {
        BaseToastV.getInstance(context).showToastShort(isNetError ? "网络连接失败，请检查网络" : "请求失败，请稍后重试");
    }
}
