package com.jh.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;

/**
 * Screen sizes and view helpers.
 */
public class ViewUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dip(context, getScreenWidth(context));
    }

    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float px2dip(Context context, int px) {
        return px2dip(context, (float) px);
    }

    /** Whether any part of the view is on the screen. */
    public static boolean isViewInScreen(View view) {
        return view.isShown() && view.getLocalVisibleRect(new Rect());
    }

    /** Sets the hint with its own text size (in dp), whatever the text's size. */
    public static void setEditTextHintFont(EditText editText, CharSequence hint, int sizeDp) {
        if (hint == null) {
            return;
        }
        SpannableString text = new SpannableString(hint);
        text.setSpan(new AbsoluteSizeSpan(sizeDp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(text);
    }
}
