/*
 * Sizes the account watermark to the player it covers, then draws the text through the base view.
 */
package com.jh.live.views;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The account watermark sized to the player it covers.
 */
public class LiveAuthWatermarkNewView extends LiveAuthWatermarkView {

    public LiveAuthWatermarkNewView(Context context) {
        super(context);
    }

    public void setWaterMarkContent(String content, int width, int height) {
        // New params are set only when the pixel size differs, so repeated calls with the same
        // size do not trigger a relayout.
        if (getLayoutParams() == null || getLayoutParams().width != width || getLayoutParams().height != height) {
            setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }
        setWaterMarkContent(content);
    }
}
