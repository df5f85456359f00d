package com.jh.publicInterfaces;

/**
 * A page with a web view that goes back in its own history first.
 */
public interface IWebViewGoBack {
    /** @return whether the web view went back (and the key is used) */
    boolean isWebViewGoBack();
}
