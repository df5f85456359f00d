/*
 * Builds one box of the code input as a centred text view with the login text colour and the box
 * background. Its owner sizes and spaces it through setLayoutParam.
 */
package com.jh.common.login.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmedor.commonlib.publiccomponent.R;

/**
 * One box of the six-box code input.
 */
public class CodeItemView extends TextView {

    public CodeItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The size is in sp, the TextView default.
        setTextSize(20);
        setTextColor(getResources().getColor(R.color.login_text));
        setBackgroundResource(R.drawable.login_code_item_bg);
    }

    /**
     * The params are LinearLayout params, so the box must sit in a LinearLayout; margins are in
     * pixels.
     */
    public void setLayoutParam(int width, int height, int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        setLayoutParams(params);
    }
}
