/*
 * Shows one tab of store orders as a paged, pull-to-refresh list, filtered by the type, state and
 * payment state fixed in newInstance, and runs per-order actions from each row's buttons. loadData
 * and the refresh/load-more listeners ask the presenter for a page, and handleOrderList either
 * replaces or appends rows and sets the footer state. A button tap goes through a confirm or
 * remark dialog, or straight, to presenter.handleOperation with the row position. The result
 * returns in handleOperation, which updates that row through handleRefreshData and then posts a
 * SmartCheckOrderEventRefreshBean. Every fragment registered with EventControler (from
 * onCreateView until onDestroyView) then finds the same order by id and updates it without a
 * toast.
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
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.jh.ordermeal.activity.StoreMemberConsumeDetailsActivity
import com.jh.ordermeal.adapter.StoreConsumeOrderItemAdapter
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

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them, so both
 * sides must use these same constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

/**
 * Each access runs findViewById again and caches nothing.
 */
private val View.srl_refresh: SmartRefreshLayout get() = findViewById(R.id.srl_refresh)
/**
 * Typed as plain View, so handleView casts it to RecyclerView before attaching the layout manager
 * and adapter.
 */
private val View.rv_list: View get() = findViewById(R.id.rv_list)

class StoreConsumeOrderItemFragment : LazyBaseFragment<ISmartCheckFoodOrderItemModel, ISmartCheckFoodOrderItemView, SmartCheckFoodOrderItemPreImpl>(), ISmartCheckFoodOrderItemView {


    // The filter values sent with every list request. state also steers handleRefreshData: a
    // negative state updates changed rows in place, and any other value removes rows after Reject,
    // Refund, Complete or Cancel.
    private var type: Int=0
    private var state: Int=0
    private var paymentState: Int=0
    // Page size for each request, also used by handleOrderList to detect the last page when a
    // response holds fewer than this many items.
    private var limit: Int=20
    // One-based page index: refresh resets it to 1, load-more increments it before asking, and
    // handleOrderList replaces rows only when it is 1.
    private var page: Int=1

    // Lazy, so the dialog is built on the first showProgress call, when the fragment already has
    // its activity.
    private val mProgress: ProgressDialog by lazy { ProgressDialog(activity, "加载中...") }

    private var mView: View? = null

    // Assigned at the end of handleView. The button callback and the event handler read it through
    // this field, not through handleView's local variable of the same name.
    var mAdapter: StoreConsumeOrderItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments present, a missing key reads as -1. Without arguments, the fields keep
        // their default of 0.
        arguments?.let {
            type = it.getInt(ARG_PARAM1,-1)
            state = it.getInt(ARG_PARAM2,-1)
            paymentState = it.getInt(ARG_PARAM3,-1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_smart_check_food_order_item, container, false)
        // Registered once per created view and unregistered in onDestroyView, so refresh events
        // only reach a fragment whose view and adapter exist.
        EventControler.getDefault().register(this)
        handleView(mView)
        return mView
    }

