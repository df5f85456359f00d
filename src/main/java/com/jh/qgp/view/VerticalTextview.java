/*
 * Cycles through a list of lines in a TextSwitcher, using a Handler on the main thread.
 * setText(float, int, int) must be called first to make the two TextViews the switcher needs, and
 * setAnimTime sets the slide in and out. startAutoScroll runs the next Runnable, which shows the
 * following line and reposts itself every stillTime ms until stopAutoScroll removes it. A tap
 * reports currentId, the index of the line showing.
 */
package com.jh.qgp.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows a list of lines one at a time, each sliding up after the other; a tap reports the line shown.
 */
public class VerticalTextview extends TextSwitcher {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<String> textList = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet, so the first step shows index 0; with three lines the
     * order is 0, 1, 2, 0.
     */
    private int currentId = -1;
    private long stillTime = 3000;
    private OnItemClickListener itemClickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // It reposts even when the list is empty, so lines set later start showing without
            // another start call.
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                itemClickListener.onItemClick(currentId);
            }
        });
    }

    /** Makes the two line views: text size in sp, padding in px, colour. */
    public void setText(final float textSize, final int padding, final int textColor) {
        // Dropping the earlier views keeps a second call from adding more than the two children a
        // TextSwitcher allows.
        removeAllViews();
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setPadding(padding, padding, padding, padding);
            t.setTextColor(textColor);
            t.setSingleLine();
            return t;
        });
    }

    public void setAnimTime(long animDuration) {
        // Offsets are in pixels: the new line comes in from 100 px below, and the old one leaves
        // 100 px upward.
        TranslateAnimation in = new TranslateAnimation(0, 0, 100, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, -100);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        textList = new ArrayList<>(titles);
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing any pending run first keeps repeated starts from running two loops.
        handler.removeCallbacks(next);
        next.run();
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
