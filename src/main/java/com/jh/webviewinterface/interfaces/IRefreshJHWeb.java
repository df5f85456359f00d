package com.jh.webviewinterface.interfaces;

/**
 * Reloads the web view that is showing.
 */
public interface IRefreshJHWeb {
    String InterfaceName = "IRefreshJHWeb";

    /**
     * Loads url (or runs a javascript: address) in the showing page.
     */
    void reFresh(String url);

    void reFresh();

    void reFreshHomePage();
}
