/*
 * Shows the full details of one order and lets staff act on it. The static launcher puts order
 * type, order id and shop id into the intent. onCreate builds the title bar, shows a progress
 * indicator and asks the presenter for the order. The order comes back through handleOrderDetails,
 * which fills the header, product list, gift sections, info and discount rows and the operation
 * buttons; each adapter is created on the first load and refilled with setNewData on later loads.
 * A confirmed button calls presenter.handleOperation, and a successful result comes back through
 * handleOperation, which closes the screen or reloads, then broadcasts a refresh event.
 */
package com.jh.ordermeal.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jh.app.util.BaseToast
import com.jh.basic.BaseActivity
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.ordermeal.adapter.OrderDetailsItemAdapter
import com.jh.ordermeal.adapter.SmartOrderGoodDetailsAdapter
import com.jh.ordermeal.dialog.OrderMealAskDialog
import com.jh.ordermeal.dialog.OrderMealMarkDialog
import com.jh.ordermeal.mvp.checkfood.imodel.ISmartCheckFoodOrderDetailsModel
import com.jh.ordermeal.mvp.checkfood.iview.ISmartCheckFoodOrderDetailsView
import com.jh.ordermeal.mvp.checkfood.modelimpl.SmartCheckFoodOrderDetailsModelImpl
import com.jh.ordermeal.mvp.checkfood.presenterimpl.SmartCheckFoodOrderDetailsPreImpl
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderDetailsItemBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.ordermeal.responses.SmartCheckOrderEventRefreshBean
import com.jh.qgp.dto.OperationsBean
import com.jh.qgp.utils.SpanUtils
import com.jh.util.DensityUtil
import com.jh.waiterorder.adapter.CouponAdapter1
import com.jh.waiterorder.adapter.CouponGoodsAdapter1
import com.jh.waiterorder.bean.response.GiftBean1

/**
 * View side of a model/view/presenter trio. BaseActivity gets its parts from the three create
 * methods, and the presenter reports back through the ISmartCheckFoodOrderDetailsView overrides
 * below.
 */
