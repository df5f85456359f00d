package com.jh.orgManage.interfaces;

/**
 * One org-management request: releaseRequest runs off the main thread, then success or fail on it;
 * processingData shows the result in the screen's view.
 */
public interface IServiceProcessing<T> {
    void releaseRequest();

    void processingData(T view);

    void success();

    void fail(String exception);
}
