/*
 * Draws a column of items around a middle row, with a divider line above and below that row.
 * scrollY is the single scroll position, and the item in the middle is scrollY divided by
 * itemHeight, rounded. Touch moves scrollY directly while dragging. When the finger lifts, or a
 * fling or snap animation driven by the OverScroller through computeScroll ends, snapTo rounds the
 * position to a whole item. Only that final step calls onSelected and the listener; setCurrentItem
 * and setAdapter never do. A non-cyclic wheel keeps scrollY between 0 and (count - 1) ×
 * itemHeight, and a cyclic one wraps indices modulo count.
 */
package com.jh.publicintelligentsupersion.views.pickview.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.jh.publicintelligentsupersion.views.pickview.wheelview.adapter.WheelAdapter;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.listener.OnItemSelectedListener;

/**
 * A wheel of items that scrolls by drag, fling or tap and comes to rest with one item in its
 * middle, between two lines: that item is the selected one.
 */
public class WheelView extends View {
    /**
     * IDLE and DRAG are set, but only FLING and SNAP are checked, by computeScroll.
     */
    private static final int IDLE = 0;
    private static final int DRAG = 1;
    private static final int FLING = 2;
    private static final int SNAP = 3;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final int touchSlop;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float itemHeight;
    /** How far the wheel has turned, in px: the item in the middle is scrollY / itemHeight. */
    private float scrollY;
    private int state = IDLE;
    /**
     * The last index reported to onCenterChanged, or -1 with no items.
     */
    private int centerIndex = -1;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }
        });
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        // Sets the first itemHeight; until then it is 0 and getCurrentItem returns 0.
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        // A non-cyclic wheel given a shorter adapter is pulled back to its new last item.
        if (!cyclic && count > 0 && scrollY > (count - 1) * itemHeight) {
            scrollY = (count - 1) * itemHeight;
        }
        // centerIndex is reset here without calling onCenterChanged, so swapping adapters reports
        // nothing.
        centerIndex = count > 0 ? getCurrentItem() : -1;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        // Re-applies the current item so scrollY fits the new mode. For example, a cyclic position
        // past the end is clamped to the last item once the wheel is non-cyclic.
        setCurrentItem(getCurrentItem());
    }

    public void setCurrentItem(int index) {
        // Stops any fling or snap, so the animation does not move the wheel away from the new
        // item.
        scroller.forceFinished(true);
        state = IDLE;
        int count = getItemsCount();
        if (count > 0) {
            // Out-of-range indices are clamped to the items. With no items, the index is kept as
            // given.
            index = Math.max(0, Math.min(count - 1, index));
        }
        scrollY = index * itemHeight;
        centerIndex = index;
        invalidate();
    }

    /** The item in the middle, or 0 for a wheel without items. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return 0;
        }
        // Rounds to the nearest item: scrollY 130 with itemHeight 50 gives 2.6, so item 3. A
        // cyclic wheel wraps, so -1 with 10 items gives 9.
        int index = Math.round(scrollY / itemHeight);
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    /** The unit drawn after the middle item (after every item when the label is not centred). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        // The index is read before itemHeight changes, so the same item stays in the middle after
        // resizing.
        int index = getCurrentItem();
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        measureItemHeight();
        scrollY = index * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        int index = getCurrentItem();
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        measureItemHeight();
        scrollY = index * itemHeight;
        requestLayout();
        invalidate();
    }

    /** How many items show at once. */
    public void setItemsVisibleCount(int count) {
        itemsVisible = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    private void measureItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Row height is the text height times the spacing multiplier. If the font metrics give no
        // height, 1.2 × text size is used instead.
        itemHeight = (textHeight > 0 ? textHeight : paintCenter.getTextSize() * 1.2f) * lineSpacingMultiplier;
    }

    /** The text an item shows: numbers with two digits at least, anything else as it writes itself. */
    protected String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof Integer) {
            // Pads to at least two digits: 5 becomes "05".
            return String.format("%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getItemsCount();
        float textWidth = 0;
        // Width comes from the widest of at most the first 200 items, plus the label, plus one
        // itemHeight of margin.
        for (int i = 0; i < count && i < 200; i++) {
            textWidth = Math.max(textWidth, paintCenter.measureText(getContentText(adapter.getItem(i))));
        }
        if (label != null) {
            textWidth += paintCenter.measureText(label);
        }
        int width = (int) (textWidth + itemHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The middle of the area inside the top and bottom padding. The dividers are drawn even
        // when the wheel has no items.
        float center = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paintDivider);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paintDivider);
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // With scrollY 110 and itemHeight 50: position 2.2, first 2, fraction 0.2. Item 2 is drawn
        // 10 px above the middle, and item 3 is drawn 40 px below it.
        float position = scrollY / itemHeight;
        int first = (int) Math.floor(position);
        float fraction = position - first;
        int half = itemsVisible / 2 + 1;
        float x = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        // Draws one more row than half the visible count on each side, plus one, so rows that are
        // only partly in view at either edge are drawn too.
        for (int i = -half; i <= half + 1; i++) {
            int index = first + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float itemCenter = center + (i - fraction) * itemHeight;
            float distance = Math.abs(itemCenter - center) / itemHeight;
            // Only a row within half an item of the middle uses the centre paint and always shows
            // the label.
            boolean isCenter = distance < 0.5f;
            Paint paint = isCenter ? paintCenter : paintOuter;
            String text = getContentText(adapter.getItem(index));
            if (label != null && (isCenter || !centerLabel)) {
                text += label;
            }
            if (!isCenter) {
                // Outer rows fade by 55 alpha per row of distance, down to a floor of 60: two rows
                // away gives 145.
                paint.setAlpha((int) Math.max(60, 255 - distance * 55));
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifts the baseline by half of ascent plus descent, so the text is centred
            // vertically on itemCenter.
            canvas.drawText(text, x, itemCenter - (fm.ascent + fm.descent) / 2, paint);
        }
        // Only paintOuter's alpha is changed while drawing, so it is reset to full for the next
        // frame.
        paintOuter.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false with no items, so the touch goes to other views.
        if (getItemsCount() == 0 || itemHeight <= 0) {
            return false;
        }
        // A fling consumes the event, so the ACTION_UP that ends a fling skips the snap below;
        // fling's own animation snaps when it ends.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                state = DRAG;
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up increases scrollY, which brings later items to the middle.
                scrollY = bound(scrollY + lastY - event.getY());
                lastY = event.getY();
                onScrolled();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A lift within the touch slop counts as a tap: the tapped row is brought to the
                // middle. A tap two rows below the middle gives steps = 2.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    float center = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - center) / itemHeight);
                    snapTo(bound((Math.round(scrollY / itemHeight) + steps) * itemHeight));
                } else {
                    snapTo(Math.round(scrollY / itemHeight) * itemHeight);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round(scrollY / itemHeight) * itemHeight);
                return true;
            default:
                return true;
        }
    }

    private float bound(float y) {
        if (cyclic) {
            return y;
        }
        return Math.max(0, Math.min((getItemsCount() - 1) * itemHeight, y));
    }

    private void fling(float velocityY) {
        // A cyclic fling gets very wide bounds, while a non-cyclic one is limited to the item
        // range.
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((getItemsCount() - 1) * itemHeight);
        scroller.forceFinished(true);
        // velocityY is negated because an upward fling (negative velocity) has to increase
        // scrollY.
        scroller.fling(0, (int) scrollY, 0, (int) -velocityY, 0, 0, min, max);
        state = FLING;
        postInvalidateOnAnimation();
    }

    private void snapTo(float target) {
        scroller.forceFinished(true);
        // Within 1 px of the target, the wheel rests at once and reports the selection.
        if (Math.abs(target - scrollY) < 1) {
            scrollY = target;
            state = IDLE;
            invalidate();
            onScrolled();
            onSelected();
            return;
        }
        state = SNAP;
        // The scroller works in whole pixels, so the animation ends within 1 px of target. The
        // next snapTo from computeScroll then takes the branch that rests at once.
        scroller.startScroll(0, (int) scrollY, 0, (int) (target - (int) scrollY), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Only a running fling or snap moves scrollY here.
        if (state != FLING && state != SNAP) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            // Each animation frame is bounded and reported, and the next frame is requested.
            scrollY = bound(scroller.getCurrY());
            onScrolled();
            postInvalidateOnAnimation();
        } else {
            // When the scroller is finished, the wheel snaps to the nearest item, which ends the
            // gesture in snapTo.
            snapTo(Math.round(scrollY / itemHeight) * itemHeight);
        }
    }

    private void onScrolled() {
        int index = getCurrentItem();
        // onCenterChanged is only called when the rounded index actually changes.
        if (index != centerIndex) {
            centerIndex = index;
            onCenterChanged(index);
        }
    }

    /** The item in the middle changed while the wheel turns. */
    protected void onCenterChanged(int index) {
    }

    /** The wheel came to rest on an item. */
    protected void onSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
