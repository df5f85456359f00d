/*
 * Abstract centred tip dialog with a title, a message and left and right buttons. The subclass
 * supplies what each button does. Each button runs its handler and then dismisses the dialog. Back
 * presses and outside touches do not close it, so the buttons are the dialog's own way out.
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
 * @desc 通用弹窗样式
 */
public abstract class SmartTipDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvTipMsg;
    private TextView tvLeft;
    private TextView tvRight;
    private String leftText;
    private String rightText;
    private String title;
    private String info;

    /**
     * Leaves title, message and button texts null, so the title and message views are set to null
     * text and the buttons keep the layout's text.
     */
    public SmartTipDialog(Context context) {
        super(context, R.style.TipDialogStyle);
    }

    public SmartTipDialog(Context context, String leftText, String rightText, String title, String info) {
        super(context, R.style.TipDialogStyle);
        this.leftText = leftText;
        this.rightText = rightText;
        this.title = title;
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_smart_dialog);
        // Together with the empty onBackPressed, this stops the dialog from being closed without a
        // button press.
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width with height wrapping the content, centred by the gravity set above.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//显示的宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//显示的高度
        window.setAttributes(lp);
        // Called after setContentView, because the findViewById lookups need the inflated layout.
        initView();
    }

    @Override
    public void onBackPressed() {
    }

    private void initView() {
        tvTipMsg = (TextView) findViewById(R.id.tv_tip_msg);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        // Title and message are always set, even when null; the button texts below replace the
        // layout's defaults only when they are non-empty.
        tvTitle.setText(title);
        tvTipMsg.setText(info);

        if (!TextUtils.isEmpty(leftText) && tvLeft != null) {
            tvLeft.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText) && tvRight != null) {
            tvRight.setText(rightText);
        }

        if (tvLeft != null) {
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler runs before dismiss(), so a subclass still sees the dialog open
                    // while its code runs.
                    onLeftClick();
                    dismiss();
                }
            });
        }

        if (tvRight != null) {
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick();
                    dismiss();
                }
            });
        }

    }

    /**
     * Called from the button listeners just before the dialog is dismissed.
     */
    public abstract void onLeftClick();
    public abstract void onRightClick();

}
