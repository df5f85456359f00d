/*
 * Runs the checkout screen for one order. It fetches the order details and payment types for the
 * `orderId` and `shopId` taken from the intent, then observes the view model's LiveData and
 * redraws the bill header, member card, discount rows, payment list and settle button. Discount,
 * coupon, round-down and settle actions go through listener classes or view-model requests. Fresh
 * details arrive again through `handleOrderDetailsModel` after an activity result of `RESULT_OK`
 * or an `EventBusSettleAccountBean` event. Registration with `EventControler` happens in
 * `initView` and is undone in `onDestroy`, and leaving the screen posts refresh events before
 * finishing.
 */
package com.jh.waiterorder.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToast
import com.jh.basic.SmartBaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySmartSettleAccountBinding
import com.jh.ordermeal.requsts.OperationRequestBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.ordermeal.utils.DateUtils
import com.jh.qgp.dto.OrderOperation
import com.jh.qgp.event.EventBusOrderDetailsBean
import com.jh.qgp.event.EventBusOrderListRefreshBean
import com.jh.qgp.event.EventBusSettleAccountBean
import com.jh.qgp.utils.OperationUtils
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.ViewUtils
import com.jh.qgp.view.SmartInfoDialog
import com.jh.qgp.view.TipDialog
import com.jh.waiterorder.adapter.PayInfoAdapter
import com.jh.waiterorder.bean.SmartUserInfoBean
import com.jh.waiterorder.mvp.modelimpl.SmartSettleAccountModel

/**
 * Settlement screen bound to `ActivitySmartSettleAccountBinding` with `SmartSettleAccountModel` as
 * its view model; it is opened through `openSmartSettleAccountActivity`, which supplies the extras
 * read below.
 */
