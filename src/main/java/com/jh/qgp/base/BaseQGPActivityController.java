/*
 * Keeps the model the framework passes in as mModel, typed as M. The cast is unchecked, so a model
 * of the wrong type fails with a ClassCastException where mModel is used as M, not here.
 */
package com.jh.qgp.base;

import android.content.Context;

import com.jh.framework.base.IBaseActivityController;
import com.jh.framework.base.IBaseModel;

/**
 * A goods screen's controller with its model of type M.
 */
public abstract class BaseQGPActivityController<M extends IBaseModel> extends IBaseActivityController {
    protected M mModel;

    public BaseQGPActivityController(Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setmIBaseModel(IBaseModel iBaseModel) {
        mModel = (M) iBaseModel;
    }
}
