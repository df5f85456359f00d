/*
 * Shows one hotline report's details and lets the handler act on it: accept it, cancel or recover
 * it, mark it ineffective, complete it with a problem type, remark and photos, or assign it to a
 * staff member. initView reads the report id, handling flag and service type from the launching
 * intent, starts loading the detail and wires the views, while initData observes the view model's
 * LiveData results and reacts to each one, mostly by posting UpdateServer and closing the screen.
 * Captured or uploaded media paths are collected in one shared list that the thumbnail adapter
 * displays and that the confirm action joins into a comma-separated string. The staff picker is a
 * fragment that is added once, then slid in and out of a bottom container with animations.
 */
package com.jh.governmentHotline.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.app.util.BaseToastV
import com.jh.collect.manager.DataCollectManager
import com.jh.common.app.application.AppSystem
import com.jh.common.bean.ContextDTO
import com.jh.common.dialog.ProgressDialog
import com.jh.common.image.imageswitch.ImageShowActivity
import com.jh.component.Components
import com.jh.component.getImpl.ImplerControl
import com.jh.comuploadinterface.constants.UploadConstants
import com.jh.comuploadinterface.dto.UploadFileInfo
import com.jh.comuploadinterface.dto.UploadFileType
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager
import com.jh.comuploadinterface.interfaces.IUploadResultListener
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.governmentHotline.adapter.ReportImgDelAdapter
import com.jh.governmentHotline.data.AcceptReportReq
import com.jh.governmentHotline.data.AssignReq
import com.jh.governmentHotline.data.DataBean
import com.jh.governmentHotline.data.Reward
import com.jh.governmentHotline.data.Staff
import com.jh.governmentHotline.data.UpdateServer
import com.jh.governmentHotline.fragment.SelectHandlerFragment
import com.jh.governmentHotline.model.ReportHandleModel
import com.jh.jhpicture.imagealbum.model.SingleImageModel
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.liveinterface.businterface.IBusinessLive
import com.jh.liveinterface.contants.LiveContants
import com.jh.locationcomponentinterface.constants.NameConstans
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam
import com.jh.monitorvideointerface.bean.FiveVideoStartParam
import com.jh.monitorvideointerface.bean.OnFiveVideoBack
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.storescomponentinterface.interfaces.IShowMapView
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.ActivityReportHandleDetailBinding
import com.jh.supervisecom.view.RecyclerViewSpacesItemDecoration
import com.jh.util.GUID
import com.jh.util.GsonUtil

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Acts as the click handler for its own views, as the thumbnail adapter's callback for delete,
 * magnify and add, and as the staff-selection callback of SelectHandlerFragment.
 */
class ReportHandleDetailActivity : BaseKtActivity<ActivityReportHandleDetailBinding, ReportHandleModel>(), View.OnClickListener, ReportImgDelAdapter.OnImgClickListener, SelectHandlerFragment.ISelectStaffInterface {
    /**
     * The loading dialog is shown as soon as the view is built, and the image dialog is shown
     * during uploads; dismissDialog closes whichever of the two is showing.
     */
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var mImgProgressDialog: ProgressDialog
    /**
     * Sent when the accept button is tapped, so it must be assigned before then; reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var req: AcceptReportReq
    /**
     * When true, the title bar's back action also posts UpdateServer before finishing.
     */
    private var mHandlerFrom: Boolean = false
    private lateinit var fragment: SelectHandlerFragment
    /**
     * isShowing tracks whether the staff panel is on screen, and isInit records whether the
     * fragment has already been added to its container.
     */
    var isShowing = false
    var isInit = false

    /**
     * 软键盘上次隐藏还是显示的状态
     */
    private var isSoftKeyBoardShow = false
    private var lastSoftKeyBoardStatus = false
    private var softKeyBoardHidenTime = 0
    private var scrollHeight = 0

