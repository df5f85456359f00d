package com.jh.basic;

/**
 * A screen that creates its model, view and presenter.
 */
public interface BaseMvp<M extends IModel, V extends IView, P extends BasePresenter> {

    M createModel();

    V createView();

    P createPresenter();
}
