/*
 * Posts any request body to the ad endpoint named in AdsCommonData and parses the reply as
 * AdvertiseResponseBean. The callback given at construction gets either the parsed bean or the
 * error message, and one instance can send several requests to the same callback.
 */
package com.jh.advertisement.webservice;


import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.constants.AdsCommonData;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;

/**
 * Asks the ad service for the paid ads of a place (GetPelmedorCostAds).
 */
public class GetCoastADP {
    /**
     * It must not be null, since both outcomes call it without a check.
     */
    private final IGetAdData<AdvertiseResponseBean> callBack;

    public GetCoastADP(IGetAdData<AdvertiseResponseBean> callBack) {
        this.callBack = callBack;
    }

    public void getAdData(Object params) {
        HttpRequestUtils.postHttpData(params, AdsCommonData.GetPelmedorAdsNew, new ICallBack<AdvertiseResponseBean>() {
            @Override
            public void success(AdvertiseResponseBean result) {
                callBack.getAdSuccess(result);
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                // Only the message is passed on; the no-network flag is not.
                callBack.getADError(errorMsg);
            }
        }, AdvertiseResponseBean.class);
    }
}
