/*
 * Screen that runs a network check and shows its result. The run button first requires an active
 * Wi-Fi or Ethernet connection, then changebnExtStyle(1) queues a timeout message and starts the
 * spinners before the view model is asked for data. The view model reports back through three
 * observed values. mPageState stops each row's spinner and marks it passed or failed, networkBean
 * ends the run and opens the result screen, and dataTime refreshes the configuration time. The
 * queued timeout shows a retry toast unless changebnExtStyle(2) removes it first.
 */
package com.pelmedor.detectnetwork.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtActivity
import com.jh.netstate.NetStateUtils
import com.jh.publicintelligentsupersion.utils.DialogUtils
import com.pelmedor.detectnetwork.R
import com.pelmedor.detectnetwork.databinding.ActivityDetectNetworkBinding
import com.pelmedor.detectnetwork.viewmodel.DetectNetowrkModel
import com.pelmedor.detectnetwork.wifiutils.WifiMananger
import java.lang.ref.WeakReference

/**
 * @Description:    网络检测界面
 */
class DetectNetworkActivity : BaseKtActivity<ActivityDetectNetworkBinding, DetectNetowrkModel>() {
    /**
     * 延时时间设置
     */
    private val delayTime = 10 * 60 * 1000L

    /**
     * 延后执行
     */
    private val msgDelayType = 1

    /**
     * 延后执行Handler
     */
    private val myHandler = MyHandler(this)

    /**
     * 检测超时后提示重新检测
     */
    private class MyHandler(acitivty: DetectNetworkActivity) : Handler() {
        // A weak reference keeps a queued message, which may wait almost ten minutes, from holding
        // the activity in memory.
        private val mActivity: WeakReference<DetectNetworkActivity> = WeakReference(acitivty)
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Matches msgDelayType, the only what value this screen posts.
                1 -> {
                    val activity = mActivity.get()
                    // The type check also rules out null, which get() returns once the activity
                    // has been collected.
                    if (activity is Activity)
                        BaseToastV.getInstance(activity).showToastShort("网络检测异常请您重新检测")
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detect_network
    }

    override fun showMessage(obj: Any) {

    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume from the view model's preferences under the serverTIme key;
        // shows "- -" when nothing is stored.
        binding.tvFileName.setText(mViewModel.getSp(this).getString(mViewModel.serverTIme, "- -"))
        // Shows the Wi-Fi name when on Wi-Fi and the IP address otherwise, for example on
        // Ethernet.
        if (NetStateUtils.isWifiConnected(this))
            binding.tvWifiState.setText(WifiMananger.getWifiNick(this))
        else
            binding.tvWifiState.setText(WifiMananger.getIpAddress(this))
    }

    override fun initView() {
        binding.flBack.setOnClickListener { finish() }
        binding.tvExe.setOnClickListener {
            try {
                // Any exception thrown while checking or starting the run shows the same toast as
                // having no Wi-Fi.
                if (!GetNetworkType()) {
                    BaseToastV.getInstance(this).showToastShort("请您连接WIFI")
                    return@setOnClickListener
                }
                toExeNetowrkUtils()
            } catch (e: Exception) {
                BaseToastV.getInstance(this).showToastShort("请您连接WIFI")
            }
        }
        binding.ivConfigRefresh.setOnClickListener {
            DialogUtils.createAlertDialog(
                this,
                "更新配置文件",
                "取消",
                "确定",
                "#606266",
                "#04A174",
                object : DialogUtils.OnDiaLogClick {
                    override fun onRight() {
                        // Runs only on the dialog's right button; the left button does nothing.
                        mViewModel.requestServerData_network(this@DetectNetworkActivity, isExeTelnet = false)
                    }

                    override fun onLeft() {
                    }

                }
            )
        }
    }

    /**
     * 判断当前是否连接wifi或以太网
     */
    fun GetNetworkType(): Boolean {
        val connManager = this
            .getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetInfo = connManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, and a mobile-data connection
        // also returns false.
        if (activeNetInfo != null && activeNetInfo.isConnected) {
            // 判断是否是wifi以及以太网（有线）
            return activeNetInfo.type == ConnectivityManager.TYPE_WIFI || activeNetInfo.type == ConnectivityManager.TYPE_ETHERNET
        }
        return false
    }

