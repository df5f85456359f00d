package com.jh.wmenucompoent.resp;

/**
 * The login answer of the code login; key holds "app sign&user name&user id" as name=value pairs.
 */
public class ResAppSign {
    private String key;

    public String getKey() {
        return key;
    }
}
