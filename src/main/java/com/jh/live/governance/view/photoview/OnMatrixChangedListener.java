package com.jh.live.governance.view.photoview;

import android.graphics.RectF;

//定义了一个输出矩形添加/移动或缩放事件的监听接口
//输出抽象的矩形
public interface OnMatrixChangedListener {
    /**
     * 告诉视图的矩阵的矩形发生了改变
     *
     * @param rect - Rectangle displaying the picture's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
