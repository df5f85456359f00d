/*
 * Builds in code a white popup with the question on top and a row of two equal-width answers below
 * it. Each answer dismisses the popup before the listener hears the choice. The lines come from
 * ChoicePopupWindow.addLine, and AskPow carries the texts, text colours and backgrounds. Instances
 * come only from the builder; without setContentText every text is empty and every colour falls
 * back.
 */
package com.jh.current.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A question with two answers side by side: the ensure listener hears 1 (left) or 2 (right).
 */
public class AskPopupWindow extends PopupWindow {

    public interface OnEnsureListener {
        void onEnsure(int choice);
    }

    /**
     * The texts of the answers and the question; a colour of 0 keeps the default colour.
     */
    public static class AskPow {
        final String leftText;
        final int leftColor;
        /**
         * A background of 0 leaves that answer without a background colour.
         */
        final int leftBackground;
        final String rightText;
        final int rightColor;
        final int rightBackground;
        final String content;

        public AskPow(String leftText, int leftColor, int leftBackground, String rightText, int rightColor,
                      int rightBackground, String content) {
            this.leftText = leftText;
            this.leftColor = leftColor;
            this.leftBackground = leftBackground;
            this.rightText = rightText;
            this.rightColor = rightColor;
            this.rightBackground = rightBackground;
            this.content = content;
        }
    }

    private AskPopupWindow(Context context, AskPow ask, final OnEnsureListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The question line gets no click listener, so tapping it does nothing.
        ChoicePopupWindow.addLine(root, ask.content, Color.parseColor("#333333"), null);
        LinearLayout answers = new LinearLayout(context);
        root.addView(answers);
        // When leftColor is 0 the left text falls back to a fixed grey, and the right text below
        // falls back to its own fixed colour.
        ChoicePopupWindow.addLine(answers, ask.leftText, ask.leftColor != 0 ? ask.leftColor : Color.parseColor("#666666"),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // A null listener is allowed; the answer then only dismisses the popup.
                        if (listener != null) {
                            listener.onEnsure(1);
                        }
                    }
                });
        ChoicePopupWindow.addLine(answers, ask.rightText, ask.rightColor != 0 ? ask.rightColor : Color.parseColor("#04A174"),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) {
                            listener.onEnsure(2);
                        }
                    }
                });
        // addLine gives each answer the full width. These params replace that with zero width and
        // weight 1, so the two answers split the row evenly.
        for (int i = 0; i < answers.getChildCount(); i++) {
            answers.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (ask.leftBackground != 0) {
            // Child 0 is the left answer and the last child is the right one, in the order they
            // were added.
            answers.getChildAt(0).setBackgroundColor(ask.leftBackground);
        }
        if (ask.rightBackground != 0) {
            answers.getChildAt(answers.getChildCount() - 1).setBackgroundColor(ask.rightBackground);
        }
        setContentView(root);
        // This is a 40 dp margin on each side. At density 2.0 the margin is 80 px, so on a 1080 px
        // wide screen the popup is 1080 − 160 = 920 px wide.
        int margin = (int) (40 * context.getResources().getDisplayMetrics().density);
        setWidth(context.getResources().getDisplayMetrics().widthPixels - 2 * margin);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A set background together with outside touch lets a tap outside close the popup. The
        // transparent drawable leaves the white root as the only visible background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class ConfirmPopupWindowBuilder {
        private final Context context;
        /**
         * Empty texts and 0 for every colour, so all fallbacks apply.
         */
        private AskPow ask = new AskPow("", 0, 0, "", 0, 0, "");
        private OnEnsureListener listener;

        private ConfirmPopupWindowBuilder(Context context) {
            this.context = context;
        }

        public static ConfirmPopupWindowBuilder init(Context context) {
            return new ConfirmPopupWindowBuilder(context);
        }

        public ConfirmPopupWindowBuilder setContentText(AskPow ask) {
            this.ask = ask;
            return this;
        }

        public ConfirmPopupWindowBuilder setEnsureListener(OnEnsureListener listener) {
            this.listener = listener;
            return this;
        }

        public AskPopupWindow build() {
            return new AskPopupWindow(context, ask, listener);
        }
    }
}