class SmartSettleAccountActivity :
    SmartBaseKtActivity<ActivitySmartSettleAccountBinding, SmartSettleAccountModel>() {
    /**
     * Sent as the pay mode in `reqPayInfoNet` when `handleAddPayModel` emits; this class only
     * reads it, so it stays 0 unless other code assigns this public field.
     */
    @JvmField
    var payMode = 0

    /**
     * Sent with `reqPayInfoNet` next to `payMode`; this class never assigns it, so it is the empty
     * string unless set from outside.
     */
    @JvmField
    var paymentTypeId = ""
    /**
     * Read lazily on first access, so the intent extras are looked up only when the order id is
     * first needed, not at construction.
     */
    val orderId: String by lazy { intent.extras?.getString("orderId", "") as String }
    val shopId: String by lazy { intent.extras?.getString("shopId", "") as String }
    /**
     * Forwarded only to `reqPayInfoNet` when a payment is added.
     */
    private val pathSource: String by lazy { intent.extras?.getString("pathSource", "") as String }
    private val content: String by lazy { intent.extras?.getString("content", "") as String }


    /**
     * Assigned in `initView`; when a screen started through it returns `RESULT_OK`, the order
     * details are fetched again so the amounts shown match the server.
     */
    lateinit var mResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Latest order from `handleOrderDetailsModel`; null until the first details response, and read
     * by back handling, the reason dialog, the member card and the add-pay chain.
     */
    var orderDetailsBean: OrderListBean.ItemsBean? = null

    /**
     * Built on first use by the `PayInfoAdapterProvider` initializer and filled from
     * `paymentAmounts` on each details emission.
     */
    private val mPayInfoAdapter: PayInfoAdapter by lazy(PayInfoAdapterProvider(this))

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_settle_account
    }

    /**
     * Both requests go out together and their results come back in separate observers, so their
     * order of arrival is not fixed.
     */
    override fun initData() {
        mViewModel.reqOrderDetailsNet(this, orderId, "3", shopId)
        mViewModel.reqOrderPayTypeNet(this, orderId, shopId)
    }

    override fun showMessage(obj: Any) {

    }

    /**
     * Registering here is what lets `onEventMainThread` receive settle events; the matching
     * unregister is in `onDestroy`.
     */
    override fun initView() {
        EventControler.getDefault().register(this)

        mResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    mViewModel.reqOrderDetailsNet(this, orderId, "3", shopId)
                }
            }
        binding.jhTitleBar.setTitleText("结账")
        binding.jhTitleBar.setOnViewClick(SmartSettleAccountTitleBarListener(this))
        binding.rvPayListInfo.layoutManager = LinearLayoutManager(this)
        binding.rvPayListInfo.adapter = mPayInfoAdapter
        binding.tvSelectRoundDown.setOnClickListener(SetPriceClickListener(this))
        binding.tvRoundDownCancel.setOnClickListener(CancelZeroCouponClickListener(this))
        binding.tvSelectCoupon.setOnClickListener(CouponClickListener(this))
        binding.tvCouponCancel.setOnClickListener(CancelCouponClickListener(this))
        // The click only starts a request for group coupons; nothing on screen changes until a
        // response is handled.
        binding.tvSelectGroup.setOnClickListener { mViewModel.reqGetGroupCoupon(this, orderId, shopId) }
        binding.tvGroupCancel.setOnClickListener(CancelGroupBuyClickListener(this))
        binding.tvDiscountOff.setOnClickListener { mViewModel.reqOrderDiscountNet(this, orderId, shopId) }
        binding.tvDiscountOffCancel.setOnClickListener(CancelDiscountClickListener(this))
        // The print toggle's selected state is read later by the `handleOperationModel` observer
        // to decide whether to print a bill after settling.
        binding.ivSelectPrint.setOnClickListener(PrintSelectClickListener(binding = binding))
        binding.ivClearPlatform.setOnClickListener(ClearPlatformClickListener(binding = binding))
        binding.tvText.setOnClickListener {
            // The reason dialog opens only when a non-blank re-settlement reason exists; otherwise
            // the tap does nothing.
            if (!orderDetailsBean!!.reSettlementReason.isNullOrBlank() == true) {
                val smartInfoDialog = SmartInfoDialog(
                    this@SmartSettleAccountActivity,
                    "反结账原因",
                    orderDetailsBean!!.reSettlementReason,
                    "确定"
                )
                smartInfoDialog.show()
            }
        }
        binding.tvSure.setOnClickListener(SettleButtonClickListener(binding = binding, activity = this))
        // Each details emission redraws the whole screen. Every branch below sets visibility both
        // ways and clears dynamic containers, so state left from an earlier emission does not
        // linger.
        mViewModel.handleOrderDetailsModel.observe(this) {
            this@SmartSettleAccountActivity.orderDetailsBean = it
            // A non-blank reason is appended in grey at 14 size, and the arrow drawable marks the
            // title as tappable to read it in full.
            if (!it.reSettlementReason.isNullOrBlank()) {
                SpanUtils.with(binding.tvText)?.apply {
                    append("账单明细 ")
                        ?.append("(反结账原因:" + it.reSettlementReason + ")")
                        ?.setForegroundColor(Color.parseColor("#989a9c"))
                        ?.setFontSize(14, true)
                        ?.create()
                }
                binding.tvText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_to, 0)
            } else {
                binding.tvText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvText.text = "账单明细"
            }
            // A member card is shown when either the mobile or the user name is present; otherwise
            // the add-member view is shown. Clearing first keeps repeated emissions from stacking
            // cards.
            if (!it.memberMobile.isNullOrBlank() || !it.memberUserName.isNullOrBlank()) {
                binding.llUserInfo.removeAllViews()
                val userInfoBean = SmartUserInfoBean("", it.memberUserName, it.memberMobile)
                binding.llUserInfo.addView(setUserInfoView(userInfoBean))
            } else {
                binding.llUserInfo.removeAllViews()
                binding.llUserInfo.addView(setNoUserInfoView())
            }
            // Builds the header. For a dining table named "A" with number "05", order number
            // "123", `dineWay` 10 and 4 diners, the result is "A05/123(堂食,4人)". Without a table it
            // becomes "123(外带,2人,05)" for `dineWay` 20, 2 diners and table number "05". Any
            // `dineWay` other than 10 or 20 gets the "外送" label.
            val stringBuilder = StringBuilder()
            if (it.catering.isDiningTable) {
                if (!it.catering.diningTableName.isNullOrBlank()) {
                    stringBuilder.append(it.catering.diningTableName)
                }
                if (!it.catering.diningTableNo.isNullOrBlank()) {
                    stringBuilder.append(it.catering.diningTableNo)
                }
                if (!it.no.isNullOrBlank()) {
                    stringBuilder.append("/")
                    stringBuilder.append(it.no)
                }

                stringBuilder.append("(")
                val dineWay = when (it.catering.dineWay) {
                    10 -> "堂食,"
                    20 -> "外带,"
                    else -> "外送,"
                }
                stringBuilder.append(dineWay + it.catering.dinerCount + "人")
                stringBuilder.append(")")
            } else {
                if (!it.no.isNullOrBlank()) {
                    stringBuilder.append(it.no)
                }
                stringBuilder.append("(")
                val dineWay = when (it.catering.dineWay) {
                    10 -> "堂食,"
                    20 -> "外带,"
                    else -> "外送,"
                }
                stringBuilder.append(dineWay + it.catering.dinerCount + "人")
                if (!it.catering.diningTableNo.isNullOrBlank()) {
                    stringBuilder.append(",")
                    stringBuilder.append(it.catering.diningTableNo)
                }
                stringBuilder.append(")")
            }

            binding.llTableAndNum.text = stringBuilder.toString()

            binding.tvSubTime.text = "下单时间:" + DateUtils.dateStrRemove_T_and_ss(it.subTime)

            binding.tvTotalAmount.text = "¥" + String.format("%.2f", it.totalAmount)

            SpanUtils.with(binding.tvRealAmount)
                .append("应收: ")
                .setForegroundColor(Color.parseColor("#2D2F32"))
                .append("¥" + String.format("%.2f", it.realAmount))
                .setForegroundColor(Color.parseColor("#F76B2D"))
                .create()

            // `realAmount` drives the settle button. At 12.5 it shows "还差¥12.50", the amount still
            // owed, and is disabled and grey. At -3 it shows "找零¥3.00", the change due, and is
            // enabled. At exactly 0 it shows the confirm text and is enabled.
            if (it.realAmount > 0) {
                binding.tvSure.isEnabled = false
                binding.tvSure.text = "还差¥" + String.format("%.2f", it.realAmount)
                binding.tvSure.setBackgroundResource(R.drawable.shape_solid_989a9c_corner_23)
            } else if (it.realAmount < 0) {
                binding.tvSure.isEnabled = true
                binding.tvSure.text = "找零¥" + String.format("%.2f", -it.realAmount)
                binding.tvSure.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
            } else {
                binding.tvSure.text = "付款完成，确认结账"
                binding.tvSure.isEnabled = true
                binding.tvSure.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
            }

            // A positive round-down swaps the select link for the amount and a cancel link; zero
            // or less shows only the select link.
            if (it.roundDownAmount > 0) {
                binding.tvSelectRoundDown.visibility = View.GONE
                binding.tvRoundDownAmount.visibility = View.VISIBLE
                binding.tvRoundDownCancel.visibility = View.VISIBLE
                binding.tvRoundDownAmount.text = "¥" + String.format("%.2f", it.roundDownAmount)
            } else {
                binding.tvSelectRoundDown.visibility = View.VISIBLE
                binding.tvRoundDownAmount.visibility = View.GONE
                binding.tvRoundDownCancel.visibility = View.GONE
            }

            // Merchant and platform coupon amounts are shown as one total, for example 5 plus 3.5
            // gives "¥8.50". The same sum blocks unbinding the member in `setUserInfoView`.
            val calculateAmount = OperationUtils.add(
                it.couponAmount.toDouble(),
                it.platformCouponAmount
            )

            if (calculateAmount > 0) {
                binding.tvSelectCoupon.visibility = View.GONE
                binding.tvCouponAmount.visibility = View.VISIBLE
                binding.tvCouponCancel.visibility = View.VISIBLE
                binding.tvCouponAmount.text = "¥" + String.format("%.2f", calculateAmount)
            } else {
                binding.tvSelectCoupon.visibility = View.VISIBLE
                binding.tvCouponAmount.visibility = View.GONE
                binding.tvCouponCancel.visibility = View.GONE
            }

            // One grey right-aligned line is added per group coupon, showing its name and count.
            // The total adds each entry's `amount` field once, without multiplying by `count`:
            // amounts 20 and 30 give "¥50.00".
            if (!it.comboCoupons.isNullOrEmpty()) {
                binding.tvSelectGroup.visibility = View.GONE
                binding.tvGroupAmount.visibility = View.VISIBLE
                binding.tvGroupCancel.visibility = View.VISIBLE
                binding.llAddGroup.removeAllViews()
                var amount = 0.0
                it.comboCoupons.forEach { bean ->
                    amount += bean.amount

                    val textView = TextView(this)
                    textView.setTextColor(Color.parseColor("#989a9c"))
                    textView.gravity = Gravity.RIGHT
                    textView.textSize = 12F
                    textView.setPadding(0, 0, 0, ViewUtils.dip2px(this, 8F))
                    textView.text = bean.name + " x " + bean.count
                    binding.llAddGroup.addView(textView)
                }
                binding.tvGroupAmount.text = "¥" + String.format("%.2f", amount)
            } else {
                binding.tvSelectGroup.visibility = View.VISIBLE
                binding.tvGroupAmount.visibility = View.GONE
                binding.tvGroupCancel.visibility = View.GONE
                binding.llAddGroup.removeAllViews()
            }

            if (!it.discounts.isNullOrEmpty()) {
                // Only the first discount whose type is 55 is shown, as "<off>折 -¥<amount>  |"
                // with the amount concatenated as-is rather than formatted to two decimals; with
                // no such entry the select link returns.
                val discountOff = it.discounts.filter { bean -> bean.type == 55 }
                if (discountOff.isEmpty()) {
                    binding.tvDiscountOff.visibility = View.VISIBLE
                    binding.tvDiscountOffAmount.visibility = View.GONE
                    binding.tvDiscountOffCancel.visibility = View.GONE
                } else {
                    binding.tvDiscountOff.visibility = View.GONE
                    binding.tvDiscountOffAmount.visibility = View.VISIBLE
                    binding.tvDiscountOffCancel.visibility = View.VISIBLE
                    val text =
                        discountOff[0].off + "折" + " -¥" + discountOff[0].amount + "  |"
                    binding.tvDiscountOffAmount.text = text
                }
            } else {
                binding.tvDiscountOff.visibility = View.VISIBLE
                binding.tvDiscountOffAmount.visibility = View.GONE
                binding.tvDiscountOffCancel.visibility = View.GONE
            }

            // The payment list section is hidden when there are no payment entries, and the
            // adapter keeps its previous data in that case.
            if (!it.paymentAmounts.isNullOrEmpty()) {
                binding.llPayInfo.visibility = View.VISIBLE
                mPayInfoAdapter.setNewData(it.paymentAmounts)
            } else {
                binding.llPayInfo.visibility = View.GONE
            }
            // The clear-table toggle is preselected and visible only for an unsettled dining-table
            // order. `INVISIBLE` keeps its layout space when hidden.
            if (!it.isSettlement && it.catering.isDiningTable) {
                binding.ivClearPlatform.isSelected = true
                binding.ivClearPlatform.visibility = View.VISIBLE
                binding.tvClearPlatformDes.visibility = View.VISIBLE
            } else {
                binding.ivClearPlatform.isSelected = false
                binding.ivClearPlatform.visibility = View.INVISIBLE
                binding.tvClearPlatformDes.visibility = View.INVISIBLE
            }
        }

        mViewModel.handleOrderPayTypesModel.observe(this, PayTypeObserver<Unit>(this))

        // When a payment record is added, a pay-info request follows using the current
        // `realAmount`, `payMode`, `paymentTypeId` and the id returned by the add call.
        mViewModel.handleAddPayModel.observe(this) {
            mViewModel.reqPayInfoNet(
                this,
                shopId,
                pathSource,
                orderId,
                orderDetailsBean!!.realAmount,
                payMode,
                paymentTypeId,
                it.data.id
            )
        }
        // A false result restores the settle button's full opacity and makes it clickable again. A
        // true result sends a "Print" operation for the settlement bill, but only when the print
        // toggle is selected.
        mViewModel.handleOperationModel.observe(this) {
            if (!it) {
                binding.tvSure.alpha = 1f
                binding.tvSure.isEnabled = true
            }
            if (it) {
                if (binding.ivSelectPrint.isSelected) {
                    val requestBean = OperationRequestBean()
                    requestBean.operationType = "Print"
                    requestBean.orderId = orderId
                    requestBean.content = "结账单"
                    mViewModel.reqOperationNet(this, shopId, "Print", requestBean)
                }
            }
        }
    }


    /**
     * Inflated with a null parent, so the root's XML layout params are not applied before the view
     * is added to `llUserInfo`; its search link is handled by `NoUserInfoClickListener`.
     */
    private fun setNoUserInfoView(): View {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.lay_user_no_info_item, null)
        val tvAddUser = view.findViewById<TextView>(R.id.tv_search_user)
        tvAddUser.setOnClickListener(NoUserInfoClickListener(this))
        return view
    }

    /**
     * Builds the member card. The name row is hidden when the name is blank, and the phone is
     * masked before display.
     */
    fun setUserInfoView(userBeanSmart: SmartUserInfoBean): View {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.lay_user_info_item, null)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        if (userBeanSmart.name.isNullOrBlank()) {
            tvName.visibility = View.GONE
        } else {
            tvName.visibility = View.VISIBLE
            tvName.text = userBeanSmart.name
        }
        val tvPhone = view.findViewById<TextView>(R.id.tv_phone)
        val builder = StringBuilder()
        // Masks the middle digits, e.g. "13812345678" gives "138****5678"; a number shorter than
        // 11 characters shows unmasked.
        val phone = userBeanSmart.phoneNubmer
        tvPhone.text = if (phone != null && phone.length >= 11)
            builder.append(phone.substring(0, 3)).append("****")
                .append(phone.substring(7, 11)).toString() else phone
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // The unbind link is shown unless `submitType` is 2. A tap is refused with a toast while
        // any merchant or platform coupon amount is applied; otherwise it asks the view model to
        // unbind the member.
        if (orderDetailsBean!!.submitType != 2) {
            tvCancel.visibility = View.VISIBLE
            tvCancel.setOnClickListener {
                val calculateAmount = OperationUtils.add(
                    orderDetailsBean!!.couponAmount.toDouble(),
                    orderDetailsBean!!.platformCouponAmount
                )
                if (calculateAmount > 0) {
                    BaseToast.getInstance(this, "请先撤销优惠券使用和会员支付才能退出用户信息")
                        .show()
                } else {
                    // 取消绑定用户
                    mViewModel.reqBindOrNoBindUser(this, orderId, shopId)
                }
            }
        } else {
            tvCancel.visibility = View.INVISIBLE
        }

        return view
    }

    /**
     * Called through `EventControler` while this activity is registered; it reloads the order
     * details so the screen reflects the settle event.
     */
    fun onEventMainThread(event: EventBusSettleAccountBean) {
        mViewModel.reqOrderDetailsNet(this, orderId, "3", shopId)
    }

    /**
     * When the order is marked settled and nothing is owed, leaving needs confirmation in a
     * `TipDialog`. In every other case the screen leaves at once. Both paths post the same
     * order-list refresh and order-detail events before `finish`.
     */
    override fun onBackPressed() {
        //判断一下订单是否已经结账
        orderDetailsBean?.run {
            if (isSettlement && realAmount <= 0) {
                object : TipDialog(this@SmartSettleAccountActivity, "取消", "确认") {
                    override fun onSureClick() {
                        EventControler.getDefault()
                            .post(EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT, orderId))
                        EventControler.getDefault().post(EventBusOrderDetailsBean(orderId))
                        finish()
                    }

                    override fun setMsgToTip(tipView: TextView?) {
                        tipView?.text = "订单还未完成结账，确认要离开吗?"
                    }
                }.show()
                // Returning here stops the immediate exit below; the events and `finish` run only
                // if the dialog is confirmed.
                return
            }
        }
        EventControler.getDefault()
            .post(EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT, orderId))
        EventControler.getDefault().post(EventBusOrderDetailsBean(orderId))
        finish()
    }

    /**
     * Undoes the registration made in `initView`, so events stop reaching this activity once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }


    companion object {
        /**
         * Puts all four values into the intent extras. Null ids are stored as null, and `content`
         * defaults to empty when the caller omits it.
         */
        @JvmStatic
        fun openSmartSettleAccountActivity(
            mContext: Context,
            orderId: String?,
            shopId: String?,
            pathSource: String?,
            content: String = ""
        ) {
            val intent = Intent(mContext, SmartSettleAccountActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("shopId", shopId)
            intent.putExtra("pathSource", pathSource)
            intent.putExtra("content", content)
            mContext.startActivity(intent)
        }
    }
}
