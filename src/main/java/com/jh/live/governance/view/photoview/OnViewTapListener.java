package com.jh.live.governance.view.photoview;

import android.view.View;

//定义一个点击监听接口
public interface OnViewTapListener {

    /**
     * 点击视图时回调
     *
     * @param view view the view tapped
     * @param x    dot tapped on screen
     * @param y    dot tapped on screen
     */
    void onViewTap(View view, float x, float y);
}
