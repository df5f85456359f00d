package com.jh.common.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jh.common.jhstyle.R;

/**
 * The loading spinner of ProgressDialog, shown in a popup window over one view instead of a dialog over the screen.
 */
public class ProgressView {
    private final View parent;
    private final PopupWindow window;
    private boolean showing;

    public ProgressView(View parent, String message) {
        this.parent = parent;
        View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.jh_progress_dialog, null);
        TextView messageView = (TextView) content.findViewById(R.id.jh_progress_message);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        showing = true;
        // The view may not be attached yet: the window opens once it is.
        parent.post(new Runnable() {
            @Override
            public void run() {
                if (showing && !window.isShowing() && parent.getWindowToken() != null) {
                    window.showAtLocation(parent, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    public void dismiss() {
        showing = false;
        window.dismiss();
    }

    public boolean isShowing() {
        return showing;
    }
}
