package com.jh.publicintelligentsupersion.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Limits what an input field takes.
 */
public class EditTextFilterUtils {

    /**
     * At most maxLength characters.
     */
    public static void setFilters(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
