package com.jh.toolcominterface.callback;

/**
 * The app's common parameters: the app id the user acts for, and the organisation.
 */
public interface IAppCommonParamUtils {
    /**
     * Keeps the app id that requests carry from now on.
     */
    void setCacheAppId(String appId);

    String getCacheAppId();

    /**
     * @param appId the app whose organisation is asked; empty for the cached one
     */
    String getOrgId(String appId);
}
