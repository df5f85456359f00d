/*
 * Builds in code a full-width popup of stacked lines: a grey title, two choices, and a cancel
 * line. A choice dismisses the popup first and then calls the listener if there is one, while
 * cancel only dismisses. addLine is the line builder that AskPopupWindow also uses. Instances come
 * from the builder, whose texts start empty.
 */
package com.jh.current.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bottom sheet of two choices under a title, and a cancel line: the ensure listener hears 1 or 2.
 */
public class ChoicePopupWindow extends PopupWindow {

    public interface OnEnsureListener {
        void onEnsure(int choice);
    }

    private ChoicePopupWindow(Context context, String title, String first, String second, final OnEnsureListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title gets no click listener, so tapping it does nothing.
        addLine(root, title, Color.parseColor("#999999"), null);
        addLine(root, first, Color.parseColor("#333333"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onEnsure(1);
                }
            }
        });
        addLine(root, second, Color.parseColor("#333333"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onEnsure(2);
                }
            }
        });
        // Cancel dismisses the popup without telling the listener.
        addLine(root, "取消", Color.parseColor("#666666"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Appends one centred 16 sp line, full width, with equal padding above and below. The listener
     * is passed as given, null included. The method is package-private so AskPopupWindow can reuse
     * it; AskPopupWindow then replaces the layout params it sets here.
     */
    static void addLine(LinearLayout root, String text, int color, View.OnClickListener listener) {
        TextView line = new TextView(root.getContext());
        line.setText(text);
        line.setTextColor(color);
        line.setTextSize(16);
        line.setGravity(Gravity.CENTER);
        // The cast truncates: at density 1.5 the padding is exactly 21 px, and at 2.625 it is
        // 36.75, cut to 36 px.
        int padding = (int) (14 * root.getResources().getDisplayMetrics().density);
        line.setPadding(0, padding, 0, padding);
        line.setOnClickListener(listener);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static class ConfirmPopupWindowBuilder {
        private final Context context;
        /**
         * Texts start empty, so a builder without setContentText shows blank lines.
         */
        private String title = "";
        private String first = "";
        private String second = "";
        private OnEnsureListener listener;

        private ConfirmPopupWindowBuilder(Context context) {
            this.context = context;
        }

        public static ConfirmPopupWindowBuilder init(Context context) {
            return new ConfirmPopupWindowBuilder(context);
        }

        public ConfirmPopupWindowBuilder setContentText(String title, String first, String second) {
            this.title = title;
            this.first = first;
            this.second = second;
            return this;
        }

        public ConfirmPopupWindowBuilder setEnsureListener(OnEnsureListener listener) {
            this.listener = listener;
            return this;
        }

        public ChoicePopupWindow build() {
            return new ChoicePopupWindow(context, title, first, second, listener);
        }
    }
}
