package com.jh.device.interfaces;

/**
 * Told which button of a confirm dialog was tapped.
 */
public interface DialogChangeInterface {
    void clickTrueBtn();

    void clickFalseBtn();
}