class SmartCheckFoodOrderDetailsActivity :
    BaseActivity<ISmartCheckFoodOrderDetailsModel, ISmartCheckFoodOrderDetailsView, SmartCheckFoodOrderDetailsPreImpl>(),
    ISmartCheckFoodOrderDetailsView {

    companion object {
        @JvmStatic
        fun openSmartCheckFoodOrderDetailsActivity(mContext: Context, orderType: Int, orderId: String, shopId: String? = "") {
            val intent = Intent(mContext, SmartCheckFoodOrderDetailsActivity::class.java).apply {
                putExtra("param1", orderType)
                putExtra("param2", orderId)
                putExtra("param3", shopId)
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * Falls back to -1 when the extra is missing. The value is passed unchanged to every details
     * request.
     */
    private val orderType by lazy { intent.getIntExtra("param1", -1) }
    /**
     * The order id extra is required. The !! throws on first access, which happens in onCreate, if
     * the launcher was bypassed and the extra is missing.
     */
    private val orderId by lazy { intent.getStringExtra("param2")!! }
    /**
     * A caller that passes null for shopId stores a null extra, which is read as "", the same as
     * the default value.
     */
    private val shopId by lazy { intent.getStringExtra("param3") ?: "" }

    /**
     * Null until the first order with products is shown. After that the same adapter is reused and
     * only its data is replaced.
     */
    private var mDetailsAdapter: SmartOrderGoodDetailsAdapter? = null
    /**
     * Created once, together with its copy-click listener, on the first call to initOrderInfo. The
     * listener is not added again on later loads.
     */
    private var mOrderInfoAdapter: OrderDetailsItemAdapter? = null

    /**
     * Backing rows for the order-info list. It is cleared and rebuilt on every load, so rows from
     * a previous load never stay behind.
     */
    private val mOrderInfoList = ArrayList<OrderDetailsItemBean>()

    private var mCouponInfoAdapter: OrderDetailsItemAdapter? = null
    /**
     * Backing rows for the amount and discount list. Like mOrderInfoList, it is cleared and
     * rebuilt on every load.
     */
    private val mCouponInfoList = ArrayList<OrderDetailsItemBean>()

    /**
     * Adapters for the gift section. The plain pair serves the full-delivery group and the
     * cumulative pair serves the cumulative group. Each is built on first use and refilled after
     * that.
     */
    private var mCouponGoodsAdapter: CouponGoodsAdapter1? = null
    private var mCouponAdapter: CouponAdapter1? = null
    private var mCumulativeCouponGoodsAdapter: CouponGoodsAdapter1? = null
    private var mCumulativeCouponAdapter: CouponAdapter1? = null

    override fun initView() {

    }

    /**
     * The order of steps matters. The layout must be set before handleView and every findViewById
     * can find views. The progress shown here is hidden at the start of handleOrderDetails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_check_food_order_details)
        handleView()
        showProgress()
        // The same call is made again from handleOperation after any successful operation other
        // than "Delete", so the screen re-renders the updated order.
        presenter.getOrderDetails(orderType, orderId, shopId)
    }

    override fun createModel(): ISmartCheckFoodOrderDetailsModel {
        return SmartCheckFoodOrderDetailsModelImpl()
    }

    override fun createView(): ISmartCheckFoodOrderDetailsView {
        // Returning the activity itself lets the presenter call the handle and show methods below.
        return this
    }

    override fun createPresenter(): SmartCheckFoodOrderDetailsPreImpl {
        return SmartCheckFoodOrderDetailsPreImpl()
    }

    /**
     * Sets the title "订单详情" (order details). Only the left button does anything: it closes the
     * screen. Right and center clicks are ignored.
     */
    override fun handleView() {
        findViewById<JHTitleBar>(R.id.jh_title_bar).apply {
            setTitleText("订单详情")
            setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    finish()
                }

                override fun onRightClick() {

                }

                override fun onCenterClick() {
                }

            })
        }
    }

    /**
     * Does nothing when isSuccess is false, and err is not shown here. On success, a "Delete"
     * closes the screen and every other operation type refetches the details.
     */
    override fun handleOperation(
        err: String?,
        isSuccess: Boolean,
        mBean: OperationResponseBean,
        operationType: String
    ) {
        if (isSuccess) {
            if("Delete" == operationType) {
                finish()
            } else {
                presenter.getOrderDetails(orderType, orderId, shopId)
            }
            // Posted after each successful operation, whether or not the screen is closing.
            // Screens subscribed on the EventControler bus get the result bean, the fixed -10
            // argument and the operation type.
            EventControler.getDefault().post(
                SmartCheckOrderEventRefreshBean(mBean, -10, operationType)
            )
        }
    }

    /**
     * Renders one order. The progress is hidden before the null check, so a failed or empty fetch
     * still clears the indicator. A null bean returns at once and leaves whatever was shown
     * before.
     */
    override fun handleOrderDetails(mBean: OrderListBean.ItemsBean?) {
        hideProgress()
        if (mBean == null) {
            return
        }
        findViewById<TextView>(R.id.tv_state_name).apply {
            text = mBean.stateName
        }
        findViewById<TextView>(R.id.tv_ding_table_name).apply {
            text = mBean.catering.diningTableName
        }
        findViewById<TextView>(R.id.tv_ding_table_no).apply {
            text = mBean.catering.diningTableNo
        }
        findViewById<TextView>(R.id.tv_all_amount).apply {
            // Amounts are formatted with two decimals. For example, 12.5 is shown as "¥12.50".
            text = "¥${String.format("%.2f", mBean.totalAmount)}"
        }
        // With no products, the whole product block is hidden. The count and price text views are
        // then not updated and keep their previous values, but they are hidden.
        if (mBean.items.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_check_food).apply {
                visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_check_food).apply {
                visibility = View.VISIBLE
            }
            // First load: attach a vertical layout manager and a new adapter. Later loads only
            // swap the data.
            if (mDetailsAdapter == null) {
                findViewById<RecyclerView>(R.id.rv_check_food).apply {
                    layoutManager = LinearLayoutManager(this@SmartCheckFoodOrderDetailsActivity)
                    mDetailsAdapter = SmartOrderGoodDetailsAdapter(
                        this@SmartCheckFoodOrderDetailsActivity,
                        mBean.items
                    )
                    adapter = mDetailsAdapter
                }
            } else {
                mDetailsAdapter?.setNewData(mBean.items)
            }
            findViewById<TextView>(R.id.tv_all_num).apply {
                // Reads "N items in total". For example, productCount 3 gives "共3件商品".
                text = "共${mBean.productCount}件商品"
            }
            findViewById<TextView>(R.id.tv_good_price).apply {
                text = "¥ ${String.format("%.2f", mBean.productAmount)}"
            }
        }
        // Each section method resets its own views first, so calling them again on a reload
        // replaces the previous order's content.
        handleGift(mBean.gift)
        initOrderInfo(mBean)
        initCouponInfo(mBean)
        // The order id and the current print count are captured here for the button click
        // handlers. Because the buttons are rebuilt on every load, they always see the latest
        // values.
        showOperationButton(mBean.operations,mBean.id,mBean.catering.printCount)
        // Builds the "实付：" (amount paid) line from a label followed by realAmount with two
        // decimals, and gives each part its own color.
        SpanUtils.with(findViewById<TextView>(R.id.rv_real_price))
            .append("实付：").setForegroundColor(Color.parseColor("#2f3856"))
            .append("¥${String.format("%.2f", mBean.realAmount)}")
            .setForegroundColor(Color.parseColor("#F76B2D"))
            .create()
    }

    /**
     * Null or blank messages are dropped silently instead of showing an empty toast.
     */
    override fun showToast(info: String?) {
        if (!info.isNullOrBlank()) {
            BaseToast.getInstance(this, info).show()
        }
    }

    /**
     * Hides the gift container and its divider first, then sets up the full-delivery group
     * (presenter flag 0) and the cumulative group (flag 1). The loop at the end shows the
     * container only if at least one group ended up visible. With a null gift everything stays
     * hidden.
     */
    private fun handleGift(gift: GiftBean1?) {
        findViewById<LinearLayout>(R.id.ll_gift).apply {
            visibility = View.GONE
        }
        findViewById<View>(R.id.line_gift).visibility = View.GONE

        if (gift == null) {
            return
        }
        // A group is shown if it has products or coupons. Inside it, a products list replaces the
        // placeholder view. For example, no products but two coupons shows the group with the
        // placeholder visible, the product list hidden and the coupon grid visible.
        if (!gift.products.isNullOrEmpty() || !gift.coupons.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_full_delivery).apply {
                visibility = View.VISIBLE
            }
            if (!gift.products.isNullOrEmpty()) {
                findViewById<View>(R.id.v_full_delivery).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_full_delivery).visibility = View.VISIBLE
                if (mCouponGoodsAdapter == null) {
                    // The raw products go through the presenter before display. The second
                    // argument, 0 here and 1 for the cumulative group, is the only thing that
                    // differs between the two groups.
                    mCouponGoodsAdapter = CouponGoodsAdapter1(
                        this@SmartCheckFoodOrderDetailsActivity,
                        presenter.handleCouponGoodsAdapterData(gift.products, 0)
                    )
                    findViewById<RecyclerView>(R.id.rv_full_delivery).apply {
                        layoutManager = LinearLayoutManager(this@SmartCheckFoodOrderDetailsActivity)
                        adapter = mCouponGoodsAdapter
                    }
                } else {
                    mCouponGoodsAdapter?.setNewData(presenter.handleCouponGoodsAdapterData(gift.products, 0))
                }
            } else {
                findViewById<View>(R.id.v_full_delivery).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_full_delivery).visibility = View.GONE
            }

            if (!gift.coupons.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.rv_full_coupon).apply {
                    visibility = View.VISIBLE
                }
                if (mCouponAdapter == null) {
                    mCouponAdapter = CouponAdapter1(
                        this@SmartCheckFoodOrderDetailsActivity,
                        gift.coupons
                    )
                    findViewById<RecyclerView>(R.id.rv_full_coupon).apply {
                        // Coupons are laid out two per row.
                        layoutManager = GridLayoutManager(this@SmartCheckFoodOrderDetailsActivity, 2)
                        adapter = mCouponAdapter
                    }
                } else {
                    mCouponAdapter?.setNewData(gift.coupons)
                }
            } else {
                findViewById<RecyclerView>(R.id.rv_full_coupon).apply {
                    visibility = View.GONE
                }
            }
        } else {
            // With neither products nor coupons, the whole group is hidden, so its inner lists and
            // placeholder do not matter.
            findViewById<LinearLayout>(R.id.ll_full_delivery).apply {
                visibility = View.GONE
            }
        }


        // The same rules as the full-delivery group, applied to the cumulative products and
        // coupons with their own views and adapters.
        if (!gift.cumulativeProducts.isNullOrEmpty() || !gift.cumulativeCoupons.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_full_cumulative_delivery).apply {
                visibility = View.VISIBLE
            }
            if (!gift.cumulativeProducts.isNullOrEmpty()) {
                findViewById<View>(R.id.v_full_cumulative_delivery).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_full_cumulative_delivery).visibility = View.VISIBLE
                if (mCumulativeCouponGoodsAdapter == null) {
                    mCumulativeCouponGoodsAdapter = CouponGoodsAdapter1(
                        this@SmartCheckFoodOrderDetailsActivity,
                        presenter.handleCouponGoodsAdapterData(gift.cumulativeProducts, 1)
                    )
                    findViewById<RecyclerView>(R.id.rv_full_cumulative_delivery).apply {
                        layoutManager = LinearLayoutManager(this@SmartCheckFoodOrderDetailsActivity)
                        adapter = mCumulativeCouponGoodsAdapter
                    }
                } else {
                    mCumulativeCouponGoodsAdapter?.setNewData(
                        presenter.handleCouponGoodsAdapterData(gift.cumulativeProducts, 1)
                    )
                }
            } else {
                findViewById<View>(R.id.v_full_cumulative_delivery).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_full_cumulative_delivery).visibility = View.GONE
            }

            if (!gift.cumulativeCoupons.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.rv_full_cumulative_coupon).apply {
                    visibility = View.VISIBLE
                }
                if (mCumulativeCouponAdapter == null) {
                    mCumulativeCouponAdapter = CouponAdapter1(
                        this@SmartCheckFoodOrderDetailsActivity,
                        gift.cumulativeCoupons
                    )
                    findViewById<RecyclerView>(R.id.rv_full_cumulative_coupon).apply {
                        layoutManager = GridLayoutManager(this@SmartCheckFoodOrderDetailsActivity, 2)
                        adapter = mCumulativeCouponAdapter
                    }
                } else {
                    mCumulativeCouponAdapter?.setNewData(gift.cumulativeCoupons)
                }
            } else {
                findViewById<RecyclerView>(R.id.rv_full_cumulative_coupon).apply {
                    visibility = View.GONE
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_full_cumulative_delivery).apply {
                visibility = View.GONE
            }
        }
        // The container is GONE at this point, so each child's own visibility flag is checked, not
        // whether it is actually drawn. The first visible child reveals the container and ends the
        // loop. For example, if only the cumulative group is visible, the container is shown.
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_gift).childCount) {
            if (findViewById<LinearLayout>(R.id.ll_gift)
                    .getChildAt(i).visibility == View.VISIBLE
            ) {
                findViewById<LinearLayout>(R.id.ll_gift).apply {
                    visibility = View.VISIBLE
                }
                break
            }
        }
    }

    /**
     * Rebuilds the order-info rows in a fixed order: order number, order time, orderer, payment
     * method, optional payment time, print count and optional print time. A null bean leaves the
     * list empty and the adapter untouched.
     */
    private fun initOrderInfo(mBean: OrderListBean.ItemsBean?) {
        mOrderInfoList.clear()
        if (mBean != null) {
            // This is the only row created with true as the third argument. The copy handler below
            // puts the clicked row's showContent on the clipboard.
            mOrderInfoList.add(OrderDetailsItemBean("订单编号：", mBean.billNo, true))
            val orderTime = mBean.subTime
            // Everything from the first dot onward is cut off and each "T" becomes a space. A
            // timestamp with fractional seconds therefore loses the fraction and shows the date
            // and time separated by a space. Without a dot, only the "T" is replaced.
            val orderShowTime = if (orderTime.contains(".")) {
                orderTime.substring(0, orderTime.indexOf("."))
                    .replace("T", " ")
            } else {
                orderTime
                    .replace("T", " ")
            }
            mOrderInfoList.add(OrderDetailsItemBean("下单时间：", orderShowTime, false))
            val memberMobile = mBean.memberMobile
            mOrderInfoList.add(OrderDetailsItemBean("下单人：", memberMobile, false))

            val paymentTypeName = mBean.paymentTypeName
            mOrderInfoList.add(OrderDetailsItemBean("支付方式：", paymentTypeName, false))

            val payTime = mBean.paymentTime
            // The payment time row is added only when the value is non-blank, so unpaid orders
            // show no such row. The same format rule as the order time applies.
            if (!payTime.isNullOrBlank()) {
                val payShowTime = if (payTime.contains(".")) {
                    payTime.substring(0, payTime.indexOf("."))
                        .replace("T", " ")
                } else {
                    payTime
                        .replace("T", " ")
                }
                mOrderInfoList.add(OrderDetailsItemBean("支付时间：", payShowTime, false))
            }
            // Shown as the count followed by "次" (times). For example, 2 gives "2次".
            val printTimes = "${mBean.catering.printCount}次"
            mOrderInfoList.add(OrderDetailsItemBean("打印次数：", printTimes, false))

            // The print time row appears only once a print time exists, and uses the same dot and
            // "T" trimming.
            if(!mBean.catering.printTime.isNullOrBlank()){
                val printShowTime = if (mBean.catering.printTime.contains(".")) {
                    mBean.catering.printTime.substring(0, mBean.catering.printTime.indexOf("."))
                        .replace("T", " ")
                } else {
                    mBean.catering.printTime
                        .replace("T", " ")
                }
                mOrderInfoList.add(OrderDetailsItemBean("打印时间：", printShowTime, false))
            }

            if (mOrderInfoAdapter == null) {
                mOrderInfoAdapter = OrderDetailsItemAdapter(mOrderInfoList).apply {
                    // The clicked row is looked up from adapter.data at click time, so after a
                    // reload the copy picks up the current order number, not the one from the
                    // first load.
                    setOnItemChildClickListener { adapter, view, position ->
                        val mBean = adapter.data[position] as OrderDetailsItemBean
                        when (view.id) {
                            R.id.tv_copy -> {
                                //获取剪贴板管理器：
                                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                // 创建普通字符型ClipData
                                val mClipData = ClipData.newPlainText("订单编号", mBean.showContent)
                                // 将ClipData内容放到系统剪贴板里。
                                cm.setPrimaryClip(mClipData)
                                // Confirms the copy with "已复制" (copied).
                                BaseToast.getInstance(
                                    this@SmartCheckFoodOrderDetailsActivity,
                                    "已复制"
                                ).show()
                            }
                        }

                    }
                }
                findViewById<RecyclerView>(R.id.rv_order_info).apply {
                    layoutManager = LinearLayoutManager(this@SmartCheckFoodOrderDetailsActivity)
                    adapter = mOrderInfoAdapter
                }
            } else {
                mOrderInfoAdapter?.setNewData(mOrderInfoList)
            }
        }
    }

    /**
     * Starts with the total amount, then adds one row for each deduction that is greater than
     * zero: coupon, platform voucher, e-wallet and member card. A null bean leaves the list empty.
     */
    private fun initCouponInfo(mBean: OrderListBean.ItemsBean?) {
        mCouponInfoList.clear()
        if (mBean != null) {
            val productAmount = "¥${String.format("%.2f", mBean.totalAmount)}"
            mCouponInfoList.add(OrderDetailsItemBean("商品总额：", productAmount, false))
            val couponAmount = mBean.couponAmount
            // Zero or negative amounts add no row. The amount is shown as its own text without
            // two-decimal formatting. For example, 3.5 is shown as "-¥3.5", while the platform and
            // card rows would show "-¥3.50".
            if (couponAmount.toDouble() > 0) {
                val couponAmountShow = "-¥${mBean.couponAmount}"
                mCouponInfoList.add(OrderDetailsItemBean("优惠券：", couponAmountShow, false))
            }
            if (mBean.platformCouponAmount > 0) {
                val platformCouponAmount =
                    "-¥${String.format("%.2f", mBean.platformCouponAmount)}"
                mCouponInfoList.add(
                    OrderDetailsItemBean(
                        "平台消费券：",
                        platformCouponAmount,
                        false
                    )
                )
            }

            val walletAmount = mBean.walletAmount
            // The wallet row follows the same rule: it is added only above zero and shows the raw
            // text of the value.
            if (walletAmount.toDouble() > 0) {
                val walletAmountShow = "-¥${mBean.walletAmount}"
                mCouponInfoList.add(OrderDetailsItemBean("电子钱包抵扣：", walletAmountShow, false))
            }

            if (mBean.valueCardAmount > 0) {
                val valueCardAmount =
                    "-¥${String.format("%.2f", mBean.valueCardAmount)}"
                mCouponInfoList.add(
                    OrderDetailsItemBean(
                        "会员卡抵扣：",
                        valueCardAmount,
                        false
                    )
                )
            }
            // First load attaches a vertical list. Later loads pass the rebuilt list to
            // setNewData.
            if (mCouponInfoAdapter == null) {
                mCouponInfoAdapter = OrderDetailsItemAdapter(mCouponInfoList)
                findViewById<RecyclerView>(R.id.rv_coupon_info).apply {
                    layoutManager = LinearLayoutManager(this@SmartCheckFoodOrderDetailsActivity)
                    adapter = mCouponInfoAdapter
                }
            } else {
                mCouponInfoAdapter?.setNewData(mCouponInfoList)
            }
        }
    }

    /**
     * Clears the bottom bar first, so buttons from a previous load never pile up. Then it adds one
     * button for each operation in list order, or hides the bar when there are no operations.
     */
    private fun showOperationButton(mList: List<OperationsBean>, id: String, printCount: Int) {
        findViewById<LinearLayout>(R.id.ll_bottom_state).removeAllViews()
        if (mList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_bottom_state).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_bottom_state).visibility = View.VISIBLE
            mList.forEach { bean ->
                val itemView = LayoutInflater.from(this@SmartCheckFoodOrderDetailsActivity)
                    .inflate(R.layout.lay_order_meal_text_item, null)
                val mTextView = itemView.findViewById<TextView>(R.id.tv_operation_name)

                findViewById<LinearLayout>(R.id.ll_bottom_state).addView(itemView)
                mTextView.apply {
                    text = bean.name
                    // The operation type is stored as the view's tag. The click handler itself
                    // uses the captured bean, not the tag.
                    tag = bean.type
                    // The padding is 15dp horizontally and 5dp vertically, converted to pixels for
                    // the device's density.
                    setPadding(
                        DensityUtil.dip2px(this@SmartCheckFoodOrderDetailsActivity, 15F),
                        DensityUtil.dip2px(this@SmartCheckFoodOrderDetailsActivity, 5F),
                        DensityUtil.dip2px(this@SmartCheckFoodOrderDetailsActivity, 15F),
                        DensityUtil.dip2px(this@SmartCheckFoodOrderDetailsActivity, 5F)
                    )
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
                    setOnClickListener {
                        // Cancel, Reject, Print and Complete each ask for confirmation first,
                        // using the server's hint when it is non-blank and a built-in question
                        // otherwise. Remark asks for text. Each of these branches returns early so
                        // that the generic path at the bottom does not also run.
                        when (bean.type) {
                            "Cancel" -> {
                                object : OrderMealAskDialog(this@SmartCheckFoodOrderDetailsActivity) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (!bean.hint.isNullOrBlank()) {
                                            tipView.text = bean.hint
                                        } else {
                                            tipView.text = "确认作废订单吗?"
                                        }
                                    }

                                    override fun onSureClick() {
                                        // Every operation sends its type, the order id and the
                                        // shop id. Only Remark also fills the fourth argument.
                                        presenter.handleOperation(bean.type, id,null,null,shopId)
                                    }

                                }.show()
                                return@setOnClickListener
                            }
                            "Reject" -> {
                                object : OrderMealAskDialog(this@SmartCheckFoodOrderDetailsActivity) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (!bean.hint.isNullOrBlank()) {
                                            tipView.text = bean.hint
                                        } else {
                                            tipView.text = "确认拒绝订单吗?"
                                        }
                                    }

                                    override fun onSureClick() {
                                        presenter.handleOperation(bean.type, id,null,null,shopId)
                                    }

                                }.show()
                                return@setOnClickListener
                            }
                            "Print" -> {
                                object : OrderMealAskDialog(this@SmartCheckFoodOrderDetailsActivity) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (!bean.hint.isNullOrBlank()) {
                                            tipView.text = bean.hint
                                        } else {
                                            // With no hint, the question depends on the captured
                                            // print count. A count of 0 asks "确认打印小票吗?" (print the
                                            // receipt?), while 2 asks "确认再次打印小票吗?" (print the
                                            // receipt again?).
                                            if (printCount <= 0) {
                                                tipView.text = "确认打印小票吗?"
                                            } else {
                                                tipView.text = "确认再次打印小票吗?"
                                            }

                                        }
                                    }

                                    override fun onSureClick() {
                                        presenter.handleOperation(
                                            bean.type,
                                            id,
                                            null,
                                            null,
                                            shopId
                                        )
                                    }

                                }.show()
                                return@setOnClickListener
                            }
                            "Complete" -> {
                                object : OrderMealAskDialog(this@SmartCheckFoodOrderDetailsActivity) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (!bean.hint.isNullOrBlank()) {
                                            tipView.text = bean.hint
                                        } else {
                                            tipView.text = "确认完成此订单吗?"
                                        }
                                    }

                                    override fun onSureClick() {
                                        presenter.handleOperation(bean.type, id,null,null,shopId)
                                    }

                                }.show()
                                return@setOnClickListener
                            }
                            "Remark" -> {
                                object : OrderMealMarkDialog(this@SmartCheckFoodOrderDetailsActivity) {
                                    /**
                                     * The entered remark is sent as the fourth argument. The
                                     * keyboard is then hidden through the presenter using the
                                     * dialog's text field.
                                     */
                                    override fun sumbitMark(mark: String, editMark: EditText) {
                                        if (bean != null) {
                                            presenter.handleOperation(
                                                bean.type,
                                                id,
                                                null,
                                                mark,
                                                shopId
                                            )
                                            presenter.hideKeyBoard(
                                                this@SmartCheckFoodOrderDetailsActivity,
                                                editMark
                                            )
                                        }
                                    }
                                }.show()
                                return@setOnClickListener
                            }
                        }
                        // Any other operation type asks for confirmation only when the server sent
                        // a hint, and that hint becomes the whole question. Without a hint, the
                        // operation runs at once with no dialog.
                        if (!bean.hint.isNullOrBlank()) {
                            object : OrderMealAskDialog(this@SmartCheckFoodOrderDetailsActivity) {
                                override fun setMsgToTip(tipView: TextView) {
                                    tipView.text = bean.hint
                                }

                                override fun onSureClick() {
                                    presenter.handleOperation(bean.type, id,null,null,shopId)
                                }

                            }.show()
                        } else {
                            presenter.handleOperation(bean.type, id,null,null,shopId)
                        }
                    }
                }
            }
        }
    }

}
