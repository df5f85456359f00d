package com.jh.common.update;

/**
 * A newer version of the app: its version, what it brings and where to get it.
 */
public class UpdateInfo {
    private String Version;
    private String Describe;
    private String Url;

    public String getVersion() {
        return Version;
    }

    public String getDescribe() {
        return Describe;
    }

    public String getUrl() {
        return Url;
    }
}
