/*
 * Shows a centered, full-width pay code card whose content comes from the subclass through
 * setPayInfo. setPayInfo is called once while the dialog is created, before any click handler is
 * attached. Close only dismisses; the signed-received button calls receivedSign and then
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.ordermeal.R;
import com.jh.ordermeal.databinding.DialogOrderMealPayCodeBinding;

/**
 * The code a customer scans to pay. Subclasses fill in the pay type, amount and code, and act
 * when the waiter marks the money received.
 */
public abstract class OrderMealPayCodeDialog extends Dialog {

    public OrderMealPayCodeDialog(Context context) {
        super(context, R.style.TipDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogOrderMealPayCodeBinding binding = DialogOrderMealPayCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Outside taps are ignored, so the card leaves the screen only through close,
        // signed-received or the back key.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // setPayInfo gets the views to fill directly: the type name, the type logo, the amount and
        // the code image. It runs inside onCreate, so whatever data it reads must be ready before
        // the dialog is shown.
        setPayInfo(binding.tvPayType, binding.ivPayType, binding.tvRealPayPrice, binding.tvQrCode);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvSignReceived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receivedSign();
                dismiss();
            }
        });
    }

    /**
     * Called when the waiter confirms the money was received, before the dialog closes.
     */
    public abstract void receivedSign();

    public abstract void setPayInfo(TextView mPayTypeName, ImageView mPayTypeLogo, TextView mAmount, ImageView mPayScan);
}