    /**
     * Submission state for the confirm action: the type is set by tapping a problem tag, the
     * remark mirrors the edit text, and the image paths are rebuilt from lists on each submit.
     */
    private var handingResultType = ""
    private var handingResultRemark = ""
    private var handingResultImagePaths = ""
    /**
     * Chosen in initView from serviceType and passed to every disposeReportProblem call.
     */
    private var appid: String = ""

    var mId: String = ""
    var serviceType: String = ""


    /**
     * Holds the handling media URLs and paths; the adapter is given this same instance, so every
     * add or remove here must be followed by notifyDataSetChanged.
     */
    private val lists: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * Created lazily, and released in onDestroy; touching it there creates an instance if none
     * existed yet, which is then released straight away.
     */
    val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    private lateinit var imgAdapter: ReportImgDelAdapter

    companion object {
        /**
         * The extra keys set here are the ones initView reads, and initView casts both strings to
         * non-null, so launching through this method ensures they are present; passing "B" as
         * serviceType makes the screen use the shop app id.
         */
        fun startActivity(context: Context, id: String, serviceType: String, isHandleFrom: Boolean) {
            val intent = Intent(context, ReportHandleDetailActivity::class.java)
            intent.putExtra("reportId", id)
            intent.putExtra("isHandleFrom", isHandleFrom)
            intent.putExtra("serviceType", serviceType)
            context.startActivity(intent)
        }
    }



