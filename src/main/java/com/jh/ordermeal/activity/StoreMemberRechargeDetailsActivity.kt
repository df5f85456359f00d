/*
 * Shows one stored-value pre-order. The order type, order id and shop id come from intent extras
 * and are sent to the view model, and the screen is drawn when memValueOrderDetailsModel emits.
 * That observer fills the status, the amount block, the item list, the gift sections, the
 * order-info and deduction rows, and then rebuilds the bottom operation buttons. Each button hands
 * its operation type to OperationButtonClickListener, which either opens a dialog or calls
 * handleOperation. When operationModel emits, the screen closes on Delete or reloads the details,
 * and the reload reuses each adapter through setNewData.
 */
package com.jh.ordermeal.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.app.util.BaseToast
import com.jh.app.util.BaseToastV
import com.jh.basic.SmartBaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.member.model.SmartMemberValueModel
import com.jh.ordermeal.R
import com.jh.ordermeal.adapter.OrderDetailsItemAdapter
import com.jh.ordermeal.adapter.SmartOrderGoodDetailsAdapter
import com.jh.ordermeal.databinding.ActivitySmartMemValueOrderDetailsBinding
import com.jh.ordermeal.dialog.OrderMealAskDialog
import com.jh.ordermeal.dialog.OrderMealMarkDialog
import com.jh.ordermeal.responses.OrderDetailsItemBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.ordermeal.responses.SmartMemValueEventRefreshBean
import com.jh.qgp.dto.OperationsBean
import com.jh.qgp.utils.SpanUtils
import com.jh.util.DensityUtil
import com.jh.waiterorder.adapter.CouponAdapter1
import com.jh.waiterorder.adapter.CouponGoodsAdapter1
import com.jh.waiterorder.bean.response.GiftBean1

/**
 * Description: 储值预订单详情
 */
class StoreMemberRechargeDetailsActivity : SmartBaseKtActivity<ActivitySmartMemValueOrderDetailsBinding, SmartMemberValueModel>() {
    companion object {
        @JvmStatic
        fun openStoreMemberRechargeDetailsActivity(mContext: Context, orderType: Int, orderId: String, shopId: String? = "") {
            Intent(mContext, StoreMemberRechargeDetailsActivity::class.java).apply {
                putExtra("param1", orderType)
                putExtra("param2", orderId)
                putExtra("param3", shopId)
                mContext.startActivity(this)
            }
        }
    }

    /**
     * Shows a short toast only for a non-empty String and ignores every other type; the "Print"
     * button uses this to show its message.
     */
    override fun showMessage(obj: Any) {
        if (obj is String && !obj.isNullOrEmpty()) {
            BaseToastV.getInstance(this).showToastShort(obj.toString())
        }
    }


    /**
     * Read lazily from the launching intent and -1 when the extra is missing; it is passed
     * unchanged to every details request.
     */
    private val orderType: Int by lazy { intent.getIntExtra("param1", -1) }

    /**
     * Null when the extra is missing, and sent as is to both the details request and the reload
     * after an operation.
     */
    private val orderId: String? by lazy { intent.getStringExtra("param2") }
    /**
     * Sent with every details request and read by OperationButtonClickListener for each
     * handleOperation call.
     */
    val shopId: String? by lazy { intent.getStringExtra("param3") }


    /**
     * Backing list for the order-info rows; initOrderInfo clears it and fills it again on every
     * load, and the adapter is built from this same list object.
     */
    private val mOrderInfoList = arrayListOf<OrderDetailsItemBean>()
    /**
     * Backing list for the deduction rows, rebuilt the same way by initCouponInfo.
     */
    private val mCouponInfoList = arrayListOf<OrderDetailsItemBean>()

    /**
     * Null until the first load; after that it is reused and only given new data.
     */
    private var mOrderInfoAdapter: OrderDetailsItemAdapter? = null

    private var mCouponInfoAdapter: OrderDetailsItemAdapter? = null
    private var mDetailsAdapter: SmartOrderGoodDetailsAdapter? = null
    /** 单品赠券 */
    private var mCouponGoodsAdapter: CouponGoodsAdapter1? = null
    /** 订单赠券 */
    private var mCouponAdapter: CouponAdapter1? = null
    /** 累计赠品赠券点单品 */
    private var mCumulativeCouponGoodsAdapter: CouponGoodsAdapter1? = null
    /** 累计赠品赠券点订单 */
    private var mCumulativeCouponAdapter: CouponAdapter1? = null

