/*
 * Shows one filtered, paged list of meal orders with pull-to-refresh and load-more, and lets staff
 * act on each order from buttons in its row. Lists arrive from the presenter in handleOrderList,
 * which replaces the rows for page 1 and appends them for later pages, so the page field steers
 * both requests and merging. Row buttons open confirmation or remark dialogs and call
 * presenter.handleOperation. Its result returns through handleOperation, which patches or removes
 * the row and posts a SmartCheckOrderEventRefreshBean. Other registered instances apply the same
 * change in onEventMainThread.
 */
package com.jh.ordermeal.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.app.util.BaseToast
import com.jh.basic.LazyBaseFragment
import com.jh.common.dialog.ProgressDialog
import com.jh.eventControler.EventControler
import com.jh.ordermeal.R
import com.jh.ordermeal.activity.SmartCheckFoodOrderDetailsActivity
import com.jh.ordermeal.adapter.SmartCheckFoodOrderGoodItemAdapter
import com.jh.ordermeal.dialog.OrderMealAskDialog
import com.jh.ordermeal.dialog.OrderMealMarkDialog
import com.jh.ordermeal.mvp.checkfood.imodel.ISmartCheckFoodOrderItemModel
import com.jh.ordermeal.mvp.checkfood.iview.ISmartCheckFoodOrderItemView
import com.jh.ordermeal.mvp.checkfood.modelimpl.SmartCheckFoodOrderItemModelImpl
import com.jh.ordermeal.mvp.checkfood.presenterimpl.SmartCheckFoodOrderItemPreImpl
import com.jh.ordermeal.responses.OperationResponseBean
import com.jh.ordermeal.responses.OrderListBean
import com.jh.ordermeal.responses.SmartCheckOrderEventRefreshBean
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout

/**
 * Acts as both the list screen and the view of its own presenter, since createView returns this;
 * type, state and paymentState come from the arguments and are passed unchanged to every list
 * request.
 */
class SmartCheckFoodOrderItemFragment : LazyBaseFragment<ISmartCheckFoodOrderItemModel, ISmartCheckFoodOrderItemView, SmartCheckFoodOrderItemPreImpl>(), ISmartCheckFoodOrderItemView {
    /**
     * Created in handleView with an empty list; its data is what the button callback, the item
     * click, the event handler and the operation results all index into.
     */
    var mAdapter: SmartCheckFoodOrderGoodItemAdapter? = null
    private var mView: View? = null
    /**
     * These three stay 0 if the fragment has no arguments at all; onCreate falls back to -1 only
     * when arguments exist but lack a key.
     */
    private var type: Int = 0
    /**
     * A negative value means the list shows all orders, so operation results update rows in place;
     * any other value filters by state, so changed orders are removed instead. It is also sent as
     * noRefreshState when posting events.
     */
    private var state: Int = 0
    private var paymentState: Int = 0
    /**
     * Page size sent with each request; a response with at least this many items is taken to mean
     * more pages may follow.
     */
    private var limit: Int = 20
    /**
     * One-based page index shared by load-more, refresh and handleOrderList; page 1 replaces the
     * list and higher pages append to it.
     */
    private var page: Int = 1

    /**
     * Built on first use, so it binds to whatever activity the fragment is attached to at the
     * first showProgress call.
     */
    private val mProgress: ProgressDialog by lazy {
        ProgressDialog(activity, "加载中...")
    }

    companion object {
        /**
         *  @param state 值为负数时为全部订单
         */
        @JvmStatic
        fun newInstance(type: Int, state: Int, paymentState: Int): SmartCheckFoodOrderItemFragment {
            val fragment = SmartCheckFoodOrderItemFragment()
            val bundle = Bundle()
            // The keys param1 to param3 must match the ones read in onCreate.
            bundle.putInt("param1", type)
            bundle.putInt("param2", state)
            bundle.putInt("param3", paymentState)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("param1", -1)
            state = it.getInt("param2", -1)
            paymentState = it.getInt("param3", -1)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_smart_check_food_order_item, container, false)
        // Registered for each created view and unregistered in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventControler.getDefault().register(this)
        handleView(mView)
        return mView
    }

