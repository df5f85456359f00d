package com.jh.live.governance.view.photoview;

import android.view.MotionEvent;

/**
 * Returning true consumes the fling, so the built-in handling is skipped.
 */
public interface OnSingleFlingListener {

    /**
     * @return 如果返回true，PhotoView将不会执行对onTouch()的内置调用，可以是任何与触摸事件相关的东西
     * @see {@link android.view.GestureDetector.OnGestureListener#onFling(MotionEvent, MotionEvent, float, float)}.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
