package com.jh.qgp.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.InputFilter;
import android.widget.EditText;

import com.jh.app.util.BaseToast;

import java.util.regex.Pattern;

/**
 * Text helpers: the drawn width of a text, whole numbers, and inputs that refuse emoji.
 */
public class HandleStrHelper {
    private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");
    private static final Pattern EMOJI = Pattern.compile("[\\ud83c-\\ud83e][\\udc00-\\udfff]|[\\u2600-\\u27bf]");

    /** The width in px of the text drawn at the size in px. */
    public static int getTextWidth(String text, int textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return (int) Math.ceil(paint.measureText(text == null ? "" : text));
    }

    public static boolean isInteger(String text) {
        return text != null && INTEGER.matcher(text).matches();
    }

    /** Drops emoji from what is typed into the input and tells the user so. */
    public static void setProhibitEmoji(EditText editText, final Context context) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] withEmoji = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, withEmoji, 0, filters.length);
        withEmoji[filters.length] = (source, start, end, dest, dstart, dend) -> {
            CharSequence typed = source.subSequence(start, end);
            if (!EMOJI.matcher(typed).find()) {
                return null;
            }
            BaseToast.getInstance(context, "不支持输入表情").show();
            return EMOJI.matcher(typed).replaceAll("");
        };
        editText.setFilters(withEmoji);
    }
}
