/*
 * Activity for a form that adds a vehicle record or, when opened in edit mode, loads an existing
 * one and resubmits it. onCreate reads the launch extras, sets up the views and routes every
 * clickable field to onClick. onClick opens a picker, dialog or request for each field. Completing
 * the form validates it, builds a BleAddCarCompleteRequestBean and hands it to a confirmation
 * dialog. The public fields qrCode, carType, bindingAreas, imageFileName and the two cached area
 * dialogs are read here but never assigned here. The activity passes itself to each callback
 * object it creates, and the QR-save callbacks switch to the UI thread before touching views.
 */
package com.jh.hardware.bluetooth.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.jh.albumsinterface.contants.AlbumsContants
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface
import com.jh.app.util.ConcurrenceExcutor
import com.jh.fragment.JHFragmentActivity
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.databinding.ActivityBleAddCarInfoEditBinding
import com.jh.hardware.bluetooth.dialog.BleAddCarEnsureDialog
import com.jh.hardware.bluetooth.dialog.BleCarConditionChooseDialog
import com.jh.hardware.bluetooth.dialog.BleChooseBindingAreaDialog
import com.jh.hardware.bluetooth.dialog.BleQRCodeDownloadSuccessDialog
import com.jh.hardware.bluetooth.model.BLeGetCarRequestBean
import com.jh.hardware.bluetooth.model.BleAddBindingResponseBean
import com.jh.hardware.bluetooth.model.BleAddCarCompleteRequestBean
import com.jh.hardware.bluetooth.model.BleBindingRequestParaBean
import com.jh.hardware.bluetooth.model.BleGetCarResponseBean
import com.jh.hardware.bluetooth.util.BleHttpUtil
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.publicintelligentsupersion.views.pickview.builder.TimePickerBuilder
import com.jh.publicintelligentsupersion.views.pickview.listener.OnTimeSelectListener
import com.jh.system.application.AppSystem
import com.jh.utils.DateUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 添加车辆信息页面
 */
public class BleAddCarInfoEditActivity : JHFragmentActivity(), View.OnClickListener {

    companion object {
        /**
         * Both extras are always written. In add mode the Id value is still read by onCreate, but
         * it only reaches a request when isAlterInfo is true.
         */
        fun startUpActivity(context: Context, isAlterInfo: Boolean, Id: String) {
            val intent = Intent(context, BleAddCarInfoEditActivity::class.java)
            intent.putExtra("isAlterInfo", isAlterInfo)
            intent.putExtra("Id", Id)
            context.startActivity(intent)
        }
    }

    /**
     * Built on the first photo request. The null check in gotoChooseOrTakePhotoDialog is the only
     * guard before the !! call there.
     */
    private val albums: IStartAlbumsInterface? by lazy {
        AlbumsInterfaceProvider()
    }

    /**
     * 是否为修改信息
     */
    var isAlterInfo = false
    /**
     * Set once in onCreate from the "Id" extra. In edit mode it becomes both the id sent to fetch
     * the car and the Id on the submitted body.
     */
    private lateinit var uuId: String

    /**
     * An empty value means there is nothing to download, and the title bar's right button then
     * only shows a toast.
     */
    var qrCode: String = ""

    /**
     * Image entries sent as Images on submit. A thumbnail's delete button removes the entry equal
     * to that thumbnail's tag.
     */
    var imagesList: MutableList<String> = ArrayList()
    /**
     * Sent as ElectronicFences and passed to the cached multi-select dialog as its current
     * selection.
     */
    var bindingAreas: List<String> = ArrayList()
    /**
     * Once non-null, multiSeriate reopens this dialog instead of requesting the fence list again.
     */
    var bleChooseBindingAreaDialogMulti: BleChooseBindingAreaDialog? = null
    /**
     * Once non-null, multiSeriate reopens this dialog with carType preselected instead of
     * requesting car types again.
     */
    var bleChooseBindingAreaDialogSingle: BleChooseBindingAreaDialog? = null
    /**
     * Created on the first QR save and reused for later saves.
     */
    private var excutor: ConcurrenceExcutor? = null
    /**
     * 车型id
     */
    var carType = ""

    /**
     * Path checked by loadImageSuccess: null or empty makes it report failure instead of
     * registering an image.
     */
    var imageFileName: String? = null

