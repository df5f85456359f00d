/*
 * Stand-in for the GeTui push SDK's alias binding result, which no registry serves.
 */
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
