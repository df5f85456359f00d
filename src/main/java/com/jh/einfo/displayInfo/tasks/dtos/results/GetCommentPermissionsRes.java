/*
 * Response of the comment-permission query: a success flag, a message and the permission.
 */
package com.jh.einfo.displayInfo.tasks.dtos.results;

/**
 * 是否可以评论
 */
public class GetCommentPermissionsRes {
    private boolean IsSuccess;
    private String Message;
    /**
     * Boxed Boolean, so it may be null; check before unboxing getData().
     */
    private Boolean Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public Boolean getData() {
        return Data;
    }
}
