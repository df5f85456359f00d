package com.jh.publicintelligentsupersion.tkrefreshlayout;

import android.view.View;

/**
 * The view that a TwinklingRefreshLayout shows below its content while it is pulled up and while
 * it loads more.
 */
public interface IBottomView {
    View getView();

    /**
     * @param fraction how far it is pulled: 1 at the height that loads more on release
     */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** Loading is over; the footer is about to slide away. */
    void onFinish();

    /** The footer is hidden again. */
    void reset();
}
