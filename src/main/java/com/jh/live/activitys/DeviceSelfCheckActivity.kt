/*
 * Runs a device self-check screen for a serial number and channel number passed in through the
 * intent. On creation it shows the serial number in groups of four and asks the presenter which
 * check mode the device supports. The start button opens a confirm dialog. Confirming it plays an
 * animation and calls either startCheck or getCheckResult, depending on isOldSelfCheck, then
 * disables the button and runs a 60 s countdown that ends by fetching the result again and calling
 * reset. The presenter reports back through the three callback interfaces. Each callback dismisses
 * the shared progress dialog, calls reset if the countdown is running, and fills the result rows
 * through getText.
 */
package com.jh.live.activitys

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import com.jh.amapcomponent.supermap.utils.ProgressDialogUtils
import com.jh.common.dialog.ProgressDialog
import com.jh.fragment.JHFragmentActivity
import com.jh.jhtool.toast.JHToastUtils
import com.jh.live.models.DeviceCheckRes
import com.jh.live.models.DeviceCheckResultRes
import com.jh.live.models.IsSupportSelfCheckRes
import com.jh.live.personals.DeviceCheckPresenter
import com.jh.live.personals.callbacks.IDeviceCheckResultCallback
import com.jh.live.personals.callbacks.IDeviceCheckStartCallback
import com.jh.live.personals.callbacks.IIsSupportSelfCheckCallback
import com.jh.live.utils.Utils
import com.jh.netstate.NetStates
import com.jh.templateinterface.reflect.JHWebReflection
import com.jh.webviewinterface.dto.JHWebViewData
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityDeviceSelfCheckBinding
import com.pelmedor.commonlib.livecom.databinding.DialogSelfCheckBinding

/**
 * The presenter is built with this activity as its callback target, so every on…Success/on…Fail
 * method below runs in answer to a presenter call made here.
 */
