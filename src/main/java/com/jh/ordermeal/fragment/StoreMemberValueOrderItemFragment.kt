/*
 * Shows one paged, pull-to-refresh list of member-value orders, filtered by the type, order state
 * and payment state passed in its arguments. List requests go through
 * mViewModel.getMemValueOrderList, and the results come back through memValueOrderListModel, which
 * initData uses to replace or extend the adapter. Row buttons record itemPosition, optionally
 * confirm in a dialog, and call mViewModel.handleOperation. Results arrive on operationModel, are
 * applied by handleRefreshData and are then posted on EventControler. Other instances receive them
 * in onEventMainThread, locate the row by order id and apply the same change silently.
 * Registration with the event bus happens in initView and is undone in onDestroyView.
 */
package com.jh.ordermeal.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToastV
import com.jh.basic.LazyBaseKtFragment
import com.jh.eventControler.EventControler
import com.jh.member.model.SmartMemberValueModel
import com.jh.ordermeal.R
import com.jh.ordermeal.activity.StoreMemberRechargeDetailsActivity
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

/**
 * Every list request passes the same three filters plus limit and page. mAdapter is created once
 * per fragment instance and survives view recreation.
 */
class StoreMemberValueOrderItemFragment :
        LazyBaseKtFragment<FragmentSmartMemberValueOrderItemBinding, SmartMemberValueModel>() {

    /**
     * type, orderState and paymentState are filled from the arguments in onCreate and default to
     * -1 when a key is absent. A negative orderState makes handleRefreshData update rows in place
     * instead of removing them.
     */
    private var type = 0
    private var orderState = 0
    private var paymentState = 0

    /**
     * Page size: a response holding fewer than limit items marks the end of the list.
     */
    private var limit = 20
    /**
     * One-based page index. Refresh resets it to 1, and load-more increments it before requesting.
     */
    private var page = 1
    internal var mAdapter: SmartMemValueOrderGoodItemAdapter? = null
    /**
     * Index of the row whose operation button was tapped last. The operationModel observer applies
     * each result to this index.
     */
    internal var itemPosition = 0

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate, or the filters fall back to -1.
         */
        @JvmStatic
        fun newInstance(type: Int, orderState: Int, paymentState: Int) =
                StoreMemberValueOrderItemFragment().apply {
                    arguments = Bundle().apply {
                        putInt("param1", type)
                        putInt("param2", orderState)
                        putInt("param3", paymentState)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // requireArguments is reached only inside the arguments null check, so it cannot throw
            // here.
            type = requireArguments().getInt("param1", -1)
            orderState = requireArguments().getInt("param2", -1)
            paymentState = requireArguments().getInt("param3", -1)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_smart_member_value_order_item

    override fun loadData() {
        // Requests whatever page is current. The progress indicator is hidden by the list observer
        // when the result arrives.
        showProgress()
        mViewModel.getMemValueOrderList("", limit, page, orderState, type,paymentState)
    }

    override fun showMessage(obj: Any) {
        // Only non-empty strings are toasted. Any other object is ignored.
        if (obj is String && !TextUtils.isEmpty(obj)) {
            BaseToastV.getInstance(requireActivity()).showToastShort(obj.toString())
        }
    }

    override fun initData() {
        mViewModel.memValueOrderListModel.observe(this) { listModel ->
            hideProgress()
            // finishRefresh runs for every result, including load-more pages, so the header never
            // stays spinning.
            binding.srlRefresh.finishRefresh()
            // Page 1 replaces the adapter data, and a null result clears it. On later pages a null
            // result is ignored, and non-null items are appended.
            if (page == 1) {
                if (listModel == null) {
                    mAdapter?.setNewData(ArrayList())
                } else {
                    mAdapter?.setNewData(listModel.items)
                }
            } else {
                listModel?.let {
                    mAdapter?.addData(it.items)
                }
            }
            // An empty list disables load-more. Otherwise, a full page keeps load-more available.
            // For example, with limit 20, a page of 20 items allows another request, while a page
            // of 13 shows the no-more-data footer.
            if (mAdapter?.data.isNullOrEmpty()) {
                binding.srlRefresh.setEnableLoadMore(false)
                binding.srlRefresh.finishLoadMore()
            } else {
                binding.srlRefresh.setEnableLoadMore(true)
                if (listModel != null && listModel.items.size >= limit) {
                    binding.srlRefresh.finishLoadMore()
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }

        // Each result is applied to the row at itemPosition, the index recorded when an operation button
        // was tapped. Toasts are shown here, and the change is then broadcast to the other order
        // lists.
        mViewModel.operationModel.observe(this) { orderBean ->
            val data: OrderListBean.ItemsBean? = mAdapter?.data?.get(itemPosition)
            handleRefreshData(data!!, orderBean.operationType, orderBean.mOperationResponseBean, itemPosition, true)
            //更新其它页面
            EventControler.getDefault().post(
                    SmartMemValueEventRefreshBean(
                            orderBean.mOperationResponseBean,
                            orderState,
                            orderBean.operationType
                    )
            )
        }
    }

    override fun initView() {
        EventControler.getDefault().register(this)
        if (mAdapter == null) {
            val newAdapter = SmartMemValueOrderGoodItemAdapter(
                    requireActivity(),
                    ArrayList()
            ) { v, position, hint ->
                itemPosition = position
                // The tapped view's tag selects the operation, so every button must carry a String
                // tag or the cast throws.
                val operationType: String = v.tag as String
                //查找跟新视图
                val data: OrderListBean.ItemsBean? = mAdapter?.data?.get(itemPosition) as OrderListBean.ItemsBean
                when (operationType) {
                    "Remark" -> {
                        // Remark sends the typed text as the last argument of handleOperation,
                        // then hides the keyboard of the dialog's edit field.
                        object : OrderMealMarkDialog(requireActivity()) {
                            override fun sumbitMark(mark: String, editMark: EditText) {
                                data?.let {
                                    mViewModel.handleOperation(
                                            requireContext(),
                                            operationType,
                                            data.id,
                                            null,
                                            mark
                                    )
                                    mViewModel.hideKeyBoard(requireActivity(), editMark)
                                }
                            }
                        }.show()
                    }
                    "Reject" -> {
                        object : OrderMealAskDialog(requireActivity()) {
                            override fun setMsgToTip(tipView: TextView) {
                                // A non-blank hint supplied by the adapter replaces the default
                                // confirmation text. The same rule holds for Cancel and Complete.
                                if (!hint.isNullOrBlank()) tipView.text = hint
                                else tipView.text = "确认拒绝订单吗?"
                            }

                            override fun onSureClick() {
                                mViewModel.handleOperation(
                                        requireContext(),
                                        operationType,
                                        data!!.id,
                                        null,
                                        null
                                )
                            }
                        }.show()
                    }
                    "Cancel" -> {
                        object : OrderMealAskDialog(requireActivity()) {
                            override fun setMsgToTip(tipView: TextView) {
                                if (!hint.isNullOrBlank()) tipView.text = hint
                                else tipView.text = "确认作废订单吗?"
                            }

                            override fun onSureClick() {
                                mViewModel.handleOperation(
                                        requireContext(),
                                        operationType,
                                        data!!.id,
                                        null,
                                        null
                                )
                            }
                        }.show()
                    }
                    "Complete" -> {
                        object : OrderMealAskDialog(requireActivity()) {
                            override fun setMsgToTip(tipView: TextView) {
                                if (!hint.isNullOrBlank()) tipView.text = hint
                                else tipView.text = "确认完成此订单吗?"
                            }

                            override fun onSureClick() {
                                mViewModel.handleOperation(
                                        requireContext(),
                                        operationType,
                                        data!!.id,
                                        null,
                                        null
                                )
                            }
                        }.show()
                    }
                    "Print" -> {
                        // Print only shows a message here, and no request is sent.
                        showMessage("功能暂未开通")
                    }
                    else -> {
                        // For any other tag, a blank hint sends the request immediately. A
                        // non-blank hint is shown in a confirmation dialog first.
                        if (hint.isNullOrBlank()) {
                            mViewModel.handleOperation(
                                    requireContext(),
                                    operationType,
                                    data!!.id,
                                    null,
                                    null
                            )
                        } else {
                            object : OrderMealAskDialog(requireActivity()) {
                                override fun setMsgToTip(tipView: TextView) {
                                    tipView.text = hint
                                }

                                override fun onSureClick() {
                                    mViewModel.handleOperation(
                                            requireContext(),
                                            operationType,
                                            data!!.id,
                                            null,
                                            null
                                    )
                                }
                            }.show()
                        }
                    }
                }

            }
            // The empty view is attached only once, when the adapter is first built.
            if (newAdapter.emptyView == null) newAdapter.setEmptyView(
                    requireContext().getEmptyLay(
                            "暂无订单"
                    )
            )
            // Tapping a row body, as opposed to an operation button, opens the details screen with
            // this list's type and the order id. The id must be non-null.
            newAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as OrderListBean.ItemsBean
                StoreMemberRechargeDetailsActivity.openStoreMemberRechargeDetailsActivity(
                        requireActivity(), type,
                        bean.id!!
                )
            }
            // Assigned only after the listeners and empty view are configured, so the null check
            // above skips all of this on later calls.
            mAdapter = newAdapter
        }
        // The refresh layout and the RecyclerView belong to the current view, so they are
        // configured on every initView call, even when the adapter is reused.
        binding.srlRefresh.apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // Keeps the footer visible after finishLoadMoreWithNoMoreData, so the end-of-list
            // state stays shown.
            setEnableFooterFollowWhenNoMoreData(true)
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setOnLoadMoreListener {
                // The page is advanced before the request. The observer then appends the result
                // because page is no longer 1.
                page++
                mViewModel.getMemValueOrderList("", limit, page, orderState, type,paymentState)
            }
            setOnRefreshListener {
                // Resetting to 1 makes the observer replace the whole list with the first page.
                page = 1
                mViewModel.getMemValueOrderList("", limit, page, orderState, type,paymentState)
            }
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

    }

    /**
     * Applies one operation's result to the row at itemPosition. Complete, Reject, Cancel and Refund update
     * the row in place only when orderState is negative, and otherwise remove it. Print always
     * updates in place, Delete always removes, and Remark updates the row's fields in place.
     */
    private fun handleRefreshData(
            mData: OrderListBean.ItemsBean,
            operationType: String,
            mBean: OperationResponseBean,
            itemPosition: Int,
            isShowToast: Boolean
    ) {
        Log.e("ooooooo", "找到" + operationType)
        // Operation names not listed here leave the row unchanged and show no toast.
        when (operationType) {
            "Complete" -> {
                if (isShowToast) showToast("已完成")
                // A negative state means the list shows all orders: update in place, otherwise drop it from the filtered list
                if (orderState < 0) {
                    mBean.data?.let {
                        mData.state = it.state
                        if (!it.stateName.isNullOrBlank()) mData.stateName = it.stateName
                        // printCount arrives as a string and is parsed with toInt, so a
                        // non-numeric value would throw NumberFormatException.
                        if (!it.printCount.isNullOrBlank()) mData.catering.printCount =
                                it.printCount.toInt()
                        mData.operations = it.operations
                    }
                    // Replaces the item at the same index, so the row is redrawn with the updated
                    // fields.
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    // Removing the row shifts every later row up by one, so any index recorded
                    // earlier for those rows now points one row further down.
                    mAdapter?.remove(itemPosition)
                }

            }
            "Remark" -> {
                mBean.data?.let {
                    if (!it.stateName.isNullOrBlank()) mData.stateName = it.stateName
                    if (!it.printCount.isNullOrBlank()) mData.catering.printCount =
                            it.printCount.toInt()
                    mData.operations = it.operations
                }
                mAdapter?.setData(itemPosition, mData)
                if (isShowToast) showToast("已备注")
            }
            "Reject" -> {
                if (isShowToast) showToast("已拒单")
                // Same rule as Complete: the row is updated in place only when orderState is
                // negative, otherwise it is removed.
                if (orderState < 0) {
                    mBean.data?.let {
                        mData.state = it.state
                        if (!it.stateName.isNullOrBlank()) mData.stateName = it.stateName
                        if (!it.printCount.isNullOrBlank()) mData.catering.printCount =
                                it.printCount.toInt()
                        mData.operations = it.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)
                }
            }
            "Cancel" -> {
                if (isShowToast) showToast("已作废")
                // Same in-place-or-remove rule as Complete, keyed on orderState.
                if (orderState < 0) {
                    mBean.data?.let {
                        mData.state = it.state
                        if (!it.stateName.isNullOrBlank()) mData.stateName = it.stateName
                        if (!it.printCount.isNullOrBlank()) mData.catering.printCount =
                                it.printCount.toInt()
                        mData.operations = it.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)
                }
            }
            "Refund" -> {
                if (isShowToast) showToast("已退款")
                // Refund is never started from this fragment's buttons by name. It is handled here
                // when it arrives through operationModel or an event from another list.
                if (orderState < 0) {
                    mBean.data?.let {
                        mData.state = it.state
                        if (!it.stateName.isNullOrBlank()) mData.stateName = it.stateName
                        if (!it.printCount.isNullOrBlank()) mData.catering.printCount =
                                it.printCount.toInt()
                        mData.operations = it.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)
                }
            }
            "Print" -> {
                // Print leaves state untouched and refreshes only the display name, print count
                // and operations.
                mBean.data?.let {
                    if (!it.stateName.isNullOrBlank()) mData.stateName = it.stateName
                    if (!it.printCount.isNullOrBlank()) mData.catering.printCount =
                            it.printCount.toInt()
                    mData.operations = it.operations
                }
                mAdapter?.setData(itemPosition, mData)
                if (isShowToast) showToast("已打印")
            }
            "Delete" -> {
                if (isShowToast) showToast("已删除")
                // Delete removes the row whatever the orderState.
                mAdapter?.remove(itemPosition)
            }
        }

    }

    /**
     * The handler for SmartMemValueEventRefreshBean posted by the operationModel observer of any
     * instance. The event bus registration happens in initView.
     */
    fun onEventMainThread(event: SmartMemValueEventRefreshBean) {
        // The sender posts its own orderState as noRefreshState. So the originating list, which
        // has already applied the change, skips it, and so does any other list with the same
        // orderState.
        if (orderState == event.noRefreshState) return
        Log.e("ooooooo", "书信")
        val list = mAdapter?.data
        // Events are applied only when this list has rows and the operation succeeded with
        // returned data.
        if (!list.isNullOrEmpty() && event.mBean.isSuccess && event.mBean.data != null) {
            var data: OrderListBean.ItemsBean? = null
            var position = -1
            //查找跟新视图
            for ((index, orderListBackBean) in list.withIndex()) {
                if (orderListBackBean.id == event.mBean.data.orderId) {
                    data = orderListBackBean
                    position = index
                    break
                }
            }
            Log.e("ooooooo","chazhao")
            data?.let {
                // isShowToast is false, so only the list where the button was tapped shows a
                // toast.
                handleRefreshData(data!!, event.operationType, event.mBean, position, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, which runs each time a view is created.
        EventControler.getDefault().unregister(this)
    }

}
