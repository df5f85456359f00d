/*
 * Rejects the whole inserted text, returning an empty replacement, if any char is a surrogate or
 * an other-symbol char, so emoji are dropped; returning null keeps the input unchanged.
 */
package com.jh.einfo.widgets;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }

}
