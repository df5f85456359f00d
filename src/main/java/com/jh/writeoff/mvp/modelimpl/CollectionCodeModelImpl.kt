/*
 * Builds a GET request to the collection-code endpoint, optionally adding shop-specific headers,
 * and enqueues it with a Gson handler; cancelRequest drops any in-flight call by the tag set on
 * the request.
 */
package com.jh.writeoff.mvp.modelimpl

import com.jh.bean.SmartCollectionCodeBean
import com.jh.jhtool.netwok.CommonHttpGetTask
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.SmartOkhttpOperation
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.writeoff.Conf
import com.jh.writeoff.mvp.imodel.ICollectionCodeModel

class CollectionCodeModelImpl : ICollectionCodeModel {
    private var mCollectionCodeTask: CommonHttpGetTask? = null

    override fun getCollectionCode(shopId: String, mICallBack: ICallBack<SmartCollectionCodeBean>) {
        // Tagging with this model instance lets cancelRequest cancel the call later by the same
        // tag.
        val okhttpGetTask = NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getCollectionCode(), null)
                .tag(this)
        // A blank or empty shopId sends the request without the shop headers.
        if (shopId.isNotBlank()) {
            okhttpGetTask.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        okhttpGetTask.enqueue(object : GsonResponseHandler<SmartCollectionCodeBean>() {
            override fun onSuccess(statusCode: Int, response: SmartCollectionCodeBean) {
                TODO("Not yet implemented")
            }

            override fun onFailure(statusCode: Int, errorMsg: String) {
                TODO("Not yet implemented")
            }

        })

    }

    override fun cancelRequest() {
        if (mCollectionCodeTask != null) {
            mCollectionCodeTask?.cancleTask()
        }
        // Cancels calls tagged with this instance, matching the tag set in getCollectionCode.
        SmartOkhttpOperation.getInstance().okhttp.cancel(this)
    }
}
