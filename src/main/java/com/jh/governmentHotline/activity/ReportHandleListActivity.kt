/*
 * Shows reports in four tabs by handling state, and lets the user pick the location the counts are
 * based on. initView reads the stored user identity to choose serviceType and wire the buttons.
 * initData sets placeholder tab titles, registers for location and rewrites the titles whenever
 * reportTags changes. Each location fix builds the pager and fetches tag counts through mHandler.
 * The map picker moves a candidate location (mCurrentLocation), which Sure commits and
 * re-broadcasts and Back discards in favour of confirmedLocation.
 */
package com.jh.governmentHotline.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.RegeocodeAddress
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment
import com.jh.common.app.application.AppSystem
import com.jh.common.login.SharedPreferencesUtil
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.governmentHotline.adapter.TabPagerAdapter
import com.jh.governmentHotline.data.UpdateServer
import com.jh.governmentHotline.fragment.ReportHandleFragment
import com.jh.governmentHotline.model.ReportHandleModel
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.location.LocationService
import com.jh.locationcomponentinterface.dto.LocationInfo
import com.jh.locationcomponentinterface.listener.JHLocationListener
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.ActivityReportHandleListBinding
import com.jh.supervisecom.fragment.MyLetterListFragment
import com.jh.supervisecom.util.ViewUtils

/**
 * Acts as its own location listener, map callback target and click listener, so the callbacks
 * below all share the same location and address fields.
 */
class ReportHandleListActivity : BaseKtActivity<ActivityReportHandleListBinding, ReportHandleModel>(), JHLocationListener, PublicMapFragment.OnMapChangeFinish, PublicMapFragment.MapListner , View.OnClickListener, MyLetterListFragment.OnRefreshListener {

