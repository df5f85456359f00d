package com.jh.live.storeenter.dto.resp;

import com.jh.live.storeenter.dto.entity.ReqResultBase;

/**
 * A store's claim state: IsClaimed "2" when the user has claimed it.
 */
public class ResBusinessLicenseDto extends ReqResultBase {
    private String IsClaimed;

    public String getIsClaimed() {
        return IsClaimed;
    }
}
