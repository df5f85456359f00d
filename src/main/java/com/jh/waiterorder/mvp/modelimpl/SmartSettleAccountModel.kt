/*
 * Works as the view model behind the settle-account screen. Each req method sends one HTTP request
 * through the shared get, post, put or delete helpers and adds shop headers when shopId has
 * non-whitespace text. Results come back through the MutableLiveData fields, through toasts, or
 * through dialogs the method opens itself. Most coupon, discount, payment-line and user-binding
 * changes that succeed quietly reload the order through reqOrderDetailsNet, so observers of
 * handleOrderDetailsModel see the new state. The arrival-time picker caches the fetched
 * TimeOfAppointmentBean and keeps the chosen day and slot in the date and time fields until the
 * user confirms. Payment collection opens the payment component, fetching a pay result first for
 * most modes, and a successful settlement closes screens.
 */
package com.jh.waiterorder.mvp.modelimpl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.basic.SmartBaseViewModel
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.net.HttpUrl
import com.jh.ordermeal.R
import com.jh.ordermeal.requsts.OperationRequestBean
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean.ItemsBean
import com.jh.ordermeal.utils.HttpUtils
import com.jh.paymentcomponentinterface.callback.IOpenPayManager
import com.jh.qgp.dto.OrderOperation
import com.jh.qgp.dto.ResponseBean
import com.jh.qgp.dto.ResponseBean1
import com.jh.qgp.event.EventBusOrderDetailsBean
import com.jh.qgp.event.EventBusOrderListRefreshBean
import com.jh.qgp.network.helper.NetWorkDeleteHelper
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.helper.NetWorkPutHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.Utils
import com.jh.qgp.view.SmartBottomDialog
import com.jh.view.BottomWheelDialog
import com.jh.view.SelectGroupCouponDialog
import com.jh.view.SmartSetPriceDialog
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.jh.waiterorder.bean.PayOrderInfoBean
import com.jh.waiterorder.bean.PayTypeBean
import com.jh.waiterorder.bean.ReqDiscountBean
import com.jh.waiterorder.bean.SmartCouponBean
import com.jh.waiterorder.bean.SmartGroupCouponBean
import com.jh.waiterorder.bean.SmartUserInfoBean
import com.jh.waiterorder.bean.TimeOfAppointmentBean
import com.jh.waiterorder.bean.request.BatchReleaseTableIdsBean
import com.jh.waiterorder.bean.response.SelectTableIdBean
import com.jh.waiterorder.bean.response.SmartDiscountInfoBean
import com.jh.waiterorder.bean.response.SmartUserValueBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Besides the LiveData outputs, the only state this model keeps is the cached appointment data and
 * the date and time selection. Every other method works only from its own arguments and response,
 * so calls do not depend on each other's order.
 */
class SmartSettleAccountModel(application: Application) : SmartBaseViewModel(application) {
    /**
     * Filled after the first successful appointment fetch. While it is non-null,
     * getTimeOfAppointment skips the network, so the slot lists stay as first loaded for the life
     * of this model. A null response body leaves it null, so the next call fetches again.
     */
    private var mTimeOfAppointmentBean: TimeOfAppointmentBean? = null

    /**
     * 订单详情
     */
    val handleOrderDetailsModel: MutableLiveData<ItemsBean> by lazy {
        // Receives the full order on every details load, including the quiet reloads that follow
        // coupon, discount, payment-line and user-binding changes. A null body is posted as is.
        MutableLiveData<ItemsBean>()
    }

    /**
     * 支付类型
     */
    val handleOrderPayTypesModel: MutableLiveData<PayTypeBean> by lazy {
        // Set only by reqOrderPayTypeNet. It may receive null, because that handler's response
        // parameter is nullable.
        MutableLiveData<PayTypeBean>()
    }

    /**
     * 添加优惠券结果
     */
    val handleAddCouponResultModel: MutableLiveData<Boolean> by lazy {
        // Only ever set to true, and only when reqAddCouponNet runs with isRefresh false, as the
        // group coupon picker does. Server or network failures show toasts and leave it untouched.
        MutableLiveData<Boolean>()
    }

