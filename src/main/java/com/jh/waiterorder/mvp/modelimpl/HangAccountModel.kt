/*
 * Fetches and submits hang-account data over the network, and feeds the results either to LiveData
 * observers or straight into pickers and screens. Each request is tagged with this model and runs
 * asynchronously through a GsonResponseHandler. The shop header is added only when shopId is
 * non-blank. reqCreditors fills a search list. reqCompanies and reqReplace load the same company
 * list into a bottom picker and differ only in what a pick does. reqAddPayTypeNet posts the
 * payment, then broadcasts refresh events and closes the hang-account screens.
 */
package com.jh.waiterorder.mvp.modelimpl

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jh.basic.SmartBaseViewModel
import com.jh.callback.PublicActivityLifeCycleCallback
import com.jh.eventControler.EventControler
import com.jh.ordermeal.utils.HttpUtils
import com.jh.qgp.dto.OrderOperation
import com.jh.qgp.dto.ResponseBean1
import com.jh.qgp.event.EventBusOrderDetailsBean
import com.jh.qgp.event.EventBusOrderListRefreshBean
import com.jh.qgp.event.EventBusSettleAccountBean
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.qgp.view.SmartBottomDialog
import com.jh.waiterorder.bean.HangAccountBean
import com.jh.waiterorder.ui.activity.HangAccountInfoActivity

class HangAccountModel(application: Application) : SmartBaseViewModel(application) {

    /**
     * Receives the creditor list from reqCreditors; a failed request publishes an empty list here
     * too.
     */
    val handleSearchHangAccountModel: MutableLiveData<List<HangAccountBean>> by lazy {
        MutableLiveData<List<HangAccountBean>>()
    }

    /**
     * Receives the person picked in reqReplace's dialog rather than opening a screen.
     */
    val handleReplaceModel: MutableLiveData<HangAccountBean> by lazy {
        MutableLiveData<HangAccountBean>()
    }

