/*
 * Fills the car edit screen from a fetched car record. On success it writes each field of the
 * response Content into the activity's binding, copies the QR code, type, fences and image URLs
 * into activity fields, and locks the fields that must not change. Either outcome first hides the
 * loading indicator, and a null response or a failure closes the activity.
 */
package com.jh.hardware.bluetooth.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.model.BleGetCarResponseBean
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils

/**
 * Holds the activity to reach its binding, its public fields and its layout inflater; each picture
 * row's listeners also receive this callback.
 */
class AlterInfoCallback(private val activity: BleAddCarInfoEditActivity) : ICallBack<BleGetCarResponseBean>{

    override fun success(obj: BleGetCarResponseBean?) {
        activity.hideLoading()
        // A null response shows a toast and finishes the activity, but execution goes on, so the
        // next null check keeps the field code from running.
        if (obj == null) {
            JHToastUtils.showLongToast("获取信息失败")
            activity.finish()
        }
        if (obj != null) {
            val bean = obj.Content
            // A response whose Content is null leaves the form untouched, with loading already
            // hidden.
            if (null != bean) {
                activity.qrCode = bean.QrCode

                activity.activityBinding.bleTwsCarNumber.bleThreeWordInput.setText(bean.Code)
                // Code and name are always locked; the serial number and GPS code are locked only
                // when the record already has one, so blank ones stay editable.
                activity.activityBinding.bleTwsCarNumber.bleThreeWordInput.isEnabled = false
                activity.activityBinding.bleTwsCarName.bleThreeWordInput.setText(bean.Name)
                activity.activityBinding.bleTwsCarName.bleThreeWordInput.isEnabled = false
                activity.activityBinding.bleTwsCarSnNumber.bleThreeWordInput.setText(bean.sn)
                if (!TextUtils.isEmpty(bean.sn)) {
                    activity.activityBinding.bleTwsCarSnNumber.bleThreeWordInput.isEnabled = false
                }
                //默认不让选择
                activity.activityBinding.bleTwsCarType.bleThreeWordShow.text = bean.TypeName
                activity.activityBinding.bleTwsCarType.bleThreeWordShow.isEnabled=false
                activity.carType = bean.TypeId

                // 设置默认车状态
                // 0 正常 1 停运
                when {
                    // Only 0 and 1 are mapped; any other Condition leaves the status text as the
                    // layout set it.
                    bean.Condition == 0 -> activity.activityBinding.bleTwsCarConditionChoose.bleThreeWordShow.text = "正常"
                    1 == bean.Condition -> activity.activityBinding.bleTwsCarConditionChoose.bleThreeWordShow.text = "停运"
                }
                // 设置默认绑定区域
                var strAreaNames = ""
                // Joins the names with a trailing comma, e.g. names A and B give "A,B," and the
                // substring below trims it to "A,B"; with no names the text is left unchanged.
                for (electronicFencesName in bean.ElectronicFencesName) {
                    strAreaNames = strAreaNames + electronicFencesName + ","
                }
                if (strAreaNames.isNotEmpty()) {
                    activity.activityBinding.bleTwsBindingAre.bleThreeWordShow.text = strAreaNames.substring(0, strAreaNames.length - 1)
                }
                // The fence list itself is stored for later use, while only the names are shown.
                activity.bindingAreas = bean.ElectronicFences

                // 设置早晚班时间
                activity.activityBinding.bleAddCarTwsStartTime.bleThreeWordShow.text = bean.AllowStartTime
                activity.activityBinding.bleAddCarTwsEndTime.bleThreeWordShow.text = bean.AllowEndTime

                // 摄像头编号
                activity.activityBinding.bleTwsCarCameraNumber.bleThreeWordInput.setText(bean.CameraCode)

                //GPS盒子sn码
                activity.activityBinding.bleTwsCarGpsNumber.bleThreeWordInput.setText(bean.GPSCode)
                if (!bean.GPSCode.isNullOrEmpty()) {
                    activity.activityBinding.bleTwsCarGpsNumber.bleThreeWordInput.isEnabled = false
                }

                // Each image URL gets its own inflated row with a visible delete button; the URL
                // is kept both as the picture's tag and in imagesList, so both hold the same URLs
                // in the same order.
                for (s in bean.Images) {
                    val view =
                            activity.layoutInflater
                                    .inflate(R.layout.car_ble_use_record_detail_pic, null)
                    val img_car_use_record_detail_pic =
                            view.findViewById<View>(R.id.img_car_use_record_detail)
                    val img_car_use_record_detail_pic_delete =
                            view.findViewById<ImageView>(R.id.img_car_use_record_detail_delete)
                    img_car_use_record_detail_pic_delete.visibility = View.VISIBLE
                    img_car_use_record_detail_pic_delete.setOnClickListener(DeletePicClickListener(view, img_car_use_record_detail_pic, this))

                    // The cast needs the picture view in the row layout to be an ImageView,
                    // otherwise it throws.
                    JHImageLoader.with(activity).url(s).into(img_car_use_record_detail_pic as ImageView)
                    img_car_use_record_detail_pic.tag = s
                    activity.activityBinding.bleAddCarImgGroup.addView(view)
                    activity.imagesList.add(s)
                    img_car_use_record_detail_pic.setOnClickListener(PreviewPicClickListener(img_car_use_record_detail_pic, this))
                }
            }
        }
    }

    /**
     * Any failure, with or without network, hides loading, shows the given message and closes the
     * screen.
     */
    override fun fail(errMsg: String?, isNoNetWork: Boolean) {
        activity.hideLoading()
        JHToastUtils.showLongToast(errMsg)
        activity.finish()
    }
}
