// Stand-in for the IPC camera SDK's video surface (com.android.opengles.OpenglesView): a plain
// surface that holds its renderer; nothing is drawn on it.
package com.android.opengles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class OpenglesView extends SurfaceView {
    private OpenglesRender renderer;
    private int renderMode;

    public OpenglesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(OpenglesRender renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
