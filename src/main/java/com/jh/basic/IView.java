package com.jh.basic;

/**
 * The view of a screen, as its presenter sees it.
 */
public interface IView {

    void showProgress();

    void hideProgress();

    void showToast(String message);
}
