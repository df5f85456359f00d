/*
 * Shows one line of text for the footer's state through showTitle. reset shows the no-more text
 * when noMoreData is set and the pull prompt otherwise. It runs at construction, on setNoMoreData
 * and on onFinish.
 */
package com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jh.publicintelligentsupersion.R;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshFooter;
import com.jh.qgp.view.smartrefreshlayout.layout.simple.ClassicsTitleView;

/**
 * A footer that tells in words what a pull up does: pull to load more, release to load, loading,
 * or that there is no more.
 */
public class ClassicsFooter extends ClassicsTitleView implements RefreshFooter {
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        reset();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        if (!noMoreData) {
            // A fraction of 1 or more means the pull has reached full height, so letting go will
            // load; with no more data, the no-more text stays.
            showTitle(fraction >= 1 ? R.string.srl_footer_release : R.string.srl_footer_pulling, false);
        }
    }

    /**
     * Leaves whatever text was last shown.
     */
    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        showTitle(R.string.srl_footer_loading, true);
    }

    @Override
    public void onFinish() {
        reset();
    }

    @Override
    public void reset() {
        showTitle(noMoreData ? R.string.pb_refresh_no_more : R.string.srl_footer_pulling, false);
    }
}
