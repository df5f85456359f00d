package com.jh.amapcomponent.supermap.mvpbase;

/**
 * A presenter that a screen attaches itself to while it lives.
 */
public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
