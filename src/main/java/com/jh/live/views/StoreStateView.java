package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.publicintelligentsupersion.views.PbStateView;

/**
 * The live screens' state view: no data or no network, each with a reload tap.
 */
public class StoreStateView extends PbStateView {

    public StoreStateView(Context context) {
        super(context);
    }

    public StoreStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNoDataShow() {
        setNoDataShow(true);
    }

    public void setNoNetWorkShow() {
        setNoNetWorkShow(true);
    }
}
