/*
 * Callback that reports a scale factor together with its focus point.
 */
package com.jh.live.governance.view.photoview;

//定义一个输出当缩放事件发生时的监听接口
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX,
                              float focusY);
}
