/*
 * Shows a centered, non-cancelable notice whose body text is built in code with two highlighted
 * phrases, and whose single button only dismisses it.
 */
package com.jh.hardware.bluetooth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jh.hardware.bluetooth.R;

/**
 * 开启成功弹窗
 */
public class OpenSuccessDialog extends Dialog implements View.OnClickListener {

    private final Context context;

    public OpenSuccessDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_success);
        TextView tvOk = findViewById(R.id.tv_use_car_ok);
        TextView tvContent = findViewById(R.id.tv_content);
        // Replaces whatever text the layout defines for tv_content; the span offsets below depend
        // on these exact characters.
        String content = "若为油动车，此时可打火；\n若为纯电车，此时可踩踏板行走。";
        SpannableString stringBuilder = new SpannableString(content);
        // Offsets count UTF-16 chars: 若0 为1 油2 动3 车4, so [2,5) colors 油动车. After the newline at
        // index 12 come 若13 为14, so [15,18) colors 纯电车. Both spans use #F5AB00.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F5AB00")), 2, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F5AB00")), 15, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(stringBuilder);
        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

}
