package com.jh.liveinterface.interfaces;

/** The store page's host: hides its floating buttons while the page scrolls, and follows full screen. */
public interface ILiveDetailViewCallback {
    void hideAnimation();

    void displayAnimation();

    void changeFullScreen(boolean isFullScreen);
}
