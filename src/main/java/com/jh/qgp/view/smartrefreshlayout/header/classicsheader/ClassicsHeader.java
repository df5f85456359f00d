package com.jh.qgp.view.smartrefreshlayout.header.classicsheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.R;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshHeader;

/**
 * A header that tells in words what a pull does: pull to refresh, release to refresh,
 * refreshing, done.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = size / 2;
        addView(progress, params);
        title = new TextView(context);
        title.setTextSize(14);
        title.setTextColor(0xFF666666);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        title.setText(fraction >= 1 ? R.string.srl_header_release : R.string.srl_header_pulling);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        progress.setVisibility(VISIBLE);
        title.setText(R.string.srl_header_refreshing);
    }

    @Override
    public void onFinish() {
        progress.setVisibility(GONE);
        title.setText(R.string.srl_header_finish);
    }

    @Override
    public void reset() {
        progress.setVisibility(GONE);
        title.setText(R.string.srl_header_pulling);
    }
}
