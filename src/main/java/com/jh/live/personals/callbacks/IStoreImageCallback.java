/*
 * Answer to submitting a store image URL: a ResNewStoreInfoDto, or a message and a no-network
 * flag.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.ResNewStoreInfoDto;

public interface IStoreImageCallback {
    void submitStoreUrlSuccessed(ResNewStoreInfoDto resNewStoreInfoDto);
    void submitStoreUrlFailed(String message, boolean isNoNetwork);
}
