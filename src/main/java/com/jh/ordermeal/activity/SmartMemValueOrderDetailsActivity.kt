/*
 * Shows the details of one member order and lets staff act on it. The order type, id and shop id
 * come from the launching intent; initData asks the view model for the details, and the
 * memValueOrderDetailsModel observer draws every section: the dining and amount block, the goods
 * list, the gift sections, the order info rows, the discount rows and the bottom row of operation
 * buttons. Each button either calls the view model's handleOperation directly or does so after a
 * confirm or remark dialog. The operationModel observer then closes the page on "Delete" or
 * reloads the details, and posts a refresh event in both cases. Adapters are built on the first
 * render and reused through setNewData on later reloads.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToast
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
 * 智能餐饮，会员订单详情
 */
class SmartMemValueOrderDetailsActivity :
    SmartBaseKtActivity<ActivitySmartMemValueOrderDetailsBinding, SmartMemberValueModel>() {
    /**
     * The three lazy extras are read on first use and must match the keys the companion launcher
     * writes; a missing type falls back to -1 and missing strings to null, and they go to the view
     * model unchanged.
     */
    private val orderType: Int by lazy { intent.getIntExtra("param1", -1) }
    private val orderId: String? by lazy { intent.getStringExtra("param2") }
    private val shopId: String? by lazy { intent.getStringExtra("param3") }

    /**
     * Each adapter stays null until its section first has data. After that the same instance is
     * refilled with setNewData, so a reload never attaches a second adapter to a RecyclerView.
     */
    private var mDetailsAdapter: SmartOrderGoodDetailsAdapter? = null
    private var mOrderInfoAdapter: OrderDetailsItemAdapter? = null
    /**
     * These lists are owned by the activity and cleared and refilled on every render. The same
     * instances are handed to the adapters, so the adapter and this field always hold one shared
     * list.
     */
    private val mOrderInfoList = ArrayList<OrderDetailsItemBean>()
    private var mCouponInfoAdapter: OrderDetailsItemAdapter? = null
    private val mCouponInfoList = ArrayList<OrderDetailsItemBean>()

    private var mCouponGoodsAdapter: CouponGoodsAdapter1? = null
    private var mCumulativeCouponGoodsAdapter: CouponGoodsAdapter1? = null
    private var mCouponAdapter: CouponAdapter1? = null
    private var mCumulativeCouponAdapter: CouponAdapter1? = null

    companion object {
        @JvmStatic
        fun openSmartMemValueOrderDetailsActivity(mContext: Context, type: Int, orderId: String, shopId: String? = "") {
            val intent = Intent(mContext, SmartMemValueOrderDetailsActivity::class.java)
            intent.putExtra("param1", type)
            intent.putExtra("param2", orderId)
            intent.putExtra("param3", shopId)
            mContext.startActivity(intent)
        }
    }

    /**
     * The progress indicator shown here is hidden only inside the details observer, which runs
     * when the view model publishes a result.
     */
    override fun initData() {
        showProgress()
        mViewModel.getMemValueOrderDetails(orderType, orderId, shopId)
    }

    override fun showMessage(obj: Any) {

    }

    override fun initView() {
        binding.jhTitleBar.setTitleText("订单详情")
        // Only the left button does anything: it closes the page. Centre and right clicks are
        // ignored.
        binding.jhTitleBar.setOnViewClick(object: JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })
        // Runs for the first load and for every reload triggered after an operation. The progress
        // indicator is hidden even when the bean is null, and in that case every section keeps
        // whatever it showed before.
        mViewModel.memValueOrderDetailsModel.observe(this, { mBean ->
            hideProgress()
            if(mBean != null){
                binding.tvStateName.setText(mBean.stateName)
                // The block appears when there is catering data or either amount is positive. For
                // example, with no catering, totalAmount 0 and realAmount 12.5, the block is
                // visible but its table and amount rows are all hidden.
                if(mBean.catering != null || mBean.totalAmount > 0 || mBean.realAmount > 0){
                    binding.llCater.visibility = View.VISIBLE
                    // The table row needs both catering and a non-blank table number. A catering
                    // object whose number is blank still hides the row.
                    if(mBean.catering != null && !mBean.catering.diningTableNo.isNullOrBlank()){
                        binding.llDingTable.visibility = View.VISIBLE
                        binding.tvDingTableName.setText(mBean.catering.diningTableName)
                        binding.tvDingTableNo.setText(mBean.catering.diningTableNo)
                    } else {
                        binding.llDingTable.visibility = View.GONE
                    }
                    if(mBean.totalAmount > 0){
                        binding.llPayAmount.visibility = View.VISIBLE
                        // Amounts are prefixed with the yuan sign and rounded to two decimals, so
                        // 38.5 shows as ¥38.50.
                        binding.tvPayAmount.setText("\u00A5" + String.format("%.2f", mBean.totalAmount))
                    } else {
                        binding.llPayAmount.visibility = View.GONE
                    }
                    if(mBean.totalAmount > 0){
                        binding.llReceiptAmount.visibility = View.VISIBLE
                        binding.tvGiftAmount.setText("\u00A5" + String.format("%.2f", mBean.giftAmount))
                    } else {
                        binding.llReceiptAmount.visibility = View.GONE
                    }
                } else {
                    binding.llCater.visibility = View.GONE
                }
                // A null or empty item list hides the goods section only. An adapter that already
                // exists keeps its previous rows, hidden from view.
                if(mBean.items.isNullOrEmpty()){
                    binding.llCheckFood.visibility = View.GONE
                } else {
                    binding.llCheckFood.visibility = View.VISIBLE
                    // The layout manager is set just once, together with the adapter, and later
                    // renders only swap the data.
                    if (mDetailsAdapter == null) {
                        binding.rvCheckFood.layoutManager = LinearLayoutManager(this)
                        mDetailsAdapter = SmartOrderGoodDetailsAdapter(this, mBean.items)
                        binding.rvCheckFood.adapter = mDetailsAdapter
                    } else {
                        mDetailsAdapter?.setNewData(mBean.items)
                    }
                    // The count and the goods total are taken from the bean as sent, not computed
                    // from the items. For example, productCount 3 shows as 共3件商品.
                    binding.tvAllNum.setText("共" + mBean.productCount + "件商品")
                    binding.tvGoodPrice.setText("\u00A5 " + String.format("%.2f", mBean.productAmount))
                }
                // Every render refreshes the gift, order info, discount and button sections in
                // this order, including when the goods section above was hidden.
                handleGift(mBean.gift)
                initOrderInfo(mBean)
                initCouponInfo(mBean)
                // Without catering the print count is passed as 0, so a Print button then asks the
                // first-print question, not the reprint one.
                if(mBean.catering == null){
                    showOperationButton(mBean.operations, mBean.id, 0)
                } else {
                    showOperationButton(mBean.operations, mBean.id, mBean.catering.printCount)
                }
                // Builds a two-coloured line: the label in dark blue-grey and the amount in
                // orange. For example, realAmount 20 gives 实付：¥20.00.
                SpanUtils.with(binding.rvRealPrice)
                    .append("实付：")
                    .setForegroundColor(Color.parseColor("#2f3856"))
                    .append("\u00A5" + String.format("%.2f", mBean.realAmount))
                    .setForegroundColor(Color.parseColor("#F76B2D")).create()
            }
        })
        // The string literal is the receiver of equals, so a null operationType simply fails the
        // test. After a delete the page closes; any other operation reloads the details, and that
        // reload reaches the observer above again.
        mViewModel.operationModel.observe(this, { mBean ->
            if ("Delete" .equals(mBean.operationType)) {
                finish()
            } else {
                mViewModel.getMemValueOrderDetails(orderType, orderId, shopId)
            }
            // The event is posted whether the page closes or reloads, carrying the operation
            // response, a fixed -10 and the operation type, so listeners on EventControler can
            // update their own views.
            EventControler.getDefault().post(
                SmartMemValueEventRefreshBean(
                    mBean.mOperationResponseBean,
                    -10, mBean.operationType
                )
            )
        })
    }
    /**
     * The base class inflates this layout into the generated binding used throughout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_smart_mem_value_order_details
    }

    /**
     * 赠券
     */
    private fun handleGift(gift: GiftBean1?){
        // The gift container starts hidden on every call. It becomes visible again only through
        // the child scan at the end, and a null gift returns early with it still hidden.
        binding.llGift.visibility = View.GONE
        binding.llGift.visibility = View.GONE
        gift?: return
        // Because && binds tighter than ||, this reads as: products are non-empty, or coupons are
        // non-null and non-empty. Either one is enough to show the full delivery section.
        if (!gift.products.isNullOrEmpty() || gift.coupons != null && gift.coupons.isNotEmpty()) {
            binding.llFullDelivery.visibility = View.VISIBLE
            // With products, the vFullDelivery view is hidden and the list is shown; without them
            // it is the other way round.
            if (!gift.products.isNullOrEmpty()) {
                binding.vFullDelivery.visibility = View.GONE
                binding.rvFullDelivery.visibility = View.VISIBLE
                if (mCouponGoodsAdapter == null) {
                    // Products are converted by the view model before display, with flag 0 here
                    // and flag 1 for the cumulative section below.
                    mCouponGoodsAdapter = CouponGoodsAdapter1(this, mViewModel.handleCouponGoodsAdapterData(gift.products, 0))
                    binding.rvFullDelivery.layoutManager = LinearLayoutManager(this)
                    binding.rvFullDelivery.adapter = mCouponGoodsAdapter
                } else {
                    mCouponGoodsAdapter?.setNewData(mViewModel.handleCouponGoodsAdapterData(gift.products, 0))
                }
            } else {
                binding.vFullDelivery.visibility = View.VISIBLE
                binding.rvFullDelivery.visibility = View.GONE
            }
            // Coupons are laid out in a two-column grid. An empty or null coupon list hides only
            // the grid, not the whole section.
            if (!gift.coupons.isNullOrEmpty()) {
                binding.rvFullCoupon.visibility = View.VISIBLE
                if (mCouponAdapter == null) {
                    mCouponAdapter = CouponAdapter1(this, gift.coupons)
                    binding.rvFullCoupon.layoutManager = GridLayoutManager(this, 2)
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
        // Repeats the same pattern for the cumulative products and coupons. It uses separate
        // adapters, so the two sections never share a data list.
        if (!gift.cumulativeProducts.isNullOrEmpty() || (gift.cumulativeCoupons != null && gift.cumulativeCoupons.isNotEmpty())) {
            binding.llFullCumulativeDelivery.visibility = View.VISIBLE
            if (!gift.cumulativeProducts.isNullOrEmpty()) {
                binding.vFullCumulativeDelivery.visibility = View.GONE
                binding.rvFullCumulativeDelivery.visibility = View.VISIBLE
                if (mCumulativeCouponGoodsAdapter == null) {
                    mCumulativeCouponGoodsAdapter = CouponGoodsAdapter1(this, mViewModel.handleCouponGoodsAdapterData(gift.cumulativeProducts, 1))
                    binding.rvFullCumulativeDelivery.layoutManager = LinearLayoutManager(this)
                    binding.rvFullCumulativeDelivery.adapter = mCumulativeCouponGoodsAdapter
                } else {
                    mCumulativeCouponGoodsAdapter?.setNewData(mViewModel.handleCouponGoodsAdapterData(gift.cumulativeProducts, 1))
                }
            } else {
                binding.vFullCumulativeDelivery.visibility = View.VISIBLE
                binding.rvFullCumulativeDelivery.visibility = View.GONE
            }
            if (!gift.cumulativeCoupons.isNullOrEmpty()) {
                binding.rvFullCumulativeCoupon.visibility = View.VISIBLE
                if (mCumulativeCouponAdapter == null) {
                    mCumulativeCouponAdapter = CouponAdapter1(this, gift.cumulativeCoupons)
                    binding.rvFullCumulativeCoupon.layoutManager = GridLayoutManager(this, 2)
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
        // The first visible child makes the container visible. For example, with llFullDelivery
        // gone and llFullCumulativeDelivery visible, the gift block is shown. Children this method
        // never touches also count with whatever visibility they already have.
        for(i in 0 until binding.llGift.childCount){
            val childAt = binding.llGift.getChildAt(i)
            if(childAt.visibility == View.VISIBLE){
                binding.llGift.visibility = View.VISIBLE
                break
            }
        }
    }

    /**
     * 订单信息
     */
    private fun initOrderInfo(mBean: OrderListBean.ItemsBean?){
        // The list is cleared before the null check, so a null bean leaves it empty, but in that
        // case the adapter is not told about the change.
        mOrderInfoList.clear()
        mBean?: return
        // Only the order number row passes true as the third argument; every other row here passes
        // false.
        mOrderInfoList.add(OrderDetailsItemBean("订单编号：", mBean.billNo, true))
        // Each timestamp is cut at its first dot and its T separator is replaced with a space. A
        // value with fractional seconds therefore loses them, and a value without a dot only has
        // the T swapped.
        mOrderInfoList.add(OrderDetailsItemBean("下单时间：", if(mBean.subTime.contains(".")) mBean.subTime.substring(0, mBean.subTime.indexOf(".")).replace("T", " ") else mBean.subTime.replace("T", " "), false))
        mOrderInfoList.add(OrderDetailsItemBean("下单人：", mBean.memberMobile, false))
        mOrderInfoList.add(OrderDetailsItemBean("支付方式：", mBean.paymentTypeName, false))
        // The payment time row is added only when the value is non-blank. The print rows below are
        // added only when catering exists.
        if(!mBean.paymentTime.isNullOrBlank()){
            mOrderInfoList.add(OrderDetailsItemBean("支付时间：", if(mBean.paymentTime.contains(".")) mBean.paymentTime.substring(0, mBean.paymentTime.indexOf(".")).replace("T", " ") else mBean.paymentTime.replace("T", " "), false))
        }
        if(mBean.catering != null){
            // The print count is shown with the 次 suffix, so 2 becomes 2次.
            mOrderInfoList.add(OrderDetailsItemBean("打印次数：", mBean.catering.printCount.toString() + "次", false))
            if(!mBean.catering.printTime.isNullOrBlank()){
                mOrderInfoList.add(OrderDetailsItemBean("打印时间：", if(mBean.catering.printTime.contains(".")) mBean.catering.printTime.substring(0, mBean.catering.printTime.indexOf(".")).replace("T", " ") else mBean.catering.printTime.replace("T", " "), false))
            }
        }
        if (mOrderInfoAdapter == null) {
            mOrderInfoAdapter = OrderDetailsItemAdapter(mOrderInfoList)
            // The listener is registered once, when the adapter is created. It reads the tapped
            // row from the adapter's current data, so it keeps working after setNewData replaces
            // the rows.
            mOrderInfoAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val mBean1 = adapter.data[position] as OrderDetailsItemBean
                if (view.id == R.id.tv_copy) {
                    val clip =
                        (getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                    // The tapped row's showContent is copied as plain text under the 订单编号 label,
                    // whichever row it comes from, and a short toast confirms the copy.
                    clip.setPrimaryClip(ClipData.newPlainText("订单编号", mBean1.showContent))
                    BaseToast.getInstance(this, "已复制").show()
                }
            }
            binding.rvOrderInfo.layoutManager = LinearLayoutManager(this)
            binding.rvOrderInfo.adapter = mOrderInfoAdapter
        } else {
            // Passes the same list instance the adapter was built with, which was just cleared and
            // refilled above.
            mOrderInfoAdapter?.setNewData(mOrderInfoList)
        }
    }

    /**
     * 优惠信息
     */
    private fun initCouponInfo(mBean: OrderListBean.ItemsBean?){
        // Uses the same clear-then-null-check order as the order info rows, with the same effect
        // on a null bean.
        mCouponInfoList.clear()
        mBean?: return
        if (mBean.couponAmount.toDouble() > 0) {
            mCouponInfoList.add(
                OrderDetailsItemBean(
                    "优惠券：",
                    "-\u00A5" + mBean.couponAmount,
                    false
                )
            )
        }
        if (mBean.platformCouponAmount > 0) {
            mCouponInfoList.add(
                OrderDetailsItemBean(
                    "平台消费券：",
                    "-\u00A5" + String.format("%.2f", mBean.platformCouponAmount),
                    false
                )
            )
        }
        if (mBean.walletAmount.toDouble() > 0) {
            mCouponInfoList.add(
                OrderDetailsItemBean(
                    "电子钱包抵扣：",
                    "-\u00A5" + mBean.walletAmount,
                    false
                )
            )
        }
        if (mBean.valueCardAmount > 0) {
            mCouponInfoList.add(
                OrderDetailsItemBean(
                    "会员卡抵扣：",
                    "-\u00A5" + String.format("%.2f", mBean.valueCardAmount),
                    false
                )
            )
        }

        // An adapter is still created when no discount applies, so the section can show an empty
        // list.
        if (mCouponInfoAdapter == null) {
            mCouponInfoAdapter = OrderDetailsItemAdapter(mCouponInfoList)
            binding.rvCouponInfo.layoutManager = LinearLayoutManager(this)
            binding.rvCouponInfo.adapter = mCouponInfoAdapter
        } else {
            mCouponInfoAdapter?.setNewData(mCouponInfoList)
        }
    }

    /**
     * @param orderId 订单id
     */
    private fun showOperationButton(mList: List<OperationsBean>, orderId: String, printCount: Int){
        // Old buttons are removed first, so reloading the details does not stack a second set of
        // buttons.
        binding.llBottomState.removeAllViews()
        if(mList.isNullOrEmpty()){
            binding.llBottomState.visibility = View.GONE
        } else {
            binding.llBottomState.visibility = View.VISIBLE
            mList.forEach { bean->
                val mView = LayoutInflater.from(this).inflate(
                    R.layout.lay_order_meal_text_item,
                    null
                )
                // The item view is inflated with no parent and then added. Its own root layout
                // parameters are therefore not applied, and the container's defaults are used.
                val tvOperationName = mView.findViewById<TextView>(R.id.tv_operation_name)
                binding.llBottomState.addView(mView)
                tvOperationName.text = bean.name
                // The text view's tag is set to the operation type, but click handling below reads
                // bean.type directly.
                tvOperationName.tag = bean.type
                // Each button gets 15dp of horizontal and 5dp of vertical padding, converted to
                // pixels for the device density.
                tvOperationName.setPadding(
                    DensityUtil.dip2px(this, 15f),
                    DensityUtil.dip2px(this, 5f),
                    DensityUtil.dip2px(this, 15f),
                    DensityUtil.dip2px(this, 5f)
                )
                tvOperationName.setTextColor(Color.parseColor("#ffffff"))
                tvOperationName.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
                tvOperationName.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Complete, Reject, Print and Cancel always ask for confirmation first.
                        // Remark opens an input dialog. Any other type asks only when it has a
                        // hint, and otherwise runs at once.
                        when (bean.type) {
                            "Complete" -> {
                                //完成
                                val mMealAskDialog = object : OrderMealAskDialog(
                                    this@SmartMemValueOrderDetailsActivity
                                ) {
                                    // A non-blank hint on the operation replaces the built-in
                                    // prompt in every dialog below.
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (!bean.hint.isNullOrBlank()) {
                                            tipView.text = bean.hint
                                        } else {
                                            tipView.text = "确认完成此订单吗?"
                                        }
                                    }

                                    override fun onSureClick(){
                                        // The arguments are the activity, the operation type, the
                                        // order id, two nulls and the shop id. Only Remark fills
                                        // the fifth argument, with the entered note.
                                        mViewModel.handleOperation(
                                            this@SmartMemValueOrderDetailsActivity,
                                            bean.type,
                                            orderId,
                                            null,
                                            null,
                                            shopId
                                        )
                                    }
                                }
                                mMealAskDialog.show()
                            }
                            "Reject" -> {
                                //拒绝
                                val mMealAskDialog = object : OrderMealAskDialog(
                                    this@SmartMemValueOrderDetailsActivity
                                ) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (!bean.hint.isNullOrBlank()) { tipView.text = bean.hint } else {
                                            tipView.text = "确认拒绝订单吗?"
                                        }
                                    }

                                    override fun onSureClick(){
                                        mViewModel.handleOperation(
                                            this@SmartMemValueOrderDetailsActivity, bean.type, orderId, null, null,
                                            shopId
                                        )
                                    }
                                }
                                mMealAskDialog.show()
                            }
                            "Remark" -> {
                                //备注
                                val mOrderMealMarkDialog = object : OrderMealMarkDialog(
                                    this@SmartMemValueOrderDetailsActivity
                                ) {
                                    // The note is submitted first and the keyboard is hidden
                                    // afterwards, using the dialog's own input field.
                                    override fun sumbitMark(
                                        mark: String,
                                        editMark: EditText
                                    ) {
                                        mViewModel.handleOperation(
                                            this@SmartMemValueOrderDetailsActivity, bean.type, orderId, null, mark,
                                            shopId
                                        )
                                        mViewModel.hideKeyBoard(
                                            this@SmartMemValueOrderDetailsActivity,
                                            editMark
                                        )
                                    }
                                }
                                mOrderMealMarkDialog.show()
                            }
                            "Print" -> {
                                //打印
                                val mMealAskDialog = object : OrderMealAskDialog(
                                    this@SmartMemValueOrderDetailsActivity
                                ) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (!bean.hint.isNullOrBlank()) { tipView.text = bean.hint } else {
                                            // printCount is captured when the buttons are built,
                                            // so the prompt reflects the count from the last
                                            // render: 0 asks to print and, say, 2 asks to print
                                            // again.
                                            if (printCount <= 0) {
                                                tipView.text = "确认打印小票吗?"
                                            } else {
                                                tipView.text = "确认再次打印小票吗?"
                                            }
                                        }
                                    }

                                    override fun onSureClick(){
                                        mViewModel.handleOperation(
                                            this@SmartMemValueOrderDetailsActivity, bean.type, orderId, null, null,
                                            shopId
                                        )
                                    }
                                }
                                mMealAskDialog.show()
                            }
                            "Cancel" -> {
                                //作废订单
                                val mMealAskDialog = object : OrderMealAskDialog(
                                    this@SmartMemValueOrderDetailsActivity
                                ) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (!bean.hint.isNullOrBlank()) {
                                            tipView.text = bean.hint
                                        } else {
                                            tipView.text = "确认作废订单吗?"
                                        }
                                    }

                                    override fun onSureClick(){
                                        mViewModel.handleOperation(
                                            this@SmartMemValueOrderDetailsActivity, bean.type, orderId, null, null,
                                            shopId
                                        )
                                    }
                                }
                                mMealAskDialog.show()
                            }
                            else -> {
                                // For any other operation type, a blank hint sends the request
                                // straight away. A non-blank hint opens a confirm dialog that
                                // shows only that hint.
                                if (bean.hint.isNullOrBlank()) {
                                    mViewModel.handleOperation(
                                        this@SmartMemValueOrderDetailsActivity, bean.type, orderId, null, null,
                                        shopId
                                    )
                                } else {
                                    val mMealAskDialog = object : OrderMealAskDialog(
                                        this@SmartMemValueOrderDetailsActivity
                                    ) {
                                        override fun setMsgToTip(tipView: TextView) {
                                            tipView.text = bean.hint
                                        }

                                        override fun onSureClick(){
                                            mViewModel.handleOperation(
                                                this@SmartMemValueOrderDetailsActivity, bean.type, orderId, null, null,
                                                shopId
                                            )
                                        }
                                    }
                                    mMealAskDialog.show()
                                }
                            }
                        }
                    }
                }
                )
            }
        }
    }
}
