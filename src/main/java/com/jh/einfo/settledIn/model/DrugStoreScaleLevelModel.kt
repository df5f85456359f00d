/*
 * Fetches and submits drug store entry steps for a view model. getInStep builds its request from
 * the app id, the current user id and the caller's ids, and subInStep sends a request the caller
 * builds. Results arrive on network callbacks and reach observers through three LiveData fields
 * via postValue.
 */
package com.jh.einfo.settledIn.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.common.app.application.AddressConfig
import com.jh.common.bean.ContextDTO
import com.jh.current.lifecycle.BaseViewModel
import com.jh.einfo.autogenerate.bean.GetInStepReq
import com.jh.einfo.autogenerate.bean.GetInStepRes
import com.jh.einfo.autogenerate.bean.RequestSaveStoreData
import com.jh.einfo.autogenerate.bean.ResultStoreData
import com.jh.einfo.autogenerate.bean.StoreMode
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.system.application.AppSystem

class DrugStoreScaleLevelModel(application: Application) : BaseViewModel(application) {
    //获取药店二级入口数据
    val mStoreModelList: MutableLiveData<List<StoreMode>> by lazy { MutableLiveData<List<StoreMode>>() }

    //二级入口入参无数据
    val storeModelFail: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //提交数据响应
    val subInStepResult: MutableLiveData<ResultStoreData> by lazy { MutableLiveData<ResultStoreData>() }

    /**
     * Each call sends one request and later emits either a non-empty list on mStoreModelList or a
     * value on storeModelFail, never both.
     */
    fun getInStep(
        storeId: String,
        placeId: String,
        levelId: String,
        isOneLevel: Int,
        status: Int
    ) {
        val mGetInStepReq = GetInStepReq(
            AppSystem.getInstance().appId,
            ContextDTO.getUserId(),
            storeId,
            status,
            "se_druglv",
            isOneLevel,
            levelId,
            0,
            placeId
        )
        HttpRequestUtils.postHttpData(
            mGetInStepReq, AddressConfig.getInstance().getAddress("TVDeviceAddress") +
                    "BusinessLayOutDiode/GetInStep", object :
                ICallBack<GetInStepRes> {
                override fun success(obj: GetInStepRes) {
                    // A reply is usable only if it reports success and has at least one model; a
                    // success flag with an empty or null list takes the failure branch.
                    if (obj.isSuccess && !obj.modelList.isNullOrEmpty()) {
                        mStoreModelList.postValue(obj.modelList)
                    } else {
                        // The posted flag is always false, here and below, so observers must treat
                        // any emission as the failure signal.
                        storeModelFail.postValue(false)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    storeModelFail.postValue(false)
                }
            }, GetInStepRes::class.java
        )
    }


    //提交药店规模、等级入口
    fun subInStep(param: RequestSaveStoreData) {
        HttpRequestUtils.postHttpData(
            param, AddressConfig.getInstance()
                .getAddress("TVDeviceAddress") + "BusinessLayOutDiode/SubInStep", object :
                ICallBack<ResultStoreData> {
                override fun success(obj: ResultStoreData) {
                    subInStepResult.postValue(obj)
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    // Transport failures are wrapped in a ResultStoreData holding false and the
                    // error message, so one observer handles both server replies and errors.
                    subInStepResult.postValue(ResultStoreData(false, errMsg, "", ""))
                }
            }, ResultStoreData::class.java
        )
    }
}
