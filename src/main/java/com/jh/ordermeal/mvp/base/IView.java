package com.jh.ordermeal.mvp.base;

/**
 * A screen as its presenter sees it: it shows and hides the loading dialog.
 */
public interface IView {

    void showLoading();

    void hideLoading();
}
