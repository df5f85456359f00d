/*
 * Shows community menus as tabs and a horizontal menu strip, with a paged, pull-to-refresh list of
 * notices below. The menu observer in initView builds the tabs and picks the menu items, either
 * from the first entry or from the first entry's first sub-list. It then stores belongId and
 * requests the first page of notices. The notice observer appends each page to mNotityLists, the
 * list the adapter holds. Refresh and load-more change index and reuse belongId, so those three
 * fields are the shared paging state.
 */
package com.jh.live.fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.amapcomponent.supermap.filter.view.BusSpaceItemDecoration
import com.jh.current.ui.BaseKtFragment
import com.jh.live.activitys.CommunityNotitiesActivity
import com.jh.live.adapters.CommunityMenusAdapter
import com.jh.live.adapters.CommunityNotitiesAdapter
import com.jh.live.models.CommunityModel
import com.jh.live.models.CommunityNotitiesRes
import com.jh.live.models.CommunityResBea
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.jh.templateinterface.reflect.JHWebReflection
import com.jh.webviewinterface.dto.JHWebViewData
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityCommunityBinding
import java.io.Serializable
import kotlin.random.Random

class CommunityInfo : BaseKtFragment<ActivityCommunityBinding, CommunityModel>() {

    /**
     * This same list object is handed to the adapter, so it is changed in place with addAll and
     * clear and never reassigned.
     */
    private var mNotityLists: MutableList<CommunityNotitiesRes.DataDTO> =
        mutableListOf()
    /**
     * A click first calls readState with 3 and the notice id, then opens the detail activity with
     * the item as a Serializable extra. The cast requires DataDTO to be Serializable.
     */
    private  var adapter = CommunityNotitiesAdapter(
        mNotityLists,
        object : CommunityNotitiesAdapter.OnItemClickListener {
            override fun onItemClick(result: CommunityNotitiesRes.DataDTO) {
                mViewModel.readState(3, result.notifyId)
                val intent = Intent(context, CommunityNotitiesActivity::class.java)
                intent.putExtra(
                    "CommunityNotitiesRes",
                    result as Serializable
                )
                startActivity(intent)
            }
        })

    /**
     * Page number for notices: 1 on start and after a refresh, plus one for each load-more.
     */
    var index: Int = 1
    /**
     * The belongId whose notices are listed. It stays empty until the menu observer sets it.
     */
    var belongId = ""

    override fun getLayoutId(): Int {

        return R.layout.activity_community
    }

    override fun showMessage(obj: Any) {

    }

    override fun initData() {
        binding.content.layoutManager = LinearLayoutManager(context)
        binding.content.adapter = adapter
        binding.content.addItemDecoration(
            BusSpaceItemDecoration(
                0,
                0,
                0,
                10,
                context
            )
        );
        mViewModel.requestMenus()

    }

    override fun initView() {

        val header: ProgressLayout = ProgressLayout(context)
        binding.refresh.setHeaderView(header)
        // 这个是监听全部查询之后
        mViewModel.handleDemoStreetListData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                data = it
                // Each top-level entry becomes one tab with a random id.
                it.forEach { itemCo ->
                    val tab = binding.tab.newTab()
                    tab.text = itemCo.belongName
                    tab.id = Random.nextInt()
                    binding.tab.addTab(tab)
                }

                binding.rvMenus.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvMenus?.addItemDecoration(
                    BusSpaceItemDecoration(
                        0,
                        0,
                        20,
                        0,
                        context
                    )
                );

                // Picks the menu source. If entry 0 has a non-empty itemList, those items are
                // used. Otherwise it falls back to entry 0's first subList. For example, with an
                // empty itemList and subList [s0] where s0.itemList is [a, b], the menus are a and
                // b, and notices are requested for a.belongId.
                if (it.isNotEmpty() && it.get(0) != null && it.get(0).itemList != null && it.get(0).itemList.isNotEmpty() && it.get(0).itemList.get(0) != null) {
                    binding.rvMenus?.adapter = CommunityMenusAdapter(
                        context,
                        it.get(0).itemList,
                        object : CommunityMenusAdapter.OnItemClickListener {
                            // A menu click opens its url in the web view.
                            override fun onItemClick(url: String) {
                                val data =  JHWebViewData()
                                data.url = url
                                JHWebReflection.startJHWebview(context,data)
                            }
                        })
                    selectTab = 0
                    // Stored so that refresh and load-more ask for the same belongId.
                    belongId = it.get(0).itemList.get(0).belongId
                    mViewModel.requestNotityList(it.get(0).itemList.get(0).belongId, index)
                }else if (it.isNotEmpty() && it.get(0) != null) {
                    if (it.get(0).subList?.isNotEmpty() == true) {
                        binding.rvMenus?.adapter = CommunityMenusAdapter(
                            context,
                            it.get(0).subList.get(0).itemList,
                            object : CommunityMenusAdapter.OnItemClickListener {
                                override fun onItemClick(url: String) {
                                    val data =  JHWebViewData()
                                    data.url = url
                                    JHWebReflection.startJHWebview(context,data)
                                }
                            })
                        selectTab = 0
                        // If the sub-list's items are empty, the menus adapter gets that empty
                        // list and no notice request is made.
                        if (it.get(0).subList.get(0).itemList?.isNotEmpty() == true) {
                            belongId = it.get(0).subList.get(0).itemList.get(0).belongId
                            mViewModel.requestNotityList(
                                it.get(0).subList.get(0).itemList.get(0).belongId,
                                index
                            )
                        }
                    }
                }
            } else {
                binding.jhCarStopCerError.visibility = View.VISIBLE
                val tab = binding.tab.newTab()
                tab.text = "社区"
                // The seeded generator gives the same id on every call.
                tab.id = Random(100).nextInt()
                binding.tab.addTab(tab)
                binding.jhCarStopCerError.setNoDataShow(true)
            }
        })

        mViewModel.communityNotitList.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                // Pages are appended. Refresh clears the list before requesting, so page 1 then
                // replaces the old contents.
                mNotityLists.addAll(it)
                adapter.notifyDataSetChanged()
                // Both calls run whichever gesture started the request, so the refresh and
                // load-more indicators stop together.
                binding.refresh.finishRefreshing()
                binding.refresh.finishLoadmore()
            }
        })

        binding.refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Resetting to page 1 and clearing before the request keeps the observer's append
                // from mixing old and new pages.
                index = 1
                mNotityLists.clear()
                mViewModel.requestNotityList(belongId, index)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // After the first load index is 1. Two load-mores request pages 2 and 3, and a
                // refresh goes back to 1.
                index += 1
                mViewModel.requestNotityList(belongId, index)
            }
        })
    }

    /**
     * Holds the last non-null menu result. Reading it before the observer has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: List<CommunityResBea.DataDTO>
    /**
     * Index of the selected tab. It is only ever set to 0.
     */
    var selectTab = 0

}
