/*
 * Wraps a GetCommentPermissionsParam as its only field, which stays null until setParam.
 */
package com.jh.einfo.displayInfo.tasks.dtos.requests;

public class GetCommentPermissionsReq {
    private GetCommentPermissionsParam param;

    public void setParam(GetCommentPermissionsParam param) {
        this.param = param;
    }
}