class DeviceSelfCheckActivity : JHFragmentActivity(), View.OnClickListener, IDeviceCheckStartCallback,
    IDeviceCheckResultCallback, IIsSupportSelfCheckCallback {

    companion object {

        //自检页面启动
        fun startActivity(context: Context, sn: String, no: String) {
            // The extra keys "sn" and "no" must match the keys read in initData. Both values are
            // later read with !!, so a missing extra makes the screen throw.
            val intent = Intent(context, DeviceSelfCheckActivity::class.java)
            intent.putExtra("sn", sn)
            intent.putExtra("no", no)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityDeviceSelfCheckBinding
    lateinit var mProgressDialog: ProgressDialog // 进度条
    /**
     * Assigned only when the user confirms the start dialog, which is why onDestroy checks
     * isInitialized before cancelling it.
     */
    lateinit var countDownTimer: CountDownTimer //倒计时
    var sn = ""
    var no = ""
    /**
     * Stays false unless the support query succeeds with Data true. While it is false, confirming
     * the dialog only fetches a result and never calls startCheck.
     */
    var isOldSelfCheck = false //为true时通过startCheck开始自检
    /**
     * Created only when sn is non-empty, so the click handlers check isInitialized before using
     * it.
     */
    lateinit var presenter: DeviceCheckPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceSelfCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first, because initData shows mProgressDialog, which initView creates.
        initView()
        initData()
    }

    override fun onDestroy() {
        // Cancelling stops a pending onFinish from calling the presenter and touching the binding
        // after the screen is gone.
        if (::countDownTimer.isInitialized)
            countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initView() {
        mProgressDialog = ProgressDialogUtils.getInstance(this, "加载中...")
        binding.tvTitleBar.tvTitle.text = "设备自检"
        binding.tvTitleBar.ivReturn.setOnClickListener(this)
        binding.tvStartCheck.setOnClickListener(this)
        binding.tvGoCheck.setOnClickListener(this)
        binding.ivCircleArrowhead.setOnClickListener(this)

        binding.tvSettleWeb.setOnClickListener(this)
    }

    private fun initData() {
        // !! throws if the extra is absent; an empty string passes here and is handled below.
        sn = intent.getStringExtra("sn")!!
        no = intent.getStringExtra("no")!!
        if (sn.isNotEmpty()) {
            binding.tvSnRes.text = getSnSplit(sn)
            presenter = DeviceCheckPresenter(this, sn, this)
            // The answer arrives in onIsSupportSelfCheckSuccess or onIsSupportSelfCheckFail, and
            // both of those dismiss the dialog shown next.
            presenter.getIsSupportSelfCheck(sn, no)
            if (!mProgressDialog.isShowing)
                mProgressDialog.show()
        } else {
            // With an empty serial number no presenter exists, so the refresh and start clicks
            // return early.
            JHToastUtils.showShortToast("设备号获取异常")
        }
    }

    /**
     * Inserts a space before every index that is a multiple of 4 except 0. For example,
     * "ABCDEFGHIJ" becomes "ABCD EFGH IJ", and an empty string gives "".
     */
    private fun getSnSplit(sn: String): String {
        val array = sn.toCharArray()
        var str = ""
        for (i in 0 until sn.length) {
            if (i % 4 == 0 && i > 0) {
                str += " "
            }
            str += array[i]
        }
        return str
    }

    override fun onClick(v: View?) {
        // Each branch matches the clicked view by comparing it with the binding's view references.
        when (v) {
            //标题栏返回
            binding.tvTitleBar.ivReturn -> this.finish()
            //官方帮助中心
            binding.tvSettleWeb -> {
                val data = JHWebViewData(
                    "http://help.vendor.example/LF/HB/Helper.DeviceCheck.html",
                    "帮助中心"
                )
                JHWebReflection.startJHWebview(this, data)
            }
            //刷新结果
            binding.ivCircleArrowhead -> {
                // Rotates the arrow one full turn about its own centre in 500 ms, and fillAfter
                // keeps the end state. The spin plays even when the presenter guard below returns.
                val animation: Animation =
                    RotateAnimation(
                        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                animation.duration = 500
                animation.fillAfter = true
                binding.ivCircleArrowhead.startAnimation(animation)
                if (!::presenter.isInitialized) return
                if (!mProgressDialog.isShowing)
                    mProgressDialog.show()
                presenter.getCheckResult(sn, no)
            }
            //开始自检
            binding.tvStartCheck -> {
                if (!::presenter.isInitialized) return
                // The network is checked before the dialog is built, so an offline user never sees
                // the confirm prompt.
                if(!NetStates.isNetworkAvailable(this)){
                    JHToastUtils.showLongToast("网络已断开")
                    return
                }
                val builder = AlertDialog.Builder(this)
                val mDialogBinding = DialogSelfCheckBinding.inflate(layoutInflater)
                // The dialog is created empty. Its window content and width (285 dp converted to
                // px) are set just after show.
                val dialog = builder.create()
                mDialogBinding.dialogCancel.setOnClickListener { dialog.dismiss() }
                mDialogBinding.dialogConfirm.setOnClickListener {
                    binding.tvStartCheckLottie.loop(true)
                    binding.tvStartCheckLottie.setImageAssetsFolder("drawable")
                    binding.tvStartCheckLottie.setAnimation(R.raw.checking)
                    binding.tvStartCheckLottie.playAnimation()
                    if (!mProgressDialog.isShowing)
                        mProgressDialog.show()
                    // The older mode starts the check explicitly. Otherwise a result fetch alone
                    // begins the cycle.
                    if (isOldSelfCheck) {
                        presenter.startCheck(sn)
                    } else {
                        presenter.getCheckResult(sn, no)
                    }
                    // A disabled button marks a running countdown. The result callbacks test this
                    // flag to decide whether to call reset.
                    binding.tvStartCheck.isEnabled = false
                    // Lasts 60000 ms and ticks every 1000 ms. The label shows the whole seconds
                    // left, so p0 = 59400 displays "59s" because the division truncates.
                    countDownTimer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(p0: Long) {
                            binding.tvStartCheck.text = (p0 / 1000).toString() + "s"
                            binding.tvStartCheck.setTextColor(resources.getColor(R.color.color_04A174))
                        }

                        // When time runs out, the final result is fetched and the button is
                        // restored. Calling cancel inside reset after the timer has finished has
                        // no further effect.
                        override fun onFinish() {
                            if (!mProgressDialog.isShowing)
                                mProgressDialog.show()
                            presenter.getCheckResult(sn, no)
                            reset()
                        }
                    }.start()
                    dialog.dismiss()
                }
                dialog.show()
                dialog.window?.setContentView(mDialogBinding.root)
                dialog.window?.setLayout(
                    Utils.dip2px(this, 285f),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    //点击开始自检的回调
    override fun onStartCheckSuccess(res: DeviceCheckRes?) {
        // Only a failed response changes the screen. On success the countdown keeps running and
        // the result comes later through getCheckResult.
        if (mProgressDialog.isShowing)
            mProgressDialog.dismiss()
        if (res != null) {
            if (!res.isSuccess) {
                reset()
                JHToastUtils.showLongToast(res.message.toString())
                binding.viewPlaceholder.visibility = View.GONE
                binding.group.visibility = View.INVISIBLE
                binding.tvCheckResult.visibility = View.VISIBLE
                binding.tvCheckTime.visibility = View.GONE
            }
        }
    }

    //停止计时
    fun reset() {
        countDownTimer.cancel()
        binding.tvStartCheck.isEnabled = true
        binding.tvStartCheck.text = "开始自检"
        binding.tvStartCheck.setTextColor(resources.getColor(R.color.white))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvStartCheckLottie.loop(true)
            binding.tvStartCheckLottie.setImageAssetsFolder("drawable")
            binding.tvStartCheckLottie.setAnimation(R.raw.count_timer)
            binding.tvStartCheckLottie.playAnimation()
            if (binding.tvCheckTime.visibility != View.VISIBLE) {
                val constraintLayout = binding.root
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                // Tying the arrow's top and bottom to tv_go_check makes its vertical position come
                // from that view while the check-time label is hidden. The same re-anchoring is
                // repeated in the failure and offline branches.
                constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.BOTTOM, R.id.tv_go_check, ConstraintSet.TOP)
                constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.TOP, R.id.tv_go_check, ConstraintSet.BOTTOM)
                constraintSet.applyTo(constraintLayout)
            }
        }
    }

    /**
     * Any start failure restores the button and switches to the no-result layout. tvCheckResult is
     * shown and the result group is hidden.
     */
    override fun onStartCheckFail(errMsg: String?, isNoNetWork: Boolean) {
        if (mProgressDialog.isShowing)
            mProgressDialog.dismiss()
        reset()
        binding.viewPlaceholder.visibility = View.GONE
        binding.group.visibility = View.INVISIBLE
        binding.tvCheckResult.visibility = View.VISIBLE
        binding.tvCheckTime.visibility = View.GONE
        if (binding.tvCheckTime.visibility != View.VISIBLE) {
            val constraintLayout = binding.root
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.BOTTOM, R.id.tv_go_check, ConstraintSet.TOP)
            constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.TOP, R.id.tv_go_check, ConstraintSet.BOTTOM)
            constraintSet.applyTo(constraintLayout)
        }
    }

    //轮询自检的回调
    override fun onCheckResultSuccess(res: DeviceCheckResultRes?) {
        if (mProgressDialog.isShowing)
            mProgressDialog.dismiss()
        // Calls reset only while a countdown is running, which is also the only time
        // countDownTimer has been assigned by the dialog.
        if (!binding.tvStartCheck.isEnabled)
            reset()
        if (res!!.isSuccess) {
            binding.viewPlaceholder.visibility = View.GONE
            binding.group.visibility = View.VISIBLE
            binding.tvCheckResult.visibility = View.INVISIBLE

            // A missing or empty check time hides its label, and the arrow is re-anchored to
            // tv_go_check.
            if (!res.data.SelfCheck.CheckTime.isNullOrEmpty()) {
                binding.tvCheckTime.visibility = View.VISIBLE
                binding.tvCheckTime.text = res.data.SelfCheck.CheckTime
            } else {
                binding.tvCheckTime.visibility = View.GONE
                val constraintLayout = binding.root
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.BOTTOM, R.id.tv_go_check, ConstraintSet.TOP)
                constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.TOP, R.id.tv_go_check, ConstraintSet.BOTTOM)
                constraintSet.applyTo(constraintLayout)
            }

            // For type 2 the two upper rows are reused. One shows the raw video format text and
            // the other shows the RTSP status, and the channel number appears in tvGoCheck. For
            // every other type, those rows show upstream bandwidth (IsMqttOK) and P2P (IsP2POK).
            if (res.data.SelfCheck.EquipmentType == 2) {
                binding.tvGoCheck.text = "通道号：$no"
                binding.tvGoCheck.visibility = View.VISIBLE
                binding.tvCheckTime.visibility = View.GONE
                val constraintLayout = binding.root
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.BOTTOM, R.id.tv_go_check, ConstraintSet.TOP)
                constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.TOP, R.id.tv_go_check, ConstraintSet.BOTTOM)
                constraintSet.applyTo(constraintLayout)
                binding.tvMqttTitle.text = "视频格式"
                binding.tvMqttRes.text = res.data?.SelfCheck?.VideoFormat
                binding.tvP2pTitle.text = "RTSP拉流"
                binding.tvP2pRes.text = getText(binding.tvP2pRes, res.data?.SelfCheck?.RTSPValue)
            } else {
                binding.tvMqttTitle.text = "上行宽带"
                binding.tvMqttRes.text = getText(binding.tvMqttRes, res.data?.SelfCheck?.IsMqttOK)
                binding.tvP2pTitle.text = "P2P连接"
                binding.tvP2pRes.text = getText(binding.tvP2pRes, res.data?.SelfCheck?.IsP2POK)
            }
            // These four rows are filled the same way whatever the equipment type.
            binding.tvStorageRes.text = getText(binding.tvStorageRes, res.data?.SelfCheck?.IsStorageOK)
            binding.tvHttpRes.text = getText(binding.tvHttpRes, res.data?.SelfCheck?.IsHeartbeatOK)
            binding.tvNetRes.text = getText(binding.tvNetRes, res.data?.SelfCheck?.IsInternetOK)
            binding.tvRtmpRes.text = getText(binding.tvRtmpRes, res.data?.SelfCheck?.IsRtmpOK)
        } else {
            // An unsuccessful response is treated as an offline device. The help link is hidden
            // and the no-result layout is shown.
            if (res.code == "-1" || res.code == "-2" || !res.isSuccess) {
                binding.viewPlaceholder.visibility = View.GONE
                binding.group.visibility = View.INVISIBLE
                binding.tvCheckResult.visibility = View.VISIBLE
                JHToastUtils.showLongToast("该设备已离线")
                binding.tvSettleWeb.visibility = View.GONE
                binding.tvCheckTime.visibility = View.GONE
                val constraintLayout = binding.root
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.BOTTOM, R.id.tv_go_check, ConstraintSet.TOP)
                constraintSet.connect(R.id.iv_circle_arrowhead, ConstraintSet.TOP, R.id.tv_go_check, ConstraintSet.BOTTOM)
                constraintSet.applyTo(constraintLayout)
            }
        }
    }

    /**
     * Uses the same no-result layout as the offline case. A null errMsg is shown as the text
     * "null" because of toString.
     */
    override fun onCheckResultFail(errMsg: String?, isNoNetWork: Boolean) {
        if (mProgressDialog.isShowing)
            mProgressDialog.dismiss()
        if (!binding.tvStartCheck.isEnabled)
            reset()
        if (isNoNetWork) {
            JHToastUtils.showLongToast("网络异常")
        } else {
            JHToastUtils.showLongToast(errMsg.toString())
        }
        binding.viewPlaceholder.visibility = View.GONE
        binding.group.visibility = View.INVISIBLE
        binding.tvCheckResult.visibility = View.VISIBLE
        binding.tvCheckTime.visibility = View.GONE
    }


    /**
     * Maps status 0, 1 and 2 to the labels unknown, normal and abnormal, and colours the given
     * view as a side effect. Statuses 0 and 2 also reveal the help link, which this method never
     * hides again. A null or any other value returns "" and leaves the colour unchanged.
     */
    fun getText(view: TextView, statusValue: Int?): String {
        return when (statusValue) {
            0 -> {
                view.setTextColor(resources.getColor(R.color.color_323232))
                binding.tvSettleWeb.visibility = View.VISIBLE
                "未知"
            }
            1 -> {
                view.setTextColor(resources.getColor(R.color.color_04A174))
                "正常"
            }
            2 -> {
                view.setTextColor(resources.getColor(R.color.color_EA3149))
                binding.tvSettleWeb.visibility = View.VISIBLE
                "异常"
            }
            else -> ""
        }
    }

    //IsSupport接口的回调
    override fun onIsSupportSelfCheckSuccess(res: IsSupportSelfCheckRes?) {
        if (mProgressDialog.isShowing)
            mProgressDialog.dismiss()
        // If IsSuccess is false, isOldSelfCheck keeps its earlier value, which is false on a fresh
        // screen.
        if (res!!.IsSuccess)
            isOldSelfCheck = res.Data
    }

    /**
     * A failed support query leaves isOldSelfCheck false, so later checks use the result-fetch
     * path.
     */
    override fun onIsSupportSelfCheckFail(errMsg: String?, isNoNetWork: Boolean) {
        if (mProgressDialog.isShowing)
            mProgressDialog.dismiss()
        if (isNoNetWork) {
            JHToastUtils.showLongToast("网络异常")
        } else {
            JHToastUtils.showLongToast(errMsg.toString())
        }
    }
}
