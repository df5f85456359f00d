package com.jh.webviewinterface.interfaces;

/**
 * Names the web view screen's activity class.
 */
public interface IGetJHWebViewActName {
    String InterfaceName = "IGetJHWebViewActName";

    String getJHWWebActName();
}
