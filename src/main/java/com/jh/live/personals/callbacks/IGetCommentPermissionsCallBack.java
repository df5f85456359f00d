/*
 * Receives the comment permission answer as GetCommentPermissionsRes, or a failure message with a
 * flag that is set when the network caused it.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.GetCommentPermissionsRes;

/**
 * 是否可以评论门店
 */
public interface IGetCommentPermissionsCallBack {
    void getCommentPermissionsSuccessed(GetCommentPermissionsRes res);

    void getCommentPermissionsFailed(String message, boolean isNetError);
}
