/*
 * Backs the member stored-value screens: most methods send one asynchronous request through the
 * shared network helpers and publish the outcome into a lazily created MutableLiveData that the UI
 * observes. Recharge configs come in through getMemberValue with a blank entry appended at the
 * end. Reordering, deleting, creating and toggling them each send their own request. Order list,
 * order detail and handleOperation tag their requests with this instance, and detail and operation
 * add a shop header only when shopId is non-blank. The last two methods send no request: they hide
 * the keyboard and map gift products to adapter beans.
 */
package com.jh.member.model

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import com.jh.basic.SmartBaseViewModel
import com.jh.member.bean.HandleOperation
import com.jh.member.bean.MemRechargeConfigsBean
import com.jh.member.bean.MemValueTransFlowBean
import com.jh.member.bean.MemberValueBean
import com.jh.member.bean.SortRechargeBean
import com.jh.net.HttpUrl
import com.jh.ordermeal.mvp.checkfood.HANDLE_OPERATION
import com.jh.ordermeal.mvp.checkfood.ORDER_DETAILS
import com.jh.ordermeal.mvp.checkfood.ORDER_LIST
import com.jh.ordermeal.requsts.OperationRequestBean
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.qgp.dto.ResponseBean
import com.jh.qgp.network.helper.NetWorkDeleteHelper
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.helper.NetWorkPutHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.waiterorder.bean.adapterdata.CouponGoodsAdapterBean
import com.jh.waiterorder.bean.response.FullGiftProductsBean1

class SmartMemberValueModel(application: Application) : SmartBaseViewModel(application) {

    /**
     * Recharge settings plus their config list; set to null when the load fails.
     */
    val memberValueModel: MutableLiveData<MemberValueBean> by lazy { MutableLiveData() }

    /**
     * Written only on failure, with the opposite of the requested state, so an observer can flip
     * the switch back; a successful toggle posts nothing.
     */
    val memberConfigModel: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Receives the list position given to deleteRecharge once the server confirms the delete, so
     * the position must still match the row when the reply arrives.
     */
    val deleteMemberConfigModel: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * True after a config is created, false after a failed create.
     */
    val createMemConfigModel: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Holds only the latest page of transactions; a failed request leaves the previous value and
     * just shows a toast.
     */
    val memValueTransFlowModel: MutableLiveData<List<MemValueTransFlowBean>> by lazy {
        MutableLiveData()
    }

    /**
     * Set to null on failure, so observers must handle a missing list.
     */
    val memValueOrderListModel: MutableLiveData<OrderListBean> by lazy { MutableLiveData() }

    /**
     * Set only when the server reports success; the operation type is kept alongside the response.
     */
    val operationModel: MutableLiveData<HandleOperation> by lazy { MutableLiveData() }

    /**
     * Order detail, set to null when the request fails.
     */
    val memValueOrderDetailsModel: MutableLiveData<OrderListBean.ItemsBean> by lazy {
        MutableLiveData()
    }