    /**
     * 优惠券
     */
    val handleCouponModel: MutableLiveData<SmartCouponBean> by lazy {
        // Posted only when the coupon list has at least one entry. A null or empty list shows a
        // toast instead.
        MutableLiveData<SmartCouponBean>()
    }

    /**
     * 添加支付
     */
    val handleAddPayModel: MutableLiveData<ResponseBean1> by lazy {
        // Carries the add-payment response only for calls made with isRefresh false, such as the
        // member card path in reqGetCardValue. Calls that refresh reload the order instead.
        MutableLiveData<ResponseBean1>()
    }

    /**
     * The day currently chosen in the reservation dialog. It is shared with that dialog's click
     * listeners and read by its confirm button. When it is empty or not a key of the slot map, the
     * dialog resets it to the first day.
     */
    var date: String = ""
    /**
     * The slot chosen within date. It is cleared whenever the day changes, and pressing confirm
     * while it is empty shows a toast instead of posting.
     */
    var time: String = ""
    /**
     * Receives either "date time" from the slot dialog or the chosen minutes label from the wheel
     * dialog, depending on the isUse flag of the appointment data.
     */
    val handleTimeOfAppointmentModel: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Receives the chosen diner count as text, from "1" up to the num passed to selectPeopleNum.
     */
    val handlePeopleNumModel: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Reports the outcome of a Settlement operation only. It becomes true on a successful
     * response, and false on failure, a null body or an unsuccessful flag. Other operation types
     * never set it.
     */
    val handleOperationModel: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    //获取订单详情
    @JvmOverloads
    fun reqOrderDetailsNet(
        mContext: Context,
        orderId: String,
        orderType: String,
        shopId: String,
        isLoad: Boolean = true
    ) {
        // Every internal reload passes isLoad false, so background refreshes never toggle the
        // dialog flag. Only callers that keep the default show it.
        if (isLoad) {
            mShowDialog.value = true
        }
        val builder = NetWorkGetHelper.getInstance().getJsonObject(
            HttpUtils.getPosOrderDetails(
                orderId, orderType
            ), null
        ).tag(this)
        // isBlank treats a whitespace-only shopId as absent, so such a request goes out without
        // shop headers.
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        // Both callbacks clear the dialog flag under the same isLoad test used above, which keeps
        // each set paired with a clear.
        builder.enqueue(object : GsonResponseHandler<ItemsBean>() {
            override fun onSuccess(statusCode: Int, response: ItemsBean?) {
                if (isLoad) {
                    mShowDialog.value = false
                }
                handleOrderDetailsModel.value = response
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                if (isLoad) {
                    mShowDialog.value = false
                }
                showToast(mContext, error_msg)
            }
        })
    }
    //获取支付类型
    fun reqOrderPayTypeNet(mContext: Context, orderId: String, shopId: String) {
        // Loads the payment types without touching the dialog flag. A failure only shows the error
        // text.
        val builder = NetWorkGetHelper.getInstance().getJsonObject(
            HttpUtils.getPaymentTypes(orderId), null
        ).tag(this)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<PayTypeBean>() {
            override fun onSuccess(statusCode: Int, response: PayTypeBean?) {
                handleOrderPayTypesModel.value = response
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                showToast(mContext, error_msg)
            }
        })
    }
    //添加优惠券
    @JvmOverloads
    fun reqAddCouponNet(
        mContext: Context,
        orderId: String,
        shopId: String,
        mDiscount: List<ReqDiscountBean>,
        isRefresh: Boolean = true
    ) {
        // The body is a single "discounts" key holding the list, for example one entry for a
        // chosen discount or one entry per chosen group coupon.
        val map = ArrayMap<String, Any>()
        map["discounts"] = mDiscount
        val builder = NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.addCoupon(orderId), map).tag(this@SmartSettleAccountModel)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<ResponseBean>() {
            override fun onSuccess(statusCode: Int, response: ResponseBean) {
                // The isSuccess flag in the body decides the outcome, not the HTTP callback. When
                // the flag is false, the server message is shown and nothing is refreshed or
                // posted.
                if (response.isSuccess) {
                    // When isRefresh is true, the order reloads quietly with order type "3", the
                    // same literal every reload in this model passes. When it is false, only
                    // handleAddCouponResultModel is signalled and no reload happens here.
                    if (isRefresh) {
                        reqOrderDetailsNet(mContext, orderId, "3", shopId, false)
                    } else {
                        handleAddCouponResultModel.value = true
                    }
                } else {
                    showToast(mContext, response.message)
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                showToast(mContext, error_msg)
            }
        })
    }

    fun reqDelCouponNet(
        mContext: Context,
        orderId: String,
        shopId: String,
        discountType: String
    ) {
        // Removes the discount of the given discountType, which is passed in the URL with no body.
        // On a successful flag the details reload quietly.
        val builder = NetWorkDeleteHelper.getInstance().deleteJsonObject(
            HttpUtils.delCoupon(
                orderId,
                discountType
            ), null
        ).tag(this)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<ResponseBean>() {
            override fun onSuccess(statusCode: Int, response: ResponseBean) {
                if (response.isSuccess) {
                    reqOrderDetailsNet(mContext, orderId, "3", shopId, false)
                } else {
                    showToast(mContext, response.message)
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                showToast(mContext, error_msg)
            }
        })
    }

    fun reqGetCoupon(mContext: Context, orderId: String, shopId: String) {
        // Unlike most lookups here, this one raises the dialog flag, and both callbacks clear it.
        mShowDialog.value = true
        val builder = NetWorkGetHelper.getInstance().getJsonObject(
            HttpUtils.getCoupon(
                orderId
            ), null
        ).tag(this@SmartSettleAccountModel)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<SmartCouponBean>() {
            override fun onSuccess(statusCode: Int, response: SmartCouponBean) {
                mShowDialog.value = false
                // Null and empty data are handled alike: a toast is shown and handleCouponModel
                // keeps its previous value.
                if (response.data.isNullOrEmpty()) {
                    showToast(mContext, "未查询到优惠券")
                } else {
                    handleCouponModel.value = response
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                mShowDialog.value = false
                showToast(mContext, error_msg)
            }
        })
    }

    fun reqGetGroupCoupon(mContext: Context, orderId: String, shopId: String) {
        // The group coupon picker is created from inside this callback with mContext. The coupons
        // only reach the order after the user picks some and the follow-up add request succeeds.
        val builder = NetWorkGetHelper.getInstance().getJsonObject(
            HttpUtils.getGroupCoupon(
                orderId
            ), null
        ).tag(this)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<SmartGroupCouponBean>() {
            override fun onSuccess(statusCode: Int, response: SmartGroupCouponBean) {
                if (response.data.isNullOrEmpty()) {
                    showToast(mContext, "未查询到团购券")
                } else {
                    SelectGroupCouponDialog(mContext, response.data) {
                        // Each chosen coupon becomes a ReqDiscountBean built from 0.0, its
                        // useCount, its groupCouponId and discount type 53. For example, two
                        // coupons used once each give a two-entry list.
                        val discounts = it.map { b ->
                            ReqDiscountBean(
                                0.0,
                                b.useCount,
                                b.groupCouponId,
                                53
                            )
                        }
                        // Passes isRefresh false, so success posts true to
                        // handleAddCouponResultModel rather than reloading the order here.
                        reqAddCouponNet(mContext, orderId, shopId, discounts, false)
                    }
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                showToast(mContext, error_msg)
            }
        })
    }

    @JvmOverloads
    fun reqBindOrNoBindUser(
        mContext: Context,
        orderId: String,
        shopId: String,
        phoneNumber: String = "",
    ) {
        // The empty default phoneNumber is passed to getBindOrNoBindUser unchanged, so one method
        // serves both the call with a number and the call without one.
        val builder =
            NetWorkGetHelper.getInstance()
                .getJsonObject(HttpUtils.getBindOrNoBindUser(orderId, phoneNumber), null)
                .tag(this)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<SmartUserInfoBean>() {
            override fun onSuccess(
                statusCode: Int,
                response: SmartUserInfoBean
            ) {
                // Any parsed response triggers a quiet reload. The response body itself is not
                // inspected.
                reqOrderDetailsNet(mContext,orderId, "3", shopId, false)
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
            }
        })
    }

    fun reqGetCardValue(
        mActivity: Activity, orderId: String,
        paymentTypeId: String,
        userId: String?,
        shopId: String,
        totalAmount: Double,
        realAmount: Double,
    ) {
        // userId may be null and is handed to getCardValue as is. No dialog flag is raised for
        // this lookup.
        val builder = NetWorkGetHelper.getInstance()
            .getJsonObject(HttpUtils.getCardValue(userId), null)
            .tag(this)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<SmartUserValueBean>() {
            override fun onSuccess(
                statusCode: Int,
                response: SmartUserValueBean
            ) {
                // Only a positive balance opens the amount dialog, which gets the literal 1, both
                // order amounts and the balance. A zero or negative balance shows the recharge
                // toast.
                if (response.balance > 0) {
                    SmartSetPriceDialog(
                        mActivity, 1,
                        totalAmount,
                        realAmount,
                        response.balance
                    ) {
                        if (it.isNotBlank()) {
                            reqAddPayTypeNet(
                                mActivity, orderId, shopId, it.toDouble(),
                                paymentTypeId, false
                            )
                        }
                    }
                } else {
                    showToast(mActivity, "会员卡余额为0,请您先充值")
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
            }

        })
    }

    @JvmOverloads
    fun reqAddPayTypeNet(
        mContext: Context, orderId: String,
        shopId: String,
        amount: Double,
        paymentTypeId: String,
        isRefresh: Boolean = true
    ) {
        // The body holds the amount as a Double next to the payment type id, for example amount
        // 50.0 with the member card's paymentTypeId.
        val map = ArrayMap<String, Any>()
        map["amount"] = amount
        map["paymentTypeId"] = paymentTypeId
        val builder = NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.addPayType(orderId), map).tag(this@SmartSettleAccountModel)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<ResponseBean1>() {
            override fun onSuccess(statusCode: Int, response: ResponseBean1) {
                // ResponseBean1 exposes its flag as isIsSuccess. When the flag is false, the
                // server message is shown and neither a reload nor a LiveData update happens.
                if (response.isIsSuccess) {
                    if (isRefresh) {
                        reqOrderDetailsNet(mContext, orderId, "3", shopId, false)
                    } else {
                        handleAddPayModel.value = response
                    }
                } else {
                    showToast(mContext, response.message)
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                showToast(mContext, error_msg)
            }
        })
    }

    fun reqDelPayTypeNet(mContext: Context,orderId: String, shopId: String,
                         paymentId: String, amount: String) {
        // paymentId and amount travel in the URL built by delPayType, not in a body. On a
        // successful flag the order reloads quietly.
        val builder = NetWorkDeleteHelper.getInstance().deleteJsonObject(
            HttpUtils.delPayType(
                orderId, paymentId, amount
            ), null
        ).tag(this)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object :GsonResponseHandler<ResponseBean>(){
            override fun onSuccess(statusCode: Int, response: ResponseBean) {
                if (response.isSuccess) {
                    reqOrderDetailsNet(mContext, orderId, "3", shopId, false)
                } else {
                    showToast(mContext, response.message)
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                showToast(mContext, error_msg)
            }
        })
    }

    fun reqOrderDiscountNet(mContext: Context, orderId: String, shopId: String) {
        val builder = NetWorkGetHelper.getInstance()
            .getJsonObject(HttpUtils.getOrderDiscountInfoUrl(orderId), null)
            .tag(this)
        if (!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        // The flag is raised only after the headers are set, and both callbacks below clear it.
        mShowDialog.value = true
        builder.enqueue(object : GsonResponseHandler<List<SmartDiscountInfoBean>>() {
            override fun onSuccess(statusCode: Int, response: List<SmartDiscountInfoBean>) {
                mShowDialog.value = false
                // An empty list shows the "no discount" toast. The failure path below shows this
                // same toast as well.
                if (response.isEmpty()){
                    showToast(mContext,"暂无折扣信息")
                }else {
                    // The literals 0 and 1 are passed to SmartBottomDialog. Picking an item adds a
                    // single ReqDiscountBean built from 0.0, 0, the item id and discount type 55.
                    // Because isRefresh is true, success reloads the order instead of posting to
                    // handleAddCouponResultModel.
                    object :SmartBottomDialog<SmartDiscountInfoBean>(mContext,"选择折扣",response, 0, 1, {
                        val discount = ArrayList<ReqDiscountBean>()
                        discount.add(ReqDiscountBean(0.0,0,it.id,55))
                        reqAddCouponNet(mContext, orderId, shopId, discount, true)
                    }){
                        // Each row shows discountOff followed by a fixed suffix at size 16. When
                        // the name is not empty, it follows on a second line at size 12.
                        override fun handleView(view: TextView, item: SmartDiscountInfoBean) {
                            val utils =
                                SpanUtils.with(view).append(item.discountOff).append("折")
                                    .setFontSize(16, true)
                            if (!TextUtils.isEmpty(item.name)) {
                                utils.append("\n").append(item.name).setFontSize(12, true)
                            }
                            utils.create()
                        }
                    }.show()
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                mShowDialog.value = false
                showToast(mContext,"暂无折扣信息")
            }
        })
    }
    fun getTimeOfAppointment(
        mContext: Context,
        dateTime: String
    ) {
        // Only the first call goes to the network. Later calls reuse the cache and open the dialog
        // right away, without the dialog flag. This request carries no shop headers.
        if (mTimeOfAppointmentBean == null) {
            mShowDialog.value = true
            NetWorkGetHelper
                .getInstance()
                .getJsonObject(HttpUrl.getTimeOfAppointmentUrl(), null)
                .tag(this)
                .enqueue(object : GsonResponseHandler<TimeOfAppointmentBean>() {
                    override fun onFailure(
                        statusCode: Int,
                        error_msg: String
                    ) {
                        mShowDialog.value = false
                        showToast(mContext, "数据获取失败,请稍后重试")
                    }

                    override fun onSuccess(
                        statusCode: Int,
                        response: TimeOfAppointmentBean?
                    ) {
                        mShowDialog.value = false
                        // The cache is stored before the dialog opens, so the next call skips the
                        // network.
                        mTimeOfAppointmentBean = response
                        handleDialog(mContext, dateTime, mTimeOfAppointmentBean)
                    }

                })

        } else {
            handleDialog(mContext, dateTime, mTimeOfAppointmentBean)
        }
    }

    /**
     * Picks one of two dialogs by obj.isUse. The first is a day and slot picker built from
     * datePeriods crossed with periods, with passed slots removed. The second is a wheel of
     * arrivePeriods labels. Either way, the result goes to handleTimeOfAppointmentModel.
     */
    private fun handleDialog(
        mContext: Context,
        dateTime: String,
        obj: TimeOfAppointmentBean?
    ) {
        var selected = ""
        // Text containing either marker word is a placeholder, not an earlier choice, so date and
        // time are cleared. Any other text is kept so it can be split below.
        selected = if (dateTime.contains("预约") || dateTime.contains("立即")) {
            this.date = ""
            time = ""
            ""
        } else {
            dateTime
        }

        if (!TextUtils.isEmpty(selected)) {
            // An earlier choice splits on spaces into day and slot. For example, text shaped
            // "yyyy-MM-dd HH:mm" sets date to the first part and time to the second. Text with no
            // space leaves both fields as they were.
            val split = selected.split(" ")
            if (split.size >= 2) {
                this.date = split[0]
                time = split[1]
            }
        }

        if (obj!!.isUse) {
            // Maps each day to its remaining slots. ArrayMap orders its keys by hash code, not by
            // insertion, so the day column may not follow datePeriods order.
            val map = ArrayMap<String, List<String>>()
            // Read once, so every slot is compared against the same instant.
            val nowTime = System.currentTimeMillis()
            for (i in obj.datePeriods.indices) {
                val timeList = arrayListOf<String>()
                for (j in obj.periods.indices) {
                    // compareTime returns now minus slot, so a negative value means the slot is
                    // still ahead and is kept. For example, a slot 600,000 ms after now gives
                    // -600,000 and stays. A passed slot, or one that fails to parse and yields 0,
                    // is dropped.
                    val compareTime: Long =
                        compareTime(nowTime,  obj.datePeriods[i] + " " + obj.periods[j])
                    if (compareTime < 0) {
                        timeList.add(obj.periods[j])
                    }
                }
                // A day whose slots have all passed still gets a key, with an empty list.
                map[obj.datePeriods[i]] = timeList

            }
            SmartDialog()
                .init(mContext)
                .layoutRes(R.layout.lay_reserve_time)
                .bindViewListener(object : BindViewListener {
                    override fun bind(
                        view: View,
                        dialog: BaseSmartDialog
                    ) {
                        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                        val rvList1 = view.findViewById<RecyclerView>(R.id.rv_list1)
                        val rvList2 = view.findViewById<RecyclerView>(R.id.rv_list2)
                        val ivCancel = view.findViewById<View>(R.id.iv_cancel)
                        val tvSure = view.findViewById<View>(R.id.tv_sure)
                        ivCancel.setOnClickListener { dialog.dismiss() }
                        tvSure.setOnClickListener {
                            // Both parts are required. The posted text rebuilds the "date time"
                            // form, which handleDialog can split again when the picker is next
                            // opened.
                            if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
                                showToast(mContext, "时间选择不完整")
                            } else {
                                dialog.dismiss()
                                handleTimeOfAppointmentModel.value = "$date $time"
                            }
                        }
                        tvTitle.text = "预计到店时间"
                        rvList1.layoutManager = LinearLayoutManager(mContext)
                        rvList2.layoutManager = LinearLayoutManager(mContext)
                        // Copies the keys into a list so that adapter positions map to days.
                        val list = ArrayList(map.keys)
                        // Falls back to the first day when nothing was chosen or the earlier day
                        // is no longer offered. The slot is dropped too, because it belonged to
                        // another day.
                        if (TextUtils.isEmpty(date) || !map.containsKey(date)) {
                            date = list[0]
                            time = ""
                        }
                        val adapter1: BaseQuickAdapter<String, BaseViewHolder> =
                            object :
                                BaseQuickAdapter<String, BaseViewHolder>(R.layout.lay_reserve_time_item_1, list) {
                                override fun convert(
                                    helper: BaseViewHolder,
                                    item: String
                                ) {
                                    helper.setText(R.id.tv_time1, item)
                                    // The row equal to date gets the first color and every other
                                    // row the second. The click listener below calls
                                    // notifyDataSetChanged so the colors follow a new choice.
                                    if (date == item) {
                                        helper.setTextColor(
                                            R.id.tv_time1,
                                            Color.parseColor("#f76b2d")
                                        )
                                    } else {
                                        helper.setTextColor(
                                            R.id.tv_time1,
                                            Color.parseColor("#333333")
                                        )
                                    }
                                }

                            }
                        rvList1.adapter = adapter1
                        // After the fallback above, date is empty only if the first key itself is
                        // empty, so the second branch is the one normally taken.
                        val list1 = if (TextUtils.isEmpty(date)) {
                            map[list[0]]
                        } else {
                            map[date]
                        }
                        // Defaults to the first remaining slot of the shown date, when that date
                        // still has one.
                        if (TextUtils.isEmpty(time) && list1!!.isNotEmpty()) {
                            time = list1[0]
                        }
                        val adapter2: BaseQuickAdapter<String, BaseViewHolder> =
                            object :
                                BaseQuickAdapter<String, BaseViewHolder>(R.layout.lay_reserve_time_item_2, list1) {
                                override fun convert(
                                    helper: BaseViewHolder,
                                    item: String
                                ) {
                                    helper.setText(R.id.tv_time2, item)
                                    // Same coloring as the day column, keyed on time.
                                    if (time == item) {
                                        helper.setTextColor(
                                            R.id.tv_time2,
                                            Color.parseColor("#f76b2d")
                                        )
                                    } else {
                                        helper.setTextColor(
                                            R.id.tv_time2,
                                            Color.parseColor("#333333")
                                        )
                                    }
                                }

                            }
                        rvList2.adapter = adapter2
                        // Clicking a different day stores it, repaints the column, clears time and
                        // swaps in that day's slots. Clicking the current day does nothing, so its
                        // chosen slot survives.
                        adapter1.setOnItemClickListener { _, _, position ->
                            if (date != adapter1.data[position]) {
                                date = adapter1.data[position]
                                adapter1.notifyDataSetChanged()
                                time = ""
                                adapter2.setNewData(map[date])
                            }

                        }
                        // Clicking a slot only records and repaints it. Nothing is posted until
                        // confirm is pressed.
                        adapter2.setOnItemClickListener { _, _, position ->
                            time = adapter2.data[position]
                            adapter2.notifyDataSetChanged()
                        }
                    }

                })
                .animDuration(500)
                .gravity(Gravity.BOTTOM)
                .animEnable(true)
                .cancelableOutside(true)
                .padding(0)
                .display()
        } else {
            // In wheel mode, each arrive period becomes a label with a minutes suffix, and the
            // chosen label itself is posted.
            val list = arrayListOf<String>()
            for (i in obj.arrivePeriods.indices) {
                list.add(obj.arrivePeriods[i] + "分钟到店")
            }
            BottomWheelDialog(mContext, "预计到店时间", list) {
                handleTimeOfAppointmentModel.value = it
            }.show()
        }
    }

    /**
     * 比较时间
     */
    private fun compareTime(nowTime: Long, slotTime: String): Long {
        // Starts at 0, so an unparsable slot returns 0, which the strict less-than-zero test in
        // handleDialog treats as unavailable.
        var result: Long = 0
        // Slot text must match this pattern, a day, one space, then hour and minute, which is how
        // handleDialog joins datePeriods and periods.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        try {
            val slotDate: Date = sdf.parse(slotTime)
            // Positive means the slot has passed and negative means it is still ahead.
            result = nowTime - slotDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    fun selectPeopleNum(mContext: Context, num: Int) {
        val list = arrayListOf<String>()
        // The range 1..num is empty when num is below 1, which gives an empty wheel. num 4 gives
        // "1" to "4".
        for (i in 1..num) {
            list.add("$i")
        }
        BottomWheelDialog(mContext, "选择就餐人数", list) {
            handlePeopleNumModel.value = it
        }.show()
    }

    fun reqPayInfoNet(
        mContext: Context,
        shopId: String,
        pathSource: String,
        orderId: String,
        realAmount: Double,
        payMode: Int,
        paymentTypeId: String,
        payInfoId: String
    ) {
        // payMode 100 skips the pay-info request and opens the payment component at once with an
        // empty pay result. Every other mode fetches a pay result first.
        if (payMode == 100) {
            // The payment component is looked up by name at run time. A null lookup shows the "not
            // supported" toast instead.
            val iOpenPayManager =
                ImplerControl.getInstance()
                    .getImpl(
                        "payment",
                        "IOpenPayManager",
                        null
                    ) as IOpenPayManager?
            if (iOpenPayManager != null) {
                // realAmount is passed as text with two decimals, so 12.5 becomes "12.50".
                // paymentTypeId and payInfoId are passed through unchanged.
                iOpenPayManager.openPayCodeScanInfoActivity(
                    mContext,
                    orderId,
                    String.format("%.2f", realAmount),
                    pathSource,
                    shopId,
                    "",
                    payMode,
                    "",
                    "",
                    paymentTypeId, payInfoId
                )
            } else {
                showToast(mContext, "暂不支持此功能")
            }
        } else {
            val map = ArrayMap<String, Any>()
            // The body's orderId key is filled from payInfoId, payMode is forwarded, and payMothed
            // is the literal 30.
            map["orderId"] = payInfoId
            map["payMode"] = payMode
            map["payMothed"] = 30
            mShowDialog.value = true
            val builder =
                NetWorkPostHelper.getInstance()
                    .postJsonObject(HttpUtils.getPayInfo(), map)
                    .tag(this)
            if (!shopId.isBlank()) {
                builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
            }
            builder.enqueue(object : GsonResponseHandler<PayOrderInfoBean>() {
                override fun onSuccess(
                    statusCode: Int,
                    response: PayOrderInfoBean
                ) {
                    mShowDialog.value = false
                    // A code of "0" means success. A blank payResult is still treated as a failure
                    // and shows the retry toast.
                    if ("0" == response.code) {
                        if (response.data.payResult.isNullOrBlank()) {
                            showToast(mContext, "收款码获取失败,请重试")
                        } else {
                            val iOpenPayManager =
                                ImplerControl.getInstance()
                                    .getImpl(
                                        "payment",
                                        "IOpenPayManager",
                                        null
                                    ) as IOpenPayManager?
                            if (iOpenPayManager != null) {
                                // Unlike the mode 100 path, this call passes the fetched
                                // payResult.
                                iOpenPayManager.openPayCodeScanInfoActivity(
                                    mContext,
                                    orderId,
                                    String.format("%.2f", realAmount),
                                    pathSource,
                                    shopId,
                                    response.data.payResult,
                                    payMode,
                                    "",
                                    "",
                                    paymentTypeId, payInfoId
                                )
                            } else {
                                showToast(mContext, "暂不支持此功能")
                            }
                        }
                    } else {
                        // A non-zero code shows the server message only when there is one. A
                        // network failure just clears the dialog flag.
                        if (!response.message.isNullOrBlank()) {
                            showToast(mContext, response.message)
                        }
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    error_msg: String?
                ) {
                    mShowDialog.value = false
                }

            })
        }
    }

    /**
     * operationType:
     * 订单结算：Settlement
     */
    @JvmOverloads
    fun reqOperationNet(
        mActivity: Activity, shopId: String,
        operationType: String,
        reqBean: OperationRequestBean,
        isSettlement: Boolean = false
    ) {
        // operationType selects the URL and reqBean is posted as the body. This header test uses
        // TextUtils.isEmpty, so here a whitespace-only shopId still adds headers.
        val builder = NetWorkPostHelper.getInstance().
        postJsonObject(HttpUtils.handleOperationUrl(operationType), reqBean).tag(this)
        if (!TextUtils.isEmpty(shopId)) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<OperationResponseBean>() {
            override fun onFailure(statusCode: Int, error_msg: String) {
                showToast(mActivity, error_msg)
                // Every operation type shows the error text, but only Settlement reports false to
                // handleOperationModel.
                if ("Settlement" == operationType) {
                    handleOperationModel.value = false
                }
            }

            override fun onSuccess(statusCode: Int, response: OperationResponseBean?) {
                if (response != null) {
                    if ("Settlement" == operationType) {
                        if (response.isSuccess) {
                            handleOperationModel.value = true
                            // With isSettlement false, the workbench activity is closed by its
                            // class name through Utils. With true, the list-refresh and details
                            // events are posted and mActivity finishes.
                            if (!isSettlement) {
                                Utils.finishActivity("com.jh.workbench.ui.SmartCateringWorkBenchActivity")
                            }else{
                                // Both events carry reqBean.orderId and are posted before finish
                                // is called.
                                EventControler.getDefault().post(
                                    EventBusOrderListRefreshBean(
                                        OrderOperation.CLOSE_ACCOUNT, reqBean.orderId
                                    )
                                )
                                EventControler.getDefault().post(
                                    EventBusOrderDetailsBean(reqBean.orderId)
                                )
                                mActivity.finish()
                            }
                        } else {
                            handleOperationModel.value = false
                            showToast(mActivity, "操作失败")
                        }
                    }
                } else {
                    // A null body counts as failure for every type, but only Settlement also posts
                    // false.
                    if ("Settlement" == operationType) {
                        handleOperationModel.value = false
                    }
                    showToast(mActivity, "操作失败")
                }
            }

        })
    }
    /**
     * Releases the tables in bean with no shop headers. Both callbacks are empty, so callers get
     * no result or error.
     */
    fun reqReleaseTable(bean: BatchReleaseTableIdsBean){
        NetWorkPostHelper.getInstance().postJsonObject(HttpUrl.batchReleaseTableIds(), bean)
            .tag(this)
            .enqueue(object : GsonResponseHandler<SelectTableIdBean>() {
                override fun onFailure(statusCode: Int, error_msg: String) {}
                override fun onSuccess(statusCode: Int, response: SelectTableIdBean?) {}
            })
    }
    /**
     * Locks one table with a PUT whose body is null. As with reqReleaseTable, no headers are added
     * and the outcome is not reported.
     */
    fun reqLockTable(tableId: String){
        NetWorkPutHelper.getInstance().putJsonObject(
            HttpUrl.selectTableId(tableId), null
        ).tag(this)
            .enqueue(object : GsonResponseHandler<SelectTableIdBean>() {
                override fun onFailure(statusCode: Int, error_msg: String) {

                }

                override fun onSuccess(
                    statusCode: Int,
                    response: SelectTableIdBean?
                ) {
                }
            })
    }
}
