/*
 * Lays out a list of strings as rounded, wrapping chips, draws each in a normal or selected
 * colour, and lets the user toggle chips by tapping or by dragging across them. calculateTextRects
 * turns the strings into rectangles. onMeasure, onDraw and the touch code share these through
 * textRects, whose positions match textList. A tap toggles one chip. A drag selects or clears the
 * chips between an anchor chip and the chip under the finger, with the mode taken from
 * neighbouring selection states. Updates run on a main-thread Handler, and near the visible edges
 * the parent, which must be a ScrollView, is scrolled in the drag direction.
 */
package com.jh.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.qrcodecomponent.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PaintSelectView2 extends View {

    /**
     * Stored as passed to setTextList, not copied; index i here names the chip drawn from
     * textRects at index i.
     */
    private List<String> textList = new ArrayList<>();
    /**
     * Cleared and refilled by calculateTextRects in textList order, so after each rebuild its size
     * matches the list.
     */
    private List<RectF> textRects = new ArrayList<>();
    /**
     * Indices into textList of the chips drawn as selected; replaced with an empty set whenever a
     * new list is set.
     */
    private Set<Integer> selectedIndices = new HashSet<>();
    private Paint textPaint;
    private Paint rectPaint;
    private Paint rectPaintSelected;
    private float textMargin; // 文本与边框的间隔
    private float borderWidth; // 边框宽度
    private float horizontalSpacing; // 水平间隔
    private float verticalSpacing; // 垂直间隔
    private boolean insideTextRect = false;
    private OnTextSelectedListener listener;
    private float startX;
    private float startY;
    private float endX, endY;
    private boolean isDragging = false;
    /**
     * True only while a gesture that began on a chip is in progress; all drag handling in
     * ACTION_MOVE depends on it.
     */
    private boolean downInsideTextRect = false;
    private int downSelectedIndex = -1; // 保存按下时的索引
    private int moveSelectedIndex = -1; // 保存滑动时所在的索引
    private int moveDownSelectedIndex = -1; // 保存方向变化前的按下索引
    /**
     * Decides what a drag applies: true clears chips, false selects them; passed as res to
     * updateSelectionBasedOnScroll.
     */
    private boolean downSelectionState = false; // 保存按下时的选择状态
    private int downRow = -1;
    private int moveRow = -1;
    /**
     * Changes only when the finger moves more than 10 px between two move events; lastMoveDown
     * catches up only while the finger is over a chip.
     */
    private boolean isMoveDown = true;
    private boolean lastMoveDown = true;

    final float SLOW_DOWN_FACTOR = 0.0005f;
    private OnHeightChangeListener heightChangeListener;


    /**
     * Lets ACTION_MOVE sample a neighbour's selection state once per gesture; reset to true on
     * each ACTION_DOWN.
     */
    boolean isFirst = true;
    /**
     * Selection state the drag applies once the finger leaves the anchor chip, copied from a
     * neighbour or from the previous anchor.
     */
    boolean lastSelectState=false;
    private Runnable updateRunnable; // 可重复执行的任务
    private boolean isUpdateRunnableRunning = false;
    /**
     * Indices collected for clearing during a drag; they accumulate across move events and are
     * emptied on ACTION_DOWN over a chip and in setTextList.
     */
    Set<Integer> newRemoveSelectedIndices = new HashSet<>();
    /**
     * Bound to the main looper, so the selection runnable, invalidate and the listener all run on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * At zero, the throttle return in updateSelectionBasedOnScroll is reached only if the system
     * clock moves backwards.
     */
    private static final long THROTTLE_INTERVAL = 0L; // 节流间隔，单位是毫秒
    private static final long DEBOUNCE_DELAY = 0L; // 防抖延迟，单位是毫秒
    private long lastUpdateTime = 0;
    /**
     * Drags shorter than this, measured from the anchor point, act as a tap on the anchor chip.
     */
    private static final float MIN_MOVE_DISTANCE = 10; // 最小移动距离
    /**
     * onDraw widens these to the leftmost and rightmost chip edges it has seen and never narrows
     * them, so a drag band covers every column drawn so far.
     */
    float minX = Float.MAX_VALUE;
    float maxX = -Float.MAX_VALUE;

    public PaintSelectView2(Context context) {
        super(context);
        init();
    }

    /**
     * Number of chips in the first row, set by calculateColumns; getRowFromIndex throws while it
     * is still -1.
     */
    private int columns = -1; // 默认列数

    public PaintSelectView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaintSelectView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getContext().getColor(R.color.color_333333));
        textPaint.setTextSize(DensityUtil.dip2px(getContext(), 20));
        // 设置字体粗细
        Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        textPaint.setTypeface(boldTypeface);

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(getContext().getColor(R.color.color_ebebebs));
        rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        rectPaintSelected = new Paint();
        rectPaintSelected.setAntiAlias(true);
        rectPaintSelected.setColor(getContext().getColor(R.color.color_024d26));
        rectPaintSelected.setStyle(Paint.Style.FILL_AND_STROKE);
        // 初始化默认值
        borderWidth = 0;
        // textMargin is both the padding inside each chip and the outer inset of the whole layout.
        textMargin = DensityUtil.dip2px(getContext(), 4);
        horizontalSpacing = DensityUtil.dip2px(getContext(), 4);
        verticalSpacing = DensityUtil.dip2px(getContext(), 4);
    }

    /**
     * Rectangles are not rebuilt here; requestLayout leads to onMeasure, which rebuilds them for
     * the new list. minX and maxX from earlier draws are kept.
     */
    public void setTextList(List<String> list) {
        this.textList = list;
        // 重置 selectedIndices
        selectedIndices = new HashSet<>();
        newRemoveSelectedIndices = new HashSet<>();
        Log.e("devtag", "updateMaxHeight: setTextList");

        invalidate();
        requestLayout();
    }

    /**
     * Returns the last computed maxHeight: the bottom of the last row plus 100 px, or 0 for an
     * empty list.
     */
    public float getHeights() {
        return maxHeight;
    }

    // 设置垂直间隔
    public void setVerticalSpacing(float spacing) {
        // Rectangles are rebuilt at once, but only invalidate is called, so the measured height
        // follows on the next layout pass.
        this.verticalSpacing = spacing;
        calculateTextRects(); // 重新计算矩形框大小和位置
        invalidate(); // 重绘视图
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // A press outside every chip leaves downInsideTextRect false, so the gesture changes
            // no selection.
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                endY = y;
                isFirst = true;
                isMoveDown = true;
                lastMoveDown = true;
                downInsideTextRect = false;
                // Chips do not overlap, so at most one index matches and every anchor field
                // describes the pressed chip.
                for (int i = 0; i < textRects.size(); i++) {
                    if (textRects.get(i).contains(x, y)) {
                        downInsideTextRect = true;
                        downSelectedIndex = i; // 记录按下的矩形索引
                        downSelectionState = selectedIndices.contains(i); // 记录按下时的选择状态
                        lastSelectState = selectedIndices.contains(i); // 记录按下时的选择状态
                        moveDownSelectedIndex = i;
                        downRow = getRowFromIndex(i); // 记录按下时的行数
                        newRemoveSelectedIndices.clear();
                    }
                }
                // Start and current point are equal here, so the call takes the tap branch and
                // toggles the pressed chip at once.
                if (downInsideTextRect) {
                    updateSelectionBasedOnScroll(startX, startY, x, y, downSelectionState);
                }
                // 检测到点击事件后，通知父ScrollView和其他祖父ViewGroup不要拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downInsideTextRect) {
                    // Direction is judged per event against the previous endY with a 10 px dead
                    // zone. Smaller moves keep the last direction.
                    if ((endY - y) > 10) {
                        isMoveDown = false;
                    } else if ((y - endY) > 10) {
                        isMoveDown = true;
                    }
                    // While the finger is between chips lastMoveDown is not updated, so the anchor
                    // point is reset to the latest position on every event until a chip is
                    // reached.
                    if (lastMoveDown != isMoveDown) {
                        // 处理方向变化的逻辑
                        startX = x;
                        startY = y;
                    }
                    endY = y;
                    for (int i = 0; i < textRects.size(); i++) {
                        if (textRects.get(i).contains(x, y)) {
                            moveSelectedIndex = i;
                            moveRow = getRowFromIndex(i); // 记录滑动时的行数
                            // Direction changed over a chip, so this chip becomes the new anchor.
                            // If it lies past the old anchor in the new direction, the old
                            // anchor's state becomes the state the drag applies.
                            if (lastMoveDown != isMoveDown) {
                                int tempDownIndex = downSelectedIndex;
                                moveDownSelectedIndex = downSelectedIndex;
                                downSelectedIndex = i;
                                lastMoveDown = isMoveDown;
                                if (isMoveDown) {
                                    //向下
                                    if (i >= tempDownIndex) {
                                        lastSelectState = selectedIndices.contains(tempDownIndex);
                                        lastMoveDown = isMoveDown;
                                        //如果是向下滑动，则需要重置isFirst
                                        isFirst = false;
                                    }
                                } else {
                                    //向上
                                    if (i <= tempDownIndex) {
                                        lastSelectState = selectedIndices.contains(tempDownIndex);
                                        lastMoveDown = isMoveDown;
                                        isFirst = false;
                                    }
                                }
                            } else {
                                // Same direction: on the first sampled move, the state to apply is
                                // copied from the neighbour behind the finger, i-1 going down and
                                // i+1 going up. Example: pressing chip 3 and moving down while
                                // still over it reads chip 2. If 2 is unselected, the drag selects
                                // once the finger leaves chip 3.
                                if (isMoveDown) {
                                    //向下
                                    if (i <= textRects.size() - 1 && i > 0) {
                                        if (isFirst) {
                                            lastSelectState = selectedIndices.contains(i - 1);
                                            isFirst = false;
                                        }
                                    }
                                } else {
                                    //向上
                                    if (i < textRects.size() - 1 && i > 0) {
                                        if (isFirst) {
                                            lastSelectState = selectedIndices.contains(i + 1);
                                            isFirst = false;
                                        }
                                    }
                                }
                                // With nothing selected, the state to apply falls back to
                                // selecting.
                                if (selectedIndices.size() == 0) {
                                    //取消掉所有数据的时候
                                    lastSelectState = false;
                                }
                            }
                            break;

                        }
                    }

                    // Local variable that shadows the field; it holds the chip under the finger,
                    // or 0 when the finger is between chips.
                    int moveDownSelectedIndex = 0;
                    for (int i = 0; i < textRects.size(); i++) {
                        if (textRects.get(i).contains(x, y)) {
                            moveDownSelectedIndex = i;
                        }
                    }
                    // Once the finger is off the anchor chip, the sampled lastSelectState decides
                    // whether the range is selected or cleared.
                    if (moveDownSelectedIndex != this.downSelectedIndex) {
                        this.downSelectionState = lastSelectState;
                        Log.e("devtag", "onTouchEvent: ");
                    }
                    updateSelectionBasedOnScroll(startX, startY, x, y, downSelectionState);
                    scroll(x, y);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isDragging = true;
                } else {
                    // A drag that began outside the chips lets the ScrollView intercept the
                    // gesture and scroll normally.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 触摸事件结束后，允许父ScrollView和其他祖父ViewGroup再次拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(false);
                downInsideTextRect = false;
                isDragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Scrolls the parent by 20 px per call while the finger is near the edge it moves toward. The
     * cast fails unless the direct parent is a ScrollView.
     */
    public void scroll(float x, float y) {
        if (isMoveDown) {
            // 向下滚动
            if (isAtBottom(y)) {
                ScrollView scrollView = (ScrollView) getParent();
                scrollView.smoothScrollBy(0, 20);
            }
        } else {

            if (isAtTop((int) y)) {
                // 向上滚动
                ScrollView scrollView = (ScrollView) getParent();
                scrollView.smoothScrollBy(0, -20);
            }
        }
    }


    /**
     * Short distances toggle the anchor chip at once. Longer ones post a runnable that selects
     * (res false) or clears (res true) the chips between the anchor and the finger.
     */
    private void updateSelectionBasedOnScroll(float startX, float startY, float endX, float endY, boolean res) {
        long currentTime = System.currentTimeMillis();
        Log.e("devtag", "updateSelectionBasedOnScroll: ");
        if (currentTime - lastUpdateTime < THROTTLE_INTERVAL) {
            Log.e("devtag", "updateSelectionBasedOnScroll111: ");
            return;
        }
        // Distance is measured from the anchor point, which ACTION_DOWN and each direction change
        // reset. Right after a reversal it is 0, so the new anchor chip is toggled like a tap.
        double distance = Math.hypot(startX - endX, startY - endY);
        if (distance < MIN_MOVE_DISTANCE) {
            if (downInsideTextRect) {
                Log.e("devtag", "updateSelectionBasedOnScroll111:222 "+downSelectionState);
                // Reads the field downSelectionState rather than res; both callers pass that same
                // field.
                if (!downSelectionState) {
                    selectedIndices.add(downSelectedIndex);
                } else {
                    selectedIndices.remove(downSelectedIndex);
                }
                invalidate();
                notifySelectionChanged();
                return;
            }
        }

        // Created anew on every call. The runnable reads minX, maxX and the index fields when it
        // runs, but startY and endY as they were passed here.
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                        // 获取起点与当前点之间的选择区域
                        RectF selectionRect = new RectF(Math.min(minX, endX), Math.min(startY, endY), Math.max(maxX, endX), Math.max(startY, endY));
                        int minIndex = Math.min(downSelectedIndex, moveSelectedIndex);
                        int maxIndex = Math.max(downSelectedIndex, moveSelectedIndex);
                        Set<Integer> newSelectedIndices = new HashSet<>();
                        isUpdateRunnableRunning = res;
                        Log.e("devtag", "run1111111: "+res);
                        // 计算move轨迹穿过的矩形
                        for (int i = 0; i < textRects.size(); i++) {
                            RectF rect = textRects.get(i);
                            // The index range keeps chips on the anchor's row before the anchor,
                            // and on the finger's row after the finger, out of the band.
                            if (minIndex <= i && i <= maxIndex && RectF.intersects(selectionRect, rect)) {
                                if (!res) {
                                    newSelectedIndices.add(i);
                                } else {
                                    newRemoveSelectedIndices.add(i);
                                }
                            }
                        }
                        Set<Integer> currentSelectedIndices = new HashSet<>(selectedIndices);
                        // The update runs whenever the current selection differs from either set;
                        // repeating addAll and remove gives the same result.
                        if (!currentSelectedIndices.equals(newSelectedIndices)||!currentSelectedIndices.equals(newRemoveSelectedIndices)) {
                            selectedIndices.addAll(newSelectedIndices); // 更新选中索引
                            // Removals include indices collected on earlier passes of the same
                            // gesture, so a cleared chip stays cleared while the drag continues.
                            for(Integer i:newRemoveSelectedIndices){
                                selectedIndices.remove(i);
                            }
                            invalidate();
                            notifySelectionChanged();
                        }
                        lastUpdateTime = System.currentTimeMillis();
                } finally {
                    //在这里重置isUpdateRunnableRunning状态
                    isUpdateRunnableRunning = lastSelectState;
                    if (updateRunnable != null) {
                        handler.removeCallbacks(updateRunnable);
                    }
                }
            }
        };
        startFirstTask();
    }

    /**
     * Posts the latest runnable with DEBOUNCE_DELAY of 0 ms, so it runs on a later main-loop turn,
     * after the touch event returns.
     */
    public void startFirstTask() {
        handler.postDelayed(updateRunnable, DEBOUNCE_DELAY);
    }


    /**
     * Reposts the current runnable only when the recorded run state equals lastSelectState.
     */
    private void executeNextTaskIfReady() {
        if (isUpdateRunnableRunning == lastSelectState) {
            handler.postDelayed(updateRunnable, DEBOUNCE_DELAY);
        }
    }

    public interface OnHeightChangeListener {
        void onHeightChanged(int newHeight);
    }

    public interface OnTextSelectedListener {
        void onTextSelected(List<String> selectedTexts);
    }

    /**
     * Rebuilds the rectangles on every pass from the current getWidth(), not from the width spec,
     * then reports width and maxHeight. The height mode only shapes the logged height1.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        Log.e("devtag", "updateMaxHeight: onMeasure");
        calculateTextRects();

        int width = 0;
        int height = 0;

        // With no chips the width stays 0 unless the spec is EXACTLY.
        if (textRects.size() > 0) {
            width = widthSize;
            height = (int) Math.ceil(textRects.get(textRects.size() - 1).bottom);
        }
        // maxHeight is non-zero whenever there is a chip, so it replaces the last row's bottom
        // with that bottom plus 100 px.
        if(maxHeight!=0){
            height = (int)maxHeight;
        }
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        // 仅用于日志输出的高度
        int height1;
        if (heightMode == MeasureSpec.EXACTLY) {
            height1 = heightSize+ DensityUtil.dip2px(getContext(),1);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height1 = Math.min(height+ DensityUtil.dip2px(getContext(),1), heightSize);
        } else {
            height1 = height+ DensityUtil.dip2px(getContext(),1);
        }
        Log.e("devtag", "updateMaxHeight: 111111==="+height1+"===="+height+"==="+maxHeight+"+==="+DensityUtil.dip2px(getContext(),1)+"==="+DensityUtil.px2dip(getContext(),height));
        setMeasuredDimension(width, height);


        // hasChange turns true on the first onSizeChanged and stays true, so from then on every
        // measure pass reports its height.
        if (heightChangeListener != null&&hasChange) {
            heightChangeListener.onHeightChanged(height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < textRects.size(); i++) {
            RectF rect = textRects.get(i);
            // 记录所有矩形的水平边界
            if(rect.left<minX){
                minX = rect.left;
            }
            if(rect.right>maxX){
                maxX = rect.right;
            }
            // Corner radius is a fixed 2 px, whatever the screen density.
            canvas.drawRoundRect(rect, 2, 2, selectedIndices.contains(i) ? rectPaintSelected : rectPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative, so this centres the glyphs vertically. With ascent -56 and
            // descent 15, the baseline sits 20.5 px below centerY.
            float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(textList.get(i), rect.centerX(), baseline, textPaint);
        }
    }

    /**
     * Counts chips from the start that share the first chip's top and bottom, which gives the
     * first row's size, with a minimum of 1.
     */
    private void calculateColumns() {
        if (textRects.isEmpty()) {
            return;
        }
        float currentTop = textRects.get(0).bottom;
        int columnCount = 0;
        // 统计与第一个矩形处于同一行的矩形数量
        for (RectF rect : textRects) {

            if(rect.top != textRects.get(0).top){
                break;
            }
            if(rect.bottom ==currentTop ){
                columnCount++;
            }else{
                break;
            }


        }
        // 确保至少有一列
        this.columns = columnCount > 0 ? columnCount : 1;
    }


    /**
     * Assumes every row holds as many chips as the first. With 4 columns, index 9 maps to row 2
     * whatever row wrapping put it on.
     */
    private int getRowFromIndex(int index) {
        if (columns <= 0) {
            throw new IllegalStateException("Columns not initialized");
        }
        return index / columns;
    }

    private boolean hasChange = false;
    float maxHeight = 0;
    private void calculateTextRects() {
        textRects.clear();
        if (textList == null || textList.isEmpty()) {
            maxHeight = 0;
            return;
        }
        float currentX = textMargin;
        float currentY = textMargin;
        float lineWidth = 0;
        // Before the first layout getWidth() is 0, so maxWidth is negative and every chip, the
        // first included, starts a new row.
        float maxWidth = getWidth() - textMargin * 2;
        Iterator<String> iterator = textList.iterator();
        while (iterator.hasNext()) {
            String text = iterator.next();
            float textWidth = textPaint.measureText(text);
            float rectWidth = textWidth + textMargin * 2 + borderWidth;
            // Each chip counts a leading horizontalSpacing. Example: margin 12, spacing 12, view
            // width 1080 gives maxWidth 1056. 300 px chips raise lineWidth to 312, 624 and 936;
            // the fourth would reach 1248 and wraps.
            if (lineWidth + (horizontalSpacing + rectWidth) > maxWidth) {
                // Row step is chip height (textSize plus twice textMargin) plus verticalSpacing,
                // e.g. 60 + 24 + 12 = 96 px.
                currentY += textPaint.getTextSize() + textMargin * 2 + verticalSpacing;
                lineWidth = 0;
                currentX = textMargin;
            }
            RectF rect = new RectF(currentX, currentY, currentX + rectWidth, textPaint.getTextSize() + currentY + textMargin * 2);
            textRects.add(rect);
            lineWidth += horizontalSpacing + rectWidth;
            currentX += rectWidth + horizontalSpacing;
            // Recomputed for each chip, so it ends as the last row's bottom plus 100 px.
            maxHeight = 100 + currentY + textPaint.getTextSize() + textMargin * 2;
        }
        Log.e("devtag", "updateMaxHeight: 2-------"+maxHeight+"===="+currentY);
        // 计算列数
        calculateColumns();

        // Reports the new height only after the first onSizeChanged has set hasChange.
        if (heightChangeListener != null&&hasChange) {
            heightChangeListener.onHeightChanged((int) maxHeight);
        }
    }

    /**
     * Flips one index in or out of the selection without redrawing or notifying.
     */
    private void updateSelection(int index) {
        if (selectedIndices.contains(index)) {
            selectedIndices.remove(index);
        } else {
            selectedIndices.add(index);
        }
    }

    public void setOnTextSelectedListener(OnTextSelectedListener listener) {
        this.listener = listener;
    }

    // 设置高度变化监听器
    public void setOnHeightChangeListener(OnHeightChangeListener listener) {
        this.heightChangeListener = listener;
    }

    // 通知选中内容变化
    private void notifySelectionChanged() {
        if (listener != null) {
            List<String> selectedTexts = new ArrayList<>();
            for (Integer index : selectedIndices) {
                selectedTexts.add(textList.get(index));
            }
            listener.onTextSelected(selectedTexts);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("devtag", "onSizeChanged: ");
        hasChange = true;
        calculateTextRects();
        if (w != oldw || h != oldh) {
            // 当大小改变时，强制重新测量和布局视图
            measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
            requestLayout();
            postInvalidate();
        }
    }


    // 设置边框宽度
    public void setBorderWidth(float width) {
        this.borderWidth = width;
        rectPaint.setStrokeWidth(borderWidth);
        rectPaintSelected.setStrokeWidth(borderWidth);
        calculateTextRects(); // 重新计算矩形框大小和位置
        invalidate(); // 重绘视图
    }

    /**
     * Compares the touch y, in this view's coordinates, with the ScrollView's local visible bottom
     * less 200 px.
     */
    public boolean isAtBottom(float y) {
        ScrollView scrollView = (ScrollView) getParent();
        Rect scrollBounds = new Rect();
        scrollView.getLocalVisibleRect(scrollBounds);
        return (y > scrollBounds.bottom - 200);
    }

    /**
     * True when y is within 300 px below the ScrollView's on-screen top, or above its local
     * visible top. scrollY is only logged.
     */
    public boolean isAtTop(int y) {
        ScrollView scrollView = (ScrollView) getParent();
        Rect scrollBounds = new Rect();
        scrollView.getGlobalVisibleRect(scrollBounds);
        int scrollY = scrollView.getVerticalScrollbarPosition();
        Rect rect = new Rect();
        scrollView.getLocalVisibleRect(rect);

        Log.e("devtag", "isAtTop: "+scrollBounds.top+"==="+y+"==="+ scrollY+"==="+rect.top );
        return y < scrollBounds.top + 300||y<rect.top;
    }


    /**
     * Rebuilds and redraws at once; the measured height waits for the next layout pass.
     */
    public void setTextMargin(float margin) {
        this.textMargin = margin;
        calculateTextRects();
        invalidate();
    }

    /**
     * Wider spacing means fewer chips per row, which also changes columns and so the rows
     * getRowFromIndex reports.
     */
    public void setHorizontalSpacing(float spacing) {
        this.horizontalSpacing = spacing;
        calculateTextRects();
        invalidate();
    }

}
