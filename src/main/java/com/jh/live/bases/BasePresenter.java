package com.jh.live.bases;

import android.content.Context;

/**
 * A live presenter: it answers its view through the view's callback, which it casts to its own
 * type in getViewCallback, and makes its model in getModel.
 */
public abstract class BasePresenter implements IBasePresenterCallback {
    protected Context mContext;
    protected IBaseViewCallback mBaseViewCallback;

    public BasePresenter(Context context, IBaseViewCallback callback) {
        this.mContext = context;
        this.mBaseViewCallback = callback;
        getViewCallback();
        getModel();
    }

    public abstract void getViewCallback();

    public abstract void getModel();
}
