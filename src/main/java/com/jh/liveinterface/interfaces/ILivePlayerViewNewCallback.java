package com.jh.liveinterface.interfaces;

/**
 * What a live player view tells the screen that holds it.
 */
public interface ILivePlayerViewNewCallback {
    /**
     * @return true where the screen handled the back key
     */
    boolean onKeyGoBack();

    void changeFullScreen(boolean isFullScreen);

    /**
     * The live address has run out: the screen asks for a new one.
     */
    void getNewLiveUrl();

    void playSuccess();

    void playFailed();

    void goBackFromLivePlayer();

    void setPraiseNum(boolean isPraise);

    void gotoH5DetailActivity();

    void onClickShare();
}
