/*
 * Builds a GetStoreEnterStepReq from the caller's arguments plus the app and user identity, then
 * posts it asynchronously. The result or failure arrives through the supplied ICallBack. The type
 * argument chooses which of two endpoints on the TVDeviceAddress host receives the request.
 */
package com.jh.einfo.settledIn.model;

import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.net.req.GetStoreEnterStepReq;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterStepResp;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class StoreEnterStepM {
    public StoreEnterStepM() {
    }
    public void GetStoreEnterSteps(int isOneLevel,String levelId,
                                   String storeId,int type,ICallBack<GetStoreEnterStepResp> resICallBack){
        GetStoreEnterStepReq req=new GetStoreEnterStepReq();
        // Prefers the app id from PlaceAppIdHelper; when that is null or empty, TextUtils.isEmpty
        // makes it fall back to the application's own app id.
        req.setAppId(TextUtils.isEmpty(PlaceAppIdHelper.getEasySettleInfoAppId())? AppSystem.getInstance().getAppId():PlaceAppIdHelper.getEasySettleInfoAppId());
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setIsOneLevel(isOneLevel);
        req.setLevelId(levelId);
        // The request's type field ends up "10" for every value of type; the argument's effect on
        // behaviour is the endpoint choice below.
        if(type==7){
            req.setType("10");
        }else{
            req.setType("10");
        }
        req.setStoreId(storeId);
        // type 7 posts to GetSelfSupervise and any other value posts to getCooperateStepList, both
        // on the base address configured under TVDeviceAddress.
        HttpRequestUtils.postHttpData(req,
                (type==7) ? AddressConfig.getInstance().getAddress("TVDeviceAddress")+"BusinessLayOutDiode/GetSelfSupervise" :
                        AddressConfig.getInstance().getAddress("TVDeviceAddress")+"BusinessLayOutDiode/getCooperateStepList"
                ,resICallBack
                ,GetStoreEnterStepResp.class);
    }
}
