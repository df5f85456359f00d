/*
 * Presenter for the personal-info module of easy settle that loads and saves data through two HTTP
 * POST calls. It reports each outcome to an IEasySettlePersonInfoCallBack. Each method builds its
 * request, posts it with HttpRequestUtils.postHttpData and checks callBack for null before every
 * notification, so a presenter created without a callback simply drops replies.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.einfo.settledIn.entity.req.ReqGetPersonInfo;
import com.jh.einfo.settledIn.entity.req.ReqUpDatePersonInfo;
import com.jh.einfo.settledIn.entity.res.ResGetPersonInfo;
import com.jh.einfo.settledIn.entity.res.ResUpdatePersonInfo;
import com.jh.einfo.settledIn.interfaces.IEasySettlePersonInfoCallBack;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * Represents : 易入驻个人信息
 */
public class EasySettlePersonInfoPresenter {
    private Context mContext;
    private IEasySettlePersonInfoCallBack callBack;
    public EasySettlePersonInfoPresenter(Context mContext, IEasySettlePersonInfoCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }


    /**
     * 获取个人模块信息
     * @param storeId
     * @param enterType
     */
    public void getPersonInfo(String storeId, int enterType){
        // The load request is keyed by store id, enter type and AppSystem's app id.
        ReqGetPersonInfo reqGetPersonInfo = new ReqGetPersonInfo();
        reqGetPersonInfo.setStoreId(storeId);
        reqGetPersonInfo.setEnterType(enterType);
        reqGetPersonInfo.setAppId(AppSystem.getInstance().getAppId());
        HttpRequestUtils.postHttpData(reqGetPersonInfo, HttpUtils.getPersonInfo(), new ICallBack<ResGetPersonInfo>() {
            @Override
            public void success(ResGetPersonInfo result) {
                // A null reply, a reply with isIsSuccess false and a transport failure all go to
                // getPersonInfoError, carrying a fixed text, the server's message and the
                // transport error text respectively.
                if (result!=null){
                    if (result.isIsSuccess()){
                        if (callBack!=null){
                            callBack.getPersonInfoSuccess(result);
                        }
                    }else{
                        if (callBack!=null){
                            callBack.getPersonInfoError(result.getMessage());
                        }
                    }
                }else{
                    if (callBack!=null){
                        callBack.getPersonInfoError("获取数据失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                if (callBack!=null){
                    callBack.getPersonInfoError(errorMsg);
                }
            }
        },ResGetPersonInfo.class);
    }

    /**
     * 更新个人模块信息
     * @param infoBean
     */
    public void updatePersonInfo(ReqUpDatePersonInfo.InfoBean infoBean){
        // The save request wraps only the given info bean; unlike the load request, no app id or
        // store id is set on it here.
        ReqUpDatePersonInfo reqGetPersonInfo = new ReqUpDatePersonInfo();
        reqGetPersonInfo.setInfo(infoBean);
        HttpRequestUtils.postHttpData(reqGetPersonInfo, HttpUtils.savePersonInfo(), new ICallBack<ResUpdatePersonInfo>() {
            @Override
            public void success(ResUpdatePersonInfo result) {
                // Results are routed the same way as in getPersonInfo, but to
                // updatePersonInfoSuccess and updatePersonInfoError.
                if (result!=null){
                    if (result.isIsSuccess()){
                        if (callBack!=null){
                            callBack.updatePersonInfoSuccess(result);
                        }
                    }else{
                        if (callBack!=null){
                            callBack.updatePersonInfoError(result.getMessage());
                        }
                    }
                }else{
                    if (callBack!=null){
                        // A null reply from a save reports the same fixed text that getPersonInfo
                        // uses.
                        callBack.updatePersonInfoError("获取数据失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                if (callBack!=null){
                    callBack.updatePersonInfoError(errorMsg);
                }
            }
        },ResUpdatePersonInfo.class);
    }
}
