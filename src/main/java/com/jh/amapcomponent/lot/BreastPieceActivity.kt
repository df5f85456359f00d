/*
 * Shows a device's live position as a marker and its recorded track for a chosen day as a green
 * polyline on an AMap view. The device id comes from the "sn" intent extra. initData asks
 * BreastPieceModel for the live location and for the track of workDate, and two LiveData observers
 * move the camera, place the marker and redraw the line. The date dialog updates workDate and asks
 * for that day's track; the marker stays only while the chosen date equals today's. Every ?. call
 * on aMap skips drawing while aMap is still null, and the MapView is sent each lifecycle callback
 * the activity receives.
 */
package com.jh.amapcomponent.lot

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.jh.amapcomponent.attendance.view.DateSelecterDialog
import com.jh.amapcomponent.dto.GetLocationResponseData
import com.jh.amapcomponent.dto.GetSNFootMarkResponse
import com.jh.amapcomponent.dto.GetSNFootMarkResponseData
import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.util.DensityUtil
import com.pelmedor.commonlib.amapcomponent.R
import com.pelmedor.commonlib.amapcomponent.databinding.ActivityBreastPieceTrajectoryBinding
import java.util.ArrayList
import java.util.Calendar

/**
 *
 * Description:乳贴轨迹查看
 *
 */
class BreastPieceActivity : BaseKtActivity<ActivityBreastPieceTrajectoryBinding, BreastPieceModel>() {

    companion object {
        /**
         * Puts no "sn" extra on the intent, so initData reads null; the location request then does
         * nothing and the track request only posts its parameter-error message.
         */
        fun startUpActivity(context: Context) {
            context.startActivity(Intent(context, BreastPieceActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_breast_piece_trajectory
    }

    /**
     * Filled once by setUpMap; until then marker, polyline and camera calls on it are skipped.
     */
    private var aMap: AMap? = null
    var stringExtra: String? = null
    /**
     * Set only by the location observer; reading it earlier throws, which is why the now-location
     * button starts disabled and the date handler checks isInitialized.
     */
    lateinit var initialPosition: LatLng
    var addMarker: Marker? = null
    var dateSelecterDialog: DateSelecterDialog? = null
    /**
     * Month here is 1-based (initCalendar adds 1 to Calendar.MONTH), day is day of month.
     */
    var selectyear = 0
    var selectMonth = 0
    var selectDay = 0
    var workDate: String? = null
    /**
     * Today's date in the same padded form as workDate, fixed when initCalendar runs and compared
     * against each picked date.
     */
    var currentWorkDate: String? = null
    private var addPolyline: Polyline? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        super.onCreate(savedInstanceState)
        // The MapView keeps its own state, so it needs the saved bundle here and the matching
        // forwards in onResume, onPause, onSaveInstanceState and onDestroy.
        binding.tmvBreastPieceMap.onCreate(savedInstanceState)// 此方法必须重写
    }

    override fun showMessage(obj: Any) {
        BaseToastV.getInstance(this).showToastShort(obj.toString())
    }

    override fun initData() {
        stringExtra = if (intent != null) intent.getStringExtra("sn") else null
        // 请求当前实时位置
        mViewModel.getNowLocation(stringExtra)
        // Kept disabled until a location arrives, since its click handler reads initialPosition.
        binding.imgToBreastPieceNowLocation.isEnabled = false
        mViewModel.locationData.observe(this, object : androidx.lifecycle.Observer<GetLocationResponseData> {
            override fun onChanged(data: GetLocationResponseData?) {
                // A null value would throw here; the camera first jumps to zoom 10 around the live
                // point.
                initialPosition = LatLng(data!!.latitude, data.longitude)
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        initialPosition,
                        10f
                    )
                )
                // 添加图标
                addMarker(initialPosition)
                binding.imgToBreastPieceNowLocation.isEnabled = true
                // The programmatic click then animates from zoom 10 in to zoom 18 on the same
                // point.
                binding.imgToBreastPieceNowLocation.performClick()
            }
        })
        // Uses the workDate that initCalendar set; if it is still null the model only posts an
        // error message.
        mViewModel.getLineData(stringExtra, workDate)
        mViewModel.lineData.observe(this, object: androidx.lifecycle.Observer<GetSNFootMarkResponse> {
            override fun onChanged(response: GetSNFootMarkResponse?) {
                val latLngData: List<GetSNFootMarkResponseData> = response!!.data
                // 添加轨迹
                addLines(latLngData)
            }

        })
    }

    /**
     * Redraws the track from scratch. Three entries give three points joined by two segments, 5dp
     * wide after conversion to pixels; an empty list still removes the old line and adds one with
     * no points.
     */
    private fun addLines(latLngData: List<GetSNFootMarkResponseData>) {
        if (addPolyline!= null) {
            // Removing the previous line first means only the most recently requested day's track
            // is shown.
            addPolyline!!.remove()
        }
        val points: MutableList<LatLng> = ArrayList()
        for (data in latLngData) {
            val latLng = LatLng(data.latitude, data.longitude)
            points.add(latLng)
        }
        addPolyline = aMap?.addPolyline(PolylineOptions().addAll(points)
            .width(DensityUtil.dip2px(this, 5f).toFloat()).color(Color.parseColor("#01C76F")))
    }

