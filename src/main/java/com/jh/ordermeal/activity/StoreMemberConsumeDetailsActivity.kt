/*
 * Shows the details of one order, fills the screen from a presenter callback and sends order
 * operations back through the same presenter. onCreate reads the order type, order id and shop id
 * from intent extras, sets up the title bar, shows progress and requests the details; the
 * presenter answers through handleOrderDetails, which fills status, amounts, the goods list, order
 * info rows and deduction rows. mOrderInfoList and mCouponInfoList are reused on every refresh,
 * and each adapter is created on first data and refilled with setNewData after that. Operation
 * buttons route each operation type through a confirmation or remark dialog to
 * presenter.handleOperation, whose result comes back in handleOperation, which either closes the
 * screen or reloads the details.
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
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class StoreMemberConsumeDetailsActivity :
    BaseActivity<ISmartCheckFoodOrderDetailsModel, ISmartCheckFoodOrderDetailsView, SmartCheckFoodOrderDetailsPreImpl>(),
    ISmartCheckFoodOrderDetailsView {
    /**
     * Each view is looked up on first access and then cached, so none of them may be touched
     * before setContentView in onCreate; a lookup made earlier would cache null.
     */
    private val jh_title_bar by lazy { findViewById<JHTitleBar>(R.id.jh_title_bar) }
    private val ll_bottom_state by lazy { findViewById<LinearLayout>(R.id.ll_bottom_state) }
    private val ll_check_food by lazy { findViewById<LinearLayout>(R.id.ll_check_food) }
    private val rv_check_food by lazy { findViewById<RecyclerView>(R.id.rv_check_food) }
    private val rv_coupon_info by lazy { findViewById<RecyclerView>(R.id.rv_coupon_info) }
    private val rv_order_info by lazy { findViewById<RecyclerView>(R.id.rv_order_info) }
    private val rv_real_price by lazy { findViewById<TextView>(R.id.rv_real_price) }
    private val tv_all_amount by lazy { findViewById<TextView>(R.id.tv_all_amount) }
    private val tv_all_num by lazy { findViewById<TextView>(R.id.tv_all_num) }
    private val tv_good_price by lazy { findViewById<TextView>(R.id.tv_good_price) }
    private val tv_state_name by lazy { findViewById<TextView>(R.id.tv_state_name) }


    companion object {
        @JvmStatic
        fun openStoreMemberConsumeDetailsActivity(mContext: Context, orderType: Int, orderId: String,shopId: String? = "") {
            // The receiving activity reads orderId with a non-null cast, so callers must pass a
            // non-null orderId. A null shopId is read as "", the same as the default value.
            val intent = Intent(mContext, StoreMemberConsumeDetailsActivity::class.java)
            // These extra keys must match the keys read by orderType, orderId and shopId below.
            intent.putExtra("param1", orderType)
            intent.putExtra("param2", orderId)
            intent.putExtra("param3", shopId)
            mContext.startActivity(intent)
        }

    }

    /**
     * 订单类型
     */
    private val orderType: Int by lazy { intent.getIntExtra("param1", -1) }

    /**
     * 订单Id
     */
    private val orderId: String by lazy { intent.getStringExtra("param2") as String }

    /**
     * 门店Id
     */
    val shopId: String by lazy { intent.getStringExtra("param3") ?: "" }


    /**
     * Each adapter stays null until the first matching data arrives; once it is set, its
     * RecyclerView already has a layout manager and adapter, so later refreshes only swap the
     * data.
     */
    private var mDetailsAdapter: SmartOrderGoodDetailsAdapter? = null
    private var mOrderInfoAdapter: OrderDetailsItemAdapter? = null
    private var mCouponInfoAdapter: OrderDetailsItemAdapter? = null
    /**
     * The same list instances are handed to the adapters at creation and again to setNewData, and
     * they are cleared at the start of each init method.
     */
    private val mOrderInfoList = ArrayList<OrderDetailsItemBean>()
    private val mCouponInfoList = ArrayList<OrderDetailsItemBean>()
    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before handleView, because the lazy view properties resolve their views against
        // this layout.
        setContentView(R.layout.activity_store_member_consume_details)

        handleView()
        // The progress indicator is hidden at the start of handleOrderDetails, including when the
        // result is null.
        showProgress()
        // The first access to orderType, orderId and shopId here reads the intent extras.
        presenter.getOrderDetails(orderType, orderId,shopId)
    }


    /**
     * 创建数据处理类
     */
    override fun createModel(): ISmartCheckFoodOrderDetailsModel {
        return SmartCheckFoodOrderDetailsModelImpl()
    }

    /**
     * 创建view的实现类
     */
    override fun createView(): ISmartCheckFoodOrderDetailsView {
        // The activity itself is the view, so the presenter's results arrive in
        // handleOrderDetails, handleOperation and showToast on this object.
        return this
    }

    /**
     * 创建P的实现类
     */
    override fun createPresenter(): SmartCheckFoodOrderDetailsPreImpl {
        return SmartCheckFoodOrderDetailsPreImpl()
    }

    /**
     * 初始化UI，Jh_TitleBar
     */
    override fun handleView() {

        jh_title_bar.setTitleText("订单详情")


        jh_title_bar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {

                // The left title button only closes the screen.
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {
            }
        })

    }


    /**
     * 操作订单
     *
     * @param mBean 响应数据
     */
    override fun handleOperation(err: String?, isSuccess: Boolean, mBean: OperationResponseBean, operationType: String) {

        // A failed operation changes nothing here; err is not shown by this method.
        if (isSuccess) {
            // A successful Delete closes the screen instead of reloading. Any other successful
            // operation fetches the details again, which calls handleOrderDetails once more and
            // refills every section.
            if ("Delete" == operationType) {
                finish()
            } else {
                presenter.getOrderDetails(orderType, orderId,shopId)
            }
            // Posted after both Delete and other successful operations, carrying the response, the
            // fixed value -10 and the operation type.
            EventControler.getDefault().post(SmartCheckOrderEventRefreshBean(mBean, -10, operationType))

        }

    }

    /**
     * 处理返回的订单详情数据
     *
     * @param mBean 返回的订单数据
     */
    override fun handleOrderDetails(mBean: OrderListBean.ItemsBean?) {


        // Runs before the null check, so the progress indicator is cleared even when there is no
        // data.
        hideProgress()

        // A null result leaves whatever is already on screen unchanged.
        if (mBean == null) {
            return
        }


        tv_state_name.text = mBean.stateName

        // Two decimals, so a total of 12.5 shows as ¥12.50 and 3.456 shows as ¥3.46.
        tv_all_amount.text = "¥" + String.format("%.2f",mBean.totalAmount)

        // With no goods the whole section is hidden, and the goods count and goods price texts
        // keep their earlier values.
        if (mBean.items == null || mBean.items.isEmpty()) {
            ll_check_food.visibility = View.GONE
        } else {
            //检品清单
            ll_check_food.visibility = View.VISIBLE
            // The first non-empty result wires the list; later results replace the adapter's data.
            if (mDetailsAdapter == null) {
                rv_check_food.layoutManager = LinearLayoutManager(this)
                mDetailsAdapter = SmartOrderGoodDetailsAdapter(this, mBean.items)
                rv_check_food.adapter = mDetailsAdapter
            } else {
                if (mDetailsAdapter != null) {
                    mDetailsAdapter!!.setNewData(mBean.items)
                }

            }

            //订单商品
            tv_all_num.text = "共" + mBean.productCount + "件商品"

            // Unlike the total, this text puts a space after the currency sign, so 8 shows as ¥
            // 8.00.
            tv_good_price.text = "¥ " + String.format("%.2f",mBean.productAmount)
        }
        //订单信息
        initOrderInfo(mBean)

        //优惠信息
        initCouponInfo(mBean)

        //实付金额
        SpanUtils.with(rv_real_price)
            .append("实付：")
            .setForegroundColor(Color.parseColor("#2f3856"))
            .append("¥" + String.format("%.2f",mBean.realAmount))
            .setForegroundColor(Color.parseColor("#F76B2D"))
            .create()


    }

    /**
     * Toast提示
     *
     * @param info 提示内容
     */
    override fun showToast(info: String?) {
        // Null or blank messages are dropped, so no empty toast appears.
        if (info.isNullOrBlank()) {
            return
        }
        BaseToast.getInstance(this, info).show()
    }

    /**
     * 初始化订单信息
     *
     * @param mBean 返回数据
     */
    private fun initOrderInfo(mBean: OrderListBean.ItemsBean?) {
        // Cleared before the null check; handleOrderDetails never passes null here because it
        // returns early.
        mOrderInfoList.clear()
        if (mBean == null) {
            return
        }

        // Only the bill number row gets true as its third argument.
        mOrderInfoList.add(OrderDetailsItemBean("订单编号：", mBean.billNo, true))

        // subTime is used without a null check, so it must be present. The part from the first dot
        // on is cut off and T becomes a space, so "<date>T10:15:30.123" becomes "<date> 10:15:30".
        val subTime = if (mBean.subTime.contains(".")) mBean.subTime.substring(0, mBean.subTime.indexOf(".")).replace("T", " ") else mBean.subTime.replace("T", " ")
        mOrderInfoList.add(OrderDetailsItemBean("下单时间：", subTime, false))
        mOrderInfoList.add(OrderDetailsItemBean("下单人：", mBean.waiterMobile, false))
        mOrderInfoList.add(OrderDetailsItemBean("会员手机号：", mBean.memberMobile, false))

        mOrderInfoList.add(OrderDetailsItemBean("支付方式：", mBean.paymentTypeName, false))

        // The payment time row is added only when a payment time is present, and it is trimmed the
        // same way as the order time.
        if (!mBean.paymentTime.isNullOrBlank()) {
            val paymentTime = if (mBean.paymentTime.contains(".")) mBean.paymentTime.substring(0, mBean.paymentTime.indexOf(".")).replace("T", " ") else mBean.paymentTime.replace("T", " ")
            mOrderInfoList.add(OrderDetailsItemBean("支付时间：", paymentTime, false))
        }

        // The copy listener is attached once, when the adapter is created; later calls only pass
        // the refilled list to setNewData.
        if (mOrderInfoAdapter == null) {
            mOrderInfoAdapter = OrderDetailsItemAdapter(mOrderInfoList)
            mOrderInfoAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {

                    //点击复制
                    val orderItem = adapter.data[i] as OrderDetailsItemBean
                    // Only a click on the copy view reacts. It puts that row's showContent on the
                    // clipboard, whichever row it is, and confirms with a toast.
                    if (view.id == R.id.tv_copy) {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("订单编号", orderItem.showContent)
                        cmb.setPrimaryClip(clip)
                        BaseToast.getInstance(this@StoreMemberConsumeDetailsActivity, "已复制").show()
                    }
                }
            })
            // The layout manager is set only on the first call together with the adapter.
            rv_order_info.layoutManager = LinearLayoutManager(this)
            rv_order_info.adapter = mOrderInfoAdapter

        } else {
            mOrderInfoAdapter?.setNewData(mOrderInfoList)
        }

    }

    /**
     * 初始化优惠信息
     *
     * @param mBean 返回数据
     */
    private fun initCouponInfo(mBean: OrderListBean.ItemsBean?) {

        // An empty list after the checks below leaves the deduction list with no rows.
        mCouponInfoList.clear()
        if (mBean == null) {
            return
        }
        // Each deduction row is added only when its amount is above zero. Coupon and wallet
        // amounts are appended as they are, while platform coupon and card amounts are formatted
        // to two decimals, so 5.0 shows as -¥5.00.
        if (mBean.couponAmount.toDouble() > 0.00) {
            mCouponInfoList.add(OrderDetailsItemBean("优惠券：", "-¥" + mBean.couponAmount, false))
        }
        if (mBean.platformCouponAmount > 0.00) {
            mCouponInfoList.add(OrderDetailsItemBean("平台消费券：", String.format("-¥%.2f",mBean.platformCouponAmount), false))
        }
        if (mBean.walletAmount.toDouble() > 0.00) {
            mCouponInfoList.add(OrderDetailsItemBean("电子钱包抵扣：", "-¥" + mBean.walletAmount, false))
        }
        if (mBean.valueCardAmount > 0.00) {
            mCouponInfoList.add(OrderDetailsItemBean("会员卡抵扣：", String.format("-¥%.2f",mBean.valueCardAmount), false))
        }
        // Same create-once, refill-later pattern as the order info list.
        if (mCouponInfoAdapter == null) {
            mCouponInfoAdapter = OrderDetailsItemAdapter(mCouponInfoList)
            rv_coupon_info.layoutManager = LinearLayoutManager(this)
            rv_coupon_info.adapter = mCouponInfoAdapter
        } else {
            mCouponInfoAdapter?.setNewData(mCouponInfoList)
        }
    }

    /**
     * 展示操作按钮的文字
     *
     * @param mList 返回的数据
     */
    private fun showOperationButton(mList: List<OperationsBean>?, orderId: String, printCount: Int) {

        // Old buttons are removed first so repeated calls do not stack duplicates.
        ll_bottom_state.removeAllViews()

        // With no operations the bottom bar is hidden entirely.
        if (mList == null || mList.isEmpty()) {
            ll_bottom_state.visibility = View.GONE
        } else {
            ll_bottom_state.visibility = View.VISIBLE
            for (bean in mList) {
                // Inflated without a parent, so the item's root layout parameters from XML are not
                // applied; addView then gives it default LinearLayout parameters.
                val item = LayoutInflater.from(this).inflate(R.layout.lay_order_meal_text_item, null)
                val tvOperationName: TextView = item.findViewById(R.id.tv_operation_name)
                ll_bottom_state.addView(item)
                tvOperationName.text = bean.name
                // The tag keeps the operation type on the view.
                tvOperationName.tag = bean.type
                // 15dp horizontal and 5dp vertical padding, converted to pixels for the current
                // screen density.
                tvOperationName.setPadding(DensityUtil.dip2px(this,15.0f),DensityUtil.dip2px(this,5.0f),DensityUtil.dip2px(this,15.0f),DensityUtil.dip2px(this,5.0f))
                tvOperationName.setTextColor(Color.parseColor("#ffffff"))
                tvOperationName.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
                tvOperationName.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Print, Reject, Cancel, Complete and Remark each open their own dialog
                        // and return; any other type falls through to the generic handling below.
                        when (bean.type) {
                            "Print" -> {
                                // A non-blank hint from the server wins; otherwise printCount
                                // picks the text, so 0 or less asks for a first print and 1 or
                                // more asks for a reprint.
                                object : OrderMealAskDialog(this@StoreMemberConsumeDetailsActivity) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        if (bean.hint != null && !bean.hint.isBlank()) tipView.text = bean.hint
                                        else {
                                            if (printCount <= 0) tipView.text = "确认打印小票吗?"
                                            else tipView.text = "确认再次打印小票吗?"
                                        }
                                    }

                                    override fun onSureClick() {
                                        // No remark is sent for printing; the same order id and
                                        // shop id are passed as for every other operation.
                                        if (null != bean) presenter.handleOperation(bean.type, orderId, null,null,shopId)
                                    }
                                }.show()
                                return
                            }

                            "Reject" -> {
                                object : OrderMealAskDialog(this@StoreMemberConsumeDetailsActivity) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        // Rejection asks with the server hint when one is given,
                                        // otherwise with a fixed rejection question.
                                        if (bean.hint != null && !bean.hint.isBlank()) tipView.text = bean.hint
                                        else tipView.text = "确认拒绝订单吗?"
                                    }

                                    override fun onSureClick() {
                                        presenter.handleOperation(bean.type, orderId, null,null,shopId)
                                    }
                                }.show()
                                return
                            }

                            "Cancel" -> {
                                object : OrderMealAskDialog(this@StoreMemberConsumeDetailsActivity) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        // Cancellation follows the same rule: the hint first,
                                        // otherwise a fixed question.
                                        if (bean.hint != null && !bean.hint.isBlank()) tipView.text = bean.hint
                                        else tipView.text = "确认作废订单吗?"
                                    }

                                    override fun onSureClick() {
                                        presenter.handleOperation(bean.type, orderId, null,null,shopId)
                                    }
                                }.show()
                                return
                            }
                            "Complete" -> {
                                object : OrderMealAskDialog(this@StoreMemberConsumeDetailsActivity) {
                                    override fun setMsgToTip(tipView: TextView) {
                                        // Completion follows the same rule: the hint first,
                                        // otherwise a fixed question.
                                        if (bean.hint != null && !bean.hint.isBlank()) tipView.text = bean.hint
                                        else tipView.text = "确认完成此订单吗?"
                                    }

                                    override fun onSureClick() {
                                        presenter.handleOperation(bean.type, orderId, null,null,shopId)
                                    }
                                }.show()
                                return
                            }
                            "Remark" -> {
                                // The remark dialog sends the entered text as the fourth argument
                                // of handleOperation, then hides the keyboard for its edit field.
                                object : OrderMealMarkDialog(this@StoreMemberConsumeDetailsActivity) {
                                    override fun sumbitMark(mark: String, editMark: EditText) {
                                        if (bean != null) {
                                            presenter.handleOperation(bean.type, orderId, null,mark,shopId)
                                            presenter.hideKeyBoard(this@StoreMemberConsumeDetailsActivity, editMark)
                                        }
                                    }
                                }.show()
                                return
                            }
                        }

                        // Other operation types run at once when there is no hint; with a hint
                        // they first ask for confirmation, using the hint as the question.
                        if (bean.hint == null || bean.hint.isBlank()) {
                            presenter.handleOperation(bean.type, orderId, null,null,shopId)
                        } else {
                            object : OrderMealAskDialog(this@StoreMemberConsumeDetailsActivity) {
                                override fun setMsgToTip(tipView: TextView) {
                                    tipView.text = bean.hint
                                }

                                override fun onSureClick() {
                                    presenter.handleOperation(bean.type, orderId, null,null,shopId)
                                }
                            }.show()
                        }

                    }

                })
            }
        }
    }

}