    /**
     * 当前服务类型
     * 团体：B
     * 政府：G
     */
    var serviceType = ""
    /**
     * Read from the "smart_home" preferences in initView: "3" selects serviceType "G", "2" selects
     * "B", and any other value leaves serviceType empty.
     */
    private var userIdentity = ""
    /**
     * Indexes 0..3 match report states 1..4. The same list is handed to TabPagerAdapter, so
     * changing an entry in place and calling notifyDataSetChanged renames the tab.
     */
    private lateinit var titleLists: ArrayList<String>
    private lateinit var tagAdapter: TabPagerAdapter
    /**
     * Address of the candidate location; copied into tvLocationInfo only when Sure is pressed.
     */
    private var currentLocationAddress = ""
    /**
     * Last accepted location, set on each fix and on Sure. Back restores mCurrentLocation from it,
     * so a half-finished map drag never reaches getData.
     */
    private var confirmedLocation: LatLng = LatLng(0.0, 0.0)
    /**
     * Message 1 only refetches counts. Message 2 also posts the new location on EventControler
     * before refetching. Returning false leaves the message unconsumed, so Handler's own
     * handleMessage still runs. The same handler delays the map camera move.
     */
    val mHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            1 -> {
                getData()
            }
            2 -> {
                EventControler.getDefault().post(mCurrentLocation)
                getData()
            }
        }
        false
    })
    /**
     * Candidate location: updated by fixes, map drags and my-location changes. getData and the tab
     * fragments read it.
     */
    var mCurrentLocation: LatLng = LatLng(0.0, 0.0)
    /**
     * shopAppId comes from the "PageShopAppId" preference for "B", the app id for "G", and is
     * empty otherwise. Results come back through reportTags, observed in initData.
     */
    private fun getData() {
        var shopAppId = ""
        if (serviceType == "B") {
            shopAppId = JHSharedPreferencesUtils.init(this).getString("PageShopAppId")
        } else if (serviceType == "G") {
            shopAppId = AppSystem.getInstance().appId
        }
        mViewModel.getTags(this, serviceType, shopAppId, mCurrentLocation.latitude, mCurrentLocation.longitude)
    }

    companion object {
        /**
         * Needs no extras: identity comes from preferences and the location from LocationService.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ReportHandleListActivity::class.java))
        }
    }
    /**
     * 地图界面
     */
    private val fragmentMap by lazy {
        PublicMapFragment()
    }
    /**
     * 隐藏loadding
     */
    override fun hideProgress() {
    }

    override fun showMessage(obj: Any) {
    }

    /**
     * Registration makes onEventMainThread receive UpdateServer events; onDestroy undoes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.JH_Base_Theme_AppCompat)
        EventControler.getDefault().register(this);
    }

    /**
     * titleLists must exist before the location listener is registered, because a fix calls
     * initAdapter, which passes titleLists to the adapter.
     */
    override fun initData() {
        titleLists = arrayListOf("待处理(0)", "处理中(0)", "已处理(0)", "无效问题(0)")
        LocationService.getInstance().registerListener(this, 0, this)
        // Each update first resets every title to a zero count, so a state missing from the new
        // list shows 0 rather than a stale number. For example, an entry with reportState 2,
        // remark "处理中" and reportNum 5 turns index 1 into "处理中(5)". States outside 1..4 are
        // ignored.
        mViewModel.reportTags.observe(this, Observer {
            titleLists.set(0, "待处理(0)")
            titleLists.set(1, "处理中(0)")
            titleLists.set(2, "已处理(0)")
            if(titleLists.size > 3) {
                titleLists.set(3, "无效问题(0)")
            }
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val reportTags = iterator.next()
                when (reportTags.reportState) {
                    1 -> {
                        titleLists.set(0, reportTags.reportStateRemark + "(" + reportTags.reportNum + ")")
                    }
                    2 -> {
                        titleLists.set(1, reportTags.reportStateRemark + "(" + reportTags.reportNum + ")")
                    }
                    3 -> {
                        titleLists.set(2, reportTags.reportStateRemark + "(" + reportTags.reportNum + ")")
                    }
                    4 -> {
                        if(titleLists.size > 3) {
                            titleLists.set(3, reportTags.reportStateRemark + "(" + reportTags.reportNum + ")")
                        }
                    }
                }
            }
            // Counts can arrive before the first location fix has created the adapter; the titles
            // are then picked up when initAdapter runs.
            if (::tagAdapter.isInitialized) {
                tagAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        binding.titleBar.setTitleText("12345提报问题")
        binding.titleBar.setBottomLine(false)
        binding.titleBar.setRightText("我的奖励", Color.parseColor("#2D2F32"),true)
        binding.titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
                var intent = Intent(this@ReportHandleListActivity, ReportGiftActivity::class.java)
                startActivity(intent)
            }

            override fun onCenterClick() {
            }

        })
        val displayMetrics = this.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        // For example, a 1080px-wide screen at density 3 gives 1080 − 270 = 810px as the address
        // text's maximum width.
        val textViewPx = ViewUtils.dp2px(this, 90f)
        val maxWidth = widthPixels - textViewPx
        binding.textAddressContent.maxWidth = maxWidth
        userIdentity = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity")
        // With no stored identity the three buttons get no click listener and serviceType stays
        // empty.
        if (!userIdentity.isNullOrEmpty() && this.mCurrentLocation != null) {
            binding.tvLocationInfo.setOnClickListener(this)
            binding.btnSure.setOnClickListener(this)
            binding.btnBackAct.setOnClickListener(this)
            if (userIdentity == "3") { //表示是政府用户
                serviceType = "G"
            } else if (userIdentity == "2") { //表示是团体
                serviceType = "B"
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_handle_list
    }

    /**
     * Runs on every non-null fix, so each fix replaces the fragments and adapter with ones built
     * from the location at that moment. offscreenPageLimit equal to the fragment count keeps all
     * four tabs alive. setupWithViewPager takes the tab titles from the adapter.
     */
    private fun initAdapter() {
        val fragments = arrayListOf(
                ReportHandleFragment.newInstance(this, 1, serviceType, mCurrentLocation), //待处理
                ReportHandleFragment.newInstance(this, 2, serviceType, mCurrentLocation), //办理中
                ReportHandleFragment.newInstance(this, 3, serviceType, mCurrentLocation), //已处理
                ReportHandleFragment.newInstance(this, 4, serviceType, mCurrentLocation) //无效问题
        )
        tagAdapter = TabPagerAdapter(supportFragmentManager, titleLists, fragments)
        binding.v4MainViewpager.adapter = tagAdapter
        binding.v4MainViewpager.currentItem = 0
        binding.v4MainViewpager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.v4MainViewpager)
    }

    /**
     * 定位成功回调
     */
    override fun onLocationChanged(locationInfo: LocationInfo?, uploadServer: Boolean) {
        if (locationInfo != null) {
            mCurrentLocation = LatLng(locationInfo.latitude, locationInfo.longitude)
            confirmedLocation = mCurrentLocation
            currentLocationAddress = locationInfo.address
            binding.tvLocationInfo.text = locationInfo.address.toString()
            initAdapter()

            var message = Message()
            message.what = 1
            mHandler.sendMessage(message)
        }
    }
    /**
     * 定位失败回调
     */
    override fun onError(err: String?, msg: String?) {
        Log.v("LCB", "${err}       ${msg}")
    }

    /**
     * 地图移动回调
     */
    override fun onMapChangeFinish(cameraPosition: CameraPosition) {
        binding.textAddressContent.text = "定位中..."
        val currentCenter = cameraPosition.target
        fragmentMap.getAddressDesc(LocationService.LatLng(currentCenter.latitude, currentCenter.longitude), this, object : PublicMapFragment.OnLocationCallback {
            override fun onState(state: Boolean, regeocodeAddress: RegeocodeAddress?) {
                binding.llayoutAddressParent.visibility = View.VISIBLE
                binding.textAddressContent.text = regeocodeAddress?.formatAddress.orEmpty()
                currentLocationAddress = regeocodeAddress?.formatAddress.orEmpty()
                mCurrentLocation = LatLng(currentCenter.latitude, currentCenter.longitude)
            }
        })
    }
    /**
     * 地图初始化完成后回调
     */
    override fun onInitFinish() {
        binding.rltMapParent.visibility = View.VISIBLE
        //初始化地图定位
        fragmentMap.initLocation(0, false)
        fragmentMap.setOnCameraChangeFinish(this)
        fragmentMap.setInfoWindowListener()
    }
    /**
     * 点击事件回调
     */
    override fun onClick(p0: View?) {
        when(p0) {
            binding.tvLocationInfo -> {
                fragmentMap.setMapListener(this)
                if (!fragmentMap.isAdded) {
                    binding.clContain.visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                            .add(R.id.frame_map, fragmentMap)
                            .commit()
                    fragmentMap.setMapSelfLocation()
                    fragmentMap.setMyLocationChangeListener(object : AMap.OnMyLocationChangeListener {
                        override fun onMyLocationChange(location: Location) {
                            // A 0,0 reading is skipped, so the initial placeholder coordinates
                            // never move the camera.
                            if (location.latitude == 0.0 && location.longitude == 0.0) return
                            mCurrentLocation = LatLng(location.latitude, location.longitude)
                            // The camera moves 200 ms later, using mCurrentLocation as it is at
                            // that time rather than when this fix arrived.
                            mHandler.postDelayed(Runnable {
                                fragmentMap.setMapChange(LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude), 1000f)
                            }, 200)
                            fragmentMap.getAddressDesc(LocationService.LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude), this@ReportHandleListActivity, object : PublicMapFragment.OnLocationCallback {
                                override fun onState(state: Boolean, regeocodeAddress: RegeocodeAddress?) {
                                    // Only the label changes here; currentLocationAddress is
                                    // updated by onMapChangeFinish once the camera move settles.
                                    binding.textAddressContent.text = regeocodeAddress?.formatAddress.orEmpty()
                                }
                            })
                        }
                    })
                } else {
                    binding.rltMapParent.visibility = View.VISIBLE
                    binding.clContain.visibility = View.GONE
                }
            }
            // Commits the candidate: the label shows its address, confirmedLocation takes it, and
            // message 2 broadcasts it and refetches counts.
            binding.btnSure -> {
                binding.rltMapParent.visibility = View.GONE
                binding.clContain.visibility = View.VISIBLE
                binding.tvLocationInfo.text = currentLocationAddress
                confirmedLocation = mCurrentLocation

                var message = Message()
                message.what = 2
                mHandler.sendMessage(message)
            }
            binding.btnBackAct -> {
                // The map is closed without sending a message. mCurrentLocation and the address go
                // back to the last confirmed ones.
                mCurrentLocation = confirmedLocation
                currentLocationAddress = binding.tvLocationInfo.text.toString()
                binding.clContain.visibility = View.VISIBLE
                binding.rltMapParent.visibility = View.GONE
            }
        }
    }

    override fun onComponentNotExisted() {
    }

    /**
     * Both unregistrations pair with onCreate and initData, so no callback reaches the destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
        LocationService.getInstance().unregisterListener(this)
    }

    /**
     * Refetches tag counts only when the event's isUpdate flag is set; other UpdateServer events
     * are ignored.
     */
    fun onEventMainThread(updateServer: UpdateServer) {
        if (updateServer.isUpdate) {
            getData()
        }
    }
    /**
     * 刷新
     */
    override fun refreshData() {
    }
}
