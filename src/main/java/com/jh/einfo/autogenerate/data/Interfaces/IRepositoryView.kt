/*
 * Receives the data source's results: the step's items, the save result, or an error message when
 * a request fails.
 */
package com.jh.einfo.autogenerate.data.Interfaces

import com.jh.einfo.autogenerate.bean.GetInStepRes
import com.jh.einfo.autogenerate.bean.ResultStoreData

/**
 * 接收数据来源的结果
 */
interface IRepositoryView {
    fun storeInfoModelsCallBack(inStepRes: GetInStepRes)
    fun saveStoreInfoModelCallBack(resultStoredata: ResultStoreData)
    fun requestFail(err: String)
}
