/*
 * Fetches a product's comment list and its per-state comment counts over HTTP, and passes each
 * parsed result or error message to the caller's ICallBack. Both requests take their URLs from
 * Conf, are tagged with this model instance and run asynchronously via enqueue. cancelRequest
 * cancels by that tag on the shared OkHttp client, so one call stops whichever requests are still
 * pending.
 */
package com.jh.smartecommproductdetailscomponent.mvp.modelimpl

import com.jh.jhtool.netwok.CommonHttpGetTask
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.okhttp.SmartOkhttpOperation
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentBean
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentStateBean
import com.jh.smartecommproductdetailscomponent.mvp.imodel.SmartECommProCommentModel
import com.jh.smartecommproductdetailscomponent.net.Conf

class SmartECommProCommentModelImpl : SmartECommProCommentModel {

    private var mCommTask: CommonHttpGetTask? = null
    private var mCommStateTask: CommonHttpGetTask? = null

    override fun getCommentList(proId: String, limit: Int, page: Int, type: Int, mCallBack: ICallBack<List<SmartECommProCommentBean>>) {
        // Builds the URL from the paging and type arguments and tags the call with this instance
        // so cancelRequest can find it. GsonResponseHandler parses the JSON body into the list
        // type.
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getComment(proId, limit, page, type), null).tag(this).enqueue(
            object : GsonResponseHandler<List<SmartECommProCommentBean>>() {
                override fun onSuccess(statusCode: Int, response: List<SmartECommProCommentBean>?) {
                    // The parsed list, which may be null, is forwarded unchanged.
                    mCallBack?.success(response)
                }
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    // Every failure reports false for the no-network flag, whatever the status
                    // code.
                    mCallBack?.fail(error_msg, false)
                }
            }
        )
    }

    override fun getCommentState(proId: String, mCallBack: ICallBack<SmartECommProCommentStateBean?>) {
        // Follows the same flow as getCommentList with the same tag, so one cancelRequest covers
        // both requests.
        NetWorkGetHelper.getInstance().getJsonObject(Conf.getCommentState(proId), null).tag(this).enqueue(
            object : GsonResponseHandler<SmartECommProCommentStateBean>() {
                override fun onSuccess(statusCode: Int, response: SmartECommProCommentStateBean?) {
                    mCallBack?.success(response)
                }
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    mCallBack?.fail(error_msg, false)
                }
            }
        )
    }

    override fun cancelRequest() {
        if (null != mCommStateTask) {
            mCommStateTask!!.cancleTask()
        }
        if (null != mCommTask) {
            mCommTask!!.cancleTask()
        }
        // Cancels every OkHttp call tagged with this model, which includes both requests above.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this)
    }

}
