/*
 * Two-string request for area data: a level and a code. Both are stored and returned exactly as
 * given, with no validation.
 */
package com.jh.live.governance.model;

/**
 * 请求查询区域的数据
 *
 */
public class GetAreaByLevelReq {
    private String Level;
    private String Code;

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