    fun handleView(mView: View?){
        // The callback gets the tapped button, the row position and an optional hint. The
        // operation name comes from the button's tag, which must be a String or the cast throws.
        val mAdapter = StoreConsumeOrderItemAdapter(requireActivity(), arrayListOf()) { tv, postion, hint ->
            val operationType = tv.tag as String
            // Uses the field, which is assigned at the end of handleView, before any row can be
            // tapped.
            val bean = this.mAdapter?.data?.get(postion) as OrderListBean.ItemsBean
            // Reject, Complete and Cancel each ask for confirmation first. A non-blank hint
            // replaces the default prompt, and confirming sends the operation with no remark.
            if (operationType == "Reject") {
                object : OrderMealAskDialog(requireActivity()) {

                    override fun onSureClick() {
                        presenter.handleOperation(operationType, bean.id, null, null, postion)
                    }

                    override fun setMsgToTip(tipView: TextView) {
                        if (hint?.isNotBlank() != true) {
                            tipView.text = "确认拒绝订单吗?"
                        } else {
                            tipView.text = hint
                        }
                    }
                }.show()
            } else if (operationType == "Remark") {
                // The remark text typed into the dialog is passed as the fourth argument, and the
                // keyboard is then hidden from the dialog's edit field.
                object : OrderMealMarkDialog(requireActivity()) {
                    override fun sumbitMark(mark: String, editMark: EditText) {
                        if (bean != null) {
                            presenter.handleOperation(operationType, bean.id, null, mark, postion)
                            presenter.hideKeyBoard(requireActivity(), editMark)
                        }
                    }
                }.show()
            } else if (operationType == "Complete") {
                object : OrderMealAskDialog(requireActivity()) {

                    override fun onSureClick() {
                        presenter.handleOperation(operationType, bean.id, null, null, postion)
                    }

                    override fun setMsgToTip(tipView: TextView) {
                        if (hint?.isNotBlank() != true) {
                            tipView.text = "确认完成此订单吗?"
                        } else {
                            tipView.text = hint
                        }
                    }
                }.show()
            } else if (operationType == "Print") {
                object : OrderMealAskDialog(requireActivity()) {

                    override fun onSureClick() {
                        if (bean != null) {
                            presenter.handleOperation(operationType, bean.id, null, null, postion)

                        }
                    }

                    override fun setMsgToTip(tipView: TextView) {
                        if (hint?.isNotBlank() != true) {
                            // The prompt depends on the count already stored on the row: 0 or less
                            // shows the first-print prompt, and a count such as 2 shows the
                            // print-again prompt.
                            if (bean.catering.printCount <= 0) {
                                tipView.text = "确认打印小票吗?"
                            } else {
                                tipView.text = "确认再次打印小票吗?"
                            }
                        } else {
                            tipView.text = hint
                        }
                    }
                }.show()
            } else if (operationType == "Cancel") {
                object : OrderMealAskDialog(requireActivity()) {

                    override fun onSureClick() {
                        presenter.handleOperation(operationType, bean.id, null, null, postion)
                    }

                    override fun setMsgToTip(tipView: TextView) {
                        if (hint?.isNotBlank() != true) {
                            tipView.text = "确认作废订单吗?"
                        } else {
                            tipView.text = hint
                        }
                    }
                }.show()
            } else {
                // Any other tag, such as Refund or Delete, asks for confirmation only when the
                // hint is non-blank and otherwise runs at once.
                if (hint?.isNotBlank() == true) {
                    object : OrderMealAskDialog(requireActivity()) {

                        override fun onSureClick() {
                            presenter.handleOperation(operationType, bean.id, null, null, postion)
                        }

                        override fun setMsgToTip(tipView: TextView) {
                            tipView.text = hint

                        }
                    }.show()
                } else {
                    presenter.handleOperation(operationType, bean.id, null, null, postion)

                }
            }
        }
        // The empty-state layout is attached once and shows whenever the adapter's list is empty.
        if (mAdapter.emptyView == null) {
            mAdapter.emptyView = getEmptyLay(requireContext(), "暂无订单")
        }

        // Tapping a row, not a button, opens the details screen with this fragment's type and the
        // order id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data.get(position) as OrderListBean.ItemsBean
            StoreMemberConsumeDetailsActivity.openStoreMemberConsumeDetailsActivity(requireActivity(),type,bean.id)
        }
        this.mAdapter = mAdapter

