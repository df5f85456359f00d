/*
 * Loads two levels of store entry choices and publishes each level in two forms: the raw response
 * items and DataModel rows built from them. getSettleEntrances fills the first level.
 * getOperateTypeByFirst fills the second level from the first operate type in its reply. Failed
 * and empty replies post nothing, so observers keep their previous value.
 */
package com.jh.einfo.settledIn.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.common.app.application.AppSystem
import com.jh.common.login.ILoginService
import com.jh.current.lifecycle.BaseViewModel
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto
import com.jh.einfo.settledIn.net.req.GetBaseInfoOpreateReq
import com.jh.einfo.settledIn.net.req.GetStoreEnterEntrancesReq
import com.jh.einfo.settledIn.net.resp.GetStoreEnterEntrancesResp
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateRes
import com.jh.einfo.utils.HttpUtils
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack

class RecognitionModel(application: Application) : BaseViewModel(application) {
    /**
     * Raw first-level entries; oneLevelDataModel holds the same entries reduced to code and name
     * and is posted right after.
     */
    val oneLevelRes: MutableLiveData<List<StoreEnterEntranceDto>> by lazy { MutableLiveData<List<StoreEnterEntranceDto>>() }
    val oneLevelDataModel: MutableLiveData<ArrayList<DataModel>> by lazy { MutableLiveData<ArrayList<DataModel>>() }
    val twoLevelRes: MutableLiveData<List<StoreBaseInfoOprateRes.OperateTypes.TwoLevelOperateTypes>> by lazy { MutableLiveData<List<StoreBaseInfoOprateRes.OperateTypes.TwoLevelOperateTypes>>() }
    val twoLevelDataModel: MutableLiveData<ArrayList<DataModel>> by lazy { MutableLiveData<ArrayList<DataModel>>() }

    fun getSettleEntrances() {
        val req: GetStoreEnterEntrancesReq = GetStoreEnterEntrancesReq()
        req.appId = AppSystem.getInstance().appId
        req.userId = ILoginService.getIntance().lastUserId
        req.useMore = 2
        HttpRequestUtils.postHttpData(
            req, HttpUtils.getSettleEntrances(),
            object : ICallBack<GetStoreEnterEntrancesResp> {
                override fun success(obj: GetStoreEnterEntrancesResp?) {
                    // Values are posted only for a non-null, successful reply with at least one
                    // entry; otherwise neither LiveData changes.
                    if (obj != null && obj.isIsSuccess && !obj.cooperates.isNullOrEmpty()) {
                        oneLevelRes.postValue(obj.cooperates)
                        val list = ArrayList<DataModel>()
                        for (dto in obj.cooperates) {
                            val model = DataModel()
                            // Each row's code comes from currentLevelId and rows keep response
                            // order, so index i in oneLevelDataModel matches index i in
                            // oneLevelRes.
                            model.setCode(dto.currentLevelId)
                            model.setName(dto.name)
                            list.add(model)
                        }
                        oneLevelDataModel.postValue(list)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {

                }
            }, GetStoreEnterEntrancesResp::class.java
        )
    }

    /**
     * Sends the given operateType with the last logged-in user and publishes the second-level
     * types under the reply's first operate type.
     */
    fun getOperateTypeByFirst(placeId: String, operateType: String) {
        val req: GetBaseInfoOpreateReq = GetBaseInfoOpreateReq()
        req.appId = placeId
        req.userId = ILoginService.getIntance().lastUserId
        req.operateType = operateType
        HttpRequestUtils.postHttpData(
            req, HttpUtils.getOperateTypeByFirst(),
            object : ICallBack<StoreBaseInfoOprateRes> {
                override fun success(obj: StoreBaseInfoOprateRes?) {
                    // Only operateTypes[0] is read; later operate types are ignored, and nothing
                    // is posted if the first one has no second-level types.
                    if (obj != null && !obj.operateTypes.isNullOrEmpty() && !obj.operateTypes[0].twoLevelOperateTypes.isNullOrEmpty()) {
                        twoLevelRes.postValue(obj.operateTypes[0].twoLevelOperateTypes)
                        val list = ArrayList<DataModel>()
                        for (types in obj.operateTypes[0].twoLevelOperateTypes) {
                            val model = DataModel()
                            model.setCode(types.id)
                            model.setName(types.name)
                            // Each row also carries the parent's id: with parent id "A" and
                            // children "x" and "y", the (code, id) rows are (x, A) and (y, A).
                            model.setId(obj.operateTypes[0].id)
                            list.add(model)
                        }
                        twoLevelDataModel.postValue(list)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {

                }
            }, StoreBaseInfoOprateRes::class.java
        )
    }
}
