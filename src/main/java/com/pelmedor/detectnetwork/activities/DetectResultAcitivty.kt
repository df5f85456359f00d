/*
 * Shows the outcome of a network check passed in through the intent extra "result". initData reads
 * that NetworkBeam, fills the network panel with the device address, gateway, DNS and formatted
 * speed, delay, jitter and loss values with pass or fail labels, then calls loadAdapter to attach
 * the two lists. initView sets up the title bar, whose right button asks for storage write
 * permission and, once it is granted, renders the result layout into a bitmap and hands it to
 * ImgUtils for saving.
 */
package com.pelmedor.detectnetwork.activities

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.app.util.BaseToast
import com.jh.app.util.BaseToastV
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.ui.BaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.permission.JHPermission
import com.jh.permission.PermissionListener
import com.jh.permission.PermissionOptions
import com.pelmedor.detectnetwork.R
import com.pelmedor.detectnetwork.databinding.ActivityDetectResultBinding
import com.pelmedor.detectnetwork.databinding.LayoutDetectNetowrkLocalBinding
import com.pelmedor.detectnetwork.databinding.LayoutDetectNetworkBinding
import com.pelmedor.detectnetwork.databinding.LayoutDetectServerBinding

import com.pelmedor.detectnetwork.adapter.LocalNetworkAdapter
import com.pelmedor.detectnetwork.adapter.ServerPortAdapter
import com.pelmedor.detectnetwork.bean.NetworkBeam
import com.pelmedor.detectnetwork.wifiutils.DnsUtil
import com.pelmedor.detectnetwork.wifiutils.ImgUtils
import com.pelmedor.detectnetwork.wifiutils.WifiMananger
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class DetectResultAcitivty : BaseKtActivity<ActivityDetectResultBinding, BaseViewModel>() {
    /**
     * Set only in initData, and loadAdapter reads it, so loadAdapter must run after that
     * assignment or the lateinit access throws.
     */
    private lateinit var networkData: NetworkBeam

    /**
     * Status codes passed to setTextState; any value other than qualified gets the failing label.
     */
    private val qualified = 1
    private val unqualified = 2

    /**
     * Each of these binds the same root, so it looks its views up in the activity's one layout
     * instead of inflating a new one; it is created on first access.
     */
    private val layoutNetwork by lazy {
        LayoutDetectNetworkBinding.bind(binding.root)
    }
    private val layoutServer by lazy {
        LayoutDetectServerBinding.bind(binding.root)
    }
    private val layoutLocalNetwork by lazy {
        LayoutDetectNetowrkLocalBinding.bind(binding.root)
    }

    override fun initData() {
        // The !! makes a missing "result" extra throw at once instead of leaving networkData
        // unset.
        networkData = intent.getParcelableExtra("result")!!
        // The time shown is when this screen opened, not when the check ran.
        binding.tvResultTime.text =
            SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(System.currentTimeMillis()))
        layoutNetwork.tvIpValue.text = WifiMananger.getIpAddress(this)
        layoutNetwork.tvGatewayValue.text = DnsUtil.getGateway(this).hostAddress
        layoutNetwork.tvDnsValue.text = DnsUtil.getDns(this)

        // If the report has no network section, only the address, gateway and DNS rows are filled
        // and the quality rows keep their layout text; inside apply the bare names refer to that
        // section.
        networkData.netowrk?.apply {
            // Always two decimals and at least one integer digit, e.g. 3.1 becomes "3.10".
            val df = DecimalFormat("##0.00")
            layoutNetwork.tvDetectUploadResult1.text = "${df.format(uploadMbps)}"
            layoutNetwork.tvDetectUploadResult2.text =
                "≤${(1 + uploadMbps.times(8).times(0.8)).toInt()}路"
            layoutNetwork.tvDetectDownloadResult1.text = "${df.format(downloadMbps)}"
            layoutNetwork.tvNetowrkOperaorValue.text = ipInfo

            layoutNetwork.tvDetectDelayResult1.text = "${df.format(networkDelay)}"
            // Delay passes up to and including 50, while jitter and loss below use strict limits,
            // so a jitter of exactly 5 or a loss of exactly 1 fails.
            if (networkDelay <= 50) {
                setTextState(layoutNetwork.tvDetectDelayResult2, qualified)
            } else {
                setTextState(layoutNetwork.tvDetectDelayResult2, unqualified)
            }

            layoutNetwork.tvDetectJitterResult1.text = "${df.format(networkShake)}"
            if (networkShake < 5) {
                setTextState(layoutNetwork.tvDetectJitterResult2, qualified)
            } else {
                setTextState(layoutNetwork.tvDetectJitterResult2, unqualified)
            }

            layoutNetwork.tvDetectLostResult1.text = "${df.format(networkLost)}"
            if (networkLost < 1) {
                setTextState(layoutNetwork.tvDetectLostResult2, qualified)
            } else {
                setTextState(layoutNetwork.tvDetectLostResult2, unqualified)
            }

        }
        loadAdapter()
    }


    /**
     * Only the failing case sets a color; a passing label keeps whatever color the TextView
     * already has.
     */
    private fun setTextState(text: TextView, type: Int) {
        text.text = if (type == qualified) "合格" else "不合格"
        if (type == unqualified) {
            text.setTextColor(Color.parseColor("#EA3149"))
        }
    }

    /**
     * Both lists get a linear manager, a fixed size and no nested scrolling so they move with the
     * enclosing page; a list that is null in the report gets no adapter, and a null server list
     * also leaves the count text unset.
     */
    private fun loadAdapter() {
        //本地网络适配器
        layoutLocalNetwork.rvNetworkLocal.layoutManager = LinearLayoutManager(this)
        layoutLocalNetwork.rvNetworkLocal.setHasFixedSize(true)
        layoutLocalNetwork.rvNetworkLocal.isNestedScrollingEnabled = false
        networkData.localNetwork?.apply {
            layoutLocalNetwork.rvNetworkLocal.adapter = ServerPortAdapter(this@DetectResultAcitivty, this)
        }
        //服务端口列表
        layoutServer.rvServerReuslt.layoutManager = LinearLayoutManager(this)
        layoutServer.rvServerReuslt.setHasFixedSize(true)
        layoutServer.rvServerReuslt.isNestedScrollingEnabled = false
        networkData.serverPort?.apply {
            layoutServer.tvServerPortCount.text = "捡测总数:${networkData.serverPort!!.size}"
            layoutServer.rvServerReuslt.adapter =
                LocalNetworkAdapter(this@DetectResultAcitivty, this)
        }

    }


    override fun initView() {
        binding.titlebar.setTitleText("检测结果")
        binding.titlebar.setRightText("保存", Color.parseColor("#04A174"), true)
        binding.titlebar.setOnViewClick(object : JHTitleBar.OnViewClickListener {

            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {
                //执行保存方法
                JHPermission.getInstance(this@DetectResultAcitivty).request(
                    PermissionOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                    object : PermissionListener {
                        override fun onGranted() {
                            // binding.layout is captured at its current laid-out size, so the
                            // image holds only what that view covers.
                            val bitmap = getBitmapView(binding.layout)
                            if (bitmap != null) {
                                ImgUtils.saveImageToGallery(this@DetectResultAcitivty, bitmap)
                            }
                            BaseToastV.getInstance(this@DetectResultAcitivty)
                                .showToastShort("保存图片成功,请您去图库里查看")
                        }

                        override fun onDenied(permissions: MutableList<String>) {
                            BaseToast.getInstance(
                                this@DetectResultAcitivty,
                                "此功能需要开启读写权限"
                            ).show()
                        }

                    }
                )
            }

        })
    }

    /**
     * Draws the view onto a white-filled ARGB_8888 bitmap of its current size, so transparent
     * areas come out white. A view with zero width or height makes createBitmap throw, so it must
     * be called after layout, as the save button does. v.layout pins the view at 0,0 with its size
     * unchanged before drawing.
     */
    fun getBitmapView(v: View): Bitmap {
        val returnedBitmap: Bitmap
        val width = v.width
        val height = v.height
        returnedBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(returnedBitmap)
        c.drawColor(Color.WHITE)
        v.layout(0, 0, width, height)
        v.draw(c)
        return returnedBitmap
    }


    override fun getLayoutId(): Int = R.layout.activity_detect_result

    /**
     * Left empty, so messages sent to this screen are ignored.
     */
    override fun showMessage(obj: Any) {

    }
}
