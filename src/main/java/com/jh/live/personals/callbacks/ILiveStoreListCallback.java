/*
 * Carries the model's answers to the store list presenter, with one success and one fail method
 * for each request: filter options, list refresh, list load more, show params and filter config.
 * Each fail method carries a message and a no-network flag. Refresh and load more share
 * ResLiveStoreListDto but keep separate methods, so a caller can tell which request an answer
 * belongs to.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.GetSpelFilterConfigRes;
import com.jh.live.tasks.dtos.results.GetStoreListShowParamsRes;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreListDto;

public interface ILiveStoreListCallback {
    void getFilterSuccess(ResLiveStoreFilterDto resLiveStoreFilterDto);
    void getFilterFail(String message, boolean isNoNetwork);
    void refreshListSuccess(ResLiveStoreListDto resLiveStoreListDto);
    void loadMoreListSuccess(ResLiveStoreListDto resLiveStoreListDto);
    void refreshListFail(String message, boolean isNoNetwork);
    void loadMoreListFail(String message, boolean isNoNetwork);
    void getStoreListShowParamsFail(String message, boolean isNoNetwork);
    void getStoreListShowParamsSuccess(GetStoreListShowParamsRes getStoreListShowParamsRes);
    void getSpelFilterConfigFail(String message, boolean isNoNetwork);
    void getSpelFilterConfigSuccess(GetSpelFilterConfigRes getSpelFilterConfigRes);
}
