/*
 * Works like ICallBack but is fixed to ResUserPublicityDto, with its own method names.
 */
package com.jh.live.tasks.callbacks;

import com.jh.live.tasks.dtos.results.ResUserPublicityDto;

public interface IUserPublicityCallback {
    void userPublicitySuccess(ResUserPublicityDto dto);
    void userPublicityFail(String msg, boolean isNetError);
}