    lateinit var activityBinding: ActivityBleAddCarInfoEditBinding
    /**
     * The binding must be inflated before any view access. The extras are read before initView so
     * the mode is known. processAlterInfo runs after initView, so its title replaces the add-mode
     * title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityBleAddCarInfoEditBinding.inflate(LayoutInflater.from(this))
        setContentView(
            activityBinding.root
        )
        isAlterInfo = intent.getBooleanExtra("isAlterInfo",false)
        // The cast throws if the activity was started without an "Id" extra.
        uuId = intent.getStringExtra("Id") as String
        initView()
        initData()
        initEvent()
        if (isAlterInfo) {
            processAlterInfo()
        }
    }

    /**
     * Switches the screen to edit mode: it retitles the page and enables the right-hand "download
     * QR code" button. It then posts a getCar request for uuId, with the loading indicator shown
     * first and the result delivered to AlterInfoCallback.
     */
    private fun processAlterInfo() {
        activityBinding.bleJtbAddCarTitle.setTitleText("车辆信息")
        activityBinding.bleJtbAddCarTitle.setRightText(
            "下载二维码",
            Color.parseColor("#146FD1"),
            true
        )

        val body = BLeGetCarRequestBean()
        body.id = uuId

        if (isAlterInfo) {
            showLoading()
            HttpRequestUtils.postHttpData(body,
                BleHttpUtil.getCar(),
                AlterInfoCallback(
                    this@BleAddCarInfoEditActivity
                ), BleGetCarResponseBean::class.java)
        }
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // All seven targets share this activity as listener, so onClick tells them apart by view
        // identity.
        activityBinding.bleTwsBindingAre.bleThreeWordShow.setOnClickListener(this)
        activityBinding.bleAddCarTakePic.setOnClickListener(this)
        activityBinding.bleAddCarBtnComplete.setOnClickListener(this)
        activityBinding.bleTwsCarConditionChoose.bleThreeWordShow.setOnClickListener(this)
        activityBinding.bleTwsCarType.bleThreeWordShow.setOnClickListener(this)
        activityBinding.bleAddCarTwsStartTime.bleThreeWordShow.setOnClickListener(this)
        activityBinding.bleAddCarTwsEndTime.bleThreeWordShow.setOnClickListener(this)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Add-mode title; processAlterInfo overwrites it when editing.
        activityBinding.bleJtbAddCarTitle.setTitleText("添加车辆")
        activityBinding.bleJtbAddCarTitle.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            // The right text only exists after processAlterInfo sets it. If qrCode is still empty,
            // a toast is shown and nothing is queued.
            override fun onRightClick() {
                if (TextUtils.isEmpty(
                        qrCode
                    )
                ) {
                    JHToastUtils.showLongToast("获取二维码失败");
                    return
                }
                saveImageToAlbum(qrCode);
            }
        })

        // Emptying the group at start makes childCount equal the number of photo rows, which
        // takePhoto's cap and the submit check both rely on.
        activityBinding.bleAddCarImgGroup.removeAllViews()
    }


    /**
     * 保存的二维码图片
     */
    private fun saveImageToAlbum(urlString: String) {
        showLoading()
        val task = ImageSaveTask(this@BleAddCarInfoEditActivity,urlString)
        if (excutor == null) {
            excutor = ConcurrenceExcutor(10)
        }
        excutor?.addTaskFirst(task)
    }

    /**
     * 保存失败
     */
    fun saveImageFailed() {
        // Posting to the UI thread lets the toast be shown whichever thread reports the failure.
        runOnUiThread(object : Runnable {
            override fun run() {
                Toast.makeText(this@BleAddCarInfoEditActivity, "保存失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Returns a path under the external storage root in the folder PhotoWallFalls, creating the
     * folder if it is missing. The name is the current time in milliseconds plus ".jpg", so two
     * calls in the same millisecond give the same path.
     */
    fun getImagePath(imageUrl: String): String {
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val baseDir = Environment.getExternalStorageDirectory().path + "/PhotoWallFalls/"
        val file = File(baseDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return baseDir + fileName
    }

    /**
     * Runs on the UI thread. If imageFileName is set, it inserts a MediaStore row pointing at that
     * file through the DATA column so the gallery lists it, then shows the success dialog.
     * Otherwise it shows the same failure toast as saveImageFailed.
     */
    fun loadImageSuccess(){
        runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    if (!TextUtils.isEmpty(imageFileName)) {
                        // 最后通知图库更新
                        val resolver = contentResolver
                        // The capacity matches the four columns put below.
                        val values = ContentValues(4)
                        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        values.put(
                            MediaStore.Images.Media.ORIENTATION,
                            0
                        )
                        values.put(MediaStore.Images.Media.DATA, imageFileName)
                        resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                        )
                        val dialog = BleQRCodeDownloadSuccessDialog(this@BleAddCarInfoEditActivity)
                        dialog.show()
                    } else {
                        JHToastUtils.showLongToast("保存失败")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    JHToastUtils.showLongToast("保存失败")
                }
            }
        })
    }

    /**
     * 打开选择拍照或者相册的Dialog
     */
    private fun gotoChooseOrTakePhotoDialog(targetView: ImageView) {
        // Opens the library's camera-or-album dialog for one photo, chosen singly and
        // auto-uploaded. Capture is 1000×1000 with no zoom. PhotoChooseListener receives the
        // target ImageView the result belongs to.
        if (albums != null) {
            val attr = AlbumsAttrs()
            attr.title = "车辆拍照"
            attr.isSingleChoose = true
            attr.max_choose_count = 1
            attr.isAutoUpload = true
            attr.dialogType = AlbumsContants.AlbumsDialogType.All
            attr.isPhotoZoom = false
            attr.takePhotoHeight = 1000
            attr.takePhotoWidth = 1000
            albums!!.showAlbumsDialog(
                this,
                attr,
                PhotoChooseListener(
                    this@BleAddCarInfoEditActivity,targetView
                )
            )
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {

    }

    /**
     * Each branch matches one of the listeners registered in initEvent. A view not listed falls
     * through without effect.
     */
    override fun onClick(v: View) {
        if (v == activityBinding.bleAddCarTakePic) {
            takePhoto()
            //开始时间
        } else if (v == activityBinding.bleAddCarTwsStartTime.bleThreeWordShow) {
            setStartTime()
            //结束时间
        } else if (v == activityBinding.bleAddCarTwsEndTime.bleThreeWordShow) {
            setEndTime()
            //车辆类型
        } else if (v == activityBinding.bleTwsCarType.bleThreeWordShow) {
            // Mode 1 selects a car type.
            multiSeriate(activityBinding.bleTwsCarType.bleThreeWordShow, 1)
            //车辆状况
        } else if (v == activityBinding.bleTwsCarConditionChoose.bleThreeWordShow) {
            setCarCondition()
            //绑定区域
        } else if (v == activityBinding.bleTwsBindingAre.bleThreeWordShow) {
            // Mode 2 selects binding areas.
            multiSeriate(activityBinding.bleTwsBindingAre.bleThreeWordShow, 2)
            //完成
        } else if (v == activityBinding.bleAddCarBtnComplete) {
            btnCompleteClick()
        }
    }



    /**
     * 点击完成
     */
    private fun btnCompleteClick() {
        //车辆编号
        if (activityBinding.bleTwsCarNumber.bleThreeWordInput.text.isNullOrBlank()) {
            JHToastUtils.showLongToast("请输入车辆编号");
            return;
        }
        //车辆名称
        if (activityBinding.bleTwsCarName.bleThreeWordInput.text.isNullOrBlank()) {
            JHToastUtils.showLongToast("请输入车辆名称");
            return;
        }
        //车辆类型
        if (activityBinding.bleTwsCarType.bleThreeWordShow.text.isNullOrBlank()) {
            JHToastUtils.showLongToast("请选择车辆类型")
            return
        }
        //车辆状况
        if (activityBinding.bleTwsCarConditionChoose.bleThreeWordShow
                .text.isNullOrBlank()
        ) {
            JHToastUtils.showLongToast("请选择车辆状况");
            return
        }
        if (activityBinding.bleAddCarTwsStartTime
                .bleThreeWordShow
                .text.isNullOrBlank()
        ) {
            JHToastUtils.showLongToast("请选择开始时间");
            return
        }
        if (activityBinding.bleAddCarTwsEndTime
                .bleThreeWordShow
                .text.isNullOrBlank()
        ) {
            JHToastUtils.showLongToast("请选择结束时间");
            return
        }
        //图片数量，：从1至4张
        if (activityBinding.bleAddCarImgGroup.childCount <= 0) {
            JHToastUtils.showLongToast("请至少上传一张图片");
            return
        }

        val addCarBody = BleAddCarCompleteRequestBean()
        addCarBody.AppId = AppSystem.getInstance().appId
        // Organisation id comes from the "PageOrgId" preference, falling back to the orgId entry
        // in assets/appId.xml when the preference is null or empty.
        var orgId = JHSharedPreferencesUtils.init(this).getString("PageOrgId")
        if (orgId == null || orgId.isEmpty()) {
            orgId = com.jh.common.app.application.AppSystem.getInstance()
                .readXMLFromAssets("appId.xml", "orgId")
        }
        // An add request leaves Id unset, and only edit mode carries uuId.
        if(isAlterInfo){
            addCarBody.Id = uuId
        }
        addCarBody.OrgId = orgId
        addCarBody.StoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId")
        //车辆编码
        addCarBody.Code =
            activityBinding.bleTwsCarNumber.bleThreeWordInput.text.toString()
        //车辆名称
        addCarBody.Name = activityBinding.bleTwsCarName.bleThreeWordInput.text.toString()
        //车辆sn码
        addCarBody.sn = activityBinding.bleTwsCarSnNumber.bleThreeWordInput.text.toString()
        //车辆类型
        addCarBody.TypeId = carType
        //车辆状况 0:正常, 1:停运
        if ("正常" == activityBinding.bleTwsCarConditionChoose.bleThreeWordShow.text) {
            addCarBody.Condition = 0
        } else if ("停运" == activityBinding.bleTwsCarConditionChoose.bleThreeWordShow.text) {
            addCarBody.Condition = 1
        }
        //限定区域
        addCarBody.ElectronicFences = bindingAreas
        //限定开始时间
        addCarBody.AllowStartTime = activityBinding.bleAddCarTwsStartTime.bleThreeWordShow.text
            .toString()
        addCarBody.AllowEndTime = activityBinding.bleAddCarTwsEndTime.bleThreeWordShow.text
            .toString()
        //摄像头号
        addCarBody.CameraCode =
            activityBinding.bleTwsCarCameraNumber.bleThreeWordInput.text.toString()
        //GPS编号
        addCarBody.GPSCode = activityBinding.bleTwsCarGpsNumber.bleThreeWordInput.text.toString()

        //图片
        addCarBody.Images = imagesList

        // The dialog wording follows the mode: add versus modify.
        var title = "确认添加吗？"
        if(isAlterInfo){
            title = "确认修改吗？"
        }
        // EnsureClickListener holds the finished body, so nothing is sent unless the user
        // confirms.
        val addCarEnsureDialog = BleAddCarEnsureDialog(this,title)
        addCarEnsureDialog.setEnsureAddCarInterface(
            EnsureClickListener(
                this@BleAddCarInfoEditActivity,addCarBody
            )
        )
        addCarEnsureDialog.show()
    }


    /**
     * 设置车辆状况
     */
    private fun setCarCondition() {
        // The chosen label is written straight into the field. btnCompleteClick later maps only
        // the labels "正常" and "停运" to codes.
        val bleCarConditionChooseDialog =
            BleCarConditionChooseDialog(this) {
                activityBinding
                    .bleTwsCarConditionChoose
                    .bleThreeWordShow
                    .text = (it)
            }
        bleCarConditionChooseDialog.show()
    }


    /**
     * 拍照
     */
    private fun takePhoto() {

        // Enforces the four-photo limit using the group's child count.
        if(activityBinding.bleAddCarImgGroup.childCount == 4){
            JHToastUtils.showLongToast("最多上传四张图片")
            return
        }
        // The row is inflated without a parent and is not added to the group here. childCount
        // grows only when the row is attached to bleAddCarImgGroup.
        val carInfoPic = layoutInflater.inflate(R.layout.car_ble_use_record_detail_pic, null)
        val img = carInfoPic.findViewById<ImageView>(R.id.img_car_use_record_detail)
        val imgDelete =
            carInfoPic.findViewById<ImageView>(R.id.img_car_use_record_detail_delete)
        imgDelete.visibility = View.VISIBLE
        // Deleting removes the row and the imagesList entry equal to the image's tag. If no entry
        // matches, the list is left unchanged.
        imgDelete.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                activityBinding.bleAddCarImgGroup.removeView(carInfoPic)
                if (imagesList.isNotEmpty()) {
                    imagesList.remove(img.tag)
                }
            }

        })
        // 开始拍照
        gotoChooseOrTakePhotoDialog(img)
    }

    /**
     * 设置开始时间
     */
    private fun setStartTime() {

        // The picker shows year through minute with seconds hidden. A picked start is compared
        // with the current end text, if any. Both are reduced to minute precision via
        // format-then-parse, so start 10:30 with end 10:30 passes, while start 10:31 with end
        // 10:30 is rejected and the field keeps its old value.
        val picker = TimePickerBuilder(
            this@BleAddCarInfoEditActivity,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    val endTime = activityBinding.bleAddCarTwsEndTime
                        .bleThreeWordShow
                        .text.toString()
                    if (endTime.isNotEmpty()) {
                        val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        val endLong = df.parse(endTime).time
                        val startLong = df.parse(df.format(date)).time
                        if (startLong > endLong) {
                            JHToastUtils.showLongToast("开始时间不能晚于结束时间")
                            return;
                        }
                    }
                    // Written with the same pattern that the end-time check parses, so the stored
                    // text always round-trips.
                    activityBinding.bleAddCarTwsStartTime.bleThreeWordShow.text = DateUtil
                        .SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            date
                        )
                }
            }
        )
            .setTitleColor(
                Color.parseColor("#2D2F32")
            )
            .setSubmitColor(
                Color.parseColor("#04A174")
            )
            .setCancelColor(
                Color.parseColor("#939498")
            )
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    false
                )
            )
            .setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                "秒"
            )
            .build()
        picker.setTitleText("选择开始时间")
        picker.show()
    }

    /**
     * 设置结束时间
     */
    private fun setEndTime() {
        // Mirror of setStartTime: an end equal to the start, to the minute, is accepted, and an
        // earlier end is rejected with a toast without changing the field.
        val picker = TimePickerBuilder(
            this@BleAddCarInfoEditActivity,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    val startTime = activityBinding.bleAddCarTwsStartTime
                        .bleThreeWordShow
                        .text.toString()
                    if (startTime.isNotEmpty()) {
                        val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        val startLong = df.parse(startTime).time
                        val endLong = df.parse(df.format(date)).time
                        if (endLong < startLong) {
                            JHToastUtils.showLongToast("结束时间不能早于开始时间")
                            return;
                        }
                    }
                    activityBinding.bleAddCarTwsEndTime
                        .bleThreeWordShow
                        .text = DateUtil.SimpleDateFormat("yyyy-MM-dd HH:mm", date)
                }
            })
            .setTitleColor(
                Color.parseColor("#2D2F32")
            )
            .setSubmitColor(
                Color.parseColor("#04A174")
            )
            .setCancelColor(
                Color.parseColor("#939498")
            )
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    false
                )
            )
            .setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                "秒"
            )
            .build()
        picker.setTitleText("选择结束时间")
        picker.show()
    }

    /**
     * @param showView 对应的View
     * @param i 1:车型列表  2:绑定区域
     * 获取多级列表的点击
     */
    private fun multiSeriate(showView: View, i: Int) {
        // For mode 1 or 2, reuses the matching cached dialog with the current selection when it
        // exists. Otherwise it posts a request for the list, with a null body for car types and
        // AppId plus StoreId for fences. BindingAreaCallback then receives the mode and the field
        // to fill.
        var getData = ""
        var requestMap: BleBindingRequestParaBean? = null
        when (i) {
            1 -> {
                if (bleChooseBindingAreaDialogSingle != null) {
                    bleChooseBindingAreaDialogSingle?.show(mutableListOf(carType))
                    return
                }
                getData = BleHttpUtil.getAllCarTypes()
            }
            2 -> {

                if (bleChooseBindingAreaDialogMulti != null) {
                    bleChooseBindingAreaDialogMulti?.show(bindingAreas)
                    return
                }

                getData =
                    BleHttpUtil.getElectricFences()
                val storeId = JHSharedPreferencesUtils.init(this)
                    .getString("PageStoreId")
                val appId = AppSystem.getInstance().appId
                requestMap =
                    BleBindingRequestParaBean()
                requestMap.AppId = appId
                requestMap.StoreId = storeId
            }
        }



        showLoading()
        // requestMap stays null in mode 1, because the car-type request sends no parameters.
        HttpRequestUtils.postHttpData(requestMap,
            getData,
            BindingAreaCallback(this@BleAddCarInfoEditActivity,i,showView),
            BleAddBindingResponseBean::class.java)

    }
}
