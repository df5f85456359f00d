package com.jh.webviewinterface.jhwebviewconstants;

/**
 * The web view component's name, as the registry (assets/components.xml) names it, and its
 * intent extras.
 */
public class JHWebviewConstants {
    public static final String COMPONENTNAME = "JHWebViewCom";
    /**
     * The extra that carries the JHWebViewData to open.
     */
    public static final String PASSDATA = "passdata";
}
