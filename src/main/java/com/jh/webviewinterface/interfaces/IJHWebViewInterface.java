package com.jh.webviewinterface.interfaces;

/**
 * The type of the classes that the web view consults for the addresses it loads; they are
 * registered through IRegister2JHWebView.
 */
public interface IJHWebViewInterface {
}
