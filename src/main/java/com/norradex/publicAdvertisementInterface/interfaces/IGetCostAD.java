package com.norradex.publicAdvertisementInterface.interfaces;

import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;

/**
 * Result of fetching the ads by their ids.
 */
public interface IGetCostAD {
    void getCostADSuccess(AdvertiseResponseBean adBean);

    void getCostADError(String errorMessage);
}
