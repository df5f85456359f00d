/*
 * Shows a centered, full-width dialog announcing a reward, given as an integral amount plus an
 * optional money value. onCreate sets the layout, finds its views, then picks one of three display
 * cases based on mMoney. The go-money view calls the subclass's onSure and the close icon
 * dismisses. The dialog never dismisses itself on the go-money click; that is left to onSure.
 */
package com.jh.autoconfigcomponent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jh.autoconfigcomponent.R;
import com.jh.qgp.utils.SpanUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public abstract class IntegralDialog extends Dialog {

    private TextView tv_reward1, tv_reward, tv_go_money, tv_unit;
    private ImageView iv_close;
    /**
     * Both values arrive as strings. When mMoney is non-empty it must parse as a double, or
     * onCreate throws NumberFormatException.
     */
    private String mIntegral,mMoney;

    public IntegralDialog(@NonNull Context context, String mIntegral, String mMoney) {
        super(context, R.style.TipDialogStyle);
        this.mIntegral = mIntegral;
        this.mMoney = mMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_integral_item);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Window attributes are changed after setContentView, so the width stretches to the screen
        // while the height follows the content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        tv_reward1 = (TextView) findViewById(R.id.tv_reward1);
        tv_reward = (TextView) findViewById(R.id.tv_reward);
        tv_go_money = (TextView) findViewById(R.id.tv_go_money);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        iv_close = (ImageView) findViewById(R.id.iv_close);

        if (!TextUtils.isEmpty(mMoney)){
            // Amounts below 0.01, such as "0.005", would print as 0.00 once rounded down. In that
            // case the integral stays the headline and the raw money string goes into the
            // secondary line.
            if (Double.parseDouble(mMoney)<0.01){
                tv_reward.setText(mIntegral);
                tv_reward1.setText("价值"+mMoney+"元");
                tv_unit.setText("积分");
            }else {
                // DOWN truncates instead of rounding: "1.239" shows as 1.23 and "0.019" as 0.01.
                // The headline becomes a spanned text with a small prefix and a large number.
                DecimalFormat df = new DecimalFormat("0.00");
                df.setRoundingMode(RoundingMode.DOWN);
                SpanUtils.with(tv_reward).append("价值").setFontSize(19, true).append(df.format(Double.parseDouble(mMoney))).setFontSize(48, true).create();
                tv_reward1.setText(mIntegral+"积分");
                tv_unit.setText("元");
            }
        }else {
            // With no money value, the integral is the headline, the secondary line is cleared,
            // and the unit shows the integral label.
            tv_reward.setText(mIntegral);
            tv_reward1.setText("");
            tv_unit.setText("积分");
        }


        tv_go_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSure();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public abstract void onSure();
}
