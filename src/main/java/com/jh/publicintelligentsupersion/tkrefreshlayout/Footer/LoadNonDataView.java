/*
 * Fills the footer slot with centred grey text taken from a string resource. Every IBottomView
 * callback is empty, so the view never animates or changes while it is pulled.
 * TwinklingRefreshLayout.canLoadMore checks for this class, and when it is the footer a release
 * slides back without asking the listener to load.
 */
package com.jh.publicintelligentsupersion.tkrefreshlayout.Footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.R;
import com.jh.publicintelligentsupersion.tkrefreshlayout.IBottomView;

/**
 * The footer of a list that has shown its last page: a pull up tells so and loads nothing.
 */
public class LoadNonDataView extends TextView implements IBottomView {

    public LoadNonDataView(Context context) {
        this(context, null);
    }

    public LoadNonDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The one-argument setTextSize takes scaled pixels, so the 13 follows the user's font
        // scale.
        setTextSize(13);
        setTextColor(0xFF939498);
        setText(R.string.pb_refresh_no_more);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {
    }
}
