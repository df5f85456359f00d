/*
 * Shows a dialog with an in-stock box and two price fields. Reset clears the inputs, and Sure
 * closes the dialog and reports the inputs through CallBack. The prices are parsed as doubles at
 * the moment Sure is tapped.
 */
package com.jh.goodslisttemplate.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jh.bjygcy_01.R;

/**
 * The goods filter: in stock only, and a price range; a price left empty (or no number) is no bound (-1).
 */
public class ScreenGoodViewDialog extends Dialog {

    public interface CallBack {
        void callBackState(boolean hasStock, double minPrice, double maxPrice);
    }

    public ScreenGoodViewDialog(Context context, final CallBack callBack) {
        super(context);
        setContentView(R.layout.dialog_screen_good_view);
        final CheckBox hasStock = findViewById(R.id.cb_has_stock);
        final EditText min = findViewById(R.id.et_min_price);
        final EditText max = findViewById(R.id.et_max_price);
        findViewById(R.id.tv_screen_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the inputs. The dialog stays open and nothing is reported.
                hasStock.setChecked(false);
                min.setText("");
                max.setText("");
            }
        });
        findViewById(R.id.tv_screen_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the state read at the time of the tap is
                // reported.
                dismiss();
                callBack.callBackState(hasStock.isChecked(), price(min), price(max));
            }
        });
    }

    private static double price(EditText text) {
        try {
            // The text is trimmed before parsing, so " 12.5 " gives 12.5.
            return Double.parseDouble(text.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
