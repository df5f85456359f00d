/*
 * Callback that receives the horizontal and vertical distance of a drag.
 */
package com.jh.live.governance.view.photoview;

//定义一个可拖动的监听事件
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
