/*
 * Receives the result of a collect-state update: the server's answer on success, or a message on
 * error.
 */
package com.jh.live.interfaces;

import com.jh.live.tasks.dtos.results.ResUpdateCollectState;

public interface IUpdateCollectStateCallBack {
    void updateCollectStateSuccess(ResUpdateCollectState resUpdateCollectState);
    void updateCollectStateError(String message);
}
