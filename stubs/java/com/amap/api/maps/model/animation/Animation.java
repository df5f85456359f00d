package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Interpolator;

/**
 * Stand-in for the AMap SDK's marker animation (com.amap.api.maps.model.animation). Nothing is
 * drawn: a started animation tells its listener it starts, and that it ends once its duration
 * (times its runs) has passed; one repeated without end never ends.
 */
public abstract class Animation {

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private long duration;
    private int repeatCount;
    private Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** -1 repeats without end. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void run(final AnimationListener listener) {
        HANDLER.removeCallbacksAndMessages(this);
        if (listener == null) {
            return;
        }
        listener.onAnimationStart();
        if (repeatCount >= 0) {
            HANDLER.postAtTime(new Runnable() {
                @Override
                public void run() {
                    listener.onAnimationEnd();
                }
            }, this, android.os.SystemClock.uptimeMillis() + duration * (repeatCount + 1));
        }
    }
}
