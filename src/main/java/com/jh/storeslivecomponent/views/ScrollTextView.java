/*
 * Gives each text a timed showing. setTextThread sets the text, restarts the one-pass marquee,
 * signals open, and then schedules the shut runnable for a time scaled to the text's length. Both
 * a new text and detaching cancel the pending shut first, so only the latest text's timer can
 * fire.
 */
package com.jh.storeslivecomponent.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of message text that runs past once: setTextThread shows a text (the listener hears
 * true), and once it has run its time the listener hears false so the panel can shut.
 */
public class ScrollTextView extends AppCompatTextView {
    /**
     * Display time is 300 ms a character, but at least 3000 ms; e.g. 8 characters give 2400 ms,
     * raised to 3000, and 20 characters give 6000 ms.
     */
    private static final long MILLIS_A_CHAR = 300;
    private static final long MIN_MILLIS = 3000;

    public interface onShutOpenListner {
        void onShutOpen(boolean flag);
    }

    private onShutOpenListner listener;
    private final Runnable shut = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onShutOpen(false);
            }
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(1);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(Color.WHITE);
        // The marquee only runs while the view is selected, so setTextThread selects it again for
        // each text.
        setSelected(true);
    }

    public void addShutOpenListner(onShutOpenListner listener) {
        this.listener = listener;
    }

    public void setTextThread(String text) {
        setText(text);
        setSelected(true);
        if (listener != null) {
            listener.onShutOpen(true);
        }
        // Cancelling first stops an earlier text's timer from shutting the panel during this one.
        removeCallbacks(shut);
        postDelayed(shut, Math.max(MIN_MILLIS, (text == null ? 0 : text.length()) * MILLIS_A_CHAR));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending shut from reaching the listener after the view is gone.
        removeCallbacks(shut);
        super.onDetachedFromWindow();
    }
}