    fun handleView(mView: View?) {
        // The callback receives the button view, the row position and an optional prompt; the
        // button's tag holds the operation name, which picks the branch below and comes back
        // through the presenter to handleOperation.
        mAdapter = SmartCheckFoodOrderGoodItemAdapter(requireActivity(), ArrayList(), { tvOpsName, pos, notTipText ->
            val operationType = tvOpsName.tag as String
            val mBean = mAdapter?.data?.get(pos) as OrderListBean.ItemsBean
            // Reject, Complete, Print and Cancel always ask for confirmation, Remark asks for
            // text, and any other operation runs at once unless a prompt was supplied. A non-blank
            // notTipText replaces each default prompt.
            when (operationType) {
                "Reject" -> {
                    //拒单特殊处理
                    object : OrderMealAskDialog(requireActivity()) {
                        override fun onSureClick() {
                            // pos travels through the presenter and returns as itemPosition, which
                            // handleOperation uses when the response carries no order data.
                            presenter.handleOperation(operationType, mBean.id, null, null, pos)
                        }

                        override fun setMsgToTip(tipView: TextView) {
                            if (!notTipText.isNullOrBlank()) {
                                tipView.text = notTipText
                            } else {
                                tipView.text = "确认拒绝订单吗?"
                            }
                        }
                    }.show()
                }
                "Remark" -> {
                    //备注信息
                    object : OrderMealMarkDialog(requireActivity()) {
                        override fun sumbitMark(mark: String, editMark: EditText) {
                            if (mBean != null) {
                                // The remark text goes in the fourth argument; the other
                                // operations pass null there.
                                presenter.handleOperation(operationType, mBean.id, null, mark, pos)
                                presenter.hideKeyBoard(requireActivity(), editMark)
                            }
                        }
                    }.show()
                }
                "Complete" -> {
                    //完成订单
                    object : OrderMealAskDialog(requireActivity()) {
                        override fun onSureClick() {
                            presenter.handleOperation(operationType, mBean.id, null, null, pos)
                        }

                        override fun setMsgToTip(tipView: TextView) {
                            if (!notTipText.isNullOrBlank()) {
                                tipView.text = notTipText
                            } else {
                                tipView.text = "确认完成此订单吗?"
                            }
                        }
                    }.show()
                }
                "Print" -> {
                    //打印小票
                    object : OrderMealAskDialog(requireActivity()) {
                        override fun onSureClick() {
                            if (mBean != null) {
                                presenter.handleOperation(operationType, mBean.id, null, null, pos)
                            }
                        }

                        override fun setMsgToTip(tipView: TextView) {
                            if (!notTipText.isNullOrBlank()) {
                                tipView.text = notTipText
                            } else {
                                // A printCount of 0 or less gives the first-print prompt; for
                                // example, a printCount of 2 gives the reprint prompt.
                                if (mBean.catering.printCount <= 0) {
                                    tipView.text = "确认打印小票吗?"
                                } else {
                                    tipView.text = "确认再次打印小票吗?"
                                }
                            }
                        }
                    }.show()
                }
                "Cancel" -> {
                    //作废订单
                    object : OrderMealAskDialog(requireActivity()) {
                        override fun onSureClick() {
                            presenter.handleOperation(operationType, mBean.id, null, null, pos)
                        }

                        override fun setMsgToTip(tipView: TextView) {
                            if (!notTipText.isNullOrBlank()) {
                                tipView.text = notTipText
                            } else {
                                tipView.text = "确认作废订单吗?"
                            }
                        }
                    }.show()
                }
                else -> {
                    // Without a prompt the operation is sent immediately, with no dialog.
                    if (notTipText.isNullOrBlank()) {
                        presenter.handleOperation(operationType, mBean.id, null, null, pos)
                    } else {
                        object : OrderMealAskDialog(requireActivity()) {
                            override fun onSureClick() {
                                presenter.handleOperation(operationType, mBean.id, null, null, pos)
                            }

                            override fun setMsgToTip(tipView: TextView) {
                                tipView.text = notTipText
                            }
                        }.show()
                    }
                }
            }

        })
        // Set only when absent, so the empty placeholder is created once per adapter.
        if (mAdapter!!.emptyView == null) {
            mAdapter!!.emptyView = getEmptyLay(requireContext(), "暂无订单")
        }
        // Opens the detail screen for the tapped order, passing this fragment's type and the order
        // id.
        mAdapter!!.setOnItemClickListener { adapter, _, position ->
            SmartCheckFoodOrderDetailsActivity.openSmartCheckFoodOrderDetailsActivity(requireActivity(), type, (adapter.data[position] as OrderListBean.ItemsBean).id)
        }
        if (mView != null) {
            mView.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(true)
            mView.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableRefresh(true)
            mView.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableFooterFollowWhenNoMoreData(true)
            mView.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setRefreshFooter(ClassicsFooter(requireActivity()))
            mView.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setRefreshHeader(ClassicsHeader(requireActivity()))
            //加载更多
            mView.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener {
                // Advances the page before requesting, so handleOrderList sees a page above 1 and
                // appends.
                page += 1
                presenter.getOrderList("", limit, page, state, type, paymentState);
            }
            //下拉刷新
            mView.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
                // Back to page 1, so the response replaces the whole list.
                page = 1
                presenter.getOrderList("", limit, page, state, type, paymentState);
            }
            mView.findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(activity)
            mView.findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        }
    }

    override fun createModel(): ISmartCheckFoodOrderItemModel {
        return SmartCheckFoodOrderItemModelImpl()
    }

    override fun createView(): ISmartCheckFoodOrderItemView {
        return this
    }

    override fun createPresenter(): SmartCheckFoodOrderItemPreImpl {
        return SmartCheckFoodOrderItemPreImpl()
    }

    /**
     * Requests the current page with the progress dialog showing; handleOrderList hides it when
     * results arrive.
     */
    override fun loadData() {
        showProgress()
        presenter.getOrderList("", limit, page, state, type, paymentState);
    }

    /**
     * Merges one page of results and sets the footer state. With limit 20, page 2 returning 20
     * items appends them and leaves load-more open; returning 7 appends them and marks no more
     * data. A null result on page 1 clears the list, which then turns load-more off; on a later
     * page it leaves the rows as they are and marks no more data.
     */
    override fun handleOrderList(mBean: OrderListBean?) {
        hideProgress()
        // Ends the header animation on every response, whether the request came from refresh,
        // load-more or loadData.
        mView?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.finishRefresh()
        if (page == 1) {
            if (mBean == null) {
                mAdapter?.setNewData(ArrayList())
            } else {
                mAdapter?.setNewData(mBean.items)
            }
        } else {
            if (mBean != null) {
                mAdapter?.addData(mBean.items)
            }
        }
        // An empty list turns load-more off so no footer trails the empty view; any rows turn it
        // back on.
        if (mAdapter?.data.isNullOrEmpty()) {
            mView?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.setEnableLoadMore(false)
            mView?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.finishLoadMore()
        } else {
            mView?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.setEnableLoadMore(true)
            if (mBean != null && mBean.items.size >= limit) {
                mView?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.finishLoadMore()
            } else {
                mView?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Receives the event that each instance posts after an operation. The posting instance, and
     * any other with the same state, skips it because that list already applied the change. Other
     * instances apply only successful results that carry order data, to the matching row, and show
     * no toast.
     */
    fun onEventMainThread(event: SmartCheckOrderEventRefreshBean) {
        if (state == event.noRefreshState) {
            return
        }
        Log.e("ooooooo", "书信")
        //退款、拒单、完成、打印、作废、删除
        if (mAdapter?.data.isNullOrEmpty()) {
            return
        }
        if (event.mBean.isSuccess && event.mBean.data != null) {
            val newBean = event.mBean.data
            // The row is matched by orderId because the event carries no position in this list.
            val find = mAdapter!!.data.find {
                it.id == newBean.orderId
            }
            Log.e("ooooooo", "chazhao")
            if (find != null) {
                val index = mAdapter!!.data.indexOfFirst { it.id == newBean.orderId }
                // false suppresses the toast, so only the instance that started the operation
                // shows one.
                handleRefreshData(find, event.operationType, event.mBean, index, false)
            }
        } else {
            return
        }
    }

    //处理操作
    override fun handleOperation(err: String?, isSuccess: Boolean, itemPosition: Int, mBean: OperationResponseBean, operationType: String) {
        // itemPosition is the adapter position passed to presenter.handleOperation from the button
        // callback. When the response carries the order, its row is looked up by orderId.
        val index = if (mBean.data != null) mAdapter?.data?.indexOfFirst { it.id == mBean.data.orderId } ?: -1 else itemPosition
        // The index is -1 when the returned order is not in this list; getOrNull then yields null
        // and no row changes, but the event below is still posted.
        var mData = mAdapter?.data?.getOrNull(index)
        //退款、拒单、完成、打印、作废、删除
        if (mData != null) {
            handleRefreshData(mData, operationType, mBean, index, true)
        }
        // Posted on every response, successful or not, with this fragment's state as
        // noRefreshState so that this instance ignores its own event.
        EventControler.getDefault().post(SmartCheckOrderEventRefreshBean(mBean, state, operationType))
    }

    /**
     * Applies one operation result to the row at itemPosition. Refund, Reject, Complete and Cancel
     * update the row in place when state is negative and remove it otherwise. Remark and Print
     * always update in place and never change the order's state. Delete always removes the row,
     * and an unrecognised operation changes nothing. isShowToast is true only for the instance
     * that started the operation.
     */
    private fun handleRefreshData(mData: OrderListBean.ItemsBean, operationType: String, mBean: OperationResponseBean, itemPosition: Int, isShowToast: Boolean) {
        Log.e("ooooooo", "找到" + operationType)
        when (operationType) {
            //退款
            "Refund" -> {
                if (isShowToast) {
                    showToast("已退款")
                }
                // This tests the fragment's filter, not the order's own state.
                if (state < 0) {
                    if (mBean.data != null) {
                        mData.state = mBean.data.state
                        // stateName and printCount are copied only when non-blank, but operations
                        // is always overwritten, so the row takes whatever operations the response
                        // holds, including null.
                        if (!mBean.data.stateName.isNullOrBlank()) {
                            mData.stateName = mBean.data.stateName
                        }
                        if (!mBean.data.printCount.isNullOrBlank())
                            mData.catering.printCount = mBean.data.printCount.toInt()
                        //更新操作按钮
                        mData.operations = mBean.data.operations
                    }
                    //刷新当前的数据即可
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    //直接移除
                    mAdapter?.remove(itemPosition)
                }
            }
            //拒单
            "Reject" -> {
                if (isShowToast) {
                    showToast("已拒单")
                }
                if (state < 0) {
                    if (mBean.data != null) {
                        mData.state = mBean.data.state
                        if (!mBean.data.stateName.isNullOrBlank()) {
                            mData.stateName = mBean.data.stateName
                        }
                        if (!mBean.data.printCount.isNullOrBlank())
                            mData.catering.printCount = mBean.data.printCount.toInt()
                        //更新操作按钮
                        mData.operations = mBean.data.operations
                    }
                    //刷新当前的数据即可
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    //直接移除
                    mAdapter?.remove(itemPosition)
                }
            }
            //备注
            "Remark" -> {
                // Remark leaves the order's state alone, so the row stays even in a filtered list.
                if (mBean.data != null) {
                    if (!mBean.data.stateName.isNullOrBlank()) {
                        mData.stateName = mBean.data.stateName
                    }
                    if (!mBean.data.printCount.isNullOrBlank())
                        mData.catering.printCount = mBean.data.printCount.toInt()
                    //更新操作按钮
                    mData.operations = mBean.data.operations
                }
                //刷新当前的数据即可
                mAdapter?.setData(itemPosition, mData)
                if (isShowToast) {
                    showToast("已备注")
                }
            }
            //完成
            "Complete" -> {
                if (isShowToast) {
                    showToast("已完成")
                }
                if (state < 0) {
                    if (mBean.data != null) {
                        mData.state = mBean.data.state
                        if (!mBean.data.stateName.isNullOrBlank()) {
                            mData.stateName = mBean.data.stateName
                        }
                        if (!mBean.data.printCount.isNullOrBlank())
                            mData.catering.printCount = mBean.data.printCount.toInt()
                        //更新操作按钮
                        mData.operations = mBean.data.operations
                    }
                    //刷新当前的数据即可
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    //直接移除
                    mAdapter?.remove(itemPosition)
                }

            }
            //打印
            "Print" -> {
                // Printing also keeps the order's state, so the row is refreshed rather than
                // removed.
                if (mBean.data != null) {
                    if (!mBean.data.stateName.isNullOrBlank()) {
                        mData.stateName = mBean.data.stateName
                    }
                    if (!mBean.data.printCount.isNullOrBlank())
                        mData.catering.printCount = mBean.data.printCount.toInt()
                    //更新操作按钮
                    mData.operations = mBean.data.operations
                }
                //刷新当前的数据即可
                mAdapter?.setData(itemPosition, mData)
                if (isShowToast) {
                    showToast("已打印")
                }
            }
            //作废
            "Cancel" -> {
                if (isShowToast) {
                    showToast("已作废")
                }
                if (state < 0) {
                    if (mBean.data != null) {
                        mData.state = mBean.data.state
                        if (!mBean.data.stateName.isNullOrBlank()) {
                            mData.stateName = mBean.data.stateName
                        }
                        if (!mBean.data.printCount.isNullOrBlank())
                            mData.catering.printCount = mBean.data.printCount.toInt()
                        //更新操作按钮
                        mData.operations = mBean.data.operations
                    }
                    //刷新当前的数据即可
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    //直接移除
                    mAdapter?.remove(itemPosition)
                }
            }
            //删除
            "Delete" -> {
                // Deletion removes the row in every list, whatever the filter.
                if (isShowToast) {
                    showToast("已删除")
                }
                //直接移除
                mAdapter?.remove(itemPosition)
            }
        }
    }

    override fun showToast(info: String?) {
        // Null or blank messages are dropped instead of showing an empty toast.
        if (!info.isNullOrBlank()) {
            BaseToast.getInstance(activity, info).show()
        }
    }

    override fun showProgress() {
        // Checks isShowing so a second call while the dialog is up does nothing.
        if (!mProgress.isShowing) {
            mProgress.show()
        }
    }

    override fun hideProgress() {
        // Dismisses only when showing, so responses that arrive without a prior showProgress, such
        // as refresh or load-more, change nothing here.
        if (mProgress.isShowing) {
            mProgress.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onCreateView.
        EventControler.getDefault().unregister(this)
    }
}
