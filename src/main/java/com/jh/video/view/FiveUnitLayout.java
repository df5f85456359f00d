/*
 * Builds a white-text watermark over a frame from three vertical stacks pinned to the top-left,
 * top-right and bottom-left corners. The stacks are created once in the constructor and refilled
 * by setData, which clears all three before adding, so only the texts of the latest array are
 * shown.
 */
package com.jh.video.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The photo's watermark: the first two texts at the top left, the third and fourth at the top
 * right, the rest at the bottom left, in white.
 */
public class FiveUnitLayout extends FrameLayout {
    private final LinearLayout topLeft;
    private final LinearLayout topRight;
    private final LinearLayout bottomLeft;

    public FiveUnitLayout(Context context) {
        super(context);
        // Ten density-independent pixels in pixels, e.g. 20 px on a density-2.0 screen; the same
        // margin goes on all four sides of each corner stack.
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        topLeft = corner(Gravity.TOP | Gravity.START, margin);
        topRight = corner(Gravity.TOP | Gravity.END, margin);
        bottomLeft = corner(Gravity.BOTTOM | Gravity.START, margin);
    }

    /**
     * Adds a wrap-content vertical stack to this frame at the given gravity and returns it, so
     * later texts pile downward inside that corner.
     */
    private LinearLayout corner(int gravity, int margin) {
        LinearLayout corner = new LinearLayout(getContext());
        corner.setOrientation(LinearLayout.VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        params.setMargins(margin, margin, margin, margin);
        addView(corner, params);
        return corner;
    }

    public void setData(String[] str) {
        topLeft.removeAllViews();
        topRight.removeAllViews();
        bottomLeft.removeAllViews();
        // The index picks the corner, not the count of texts shown: with {"a", "", "c", "d", "e"},
        // "a" goes top left, the empty entry is skipped, "c" and "d" go top right, and "e" goes
        // bottom left.
        for (int i = 0; i < str.length; i++) {
            if (TextUtils.isEmpty(str[i])) {
                continue;
            }
            TextView text = new TextView(getContext());
            text.setText(str[i]);
            text.setTextColor(Color.WHITE);
            // 9 is in scaled pixels, the TextView default unit.
            text.setTextSize(9);
            (i < 2 ? topLeft : i < 4 ? topRight : bottomLeft).addView(text);
        }
    }
}
