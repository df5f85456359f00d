package com.jh.live.bases;

/**
 * A live model: it answers its presenter through the presenter's callback, which the model casts
 * to its own callback type in getPresenterCallback.
 */
public abstract class BaseModel {
    protected IBasePresenterCallback mBasePresenterCallback;

    public BaseModel(IBasePresenterCallback basePresenterCallback) {
        this.mBasePresenterCallback = basePresenterCallback;
        getPresenterCallback();
    }

    public abstract void getPresenterCallback();
}
