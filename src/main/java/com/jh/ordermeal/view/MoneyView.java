/*
 * setMoneyText puts a ¥ in front of the given string and sets the result as styled text.
 */
package com.jh.ordermeal.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An amount with a smaller ¥ before it.
 */
public class MoneyView extends AppCompatTextView {

    public MoneyView(Context context) {
        super(context);
    }

    public MoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMoneyText(String money) {
        SpannableString text = new SpannableString("¥" + money);
        // The span covers only index 0, the ¥, at 0.7 of the text size; e.g. "12.50" shows as
        // ¥12.50 with a smaller sign.
        text.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
