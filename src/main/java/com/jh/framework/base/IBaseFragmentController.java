package com.jh.framework.base;

import android.content.Context;

/**
 * The controller of a fragment's model: as a screen's.
 */
public abstract class IBaseFragmentController extends IBaseActivityController {
    public IBaseFragmentController(Context context) {
        super(context);
    }
}
