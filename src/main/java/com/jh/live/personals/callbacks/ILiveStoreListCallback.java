package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.GetSpelFilterConfigRes;
import com.jh.live.tasks.dtos.results.GetStoreListShowParamsRes;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreListDto;

public interface ILiveStoreListCallback {
    void getFilterSuccess(ResLiveStoreFilterDto arg0);
    void getFilterFail(String arg0, boolean arg1);
    void refreshListSuccess(ResLiveStoreListDto arg0);
    void loadMoreListSuccess(ResLiveStoreListDto arg0);
    void refreshListFail(String arg0, boolean arg1);
    void loadMoreListFail(String arg0, boolean arg1);
    void getStoreListShowParamsFail(String arg0, boolean arg1);
    void getStoreListShowParamsSuccess(GetStoreListShowParamsRes arg0);
    void getSpelFilterConfigFail(String arg0, boolean arg1);
    void getSpelFilterConfigSuccess(GetSpelFilterConfigRes arg0);
}
