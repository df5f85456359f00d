package com.jh.publicintelligentsupersion.tkrefreshlayout;

import android.view.View;

/**
 * The view that a TwinklingRefreshLayout shows above its content while it is pulled down and
 * while it refreshes.
 */
public interface IHeaderView {
    View getView();

    /**
     * @param fraction how far it is pulled: 1 at the height that refreshes on release
     */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** Refreshing has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Refreshing is over; the header is about to slide away. */
    void onFinish();

    /** The header is hidden again. */
    void reset();
}
