package com.jh.hardware.bluetooth.presenter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

/**
 * description : 图像处理接口
 */
public interface IBleCameraPresenter extends LifecycleObserver {

    /**
     * 摄像头拍照
     */
    public void takePhoto();

    /**
     * 启动任务
     */
    public void startTask(FragmentActivity activity);

    /**
     * 停止任务
     */
    public void stopTask(FragmentActivity activity);

}
