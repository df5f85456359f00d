package com.jh.webviewinterface.interfaces;

/**
 * Adds a class to the ones that the web view consults for the addresses it loads.
 */
public interface IRegister2JHWebView {
    String InterfaceName = "IRegister2JHWebView";

    void addOperationClass(Class<? extends IJHWebViewInterface> operationClazz);
}
