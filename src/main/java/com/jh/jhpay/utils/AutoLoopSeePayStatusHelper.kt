/*
 * Polls one payment record's status through Conf.getPayStatus. openTimTask schedules the first
 * check three seconds later, and each looping answer schedules the next one three seconds after it
 * arrives. closeTimTask clears the flag and the pending task, which ends the chain.
 * getPayStatus(false) is the single check, and it never schedules another.
 */
package com.jh.jhpay.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jh.jhpay.bean.PayStatusBean
import com.jh.jhpay.net.Conf
import com.jh.jhpay.ui.activitys.SeePayStatusCallback
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler

/**
 * Asks the server every three seconds whether the payment record has been paid, until it is or the
 * polling is closed; a single check on demand tells the callback the answer either way.
 */
class AutoLoopSeePayStatusHelper(
    private val mContext: Context,
    private var orderId: String,
    private val shopId: String,
    private val callback: SeePayStatusCallback
) {
    private val handler = Handler(Looper.getMainLooper())
    private var isLooping = false
    private val loopTask = object : Runnable {
        override fun run() {
            getPayStatus(true)
        }
    }

    /**
     * The value is sent as the payInfoId query and is used from the next check on.
     */
    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun openTimTask() {
        // Closing first removes any pending run before posting, so calling this twice does not
        // double the rate.
        closeTimTask()
        isLooping = true
        handler.postDelayed(loopTask, LOOP_MILLIS)
    }

    fun closeTimTask() {
        isLooping = false
        handler.removeCallbacks(loopTask)
    }

    fun getPayStatus(isLoop: Boolean) {
        val builder = NetWorkGetHelper.getInstance().getJsonObject(Conf.getPayStatus(orderId), null).tag(mContext)
        if (shopId.isNotBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<PayStatusBean>() {
            override fun onSuccess(statusCode: Int, response: PayStatusBean?) {
                val data = response?.data
                // A paid answer stops polling before the callback runs; an unpaid or failed answer
                // reaches the callback only for a single check.
                if (response != null && response.isIsSuccess && data != null && data.payState == PAID) {
                    closeTimTask()
                    callback.paySuccess(data.imgUrl ?: "", data.btnTitle ?: "")
                } else if (!isLoop) {
                    callback.notPaid(response?.message)
                }
                // isLooping is read again when the answer arrives, so a closeTimTask made while a
                // request was out stops the chain; after a paid answer it is already false.
                if (isLoop && isLooping) {
                    handler.postDelayed(loopTask, LOOP_MILLIS)
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                if (!isLoop) {
                    callback.notPaid(error_msg)
                }
                if (isLoop && isLooping) {
                    handler.postDelayed(loopTask, LOOP_MILLIS)
                }
            }
        })
    }

    companion object {
        private const val LOOP_MILLIS = 3000L
        private const val PAID = 1
    }
}
