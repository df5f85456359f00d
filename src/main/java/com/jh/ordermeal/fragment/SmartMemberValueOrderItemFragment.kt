/*
 * Shows one page-by-page list of member-value orders for a given type, order state and payment
 * state, and lets the user act on each order. The view model fills the list through a list
 * observer, and pull-to-refresh or load-more requests the next page. When a row's button is
 * tapped, the row position is stored and a dialog may ask for confirmation. The view model then
 * runs the action, and the operation observer updates or removes that row. The result is also
 * posted on the event bus, so sibling fragments showing other states can patch their own copy of
 * the same order.
 */
package com.jh.ordermeal.fragment

import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.basic.LazyBaseKtFragment
import com.jh.eventControler.EventControler
import com.jh.member.model.SmartMemberValueModel
import com.jh.ordermeal.R
import com.jh.ordermeal.activity.SmartMemValueOrderDetailsActivity
import com.jh.ordermeal.adapter.SmartMemValueOrderGoodItemAdapter
import com.jh.ordermeal.databinding.FragmentSmartMemberValueOrderItemBinding
import com.jh.ordermeal.dialog.OrderMealAskDialog
import com.jh.ordermeal.dialog.OrderMealMarkDialog
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.ordermeal.responses.SmartMemValueEventRefreshBean
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener

/**
 * Lazy-loading fragment bound to its list layout and to SmartMemberValueModel; its mViewModel and
 * binding come from the base class.
 */
