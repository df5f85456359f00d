/*
 * Sorts each lifted touch by where it lands. A touch at or right of the right compound drawable's
 * left edge calls onEmojiClick and consumes the event. A touch anywhere else calls onEditClick and
 * then lets the normal EditText handling run. Without a listener, every touch goes straight to the
 * EditText.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * The comment's text field: a touch on its right picture asks for the emoji panel, a touch on the
 * text for the keyboard.
 */
public class EmojiEditText extends EditText {
    private OnAddEmojiListener onAddEmojiListener;

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnAddEmojiListener {
        void onEmojiClick();

        void onEditClick();
    }

    public void setOnAddEmojiListener(OnAddEmojiListener listener) {
        this.onAddEmojiListener = listener;
    }

    /**
     * Replaces any filters already set with this single length limit.
     */
    public void setMaxLength(int maxLength) {
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onAddEmojiListener != null) {
            Drawable right = getCompoundDrawables()[2];
            // The drawable's zone starts at width minus right padding minus drawable width; e.g.
            // width 600, padding 20 and drawable 40 give x >= 540. Returning true skips EditText's
            // own handling of this up event.
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                onAddEmojiListener.onEmojiClick();
                return true;
            }
            onAddEmojiListener.onEditClick();
        }
        return super.onTouchEvent(event);
    }
}
