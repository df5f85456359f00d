/*
 * Builds an on-site report screen where the user picks a dinner name, attaches up to ten photos
 * and then submits. Tapping the name calls the view model's getDinnerNameData. The result comes
 * back through handleDinnerNameData, which is observed in initData. That callback fills the shared
 * fields mDinnerNameContent and dinnerKey and updates the GPS label. Photos are added to mAdapter
 * through fivePhoto, but only after the requested permissions are granted. Submitting checks the
 * name, then the photos, then the location, and only then passes the content and the adapter's
 * image list to saveNOnSiteReporting.
 */
package com.jh.live.groupdining.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.common.image.imageswitch.ImageShowActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.groupdining.adapters.SceneEscalationImgListAdapter
import com.jh.live.groupdining.bean.DinnerNameContent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.permission.JHPermission
import com.jh.permission.PermissionListener
import com.jh.permission.PermissionOptions
import com.pelmedor.commonlib.livecom.R

/**
 * Description:现场上报
 */

class SceneEscalationActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {
    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var tvSelectName: TextView
    internal lateinit var rvList: RecyclerView
    private lateinit var tvCancel: TextView
    private lateinit var tvSure: TextView
    private lateinit var tvGPSAddress: TextView
    private lateinit var llPhoto: LinearLayout
    /**
     * Holds the latest selection pushed by the observer, and it is null until one arrives. The
     * submit checks read it.
     */
    private var mDinnerNameContent: DinnerNameContent? = null
    /**
     * Mirrors the key of mDinnerNameContent and is empty when nothing is selected. It is sent back
     * to getDinnerNameData on each tap of the name.
     */
    private var dinnerKey:String=""

    companion object {
        @JvmStatic
        fun openSceneEscalationActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, SceneEscalationActivity::class.java))
        }
    }

    override fun showMessage(obj: Any) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_escalation
    }

    override fun initData() {
        // The observer writes to views that are assigned in initView, so those views must be bound
        // before the first value is delivered.
        mViewModel.handleDinnerNameData.observe(
            this,
            Observer {
                mDinnerNameContent = it
                dinnerKey = mDinnerNameContent?.key?:""
                // A null value only resets the GPS label. The name text and its colour keep
                // whatever an earlier selection set.
                if (mDinnerNameContent == null) tvGPSAddress.text =
                    "GPS定位" else {
                    tvGPSAddress.text =
                        "GPS定位        " + mDinnerNameContent?.address
                    tvSelectName.text = mDinnerNameContent?.value
                    tvSelectName.setTextColor(Color.parseColor("#2d2f32"))
                }
            }
        )
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        tvSelectName = findViewById(R.id.tv_select_name)
        rvList = findViewById(R.id.rv_list)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSure = findViewById(R.id.tv_sure)
        tvGPSAddress = findViewById(R.id.tv_gps_address)
        llPhoto = findViewById(R.id.ll_photo)
        jhTitleBar.setTitleText("现场上报")
        jhTitleBar.setRightText("禁入区域", Color.parseColor("#1377E3"), true)
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {
                // Opens ShowMapInfoActivity with 0.0 for both coordinates, an empty string and
                // both flags false.
                ShowMapInfoActivity.openShowMapInfoActivity(this@SceneEscalationActivity,0.0,0.0,false,"",false)
            }

        })
        tvSelectName.setOnClickListener {
            mViewModel.getDinnerNameData(this, dinnerKey)
        }
        tvCancel.setOnClickListener {
            finish()
        }
        tvSure.setOnClickListener {
            // Copying the mutable field into a local val lets Kotlin smart-cast it to non-null
            // after the check below.
            val mDinnerNameContentCopy = mDinnerNameContent
            // Checks run in a fixed order and stop at the first failure. For example, with no name
            // and no photos, only the name toast appears.
            if (dinnerKey.isNullOrBlank()||mDinnerNameContentCopy==null){
                showToast("请选择聚餐名称")
                return@setOnClickListener
            }
            if (mAdapter.data.size<=0){
                showToast("请现场拍照")
                return@setOnClickListener
            }
            // The location is read from the selected DinnerNameContent, and all three of address,
            // latitude and longitude must be non-blank.
            if (mDinnerNameContentCopy.address.isNullOrBlank()||mDinnerNameContentCopy.latitude.isNullOrBlank()||mDinnerNameContentCopy.longitude.isNullOrBlank()){
                showToast("未获取到定位信息")
                return@setOnClickListener
            }
            // The button view itself is handed to the view model along with the content and the
            // current image list.
            mViewModel.saveNOnSiteReporting(tvSure,this,mDinnerNameContentCopy,mAdapter.data)
        }
        // Shows the photos as a single horizontal strip.
        rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvList.adapter = mAdapter
        llPhoto.setOnClickListener {
            // The cap is checked against the current count before picking. With nine images the
            // picker still opens, and with ten it shows the limit toast.
            if (mAdapter.data.size<10){//选择图片
                // Camera and both location permissions are requested together before any photo is
                // taken.
                JHPermission.getInstance(this).request(
                    PermissionOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                        .build(),
                    object : PermissionListener {
                        override fun onGranted() {
                            mViewModel.fivePhoto(rvList,mAdapter,this@SceneEscalationActivity)//选择图片
                        }

                        override fun onDenied(deniedPermissions: MutableList<String>?) {//拒绝权限
                            showToast("此功能需要同时开启相机和定位权限,以便为您更好服务")
                        }
                    })
            }else{
                showToast("最大上传10张")
            }
        }
    }

    /**
     * Created lazily on first access, which happens when initView assigns it to rvList.
     */
    internal val mAdapter: SceneEscalationImgListAdapter  by lazy {
        SceneEscalationImgListAdapter(this, arrayListOf()).apply {
            // Keeps a reference to the adapter so its mContext can be read inside the click
            // lambda.
            val mAdapterCopy = this
            // Casts the adapter's data to List<String>, so the items are expected to be image
            // strings. The tapped position opens in the full-screen viewer.
            setOnItemClickListener { adapter, _, position ->
                ImageShowActivity.startViewPic(mAdapterCopy.mContext,adapter.data as List<String>,position,true)
            }
        }
    }
}