    /**
     * Each call replaces the marker of the previous one, so one marker shows at most.
     */
    fun addMarker(latLng: LatLng?) {
        addMarker?.remove()
        // The icon bitmap is decoded again on every call.
        val bitmap: Bitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.location_latest
        )
        val markerOption: MarkerOptions = MarkerOptions().
            position(latLng).
            icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        addMarker = aMap?.addMarker(markerOption)
    }

    override fun initView() {
        binding.titleBreastPiece.setTitleText("查看轨迹")
        binding.titleBreastPiece.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}
            override fun onRightClick() {}
        })

        // 时间选择
        initCalendar()
        binding.imgWorkCalender.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dateSelecterDialog?.createAlertDialog(this@BreastPieceActivity, object : DateSelecterDialog.OnDateDiaLogClick {
                    override fun setclickDate(year: Int, month: Int, day: Int) {
                        selectyear = year
                        selectMonth = month
                        selectDay = day
                        // For year, 3 and 7 this gives "year-03-07", the same form as
                        // currentWorkDate, so the string comparison below can match.
                        workDate = setDateDay(year, month, day, "-")
                        binding.showTime.text = workDate
                        // The live-position marker is shown only for today's date, once
                        // initialPosition has been loaded.
                        if (workDate.equals(currentWorkDate) && this@BreastPieceActivity::initialPosition.isInitialized) {
                            addMarker(initialPosition)
                        } else {
                            addMarker?.remove()
                        }
                        // 请求所选时间的轨迹
                        mViewModel.getLineData(stringExtra, workDate)
                    }
                }, selectyear, selectMonth, selectDay)
            }
        })


        // 设置地图
        setUpMap()
        binding.imgToBreastPieceNowLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Resets the button icon to breast_piece_location before moving the camera.
                binding.imgToBreastPieceNowLocation.setImageResource(R.drawable.breast_piece_location)
                // Zoom 18 is a close view of the live point; initialPosition must already be set,
                // which the disabled state guarantees until the first location.
                val upadateMap = CameraUpdateFactory.newLatLngZoom(initialPosition, 18f)
                aMap?.animateCamera(upadateMap)
            }
        })
        aMap?.setOnMapTouchListener(object : AMap.OnMapTouchListener {
            override fun onTouch(motionEvent: MotionEvent?) {
                // Only drag movement sets the icon; down and up events leave it unchanged.
                if (motionEvent!!.action == MotionEvent.ACTION_MOVE) {
                    binding.imgToBreastPieceNowLocation.setImageResource(R.drawable.breast_piece_location)
                }
            }
        })
    }

    private fun initCalendar() {
        val c: Calendar = Calendar.getInstance() //日历的方法
        selectyear = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to match the 1-based month setDateDay
        // expects.
        selectMonth = c.get(Calendar.MONTH) + 1
        selectDay = c.get(Calendar.DAY_OF_MONTH)
        workDate = setDateDay(selectyear, selectMonth, selectDay, "-")
        currentWorkDate = workDate
        binding.showTime.text = workDate
        // The dialog is created once and reused by every calendar-icon click.
        dateSelecterDialog = DateSelecterDialog(this)
        dateSelecterDialog?.getCallbacksd(object : DateSelecterDialog.callBackSData {
            override fun getSdata(year: Int, month: Int) {}
        })
    }

    /**
     * Pads month and day below 10 with a leading zero and leaves the year as given; for month 12,
     * day 5 and "-" the result is "year-12-05".
     */
    fun setDateDay(year: Int, month: Int, day: Int, separator: String): String? {
        return if (month < 10) {
            if (day < 10) {
                "$year${separator}0$month${separator}0${day}"
            } else {
                "$year${separator}0$month${separator}$day"
            }
        } else {
            if (day < 10) {
                "$year${separator}$month${separator}0${day}"
            } else {
                "$year${separator}$month${separator}$day"
            }
        }

    }

    /**
     * 设置一些CustomMap的属性
     */
    private fun setUpMap() {
        // Fetches the map and sets its UI options only on the first call; zoom buttons, tilt,
        // rotation and the my-location layer are turned off.
        if (aMap == null) {
            aMap = binding.tmvBreastPieceMap.map
            // 注释掉默认的缩放键
            aMap!!.uiSettings.isZoomControlsEnabled = false
            aMap!!.uiSettings.setAllGesturesEnabled(true)
            aMap!!.uiSettings.isTiltGesturesEnabled = false
            aMap!!.uiSettings.isRotateGesturesEnabled = false
            aMap!!.uiSettings.isMyLocationButtonEnabled = false
            aMap!!.isMyLocationEnabled = false
        }
    }

    /**
     * 自定义定位图标样式
     */
    private fun setupLocationStyle() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_info_location))
        //自定义定位蓝点图标
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        //自定义精度范围的圆形边框颜色 透明色
        myLocationStyle.strokeWidth(5f)
        //自定义精度范围的圆形边框宽度
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        //设置圆形的填充颜色 透明色
        myLocationStyle.myLocationType(
            MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER
        )
        aMap!!.myLocationStyle = myLocationStyle
    }

    override fun onResume() {
        super.onResume()
        binding.tmvBreastPieceMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.tmvBreastPieceMap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.tmvBreastPieceMap.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is destroyed before super.onDestroy, after the other lifecycle forwards above.
        binding.tmvBreastPieceMap.onDestroy()
        super.onDestroy()
    }
}
