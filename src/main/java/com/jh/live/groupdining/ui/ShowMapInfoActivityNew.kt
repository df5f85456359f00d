/*
 * Shows a map screen in one of two modes chosen by the "whereFrom" extra: 1 gives a vehicle
 * driving track with a route info panel and an entry/exit warning link, and any other value gives
 * a restricted-area (fence) view. initView binds views and the title bar, and initData loads the
 * intent coordinates, starts one view-model request and registers observers on four LiveData
 * streams. Those observers share the lat/lon, fenceJson, areaLonAndLat, navigation and track
 * fields, and each one that draws replaces the single map fragment in fl_add_fragment, so
 * whichever callback runs last decides what is shown. A coordinate of 0.0 on either axis counts as
 * "no position" and triggers the view model's openLocation fallback.
 */
package com.jh.live.groupdining.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.component.getImpl.ImplerControl
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.groupdining.bean.MapInfoContent
import com.jh.live.groupdining.bean.MapInfoElectronicFencePoint
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.location.LocationService
import com.jh.locationcomponentinterface.dto.DiningCarTrackBean
import com.jh.locationcomponentinterface.dto.ShowMapMarkInfoItemPointBean
import com.jh.locationcomponentinterface.dto.ShowMapMarkItemInfoBean
import com.jh.locationcomponentinterface.dto.ShowMapPolygonInfoBean
import com.jh.locationcomponentinterface.interfac.IMapInterface
import com.jh.storescomponentinterface.interfaces.IShowMapView
import com.jh.util.GsonUtil
import com.pelmedor.commonlib.livecom.R

/**
 * 地图展示
 */
class ShowMapInfoActivityNew : SmartAbstractBaseKtActivity<GroupDiningModel> () {
    private lateinit var flAddFragment: FrameLayout
    private lateinit var tvMapTip: TextView
    /**
     * Map centre and marker position; starts from the intent extras and may be overwritten by the
     * trajectory response or by the first track point.
     */
    private var lat = 0.0
    private var lon = 0.0
    private var iMapInterface: IMapInterface ? = null
    /**
     * Area data from handleMapInfo, kept so the later device-location callback can rebuild the
     * same polygon.
     */
    private var mMapInfoList: List<MapInfoContent> = mutableListOf()
    /**
     * Latest track from the view model; the handleMapInfo and handleLocationData observers pass
     * whatever it holds at that moment, which may still be the empty initial list.
     */
    private var diningCarTrackList: List<DiningCarTrackBean> = mutableListOf()
    /**
     * Read from the "isFence" extra and passed to every handleMark call.
     */
    private val isPass: Boolean by lazy { intent.getBooleanExtra("isFence", false) }
    /**
     * Fence polygon JSON; starts from the intent and is replaced by the first trajectory item's
     * fenceJson when that list is non-empty.
     */
    private var fenceJson: String? = ""
    private val isSnapshot: Boolean by lazy { intent.getBooleanExtra("isSnapshot", false) }
    private lateinit var tv_time_range: TextView
    private lateinit var tv_navigation: TextView
    private lateinit var tv_start_address: TextView
    private lateinit var tv_end_address: TextView
    /**
     * Target of the navigation button; stays 0.0 until a trajectory or track result sets it.
     */
    private var navigationLat = 0.0
    private var navigationLon = 0.0
    private val sn: String? by lazy {  intent.getStringExtra("GPSSn") }
    /**
     * Only the value 1 selects trajectory mode; every other value, including the default 0,
     * selects fence mode.
     */
    private val whereFrom: Int by lazy { intent.getIntExtra("whereFrom", 0) } // 数据来源的标记
    private val nArchivesId: String? by lazy { intent.getStringExtra("nArchivesId") }
    private val storeId: String? by lazy { intent.getStringExtra("storeId") } //门店id
    private val subDate: String? by lazy { intent.getStringExtra("subDate") } //运行轨迹的时间
    /**
     * Restricted-area coordinates from the trajectory response, passed to handlePolygon in
     * trajectory mode.
     */
    private var areaLonAndLat: String? = ""
     private lateinit var cl_lay: ConstraintLayout
    override fun getLayoutId(): Int {
        return R.layout.activity_show_map_info
    }

