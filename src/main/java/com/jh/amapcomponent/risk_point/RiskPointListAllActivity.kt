/*
 * Shows risk points grouped by status in tabs, reloading the list when the activity is created and
 * whenever a LabelCommitEventNew event arrives. Each load posts one request built from the
 * intent's grid codes and the current store, then rebuilds one tab and one RiskPointFraments page
 * per returned group, in the same order. Two listeners keep the TabLayout and the ViewPager2 on
 * the same position. The event subscription is registered in onCreate and removed in onDestroy.
 */
package com.jh.amapcomponent.risk_point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.jh.amapcomponent.risk_point.bean.RiskPointAllDataRequest
import com.jh.amapcomponent.risk_point.bean.RiskPointListBean
import com.jh.amapcomponent.risk_point.bean.RiskPointListBean.ContentDTO
import com.jh.amapcomponent.risk_point.fragments.RiskPointFraments
import com.jh.amapcomponent.risk_point.utils.RiskPointHttpUrls
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhwebview.dto.LabelCommitEventNew
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.interfaces.ISelectStoreCallback
import com.jh.system.application.AppSystem
import com.pelmedor.commonlib.amapcomponent.R

class RiskPointListAllActivity : JHFragmentActivity() {

    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var tab: TabLayout
    private lateinit var vp: ViewPager2
    /**
     * Handed to the adapter by reference, then cleared and refilled on each successful load before
     * a new adapter is set.
     */
    private val childFragments:ArrayList<Fragment> = arrayListOf()
    // An empty grid code list is passed as a plain "" extra, which reads back as null here
    private val ids:ArrayList<String> by lazy {
        intent.getStringArrayListExtra("gridCode") ?: arrayListOf()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_point_all_list)
        jhTitleBar = findViewById(R.id.jh_title_bar)
        tab = findViewById(R.id.tab)
        vp = findViewById(R.id.vp_risk_point)
        jhTitleBar.setTitleText("风险点位清单")
        // A loading indicator is shown before every request, and both callback paths hide it.
        showLoading("加载中...")
        request()
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })
        // Lets onEventMainThread receive LabelCommitEventNew events until onDestroy unregisters
        // this activity.
        EventControler.getDefault().register(this)
        // Runs once, so the two listeners stay attached across reloads, which only replace the
        // tabs and the adapter.
        initListener()
    }

    /**
     * Clears old tabs so a reload does not append to them. Each label is the status description
     * with its count, so a count of 3 gives "desc(3)". Ids start at 1 while positions start at 0.
     */
    private fun initTab(titles: List<ContentDTO>){
        if (tab.tabCount > 0) {
            tab.removeAllTabs()
        }
        var i = 1
        for (dto in titles) {
            // This local shadows the field, so the field is reached through this.tab when adding.
            var tab:TabLayout.Tab = tab.newTab()
            tab.text = dto.pointStatusDesc+"("+dto.pointCount+")"
            tab.id = i
            this.tab.addTab(tab)
            i++
        }
    }

    /**
     * Builds pages in the same order as initTab builds tabs, so tab position n and page n show the
     * same status group.
     */
    private fun initFragments(userType:Int, contents: List<ContentDTO>){
        if (childFragments.size > 0) {
            this.childFragments.clear()
        }
        for (dto in contents) {
            val pointList = dto.pointList
            val fragment:Fragment =
                RiskPointFraments(userType, pointList)
            childFragments.add(fragment)
        }
    }

    private fun initListener(){
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab position is used directly as a page index because tabs and pages come from
                // the same list.
                vp.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("riskpoint", "tab-onPageSelected:$position")
                // Selecting the tab fires onTabSelected, which sets the pager to the position it
                // is already on.
                tab.selectTab(tab.getTabAt(position))
            }
        })
    }

    /**
     * A new adapter is created on each load so the pager shows the refilled list.
     */
    private fun initAdapter(){
        vp.adapter = FragmentState(this, childFragments)
        vp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    /**
     * The event's contents are not read; any such event triggers a full reload.
     */
    fun onEventMainThread(imgAndVideo: LabelCommitEventNew) {
        showLoading("加载中...")
        request()
    }

    companion object{
        /**
         * An empty list is sent as an empty string extra instead of an array list.
         */
        fun startUpActivityList(context: Context,gridCode:ArrayList<String>){
            val intent = Intent(context, RiskPointListAllActivity::class.java)
            if (gridCode.isNotEmpty()) {
                intent.putStringArrayListExtra("gridCode", gridCode)
            } else {
                intent.putExtra("gridCode", "")
            }
            context.startActivity(intent)
        }
    }

    class FragmentState(context: JHFragmentActivity,childFragments: List<Fragment>):FragmentStateAdapter(context){
        private val mChildFragment: List<Fragment> = childFragments

        override fun getItemCount(): Int {
            return mChildFragment.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instance at that position rather than creating a new fragment.
            return mChildFragment[position]
        }

    }

    private fun request(){
        val iSelectStoreCallback = ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null) as ISelectStoreCallback
        val store = iSelectStoreCallback.storeInfo
        // If there is no store info, both ids are sent as empty strings.
        var storeId: String = ""
        var operateId: String = ""
        if (store != null) {
            storeId = store.storeId
            operateId = store.operateId
        }
        val request = RiskPointAllDataRequest(
            AppSystem.getInstance().appId,
            ILoginService.getIntance().lastUserId,
            ids,
            "0",
            "1",
            "200",
            storeId,
            operateId
        )
        HttpRequestUtils.postHttpData(
            request,RiskPointHttpUrls.GetRiskAtListAnaly(),object: ICallBack<RiskPointListBean>{
                override fun success(obj: RiskPointListBean) {
                    hideLoading()
                    // A failed or empty response leaves the previous tabs and pages unchanged.
                    if (obj.isSuccess && obj.content!=null && obj.content.size > 0) {
                        initTab(obj.content)
                        initFragments(obj.userType,obj.content)
                        initAdapter()
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // On failure the loading indicator is hidden and nothing else changes.
                    hideLoading()
                }
            },
            RiskPointListBean::class.java
        )
    }


    override fun onDestroy() {
        EventControler.getDefault().unregister(this)
        super.onDestroy()
    }
}
