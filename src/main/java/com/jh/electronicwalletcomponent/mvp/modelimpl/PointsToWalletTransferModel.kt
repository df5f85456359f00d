/*
 * Fetches the user's e-wallet points data and requests a points-to-wallet exchange, publishing
 * each result through its own LiveData. Both calls post the app id and the current login user id
 * as a JSON body, tag the request with this view model and enqueue it asynchronously. Observers
 * receive null to mean failure, so they must handle null values.
 */
package com.jh.electronicwalletcomponent.mvp.modelimpl

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.jh.basic.SmartBaseViewModel
import com.jh.common.login.ILoginService
import com.jh.electronicwalletcomponent.bean.EWalletScoresBean
import com.jh.electronicwalletcomponent.bean.EWalletScoresData
import com.jh.electronicwalletcomponent.bean.ExchangeToEWalletResponseBean
import com.jh.electronicwalletcomponent.mvp.utils.Conf
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.system.application.AppSystem

class PointsToWalletTransferModel(application: Application) : SmartBaseViewModel(application) {

    /**
     * Created on first access; holds the Data of a successful points query, or null when the
     * server reports failure or the request itself fails.
     */
    val handleEWalletScoresData: MutableLiveData<EWalletScoresData> by lazy { MutableLiveData<EWalletScoresData>() }

    val handleExchangeToEWalletResponseData: MutableLiveData<ExchangeToEWalletResponseBean> by lazy { MutableLiveData<ExchangeToEWalletResponseBean>() }

    /**
     * 电子钱包积分信息
     */
    fun getEWalletScores() {
        val params = ArrayMap<String, Any?>()
        params["appId"] = AppSystem.getInstance().appId
        params["userId"] = ILoginService.getIntance().loginUserId

        NetWorkPostHelper.getInstance()
            .postJsonObject(Conf.getEWalletScoresUrl(), params)
            .tag(this)
            .enqueue(object : GsonResponseHandler<EWalletScoresBean>() {
                override fun onSuccess(statusCode: Int, response: EWalletScoresBean) {
                    // Only the Data part is published, and a response with IsSuccess false is
                    // reported the same way as a network failure.
                    if (response.IsSuccess) {
                        handleEWalletScoresData.value = response.Data
                    } else {
                        handleEWalletScoresData.value = null
                    }
                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    handleEWalletScoresData.value = null
                }
            })
    }

    /**
     * 积分兑换电子钱包
     */
    fun exchangeToEWallet() {
        val params = ArrayMap<String, Any?>()
        params["appId"] = AppSystem.getInstance().appId
        params["userId"] = ILoginService.getIntance().loginUserId;

        NetWorkPostHelper.getInstance()
            .postJsonObject(Conf.exchangeToEWalletUrl(), params)
            .tag(this)
            .enqueue(object : GsonResponseHandler<ExchangeToEWalletResponseBean>() {
                override fun onSuccess(statusCode: Int, response: ExchangeToEWalletResponseBean) {
                    // Unlike the points query, the whole response is published whatever outcome it
                    // reports, so observers must check it themselves; null here means only a
                    // transport failure.
                    handleExchangeToEWalletResponseData.value = response
                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    handleExchangeToEWalletResponseData.value = null
                }
            })
    }
}
