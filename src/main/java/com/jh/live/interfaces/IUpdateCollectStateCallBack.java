package com.jh.live.interfaces;

import com.jh.live.tasks.dtos.results.ResUpdateCollectState;

public interface IUpdateCollectStateCallBack {
    void updateCollectStateSuccess(ResUpdateCollectState arg0);
    void updateCollectStateError(String arg0);
}
