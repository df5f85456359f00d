/*
 * Builds a small request object from the caller's values for each request, posts it, and checks
 * isViewFinish before every callback, on success and on failure. Nothing is cached and each call
 * stands alone, so a caller paging through comments passes the next page index itself. The delete
 * keeps the list position the caller gave and hands it back on success, so the view can remove
 * that row.
 */
package com.jh.live.personals;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.personals.callbacks.LiveComStoreDetailsCommentListView;
import com.jh.live.tasks.dtos.results.ResLiveCommentListDto;
import com.jh.live.utils.HttpUtils;

/**
 * Pages a store's comments by tag (CommentAddress api/CommentQuery/GetStoreComments) and deletes the
 * user's own comment (DelUserCommentById); answers that come after the screen closed are dropped.
 */
public class LiveComStoreDetailsCommentListPresenter {
    private final LiveComStoreDetailsCommentListView mView;

    static class ListReq {
        String AppId;
        String CommentType;
        int PageIndex;
        int PageSize;
        String ShopAppId;
        String StoreId;
    }

    static class DelReq {
        String AppId;
        String CommentId;
        String UserId;
        String OperId;
        String AuthId;
    }

    /**
     * The delete answer, read only for its success flag and message.
     */
    static class DelRes {
        boolean IsSuccess;
        String Message;
    }

    public LiveComStoreDetailsCommentListPresenter(LiveComStoreDetailsCommentListView view) {
        this.mView = view;
    }

    public void getLiveCommentList(String appId, String commentType, int pageIndex, int pageSize, String shopAppId, String storeId) {
        ListReq req = new ListReq();
        req.AppId = appId;
        req.CommentType = commentType;
        req.PageIndex = pageIndex;
        req.PageSize = pageSize;
        req.ShopAppId = shopAppId;
        req.StoreId = storeId;
        HttpRequestUtils.postHttpData(req, HttpUtils.LiveStoreCommentListUrl(), new ICallBack<ResLiveCommentListDto>() {
            @Override
            public void success(ResLiveCommentListDto res) {
                // Checked first, so a closed screen gets no callback, not even for a failed
                // answer.
                if (mView.isViewFinish()) {
                    return;
                }
                if (res != null && res.isIsSuccess()) {
                    mView.getLiveCommentSuccessed(res);
                } else {
                    // A null answer gets the fixed load-failed text; otherwise the server's result
                    // description is passed, and that may itself be null.
                    mView.getLiveCommentFailed(res == null ? "获取评论失败" : res.getResultDesc(), false);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                if (!mView.isViewFinish()) {
                    mView.getLiveCommentFailed(msg, isNetError);
                }
            }
        }, ResLiveCommentListDto.class);
    }

    /**
     * position is not sent to the server; the callback captures it and returns it to the view, so
     * the view knows which row to remove.
     */
    public void delMyComment(String appId, String commentId, String userId, String operId, String authId, final int position) {
        DelReq req = new DelReq();
        req.AppId = appId;
        req.CommentId = commentId;
        req.UserId = userId;
        req.OperId = operId;
        req.AuthId = authId;
        HttpRequestUtils.postHttpData(req, HttpUtils.delMyComment(), new ICallBack<DelRes>() {
            @Override
            public void success(DelRes res) {
                if (mView.isViewFinish()) {
                    return;
                }
                if (res != null && res.IsSuccess) {
                    mView.delMyCommentSuccess(position);
                } else {
                    // Falls back to the fixed delete-failed text when the answer or its message is
                    // null.
                    mView.delMyCommentFail(res == null || res.Message == null ? "删除失败" : res.Message, false);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                // The same closed-screen check as on the success path, so a failed delete never
                // reaches a finished view.
                if (!mView.isViewFinish()) {
                    mView.delMyCommentFail(msg, isNetError);
                }
            }
        }, DelRes.class);
    }
}
