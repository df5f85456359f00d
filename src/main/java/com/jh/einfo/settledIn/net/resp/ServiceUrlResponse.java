/*
 * Holds one service link URL, read through getLinkurl.
 */
package com.jh.einfo.settledIn.net.resp;

public class ServiceUrlResponse {
    private String linkurl;

    public String getLinkurl() {
        return linkurl;
    }
}