    override fun initData() {
        // Each result ends the running state, which cancels the timeout and restores the button,
        // then hands the bean to DetectResultAcitivty as the "result" extra.
        mViewModel.networkBean.observe(this, Observer { beam ->
            changebnExtStyle(2)
            val intent = Intent(this@DetectNetworkActivity, DetectResultAcitivty::class.java)
            intent.putExtra("result", beam)
            startActivity(intent)
        })

        mViewModel.mPageState.observe(this, Observer {
            // The sign gives the outcome and the absolute value gives the row: 1 network, 2 port,
            // 3 local network. Other values change nothing, and a null value would fail at it!!.
            when (it) {
                1,
                -1 -> {
                    clearAnim(binding.ivNetworkLoading)
                    binding.tvNetworkState.visibility = View.VISIBLE
                    setTextValue(it!!, binding.tvNetworkState)
                }
                2,
                -2 -> {
                    clearAnim(binding.ivPortLoading)
                    binding.tvPortState.visibility = View.VISIBLE
                    setTextValue(it!!, binding.tvPortState)
                }
                3,
                -3 -> {
                    clearAnim(binding.ivLocalNetworkLoading)
                    binding.tvNetworkLocal.visibility = View.VISIBLE
                    setTextValue(it!!, binding.tvNetworkLocal)
                }
            }
        })
        mViewModel.dataTime.observe(this, Observer {
            binding.tvFileName.setText(it)
        })


    }

    private fun toExeNetowrkUtils() {
        // Order matters: the UI switches to running, which posts the timeout and starts the
        // spinners, before the view model requests data.
        mViewModel.reSetCountDown(5)
        changebnExtStyle(1)
        mViewModel.extCat()
        mViewModel.requestServerData(this)
        binding.ivLoadAnim.visibility = View.VISIBLE
    }

    /**
     * 停止动画并隐藏
     */
    private fun clearAnim(v: View) {
        v.clearAnimation()
        v.visibility = View.GONE
    }

    /**
     * Positive codes show the success string and colour, and any other value shows failure in the
     * error colour.
     */
    private fun setTextValue(type: Int, text: TextView) {
        if (type > 0) {
            text.setText(resources.getText(R.string.detect_netwrork_ok))
            text.setTextColor(resources.getColor(R.color.detect_network_success))
        } else {
            text.setText("失败")
            text.setTextColor(resources.getColor(R.color.detect_network_error))
        }
    }

    private fun rotateAnim(v: View, anim: Animation.AnimationListener?) {
        // Turns 270000 degrees over delayTime (600000 ms), which is 750 turns in ten minutes,
        // about 1.25 turns per second.
        val animation =
            RotateAnimation(0F, 270000F, v.pivotX, v.pivotY)
        animation.duration = delayTime
        animation.setInterpolator(LinearInterpolator())
        v.startAnimation(animation)
        // The listener is attached after startAnimation, but it is still set before the first
        // frame runs.
        anim?.let {
            animation.setAnimationListener(it)
        }
    }

    private fun toExeNetworkAnim() {
        binding.ivLoadAnim.visibility = View.VISIBLE
        rotateAnim(binding.ivLoadAnim, object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            // If no result has arrived by the end of the ten-minute spin, this restores the button
            // on its own.
            override fun onAnimationEnd(p0: Animation?) {
                changebnExtStyle(2)
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
        // Hides the previous run's results and puts a spinner on each row until mPageState reports
        // that row.
        binding.tvNetworkState.visibility = View.GONE
        binding.tvPortState.visibility = View.GONE
        binding.tvNetworkLocal.visibility = View.GONE
        binding.ivNetworkLoading.visibility = View.VISIBLE
        rotateAnim(binding.ivNetworkLoading, null)
        binding.ivPortLoading.visibility = View.VISIBLE
        rotateAnim(binding.ivPortLoading, null)
        binding.ivLocalNetworkLoading.visibility = View.VISIBLE
        rotateAnim(binding.ivLocalNetworkLoading, null)
    }

    private fun changebnExtStyle(type: Int) {
        // 1 starts a run by posting the timeout and disabling the button, 2 ends it, and any other
        // value changes nothing.
        if (type == 1) {
            OptionMsg(1)
            binding.tvExe.run {
                text = resources.getString(R.string.detect_netwrork_ing)
                setTextColor(resources.getColor(R.color.detect_network_green))
                background = resources.getDrawable(R.drawable.ic_detect_network_bg)
                isEnabled = false
            }
            binding.ivLoadPranim.visibility = View.GONE
            toExeNetworkAnim()
        } else if (type == 2) {
            OptionMsg(0)
            binding.tvExe.run {
                isEnabled = true
                text = resources.getString(R.string.detect_netwrork)
                setTextColor(resources.getColor(R.color.white))
                background = resources.getDrawable(R.drawable.shape_detect_green_style)
            }
            binding.ivLoadAnim.clearAnimation()
            binding.ivLoadAnim.visibility = View.GONE
            binding.ivLoadPranim.visibility = View.VISIBLE
        }
    }

    private fun OptionMsg(type: Int) {
        when (type) {
            0 -> {
                // Drops the pending timeout so no retry toast appears after the run has finished.
                myHandler.removeMessages(msgDelayType)
            }
            1 -> {
                val message = Message.obtain()
                message.what = msgDelayType
                // Fires 500 ms before the spinner ends: 600000 - 500 = 599500 ms.
                myHandler.sendMessageDelayed(message, delayTime - 500)
            }
        }

    }
}
