package com.jh.webviewinterface.interfaces;

/**
 * Removes a class that IRegister2JHWebView added.
 */
public interface IUnRegister2JHWebView {
    String InterfaceName = "IUnRegister2JHWebView";

    void removeOperationClass(Class<? extends IJHWebViewInterface> operationClazz);
}
