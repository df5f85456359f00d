package com.jh.live.auth.callbacks;

import java.util.List;

import com.jh.live.auth.dtos.result.ResLiveAuthDto;

public interface IGetLiveAuthCallback {
    void getSuccessed(ResLiveAuthDto arg0);
    void getFailed(String arg0, boolean arg1);
    String getStoreId();
    List<String> getLiveIds();
}
