/*
 * Shows a screen that asks the SDK to discover devices, lists the type 0 and 1 results and binds a
 * chosen one through its QR code. onCreate builds the adapter over the shared discoverDeviceList
 * before initView attaches it. As a result, the RecyclerView and the discovery callback see the
 * same list object, and searchDevice refills it in place. Adding a device first tries a fixed
 * password. If the SDK reports that password as invalid, a dialog asks for one and the bind is
 * retried with it.
 */
package com.jh.live.activitys

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.live.adapters.DiscoverDeviceAdapter
import com.jh.live.utils.DeviceUtils
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityAutoDiscoverDeviceBinding
import com.jaltatia.smbcloudbizcommon.base.CommonBaseActivity
import com.jaltatia.smbcloudbizcommon.dialog.CommonWithPicEditTextDialog
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext
import com.jaltatia.smbdeveplatsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbdeveplatsdk.util.SMBCloudSDKCommonUtils

class AutoDiscoverDeviceActivity : CommonBaseActivity(),
    DiscoverDeviceAdapter.DiscoverDeviceListener {
    private lateinit var binding: ActivityAutoDiscoverDeviceBinding

    private var discoverDeviceAdapter: DiscoverDeviceAdapter? = null

    private var isPrivateServer = false
    private var projectId = ""
    private var regionId = ""
    private var deviceId = ""
    private var mac = ""

    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps showing the current results.
     */
    private var discoverDeviceList = ArrayList<DeviceBeanFromOnvif>()
    /**
     * Frame animation taken from ivScan in initView; being lateinit, it is usable only after
     * initView has run.
     */
    private lateinit var anim: AnimationDrawable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAutoDiscoverDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run first so discoverDeviceAdapter exists when initView attaches it to the
        // RecyclerView.
        initData()

        initView()
    }

    override fun onBackPressed() {
        // Stops the scan animation before closing; the title bar's back icon routes here as well.
        anim.stop()
        finish()
    }

    private fun initData() {
        discoverDeviceAdapter = DiscoverDeviceAdapter(discoverDeviceList)
        discoverDeviceAdapter?.discoverDeviceListener = this
    }

    private fun initView() {
        //Scan Animation
        val screenWidth = DeviceUtils.getScreenWidth(this)
        val layoutParams: ViewGroup.LayoutParams = binding.ivScan.layoutParams
        // Makes the scan view a square of the screen width, e.g. a 1080 px wide screen gives a
        // 1080 x 1080 view.
        layoutParams.height = screenWidth
        layoutParams.width = screenWidth
        binding.ivScan.layoutParams = layoutParams
        binding.ivScan.setImageResource(R.drawable.search_ap_anim)
        // The cast holds only if search_ap_anim is an animation-list drawable; otherwise a
        // ClassCastException is thrown here.
        anim = binding.ivScan.drawable as AnimationDrawable

        binding.autoDiscoverTitleBar.updateCenterText("搜索摄像机")
        binding.autoDiscoverTitleBar.updateLeftImage { v: View? -> onBackPressed() }

        binding.autoDiscoverDeviceRecyclerView.layoutManager =
            LinearLayoutManager(binding.autoDiscoverDeviceRecyclerView.context)
        binding.autoDiscoverDeviceRecyclerView.adapter = discoverDeviceAdapter
        binding.autoDiscoverDeviceTv.setOnClickListener {
            searchDevice()
        }
        binding.tvGoToSmart.setOnClickListener {
            finish()
        }
        // Starts a first search immediately; the retry text calls the same method again later.
        searchDevice()
    }

    fun searchDevice() {
        // Hides the retry, go-back and no-device views so only the animation and hint show while a
        // search runs.
        binding.autoDiscoverDeviceTv.visibility = View.GONE
        binding.tvGoToSmart.visibility = View.GONE
        binding.ivNoDevice.visibility = View.GONE
        binding.ivScan.visibility = View.VISIBLE
        binding.tvHint.text = "正在搜索摄像机..."
        anim.start()
        SMBCloudSDKContext.devReqDiscover(SMBCloudSDKContext.getLifecycleScope(this)) { errCode: Int, tempDiscoverDeviceList: ArrayList<DeviceBeanFromOnvif> ->
            anim.stop()
            binding.ivScan.visibility = View.GONE
            if (SMBCloudSDKContext.isRequestSuccess(errCode)) {
                discoverDeviceList.clear()
                // Keeps only type 0 and 1 entries, type 0 first; e.g. types [1, 2, 0, 1] become
                // [0, 1, 1].
                discoverDeviceList.addAll(
                    tempDiscoverDeviceList.filter { t -> t.type == 1 || t.type == 0 }
                        .sortedBy { t -> t.type }
                )
                discoverDeviceAdapter?.notifyDataSetChanged()
                // An empty but successful result shows the same retry state as a failed request.
                if (discoverDeviceList.isEmpty()) {
                    showToast("搜索结束，未发现设备")
                    binding.tvHint.text = "未找到摄像机请重试或扫码绑定"
                    binding.autoDiscoverDeviceTv.visibility = View.VISIBLE
                    binding.tvGoToSmart.visibility = View.VISIBLE
                    binding.ivNoDevice.visibility = View.VISIBLE
                } else {
                    showToast("搜索成功，发现${discoverDeviceList.size}台摄像机")
                    binding.tvHint.text = "找到${discoverDeviceList.size}台摄像机"
                    binding.autoDiscoverDeviceRecyclerView.visibility = View.VISIBLE
                }
            } else {
                binding.tvHint.text = "未找到摄像机请重试或扫码绑定"
                binding.autoDiscoverDeviceTv.visibility = View.VISIBLE
                binding.tvGoToSmart.visibility = View.VISIBLE
                binding.ivNoDevice.visibility = View.VISIBLE
                showToast(SMBCloudSDKContext.getErrorCodeMessage(errCode))
            }
        }
    }

    /**
     * 添加动作
     */
    override fun onAddClick(position: Int) {
        // The first attempt always uses this fixed password; a rejected one leads addDeviceByIp to
        // prompt the user.
        addDeviceByIp("YOUR_DEFAULT_DEVICE_PASSWORD", position)
    }

    private fun addDeviceByIp(
        newPassword: String,
        position: Int,
    ) {
        // position indexes discoverDeviceList, so it must still match the list shown when the row
        // was tapped.
        val deviceBeanFromOnvif = discoverDeviceList[position]
        showLoading("")
        // Binds with the discovered item's qrCode and the fixed user name admin.
        SMBCloudSDKContext.reqBindDeviceByQrCode(
            SMBCloudSDKContext.getLifecycleScope(this),
            deviceBeanFromOnvif.qrCode, "admin",
            newPassword
        ) { errCode: Int ->
            dismissLoading()
            if (SMBCloudSDKContext.isRequestSuccess(errCode)) {
                showToast("添加成功")
                // Marks the item as added and refreshes the list before finish closes the screen.
                deviceBeanFromOnvif.setAdded(true)
                discoverDeviceAdapter?.notifyDataSetChanged()
               finish()
            } else if (SMBCloudSDKCommonUtils.isPasswordInvalid(errCode)) {
                // The dialog's confirm calls back into this method with the typed value, so the
                // prompt repeats while the password stays invalid.
                showAddDevicePwdDialog(position)
            } else {
                showToast(SMBCloudSDKContext.getErrorCodeMessage(errCode))
            }
        }
    }

    private fun showAddDevicePwdDialog(position: Int) {
        val dialog = CommonWithPicEditTextDialog.newInstance(
            getString(R.string.video_auth_dialog_title),
            true,
            false,
            4,
            getString(R.string.video_auth_dialog_title),
            "设备已有密码，请输入密码验证",
            false,
            this
        )
        dialog.setOnClickListener(object : CommonWithPicEditTextDialog.ConfirmOnClickListener {
            override fun onConfirmButtonClickListener(dialog1: CommonWithPicEditTextDialog) {
                dialog1.dismiss()
                // Reads the typed password after dismissing and retries the bind at the same list
                // position.
                val input = dialog.editText.text.toString()
                addDeviceByIp(input,position)
            }
        })
        dialog.show(supportFragmentManager)
    }
}
