/*
 * Lets the user write or edit a post made of text, photos or one video, a talk tag and a location,
 * then submit it through the view model. initView wires the views and listeners. initData
 * subscribes to the view model's LiveData (talk tags, selected photos, existing post content,
 * chosen video, location), then either loads the post for the passed id or requests the current
 * location. Typing, picking media, choosing a tag or choosing an area pushes data into the view
 * model and sets isEdit, which decides whether leaving asks for confirmation. Picker results come
 * back through onActivityResult, and the submit outcome comes back through showMessage.
 */
package com.jh.esplanadecomponet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.dto.PhotoModel
import com.jh.app.util.BaseToastV
import com.jh.common.app.application.AddressConfig
import com.jh.common.app.application.AppSystem
import com.jh.commonlib.esplanadecomponet.R
import com.jh.commonlib.esplanadecomponet.databinding.ActivityEsplanadeAddBinding
import com.jh.component.getImpl.ImplerControl
import com.jh.current.adapter.BaseRecyclerViewAdpater
import com.jh.current.ui.BaseKtActivity
import com.jh.current.view.AskPopupWindow
import com.jh.current.view.ChoicePopupWindow
import com.jh.esplanadeComponentinterface.entity.EventEsplanadeAddSuccess
import com.jh.esplanadecomponet.adapter.TalkImgListAdapter
import com.jh.esplanadecomponet.adapter.TalkListAdapter
import com.jh.esplanadecomponet.entity.TalkBaseDto
import com.jh.esplanadecomponet.entity.TalkListBean
import com.jh.esplanadecomponet.utils.TalkImagehandleUtils
import com.jh.esplanadecomponet.viewmodel.EsplannadeAddViewModel
import com.jh.eventControler.EventControler
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhstyle.view.JHTitleBar
import com.jh.liveinterface.businterface.IBusinessLive
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.dto.AreaDto
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface
import com.jh.locationcomponentinterface.dto.LocationInfo
import com.jh.net.NetworkUtils
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity
import com.jh.publicintelligentsupersion.views.FullyGridLayoutManager
import com.jh.publicintelligentsupersion.views.FullyLinearLayoutManager
import com.jh.templateinterface.reflect.JHWebReflection
import com.jh.webviewinterface.dto.JHWebViewData
import java.util.ArrayList

class EsplanadeAddActivity : BaseKtActivity<ActivityEsplanadeAddBinding, EsplannadeAddViewModel>() {

    lateinit var imgAdapter: TalkImgListAdapter
    lateinit var talkListAdapter: TalkListAdapter
    /**
     * Post id read from the "Id" extra in initView; when it is empty the screen starts blank and
     * fetches the location instead of loading a post.
     */
    var id: String? = ""
    var handleUtils = TalkImagehandleUtils()
    /**
     * Becomes true on the first real change (text, tag, photos) and never resets; onBackPressed
     * uses it to decide between the discard prompt and an immediate finish.
     */
    var isEdit = false
    /**
     * Text loaded from an existing post. afterTextChanged compares against it so that filling the
     * editor programmatically does not count as a user edit.
     */
    var talkContent:String?=""

    // 拍照弹窗
    private val confirmPopupWindow: ChoicePopupWindow by lazy {
        ChoicePopupWindow.ConfirmPopupWindowBuilder.init(this@EsplanadeAddActivity)
            .setContentText(
                "拍摄",
                "照片或视频", "相册"
            )
            .setEnsureListener {
                finish()
            }
            .setEnsureListener {
                // Choice index 2 opens the album; any other index opens the camera.
                if (it == 2) {
                    openLocalPhoto()
                } else {
                    openCamera()
                }
            }
            .build()
    }


    private val askPopupWindow: AskPopupWindow by lazy {
        AskPopupWindow.ConfirmPopupWindowBuilder.init(this@EsplanadeAddActivity)
            .setContentText(
                AskPopupWindow.AskPow(
                    "取消",
                    0,
                    0,
                    "确定",
                    0,
                    0,
                    "放弃此次编辑？"
                )
            )
            .setEnsureListener {
                finish()
            }
            .setEnsureListener {
                // Index 2 is the confirm choice, which closes the screen and discards the edits.
                if (it == 2) {
                    finish()
                }
            }
            .build()
    }

    companion object {
        fun startAddEsplanadeActivity(context: Context, id: String?) {
            val intent = Intent(context, EsplanadeAddActivity::class.java)
            // The extra is only written for a non-null id, so initView's getStringExtra("Id")
            // returns null for a new post.
            id?.let {
                intent.putExtra("Id", id)
            }
            context.startActivity(intent)
        }
    }

