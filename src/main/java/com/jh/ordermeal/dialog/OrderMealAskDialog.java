/*
 * Shows a centered, full-width confirmation whose message and confirm action come from a subclass.
 * During creation the layout is inflated, the window is sized, setMsgToTip fills the message once,
 * and the two buttons are wired: confirm runs onSureClick then dismisses, while cancel only
 * dismisses.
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

public abstract class OrderMealAskDialog extends Dialog {
    private TextView tvTipMsg;
    private TextView tvCancle;
    private TextView tvSure;

    public OrderMealAskDialog(Context context) {
        super(context, R.style.TipDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.dialog_order_meal_ask);
        // Outside taps do nothing, but the back key still closes the dialog without any callback.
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
        setMsgToTip(tvTipMsg);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no cancel hook, so a subclass cannot react to this button or to a
                // back-key close.
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onSureClick runs before dismiss, so any work it starts begins while the dialog
                // is still showing.
                onSureClick();
                dismiss();
            }
        });

    }
    public abstract void setMsgToTip(TextView tip);
    public abstract void onSureClick();
}
