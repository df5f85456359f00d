package com.jh.live.fragments.callbacks;

import com.jh.live.storeenter.dto.resp.ResBusinessLicenseDto;
import com.jh.live.tasks.dtos.results.ResClaimInfoDto;

/**
 * What the claim screen hears back about the store and its claim.
 */
public interface IClaimStoreViewCallback {
    void requestClaimInfoFailed(String msg, boolean isNoNetWork);

    void requestClaimInfoSuccessed(ResClaimInfoDto data);

    void requestClaimStatusSuccessed(ResBusinessLicenseDto dto);

    void requestClaimStatusFailed(String msg, boolean noNetWork);
}
