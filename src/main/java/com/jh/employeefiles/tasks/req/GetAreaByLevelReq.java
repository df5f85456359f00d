/*
 * Two-field request carrying a level string and a code string, each with a getter and setter.
 */
package com.jh.employeefiles.tasks.req;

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
