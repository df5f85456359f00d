/*
 * Holds a success flag, a message, and data made of two permission booleans.
 */
package com.jh.live.tasks.dtos.results;

/**
 * Whether the user may comment on a store and reply to its comments.
 */
public class GetCommentPermissionsRes {
    private boolean IsSuccess;
    private String Message;
    /**
     * Data may be null, so check it before asking for either permission.
     */
    private Permissions Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public Permissions getData() {
        return Data;
    }

    public static class Permissions {
        /**
         * Both flags are primitive booleans, so a flag that is never set reads as false and denies
         * the permission.
         */
        private boolean CommentPermission;
        private boolean ReplyPermission;

        public boolean isCommentPermission() {
            return CommentPermission;
        }

        public boolean isReplyPermission() {
            return ReplyPermission;
        }
    }
}
