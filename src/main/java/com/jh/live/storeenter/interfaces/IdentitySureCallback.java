package com.jh.live.storeenter.interfaces;

import com.jh.live.storeenter.dto.entity.ReqResultBase;

/**
 * The answer to a store claim with the owner's licence.
 */
public interface IdentitySureCallback {
    void identitySureSuccess(ReqResultBase result);

    void identitySureFail(String errMsg, boolean isNetError);
}
