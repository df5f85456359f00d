/*
 * Receives a store's promise data as ResGetStorePromiseDto, or a message with a flag for a network
 * error.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.ResGetStorePromiseDto;

/**
 * 商家承诺/制度
 */
public interface ILiveStorePromiseCallback {

    void getPromiseSuccessed(ResGetStorePromiseDto dto);

    void getPromiseFailed(String msg, boolean isNetWorkError);
}
