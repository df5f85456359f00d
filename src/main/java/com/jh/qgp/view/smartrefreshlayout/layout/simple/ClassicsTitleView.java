/*
 * Builds a centered horizontal row in code: a hidden indeterminate spinner, then grey 14sp text.
 * Subclasses change both only through showTitle.
 */
package com.jh.qgp.view.smartrefreshlayout.layout.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A line of text, with a spinner before it while work runs: the body of the classic header and
 * footer.
 */
public class ClassicsTitleView extends LinearLayout {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // Converts 20dp to pixels; at density 2.0 this gives a 40 px spinner with a 20 px gap
        // after it.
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
    }

    protected void showTitle(int resId, boolean working) {
        title.setText(resId);
        // GONE rather than INVISIBLE, so with the spinner hidden the text alone is centered.
        progress.setVisibility(working ? VISIBLE : GONE);
    }
}
