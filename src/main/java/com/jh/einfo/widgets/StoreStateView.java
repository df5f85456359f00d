package com.jh.einfo.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.publicintelligentsupersion.views.PbStateView;

/**
 * The no-data and no-network states of the settle-in entrances, each with a reload button.
 */
public class StoreStateView extends PbStateView {

    public StoreStateView(Context context) {
        super(context);
    }

    public StoreStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataShow() {
        setNoDataShow(true);
    }

    public void setNoNetWorkShow() {
        setNoNetWorkShow(true);
    }
}
