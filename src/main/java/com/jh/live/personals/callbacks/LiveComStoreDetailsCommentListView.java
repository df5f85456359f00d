package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.ResLiveCommentListDto;

/**
 * The store's comment list: a page of comments, and the deletion of the user's own comment.
 */
public interface LiveComStoreDetailsCommentListView {
    void getLiveCommentSuccessed(ResLiveCommentListDto resLiveCommentListDto);

    void getLiveCommentFailed(String msg, boolean isTimeOut);

    void delMyCommentSuccess(int position);

    void delMyCommentFail(String msg, boolean isTimeout);

    boolean isViewFinish();
}