    /**
     * Shows the progress indicator before the request; the details observer hides it as its first
     * step.
     */
    override fun initData() {
        showProgress()
        mViewModel.getMemValueOrderDetails(orderType, orderId, shopId)
    }

    /**
     * Sets up the title bar, where only the left button acts and closes the screen, then registers
     * the two LiveData observers that drive rendering and reloading.
     */
    override fun initView() {


        binding.jhTitleBar.setTitleText("订单详情")
        binding.jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }

        })

        // Runs on each details load, both the first one and every reload after an operation, so
        // every section must set its visibility in both directions.
        mViewModel.memValueOrderDetailsModel.observe(this@StoreMemberRechargeDetailsActivity, Observer {
            hideProgress()
            // A null result still hides the progress indicator but leaves the current content
            // unchanged.
            it?.let { bean ->
                binding.tvStateName.text = bean.stateName
                // The amount block shows if there is catering data or if either amount is
                // positive. For example, with catering null, totalAmount 0 and realAmount 12.5,
                // the block is visible but the table, pay and receipt rows are all hidden.
                if (bean.catering != null || bean.totalAmount > 0 || bean.realAmount > 0.0) {
                    binding.llCater.visibility = View.VISIBLE
                    if (bean.catering != null) {
                        // The table row is gated on the table number being non-blank, even though
                        // the name is shown as well.
                        if (!bean.catering.diningTableNo.isNullOrBlank()) {
                            binding.llDingTable.visibility = View.VISIBLE
                            binding.tvDingTableName.text = bean.catering.diningTableName
                            binding.tvDingTableNo.text = bean.catering.diningTableNo
                        } else {
                            binding.llDingTable.visibility = View.GONE
                        }
                    } else {
                        binding.llDingTable.visibility = View.GONE
                    }
                    if (bean.totalAmount > 0.0) {
                        binding.llPayAmount.visibility = View.VISIBLE
                        // Formats to two decimals with the default locale, so 8.5 shows as
                        // "¥8.50".
                        binding.tvPayAmount.text = "¥" + String.format("%.2f", bean.totalAmount)
                    } else {
                        binding.llPayAmount.visibility = View.GONE
                    }
                    // Uses the same totalAmount test as the pay row, so the gift amount shows only
                    // when the total is positive.
                    if (bean.totalAmount > 0.0) {
                        binding.llReceiptAmount.visibility = View.VISIBLE
                        binding.tvGiftAmount.text = "¥" + String.format("%.2f", bean.giftAmount)
                    } else {
                        binding.llReceiptAmount.visibility = View.GONE
                    }
                } else {
                    binding.llCater.visibility = View.GONE
                }

                // A null or empty item list hides the whole section; the list adapter and its
                // layout manager are created once and then fed new data.
                if (bean.items.isNullOrEmpty()) {
                    binding.llCheckFood.visibility = View.GONE
                } else {
                    binding.llCheckFood.visibility = View.VISIBLE
                    if (mDetailsAdapter == null) {
                        binding.rvCheckFood.layoutManager = LinearLayoutManager(this@StoreMemberRechargeDetailsActivity)
                        mDetailsAdapter = SmartOrderGoodDetailsAdapter(this@StoreMemberRechargeDetailsActivity, bean.items)
                        binding.rvCheckFood.adapter = mDetailsAdapter
                    } else {
                        mDetailsAdapter?.setNewData(bean.items)
                    }
                    // For example, a productCount of 3 shows "共3件商品".
                    binding.tvAllNum.text = "共" + bean.productCount.toString() + "件商品"
                    binding.tvGoodPrice.text = "¥ " + String.format("%.2f", bean.productAmount)
                }

                // Gifts, order info and deductions are each rebuilt in full from the same bean on
                // every emission.
                handleGift(bean.gift)
                initOrderInfo(bean)
                initCouponInfo(bean)

                // With no catering data the print count passed on is 0.
                if (bean.catering == null) {
                    showOperationButton(bean.operations, bean.id, 0)
                } else {
                    showOperationButton(bean.operations, bean.id, bean.catering.printCount)
                }
                // Builds one text with two colors, the label in dark blue and the amount in
                // orange, for example "实付：¥12.50".
                SpanUtils.with(binding.rvRealPrice).append("实付：").setForegroundColor(Color.parseColor("#2f3856"))
                        .append("¥" + String.format("%.2f", bean.realAmount)).setForegroundColor(Color.parseColor("#F76B2D")).create()
            }
        })

        // Delete closes the screen, and any other operation fetches the details again. In both
        // cases a refresh event carrying the response, -10 and the operation type is posted
        // through EventControler.
        mViewModel.operationModel.observe(this@StoreMemberRechargeDetailsActivity, Observer { operation ->
            if ("Delete" == operation.operationType) {
                finish()
            } else {
                mViewModel.getMemValueOrderDetails(orderType, orderId, shopId)
            }
            EventControler.getDefault().post(SmartMemValueEventRefreshBean(operation.mOperationResponseBean, -10, operation.operationType))
        })
    }

    /** 处理赠送 */
    private fun handleGift(gift: GiftBean1?) {
        // llGift starts hidden on each call and is shown again only by the loop at the end, after
        // the inner sections are decided.
        binding.llGift.visibility = View.GONE
        binding.llGift.visibility = View.GONE
        // With no gift the method returns early, so llGift stays hidden and the inner sections
        // keep whatever visibility they had before.
        if (gift == null) {
            return
        }
        // The full-delivery section shows if there are gift products or gift coupons. When only
        // coupons exist, the placeholder view vFullDelivery takes the place of the product list.
        if ((gift.products != null && gift.products.size > 0) || (gift.coupons != null && gift.coupons.size > 0)) {
            binding.llFullDelivery.visibility = View.VISIBLE
            if (gift.products != null && gift.products.size > 0) {
                binding.vFullDelivery.visibility = View.GONE
                binding.rvFullDelivery.visibility = View.VISIBLE
                if (mCouponGoodsAdapter == null) {
                    // The view model converts the products before display; the second argument is
                    // 0 here and 1 for the cumulative products below.
                    mCouponGoodsAdapter = CouponGoodsAdapter1(this@StoreMemberRechargeDetailsActivity, mViewModel.handleCouponGoodsAdapterData(gift.products, 0))
                    binding.rvFullDelivery.layoutManager = LinearLayoutManager(this@StoreMemberRechargeDetailsActivity)
                    binding.rvFullDelivery.adapter = mCouponGoodsAdapter
                } else {
                    mCouponGoodsAdapter?.setNewData(mViewModel.handleCouponGoodsAdapterData(gift.products, 0))
                }
            } else {
                binding.vFullDelivery.visibility = View.VISIBLE
                binding.rvFullDelivery.visibility = View.GONE
            }

            if (gift.coupons != null && gift.coupons.size > 0) {
                binding.rvFullCoupon.visibility = View.VISIBLE
                if (mCouponAdapter == null) {
                    mCouponAdapter = CouponAdapter1(this@StoreMemberRechargeDetailsActivity, gift.coupons)
                    // Coupons are laid out in a grid of two columns.
                    binding.rvFullCoupon.layoutManager = GridLayoutManager(this@StoreMemberRechargeDetailsActivity, 2)
                    binding.rvFullCoupon.adapter = mCouponAdapter
                } else {
                    mCouponAdapter?.setNewData(gift.coupons)
                }
            } else {
                binding.rvFullCoupon.visibility = View.GONE
            }
        } else {
            binding.llFullDelivery.visibility = View.GONE
        }

        // The cumulative section follows the same rules with its own adapters, its own placeholder
        // and a flag of 1.
        if ((gift.cumulativeProducts != null && gift.cumulativeProducts.size > 0) || (gift.cumulativeCoupons != null && gift.cumulativeCoupons.size > 0)) {
            binding.llFullCumulativeDelivery.visibility = View.VISIBLE
            if (gift.cumulativeProducts != null && gift.cumulativeProducts.size > 0) {
                binding.vFullCumulativeDelivery.visibility = View.GONE
                binding.rvFullCumulativeDelivery.visibility = View.VISIBLE
                if (mCumulativeCouponGoodsAdapter == null) {
                    mCumulativeCouponGoodsAdapter = CouponGoodsAdapter1(this@StoreMemberRechargeDetailsActivity, mViewModel.handleCouponGoodsAdapterData(gift.cumulativeProducts, 1))
                    binding.rvFullCumulativeDelivery.layoutManager = LinearLayoutManager(this@StoreMemberRechargeDetailsActivity)
                    binding.rvFullCumulativeDelivery.adapter = mCumulativeCouponGoodsAdapter
                } else {
                    mCumulativeCouponGoodsAdapter?.setNewData(mViewModel.handleCouponGoodsAdapterData(gift.cumulativeProducts, 1))
                }
            } else {
                binding.vFullCumulativeDelivery.visibility = View.VISIBLE
                binding.rvFullCumulativeDelivery.visibility = View.GONE
            }

            if (gift.cumulativeCoupons != null && gift.cumulativeCoupons.size > 0) {
                binding.rvFullCumulativeCoupon.visibility = View.VISIBLE
                if (mCumulativeCouponAdapter == null) {
                    mCumulativeCouponAdapter = CouponAdapter1(this@StoreMemberRechargeDetailsActivity, gift.cumulativeCoupons)
                    binding.rvFullCumulativeCoupon.layoutManager = GridLayoutManager(this@StoreMemberRechargeDetailsActivity, 2)
                    binding.rvFullCumulativeCoupon.adapter = mCumulativeCouponAdapter
                } else {
                    mCumulativeCouponAdapter?.setNewData(gift.cumulativeCoupons)
                }
            } else {
                binding.rvFullCumulativeCoupon.visibility = View.GONE
            }
        } else {
            binding.llFullCumulativeDelivery.visibility = View.GONE
        }

        // llGift is shown if any direct child is visible; when both sections are GONE it stays
        // hidden.
        for (i in 0 until binding.llGift.childCount) {
            val childAt = binding.llGift.getChildAt(i)
            if (childAt.visibility == View.VISIBLE) {
                binding.llGift.visibility = View.VISIBLE
                break
            }
        }
    }

    /**
     * Rebuilds the order-info rows in a fixed order: number, submit time, orderer, member phone,
     * payment type, then payment time and print details when present. Only the bill-number row
     * passes true as the third argument.
     */
    private fun initOrderInfo(mBean: OrderListBean.ItemsBean?) {
        mOrderInfoList.clear()
        mBean?.let {
            mOrderInfoList.add(OrderDetailsItemBean("订单编号：", it.billNo, true))
            // Cuts the time at the first '.' and turns 'T' into a space, so "…T10:20:30.123" shows
            // as "… 10:20:30"; a time with no '.' only has the 'T' replaced.
            mOrderInfoList.add(OrderDetailsItemBean("下单时间：", if (it.subTime.contains(".")) it.subTime.substring(0, it.subTime.indexOf(".")).replace("T", " ") else it.subTime.replace("T", " "), false))
            mOrderInfoList.add(OrderDetailsItemBean("下单人：", it.waiterMobile, false))
            mOrderInfoList.add(OrderDetailsItemBean("会员手机号：", it.memberMobile, false))
            mOrderInfoList.add(OrderDetailsItemBean("支付方式：", it.paymentTypeName, false))
            // The payment time row is added only when it is non-blank, and it gets the same
            // trimming as the submit time.
            if (!it.paymentTime.isNullOrBlank()) {
                mOrderInfoList.add(OrderDetailsItemBean("支付时间：", if (it.paymentTime.contains(".")) it.paymentTime.substring(0, it.paymentTime.indexOf(".")).replace("T", " ") else it.paymentTime.replace("T", " "), false))
            }
            // The print count and print time rows exist only for orders with catering data.
            if (it.catering != null) {
                mOrderInfoList.add(OrderDetailsItemBean("打印次数：", "${it.catering.printCount}次", false))
                if (!it.catering.printTime.isNullOrBlank()) {
                    mOrderInfoList.add(OrderDetailsItemBean("打印时间：", if (it.catering.printTime.contains(".")) it.catering.printTime.substring(0, it.catering.printTime.indexOf(".")).replace("T", " ") else it.catering.printTime.replace("T", " "), false))
                }
            }
            // The row-click listener is attached only when the adapter is first created; later
            // loads call setNewData with the same list object.
            if (mOrderInfoAdapter == null) {
                val mAdapter = OrderDetailsItemAdapter(mOrderInfoList)
                mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                        // Looks up the row from the adapter's data at the tapped position, so it
                        // reflects the most recent setNewData.
                        var bean = adapter.data[position] as OrderDetailsItemBean
                        when (view?.id) {
                            R.id.tv_copy -> {
                                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // Copies the tapped row's showContent to the system clipboard
                                // under the label "订单编号", whichever row was tapped.
                                cmb.setPrimaryClip(ClipData.newPlainText("订单编号", bean.showContent))
                                BaseToast.getInstance(this@StoreMemberRechargeDetailsActivity, "已复制").show()
                            }
                        }
                    }
                })
                mOrderInfoAdapter = mAdapter
                binding.rvOrderInfo.layoutManager = LinearLayoutManager(this@StoreMemberRechargeDetailsActivity)
                binding.rvOrderInfo.adapter = mOrderInfoAdapter
            } else {
                mOrderInfoAdapter?.setNewData(mOrderInfoList)
            }
        }
    }

    /**
     * Adds one row for each deduction that is above zero. couponAmount and walletAmount are shown
     * as they come, while platformCouponAmount and valueCardAmount are formatted to two decimals,
     * so a valueCardAmount of 5.0 shows as "-¥5.00". With nothing positive, the adapter gets an
     * empty list.
     */
    private fun initCouponInfo(mBean: OrderListBean.ItemsBean?) {
        mCouponInfoList.clear()
        mBean?.let {
            if (it.couponAmount.toDouble() > 0) {
                mCouponInfoList.add(OrderDetailsItemBean("优惠券：", "-¥" + it.couponAmount, false))
            }
            if (it.platformCouponAmount > 0) {
                mCouponInfoList.add(OrderDetailsItemBean("平台消费券：", "-¥" + String.format("%.2f", it.platformCouponAmount), false))
            }
            if (it.walletAmount.toDouble() > 0) {
                mCouponInfoList.add(OrderDetailsItemBean("电子钱包抵扣：", "-¥" + it.walletAmount, false))
            }
            if (it.valueCardAmount > 0) {
                mCouponInfoList.add(OrderDetailsItemBean("会员卡抵扣：", "-¥" + String.format("%.2f", it.valueCardAmount), false))
            }
            if (mCouponInfoAdapter == null) {
                mCouponInfoAdapter = OrderDetailsItemAdapter(mCouponInfoList)
                binding.rvCouponInfo.layoutManager = LinearLayoutManager(this@StoreMemberRechargeDetailsActivity)
                binding.rvCouponInfo.adapter = mCouponInfoAdapter
            } else {
                mCouponInfoAdapter?.setNewData(mCouponInfoList)
            }
        }
    }

    /**
     * Clears the old buttons first so a reload does not duplicate them. A null or empty list hides
     * the bar; otherwise one orange button is inflated for each operation, with 15dp horizontal
     * and 5dp vertical padding, its type stored as the view tag, and a listener that captures the
     * operation and the order id.
     */
    private fun showOperationButton(mList: List<OperationsBean>?, orderId: String, printCount: Int) {
        binding.llBottomState.removeAllViews()
        if (mList.isNullOrEmpty()) {
            binding.llBottomState.visibility = View.GONE
        } else {
            binding.llBottomState.visibility = View.VISIBLE
            for (bean in mList) {
                val rootView = LayoutInflater.from(this@StoreMemberRechargeDetailsActivity).inflate(R.layout.lay_order_meal_text_item, null)
                val textView = rootView.findViewById<TextView>(R.id.tv_operation_name)
                binding.llBottomState.addView(rootView)
                textView.text = bean.name
                textView.setTag(bean.type)
                textView.setPadding(
                    DensityUtil.dip2px(this@StoreMemberRechargeDetailsActivity, 15f),
                    DensityUtil.dip2px(this@StoreMemberRechargeDetailsActivity, 5f),
                    DensityUtil.dip2px(this@StoreMemberRechargeDetailsActivity, 15f),
                    DensityUtil.dip2px(this@StoreMemberRechargeDetailsActivity, 5f)
                )
                textView.setTextColor(Color.parseColor("#ffffff"))
                textView.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
                textView.setOnClickListener(OperationButtonClickListener(bean, this, orderId))
            }
        }
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_smart_mem_value_order_details
    }

    /**
     * Handles a button tap by its operation type. Remark opens a note dialog. Reject, Complete and
     * Cancel each open a confirm dialog that uses the server hint or a default question. Print
     * only shows a message. Any other type runs at once if it has no hint, or asks for
     * confirmation with that hint first. Every path that goes ahead calls handleOperation, and its
     * result comes back through the operationModel observer.
     */
    private class OperationButtonClickListener(private val operation: OperationsBean, private val activity: StoreMemberRechargeDetailsActivity, private val orderId: String) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (operation.type) {
                // 备注
                "Remark" -> {
                    val dialog = object : OrderMealMarkDialog(activity) {
                        // Sends the entered note as the fifth argument of handleOperation and then
                        // hides the keyboard for the edit field.
                        override fun sumbitMark(mark: String, editMark: EditText) {
                            operation?.let {
                                activity.mViewModel.handleOperation(activity!!, operation.type, orderId, null, mark, activity.shopId)
                                activity.mViewModel.hideKeyBoard(activity, editMark)
                            }
                        }
                    }
                    dialog.show()
                }
                // 拒绝订单
                "Reject" -> {
                    val askDialog = object : OrderMealAskDialog(activity) {
                        override fun setMsgToTip(mTip: TextView) {
                            // A non-blank server hint takes the place of the default question.
                            if (!operation.hint.isNullOrBlank()) {
                                mTip.text = operation.hint
                            } else {
                                mTip.text = "确认拒绝订单吗?"
                            }
                        }

                        override fun onSureClick() {
                            activity!!.mViewModel.handleOperation(activity!!, operation.type, orderId, null, null, activity!!.shopId)
                        }
                    }
                    askDialog.show()
                }
                // 打印订单
                "Print" -> {
                    // Printing shows a "not yet available" message and sends no request.
                    activity.showMessage("功能暂未开通")
                }
                // 完成订单
                "Complete" -> {
                    val askDialog = object : OrderMealAskDialog(activity) {
                        override fun setMsgToTip(mTip: TextView) {
                            if (!operation.hint.isNullOrBlank()) {
                                mTip.text = operation.hint
                            } else {
                                mTip.text = "确认完成此订单吗?"
                            }
                        }

                        override fun onSureClick() {
                            activity.mViewModel.handleOperation(activity, operation.type, orderId, null, null, activity.shopId)
                        }
                    }
                    askDialog.show()
                }
                // 取消订单
                "Cancel" -> {
                    val askDialog = object : OrderMealAskDialog(activity) {
                        override fun setMsgToTip(mTip: TextView) {
                            if (!operation.hint.isNullOrBlank()) {
                                mTip.text = operation.hint
                            } else {
                                mTip.text = "确认作废订单吗?"
                            }
                        }

                        override fun onSureClick() {
                            activity!!.mViewModel.handleOperation(activity!!, operation.type, orderId, null, null, activity!!.shopId)
                        }
                    }
                    askDialog.show()
                }
                else -> {
                    // Types with no hint skip confirmation and are sent at once.
                    if (operation.hint.isNullOrBlank()) {
                        activity.mViewModel.handleOperation(activity, operation.type, orderId, null, null, activity.shopId)
                    } else {
                        val askDialog = object : OrderMealAskDialog(activity) {
                            override fun setMsgToTip(mTip: TextView) {
                                mTip.text = operation.hint
                            }

                            override fun onSureClick() {
                                activity.mViewModel.handleOperation(activity, operation.type, orderId, null, null, activity.shopId)
                            }
                        }
                        askDialog.show()
                    }
                }

            }
        }
    }

}
