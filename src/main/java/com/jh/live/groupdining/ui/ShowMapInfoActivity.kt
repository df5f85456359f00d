/*
 * Shows a map screen that puts a marker, fence polygons and an optional vehicle track into a
 * fragment container, driven by coordinates and options passed in the launching Intent. initView
 * reads the extras lazily, picks the title and wires the title bar. initData then chains
 * view-model calls: it requests the track, stores it, requests the map info, and then either
 * builds the fragment from the Intent point or asks for the device location and builds it when
 * that arrives. The track list and mMapInfoList are shared between observers, so the map-info
 * observer must run before the location observer reads its data.
 */
package com.jh.live.groupdining.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.groupdining.bean.MapInfoContent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.location.LocationService
import com.jh.locationcomponentinterface.dto.DiningCarTrackBean
import com.jh.locationcomponentinterface.dto.ShowMapMarkInfoItemPointBean
import com.jh.locationcomponentinterface.interfac.IMapInterface
import com.pelmedor.commonlib.livecom.R
import kotlin.jvm.JvmStatic

/**
 * @Description 显示地图信息
 */
class ShowMapInfoActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {

    private lateinit var flAddFragment: FrameLayout
    /**
     * A missing extra reads as 0.0. initData treats a zero latitude or longitude as having no
     * coordinate.
     */
    private val lat by lazy { intent.getDoubleExtra("lat", 0.0) }
    private val lon by lazy { intent.getDoubleExtra("lon", 0.0) }
    /**
     * This value comes from the "isFence" extra and is passed to handleMark as its fourth
     * argument.
     */
    private val isPass by lazy { intent.getBooleanExtra("isFence", false) }
    private val fenceJson by lazy { intent.getStringExtra("fenceJson") }
    private val isSnapshot by lazy { intent.getBooleanExtra("isSnapshot", false) }
    /**
     * This value is stored under the "GPSSn" key and is used both for the track request and for
     * the warning list.
     */
    private val sn by lazy { intent.getStringExtra("GPSSn") }
    /**
     * Only the second launcher sets this extra. Screens opened with the first launcher always get
     * 0, so they show the location title.
     */
    private val whereFrom by lazy { intent.getIntExtra("whereFrom", 0) }//为1时为行车轨迹，其余为定位信息
    private val nArchivesId by lazy { intent.getStringExtra("nArchivesId") }//用于出入预警
    private val subDate by lazy { intent.getStringExtra("subDate") }//用来获取轨迹
    private var iMapInterface: IMapInterface? = null
    /**
     * The list starts empty, so the single-marker branch is used until the track observer replaces
     * it.
     */
    private var diningCarTrackList: List<DiningCarTrackBean> = ArrayList()
    private lateinit var tvMapTip: TextView

    override fun getLayoutId(): Int {
        return R.layout.activity_show_map_info
    }

    override fun initView() {
        flAddFragment = findViewById(R.id.fl_add_fragment)
        tvMapTip = findViewById(R.id.tv_map_tip)
        tvMapTip.visibility = View.VISIBLE
        iMapInterface = LocationService.getInstance().iMapInterface
        val title = if (whereFrom == 1) {
            "行车轨迹"
        } else {
            "定位信息"
        }
        // The right-hand "出入预警" text is visible only in track mode, so onRightClick can only be
        // reached there.
        val isShowrightText = whereFrom == 1

        val titleBar = findViewById<JHTitleBar>(R.id.jh_title_bar)
        titleBar.setTitleText(title)
        titleBar.setRightText("出入预警", Color.parseColor("#5E637B"), isShowrightText)
        titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
                // nArchivesId is set only by the second launcher. With the first launcher it is
                // null when this runs.
                GoOutSpannedWarnListActivity.openSpannedWarnListActivity(this@ShowMapInfoActivity, nArchivesId, sn)
            }

