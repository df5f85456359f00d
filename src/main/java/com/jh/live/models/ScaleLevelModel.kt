/*
 * Holds LiveData for a store's scale-level screen and fills it from three asynchronous HTTP calls:
 * the scale-level detail, submitting step data, and loading the step templates for a level. Each
 * call returns at once and posts its outcome from the callback with postValue. getScaleLevelDetail
 * posts only on success and stays silent otherwise. subInStep always posts a Result carrying the
 * success flag and a message. getInStep posts either the template list or false to storeModelFail.
 */
package com.jh.live.models

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.common.bean.ContextDTO
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.live.utils.HttpUtils
import com.jh.system.application.AppSystem

class ScaleLevelModel(application: Application) : BaseViewModel(application) {

    val scaleLevelDetail by lazy { MutableLiveData<StoreScaleDetail>() }

    //进件模板列表
    val mStoreModelList by lazy { MutableLiveData<List<StoreMode>>() }
    /**
     * Only ever receives false, so any emission itself signals that no template list was loaded.
     */
    val storeModelFail by lazy { MutableLiveData<Boolean>() }
    //进件结果
    val subInStepResult by lazy { MutableLiveData<Result>() }

    /**
     * 获取规模等级详情
     */
    fun getScaleLevelDetail(storeId: String) {
        val param = String.format("{\"storeId\":\"%s\"}", storeId)
        HttpRequestUtils.postHttpData(
            param,
            HttpUtils.GetEmployScaleRate(),
            object : ICallBack<StoreScaleDetail> {
                override fun success(obj: StoreScaleDetail) {
                    if (obj.IsSuccess) {
                        scaleLevelDetail.postValue(obj)
                    }
                }

                // Failures are dropped, so scaleLevelDetail keeps its last value and observers get
                // no update.
                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }

            },
            StoreScaleDetail::class.java
        )
    }


    fun subInStep(param: RequestSaveStoreData) {

        HttpRequestUtils.postHttpData(
            param,
            HttpUtils.SubInStep(),
            object : ICallBack<GetInStepRes> {
                override fun success(obj: GetInStepRes) {
                    if (obj.IsSuccess) {
                        subInStepResult.postValue(Result(true, obj.Message))
                    } else {
                        subInStepResult.postValue(Result(false, obj.Message))
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // A null errMsg becomes an empty string, so the posted message is never null.
                    subInStepResult.postValue(Result(false, errMsg ?: ""))
                }

            },
            GetInStepRes::class.java
        )
    }

    /**
     * 查询规模等级的进件步骤模板
     * @param storeId
     * @param isOneLevel 是否要查询一级配置或者二级配置
     */
    fun getInStep(storeId: String, placeId: String, levelId: String, isOneLevel: Int, status: Int) {
        // appId and userId are read from app-wide state on every call rather than passed in.
        val iSystem = AppSystem.getInstance()
        val appId = iSystem.appId
        val userId = ContextDTO.getUserId()

        HttpRequestUtils.postHttpData(
            GetInStepReq(appId, userId, storeId, status, "se_scale", isOneLevel, levelId,0,placeId),
            HttpUtils.GetInStep(),
            object : ICallBack<GetInStepRes> {
                override fun success(obj: GetInStepRes) {
                    if (obj.IsSuccess) {
                        val modelList = obj.modelList
                        // A successful response with a null or empty list is handled like a
                        // failure and posts false.
                        if (modelList != null && modelList.isNotEmpty()){
                            mStoreModelList.postValue(obj.modelList)
                            return
                        }
                    }
                    storeModelFail.postValue(false)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    storeModelFail.postValue(false)
                }

            },
            GetInStepRes::class.java
        )
    }


}
