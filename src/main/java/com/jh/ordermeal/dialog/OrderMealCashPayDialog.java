/*
 * Shows the order price and, as the waiter types the amount received, the change due, held at zero
 * or more. Confirming hands the received amount and the change to the subclass's cashPay and then
 * closes the dialog. An amount below the price is refused with a toast. Text that is not a number
 * counts as zero.
 */
package com.jh.ordermeal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jh.app.util.BaseToast;
import com.jh.ordermeal.R;
import com.jh.ordermeal.databinding.DialogOrderMealCashPayBinding;

/**
 * Cash payment: the waiter enters what the customer handed over, sees the change, and confirms.
 */
public abstract class OrderMealCashPayDialog extends Dialog {
    private double orderPrice;
    private String storeName;
    private DialogOrderMealCashPayBinding binding;

    public OrderMealCashPayDialog(Context context, double orderPrice, String storeName) {
        super(context, R.style.TipDialogStyle);
        this.orderPrice = orderPrice;
        this.storeName = storeName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOrderMealCashPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Outside taps are ignored, so the dialog leaves the screen only through the return arrow,
        // a confirmed payment or the back key.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        if (!TextUtils.isEmpty(storeName)) {
            binding.tvTitle.setText(storeName);
        }
        // Prices show with two decimals, so a price of 12.5 reads as ¥ 12.50.
        binding.tvOrderPrice.setText("¥ " + String.format("%.2f", orderPrice));
        binding.etUserPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on each edit. With a price of 23.50 and 30 typed, the change reads ¥
                // 6.50; typing 20, or clearing the field (read as 0), shows ¥ 0.00 rather than a
                // negative amount.
                double change = getPayMoney() - orderPrice;
                binding.tvGiveChange.setText("¥ " + String.format("%.2f", change > 0 ? change : 0));
            }
        });
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvReceived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double payMoney = getPayMoney();
                // A payment equal to the price passes, with change 0. Blank or non-numeric input
                // reads as 0 and so is refused whenever the price is above zero.
                if (payMoney < orderPrice) {
                    BaseToast.getInstance(getContext(), "实收金额不能小于应收金额").show();
                    return;
                }
                // cashPay runs before dismiss and gets the unclamped difference, which the check
                // above keeps from being negative.
                cashPay(payMoney, payMoney - orderPrice);
                dismiss();
            }
        });
    }

    /**
     * Parses the field as a double. Empty or malformed text throws NumberFormatException, which
     * maps to 0.
     */
    private double getPayMoney() {
        try {
            return Double.parseDouble(binding.etUserPayMoney.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Receives what the customer handed over and the change to give back, once for each accepted
     * tap of confirm and before the dialog closes.
     */
    protected abstract void cashPay(double realPayment, double changeAmount);
}
