/*
 * Shows one page of sections that the user can add to the work bench. On view creation, it reads
 * its page index, sets up the list adapter and posts a request. The request is built from the host
 * activity's workBeachData entry for that page and the sections already added. On success, the
 * server's list minus its first entry fills the adapter. Tapping an item that is not yet checked
 * marks it as checked and posts a WorkBeachSettingData copy of it on the EventControler bus.
 */
package com.jh.autoconfigcomponent.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.autoconfigcomponent.R
import com.jh.autoconfigcomponent.activity.WorkBeachAddSectionActivity
import com.jh.autoconfigcomponent.adapter.WorkStationSectionAddOrDeleteAdapter
import com.jh.autoconfigcomponent.bean.AddWorkBeachBean
import com.jh.autoconfigcomponent.bean.AddWorkBeachData
import com.jh.autoconfigcomponent.bean.AddWorkBeachRequest
import com.jh.autoconfigcomponent.bean.AddWorkBeachResponse
import com.jh.autoconfigcomponent.bean.WorkBeachSettingData
import com.jh.autoconfigcomponent.databinding.FragmentWorkStationAddSectionListBinding
import com.jh.autoconfigcomponent.network.urls.HttpUrls
import com.jh.common.bean.ContextDTO
import com.jh.common.collect.BaseCollectFragment
import com.jh.eventControler.EventControler
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.system.application.AppSystem
import java.util.ArrayList

class WorkStationSectionListFragment : BaseCollectFragment() {

    /**
     * The page index read from the arguments. initData uses it to pick the entry in workBeachData,
     * and it stays 0 if no arguments are set.
     */
    private var position: Int = 0
    private lateinit var adapter: WorkStationSectionAddOrDeleteAdapter
    /**
     * Cached so that a recreated view reuses the layout inflated the first time.
     */
    private var rootView: View?=null
    companion object {
        /**
         * Stores index under "position", the key that onViewCreated reads back.
         */
        fun getInstance(index: Int): WorkStationSectionListFragment {
            val workSectionFragment = WorkStationSectionListFragment()
            val bundle = Bundle()
            bundle.putInt("position", index)
            workSectionFragment.arguments = bundle
            return workSectionFragment
        }
    }

    private lateinit var layoutBinding: FragmentWorkStationAddSectionListBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cached view may still sit in its old parent. Clearing that parent detaches it so it
        // can be returned and attached again.
        if(rootView!=null){
            val viewGroup = rootView?.parent
            viewGroup?.let {
                (it as ViewGroup).removeAllViews()
            }
        }else{
            // layoutBinding is assigned only here, so all later uses rely on this first inflation.
            layoutBinding = FragmentWorkStationAddSectionListBinding.inflate(layoutInflater)
            rootView=layoutBinding.root
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initData, which indexes workBeachData with it.
        arguments?.let {
            position = it.getInt("position")
        }
        initView()
        initData()
    }

    private fun initData() {
        // The host must be a WorkBeachAddSectionActivity, or this cast throws.
        val workBeachData = (activity as WorkBeachAddSectionActivity).workBeachData?.data
        val alreadyAddedData = (activity as WorkBeachAddSectionActivity).alreadyAddedData
        with(layoutBinding.rvAddOrDeleteItem) {
            // Inside with(), adapter means the RecyclerView's adapter. The fragment's adapter is
            // therefore created and attached only while the list has none.
            if(adapter == null){
                this@WorkStationSectionListFragment.adapter = WorkStationSectionAddOrDeleteAdapter()
                this.adapter=this@WorkStationSectionListFragment.adapter
            }
        }
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_work_station_section_action -> {
                        // When isCheck is 1 the section is already added and the tap does nothing.
                        // Any other value marks the item, redraws the list and publishes it.
                        when (this@WorkStationSectionListFragment.adapter.data[position].isCheck) {
                            1 -> {
                            }
                            else -> {
                                this@WorkStationSectionListFragment.adapter.data[position].isCheck = 1
                                this@WorkStationSectionListFragment.adapter.notifyDataSetChanged()
                                // Subscribers receive a new object carrying the item's six fields,
                                // not the adapter's item itself.
                                EventControler.getDefault().post(
                                    WorkBeachSettingData(
                                        this@WorkStationSectionListFragment.adapter.data[position].fwSId,
                                        this@WorkStationSectionListFragment.adapter.data[position].fwId,
                                        this@WorkStationSectionListFragment.adapter.data[position].sCode,
                                        this@WorkStationSectionListFragment.adapter.data[position].sId,
                                        this@WorkStationSectionListFragment.adapter.data[position].sName,
                                        this@WorkStationSectionListFragment.adapter.data[position].sectionOrder
                                    )
                                )
                            }
                        }
                    }
                    else -> null
                }
            }
        })

        var addWorkBeachBeans: MutableList<String>

        // For example, with position 2 the roles come from workBeachData[2].roleList. A null
        // workBeachData gives an empty role list.
        if (workBeachData!= null){
            addWorkBeachBeans =  workBeachData[position].roleList.toMutableList()
        }else{
            addWorkBeachBeans= arrayListOf()
        }
        // Each already-added section is reduced to its fwSId, fwId and sCode.
        val alreadyContainAddWorkBeachBeans = arrayListOf<AddWorkBeachBean>()
        for(item in alreadyAddedData){
            alreadyContainAddWorkBeachBeans.add(AddWorkBeachBean(item.fwSId,item.fwId,item.sCode))
        }
        // Combines the app id, the current user, an empty list, the org id stored under
        // "PageOrgId", the literal "3", the page's roles and the added codes.
        val requestData = AddWorkBeachRequest(
            AppSystem.getInstance().appId,
            ContextDTO.getCurrentUserId(),
            arrayListOf(),
            JHSharedPreferencesUtils.init(activity as Context).getString("PageOrgId"),
            "3",
            roleList =addWorkBeachBeans,
            codeList= alreadyContainAddWorkBeachBeans
        )

        // The call is asynchronous, and the reply is parsed into AddWorkBeachResponse.
        HttpRequestUtils.postHttpData(
            requestData,
            HttpUrls.getAllCommonWorkBench,
            object : ICallBack<AddWorkBeachResponse> {
                override fun success(obj: AddWorkBeachResponse?) {
                    obj?.let {
                        // An empty result leaves the adapter's current contents untouched.
                        if (it.data.isNotEmpty()) {
                            // Drop the first entry before showing the list
                            val list = it.data as ArrayList<AddWorkBeachData>
                            // removeAt changes the same list object, so it.data already lacks the
                            // first entry. For example, 5 returned entries show 4 rows.
                            list.removeAt(0)
                            adapter.setNewData(it.data)
                        }
                    }
                }

                // Failures are ignored and the list keeps whatever it showed before.
                override fun fail(errMsg: String, isNoNetWork: Boolean) {

                }
            }, AddWorkBeachResponse::class.java)
    }

    /**
     * Only delegates to the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Empty, though it is still called before initData.
     */
    private fun initView() {
    }
}
