/*
 * Request with an app id and a type string, both fixed by its one constructor.
 */
package com.jh.einfo.settledIn.net.req;

public class ReqGetAppAuth {
    private String appId;
    private String type;

    public ReqGetAppAuth(String appId, String type) {
        this.appId = appId;
        this.type = type;
    }
}
