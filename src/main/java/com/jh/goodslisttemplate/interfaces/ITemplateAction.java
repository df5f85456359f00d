package com.jh.goodslisttemplate.interfaces;

/**
 * What a template shows once its business has the data.
 */
public interface ITemplateAction {
    void showWebFailed();

    void showNoDataView(String errorMsg);

    void showView(boolean isHasMore, boolean isCanLoadMore, String errorMsg);

    void clearSearchStatus(Object object);
}
