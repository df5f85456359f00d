package com.jh.supervisecom.bases;

/**
 * A supervision model: it answers its presenter through the callback, as the live models do.
 */
public abstract class BaseModel extends com.jh.live.bases.BaseModel {

    public BaseModel(IBasePresenterCallback basePresenterCallback) {
        super(basePresenterCallback);
    }
}
