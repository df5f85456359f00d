package com.jh.liveinterface.interfaces;

/**
 * Told when a player has written its screenshot file.
 */
public interface IScreenShotImgCallBack {
    void screenShotImgCallBack();
}
