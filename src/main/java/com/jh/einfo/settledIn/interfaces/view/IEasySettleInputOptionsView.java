/*
 * Callbacks for certificate recognition, split between credit-code and licence OCR. Each failure
 * carries a flag saying whether to toast the message.
 */
package com.jh.einfo.settledIn.interfaces.view;

/**
 * 证照识别（信用代码、许可证）的结果
 */
public interface IEasySettleInputOptionsView {
    void onOcrSuccess(String text);

    void onOcrFail(String message, boolean showToast);

    void onLicenseOcrSuccess(String text);

    void onLicenseOcrFail(String message, boolean showToast);

    void showProgress();

    void hideProgress();
}
