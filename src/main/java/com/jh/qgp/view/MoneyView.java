/*
 * Shows an amount with its currency sign, and draws the sign and everything from the first dot on
 * at 70% of the text size.
 */
package com.jh.qgp.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An amount of money: "¥" and the decimals smaller than the whole yuan.
 */
public class MoneyView extends AppCompatTextView {

    public MoneyView(Context context) {
        super(context);
    }

    public MoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMoneyText(String money) {
        String text = "¥" + (money == null ? "" : money);
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dot is searched after the sign is prepended, so it cannot be at 0. For "12.50" the
        // dot is at 3 and ".50" is shrunk; without a dot only the sign is small.
        int dot = text.indexOf('.');
        if (dot > 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }
}