    override fun initView() {
        flAddFragment = findViewById(R.id.fl_add_fragment)
        tvMapTip = findViewById(R.id.tv_map_tip)
        tv_time_range = findViewById(R.id.tv_time_range)
        tv_navigation = findViewById(R.id.tv_navigation)
        tv_start_address = findViewById(R.id.tv_start_address)
        tv_end_address = findViewById(R.id.tv_end_address)
        cl_lay = findViewById(R.id.cl_lay)
        // The route info panel is hidden up front outside trajectory mode; in trajectory mode it
        // is later shown or hidden by the response.
        if (whereFrom != 1) {
             cl_lay.visibility = View.GONE
        }
         // If this is null, initData sends no request and registers no observers, so the map area
         // stays empty.
         iMapInterface = LocationService.getInstance().iMapInterface
        val title = if (whereFrom == 1) "行车轨迹" else "禁入区域"
        val rightVisible = whereFrom == 1
        findViewById<JHTitleBar>(R.id.jh_title_bar).apply {
            setTitleText(title)
            // The right-hand "出入预警" action is only visible in trajectory mode, and its click opens
            // the warning list for nArchivesId and sn.
            setRightText("出入预警", Color.parseColor("#5E637B"), rightVisible)
            setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    finish()
                }

                override fun onRightClick() {
                    // 出入预警
                    GoOutSpannedWarnListActivity.openSpannedWarnListActivity(this@ShowMapInfoActivityNew, nArchivesId, sn)
                }

                override fun onCenterClick() {
                }
            })
        }
        // The IShowMapView implementation is looked up on each click; if none is registered the
        // click does nothing. Longitude goes before latitude, and an unset target sends 0.0, 0.0.
        tv_navigation.setOnClickListener {
            val iShowMapView: IShowMapView? =
                ImplerControl.getInstance().getImpl("StoreInfo", "IShowMapView", null) as IShowMapView?
            iShowMapView?.showNaviView(this, navigationLon, navigationLat, "", "")
        }
    }

    /**
     * Launch coordinates are read before the request so the fence-mode path can still draw when
     * the server returns no position.
     */
    override fun initData() {
        lat = intent.getDoubleExtra("lat", 0.0)
        lon = intent.getDoubleExtra("lon", 0.0)
        fenceJson = intent.getStringExtra("fenceJson")
        iMapInterface?.let {
             if (whereFrom == 1) {
                 showLoading()
                 // Trajectory mode asks for the driving trajectory; fence mode asks for the dining
                 // car track by sn and subDate.
                 mViewModel.getDrivingTrajectoryList("", nArchivesId, sn, storeId, subDate)
            } else {
                 showLoading()
                 mViewModel.getDiningCarTrack(sn, subDate)
             }
            mViewModel.drivingTrajectory.observe(this) {
                if (it != null) {
                    // 当前坐标点
                    val currentLatlon = if (!TextUtils.isEmpty(it.vehicleRealTimeLonAndLat)) it.vehicleRealTimeLonAndLat.split(",") else if (!TextUtils.isEmpty(it.lastLonAndLat)) it.lastLonAndLat.split(",") else if (!TextUtils.isEmpty(it.storeLonAndLat)) it.storeLonAndLat.split(",") else mutableListOf()
                    // 当前定位
                    if (currentLatlon.isNotEmpty()) {
                        // Values are stored "lon,lat", so index 0 is longitude: "116.4,39.9" gives
                        // lon=116.4, lat=39.9. A bad number is logged; if only the second part
                        // fails, lon is already updated while lat keeps its old value.
                        try {
                            lon = currentLatlon[0].toDouble()
                            lat = currentLatlon[1].toDouble()
                        } catch (e: NumberFormatException) {
                            Log.e("ShowMapInfo", e.toString());
                        }
                    }
                    // 电子围栏,只取第一个
                    if (it.list.isNotEmpty()) {
                        // Only the first fence in the list is used.
                        fenceJson = it.list[0].fenceJson
                    }
                    // 禁入区域坐标集合
                    if (!it.areaLonAndLat.isNullOrBlank()) {
                        areaLonAndLat = it.areaLonAndLat
                    }
                    // The panel is shown only when time range, start and end address are all
                    // non-blank; any blank one hides it.
                    if (!it.timeRange.isNullOrBlank()) {
                        if (!it.startAddress.isNullOrBlank()) {
                            if (!it.endAddress.isNullOrBlank()) {
                                cl_lay.visibility = View.VISIBLE
                                // 时间区间
                                tv_time_range.text = it.timeRange
                                // 起点
                                tv_start_address.text = it.startAddress
                                // 终点
                                tv_end_address.text = it.endAddress;
                                // 当前坐标点
                                if (!TextUtils.isEmpty(it.vehicleRealTimeLonAndLat)) {
                                    // The navigation target comes only from the real-time or last
                                    // position, never from the store position; if both are empty
                                    // it keeps its previous value.
                                    navigationLon = it.vehicleRealTimeLonAndLat.split(",")[0].toDouble()
                                    navigationLat = it.vehicleRealTimeLonAndLat.split(",")[1].toDouble()
                                } else if (!TextUtils.isEmpty(it.lastLonAndLat)) {
                                    navigationLon = it.lastLonAndLat.split(",")[0].toDouble()
                                    navigationLat = it.lastLonAndLat.split(",")[1].toDouble()
                                }
                            } else {
                                cl_lay.visibility = View.GONE
                            }
                        } else {
                            cl_lay.visibility = View.GONE
                        }
                    } else {
                        cl_lay.visibility = View.GONE
                    }
                    // Hands the raw trajectory to the view model for conversion into track points.
                    mViewModel.getDiningCarTrackNative(it.drivingTrajectory)
                }
            }
            // mapInfo
            mViewModel.handleMapInfo.observe(this) {
                // The handleLocationData observer below reads mMapInfoList, which holds no areas
                // until they are set here.
                mMapInfoList = it
                hideLoading()
                // Both coordinates must be non-zero; for example lat=30.5 with lon=0.0 falls
                // through to openLocation.
                if (lat != 0.0 && lon != 0.0) {
                    val myLatLng =
                        ShowMapMarkInfoItemPointBean(
                            lat, lon,
                            null
                        )
                    // Marker and centre both use lat/lon, and the polygon comes from this area
                    // list.
                    val mFragment = iMapInterface!!.showMapInfoFragment(
                        mViewModel.handleMark(this,lat, lon,isPass),
                        myLatLng,
                        mViewModel.handlePolygon(it),
                        diningCarTrackList
                    )
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_add_fragment, mFragment)
                        .commit()
                } else { // 上述接口获取不到服务端数据，就通过原生定位接口获取当前位置
                    mViewModel.openLocation(this)
                }
            }
            // map info
            mViewModel.handleLocationData.observe(this) {
                // The centre uses the device fix, while the marker is still built from the lat/lon
                // fields, which may be 0.0 here.
                val myLatLng =
                    ShowMapMarkInfoItemPointBean(
                        it.latitude, it.longitude,
                        null
                    )
                val mFragment = iMapInterface!!.showMapInfoFragment(mViewModel.handleMark(this,lat, lon,isPass),
                    myLatLng,mViewModel.handlePolygon(mMapInfoList),diningCarTrackList)
                supportFragmentManager.beginTransaction().replace(R.id.fl_add_fragment,mFragment).commit()
            }
            // The final drawing step for both modes; it also clears the loading state.
            mViewModel.diningCarTrackList.observe(this) {dat ->
                hideLoading()
                diningCarTrackList = dat
                // An empty track shows a tip whose text depends on the mode instead of a route.
                if (diningCarTrackList.isEmpty()) {
                    tvMapTip.visibility = View.VISIBLE
                    if (whereFrom == 1) {
                        tvMapTip.text = "暂无车辆行驶轨迹信息"
                    } else {
                        tvMapTip.text = "闯入、出离限制区域时GPS气泡变红"
                    }
                } else {
                    tvMapTip.visibility = View.GONE
                    // The first track point becomes both navigation target and map centre,
                    // replacing any position from the trajectory response.
                    navigationLat = diningCarTrackList[0].latitude.toDouble()
                    navigationLon = diningCarTrackList[0].longitude.toDouble()
                    lon = navigationLon
                    lat = navigationLat
                }
                if (whereFrom == 1) {
                    val myLatLng = ShowMapMarkInfoItemPointBean(lat, lon, null)
                    // With no track a single marker at lat/lon is drawn; otherwise handleMark gets
                    // 0.0, 0.0 plus the last point and then the first point, in that order, to
                    // mark the route ends.
                    if (diningCarTrackList.isEmpty())
                        iMapInterface!!.showMapInfoFragment(mViewModel.handleMark(this,lat, lon,isPass),
                        myLatLng,mViewModel.handlePolygon(areaLonAndLat), diningCarTrackList)
                            .let {
                                supportFragmentManager.beginTransaction()
                                    .replace(R.id.fl_add_fragment, it).commit()
                            }
                    else iMapInterface!!.showMapInfoFragment(mViewModel.handleMark(this, 0.0,0.0, isPass,
                        diningCarTrackList[diningCarTrackList.size - 1].latitude.toDouble(),
                        diningCarTrackList[diningCarTrackList.size - 1].longitude.toDouble(),
                        diningCarTrackList[0].latitude.toDouble(),
                        diningCarTrackList[0].longitude.toDouble()),
                        myLatLng,
                        mViewModel.handlePolygon(areaLonAndLat),
                        diningCarTrackList
                    )
                        .let {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.fl_add_fragment, it).commit()
                        }
                } else {
                    // Fence mode draws only with a non-zero position; otherwise it falls back to
                    // openLocation.
                    if (lat != 0.0 && lon != 0.0) {
                        // All fence points go into one polygon, drawn with stroke width 8, a red
                        // outline and a fill whose #AARRGGBB value has alpha cc.
                        val polygonInfoBeans: MutableList<ShowMapMarkItemInfoBean> = mutableListOf()
                        // A blank fenceJson or the literal "[]" skips parsing, and an empty
                        // polygon list is still passed to the map.
                        if (!fenceJson.isNullOrBlank() && "[]" != fenceJson) {
                            val electronicFencePoints = GsonUtil.parseList<MapInfoElectronicFencePoint>(
                                fenceJson, MapInfoElectronicFencePoint::class.java
                            )
                            val pointBeans = electronicFencePoints.map {
                                ShowMapMarkInfoItemPointBean(it.latitude, it.longitude, null)
                            }
                            polygonInfoBeans.add(ShowMapMarkItemInfoBean(pointBeans))
                        }
                        // 多边形数据
                        val mapPolygonInfoBean = ShowMapPolygonInfoBean(polygonInfoBeans, 8, Color.parseColor("#EA3149"), Color.parseColor("#ccFCEBEB"))
                        // 中心点
                        val myLatLng =
                            ShowMapMarkInfoItemPointBean(lat, lon, null)

                        // Same marker choice as trajectory mode, but the polygon is the parsed
                        // fence, not areaLonAndLat.
                        if (diningCarTrackList.isEmpty())
                            iMapInterface!!.showMapInfoFragment(mViewModel.handleMark(this, lat, lon, isPass),
                            myLatLng, mapPolygonInfoBean, diningCarTrackList).let {
                                supportFragmentManager.beginTransaction()
                                    .replace(R.id.fl_add_fragment, it).commit()
                            }
                        else iMapInterface!!.showMapInfoFragment(mViewModel.handleMark(this, 0.0, 0.0,isPass,
                                    diningCarTrackList[diningCarTrackList.size -1].latitude.toDouble(),
                                    diningCarTrackList[diningCarTrackList.size -1].longitude.toDouble(),
                                    diningCarTrackList[0].latitude.toDouble(),
                                    diningCarTrackList[0].longitude.toDouble()),
                            myLatLng, mapPolygonInfoBean, diningCarTrackList).let {
                                supportFragmentManager.beginTransaction()
                                    .replace(R.id.fl_add_fragment, it).commit()
                            }
                    } else {
                        // 上述接口获取不到服务端数据，就通过原生定位接口获取当前位置
                        mViewModel.openLocation(this)
                    }
                }


            }
        }
    }

    /**
     * Only non-empty strings are toasted; any other message type is ignored.
     */
    override fun showMessage(obj: Any) {
        if (obj is String) {
            if (obj.isNotEmpty()) {
                Toast.makeText(this, obj, Toast.LENGTH_SHORT).show()
            }
        }

    }

    companion object {
        /**
         * Overload without whereFrom, so the screen opens in fence mode, and subDate, nArchivesId
         * and storeId are absent from the intent.
         */
        @JvmStatic
        fun openShowMapInfoActivity(
            mContext: Context, lat: Double?, lon: Double?,
            isFence: Boolean,  fenceJson: String? = "", isSnapshot: Boolean, sn: String? = ""
        ) {
            val intent = Intent(mContext, ShowMapInfoActivityNew::class.java).apply {
                putExtra("lat", lat)
                putExtra("lon", lon)
                putExtra("isFence", isFence)
                putExtra("fenceJson", fenceJson)
                putExtra("isSnapshot", isSnapshot)
                putExtra("GPSSn", sn)
            }
            mContext.startActivity(intent)
        }

        /**
         * Overload for either mode; whereFrom 1 opens the trajectory view, which also uses
         * nArchivesId, storeId and subDate in its request.
         */
        @JvmStatic
        fun openShowMapInfoActivity(
            mContext: Context, lat: Double?, lon: Double?,
            isFence: Boolean,  fenceJson: String? = "", isSnapshot: Boolean, sn: String? = "", whereFrom: Int,
            nArchivesId: String? = "", storeId : String?, subDate: String = ""
        ) {
            val intent = Intent(mContext, ShowMapInfoActivityNew::class.java).apply {
                putExtra("lat", lat)
                putExtra("lon", lon)
                putExtra("isFence", isFence)
                putExtra("fenceJson", fenceJson)
                putExtra("isSnapshot", isSnapshot)
                putExtra("GPSSn", sn)
                putExtra("whereFrom", whereFrom)
                putExtra("nArchivesId", nArchivesId)
                putExtra("storeId", storeId)
                putExtra("subDate", subDate)
            }
            mContext.startActivity(intent)
        }
    }


}
