package com.jh.wmenucompoent.resp;

/**
 * Which work menu pages the user may see: "0" none, "1" mine, subordinates' and followed, "2" mine
 * only.
 */
public class PagePermissionResult {
    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }
}
