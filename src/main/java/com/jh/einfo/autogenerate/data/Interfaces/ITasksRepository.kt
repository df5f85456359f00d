/*
 * Asks for one step's store-info items and saves them. RemoteDataSource reports both results to an
 * IRepositoryView.
 */
package com.jh.einfo.autogenerate.data.Interfaces

import com.jh.einfo.autogenerate.bean.GetInStepReq
import com.jh.einfo.autogenerate.bean.RequestSaveStoreData

/**
 * 门店信息配置的读取与保存
 */
interface ITasksRepository {
    fun reuqestStoreInfoModels(getInStepReq: GetInStepReq)
    fun saveStoreInfoModel(req: RequestSaveStoreData)
}
