package com.jh.patrolbusinessinterface;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view of a store's patrol records that the patrol business component hands out.
 */
public abstract class PatrolRecondsLayout extends FrameLayout {
    public PatrolRecondsLayout(Context context) {
        super(context);
    }
}