    private fun turnToWebView() {
        // The page address is the configured "NbxApi" base plus a fixed path and query string;
        // nothing from the current post is added to it.
        val url = AddressConfig.getInstance().getAddress("NbxApi") + "ui/square/#/?fixIOSUrl=1&userId=00000000-0000-0000-0000-000000000001&sessionId=00000000-0000-0000-0000-000000000002&orgId=00000000-0000-0000-0000-000000000003&appId=YOUR_APP_ID&changeOrg=00000000-0000-0000-0000-000000000004&curChangeOrg=00000000-0000-0000-0000-000000000004&account=10000000000&relationOId=00000000-0000-0000-0000-000000000005&isLogin=1"
        val data = JHWebViewData()
        data.title = "发布"
        data.url = url
        JHWebReflection.startJHWebview(this, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {
        id = intent.getStringExtra("Id")
        binding.jhTitleBar.setTitleText("编辑")
        binding.jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                onBackPressed()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }

        })


        // While the editor can scroll either way, the parent is told not to intercept touches so
        // drags scroll the text rather than the page. The request is released on ACTION_UP.
        // Returning false lets the EditText still handle the event itself.
        binding.edAdd.setOnTouchListener { v, event ->
            if (binding.edAdd.canScrollVertically(1) || binding.edAdd.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        binding.edAdd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Example: initData sets talkContent to "a\nb" before calling setText("a\nb"), so
                // this callback sees equal strings and isEdit stays false. Typing "c" gives
                // "a\nbc" and marks the screen edited.
                if(talkContent!=s.toString()){
                    isEdit = true
                }
            }

        })
        binding.ivVideo.setOnClickListener {
            startToVideo()
        }

        binding.ivVideoDel.setOnClickListener {
            mViewModel.deleteVideo()
        }

        // 图片列表属性初始化
        imgAdapter = TalkImgListAdapter(this)
        binding.rcImg.run {
            adapter = imgAdapter
        }
        // Photos are laid out in a 3-column grid.
        binding.rcImg.layoutManager = FullyGridLayoutManager(this, 3)
        binding.rcImg.setHasFixedSize(true)
        imgAdapter.setImageClickListener(object : TalkImgListAdapter.ImageClickListener {
            override fun imageClickBack(position: Int, img: PhotoModel, isAdd: Boolean) {
                handImgClick(position, img, isAdd)
            }

            override fun imageDelBack() {
                // Deletion goes through the view model, which republishes albumsAttrs so the grid
                // refreshes through the observer in initData.
                mViewModel.delPhotoData()
            }

        })

        // 标签列表属性初始化
        talkListAdapter = TalkListAdapter(this)
        val fullyLinearLayoutManager = FullyLinearLayoutManager(this)
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.rcTalk.run {
            adapter = talkListAdapter
            layoutManager = fullyLinearLayoutManager
            setHasFixedSize(true)
        }
        talkListAdapter.setOnItemClickListener(object : BaseRecyclerViewAdpater.OnItemClickListener<TalkListBean> {
            override fun onItemClick(talkBean: TalkListBean, position: Int) {
                // Picking a tag counts as an edit even if the same tag is chosen again.
                isEdit = true
                mViewModel.setTalk(talkBean)
            }

        })

        binding.ivLocation.setOnClickListener { turnToAreaChoice() }
        binding.tvAddress.setOnClickListener { turnToAreaChoice() }
        binding.tvSubmit.setOnClickListener { submitTalk() }
        binding.tvTurn.setOnClickListener { turnToWebView() }
    }

    override fun initData() {
        // The view model is asked for talks with an empty string argument, and the result fills
        // the horizontal tag list.
        mViewModel.getTalkList("").observe(this, Observer {
            it?.let {
                talkListAdapter.setData(it)
            }
        })

        mViewModel.addPhotoData()
        mViewModel.albumsAttrs.observe(this, Observer {
            it?.let {
                // Only selectedPhoto is shown, so the grid mirrors whatever list the view model
                // last published.
                imgAdapter.setData(it.selectedPhoto)
            }

        })

        mViewModel.getTalkInfoInit().observe(this, Observer {
            it?.let {
                if (!TextUtils.isEmpty(it.contentTxt)) {
                    // The stored html uses "<br>" for line breaks. These are turned into newlines
                    // before display, and talkContent is set first so the change listener ignores
                    // this fill.
                    talkContent = it.html?.replace("<br>","\n")
                    binding.edAdd.setText(talkContent)
                }
            }
        })
        mViewModel.choiceVideo.observe(this, Observer {
            // A null video shows the image grid and hides all video views. A non-null video does
            // the opposite and loads its first frame with a 6 corner radius, so photos and video
            // are never shown together.
            if (it == null) {
                binding.rcImg.visibility = View.VISIBLE
                binding.ivVideo.visibility = View.GONE
                binding.ivVideoDel.visibility = View.GONE
                binding.ivVideoIcon.visibility = View.GONE
            } else {
                binding.rcImg.visibility = View.GONE
                binding.ivVideo.visibility = View.VISIBLE
                binding.ivVideoDel.visibility = View.VISIBLE
                binding.ivVideoIcon.visibility = View.VISIBLE
                JHImageLoader.with(this).rectRoundCorner(6).url(it.videoFirstPath).into(binding.ivVideo)

            }
        })

        mViewModel.locationInfo.observe(this, Observer {
            it?.let {
                // An empty province shows address only. The area picker result in onActivityResult
                // sets only address, so for example a picked area named "X" displays as "X", while
                // a located position displays province + city + district.
                binding.tvAddress.text = if (TextUtils.isEmpty(it.province))
                    it.address
                else
                    it.province + it.city + it.district
            }

        })
        // Edit mode loads the existing post. Only a new post asks for the device location here.
        if (!TextUtils.isEmpty(id)) {
            id?.let {
                mViewModel.getTalkInfo(it)
            }
        } else {
            getLocation()
        }

    }

    private fun getLocation() {
        mViewModel.getLocationInfo_2()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_esplanade_add
    }


    fun handImgClick(position: Int, img: PhotoModel, isAdd: Boolean) {
        if (isAdd) {
            // The network check applies only to adding media; previewing existing images works
            // offline.
            if (!NetworkUtils.isNetworkAvaliable(this)) {
                BaseToastV.getInstance(this).showToastShort("无网络连接,请检查网络!");
                return
            }
            confirmPopupWindow.showAtLocation(
                binding.root,
                Gravity.BOTTOM,
                0,
                0
            )
        } else {
            val photoArray = imgAdapter.getDataList();
            // Only photos with a non-empty webPath are passed to the viewer, so the start index is
            // counted in this filtered list. For example, with paths ["a", "", "c"], tapping "c"
            // opens at index 1. An image without a webPath gives indexOf -1.
            val photoIndexs = ArrayList<String>()
            for (photo in photoArray) {
                if (!TextUtils.isEmpty(photo.webPath)) photoIndexs.add(photo.webPath)
            }

            BrowseImgActivity.toStartAcitivity(this, photoIndexs.indexOf(img.webPath), photoIndexs)
        }
    }
    

    /**
     * 打开相册
     */
    internal fun openLocalPhoto() {
        handleUtils.openLocalPhoto(
            this,
            mViewModel.getChoicePhotoNum(),
            mViewModel.getChoicePhotoType(),
            object : TalkImagehandleUtils.IOnChoosePhotoFinishedListener {
                override fun choosePhotoFinished(albumsAttrs: AlbumsAttrs) {
                    // An empty selection is ignored, so it neither marks the screen edited nor
                    // changes the view model.
                    if (albumsAttrs.selectedPhoto.isEmpty()) return
                    isEdit = true
                    mViewModel.addPhotoData(albumsAttrs)
                }

                override fun choosePhotoCanceled() {

                }
            })
    }

    /**
     * 打开相机
     */
    internal fun openCamera() {
        // Unlike the album, no count limit is passed here, only the allowed photo type from the
        // view model.
        handleUtils.fivePhoto(
            this,
            mViewModel.getChoicePhotoType(),
            object : TalkImagehandleUtils.IOnChoosePhotoFinishedListener {
                override fun choosePhotoFinished(albumsAttrs: AlbumsAttrs) {
                    if (albumsAttrs.selectedPhoto.isEmpty()) return
                    isEdit = true
                    mViewModel.addPhotoData(albumsAttrs)
                }

                override fun choosePhotoCanceled() {

                }
            })
    }

    private fun startToVideo() {
        // The live implementation is looked up by key and interface name at runtime. Playback
        // starts only when the view model holds a video, using its webPath.
        val iBusinessLive = ImplerControl.getInstance()
            .getImpl(
                LiveContants.LIVETENCENTCOMCONTANTS,
                "IBusinessLive",
                null
            ) as IBusinessLive
        if (mViewModel.getVideo() != null) {
            iBusinessLive.startSingleVideoPlay(this, mViewModel.getVideo()!!.webPath, "")
        }
    }


    private fun submitTalk() {
        // Checks run in a fixed order: text, then tag, then location. The first one that fails
        // shows its hint and stops the submit, so only one hint appears at a time.
        val content = binding.edAdd.text.toString()
        if (TextUtils.isEmpty(content)) {
            BaseToastV.getInstance(this).showToastShort(getString(R.string.esp_add_text_hint))
            return
        }

        if (!mViewModel.checkTalkChoosed()) {
            BaseToastV.getInstance(this).showToastShort(getString(R.string.esp_add_talk_hint))
            return
        }


        // A location is required. It comes from getLocationInfo_2, from the post loaded into the
        // view model, or from the area picker result handled in onActivityResult.
        if (mViewModel.locationInfo.value == null) {
            BaseToastV.getInstance(this).showToastShort(getString(R.string.esp_add_location_hint))
            return
        }

        mViewModel.submitTalkToNet(content)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 1: album result, 10: area choice result
            if (requestCode == 1) {
                val list: ArrayList<String>? =
                    data!!.getStringArrayListExtra("ALBUM_RESULT_DATA")
                handleUtils.handleResultImage(list)
            } else if (requestCode == 10) {
                data?.let {
                    // The picked area is turned into a LocationInfo. Both adCode and cityCode get
                    // the area code, so turnToAreaChoice later reopens the picker on this same
                    // area through cityCode.
                    val areaDto = it.getSerializableExtra(LiveContants.RESULT_CHANGE_AREA) as AreaDto
                    val caiLocationInfo = LocationInfo()
                    caiLocationInfo.adCode = areaDto.code
                    caiLocationInfo.cityCode = areaDto.code
                    caiLocationInfo.address = areaDto.name
                    caiLocationInfo.longitude = areaDto.lng
                    caiLocationInfo.latitude = areaDto.lat
                    // setLocation updates locationInfo. Its observer shows the area name because
                    // province is left empty.
                    mViewModel.setLocation(caiLocationInfo)
                }

            }
        }
    }

    override fun onBackPressed() {
        // Called both by the system back action and by the title bar's left button, so both paths
        // share the discard prompt.
        if (isEdit) {
            askPopupWindow.showAtLocation(
                binding.root,
                Gravity.CENTER,
                0,
                0
            )
        } else {
            finish()
        }

    }

    override fun showMessage(obj: Any) {
        when (obj) {
            is String -> {
                if (!TextUtils.isEmpty(obj)) {
                    BaseToastV.getInstance(this).showToastShort(obj)
                }
            }
            is TalkBaseDto -> {
                BaseToastV.getInstance(this).showToastShort(obj.message)
                // On success, listeners are notified through EventControler before the screen
                // closes. On failure the toast is shown and the user stays on the form to retry.
                if (obj.isSuccess) {
                    EventControler.getDefault().post(EventEsplanadeAddSuccess())
                    finish()
                }
            }
        }
    }

    private fun turnToAreaChoice() {
        try {
            val istartChangeAreaInterface = ImplerControl.getInstance()
                .getImpl(
                    LiveContants.LIVECOMCONTANTS,
                    "IStartChangeAreaInterface",
                    null
                ) as IStartChangeAreaInterface

            val areaXMLName = "storeConfigure.xml"
            val tag = "storeArea"
            val xmlFromAssets = AppSystem.getInstance().readXMLFromAssets(areaXMLName, tag)
            val areaDto =
                istartChangeAreaInterface.getAreaByCode(xmlFromAssets)

            val sharedPreferences =
                this.getSharedPreferences("last_location", Context.MODE_PRIVATE)
            // The start area is chosen by fallback: the current location's cityCode, then the
            // "adCode" saved in the "last_location" preferences, then the code of the area read
            // from the storeArea tag of storeConfigure.xml.
            var adCode: String? = mViewModel.locationInfo?.value?.cityCode ?: ""
            if (TextUtils.isEmpty(adCode)) {
                adCode = sharedPreferences.getString("adCode", "")
            }
            if (TextUtils.isEmpty(adCode) && areaDto != null) {
                adCode = areaDto.code
            }
            // Request code 10 must match the branch in onActivityResult that turns the picked
            // AreaDto into a location.
            istartChangeAreaInterface.startChangeAreaActivity(
                this,
                10, adCode, true, false
            )
        } catch (e: Exception) {
            // Any failure, such as the lookup or the asset read, is only printed, and the picker
            // is not opened.
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