        mView?.let { mView->
            mView.srl_refresh.setEnableLoadMore(true)
            mView.srl_refresh.setEnableRefresh(true)
            mView.srl_refresh.setEnableFooterFollowWhenNoMoreData(true)
            mView.srl_refresh.setRefreshFooter(ClassicsFooter(requireActivity()))
            mView.srl_refresh.setRefreshHeader(ClassicsHeader(requireActivity()))
            // The page is incremented before the request, so handleOrderList sees page above 1 and
            // appends.
            mView.srl_refresh.setOnLoadMoreListener {
                page++
                presenter.getOrderList("",limit,page,state,type,paymentState)

            }
            mView.srl_refresh.setOnRefreshListener {
                // Resetting to page 1 makes handleOrderList replace the list instead of appending.
                page = 1
                presenter.getOrderList("",limit,page,state,type,paymentState)

            }
            val rvList = mView.rv_list as RecyclerView
            rvList.layoutManager = LinearLayoutManager(activity)
            rvList.adapter = mAdapter
        }

    }

    override fun createModel(): ISmartCheckFoodOrderItemModel? {
        return SmartCheckFoodOrderItemModelImpl()
    }

    override fun createView(): ISmartCheckFoodOrderItemView? {
        return this
    }

    override fun createPresenter(): SmartCheckFoodOrderItemPreImpl? {
        return SmartCheckFoodOrderItemPreImpl()
    }

    // Requests whatever page is current, which is 1 unless a load-more already advanced it, and
    // shows the progress dialog that handleOrderList later hides.
    override fun loadData() {
        showProgress()
        presenter.getOrderList("",limit,page,state,type,paymentState)

    }

    // Handles every list response. Page 1 replaces the rows, with null giving an empty list, and
    // later pages append only a non-null response. The footer is then set from the result: with
    // limit 20, 20 new items keep load-more open, 7 items or a null response mark no more data,
    // and an empty adapter turns load-more off.
    override fun handleOrderList(mBean: OrderListBean?) {
        hideProgress()
        mView?.srl_refresh?.finishRefresh()
        if (page == 1) {
            if (mBean == null) {
                mAdapter?.setNewData(arrayListOf())
            } else {
                mAdapter?.setNewData(mBean.items)

            }
        } else {
            if (mBean != null) {
                mAdapter?.addData(mBean.items)

            }
        }
        // Re-enabled first because an earlier empty response may have switched it off.
        mView?.srl_refresh?.setEnableLoadMore(true)
        if (mAdapter?.data.isNullOrEmpty()) {
            mView?.srl_refresh?.setEnableLoadMore(false)
            mView?.srl_refresh?.finishLoadMore()
        } else if ( mBean == null || mBean.items.size<limit) {
            mView?.srl_refresh?.finishLoadMoreWithNoMoreData()
        }else{
            mView?.srl_refresh?.finishLoadMore()
        }
    }
    // Receives every refresh event posted by handleOperation, including the one this fragment
    // posts itself.
    fun onEventMainThread(event: SmartCheckOrderEventRefreshBean) {
        // The poster passes its own state as noRefreshState, so the acting fragment, which already
        // updated locally, skips its own event. So does any fragment sharing that state value.
        if (this.state == event.noRefreshState) return
        Log.e("ooooooo","书信")

        val datas = mAdapter?.data
        // With no rows loaded, there is no order to match, so the event is ignored.
        if (datas.isNullOrEmpty()) return
        if (event.mBean.isSuccess && event.mBean.data!=null) {

            var data:OrderListBean.ItemsBean?= null
            var pos = -1
            // Linear search by order id that stops at the first match. pos remains -1 and nothing
            // happens if the order is not in this list.
            for ((index, bean) in datas.withIndex()) {
                if (bean.id == event.mBean.data.orderId) {
                    data = bean
                    pos = index
                    break
                }
            }
            Log.e("ooooooo","chazhao")

            if (data!=null) {
                // Called with isShowToast false, so only the fragment where the action was taken
                // shows a toast.
                handleRefreshData(data,event.operationType,event.mBean,pos,false)
            }
        }
    }

    override fun handleOperation(err: String?, isSuccess: Boolean, itemPosition: Int, mBean: OperationResponseBean, operationType: String) {
        // itemPosition is the adapter position captured when the button was tapped, and the item at that
        // position is the one updated. The shared event is posted only after the local update.
        val data = mAdapter?.data?.get(itemPosition) as OrderListBean.ItemsBean
        // Always passes true for isShowToast.
        handleRefreshData(data,operationType,mBean,itemPosition,true)
        EventControler.getDefault().post(SmartCheckOrderEventRefreshBean(mBean, this.state, operationType))

    }
    // Applies an operation result to one row. Reject, Refund, Complete and Cancel copy the new
    // state, the non-blank stateName, the non-blank printCount (parsed with Integer.parseInt) and
    // the operations list onto the row when this.state is negative, and otherwise remove the row.
    // Remark and Print never touch state and always update in place, Delete always removes, and
    // any other operation name changes nothing.
    private fun handleRefreshData(mData: OrderListBean.ItemsBean,operationType: String, mBean: OperationResponseBean, itemPosition: Int,isShowToast:Boolean){
        Log.e("ooooooo","找到"+operationType)

        when(operationType){
            "Reject" -> {
                if (isShowToast) {
                    showToast("已拒单")
                }
                // With no result data, the row is still rebound, but unchanged.
                if (this.state < 0) {
                    mBean.data?.let { operation ->
                        mData.state = operation.state
                        operation.stateName?.let {
                            if (it.isNotBlank()) {
                                mData.setStateName(operation.stateName)  //订单状态

                            }
                        }
                        operation.printCount?.let {
                            if (it.isNotBlank()) {
                                mData.catering.printCount = Integer.parseInt(operation.printCount)//打印次数
                            }
                        }
                        mData.operations = mBean.data.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    // Removing shifts the positions of every later row down by one.
                    mAdapter?.remove(itemPosition)

                }
            }
            "Refund" ->{
                if (isShowToast) {
                    showToast("已退款")
                }
                if (this.state < 0) {
                    mBean.data?.let { operation ->
                        mData.state = operation.state
                        operation.stateName?.let {
                            if (it.isNotBlank()) {
                                mData.setStateName(operation.stateName)  //订单状态

                            }
                        }
                        operation.printCount?.let {
                            if (it.isNotBlank()) {
                                mData.catering.printCount = Integer.parseInt(operation.printCount)//打印次数
                            }
                        }
                        mData.operations = mBean.data.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)

                }
            }
            "Complete" ->{
                if (isShowToast) {
                    showToast("已完成")
                }
                if (this.state < 0) {

                    mBean.data?.let { operation ->
                        mData.state = operation.state
                        operation.stateName?.let {
                            if (it.isNotBlank()) {
                                mData.setStateName(operation.stateName)  //订单状态

                            }
                        }
                        operation.printCount?.let {
                            if (it.isNotBlank()) {
                                mData.catering.printCount = Integer.parseInt(operation.printCount)//打印次数
                            }
                        }
                        mData.operations = mBean.data.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)

                }
            }
            "Remark" -> {
                // A remark does not change the order state, so only the name, print count and
                // operations are refreshed, and the toast follows the update.
                mBean.data?.let { operation ->
                    operation.stateName?.let {
                        if (it.isNotBlank()) {
                            mData.setStateName(operation.stateName)  //订单状态

                        }
                    }
                    operation.printCount?.let {
                        if (it.isNotBlank()) {
                            mData.catering.printCount = Integer.parseInt(operation.printCount)//打印次数
                        }
                    }
                    mData.operations = mBean.data.operations
                }
                mAdapter?.setData(itemPosition, mData)
                if (isShowToast) {
                    showToast("已备注")
                }
            }
            "Print" -> {
                mBean.data?.let { operation ->
                    operation.stateName?.let {
                        if (it.isNotBlank()) {
                            mData.setStateName(operation.stateName)  //订单状态

                        }
                    }
                    operation.printCount?.let {
                        if (it.isNotBlank()) {
                            mData.catering.printCount = Integer.parseInt(operation.printCount)//打印次数
                        }
                    }
                    mData.operations = mBean.data.operations
                }
                this.mAdapter?.setData(itemPosition, mData)
                if (isShowToast) {
                    showToast("已打印")
                }
            }
            "Cancel" -> {
                if (isShowToast) {

                    showToast("已作废")
                }
                if (this.state < 0) {

                    mBean.data?.let { operation ->
                        mData.state = operation.state
                        operation.stateName?.let {
                            if (it.isNotBlank()) {
                                mData.setStateName(operation.stateName)  //订单状态

                            }
                        }
                        operation.printCount?.let {
                            if (it.isNotBlank()) {
                                mData.catering.printCount = Integer.parseInt(operation.printCount)//打印次数
                            }
                        }
                        mData.operations = mBean.data.operations
                    }
                    mAdapter?.setData(itemPosition, mData)
                } else {
                    mAdapter?.remove(itemPosition)

                }
            }
            "Delete" -> {
                // Removes the row whatever this fragment's state and ignores the response data.
                if (isShowToast) {

                    showToast("已删除")
                }
                mAdapter?.remove(itemPosition)
            }
        }
    }


    // A null or blank message shows no toast at all.
    override fun showToast(info: String?) {
        if (info?.isNotBlank() == true) {
            BaseToast.getInstance(activity, info).show()
        }
    }

    override fun showProgress() {
        // Shown only when not already visible, so repeated loads do not stack dialogs.
        if (mProgress?.isShowing == false) {
            mProgress?.show()
        }
    }

    override fun hideProgress() {
        // Dismissed only when showing, so responses to refresh or load-more, which never showed
        // it, do nothing here.
        if (mProgress?.isShowing == true) {
            mProgress?.dismiss()
        }
    }

    companion object {
        /**
         * Creates a fragment for the given order type, order state and payment state.
         */
        @JvmStatic
        fun newInstance(type: Int,state: Int,paymentState: Int) =
                StoreConsumeOrderItemFragment().apply {
                    // The keys match those read in onCreate. A value of -1 for state selects the
                    // in-place update path in handleRefreshData.
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, type)
                        putInt(ARG_PARAM2, state)
                        putInt(ARG_PARAM3, paymentState)
                    }
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onCreateView so that no events reach a fragment without
        // a view.
        EventControler.getDefault().unregister(this)
    }

}
