/*
 * Receives the store violation answer as ResGetStoreViolationDto, or a failure message with a flag
 * telling whether the network failed.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.ResGetStoreViolationDto;

/**
 * A store's violation pictures (AI recognition).
 */
public interface ILiveStoreViolationCallback {

    void getViolationSuccessed(ResGetStoreViolationDto dto);

    void getViolationFailed(String msg, boolean isNetWorkError);
}