            override fun onCenterClick() {

            }
        })
    }

    override fun initData() {
        // If the map interface is null, no loading is shown, no request is made and no observer is
        // registered.
        iMapInterface?.run {
            showLoading()
            // The track request starts the chain. Its observer stores the list and only then calls
            // getMapInfo, so map info always arrives after the track.
            mViewModel.getDiningCarTrack(sn, subDate)

            // The map-info list is saved first because the location observer reads it later
            // through mMapInfoList.
            mViewModel.handleMapInfo.observe(this@ShowMapInfoActivity) { mapInfoContentList ->
                mMapInfoList = mapInfoContentList
                hideLoading()

                // Both coordinates must be non-zero. A point lying exactly on the equator or the
                // prime meridian therefore also falls through to the device location.
                if (lat != 0.0 && lon != 0.0) {
                    val showMapMarkInfoItemPointBean = ShowMapMarkInfoItemPointBean(lat, lon, null)

                    // With no track points, handleMark gets only the Intent point and the pass
                    // flag.
                    if (diningCarTrackList.isEmpty()) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fl_add_fragment, showMapInfoFragment(
                                    mViewModel.handleMark(this@ShowMapInfoActivity, lat, lon, isPass),
                                    showMapMarkInfoItemPointBean,
                                    mViewModel.handlePolygon(mapInfoContentList),
                                    diningCarTrackList
                                )
                            ).commit()
                    } else {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fl_add_fragment, showMapInfoFragment(
                                    mViewModel.handleMark(
                                        this@ShowMapInfoActivity,
                                        lat,
                                        lon,
                                        isPass,
                                        diningCarTrackList[diningCarTrackList.size - 1].latitude.toDouble(),
                                        diningCarTrackList[diningCarTrackList.size - 1].longitude.toDouble(),
                                        diningCarTrackList[0].latitude.toDouble(),
                                        diningCarTrackList[0].longitude.toDouble()
                                    ),
                                    showMapMarkInfoItemPointBean,
                                    mViewModel.handlePolygon(mapInfoContentList),
                                    diningCarTrackList
                                )
                            ).commit()
                    }
                } else {
                    // The device location result comes back through handleLocationData, which
                    // builds the fragment instead.
                    mViewModel.openLocation(this@ShowMapInfoActivity)
                }
            }

            // Here the point bean uses the device location, while handleMark still receives the
            // Intent lat and lon. The polygons come from the list saved by the map-info observer.
            mViewModel.handleLocationData.observe(this@ShowMapInfoActivity) {
                val showMapMarkInfoItemPointBean = ShowMapMarkInfoItemPointBean(it.latitude, it.longitude, null)

                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_add_fragment, showMapInfoFragment(
                        mViewModel.handleMark(this@ShowMapInfoActivity, lat, lon, isPass),
                        showMapMarkInfoItemPointBean, mViewModel.handlePolygon(mMapInfoList), diningCarTrackList)
                    ).commit()
            }

            // Each new track emission requests map info again. That in turn replaces the fragment
            // through the map-info observer.
            mViewModel.diningCarTrackList.observe(this@ShowMapInfoActivity) {
                diningCarTrackList = it
                mViewModel.getMapInfo(fenceJson, isSnapshot)
            }
        }
    }

    override fun showMessage(obj: Any) {
    }

    /**
     * This is assigned in the map-info observer before openLocation can be called. Reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var mMapInfoList: List<MapInfoContent>

    companion object{

        // This launcher sends subDate for the track query but no whereFrom or nArchivesId. The
        // screen therefore opens in location mode with the warning action hidden.
        @JvmStatic
        fun openShowMapInfoActivity(
            mContext: Context,
            lat: Double?,
            lon: Double?,
            isFence: Boolean,
            fenceJson: String? = "",
            isSnapshot: Boolean,
            sn: String? = "",
            subDate: String? = ""
        ) {
            val intent = Intent(mContext, ShowMapInfoActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lon", lon)
            intent.putExtra("isFence", isFence)
            intent.putExtra("fenceJson", fenceJson)
            intent.putExtra("isSnapshot", isSnapshot)
            intent.putExtra("GPSSn", sn)
            intent.putExtra("subDate", subDate)
            mContext.startActivity(intent)
        }

        // This launcher sends whereFrom and nArchivesId but no subDate. With whereFrom equal to 1
        // it opens in track mode, and the track request then gets a null date.
        @JvmStatic
        fun openShowMapInfoActivity(
            mContext: Context,
            lat: Double?,
            lon: Double?,
            isFence: Boolean,
            fenceJson: String? = "",
            isSnapshot: Boolean,
            sn: String? = "",
            whereFrom: Int,
            nArchivesId: String? = ""
        ) {
            val intent = Intent(mContext, ShowMapInfoActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lon", lon)
            intent.putExtra("isFence", isFence)
            intent.putExtra("fenceJson", fenceJson)
            intent.putExtra("isSnapshot", isSnapshot)
            intent.putExtra("GPSSn", sn)
            intent.putExtra("whereFrom", whereFrom)
            intent.putExtra("nArchivesId", nArchivesId)
            mContext.startActivity(intent)
        }
    }

}
