/*
 * Offers cash, WeChat and Alipay rows in a full-width dialog pinned to the bottom. Any row whose
 * PayType name is absent from the list passed in is hidden. Tapping a visible row calls
 * selectPayType with that type and closes the dialog, while cancel only closes it. Entries must
 * equal PayType.getName exactly ("Cashpay", "WeChatpay", "Alipay"), since List.contains compares
 * with equals.
 */
package com.jh.ordermeal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jh.ordermeal.R;
import com.jh.ordermeal.databinding.DialogOrderMealChoosePayTypeBinding;
import com.jh.ordermeal.enums.PayType;

import java.util.List;

/**
 * Bottom dialog of the pay types the order offers (labels as PayType names them); a tap reports
 * the type and closes.
 */
public abstract class OrderMealChoosePayTypeDialog extends Dialog {
    private List<String> payTypes;

    public OrderMealChoosePayTypeDialog(Context context, List<String> payTypes) {
        super(context, R.style.WheelDialogStyle);
        this.payTypes = payTypes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogOrderMealChoosePayTypeBinding binding = DialogOrderMealChoosePayTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // All three rows are set up the same way. Each row gets its listener even when hidden, but
        // a GONE view receives no taps.
        showPayType(binding.llCashPay, PayType.CASHPAY);
        showPayType(binding.llWechatPay, PayType.WECHATPAY);
        showPayType(binding.llAliPay, PayType.ALIPAY);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void showPayType(View row, final PayType payType) {
        // An empty list hides all three rows, leaving only cancel.
        row.setVisibility(payTypes.contains(payType.getName()) ? View.VISIBLE : View.GONE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectPayType runs before dismiss, so the subclass acts while this dialog is
                // still showing.
                selectPayType(payType);
                dismiss();
            }
        });
    }

    public abstract void selectPayType(PayType payType);
}
