/*
 * Posts a store's ranking query and reports the outcome through the activity's callback interface.
 * The request is built from the four arguments, sent to HttpUtils.getHealthRanking(), and the
 * answer is unwrapped through SCater, Data and RankDistanceB. Only a list that is present at the
 * end of that chain reaches success; every other outcome ends in fail.
 */
package com.jh.live.presenter;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.HealthIndexRankingActivity;
import com.jh.live.tasks.dtos.results.HealthIndexRankingResponse;
import com.jh.live.utils.HttpUtils;

/**
 * Asks for the ranking of the stores around a store by one index.
 */
public class HealthIndexRankingPresenter {
    /**
     * Receives every outcome of getHealthRank, so it must be non-null when a request is made.
     */
    private final HealthIndexRankingActivity.IHealthIndexRankingCallback mCallback;

    public HealthIndexRankingPresenter(HealthIndexRankingActivity.IHealthIndexRankingCallback callback) {
        mCallback = callback;
    }

    /**
     * Body of the ranking request; each field is copied unchanged from the matching argument of
     * getHealthRank.
     */
    static class Req {
        String storeId;
        String tagId;
        String appId;
        int indexCode;
    }

    public void getHealthRank(String storeId, String tagId, String appId, int indexCode) {
        Req req = new Req();
        req.storeId = storeId;
        req.tagId = tagId;
        req.appId = appId;
        req.indexCode = indexCode;
        HttpRequestUtils.postHttpData(req, HttpUtils.getHealthRanking(), new ICallBack<HealthIndexRankingResponse>() {
            @Override
            public void success(HealthIndexRankingResponse res) {
                // Any missing link in the chain (null answer, SCater, Data or RankDistanceB) is
                // reported as the fixed "no ranking data" message, not as an exception.
                if (res != null && res.getSCater() != null && res.getSCater().getData() != null
                        && res.getSCater().getData().getRankDistanceB() != null) {
                    mCallback.success(res.getSCater().getData().getRankDistanceB());
                } else {
                    mCallback.fail("暂无排行数据");
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // The network flag is dropped, so the callback cannot tell a network failure from
                // a server error.
                mCallback.fail(error);
            }
        }, HealthIndexRankingResponse.class);
    }
}
