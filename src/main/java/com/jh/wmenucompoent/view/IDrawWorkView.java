package com.jh.wmenucompoent.view;

/**
 * Callbacks for a draw-work request: a success result string, or a failure message.
 */
public interface IDrawWorkView {
    /**
     * 返回结果成功
     * @param result
     */
    void onDrawWorkCallBack(String result);

    /**
     * 返回结果失败
     * @param msg
     */
    void onDrawWorkFail(String msg);
}