    /**
     * 获取会员储值
     */
    fun getMemberValue() {
        // GET with no query parameters, to the same URL that upDateMemConfig writes to with PUT.
        NetWorkGetHelper.getInstance()
            .getJsonObject(HttpUrl.getMemRechargeConfig(), null)
            .enqueue(object : GsonResponseHandler<MemberValueBean>() {
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    memberValueModel.value = null
                }

                // The appended item has empty strings for every text field and isSelect false, so
                // with 3 configs the posted list has 4 items, the last one blank.
                override fun onSuccess(statusCode: Int, response: MemberValueBean) {
                    // 末尾追加一个空配置项
                    val list =
                        arrayListOf<MemRechargeConfigsBean>().apply {
                            addAll(response.rechargeConfigs)
                            add(
                                MemRechargeConfigsBean(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    isSelect = false,
                                    subTime = ""
                                )
                            )
                        }
                    // The response is given the extended list before it is posted, so observers
                    // see the blank entry.
                    response.rechargeConfigs = list
                    memberValueModel.value = response
                }
            })
    }

    /**
     * 会员储值开关
     * @param enabled true:开启；false：关闭
     */
    fun upDateMemConfig(enabled: Boolean, mContext: Context) {
        // The PUT body is just {"enabled": enabled}.
        val map: ArrayMap<String, Any> = ArrayMap()
        map["enabled"] = enabled
        NetWorkPutHelper.getInstance()
            .putJsonObject(HttpUrl.getMemRechargeConfig(), map)
            .enqueue(object : GsonResponseHandler<ResponseBean>() {
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    // On failure the switch value is reverted, e.g. a request to enable posts
                    // false.
                    memberConfigModel.value = !enabled
                    showToast(mContext, error_msg)
                }

                override fun onSuccess(statusCode: Int, response: ResponseBean) {
                }
            })
    }

    /**
     * 交换储值金额排序
     * @param list 排序后的list
     * 规则：id：号码，sort 为规则配置数-当前位置
     */
    fun exchangeSort(list: List<MemRechargeConfigsBean>, mContext: Context) {
        // Blank-id entries are dropped before numbering, and sort counts down from the number
        // kept; for [A, B, C, blank], maxSize is 3 and A→3, B→2, C→1, so the first row gets the
        // highest sort.
        val maxSize = list.filter { it.id.isNullOrBlank().not() }.count()
        val sortList = list.filter { it.id.isNullOrBlank().not() }
            .mapIndexed { index, rechargeConfigsBean -> SortRechargeBean(rechargeConfigsBean.id, maxSize - index) }
        val map: ArrayMap<String, Any> = ArrayMap()
        // The sort pairs are sent wrapped under the "data" key.
        map["data"] = sortList
        NetWorkPutHelper.getInstance()
            .putJsonObject(HttpUrl.getMemExchangeSort(), map)
            .enqueue(object : GsonResponseHandler<ResponseBean>() {
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    showToast(mContext, error_msg)
                }

                override fun onSuccess(statusCode: Int, response: ResponseBean) {
                }
            })
    }

    /**
     * 删除配置
     */
    fun deleteRecharge(id: String, pos: Int, mContext: Context) {
        // Only the id reaches the server; pos is kept in the closure to be posted back.
        NetWorkDeleteHelper.getInstance().deleteJsonObject(HttpUrl.deleteRecharge(id), null)
            .enqueue(object : GsonResponseHandler<ResponseBean>() {
                override fun onSuccess(statusCode: Int, response: ResponseBean) {
                    // Posting the position rather than the id lets the view remove the row by
                    // index.
                    deleteMemberConfigModel.value = pos
                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    showToast(mContext, error_msg)
                }
            })
    }

    /**
     * 新增充值配置
     */
    fun createMemConfig(mContext: Context, paymentAmount: String, off: String) {

        // Both amounts are sent as the strings given, with no parsing here.
        val map: ArrayMap<String, Any> = ArrayMap()
        map["paymentAmount"] = paymentAmount
        map["off"] = off
        NetWorkPostHelper.getInstance().postJsonObject(HttpUrl.createMemConfig(), map)
            .enqueue(object : GsonResponseHandler<ResponseBean>() {
                override fun onSuccess(statusCode: Int, response: ResponseBean) {
                    createMemConfigModel.value = true
                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    createMemConfigModel.value = false
                    showToast(mContext, error_msg)
                }
            })
    }

    /**
     * 获取充值交易流水
     * @param type 选中的类别
     * @param limit 每页显示
     * @param page 当前页
     */
    fun memValueTransFlow(mContext: Context, type: String?, limit: Int, page: Int) {
        val map: ArrayMap<String, Any> = ArrayMap()
        // The type filter is sent only when non-blank; the !! cannot throw because the check rules
        // out null.
        if (type.isNullOrBlank().not()) {
            map["type"] = type!!
        }
        // Paging values go as strings, e.g. limit 20 and page 1 become "20" and "1".
        map["limit"] = limit.toString()
        map["page"] = page.toString()
        NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.memValueTransFlow(), map)
            .enqueue(object : GsonResponseHandler<List<MemValueTransFlowBean>>() {
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    showToast(mContext, error_msg)
                }

                override fun onSuccess(statusCode: Int, response: List<MemValueTransFlowBean>) {
                    // Each page replaces the previous value; appending pages is left to the
                    // observer.
                    memValueTransFlowModel.value = response
                }
            })
    }

    /**
    订单列表
     */
    fun getMemValueOrderList(
        key: String,
        limit: Int,
        page: Int,
        state: Int,
        type: Int,
        paymentState: Int
    ) {

        // All filters are encoded into the URL by ORDER_LIST, so no query map is passed, and the
        // request is tagged with this view model.
        NetWorkGetHelper.getInstance()
            .getJsonObject(
                ORDER_LIST.invoke(
                    key,
                    limit,
                    page,
                    state,
                    type,
                    paymentState
                ),
                null
            )
            .tag(this)
            .enqueue(object : GsonResponseHandler<OrderListBean>() {
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    memValueOrderListModel.value = null
                }

                // The response type is nullable here, so a successful call can also post null.
                override fun onSuccess(statusCode: Int, response: OrderListBean?) {
                    memValueOrderListModel.value = response
                }
            })
    }

    /**
     *  操作
     */
    fun handleOperation(
        mContext: Context,
        operationType: String?,
        orderId: String?,
        subOrderId: String?,
        content: String?,
        shopId: String? = ""
    ) {
        // shopId is not part of the body; it only selects the header added below.
        val bean = OperationRequestBean()
        bean.operationType = operationType
        bean.orderId = orderId
        bean.content = content
        bean.subOrderId = subOrderId

        NetWorkPostHelper.getInstance()
            .postJsonObject(HANDLE_OPERATION.invoke(bean.operationType), bean)
            .tag(this)
            .also { builder ->
                if (shopId.isNullOrBlank().not()) {
                    builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
                }
            }
            .enqueue(object : GsonResponseHandler<OperationResponseBean>() {
                override fun onSuccess(statusCode: Int, response: OperationResponseBean) {
                    if (response.isSuccess) {
                        // A null operationType is stored as an empty string.
                        val handleOperation = HandleOperation(response, operationType ?: "")
                        operationModel.value = handleOperation
                    } else {
                        // When the server gives no message, a fixed Chinese prompt meaning
                        // "operation failed, please try again later" is shown.
                        if (response.message.isNullOrBlank()) {
                            showToast(mContext, "操作失败,请稍后重试")
                        } else {
                            showToast(mContext, response.message)
                        }
                    }
                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    showToast(mContext, error_msg)
                }
            })
    }


    /**
     * Uses the window token of the given view, so v must be attached to a window for the keyboard
     * to be hidden.
     */
    fun hideKeyBoard(context: Context, v: View) {
        val manager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //第一个参数就是需要隐藏软键盘activity对应的窗口令牌；
        manager.hideSoftInputFromWindow(v.windowToken, 0)
    }


    /**
     * 订单详情
     */
    fun getMemValueOrderDetails(
        orderType: Int,
        orderId: String?,
        shopId: String?
    ) {
        // Same pattern as handleOperation: the URL comes from orderId and orderType, and the shop
        // header is added only for a non-blank shopId.
        NetWorkGetHelper.getInstance()
            .getJsonObject(ORDER_DETAILS.invoke(orderId, orderType), null)
            .tag(this)
            .also { builder ->
                if (shopId.isNullOrBlank().not()) {
                    builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
                }
            }
            .enqueue(object : GsonResponseHandler<OrderListBean.ItemsBean>() {
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    memValueOrderDetailsModel.value = null
                }

                override fun onSuccess(statusCode: Int, response: OrderListBean.ItemsBean) {
                    memValueOrderDetailsModel.value = response
                }
            })
    }

    /**
     * 头部优惠券商品列表处理
     */
    fun handleCouponGoodsAdapterData(mList: List<FullGiftProductsBean1>, type: Int): List<CouponGoodsAdapterBean> {
        // Copies each product field by field into a new adapter bean and always sets enabled to
        // true, keeping input order; an empty input gives an empty list.
        val list = arrayListOf<CouponGoodsAdapterBean>()
        for (i in mList.indices) {
            val adapterBean = CouponGoodsAdapterBean()
            adapterBean.productId = mList[i].productId
            adapterBean.productName = mList[i].productName
            adapterBean.count = mList[i].count
            adapterBean.price = mList[i].price
            adapterBean.skuId = mList[i].skuId
            adapterBean.skuName = mList[i].skuName
            adapterBean.productPicture = mList[i].productPicture
            adapterBean.enabled = true
            list.add(adapterBean)
        }
        return list

    }
}
