/*
 * Request carrying a single code string, which is null until setCode is called.
 */
package com.jh.einfo.settledIn.net.req;

public class ProvinceAndCityCodeRequest {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
