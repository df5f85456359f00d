package com.jh.wmenucompoent.view;

/**
 * Work menu list callbacks: the raw result string on success, a message on failure.
 */
public interface IWorkMenuListView {

    /**
     * 返回结果成功
     * @param result
     */
    void workMenuListCallBack(String result);

    /**
     * 返回结果失败
     * @param msg
     */
    void onWorkMenuFail(String msg);
}
