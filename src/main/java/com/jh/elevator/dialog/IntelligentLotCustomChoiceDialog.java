/*
 * Two-button confirmation dialog assembled through a nested Builder. The setters store a message,
 * button labels, click listeners and text color resource ids, and put defaults in place of null
 * text. create() then inflates the layout, sizes it to three quarters of the screen width and
 * wires each button to its listener. The Builder keeps the views it looked up in its own fields,
 * so each create() call overwrites them.
 */
package com.jh.elevator.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelmedor.commonlib.intelligentdevice.R;

public class IntelligentLotCustomChoiceDialog extends Dialog {

    public IntelligentLotCustomChoiceDialog(@NonNull Context context) {
        super(context);
    }

    public IntelligentLotCustomChoiceDialog(@NonNull Context context, int style) {
        super(context, style);
    }

    protected IntelligentLotCustomChoiceDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private String message;
        private String negative_text;
        private String positive_text;
        private Context context;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private TextView text_content;
        private TextView btn_true;
        private TextView btn_false;
        /**
         * Color resource ids, not color values; create() resolves them with
         * ContextCompat.getColor.
         */
        private int positive_color = R.color.device_color_146FD1;
        private int negative_color = R.color.device_grey_mod_color;
        private TextView tv_title_custom_dialog;


        public Builder(Context context) {
            this.context = context;
        }

        public IntelligentLotCustomChoiceDialog.Builder setMessage(String message) {
            // A null argument is replaced by a fixed hint text.
            if (message == null) {
                message = "您没有填写提示信息哦";
            }
            this.message = message;
            return this;
        }

        public IntelligentLotCustomChoiceDialog.Builder setBtnColor(int negativeColor, int positiveColor) {
            // Both ids must be nonzero, since 0 is never a valid resource id; if either is 0 the
            // earlier colors stay, so setBtnColor(0, X) changes nothing.
            if ((negativeColor != 0) && (positiveColor != 0)) {
                negative_color = negativeColor;
                positive_color = positiveColor;
            }
            return this;
        }

        public IntelligentLotCustomChoiceDialog.Builder setNegativeButton(String negative_text, DialogInterface.OnClickListener listener) {
            // A null label falls back to a fixed cancel label; the listener is stored as given.
            if (negative_text == null) {
                negative_text = "取消";
            }
            this.negative_text = negative_text;
            this.negativeListener = listener;
            return this;
        }


        public IntelligentLotCustomChoiceDialog.Builder setPositionButton(String postive_text, DialogInterface.OnClickListener listener) {
            if (postive_text == null) {
                postive_text = "确定";
            }
            this.positive_text = postive_text;
            this.positiveListener = listener;
            return this;
        }

        public IntelligentLotCustomChoiceDialog create() {
            final IntelligentLotCustomChoiceDialog dialog = new IntelligentLotCustomChoiceDialog(context);
            DisplayMetrics displayMetrics = new DisplayMetrics();

            // Requires the Builder's Context to be an Activity; the cast reads the default
            // display's metrics for the width below.
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);

            View view = LayoutInflater.from(context).inflate(R.layout.intelligent_lot_dialog_choice, null);
            // Android requires window features to be requested before setContentView, so this call
            // must stay above the next one.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Width is 75% of the screen width, truncated to an int: a screen 1080 px wide gives
            // 810 px.
            dialog.setContentView(view, new LinearLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.75),
                    ViewGroup.LayoutParams.MATCH_PARENT));
            text_content = (TextView) view.findViewById(R.id.text_content);
            btn_true = (TextView) view.findViewById(R.id.btn_true);
            btn_false = (TextView) view.findViewById(R.id.btn_false);
            text_content.setText(message);
            btn_false.setText(negative_text);
            btn_true.setText(positive_text);
            btn_true.setTextColor(ContextCompat.getColor(context, positive_color));
            btn_false.setTextColor(ContextCompat.getColor(context, negative_color));
            // A transparent window background lets only the inflated layout's own background show,
            // not the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Neither handler dismisses the dialog; the listener receives the dialog and must
            // dismiss it itself. Each listener is called without a null check, so both buttons
            // should be set before the dialog is shown.
            btn_false.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });

            btn_true.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });

            return dialog;
        }

    }
}