    override fun initData() {
        // A non-null reward list opens the success screen with those rewards and closes this one;
        // in every case the confirm button is re-enabled, because the click handler disabled it
        // before submitting.
        mViewModel.reportBean.observe(this, Observer {
            it?.let {
                EventControler.getDefault().post(UpdateServer(true))
                HandleSuccessActivity.startActivity(this, it as ArrayList<Reward>)
                finish()
            }
            binding.tvDisposeReportProblemConfirm.isEnabled = true
        })

        // Example: handlingStateResult false with handlingState 3 opens the success screen without
        // rewards, while any other state, or a true result, only toasts handlingMsg and closes;
        // both paths post UpdateServer first.
        mViewModel.hasReportReward.observe(this, Observer {
            if (it.handlingStateResult || it.handlingState != 3) {
                JHToastUtils.showShortToast("${it.handlingMsg}")
                EventControler.getDefault().post(UpdateServer(true))
                finish()
            } else {
                EventControler.getDefault().post(UpdateServer(true))
                HandleSuccessActivity.startActivity(this)
                finish()
            }
            binding.tvDisposeReportProblemConfirm.isEnabled = true
        })

        // After a successful accept, the detail is fetched again so the screen shows the new
        // state; the server message is toasted whether or not the accept succeeded.
        mViewModel.acceptReportResult.observe(this, Observer {
            if (it.resutl) {
                mViewModel.getReportProblemById(mId)
            }
            JHToastUtils.showShortToast("${it.msg}")
        })

        // Each type name is wrapped as an unselected DataBean before the tag row is built; when
        // the list is null or empty, the tag row is left as it is.
        mViewModel.reportProblemType.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                val list = ArrayList<DataBean>()
                it.forEach {
                    list.add(DataBean(it, false))
                }
                binding.tagProblem.visibility = View.VISIBLE
                processingProblemType(binding.tagProblem, list)
            }
        })

        // Rendering of the loaded detail is delegated to ReportDetailObserver, which is
        // constructed with this activity.
        mViewModel.reportDetail.observe(this, ReportDetailObserver<Any>(this))

        // On success the screen finishes and then posts UpdateServer; either way the confirm
        // button is re-enabled and the message is toasted.
        mViewModel.isCommonSuccess.observe(this, Observer {
            if (it.resutl) {
                finish()
                EventControler.getDefault().post(UpdateServer(true))
            }
            binding.tvDisposeReportProblemConfirm.isEnabled = true
            JHToastUtils.showShortToast("${it.msg}")
        })

        // A failed assignment only toasts the message, so the staff panel stays open for another
        // choice.
        mViewModel.assignReportResult.observe(this, Observer {
            if (it.resutl) {
                finish()
                EventControler.getDefault().post(UpdateServer(true))
            } else {
                JHToastUtils.showShortToast("${it.msg}")
            }
        })

    }

    override fun initView() {
        // Shown before the detail request is sent, so the user sees loading until dismissDialog
        // runs.
        val dialog1 = ProgressDialog(this@ReportHandleDetailActivity, "加载中...", true)
        mProgressDialog = dialog1
        mProgressDialog.show()
        mImgProgressDialog = ProgressDialog(this@ReportHandleDetailActivity, "图片上传中...", true)
        // The cast throws if the extra is missing, so this screen has to be started with reportId
        // and serviceType set.
        mId = intent.getStringExtra("reportId") as String

        mHandlerFrom = intent.getBooleanExtra("isHandleFrom", false)
        serviceType = intent.getStringExtra("serviceType") as String

        // The request is only started here; its result arrives through the reportDetail observer
        // that initData registered.
        mViewModel.getReportProblemById(mId)
        binding.titleBar.setTitleText("问题详情")

        // Service type "B" reads the stored PageShopAppId; any other value uses the application's
        // own app id.
        appid =
            if (serviceType == "B") JHSharedPreferencesUtils.init(this).getString("PageShopAppId") else AppSystem.getInstance()
                .appId

        // One fragment instance is built here and reused; it is attached to frame_fragment lazily,
        // the first time showDialog runs.
        fragment = SelectHandlerFragment(this@ReportHandleDetailActivity)
        fragment.setOnClick(this, true)
        fragment.setReportId(mId)

        // Adds a 6 dp left gap before each thumbnail in the horizontal reply list.
        val itemDecorationParams: HashMap<String, Int> =
            HashMap<String, Int>()
        itemDecorationParams["left_decoration"] =
            DisplayUtils.dip2px(this, 6.0f)
        binding.reportDetailRvReply.addItemDecoration(RecyclerViewSpacesItemDecoration(itemDecorationParams))
        imgAdapter = ReportImgDelAdapter(this, lists, this)
        binding.reportDetailRvReply.adapter = imgAdapter
        binding.reportDetailRvReply.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.letterDetailEtReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Copies the whole text after every edit, so the confirm action always submits the
            // current remark.
            override fun afterTextChanged(s: Editable?) {
                handingResultRemark = "${binding.letterDetailEtReply.text}"
            }
        })

        binding.titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                if (mHandlerFrom) EventControler.getDefault().post(UpdateServer(true))
                finish()
            }

            override fun onRightClick() {

            }

            override fun onCenterClick() {

            }

        })

        binding.ivGd.setOnClickListener(this)
        binding.rlLocation.setOnClickListener(this)
        binding.ivReportPhone.setOnClickListener(this)
        binding.ivVoicePlay.setOnClickListener(this)
        binding.tvDisposeReportProblemCancel.setOnClickListener(this)
        binding.tvDisposeReportProblemIneffective.setOnClickListener(this)
        binding.tvDisposeReportProblemIneffectiveG.setOnClickListener(this)
        binding.tvDisposeReportProblemConfirm.setOnClickListener(this)
        binding.tvGDisposeReportProblemStaff.setOnClickListener(this)
        binding.tvReportRecoverContainer.setOnClickListener(this)
        binding.tvCallPhone.setOnClickListener(this)
        binding.tvBgAcceptReportProblem.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_report_handle_detail

    override fun onClick(v: View?) {
        // Compares the clicked view against each bound view; a view that matches no branch is
        // ignored.
        when (v) {
            binding.ivReportPhone -> {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; nothing happens while the detail or its contact is null.
                if (mViewModel.reportDetail.value != null && mViewModel.reportDetail.value?.handlingUserContact != null) {
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mViewModel.reportDetail.value?.handlingUserContact)
                        )
                    )
                }
            }

            binding.rlLocation -> {
                // Runs only when the map component is installed: it records a collection event,
                // looks up the IShowMapView implementation and opens navigation to the report's
                // longitude and latitude.
                if (Components.hasComponent(NameConstans.AMAP_COMPONENT_NAME)) {
                    DataCollectManager.collectData(
                        "0x0022",
                        "0x0053",
                        null
                    )
                    val mShowMapView = ImplerControl.getInstance().getImpl(
                        "StoreInfo",
                        "IShowMapView",
                        null
                    ) as IShowMapView
                    mShowMapView?.let {
                        if (mViewModel.reportDetail.value != null) {
                            it.showNaviView(
                                this,
                                mViewModel.reportDetail.value!!.reportLongitude, mViewModel.reportDetail.value!!.reportLatitude, "", ""
                            )
                        }
                    }
                }
            }

            binding.ivVoicePlay -> {
                // Toggles playback: a playing player is paused and its icon becomes play,
                // otherwise playback starts and the icon becomes pause; the completion listener
                // puts the play icon back when the audio ends.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

                try {
                    if (mViewModel.reportDetail.value != null && mViewModel?.reportDetail!!.value!!.reportReamrk != null) {
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.pause()
                            Log.v("LCB", "暂停播放---------------------")
                            binding.ivVoicePlay.setImageResource(R.drawable.icon_report_voice_play)
                        } else {
                            Log.v("LCB", "开始播放---------------------")
                            mediaPlayer.start()
                            binding.ivVoicePlay.setImageResource(R.drawable.icon_voice_pause)
                        }

                        mediaPlayer.setOnCompletionListener {
                            binding.ivVoicePlay.setImageResource(R.drawable.icon_report_voice_play)
                        }
                    }
                } catch (e: IOException) {

                }
            }

            binding.reportVideoPlay -> {
                // The live-video implementation is looked up by name; when it is null, for example
                // because the component is absent, the tap does nothing.
                val live = ImplerControl.getInstance()
                    .getImpl(LiveContants.LIVETENCENTCOMCONTANTS, "IBusinessLive", null) as IBusinessLive?
                live?.let {
                    it.startSingleVideoPlay(
                        this,
                        mViewModel?.reportDetail?.value?.reportProblemPath,
                        "视频"
                    )
                }
            }

            // Cancel and recover both send disposal type 1 with an empty type, remark and image
            // list; the two ineffective buttons below send type 2 in the same way.
            binding.tvDisposeReportProblemCancel -> {
                mViewModel.disposeReportProblem(1, appid, mId, this, "", "", "")
            }

            binding.tvReportRecoverContainer -> {
                mViewModel.disposeReportProblem(1, appid, mId, this, "", "", "")
            }

            binding.tvDisposeReportProblemIneffective -> {
                mViewModel.disposeReportProblem(2, appid, mId, this, "", "", "")
            }

            binding.tvDisposeReportProblemIneffectiveG -> {
                mViewModel.disposeReportProblem(2, appid, mId, this, "", "", "")
            }

            binding.tvDisposeReportProblemConfirm -> {
                // Disabled first to block double submission; each early return re-enables it, and
                // on the request path the result observers re-enable it.
                binding.tvDisposeReportProblemConfirm.isEnabled = false
                if (handingResultType.isEmpty()) {
                    JHToastUtils.showLongToast("请选择问题类型")
                    binding.tvDisposeReportProblemConfirm.isEnabled = true
                    return
                } else if (lists.isEmpty()) {
                    JHToastUtils.showLongToast("请拍摄处理图片")
                    binding.tvDisposeReportProblemConfirm.isEnabled = true
                    return
                } else {
                    // rebuild from the current images so a retry does not append to an earlier attempt
                    handingResultImagePaths = ""
                    // Joins the paths with commas and no trailing separator: lists ["a","b","c"]
                    // gives "a,b,c", and a single entry "a" gives "a".
                    if (lists.isNotEmpty()) {
                        for (index in 0 until lists.size) {
                            handingResultImagePaths = handingResultImagePaths + if (index == lists.size - 1) lists[index] else "${lists[index]},"
                        }
                    }

                    Log.v("LCB", "---handingResultImagePaths:----" + handingResultImagePaths)

                    // Type 3 is the only disposal that carries the selected problem type, the
                    // remark and the joined image paths.
                    mViewModel.disposeReportProblem(
                        3,
                        appid,
                        mId,
                        this,
                        handingResultType,
                        handingResultRemark,
                        handingResultImagePaths
                    )
                }

            }

            binding.tvGDisposeReportProblemStaff -> {
                // Opens the staff panel only while it is hidden; showDialog has the same guard.
                if (!isShowing) {
                    showDialog()
                }
            }

            binding.tvCallPhone -> {
                if (mViewModel.reportDetail.value != null && mViewModel.reportDetail.value?.handlingUserContact != null) {
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mViewModel.reportDetail.value?.handlingUserContact)
                        )
                    )
                }
            }

            binding.ivReportImg -> {
                // Opens the viewer with the report's single problem image, which is also the one
                // shown first.
                ImageShowActivity.startViewPic(
                    this,
                    arrayListOf(mViewModel?.reportDetail?.value?.reportProblemPath),
                    mViewModel?.reportDetail?.value?.reportProblemPath,
                    true,
                    "report",
                    "上报"
                )
            }

            binding.tvBgAcceptReportProblem -> {
              // Sends the prepared accept request; the result comes back through the
              // acceptReportResult observer.
              mViewModel.acceptReportProblem(req)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            it.release()
        }
    }

    override fun onDelImg(position: Int) {
        // Removes the first entry equal to the value at position, so with duplicate paths the
        // earliest copy goes; the whole list is then refreshed.
        lists.remove(lists[position])
        imgAdapter.notifyDataSetChanged()
    }

    override fun onMagnifyImg(position: Int) {
        // Opens the viewer over every current image, starting at the one that was tapped.
        ImageShowActivity.startViewPic(this, lists, lists[position], true, "report", "上报")
    }

    override fun addImg() {
        // New handling images come from the capture flow in fivePhoto, not from the album.
        fivePhoto()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.v("LCB", "-----------------返回-----------------------")
        // Request code 1 is the album result: the picked SingleImageModel list is read from the
        // bundle's "bundle" entry, and its paths are collected and their count logged.
        when (requestCode) {
            1 -> {
                Log.v("LCB", "相册返回")
                data?.let { intent ->
                    val bundle = intent.getBundleExtra("ALBUM_RESULT_DATA") as Bundle
                    val list = bundle.getSerializable("bundle") as ArrayList<SingleImageModel>

                    val imgPaths = ArrayList<String>()
                    list.forEach {
                        imgPaths.add(it.path)
                    }

                    Log.v("LCB", "imgPaths:----------" + imgPaths.size)

                }
            }
        }
    }

    private fun uploadImg(imgs: ArrayList<String>) {
        // Shows the upload dialog, configures the upload manager with a result listener, then
        // hands it one picture entry per local path, each named Img_<GUID>.jpg.
        mImgProgressDialog.show()

        val uploadDialogManager = ImplerControl.getInstance()
            .getImpl("upload", "IUpLoadDialogManager", null) as IUpLoadDialogManager?

        if (uploadDialogManager == null) {
            BaseToastV.getInstance(this).showToastShort(resources.getString(R.string.integral_direct_unupload))
        } else {
            uploadDialogManager.initUploadDialog(this)
            uploadDialogManager.setUploadType(UploadConstants.UploadType.Old)
            uploadDialogManager.setUploadResultListener(object : IUploadResultListener {
                // Each uploaded file's network URL is appended to lists and the placeholder text
                // is hidden; success, failure and cancel all close the dialogs.
                override fun onSuccess(infos: MutableList<UploadFileInfo>) {
                    //图片上传成功
                    if (infos.isNotEmpty()) {
                        binding.tvDefault.visibility = View.GONE

                        for (info in infos) {
                            lists.add(info.fileNetUrl)
                        }

                        Log.v("LCB", "lists:----------" + lists.size)
                        imgAdapter.notifyDataSetChanged()
                    }
                    dismissDialog()
                }

                override fun onFail(p0: String?) {
                    dismissDialog()
                    JHToastUtils.showShortToast("图片上传失败")
                }

                override fun onCancle() {
                    dismissDialog()
                }
            })
            val pics = ArrayList<UploadFileInfo>()
            imgs.forEach {
                val pic: UploadFileInfo = UploadFileInfo()
                pic.fileLocalPath = it
                pic.uploadFileType = UploadFileType.picture
                pic.fileName = "Img_" + GUID.getGUID() + ".jpg"
                pics.add(pic)
            }
            uploadDialogManager.addUploadFiles(pics)
            uploadDialogManager.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Checks each dialog separately, so it can be called whichever of the two is showing.
     */
    fun dismissDialog() {

        if (null != mProgressDialog && mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }

        if (null != mImgProgressDialog && mImgProgressDialog.isShowing) {
            mImgProgressDialog.dismiss()
        }
    }

    private fun showDialog() {
        // On the first call only, the panel height is set to two thirds of the screen height (1920
        // px gives 1280 px) and the fragment is added.
        if (!isInit) {
            isInit = true
            val params = binding.frameFragment.layoutParams as RelativeLayout.LayoutParams
            params.height = resources.displayMetrics.heightPixels * 2 / 3
            binding.frameFragment.layoutParams = params
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_fragment, fragment).commit()
        }
        // Slides the panel to translationY 0 and fades the clickable backdrop to full opacity,
        // both over 400 ms.
        if (isShowing) return
        isShowing = !isShowing
        binding.frameBg.visibility = View.VISIBLE
        binding.frameBg.isClickable = true
        val translationY: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.frameFragment, "translationY", 0f)
        translationY.duration = 400
        translationY.start()
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(binding.frameBg, "alpha", 1f)
        alpha.duration = 400
        alpha.start()
    }

    private fun processingProblemType(tagLayout: LinearLayout, problemTypes: ArrayList<DataBean>) {
        // Inflates one tag view per type and stores its index in the view tag; a click reads that
        // index back into the shared position, restyles every tag through update and records the
        // chosen type's name for submission.
        val list = ArrayList<LinearLayout>()
        var position = 0
        val inflater = LayoutInflater.from(tagLayout.context)
        for (i in 0 until problemTypes.size) {
            val layout =
                inflater.inflate(R.layout.super_textview_tag, null) as LinearLayout
            (layout.findViewById(R.id.tv_tag_name) as? TextView)?.text = problemTypes[i].name
            // The index stored here is the only way the click listener knows which type it belongs
            // to.
            layout.tag = i
            layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (null != v!!.tag && v.tag is Int) {
                        position = (v.tag as Int)
                    }
                    if (position > problemTypes.size)
                        position = 0
                    update(list, position, tagLayout)
                    handingResultType = problemTypes[position].name
                }
            })
            list.add(layout)
            tagLayout.addView(layout)
        }
    }

    /**
     * Example: with three tags and position 1, tag 1 gets the checked background and blue text,
     * while tags 0 and 2 get the normal background and grey text.
     */
    fun update(list: ArrayList<LinearLayout>, position: Int, tagLayout: LinearLayout) {
        for (i in 0 until list.size) {
            if (position == i) {
                (list[i].findViewById(R.id.tv_tag_name) as TextView).setBackgroundResource(R.drawable.btn_attrs_check_new)
                (list[i].findViewById(R.id.tv_tag_name) as TextView).setTextColor(
                    tagLayout.context.resources.getColor(
                        R.color.rgb1377e3
                    )
                )
            } else {
                (list[i].findViewById(R.id.tv_tag_name) as TextView).setBackgroundResource(R.drawable.btn_attrs_normal_new)
                (list[i].findViewById(R.id.tv_tag_name) as TextView).setTextColor(
                    tagLayout.context.resources.getColor(
                        R.color.rgb606266
                    )
                )
            }
        }
    }

    override fun showMessage(obj: Any) {

    }

    fun hideDialog() {
        // Reverses showDialog: the backdrop is hidden and made unclickable, and the panel slides
        // down by the screen height while the backdrop fades out over 400 ms.
        if (!isShowing) return
        isShowing = !isShowing
        binding.frameBg.visibility = View.GONE
        binding.frameBg.isClickable = false
        val translationY: ObjectAnimator =
            ObjectAnimator.ofFloat(
                binding.frameFragment,
                "translationY",
                DisplayUtils.getHeight(this).toFloat()
            )
        translationY.duration = 400
        translationY.start()
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(binding.frameBg, "alpha", 0f)
        alpha.duration = 400
        alpha.start()
    }

    /**
     * Called by the staff fragment to slide the panel away.
     */
    override fun closeDetailDialog() {
        hideDialog()
    }

    override fun closeDialog() {

    }

    /**
     * Builds the assignment from the current user's nickname and id, the report id, the chosen
     * staff member's fields and department, the stored PageOrgId and the application's app id,
     * which is used here instead of the appid field.
     */
    override fun selectInfo(staff: Staff, id: String) {
        val req = AssignReq(
            ContextDTO.getNickName(), id, staff.userId, staff.name, staff.tel,
            2, staff.departmentId, staff.departmentName,
            JHSharedPreferencesUtils.init(this).getString("PageOrgId"), AppSystem.getInstance().appId, ContextDTO.getCurrentUserId()
        )
        mViewModel.assignReportProblem(req)
    }

    private fun fivePhoto(){
        // Configures capture with upload on, no photo guide, mode 1 and standard quality; the only
        // capture parameter is the current time formatted as yyyy-MM-dd HH:mm:ss.
        val fiveVideoStartParam = FiveVideoStartParam()
        fiveVideoStartParam.setUpload(true)
        fiveVideoStartParam.setPhotoGuide(false)
        fiveVideoStartParam.setFiveMode(1);

        val calendar = Calendar.getInstance()
        val date = calendar.time
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val strTime = format.format(date)
        fiveVideoStartParam.setFiveParam(arrayOf(strTime));
        fiveVideoStartParam.setHdModel(false)
        // The capture implementation is looked up by name; when it is missing, a toast says the
        // feature is unsupported.
        val monitorVideo =
            com.jh.component.getImpl.ImplerControl.getInstance().getImpl("MonitorVideoConstant", "MonitorVideoInterface", null)
                    as MonitorVideoInterface?
        if (null != monitorVideo) {
            monitorVideo.startRecodeVideo(this, fiveVideoStartParam, object : OnFiveVideoBack {
                override fun setOnFiveVideoBack(returnParam: FiveVideoReturnParam?) {

                    // An entry is added only when the capture succeeded, the picture model has a
                    // non-empty httpAfterUrl, and its first fiveVideos entry has a non-empty
                    // videoPath; that path is appended to lists. The !! throws if the callback
                    // passes null.
                    if (returnParam!!.isSuccess) {
                        val photoModel =
                            returnParam.pictureModel
                        if (photoModel != null && !TextUtils.isEmpty(photoModel.httpAfterUrl)) {
                            if (photoModel.fiveVideos != null && photoModel.fiveVideos.size > 0 && photoModel.fiveVideos[0] != null) {
                                if (!TextUtils.isEmpty(photoModel.fiveVideos[0].videoPath)) {
                                    //服务返回的视频地址

                                    binding.tvDefault.visibility = View.GONE

                                    lists.add(photoModel.fiveVideos[0].videoPath)

                                    Log.v("LCB", "----------" + GsonUtil.formatString(lists) + " ---------------------")
                                    imgAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    } else {
                        // A failed capture adds nothing to lists and only shows a toast.
                        BaseToastV.getInstance(this@ReportHandleDetailActivity)
                            .showToastShort("提交失败")
                    }

                }

                override fun setBottomRightBack() {
                }

            })
        } else {
            BaseToastV.getInstance(this)
                .showToastShort("不支持此功能")
        }
    }
}
