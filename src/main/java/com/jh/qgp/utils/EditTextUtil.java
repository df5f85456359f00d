package com.jh.qgp.utils;

import android.widget.EditText;

/**
 * Keeps an amount field to a number of digits before and after the decimal point, as it is typed.
 */
public class EditTextUtil {

    public static void keepTwoDecimals(EditText editText, int integerDigits) {
        keepDecimals(editText, integerDigits, 2);
    }

    /**
     * Cuts what goes past integerDigits before the point or decimalDigits after it (no point at all
     * for 0), puts a 0 before a leading point and drops a leading 0 before another digit.
     */
    public static void keepDecimals(EditText editText, int integerDigits, int decimalDigits) {
        String text = editText.getText().toString();
        String kept = text;
        if (decimalDigits <= 0) {
            kept = kept.replace(".", "");
        } else if (kept.startsWith(".")) {
            kept = "0" + kept;
        }
        int point = kept.indexOf('.');
        String integer = point < 0 ? kept : kept.substring(0, point);
        String decimal = point < 0 ? null : kept.substring(point + 1).replace(".", "");
        if (integer.length() > 1 && integer.startsWith("0")) {
            integer = integer.substring(1);
        }
        if (integer.length() > integerDigits) {
            integer = integer.substring(0, integerDigits);
        }
        if (decimal != null && decimal.length() > decimalDigits) {
            decimal = decimal.substring(0, decimalDigits);
        }
        kept = decimal == null ? integer : integer + "." + decimal;
        if (!kept.equals(text)) {
            editText.setText(kept);
            editText.setSelection(kept.length());
        }
    }
}
