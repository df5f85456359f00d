package com.jh.live.fragments.callbacks;

import com.jh.live.tasks.dtos.results.ResBusinessReplyLists;

/**
 * What the cooperation application screen hears back about the user's applications.
 */
public interface IStoreJoinApplyViewCallback {
    void successed(ResBusinessReplyLists resBusinessReplyLists);

    void failed(String msg, boolean timeOut);
}
