/*
 * Shows one risk point's patrol on an AMap TextureMapView. The route from the markLocations extra
 * is drawn as a polyline and framed by the camera, and the location dot follows the user without
 * moving the camera. A clock counts up from the moment the screen was created, refreshed every
 * second by a self-reposting runnable that onDestroy removes. startUpActivity fills the three
 * extras that onCreate and the report button read. The map view's lifecycle is forwarded from
 * onResume, onPause and onDestroy.
 */
package com.jh.amapcomponent.risk_point

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.widget.TextView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.jh.fragment.JHFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.templateinterface.reflect.JHWebReflection
import com.jh.util.GsonUtil
import com.jh.webviewinterface.dto.JHWebViewData
import com.pelmedor.commonlib.amapcomponent.R

/**
 * The patrol of a risk point: its route (the mark's positions) on the map with the user's
 * position, the time patrolled so far, and the button that opens the patrol report of the point.
 */
class RiskPointPatrolActivity : JHFragmentActivity() {

    private lateinit var mapView: TextureMapView
    private lateinit var tvTime: TextView
    /**
     * Measured on elapsedRealtime, so changing the wall clock does not shift the patrol time.
     */
    private var startTime = 0L

    /**
     * Reposts itself every second on tvTime and stops only when onDestroy removes it.
     */
    private val tick = object : Runnable {
        override fun run() {
            val seconds = (SystemClock.elapsedRealtime() - startTime) / 1000
            // Hours are not wrapped; e.g. 3725 s gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 %
            // 60 = 5, shown as 01:02:05.
            tvTime.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            tvTime.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_point_patrol)
        val titleBar: JHTitleBar = findViewById(R.id.jh_title_bar)
        titleBar.setTitleText("风险点巡查")
        titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() = finish()
            override fun onCenterClick() = Unit
            override fun onRightClick() = Unit
        })
        mapView = findViewById(R.id.tmv_risk_point_patrol)
        // The map view must receive onCreate before mapView.map is used below.
        mapView.onCreate(savedInstanceState)
        val map = mapView.map
        // FOLLOW_NO_CENTER moves the dot without recentering, so the camera stays on the route
        // framed below.
        map.myLocationStyle = MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER)
        map.isMyLocationEnabled = true
        // The extra is a JSON list of the component's own lat/lon type, converted to AMap LatLng;
        // a null parse result gives an empty route.
        val route = GsonUtil.parseList(intent.getStringExtra(LOCATIONS), com.jh.amapcomponent.dto.LatLng::class.java)
            ?.map { LatLng(it.lat, it.lon) } ?: listOf()
        // With no route points nothing is drawn and the camera keeps its default position.
        if (route.isNotEmpty()) {
            map.addPolyline(PolylineOptions().addAll(route).width(12f).color(Color.parseColor("#1377E3")))
            val bounds = LatLngBounds.builder()
            route.forEach { bounds.include(it) }
            // Fits every route point into view with 80 px of padding on each side.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 80))
        }
        tvTime = findViewById(R.id.tv_risk_point_patrol_time)
        // Not saved across recreation, so a recreated screen restarts the clock at zero.
        startTime = SystemClock.elapsedRealtime()
        // The first run shows 00:00:00 at once and schedules the next tick.
        tick.run()
        findViewById<TextView>(R.id.tv_risk_point_patrol_report).setOnClickListener {
            val url = intent.getStringExtra(REPORT_URL)
            if (TextUtils.isEmpty(url)) {
                JHToastUtils.showShortToast("暂无上报地址")
            } else {
                val data = JHWebViewData()
                data.setTitle("巡查上报")
                // The separator follows the URL: "report" becomes "report?markId=7" and
                // "report?t=1" becomes "report?t=1&markId=7".
                data.setUrl(url + (if (url!!.contains("?")) "&" else "?") + "markId=" + intent.getStringExtra(MARK_ID))
                JHWebReflection.startJHWebview(this, data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        // Removes the queued tick so it stops touching tvTime after the screen is gone.
        tvTime.removeCallbacks(tick)
        mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val MARK_ID = "markId"
        private const val REPORT_URL = "upReportURl"
        private const val LOCATIONS = "markLocations"

        fun startUpActivity(context: Context, markId: String?, upReportURl: String?, markLocations: String?) {
            val intent = Intent(context, RiskPointPatrolActivity::class.java)
            intent.putExtra(MARK_ID, markId)
            intent.putExtra(REPORT_URL, upReportURl)
            intent.putExtra(LOCATIONS, markLocations)
            context.startActivity(intent)
        }
    }
}
