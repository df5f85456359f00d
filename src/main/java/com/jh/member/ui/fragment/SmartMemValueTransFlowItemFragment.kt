/*
 * Shows a paged list of stored-value transaction records, filtered by a type string passed in
 * through the fragment arguments. Pull-to-refresh resets page to 1 and load-more increases it.
 * Both send the shared page and limit to the view model's memValueTransFlow. The observer on
 * memValueTransFlowModel replaces or appends adapter rows depending on page. Tapping a row opens a
 * detail screen chosen by the row's type and orderType.
 */
package com.jh.member.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.basic.LazyBaseKtFragment
import com.jh.member.adapter.MemValueTransFlowAdapter
import com.jh.member.bean.MemValueTransFlowBean
import com.jh.member.model.SmartMemberValueModel
import com.jh.ordermeal.R
import com.jh.ordermeal.activity.OrderDetailsActivity
import com.jh.ordermeal.activity.SmartCheckFoodOrderDetailsActivity
import com.jh.ordermeal.activity.SmartMemValueOrderDetailsActivity
import com.jh.ordermeal.databinding.FragmentSmartMemValueTransFlowItemBinding
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader

/**
 * Bundle key written by newInstance and read back in onCreate into type.
 */
private const val ARG_PARAM1 = "param1"

/**
 * 储值交易流水列表页面
 *
 */
class SmartMemValueTransFlowItemFragment : LazyBaseKtFragment<FragmentSmartMemValueTransFlowItemBinding, SmartMemberValueModel>() {

    /**
     * Null when no arguments were set; it is still passed to the request as is.
     */
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(ARG_PARAM1)
        }
    }

    /**
     * Requests with the current page and limit, which start as 1 and 20.
     */
    override fun loadData() {
        mViewModel.memValueTransFlow(requireContext(), type, limit, page)
    }

    override fun initData() {
    }

    override fun initView() {
        with(binding.srlRefresh) {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setEnableFooterFollowWhenNoMoreData(true)
            setRefreshHeader(ClassicsHeader(requireContext()))
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener {
                page = 1
                mViewModel.memValueTransFlow(requireContext(), type, limit, page)

            }
            setOnLoadMoreListener {
                // The page is raised before the request, so the observer sees a value other than 1
                // and appends.
                page += 1
                mViewModel.memValueTransFlow(requireContext(), type, limit, page)
            }
        }
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        mViewModel.memValueTransFlowModel.observe(this, Observer { mList ->
            if (page == 1) {
                mAdapter.setNewData(mList)
            } else {
                mAdapter.addData(mList)
            }
            binding.srlRefresh.finishRefresh()
            // With limit 20, a result of 15 rows stops further load-more. A full 20 rows allows
            // another load, even if the next page turns out empty.
            if (mList.size < limit) {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        })
    }

    private val limit = 20
    /**
     * Shared by both listeners and the observer, which reads it when results arrive to decide
     * between replace and append.
     */
    private var page = 1
    private val mAdapter: MemValueTransFlowAdapter by lazy {
        val adapter = MemValueTransFlowAdapter(requireContext(), mutableListOf())
        //设置空布局
        if (adapter.emptyView == null) {
            adapter.emptyView = requireContext().getEmptyLay("暂无交易流水")
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MemValueTransFlowBean
            // Type 0 opens the stored-value order detail with 9. Other types branch on orderType:
            // 3 and 8 each open a screen, and any other value does nothing.
            when (item.type) {
                0 -> {
                    SmartMemValueOrderDetailsActivity.openSmartMemValueOrderDetailsActivity(requireActivity(), 9, item.orderId)
                }
                else -> {
                    when (item.orderType) {
                        3 -> {
                            OrderDetailsActivity.startOrderDetailsActivity(context, item.orderId, true, "SmartMemValueTransFlowActivity")
                        }
                        8 -> {
                            SmartCheckFoodOrderDetailsActivity.openSmartCheckFoodOrderDetailsActivity(requireActivity(), 8, item.orderId, "")
                        }
                    }
                }
            }
        }
        adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_mem_value_trans_flow_item
    }

    override fun showMessage(obj: Any) {
    }

    companion object {
        /**
         * 创建一个新的实例
         */
        @JvmStatic
        fun newInstance(param1: String) =
            SmartMemValueTransFlowItemFragment().apply {
                // Stores param1 under ARG_PARAM1 so onCreate can restore type.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

}
