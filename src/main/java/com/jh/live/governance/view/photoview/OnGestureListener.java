package com.jh.live.governance.view.photoview;

/**
 * 触摸的监听接口,包括不限于：ScaleGestureDetector.OnScaleGestureListener和GestureDetector.OnGestureListener
 */
interface OnGestureListener {
    /**
     * 拖动
     *
     * @param dx 距离的偏差
     * @param dy
     */
    void onDrag(float dx, float dy);

    /**
     * 触摸结束的时候
     *
     * @param startX
     * @param startY
     * @param velocityX 速度的偏差，即变 化量
     * @param velocityY
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     * 也可以使用上面的方法,在最后调用
     *
     * @param scaleFactor 缩放的因素：缩放的一定比例
     * @param focusX 缩放的X中心坐标
     * @param focusY 缩放的Y中心坐标
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * 使用此方法可以完美拖动，用户双手缩放，假如只有两指，第一指不动，第二指动，则x,y都有值，但是我们需求只是第二指的值，所以使用
     * dx,dy，而不使用focusX和focusY
     *
     * @param scaleFactor  缩放的因素：缩放的一定比例
     * @param focusX 缩放的X中心坐标
     * @param focusY 缩放的Y中心坐标
     * @param dx    缩放的X中心坐标偏差
     * @param dy    缩放的Y中心坐标偏差
     */
    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
