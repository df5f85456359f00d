package com.jh.ordermeal.mvp.base;

/**
 * Holds the screen between attachView and deachView; answers that arrive after it left are
 * dropped by checking isAttachView.
 */
public abstract class BasePresenter<V extends IView> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void deachView() {
        mView = null;
    }

    public boolean isAttachView() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }
}
