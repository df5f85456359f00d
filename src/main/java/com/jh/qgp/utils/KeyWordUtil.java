/*
 * Builds a SpannableString of the text with a foreground colour span over every occurrence of the
 * keyword, found by indexOf from left to right.
 */
package com.jh.qgp.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours each occurrence of a search word in a text.
 */
public class KeyWordUtil {

    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        // A null or empty text, or an empty keyword, returns the text with no spans.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return result;
        }
        int index = text.indexOf(keyword);
        while (index >= 0) {
            result.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the match, so matches never overlap: "aaa" with
            // the key "aa" colours only the first two characters.
            index = text.indexOf(keyword, index + keyword.length());
        }
        return result;
    }
}
