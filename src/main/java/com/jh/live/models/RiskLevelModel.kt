/*
 * Fetches a store's rate list over HTTP and hands it to observers through two LiveData values.
 * getRiskLevelList posts a successful, non-empty list to mRiskLevelList; an empty or failed result
 * and any request failure post a message to mRiskLevelMsg instead, so the view must observe both.
 */
package com.jh.live.models

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.live.utils.HttpUtils

class RiskLevelModel(application: Application) : BaseViewModel(application) {

    val mRiskLevelList by lazy { MutableLiveData<List<StoreRateListResult.Data>>() }
    val mRiskLevelMsg by lazy { MutableLiveData<String>() }

    fun getRiskLevelList(storeId:String){
        // Only page 1 with a page size of 100 is requested, so entries beyond the first 100 are
        // never fetched.
        val param = String.format("{\"newStoreInfoId\":\"%s\",\"pIndex\":1,\"pSize\":100,\"versionNum\":1}",storeId)

        HttpRequestUtils.postHttpData(param, HttpUtils.getStoreRateListByStoreId(), object : ICallBack<StoreRateListResult>{

            override fun success(obj: StoreRateListResult) {
                obj.apply {
                    // Both size checks amount to "non-empty"; a failed or empty response falls
                    // through to posting the server's message.
                    if (isIsSuccess && data.isNotEmpty() && data.size >0){
                        mRiskLevelList.postValue(data)
                        return
                    }
                }
                mRiskLevelMsg.postValue(obj.message)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                // A fixed text is posted here, not errMsg.
                mRiskLevelMsg.postValue("获取风险等级失败")
            }

        },StoreRateListResult::class.java)
    }

}