    fun reqCreditors(key: String, shopId: String) {
        // The search key goes into the URL built by HttpUtils.getCreditors, so no query map is
        // passed.
        val getBuilder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getCreditors(key), null).tag(this)
        // With a blank shopId the request goes out without the shop header.
        if (shopId.isNotBlank()) getBuilder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        getBuilder.enqueue(object : GsonResponseHandler<List<HangAccountBean>>() {

            override fun onSuccess(statusCode: Int, response: List<HangAccountBean>) {
                handleSearchHangAccountModel.value = response
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                // Observers cannot tell a failed request from a search with no matches, since both
                // yield an empty list.
                handleSearchHangAccountModel.value = arrayListOf()
            }
        })
    }

    fun reqCompanies(mContext: Context, orderId: String, paymentTypeId: String, creditorTotalAmount: Double, creditorUsedAmount: Double, companyId: String, companyName: String, defaultSelectId: String = "", shopId: String, realAmount: Double) {
        val getBuilder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getCompanies(companyId), null).tag(this)
        if (shopId.isNotBlank()) getBuilder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        // The loading flag is cleared in both callbacks, so the indicator ends whether or not the
        // request succeeds.
        mShowDialog.value = true
        getBuilder.enqueue(object : GsonResponseHandler<List<HangAccountBean>>() {

            override fun onSuccess(statusCode: Int, response: List<HangAccountBean>) {
                mShowDialog.value = false
                // With no companies, no picker is shown and nothing else signals the empty result.
                if (response.isEmpty()) return
                // The picker preselects the first item whose id equals defaultSelectId, or index 0
                // if none matches. For example, ids [a, b, c] with defaultSelectId b give
                // selectIndex 1.
                var selectIndex = 0
                for ((index, item) in response.withIndex()) {
                    if (defaultSelectId == item.id) {
                        selectIndex = index
                        break
                    }
                }
                // Picking a person opens HangAccountInfoActivity with the order and company values
                // plus that person's id, name, phone and password flag.
                object : SmartBottomDialog<HangAccountBean>(mContext, "选择企业挂账人", response, selectIndex, 0, { item ->
                    HangAccountInfoActivity.openHangAccountInfoActivity(mContext, orderId, shopId, paymentTypeId, creditorTotalAmount, creditorUsedAmount, 1, companyId, companyName, item.id, item.name, item.phone, realAmount, item.isEnablePassword)
                }) {

                    override fun handleView(view: TextView, item: HangAccountBean) {
                        view.text = item.name
                    }
                }.show()
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                mShowDialog.value = false
            }
        })
    }

    /**
     * Sends the same company request and uses the same preselection as reqCompanies, but the
     * picked item goes to handleReplaceModel.
     */
    fun reqReplace(mContext: Context, companyId: String, shopId: String, defaultSelectId: String = "") {
        val getBuilder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getCompanies(companyId), null).tag(this)
        if (shopId.isNotBlank()) getBuilder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        mShowDialog.value = true
        getBuilder.enqueue(object : GsonResponseHandler<List<HangAccountBean>>() {

            override fun onSuccess(statusCode: Int, response: List<HangAccountBean>) {
                mShowDialog.value = false
                if (response.isEmpty()) return
                var selectIndex = 0
                for ((index, item) in response.withIndex()) {
                    if (defaultSelectId == item.id) {
                        selectIndex = index
                        break
                    }
                }
                object : SmartBottomDialog<HangAccountBean>(mContext, "选择企业挂账人", response, selectIndex, 0, { item ->
                    handleReplaceModel.value = item
                }) {

                    override fun handleView(view: TextView, item: HangAccountBean) {
                        view.text = item.name
                    }
                }.show()
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                mShowDialog.value = false
            }
        })
    }

    fun reqAddPayTypeNet(mContext: Context, orderId: String, shopId: String, amount: Double, paymentTypeId: String, creditorCompanyId: String, creditorId: String, creditorName: String, creditorPassword: String, creditorPhone: String) {
        // creditorCompanyId and creditorPhone are left out when blank, while the other fields are
        // always sent, even if empty.
        val parames = ArrayMap<String, Any>()
        parames["amount"] = amount
        parames["paymentTypeId"] = paymentTypeId
        if (creditorCompanyId.isNotBlank()) parames["creditorCompanyId"] = creditorCompanyId
        parames["creditorId"] = creditorId
        parames["creditorName"] = creditorName
        parames["creditorPassword"] = creditorPassword
        if (creditorPhone.isNotBlank()) parames["creditorPhone"] = creditorPhone
        val postStringBuilder = NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.addPayType(orderId), parames).tag(this)
        if (shopId.isNotBlank()) postStringBuilder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        postStringBuilder.enqueue(object : GsonResponseHandler<ResponseBean1>() {

            override fun onSuccess(statusCode: Int, response: ResponseBean1) {
                // A response that reports failure keeps the current screens open and shows the
                // server's message instead.
                if (response.isIsSuccess) {
                    // These three events are posted so that screens listening for this orderId can
                    // refresh after the payment type is added.
                    EventControler.getDefault().post(EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT, orderId))
                    EventControler.getDefault().post(EventBusOrderDetailsBean(orderId))
                    EventControler.getDefault().post(EventBusSettleAccountBean(orderId))
                    // Close the hang-account screens once the payment type has been added
                    for (activity in PublicActivityLifeCycleCallback.getCreateActivitys().filter { it.javaClass.name == "com.jh.waiterorder.ui.activity.HangAccountActivity" || it.javaClass.name == "com.jh.waiterorder.ui.activity.HangAccountInfoActivity" })
                        // Screens are matched by their fully qualified class-name strings, so
                        // renaming or moving those activities would leave them open.
                        activity.finish()
                } else {
                    showToast(mContext, response.message)
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                // error_msg may be null, and it is passed to showToast as is.
                showToast(mContext, error_msg)
            }
        })
    }
}
