/*
 * An ImageView that forces the fit-center scale type once it has been inflated from a layout.
 */
package com.jh.live.governance.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The preview's image: the whole picture, scaled to fit the screen.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after inflation, so it overrides any scaleType given in the layout XML. Views
        // built in code never get this call.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