class SmartMemberValueOrderItemFragment :
    LazyBaseKtFragment<FragmentSmartMemberValueOrderItemBinding, SmartMemberValueModel>() {
    /**
     * Order type, read from arguments in onCreate; it is passed to every list request and to the
     * details screen.
     */
    private var type: Int = 0
    // 小于0时操作后原地刷新该条订单, 否则从列表中移除
    private var orderState: Int = 0
    /**
     * Payment-state filter from arguments; it is only forwarded to the list request.
     */
    private var paymentState: Int = 0
    /**
     * Created once in initView and kept across view recreation, so loaded rows survive when the
     * view is rebuilt.
     */
    var mAdapter: SmartMemValueOrderGoodItemAdapter? = null


    /**
     * First load for the current page and limit. The matching hideProgress happens in the list
     * observer in initData.
     */
    override fun loadData() {
        showProgress()
        // The empty first argument is passed the same way by both refresh listeners, so every
        // request differs only in page.
        mViewModel.getMemValueOrderList("", limit, page, orderState, type, paymentState)
    }

    /**
     * Wires the two view-model streams: one page of orders, and the result of a single order
     * operation.
     */
    override fun initData() {
        mViewModel.memValueOrderListModel.observe(this, Observer {
            hideProgress()
            binding.srlRefresh.finishRefresh()
            // Page 1 replaces the list, so a refresh drops stale rows. A null result on page 1
            // clears the list, so the empty view appears.
            if (page == 1) {
                if (it == null) {
                    mAdapter?.setNewData(ArrayList())
                } else {
                    mAdapter?.setNewData(it.items)
                }
            } else {
                // A null result on a later page adds nothing, and the footer below then reports no
                // more data.
                if (it != null) {
                    mAdapter?.addData(it.items)
                }
            }

            // The footer state depends on the last page. With limit 20, a page of 20 items keeps
            // load-more on, while a page of 7 ends with no more data. An empty adapter turns
            // load-more off entirely.
            if (mAdapter?.data.isNullOrEmpty()) {
                binding.srlRefresh.setEnableLoadMore(false)
                binding.srlRefresh.finishLoadMore()
            } else if (it != null && it.items.size >= limit) {
                binding.srlRefresh.setEnableLoadMore(true)
                binding.srlRefresh.finishLoadMore()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
        })
        mViewModel.operationModel.observe(this, Observer {
            // The operation result is applied to the row whose position was stored in itemPosition when its
            // button was tapped, so itemPosition must still point at that order when the response arrives.
            val mData = mAdapter?.data?.get(itemPosition) as OrderListBean.ItemsBean
            // isShowToast is true only here, because this fragment started the operation. Copies
            // updated through the event bus stay silent.
            handleRefreshData(mData, it.operationType, it.mOperationResponseBean, itemPosition, true)
            // The event carries this fragment's orderState, and onEventMainThread ignores events
            // whose state matches its own. The originating fragment, and any fragment with the
            // same state, therefore does not apply the result a second time.
            EventControler.getDefault().post(
                SmartMemValueEventRefreshBean(
                    it.mOperationResponseBean,
                    orderState,
                    it.operationType
                )
            )
        })
    }

    /**
     * Registers for bus events (matched by unregister in onDestroyView), builds the adapter on
     * first use, and sets up the refresh layout and the RecyclerView.
     */
    override fun initView() {
        EventControler.getDefault().register(this)
        if (mAdapter == null) {
            // The adapter callback passes the tapped view, the row position and a text value. The
            // view's tag names the operation, and the text, when not blank, replaces the default
            // confirmation message.
            mAdapter = SmartMemValueOrderGoodItemAdapter(requireActivity(), ArrayList()) { view, position, data ->
                itemPosition = position
                // The tag must be a String, since it is cast directly. Its value chooses the
                // branch below and is sent to the view model unchanged.
                var operationType = view.tag as String
                val mData = mAdapter?.data?.get(itemPosition) as OrderListBean.ItemsBean

                //备注
                if ("Remark" == operationType) {
                    val mOrderMealMarkDialog = object : OrderMealMarkDialog(requireActivity()) {
                        override fun sumbitMark(mark: String, mEtRemark: EditText) {
                            if (mData != null) {
                                // A remark sends the entered text as the last argument; the other
                                // operations send null there.
                                mViewModel.handleOperation(
                                    requireContext(),
                                    operationType,
                                    mData!!.id,
                                    null,
                                    mark
                                )
                                // The keyboard is hidden only after the request is sent, using the
                                // dialog's own EditText.
                                mViewModel.hideKeyBoard(requireActivity(), mEtRemark)
                            }
                        }
                    }
                    mOrderMealMarkDialog.show()
                    //拒绝接单
                } else if ("Reject" == operationType) {
                    val mOrderMealAskDialog =
                        object : OrderMealAskDialog(requireActivity()) {
                            override fun onSureClick() {
                                mViewModel.handleOperation(
                                    requireContext(),
                                    operationType,
                                    mData!!.id,
                                    null,
                                    null
                                )
                            }

                            override fun setMsgToTip(mTvContent: TextView) {
                                // Blank or null text falls back to the fixed reject prompt;
                                // otherwise the supplied text is shown as is.
                                if (data.isNullOrBlank()) {
                                    mTvContent.text = "确认拒绝订单吗?"
                                } else {
                                    mTvContent.text = data
                                }
                            }
                        }
                    mOrderMealAskDialog.show()

                    //打印
                } else if ("Print" == operationType) {
                    val mOrderMealAskDialog =
                        object : OrderMealAskDialog(requireActivity()) {
                            override fun onSureClick() {
                                if (mData != null) {
                                    mViewModel.handleOperation(
                                        requireContext(),
                                        operationType,
                                        mData!!.id,
                                        null,
                                        null
                                    )
                                }
                            }

                            override fun setMsgToTip(mTvContent: TextView) {
                                if (data.isNullOrBlank()) {
                                    // The default prompt changes with the row's printCount. A
                                    // count of 0 or less asks for a first print; 1 or more asks
                                    // for a reprint.
                                    if (mData!!.catering.printCount <= 0) {
                                        mTvContent.text = "确认打印小票吗?"
                                    } else {
                                        mTvContent.text = "确认再次打印小票吗?"
                                    }
                                } else {
                                    mTvContent.text = data

                                }
                            }
                        }
                    mOrderMealAskDialog.show()

                    //作废
                } else if ("Cancel" == operationType) {
                    val mOrderMealAskDialog =
                        object : OrderMealAskDialog(requireActivity()) {
                            override fun onSureClick() {
                                mViewModel.handleOperation(
                                    requireContext(),
                                    operationType,
                                    mData!!.id,
                                    null,
                                    null
                                )
                            }

                            override fun setMsgToTip(mTvContent: TextView) {
                                if (data.isNullOrBlank()) {
                                    mTvContent.text = "确认作废订单吗?"
                                } else {
                                    mTvContent.text = data
                                }
                            }
                        }
                    mOrderMealAskDialog.show()
                    //完成
                } else if ("Complete" == operationType) {
                    val mOrderMealAskDialog =
                        object : OrderMealAskDialog(requireActivity()) {
                            override fun onSureClick() {
                                mViewModel.handleOperation(
                                    requireContext(),
                                    operationType,
                                    mData!!.id,
                                    null,
                                    null
                                )
                            }

                            override fun setMsgToTip(mTvContent: TextView) {
                                if (data.isNullOrBlank()) {
                                    mTvContent.text = "确认完成此订单吗?"
                                } else {
                                    mTvContent.text = data
                                }
                            }
                        }
                    mOrderMealAskDialog.show()
                } else {
                    // For any other tag, blank text runs the operation at once with no dialog.
                    // Non-blank text shows that text in a confirmation dialog first.
                    if (data.isNullOrBlank()) {
                        mViewModel.handleOperation(
                            requireContext(),
                            operationType,
                            mData!!.id,
                            null,
                            null
                        )
                    } else {
                        val mOrderMealAskDialog =
                            object : OrderMealAskDialog(requireActivity()) {
                                override fun onSureClick() {
                                    mViewModel.handleOperation(
                                        requireContext(),
                                        operationType,
                                        mData!!.id,
                                        null,
                                        null
                                    )
                                }

                                override fun setMsgToTip(mTvContent: TextView) {
                                    mTvContent.text = data
                                }
                            }
                        mOrderMealAskDialog.show()

                    }
                }
            }
            // The empty view is set only once, even though initView can run again while mAdapter
            // is kept.
            if (mAdapter!!.emptyView == null) {
                mAdapter!!.setEmptyView(getEmptyLay(requireContext(), "暂无订单"))
            }
            // Tapping the row itself, not a button, opens the details screen for that order id,
            // under this fragment's type.
            mAdapter!!.setOnItemClickListener { mAdapter, view, position ->
                val mData = mAdapter.data[position] as OrderListBean.ItemsBean
                SmartMemValueOrderDetailsActivity.openSmartMemValueOrderDetailsActivity(
                    requireActivity(),
                    type,
                    mData.id
                )
            }
        }
        // Load-more and refresh both call the same list request and differ only in the page they
        // send; the list observer closes both indicators.
        binding.srlRefresh.apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setEnableFooterFollowWhenNoMoreData(true)
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // page is raised before the request and not lowered if it fails, so the next
                    // load-more asks for the page after.
                    page++
                    mViewModel.getMemValueOrderList(
                        "",
                        limit,
                        page,
                        orderState,
                        type,
                        paymentState
                    )
                }
            })
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // Resetting page to 1 makes the list observer replace the data instead of
                    // appending to it.
                    page = 1
                    mViewModel.getMemValueOrderList(
                        "",
                        limit,
                        page,
                        orderState,
                        type,
                        paymentState
                    )
                }
            })
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_member_value_order_item
    }

    /**
     * Page size sent with every request. It is also the threshold the list observer uses to decide
     * whether more pages may follow.
     */
    private var limit = 20
    private var page = 1
    /**
     * Row index of the last tapped button. The operation observer reads it when the response
     * arrives, so a later tap changes which row gets updated.
     */
    var itemPosition = 0


    /**
     * Applies an operation result to one row, either from this fragment's own request or from a
     * bus event. Refund, Reject, Complete and Cancel update the row in place only when orderState
     * is below 0, and otherwise remove it. Remark and Print always update in place. Delete always
     * removes the row. Any other type changes nothing.
     */
    private fun handleRefreshData(
        mData: OrderListBean.ItemsBean,
        operationType: String,
        mBean: OperationResponseBean,
        itemPosition: Int,
        isShowToast: Boolean
    ) {
        Log.e("ooooooo", "找到" + operationType)
        when (operationType) {
            //退款
            "Refund" -> {
                if (isShowToast) {
                    showToast("已退款")
                }
                if (orderState < 0) {
                    // When the response has no data, the row keeps its old fields but is still
                    // redrawn with setData.
                    mBean.data?.let {
                        mData.state = it.state
                        // Blank stateName or printCount values from the server leave the existing
                        // values unchanged. operations is always replaced, even by a null value.
                        if (!it.stateName.isNullOrBlank()) {
                            mData.stateName = it.stateName
                        }
                        if (!it.printCount.isNullOrBlank()) {
                            // printCount arrives as text and is stored as an Int with toInt, so it
                            // must be a plain decimal number.
                            mData.catering.printCount = it.printCount.toInt()
                        }
                        mData.operations = it.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)
                }
            }

            "Reject" -> {
                if (isShowToast) {
                    showToast("已拒单")
                }
                if (orderState < 0) {
                    mBean.data?.let {
                        mData.state = it.state
                        if (!it.stateName.isNullOrBlank()) {
                            mData.stateName = it.stateName
                        }
                        if (!it.printCount.isNullOrBlank()) {
                            mData.catering.printCount = it.printCount.toInt()
                        }
                        mData.operations = it.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)
                }
            }

            "Remark" -> {
                // A remark never changes the order state, so only the name, print count and
                // operations are copied.
                mBean.data?.let {
                    if (!it.stateName.isNullOrBlank()) {
                        mData.stateName = it.stateName
                    }
                    if (!it.printCount.isNullOrBlank()) {
                        mData.catering.printCount = it.printCount.toInt()
                    }
                    mData.operations = it.operations
                }
                mAdapter?.setData(itemPosition, mData)
                if (isShowToast) {
                    showToast("已备注")
                }
            }

            "Complete" -> {
                if (isShowToast) {
                    showToast("已完成")
                }
                if (orderState < 0) {
                    mBean.data?.let {
                        mData.state = it.state
                        if (!it.stateName.isNullOrBlank()) {
                            mData.stateName = it.stateName
                        }
                        if (!it.printCount.isNullOrBlank()) {
                            mData.catering.printCount = it.printCount.toInt()
                        }
                        mData.operations = it.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)
                }
            }

            "Print" -> {
                // Printing also leaves the state alone. The new printCount controls whether the
                // next print prompt asks for a reprint.
                mBean.data?.let {
                    if (!it.stateName.isNullOrBlank()) {
                        mData.stateName = it.stateName
                    }
                    if (!it.printCount.isNullOrBlank()) {
                        mData.catering.printCount = it.printCount.toInt()
                    }
                    mData.operations = it.operations
                }
                mAdapter?.setData(itemPosition, mData)
                if (isShowToast) {
                    showToast("已打印")
                }
            }

            "Cancel" -> {
                if (isShowToast) {
                    showToast("已作废")
                }
                if (orderState < 0) {
                    mBean.data?.let {
                        mData.state = it.state
                        if (!it.stateName.isNullOrBlank()) {
                            mData.stateName = it.stateName
                        }
                        if (!it.printCount.isNullOrBlank()) {
                            mData.catering.printCount = it.printCount.toInt()
                        }
                        mData.operations = it.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)
                }
            }

            "Delete" -> {
                if (isShowToast) {
                    showToast("已删除")
                }
                // Deletion removes the row whatever orderState is, with no in-place branch.
                mAdapter?.remove(itemPosition)
            }
        }
    }


    /**
     * Left empty, so messages sent to this hook by the base class are ignored.
     */
    override fun showMessage(obj: Any) {

    }


    /**
     * Bus handler that applies an operation done in another fragment to this fragment's copy of
     * the same order, with no toast.
     */
    fun onEventMainThread(event: SmartMemValueEventRefreshBean) {
        // Skipping on an equal orderState keeps the originating fragment from handling its own
        // event twice.
        if (orderState == event.noRefreshState) {
            return
        }
        var mData: OrderListBean.ItemsBean? = null
        // This local hides the field of the same name, so the field used by the operation observer
        // is not changed here.
        var itemPosition = -1
        Log.e("ooooooo", "书信")
        if (mAdapter?.data == null || mAdapter?.data!!.isEmpty()) {
            return
        }
        // Only successful responses that carry data are applied; failures and data-less results
        // are dropped.
        if (event.mBean.isSuccess && event.mBean.data != null) {
            // Linear search by order id that stops at the first match. If the order is not loaded
            // in this list, nothing happens.
            for ((index, dataListBean) in mAdapter!!.data.withIndex()) {
                if (dataListBean.id == event.mBean.data.orderId) {
                    mData = dataListBean
                    itemPosition = index
                    break
                }
            }
            Log.e("ooooooo", "chazhao")
            mData?.let {
                handleRefreshData(it, event.operationType, event.mBean, itemPosition, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventControler.getDefault().unregister(this);

    }

    /**
     * Each value is stored under a positional key that onCreate reads back.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param type         订单类型
         * @param orderState      订单状态
         * @param paymentState      支付状态
         * @return A new instance of fragment SmartMemberValueOrderItemFragment.
         */
        @JvmStatic
        fun newInstance(
            type: Int, orderState: Int, paymentState: Int
        ): SmartMemberValueOrderItemFragment {
            return SmartMemberValueOrderItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", type)
                    putInt("param2", orderState)
                    putInt("param3", paymentState)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives -1. For orderState, that means operations refresh rows in place.
            // If arguments is null, all three keep their initial value of 0.
            type = it.getInt("param1", -1)
            orderState = it.getInt("param2", -1)
            paymentState = it.getInt("param3", -1)
        }
    }
}
