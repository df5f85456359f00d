/*
 * Builds and styles a two-button confirmation dialog through a fluent Builder. Setters store the
 * message, the button texts, the colour resource ids and the click listeners. create() inflates
 * the layout, sizes it to three quarters of the screen width and copies the stored values onto the
 * views. It also wires each button to its stored listener, passing the dialog and the matching
 * DialogInterface button constant. The dialog is returned unshown, and clicking a button does not
 * dismiss it unless the listener does.
 */
package com.jh.live.storeenter.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmedor.commonlib.livecom.R;

/**
 * 自定义确认弹窗
 */
public class CustomChoiceDialog extends Dialog {
    public CustomChoiceDialog(Context context) {
        super(context);
    }

    public CustomChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomChoiceDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * All state lives in the Builder until create() runs, so each setter must be called before
     * create() for its value to appear.
     */
    public static class Builder {
        private Context context;
        private String message;
        private TextView text_content;          //提示语
        private TextView btn_true;              //右按钮
        private TextView btn_false;             //左按钮
        private String negative_text;           //默认：取消
        private String positive_text;           //默认：确定
        /**
         * These are colour resource ids, not ARGB values, because create() resolves them through
         * ContextCompat.getColor.
         */
        private int positive_color = R.color.device_color_146FD1;
        private int negative_color = R.color.device_grey_mod_color;
        private TextView tv_title_custom_dialog;         //标题
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        /**
         * The context must be an Activity, because create() casts it to read the screen metrics.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            if (message == null) {
                this.message = "您没有填写提示信息哦";
            } else {
                this.message = message;
            }
            return this;
        }


        /**
         * Set the button colors; ignored if either color is 0
         */
        public Builder setBtnColor(int negative_color, int positive_color) {
            // If either argument is 0, both colours keep their current values, even when the other
            // argument is a valid id.
            if (negative_color == 0 || positive_color == 0) {
                return this;
            }
            this.negative_color = negative_color;
            this.positive_color = positive_color;
            return this;
        }

        /**
         * Set the negative button with default name
         */
        public Builder setNegativeButton(String negative_text, OnClickListener listener) {
            // The default text is applied only when null is passed; if this setter is never
            // called, the button text stays null.
            if (negative_text == null) {
                this.negative_text = "取消";
            } else {
                this.negative_text = negative_text;
            }
            // This listener is invoked directly on click, so it must be set before the user can
            // tap the button.
            this.negativeListener = listener;
            return this;
        }


        /**
         * Set the positive button with default name
         */
        public Builder setPositionButton(String positive_text, OnClickListener listener) {
            if (positive_text == null) {
                this.positive_text = "确定";
            } else {
                this.positive_text = positive_text;
            }
            this.positiveListener = listener;
            return this;
        }

        /**
         * Create
         */
        public CustomChoiceDialog create() {
            // Reading the metrics through the Activity window gives the pixel width used to size
            // the content, e.g. 1080 px wide gives (int)(1080 * 0.75) = 810 px.
            final CustomChoiceDialog dialog = new CustomChoiceDialog(context);
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            View view = LayoutInflater.from(context).inflate(
                    R.layout.device_dialog_choice, null);
            // requestWindowFeature must run before setContentView, otherwise the platform rejects
            // the request.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view,
                    new LinearLayout.LayoutParams((int) (dm.widthPixels * 0.75), LinearLayout.LayoutParams.MATCH_PARENT));
            text_content = (TextView) view.findViewById(R.id.text_content);
            btn_true = (TextView) view.findViewById(R.id.btn_true);
            btn_false = (TextView) view.findViewById(R.id.btn_false);

            text_content.setText(message);
            btn_false.setText(negative_text);
            btn_true.setText(positive_text);
            btn_true.setTextColor(ContextCompat.getColor(context, positive_color));
            btn_false.setTextColor(ContextCompat.getColor(context, negative_color));
            // transparent dialog background
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // set the cancel button
            btn_false.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only forwards the event; closing the dialog is left to the
                    // listener.
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            // set the confirm button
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
