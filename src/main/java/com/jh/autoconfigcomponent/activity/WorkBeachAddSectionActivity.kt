/*
 * Shows a tabbed screen for adding work-bench function cards. On create it inflates the layout,
 * sets up the title bar, builds a request from the saved user's role names and the app,
 * organization and user ids, and posts it behind a loading indicator. On success the response is
 * kept in workBeachData, and each data entry gets its own section fragment in a ViewPager whose
 * tabs show the entry titles.
 */
package com.jh.autoconfigcomponent.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.jh.autoconfigcomponent.adapter.WorkStationSectionListAdapter
import com.jh.autoconfigcomponent.bean.HomeGetWorkBeachRequest
import com.jh.autoconfigcomponent.bean.HomeGetWorkBeachResponse
import com.jh.autoconfigcomponent.bean.UserInfoBean
import com.jh.autoconfigcomponent.bean.WorkBeachSettingData
import com.jh.autoconfigcomponent.databinding.ActivitySelfDefineWorkBeachAddBinding
import com.jh.autoconfigcomponent.fragment.WorkStationSectionListFragment
import com.jh.autoconfigcomponent.network.urls.HttpUrls
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil
import com.jh.common.bean.ContextDTO
import com.jh.fragment.JHFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.system.application.AppSystem

class WorkBeachAddSectionActivity : JHFragmentActivity(){
    private lateinit var layoutBinding: ActivitySelfDefineWorkBeachAddBinding //ViewBinding集成
    private lateinit var fragmentList: MutableList<WorkStationSectionListFragment>
    /**
     * Read lazily on first access from the intent's "addedData" extra; throws NullPointerException
     * if the extra is missing.
     */
    val alreadyAddedData : java.util.ArrayList<WorkBeachSettingData> by lazy { intent.getParcelableArrayListExtra<WorkBeachSettingData>("addedData")?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.ArrayList<com.jh.autoconfigcomponent.bean.WorkBeachSettingData> /* = java.util.ArrayList<com.jh.autoconfigcomponent.bean.WorkBeachSettingData> */") }
    /**
     * Stays null until the request succeeds.
     */
    var workBeachData: HomeGetWorkBeachResponse? = null //从中台获取到的所有可选功能卡片
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //第一步ViewBinding初始化
        layoutBinding = ActivitySelfDefineWorkBeachAddBinding.inflate(layoutInflater)
        setContentView(layoutBinding.root)
        initTitle()
        // Parses the JSON saved under "user_info" and collects the name of each role.
        val userInfo = Gson().fromJson(SharedPreferencesUtil.getInstance().getString("user_info"), UserInfoBean::class.java)
        val roleCodeList = ArrayList<String?>()
        for (role in userInfo.getmRoleBean()) {
            roleCodeList.add(role.name)
        }
        // The "2" and "3" arguments are fixed values passed as they stand.
        val homeRequest = HomeGetWorkBeachRequest(AppSystem.getInstance().appId,
            JHSharedPreferencesUtils.init(this).getString("PageOrgId"), ContextDTO.getUserId(),
            "2", roleCodeList, "3")
        // Both callbacks call hideLoading, so the indicator is cleared whether the request
        // succeeds or fails.
        showLoading()
        HttpRequestUtils.postHttpData(homeRequest, HttpUrls.getWorkBenchRole,
            object : ICallBack<HomeGetWorkBeachResponse> {
                override fun success(obj: HomeGetWorkBeachResponse?) {
                    hideLoading()
                    obj?.let { response ->
                        workBeachData = response
                        // Set only here, so reading fragmentList before a successful response
                        // throws UninitializedPropertyAccessException.
                        fragmentList = mutableListOf()
                        response.data?.let {
                            // Each fragment gets only its index into response.data; for example,
                            // three entries give fragments 0, 1 and 2.
                            for (i in it.indices) {
                                fragmentList.add(
                                    WorkStationSectionListFragment.getInstance(
                                        i
                                    )
                                )
                            }
                        }
                        layoutBinding.vpAddSection.apply {
                            adapter = WorkStationSectionListAdapter(fragmentList, this@WorkBeachAddSectionActivity)
                        }
                        // Links the tabs to the pager, and each tab takes the title of the data
                        // entry at the same position.
                        TabLayoutMediator(layoutBinding.tlAddSection, layoutBinding.vpAddSection) { tab, position ->
                            tab.text = response.data?.get(position)?.title
                        }.attach()
                    }
                }

                // On failure, the pager never gets an adapter and no tabs are shown.
                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    hideLoading()
                }
            },HomeGetWorkBeachResponse::class.java)
    }
    /**
     * 初始化标题栏
     */
    private fun initTitle(){
        layoutBinding.titleWorkBeachSettingAddSection.setTitleText("添加功能")
        // Only the left button does anything: it closes the screen.
        layoutBinding.titleWorkBeachSettingAddSection.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }
            override fun onCenterClick() {
            }
            override fun onRightClick() {
            }
        })
    }
}
