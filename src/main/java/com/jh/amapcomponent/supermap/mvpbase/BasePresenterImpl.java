package com.jh.amapcomponent.supermap.mvpbase;

/**
 * Holds the attached screen in mView (null once it has gone).
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
