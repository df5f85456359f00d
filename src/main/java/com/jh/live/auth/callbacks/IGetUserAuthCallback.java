package com.jh.live.auth.callbacks;

import com.jh.live.auth.dtos.result.ResUserLiveAuthDto;
import java.util.List;

public interface IGetUserAuthCallback {
    void getFailedByNoLogin();
    void getSuccessed(List<ResUserLiveAuthDto> arg0);
    void getFailed(String arg0, boolean arg1);
}
