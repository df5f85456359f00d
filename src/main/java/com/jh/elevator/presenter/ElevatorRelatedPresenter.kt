/*
 * Fetches elevator data over HTTP and hands every outcome to ElevatorRelatedView. Each request
 * method builds a request bean, posts it through HttpRequestUtils.postHttpData, and relays the
 * success or fail callback to the matching view method. Store-scoped calls read the store id from
 * the "PageStoreId" shared-preferences key when the request is built. getStoreViolationEqu drives
 * a self-restarting CountDownTimer held in a field, so polling continues until onDestroy cancels
 * it.
 */
package com.jh.elevator.presenter

import android.content.Context
import android.os.CountDownTimer
import android.util.Log

import com.jh.elevator.bean.ElevatorListRequestBean
import com.jh.elevator.bean.ElevatorListResponseBean
import com.jh.elevator.bean.GetLiveUrlRequestBean
import com.jh.elevator.bean.GetLiveUrlResponseBean
import com.jh.elevator.bean.GetStoreViolationEquRequest
import com.jh.elevator.bean.GetStoreViolationEquResponse
import com.jh.elevator.bean.GetStoreViolationsRequest
import com.jh.elevator.bean.GetStoreViolationsResponse
import com.jh.elevator.util.ElevatorHttpUrls
import com.jh.elevator.view.ElevatorRelatedView
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHSharedPreferencesUtils

class ElevatorRelatedPresenter(private val context: Context, private val resultView: ElevatorRelatedView){

    /**
     * The single polling timer, shared by getStoreViolationEqu and onDestroy; it stays null until
     * polling is first started.
     */
    private var countDownTimer: CountDownTimer? = null
    fun getElevatorList() {
        // The store id is read on every call, so a changed "PageStoreId" takes effect on the next
        // request.
        val storeId =
            JHSharedPreferencesUtils.init(context).getString("PageStoreId")
        val elevatorListRequestBean = ElevatorListRequestBean(storeId)
        HttpRequestUtils.postHttpData<ElevatorListResponseBean>(
            elevatorListRequestBean,
            ElevatorHttpUrls.getElevatorList(),
            object : ICallBack<ElevatorListResponseBean> {
                // The response is forwarded as received, possibly null, so the view must handle a
                // null bean.
                override fun success(responseBean: ElevatorListResponseBean?) {
                    resultView.onGetElevatorListSuccess(responseBean)
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    resultView.onGetElevatorListFail(errMsg, isNoNetWork)
                }

            },
            ElevatorListResponseBean::class.java
        )
    }

    /**
     * position is not sent to the server; it is only echoed back to onGetLiveUrlSuccess so the
     * view can match the URL to a list row, and the fail path does not carry it.
     */
    fun getLiveUrlOfElevator(
        eId: String,
        position: Int
    ) {
        val getLiveUrlRequestBean = GetLiveUrlRequestBean()
        getLiveUrlRequestBean.eId = (eId)
        HttpRequestUtils.postHttpData<GetLiveUrlResponseBean>(getLiveUrlRequestBean, ElevatorHttpUrls.getLiveUrlOfElevator(), object: ICallBack<GetLiveUrlResponseBean>{
            override fun success(responseBean: GetLiveUrlResponseBean?) {
                resultView.onGetLiveUrlSuccess(responseBean,position)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                resultView.onGetLIveUrlFail(errMsg, isNoNetWork)
            }

        }, GetLiveUrlResponseBean::class.java)
    }

    fun getStoreViolations() {
        var pageStoreId = JHSharedPreferencesUtils.init(context).getString("PageStoreId")
        val getStoreViolationsRequest = GetStoreViolationsRequest()
        getStoreViolationsRequest.StoreId=pageStoreId
        // ScenceType and DataType are sent as the fixed value 1 on every request.
        getStoreViolationsRequest.ScenceType=1
        getStoreViolationsRequest.DataType=1
        HttpRequestUtils.postHttpData<GetStoreViolationsResponse>(getStoreViolationsRequest,ElevatorHttpUrls.getStoreViolations(), object : ICallBack<GetStoreViolationsResponse> {
            override fun success(responseBean: GetStoreViolationsResponse?) {
                resultView.onGetStoreViolationsSuccess(responseBean)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                resultView.onGetStoreViolationsFail(errMsg, isNoNetWork)
            }

        },GetStoreViolationsResponse::class.java)
    }

    fun getStoreViolationEqu() {
        // Cancelling the previous timer first keeps repeated calls from leaving several timers
        // polling at once.
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer?.cancel()
            }
        }
        // Polls every minute and restarts itself when finished
        countDownTimer = object : CountDownTimer(60000, 60000) {
            // With the same 60000 ms duration and interval, onTick runs once when the timer
            // starts. That means one request right away, then another each time onFinish restarts
            // the timer about a minute later.
            override fun onTick(millisUntilFinished: Long) {
                Log.e("getStoreViolationEqu", "------------$millisUntilFinished---------")
                // Re-read on each tick, so a store change is picked up at the next poll.
                var pageStoreId = JHSharedPreferencesUtils.init(context).getString("PageStoreId")
                val getStoreViolationEquRequest = GetStoreViolationEquRequest()
                getStoreViolationEquRequest.StoreId=pageStoreId
                getStoreViolationEquRequest.ScenceType=1
                HttpRequestUtils.postHttpData<GetStoreViolationEquResponse>(getStoreViolationEquRequest, ElevatorHttpUrls.getStoreViolationEqu(), object : ICallBack<GetStoreViolationEquResponse>{
                    override fun success(responseBean: GetStoreViolationEquResponse?) {
                        resultView.onGetStoreViolationEquSuccess(responseBean)
                    }

                    override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                        resultView.onGetStoreViolationEquFail(errMsg, isNoNetWork)
                    }

                },GetStoreViolationEquResponse::class.java)

            }

            override fun onFinish() {
                Log.e("getStoreViolationEqu", "------------finish---------")
                // Restarts the same timer object, which the field still references, so onDestroy
                // can still cancel it.
                this.start()
            }
        }
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer?.start()
            }
        }
    }

    /**
     * Must be called when the host is torn down. Otherwise onFinish keeps restarting the timer and
     * requests keep going out.
     */
    fun onDestroy(){
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer?.cancel()
            }
        }
    }

}
