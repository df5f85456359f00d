/*
 * Inflates the title layout into this bar and sends the clicks of its two buttons to one listener.
 * The listener decides what closing and registering do.
 */
package com.jh.common.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmedor.commonlib.publiccomponent.R;

/**
 * The login screen's title: close on the left, register on the right.
 */
public class LoginTitleView extends RelativeLayout implements View.OnClickListener {
    private OnLoginTitleViewClickListener listener;

    public interface OnLoginTitleViewClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public LoginTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.login_title_view, this, true);
        // Both buttons share this view's onClick, which tells them apart by id.
        findViewById(R.id.login_title_left).setOnClickListener(this);
        findViewById(R.id.login_title_right).setOnClickListener(this);
    }

    public void setOnLoginTitleViewListener(OnLoginTitleViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is set do nothing.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.login_title_left) {
            listener.onLeftClick();
        } else {
            listener.onRightClick();
        }
    }
}
