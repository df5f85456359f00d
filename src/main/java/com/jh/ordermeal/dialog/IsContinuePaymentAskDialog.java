/*
 * Shows a centered, full-width yes/no prompt whose message and both button actions come from a
 * subclass. Creation inflates the layout, sizes the window, then wires the views. setMsgToTip
 * fills the message once at that point, and each button runs its callback before dismissing the
 * dialog.
 */
package com.jh.ordermeal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jh.ordermeal.R;

public abstract class IsContinuePaymentAskDialog extends Dialog {
    private TextView tvTipMsg;
    private TextView tvCancle;
    private TextView tvSure;

    public IsContinuePaymentAskDialog(Context context) {
        super(context, R.style.TipDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.lay_continue_payment_ask_dialog);
        // Outside taps are ignored, but the back key still cancels, and that path dismisses
        // without calling onCancelClick.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
         WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView();
    }
    private void initView(){
        tvTipMsg=findViewById(R.id.tv_tip_msg);
        tvCancle=findViewById(R.id.tv_cancle);
        tvSure=findViewById(R.id.tv_sure);
        // Called only during creation, so a subclass that changes the message later must keep the
        // TextView it receives here.
        setMsgToTip(tvTipMsg);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the dialog is still showing while it runs;
                // if it throws, dismiss is skipped.
                onCancelClick();
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSureClick();
                dismiss();
            }
        });

    }
    public abstract void setMsgToTip(TextView tip);
    public abstract void onCancelClick();
    public abstract void onSureClick();
}
