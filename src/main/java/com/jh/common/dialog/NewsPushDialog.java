/*
 * Shows a dialog built from a layout with a title, a message and two text buttons. The constructor
 * inflates the layout and keeps the views, and each setter writes straight to one of them. Only
 * the left button can get a click listener here; the right button can only be shown or hidden.
 */
package com.jh.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelmedor.commonlib.publiccomponent.R;

/**
 * A notice with a title, a message and one or two buttons.
 */
public class NewsPushDialog extends Dialog {
    private TextView titleView;
    private TextView messageView;
    private TextView leftButton;
    private TextView rightButton;

    public NewsPushDialog(Context context, boolean cancelable) {
        super(context);
        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.news_push_dialog);
        setCancelable(cancelable);
        titleView = findViewById(R.id.news_push_dialog_title);
        messageView = findViewById(R.id.news_push_dialog_message);
        leftButton = findViewById(R.id.news_push_dialog_left);
        rightButton = findViewById(R.id.news_push_dialog_right);
    }

    /**
     * Sends the text to the layout's title view, since the window has no title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setLeftMsg(String text) {
        leftButton.setText(text);
    }

    public void setLeftButtonOnClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; GONE leaves only the left button.
     */
    public void setRightVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }
}
