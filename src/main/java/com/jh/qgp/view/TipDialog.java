/*
 * Builds a centred, content-sized confirm dialog from a layout with the title hidden, two buttons
 * and a message view. Labels passed to the constructor go on the buttons, with default labels when
 * they are null or empty; the one-argument constructor always uses the defaults. onCreate hands
 * the message view to setMsgToTip. The right button closes the dialog and then calls onSureClick,
 * while the left one only closes it.
 */
package com.jh.qgp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmedor.commonlib.qgppubliccomponent.R;

/**
 * Asks the user to confirm: the subclass writes the question into the message view and acts in
 * onSureClick. The cancel button only closes the dialog.
 */
public abstract class TipDialog extends Dialog {
    private String cancelMsg;
    private String sureMsg;

    public TipDialog(Context context) {
        super(context, R.style.TipDialogStyle);
    }

    public TipDialog(Context context, String cancelMsg, String sureMsg) {
        super(context, R.style.TipDialogStyle);
        this.cancelMsg = cancelMsg;
        this.sureMsg = sureMsg;
    }

    public abstract void onSureClick();

    public abstract void setMsgToTip(TextView tipView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_smart_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);
        tvLeft.setText(TextUtils.isEmpty(cancelMsg) ? "取消" : cancelMsg);
        tvRight.setText(TextUtils.isEmpty(sureMsg) ? "确定" : sureMsg);
        // This runs when the dialog is first created on show, so the subclass must be able to fill
        // the message by then.
        setMsgToTip((TextView) findViewById(R.id.tv_tip_msg));
        tvLeft.setOnClickListener(v -> dismiss());
        tvRight.setOnClickListener(v -> {
            dismiss();
            onSureClick();
        });
    }
}
