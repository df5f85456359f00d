/*
 * Request body for a lower area level, with the level type and the parent area code both fixed at
 * construction.
 */
package com.jh.einfo.settledIn.entity.req;

/**
 * 下级区域请求：要取的层级与上级区域的 code
 */
public class ReqAreaLeave {
    private String type;
    private String code;

    public ReqAreaLeave(String type, String code) {
        this.type = type;
        this.code = code;
    }
}
