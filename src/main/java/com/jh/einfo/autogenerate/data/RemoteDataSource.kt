/*
 * Posts store-info requests to the server and hands each reply to the IRepositoryView it was built
 * with. Reading a step posts GetInStepReq to GetInStep and passes the parsed GetInStepRes on.
 * Saving posts RequestSaveStoreData to SubInStep and passes the ResultStoreData on. Both calls
 * share one failure path, requestFail, so the callback alone does not tell the view which call
 * failed.
 */
package com.jh.einfo.autogenerate.data

import com.jh.common.app.application.AddressConfig
import com.jh.einfo.autogenerate.bean.GetInStepReq
import com.jh.einfo.autogenerate.bean.GetInStepRes
import com.jh.einfo.autogenerate.bean.RequestSaveStoreData
import com.jh.einfo.autogenerate.bean.ResultStoreData
import com.jh.einfo.autogenerate.data.Interfaces.IRepositoryView
import com.jh.einfo.autogenerate.data.Interfaces.ITasksDataSource
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack

/**
 * 从服务端读取与保存门店信息配置，结果交给 view；回调在主线程
 */
class RemoteDataSource(private val view: IRepositoryView) : ITasksDataSource {

    /**
     * Looked up by the "TVDeviceAddress" key on every request, and the endpoint path is appended
     * to it as is.
     */
    private fun address() = AddressConfig.getInstance().getAddress("TVDeviceAddress")

    override fun reuqestStoreInfoModels(getInStepReq: GetInStepReq) {
        HttpRequestUtils.postHttpData(getInStepReq, address() + "BusinessLayOutDiode/GetInStep",
            object : ICallBack<GetInStepRes> {
                override fun success(obj: GetInStepRes) {
                    view.storeInfoModelsCallBack(obj)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // A null message becomes an empty string, and the no-network flag is dropped,
                    // so the view gets the same call whether or not there was a connection.
                    view.requestFail(errMsg ?: "")
                }
            }, GetInStepRes::class.java)
    }

    override fun saveStoreInfoModel(req: RequestSaveStoreData) {
        HttpRequestUtils.postHttpData(req, address() + "BusinessLayOutDiode/SubInStep",
            object : ICallBack<ResultStoreData> {
                override fun success(obj: ResultStoreData) {
                    view.saveStoreInfoModelCallBack(obj)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // Same path as a failed read, again with a null message turned into an empty
                    // string.
                    view.requestFail(errMsg ?: "")
                }
            }, ResultStoreData::class.java)
    }
}
