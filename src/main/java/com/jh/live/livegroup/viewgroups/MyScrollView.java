/*
 * A NestedScrollView that reports scroll start, progress and end to one OnScrollListener, and
 * leaves horizontal drags to other views. onScrollChanged passes on every offset. Its first change
 * after an idle spell also starts scrollerTask, which fires the end callback once changes stop.
 * After a finger lifts, handler polls getScrollY until the offset settles. onInterceptTouchEvent
 * measures each move's angle from the down point and lets NestedScrollView intercept only vertical
 * drags.
 */
package com.jh.live.livegroup.viewgroups;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.core.widget.NestedScrollView;

import com.jh.util.LogUtil;

public class MyScrollView extends NestedScrollView {

    /**
     * 检测滚动是否结束的间隔
     */
    private long delayMillis = 100;
    /**
     * Time in ms of the last scroll change; -1 means no scroll is in progress, so the next change
     * counts as a start.
     */
    private long lastScrollUpdate = -1;
    /**
     * 滚动的监听器
     */
    private OnScrollListener onScrollListener;
    /**
     * With changes at 0, 50 and 150 ms, this runs at 100 and 200 ms and reposts each time, since
     * the gap is 50. It runs again at 300 ms, where the gap is 150, so it resets lastScrollUpdate
     * and reports the end.
     */
    private Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastScrollUpdate > 100) {
                lastScrollUpdate = -1;
                onScrollEnd();
            } else {
                postDelayed(this, delayMillis);
            }
        }
    };
    /**
     * Offset seen by the last handler check; it is reset to -1 on each new touch, so the first
     * check after a release counts as a change.
     */
    private int lastY = -1;
    private static final int SCROLL_WHAT = 111;
    private static final int SCROLL_TIME = 5;
    /**
     * Re-posts itself every SCROLL_TIME ms while the offset keeps moving and stops at the first
     * check where it has not moved. Only offsets below SCROLL_TIME reach onScroll.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCROLL_WHAT) {
                int scrollY = getScrollY();
                if (lastY != scrollY) {
                    lastY = scrollY;
                    LogUtil.println("scroll_--" + scrollY);
                    if (scrollY < SCROLL_TIME) {
                        onScrollListener.onScroll(scrollY);
                    }
                    handler.sendEmptyMessageDelayed(SCROLL_WHAT, SCROLL_TIME);
                }
            }
        }
    };

    public interface OnScrollListener {
        /**
         * 开始滚动时执行
         */
        void onScrollStart();

        /**
         * 结束滚动时执行
         */
        void onScrollEnd();

        /**
         * 滚动进行时执行
         *
         * @param scrollY
         */
        void onScroll(int scrollY);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 通知listener开始滚动
     */
    private void onScrollStart() {
        if (null != onScrollListener) {
            onScrollListener.onScrollStart();
        }
    }

    /**
     * 通知listener滚动结束
     */
    private void onScrollEnd() {
        if (null != onScrollListener) {
            onScrollListener.onScrollEnd();
        }
    }

    /**
     * 子view获取焦点时不自动滚动
     */
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    private float sX = -1;
    private float sY = -1;
    /**
     * Direction of the latest move; it is kept between events, and only Top or Bottom let super
     * intercept.
     */
    private LiveStoreHeaderViewGroup.DragEdge dragEdge = LiveStoreHeaderViewGroup.DragEdge.None;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                sX = ev.getRawX();
                sY = ev.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                checkCanDrag(ev);

                if (dragEdge == LiveStoreHeaderViewGroup.DragEdge.Left
                        || dragEdge == LiveStoreHeaderViewGroup.DragEdge.Right
                        || dragEdge == LiveStoreHeaderViewGroup.DragEdge.None) {
                    //横向滑动或方向未定时不拦截事件
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void checkCanDrag(MotionEvent ev) {
        float distanceX = ev.getRawX() - sX;
        float distanceY = ev.getRawY() - sY;
        // With dx 0 and dy nonzero this is infinite and atan gives 90 degrees, which is vertical;
        // with both 0 it is NaN.
        float tan = Math.abs(distanceY / distanceX);

        // Example: dx 30 and dy 10 give tan 0.33, about 18 degrees, a horizontal move with
        // positive dx, so Left. Exactly 45 counts as vertical.
        float f = (float) Math.toDegrees(Math.atan(tan));
        if (Float.isNaN(f)) {
            // No movement from the down point, so the direction is unknown and interception is
            // refused.
            dragEdge = LiveStoreHeaderViewGroup.DragEdge.None;
            return;
        }
        //小于45度为左/右滑动，否则为上/下滑动
        if (f < 45) {
            //左/右
            if (distanceX > 0) {
                //左
                dragEdge = LiveStoreHeaderViewGroup.DragEdge.Left;
            } else if (distanceX < 0) {
                //右
                dragEdge = LiveStoreHeaderViewGroup.DragEdge.Right;
            }
        } else {
            //上/下
            if (distanceY > 0) {
                dragEdge = LiveStoreHeaderViewGroup.DragEdge.Top;
            } else if (distanceY < 0) {
                dragEdge = LiveStoreHeaderViewGroup.DragEdge.Bottom;
            }
        }
    }

    /**
     * The first change while idle also fires start and schedules scrollerTask, and every change
     * refreshes the timestamp that scrollerTask compares against.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(getScrollY());
        }
        if (lastScrollUpdate == -1) {
            onScrollStart();
            postDelayed(scrollerTask, delayMillis);
        }
        lastScrollUpdate = System.currentTimeMillis();
    }

    /**
     * 设置滚动接口
     *
     * @param onScrollListener
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    private boolean isScrollable = true;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScrollable) {
            // When disabled, the event is consumed without reaching NestedScrollView, so nothing
            // scrolls.
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = -1;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (onScrollListener != null) {
                // Starts the handler's settle check TIME ms after release.
                handler.sendEmptyMessageDelayed(SCROLL_WHAT, TIME);
            }
        }
        try {
            // Any exception from the base handling is swallowed and the event is reported as not
            // handled.
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置是否滚动
     *
     * @param isScrollable
     */
    public void setScollAble(boolean isScrollable) {
        this.isScrollable = isScrollable;
    }

    private static final int TIME = 10;//上次位置和现在位置进行判断

    protected View mNoScroolView;
    protected View mNoScroolSelf;
    /**
     * 关闭自身可滑动和滚动view的滚动
     * @param noScroolView
     * @param self
     */
    public void setNoScroollView(View noScroolView,View self) {
        this.mNoScroolView = noScroolView;
        this.mNoScroolSelf = self;
    }
}
