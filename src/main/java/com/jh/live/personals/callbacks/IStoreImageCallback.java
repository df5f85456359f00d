package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.ResNewStoreInfoDto;

public interface IStoreImageCallback {
    void submitStoreUrlSuccessed(ResNewStoreInfoDto arg0);
    void submitStoreUrlFailed(String arg0, boolean arg1);
}
