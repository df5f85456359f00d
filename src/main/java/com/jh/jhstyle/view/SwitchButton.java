/*
 * A self-drawn two-state toggle. A click flips mCurrentState through setState, which ignores a
 * state equal to the current one, redraws, and then notifies the listener, so changes set in code
 * notify as well. onMeasure asks for 48×28 dp, and onDraw paints a pill in one color when open and
 * another when closed, with a white knob at the matching end.
 */
package com.jh.jhstyle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a tap turns it over; every change of state, tapped or set, tells the listener.
 */
public class SwitchButton extends View {

    public enum State {
        OPEN, CLOSE
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /**
     * Public field: assigning it directly skips both the redraw and the listener, unlike setState.
     */
    public State mCurrentState = State.CLOSE;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setState(mCurrentState == State.OPEN ? State.CLOSE : State.OPEN);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setState(State state) {
        // Returning early keeps the listener from firing when a call changes nothing.
        if (state == mCurrentState) {
            return;
        }
        mCurrentState = state;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, state == State.OPEN);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the wished size unless the parent's spec requires otherwise; at
        // density 2 it asks for 96×56 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        boolean open = mCurrentState == State.OPEN;
        paint.setColor(open ? Color.parseColor("#f76b2d") : Color.parseColor("#d8d8d8"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob's center sits h/2 in from the open or closed end, and its radius of h/2 - 3 px
        // leaves a 3 px ring. For example, with w=96 and h=56 the center is at x=68 when open and
        // x=28 when closed, and the radius is 25.
        canvas.drawCircle(open ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }
}
