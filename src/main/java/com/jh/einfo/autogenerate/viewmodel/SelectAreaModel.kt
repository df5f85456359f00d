/*
 * Loads the areas one level below a chosen area over HTTP and publishes them in two LiveData
 * holders, one for streets and one for communities. Both public loaders call the same private
 * request method. They differ only in the level number and the holder they fill, so each holder
 * gets only its own kind of result.
 */
package com.jh.einfo.autogenerate.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.current.lifecycle.BaseViewModel
import com.jh.einfo.settledIn.entity.req.ReqAreaLeave
import com.jh.einfo.settledIn.entity.res.ResAreaLeave
import com.jh.einfo.settledIn.model.DataModel
import com.jh.einfo.utils.HttpUtils
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack

/**
 * 区县下的街道、街道下的社区
 */
class SelectAreaModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access, so observers can subscribe before any request; it holds null until
     * a response arrives.
     */
    val mStreetData: MutableLiveData<List<DataModel>> by lazy { MutableLiveData<List<DataModel>>() }

    val mCommunityData: MutableLiveData<List<DataModel>> by lazy { MutableLiveData<List<DataModel>>() }

    fun getStreetInfo(districtCode: String) {
        getAreaList(3, districtCode, mStreetData)
    }

    fun getCommunityData(streetCode: String) {
        getAreaList(4, streetCode, mCommunityData)
    }

    /**
     * level 是上级区域的层级（3 区县、4 街道），code 是上级区域；失败时不发数据
     */
    private fun getAreaList(level: Int, code: String, data: MutableLiveData<List<DataModel>>) {
        HttpRequestUtils.postHttpData(ReqAreaLeave(level.toString(), code), HttpUtils.getLeaveAreaList(),
            object : ICallBack<ResAreaLeave> {
                override fun success(obj: ResAreaLeave?) {
                    // postValue can be called off the main thread. A response with no content
                    // posts null rather than an empty list, and each item's code and name are
                    // copied into a new DataModel.
                    data.postValue(obj?.content?.map {
                        DataModel().apply {
                            this.code = it.code
                            this.name = it.name
                        }
                    })
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                }
            }, ResAreaLeave::class.java)
    }
}
