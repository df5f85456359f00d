/*
 * Shows the pull-down header as one line of text that follows the refresh cycle. reset and short
 * pulls show the pulling text, a full pull shows the release text, startAnim shows the refreshing
 * text, and onFinish shows the done text. Each step goes through showTitle, which shows the
 * spinner only while refreshing.
 */
package com.jh.qgp.view.smartrefreshlayout.header.classicsheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jh.publicintelligentsupersion.R;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshHeader;
import com.jh.qgp.view.smartrefreshlayout.layout.simple.ClassicsTitleView;

/**
 * A header that tells in words what a pull does: pull to refresh, release to refresh,
 * refreshing, done.
 */
public class ClassicsHeader extends ClassicsTitleView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setting the pulling text here means the header has its wording before the first pull
        // arrives.
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // A fraction of 1 or more picks the release text; 0.6, for example, still shows the
        // pulling text.
        showTitle(fraction >= 1 ? R.string.srl_header_release : R.string.srl_header_pulling, false);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        showTitle(R.string.srl_header_refreshing, true);
    }

    @Override
    public void onFinish() {
        showTitle(R.string.srl_header_finish, false);
    }

    @Override
    public void reset() {
        showTitle(R.string.srl_header_pulling, false);
    }
}
