package com.jaltatia.smbcloudbizcommon.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the camera cloud SDK's press-and-hold button (talk while held): it reports the
 * touch down and the release to its callback.
 */
public class TouchButton extends AppCompatImageView {

    public interface OnUpdateButtonStatus {
        void onTouchButton(View v);

        void onReleaseButton(View v);
    }

    private OnUpdateButtonStatus callback;

    public TouchButton(Context context) {
        super(context);
    }

    public TouchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(OnUpdateButtonStatus callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callback == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            callback.onTouchButton(this);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            callback.onReleaseButton(this);
        }
        return true;
    }
}
