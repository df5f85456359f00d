package com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.R;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshFooter;

/**
 * A footer that tells in words what a pull up does: pull to load more, release to load, loading,
 * or that there is no more.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView title;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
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
            title.setText(fraction >= 1 ? R.string.srl_footer_release : R.string.srl_footer_pulling);
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        progress.setVisibility(VISIBLE);
        title.setText(R.string.srl_footer_loading);
    }

    @Override
    public void onFinish() {
        progress.setVisibility(GONE);
    }

    @Override
    public void reset() {
        progress.setVisibility(GONE);
        title.setText(noMoreData ? R.string.pb_refresh_no_more : R.string.srl_footer_pulling);
    }
}
