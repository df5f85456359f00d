/*
 * Backs a screen that writes a talk post: it gets a location fix, loads the talk parts to pick
 * from, keeps the chosen photos or one video, and sends the finished TalkInfo draft to the server.
 * All methods share state through LiveData fields. albumsAttrs holds the photo grid, which ends in
 * an empty PhotoModel slot. choiceVideo holds the video, talkInfoData the draft and talkList the
 * parts. getTalkInfo loads an existing post into those same fields, submitTalkToNet copies them
 * back into the draft before posting, and every network callback clears mShowDialog and sends
 * errors to mMessage.
 */
package com.jh.esplanadecomponet.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.dto.PhotoModel
import com.jh.common.bean.ContextDTO
import com.jh.component.getImpl.ImplerControl
import com.jh.current.lifecycle.BaseViewModel
import com.jh.esplanadecomponet.entity.TalkBaseDto
import com.jh.esplanadecomponet.entity.TalkImage
import com.jh.esplanadecomponet.entity.TalkInfo
import com.jh.esplanadecomponet.entity.TalkInfoDto
import com.jh.esplanadecomponet.entity.TalkInfoReq
import com.jh.esplanadecomponet.entity.TalkListBean
import com.jh.esplanadecomponet.entity.TalkListDto
import com.jh.esplanadecomponet.entity.TalkListReq
import com.jh.esplanadecomponet.utils.TalkHttpUrls
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.AppCommonParamUtils
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface
import com.jh.locationcomponentinterface.constants.NameConstans
import com.jh.locationcomponentinterface.dto.LocationInfo
import com.jh.locationcomponentinterface.interfac.ILocationInterface
import com.jh.locationcomponentinterface.listener.JHLocationListener
import com.jh.system.application.AppSystem
import com.jh.toolcominterface.Content
import com.jh.toolcominterface.callback.IAppCommonParamUtils

class EsplannadeAddViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled either by a live fix from getLocationInfo_2 or by setLocation from a loaded post;
     * submitTalkToNet reads coordinates, codes and address from it.
     */
    val locationInfo = MutableLiveData<LocationInfo>()
    private var locationInterface: ILocationInterface? = null
    val albumsAttrs = MutableLiveData<AlbumsAttrs>()
    val choiceVideo = MutableLiveData<PhotoModel>()
    val talkInfoData = MutableLiveData<TalkInfo>()
    /**
     * Upper bound on grid entries: addPhotoData(attrs) trims past it, and getChoicePhotoNum
     * derives the remaining picks from it.
     */
    var maxCount = 9
    /**
     * getTalkList returns this same instance, so observers keep seeing later updates, including
     * the selection flags that checkTalk sets.
     */
    private val talkList = MutableLiveData<MutableList<TalkListBean>>()
    // The one listener still waiting for a fix; a new call and onCleared take it back.
    private var locationListener: JHLocationListener? = null
    /**
     * Drops any earlier listener, then registers a new one, so only the latest call receives
     * fixes. Each fix has its cityCode replaced by the parent-area code looked up from adCode
     * before it is posted. Errors and a missing component are reported through mMessage.
     */
    fun getLocationInfo_2() {
        getLocationInterface()
        locationListener?.let { locationInterface?.unregisterListener(it) }
        locationInterface?.registerListenerWithTime(getApplication(), 2, object : JHLocationListener {
            override fun onLocationChanged(location: LocationInfo?, uploadImmediately: Boolean) {
                location?.let {
                    // getCityArea returns an empty string when the lookup fails, so cityCode can
                    // end up empty here.
                    it.cityCode = getCityArea(it.adCode)
                }
                // postValue can be called from any thread; a null location is posted as well.
                locationInfo.postValue(location)
            }

            override fun onError(errorCode: String?, errorContent: String?) {
                mMessage.postValue(errorContent)
            }

            override fun onComponentNotExisted() {
                mMessage.postValue("无相关组件")
            }
        }.also { locationListener = it })
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener so the location component stops calling back into a cleared
        // view model.
        locationListener?.let { locationInterface?.unregisterListener(it) }
    }

    /**
     * Looks the component up once and caches it. Because the cast is non-null, a null lookup
     * result throws here instead of leaving the field null.
     */
    private fun getLocationInterface() {
        if (null == locationInterface) {
            locationInterface =
                ImplerControl.getInstance().getImpl(
                    NameConstans.AMAP_LOCATION_COMPONENT_NAME,
                    "ILocationInterface",
                    null
                ) as ILocationInterface
        }
    }

    /**
     * Builds the request from the app id, the org id and the current user, shows the dialog, and
     * returns the LiveData at once; the list arrives later. On success, if the draft already has a
     * partId, checkTalk marks that part as selected before the list is posted.
     */
    fun getTalkList(parentId: String): MutableLiveData<MutableList<TalkListBean>> {
        val iAppCommonParamUtils = ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null) as IAppCommonParamUtils
        val orgId = iAppCommonParamUtils.getOrgId("")

        val talkListDto =
            TalkListReq(AppSystem.getInstance().getAppId(), orgId, ContextDTO.getCurrentUserId())
        mShowDialog.setValue(true)
        HttpRequestUtils.postHttpData<TalkListDto?>(
            talkListDto,
            TalkHttpUrls.getTalkListUrl(),
            object : ICallBack<TalkListDto?> {
                override fun success(obj: TalkListDto?) {
                    mShowDialog.setValue(false)
                    if (obj?.isSuccess == true) {
                        // A direct set updates the value at once (postValue would not), so
                        // checkTalk below iterates this new list.
                        talkList.value = obj.content
                        talkInfoData.value?.let {
                            if (!TextUtils.isEmpty(it.partId)) {
                                checkTalk(it.partId!!)
                                // return@let leaves only the let block, so the postValue below
                                // still runs; in this case the list is posted twice, once inside
                                // checkTalk.
                                return@let
                            }
                        }
                        talkList.postValue(talkList.value)
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    mShowDialog.setValue(false)
                    mMessage.postValue(errMsg)
                }
            },
            TalkListDto::class.java
        )
        return talkList

    }

    /**
     * Merges a picker result into the existing grid. It does nothing when the grid or its list is
     * missing, or when nothing was picked. If the first picked item has photoType 1, the picks go
     * in before the trailing slot; otherwise the first pick becomes the video.
     */
    fun addPhotoData(attrs: AlbumsAttrs) {
        albumsAttrs.value?.let { value ->
            value.selectedPhoto?.let { photoList ->
                if (attrs.selectedPhoto.size == 0) {
                    return@let
                }
                if (attrs.selectedPhoto.get(0).photoType == 1) {
                    // Insert index example: a grid [A, B, slot] of size 3 inserts at 2, giving [A,
                    // B, new…, slot]; a grid holding only the slot inserts at 0.
                    photoList.addAll(
                        if (photoList.size == 1) 0 else photoList.size - 1,
                        attrs.selectedPhoto
                    )
                    if (photoList.get(0).photoType == 2) {
                        // After the insert, the entry that was last before still sits at the end,
                        // so removeLastOrNull drops that trailing entry.
                        photoList.removeLastOrNull()
                    } else {
                        // Only one entry is removed per call. Example: with maxCount 9, eight
                        // photos plus the slot plus one pick makes 10, and dropping the slot
                        // leaves nine photos.
                        if (photoList.size > maxCount) {
                            photoList.removeLastOrNull()
                        }
                    }
                    albumsAttrs.postValue(albumsAttrs.value)
                } else {
                    choiceVideo.value = attrs.selectedPhoto.get(0)
                    // A second picked item flagged isVideoFirstPath supplies its webPath as the
                    // video's videoFirstPath.
                    if (attrs.selectedPhoto.size == 2 && attrs.selectedPhoto.get(1).isVideoFirstPath) {
                        attrs.selectedPhoto.get(0).videoFirstPath = attrs.selectedPhoto.get(1).webPath
                    }
                    choiceVideo.postValue(choiceVideo.value)
                }

            }

        }
    }

    fun deleteVideo() {
        choiceVideo.value = null
    }

    fun getVideo() = choiceVideo.value
    /**
     * Returns 0 whenever the grid has more than one entry. Every other case returns 3, whether or
     * not a video is chosen and whether or not the grid exists.
     */
    fun getChoicePhotoType(): Int {
        albumsAttrs.value?.let {
            it.selectedPhoto?.let { photoList ->
                if (photoList.size > 1) {//只能能选中图片
                    return 0
                } else {
                    choiceVideo.value ?: let {
                        return 3
                    }

                }
            }
        }
        return 3
    }

    /**
     * The +1 accounts for the trailing slot. Example: maxCount 9 and a list of four photos plus
     * the slot (size 5) gives 9 - 5 + 1 = 5. A missing grid, or a grid of size 0 or 1, gives
     * maxCount.
     */
    fun getChoicePhotoNum(): Int {

        albumsAttrs.value?.let {
            it.selectedPhoto?.let { photoList ->
                return if (photoList.size > 1) {
                    maxCount - photoList.size + 1
                } else {
                    maxCount
                }
            }
        }
        return maxCount
    }

    /**
     * True when the grid has more than one entry. With exactly one entry, true only when that
     * entry has a webPath. False when the grid or its list is missing.
     */
    fun checkChoicePhoto(): Boolean {
        albumsAttrs.value?.let {
            it.selectedPhoto?.let { photoList ->
                if (photoList.size > 1) {//只能能选中图片
                    return true
                } else {
                    if (TextUtils.isEmpty(photoList.get(0).webPath)) {
                        return false
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Creates the grid and its list if needed, then appends an empty PhotoModel as the slot that
     * addPhotoData(attrs) inserts before. Each call adds another slot.
     */
    fun addPhotoData() {
        if (albumsAttrs.value == null) {
            albumsAttrs.value = AlbumsAttrs()
        }
        if (albumsAttrs.value?.selectedPhoto == null) {
            albumsAttrs.value?.selectedPhoto = mutableListOf<PhotoModel>()
        }
        albumsAttrs.value?.selectedPhoto?.add(
            PhotoModel()
        )
        albumsAttrs.postValue(albumsAttrs.value)
    }

    /**
     * Same setup, but it appends a slot only when no entry has both webPath and localPath empty,
     * so repeated calls keep a single empty slot.
     */
    fun delPhotoData() {
        if (albumsAttrs.value == null) {
            albumsAttrs.value = AlbumsAttrs()
        }
        if (albumsAttrs.value?.selectedPhoto == null) {
            albumsAttrs.value?.selectedPhoto = mutableListOf<PhotoModel>()
        }
        var isEmpty = false
        albumsAttrs.value?.selectedPhoto?.forEach {
            if (TextUtils.isEmpty(it.webPath) && TextUtils.isEmpty(it.localPath)) {
                isEmpty = true
            }
        }
        if (!isEmpty) {
            albumsAttrs.value?.selectedPhoto?.add(
                PhotoModel()
            )
        }

        albumsAttrs.postValue(albumsAttrs.value)
    }

    /**
     * Creates the draft only when none exists, so a post already loaded by getTalkInfo is kept; it
     * posts either way so observers refresh.
     */
    fun getTalkInfoInit(): MutableLiveData<TalkInfo> {
        val talkInfo = TalkInfo()
        talkInfo.newsPartType = "5"
        if (talkInfoData.value == null) {
            talkInfoData.value = talkInfo
        }
        talkInfoData.postValue(talkInfoData.value)
        return talkInfoData
    }

    /**
     * Copies the part id into both partId and newsPartId, and the parent id into both parent
     * fields. It does nothing when there is no draft.
     */
    fun setTalk(talkBean: TalkListBean) {
        talkInfoData.value?.let {
            it.partName = talkBean.name
            it.partId = talkBean.id
            it.parentId = talkBean.parentId
            it.newsPartId = talkBean.id
            it.newsPartParentId = talkBean.parentId
        }
    }

    /**
     * Sets selected on every entry, true only for entries whose id matches. Each match is copied
     * into the draft, so with duplicate ids the last one wins. The list is posted even when
     * nothing matched.
     */
    fun checkTalk(talkId: String) {
        talkList.value?.forEach {
            it.selected = it.id.equals(talkId)
            if (it.id.equals(talkId)) {
                setTalk(it)
            }
        }
        talkList.postValue(talkList.value)

    }

    /**
     * A part counts as chosen only once setTalk has copied in a non-empty name.
     */
    fun checkTalkChoosed(): Boolean {
        talkInfoData.value?.let {
            return !TextUtils.isEmpty(it.partName)
        }
        return false
    }

    /**
     * Fills the draft from the app and user context. Newlines in content become <br> in both html
     * and contentTxt. Media fields come from choiceVideo and pictures from the grid, then the
     * draft is posted.
     */
    fun submitTalkToNet(content: String) {
        talkInfoData.value?.let {
            it.appId = AppSystem.getInstance().getAppId()
            it.userId = ContextDTO.getCurrentUserId()
            it.orgId = AppCommonParamUtils.getOrgId()
            it.isAnonymousUser = false
            it.clientType = 2
            it.newsPartType = "5"
            it.html = content.replace("\n", "<br>")
            it.contentTxt = content.replace("\n", "<br>")
            val photos = albumsAttrs.value?.selectedPhoto
            // When a video is chosen, the thumbnail comes from videoFirstPath and the media URL
            // from webPath; grid photos are still added to picList below.
            if (choiceVideo.getValue() != null) {
                it.mediaType = 1
                it.thumbnailUrl = choiceVideo.getValue()!!.videoFirstPath
                it.mediaUrl = choiceVideo.getValue()!!.webPath
            } else {
                it.mediaType = 4
            }

            it.identity = 2
            // picList is rebuilt on every submit so repeated submits do not collect duplicates;
            // only entries with photoType 1 are added.
            it.picList = ArrayList()
            photos?.forEach { item ->
                if (item.photoType == 1) {
                    it.picList!!.add(
                        TalkImage(
                            item.webPath,
                            "",
                            "0"
                        )
                    )
                }
            }
            locationInfo.value?.let { locationInfo ->
                it.longitude = locationInfo.longitude.toString()
                it.latitude = locationInfo.latitude.toString()
                it.districtCode = locationInfo.adCode
                // cityCode is derived again from adCode rather than taken from
                // locationInfo.cityCode, and provinceCode comes from that result; an empty city
                // result is passed on to the province lookup.
                it.cityCode = getCityArea(locationInfo.adCode)
                it.provinceCode = getProvinceArea(it.cityCode!!)
                // A district code ending in "00" is cleared, so it is sent as an empty string.
                if (it.districtCode != null && it.districtCode!!.endsWith("00")) {
                    it.districtCode = ""
                }
                // Uses the plain address when province is empty; otherwise it joins province, city
                // and district.
                it.locationAddress =
                    if (TextUtils.isEmpty(locationInfo.province)) locationInfo.address else locationInfo.province + locationInfo.city + locationInfo.district
                Log.d("###---",it.districtCode+"-----"+it.cityCode+"------"+it.provinceCode)
            }

            // getTalkInfo sets id, so a loaded post is sent with isNew false, while a draft made
            // by getTalkInfoInit is sent as new.
            it.isNew = TextUtils.isEmpty(it.id)
        }
        mShowDialog.setValue(true)
        HttpRequestUtils.postHttpData(
            talkInfoData.value,
            TalkHttpUrls.submitTalkUrl(),
            object : ICallBack<TalkBaseDto?> {
                override fun success(obj: TalkBaseDto?) {
                    mShowDialog.setValue(false)
                    // Posts the response object itself into mMessage, the same LiveData that
                    // receives error strings.
                    obj?.let { mMessage.postValue(obj) }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    mShowDialog.setValue(false)
                    mMessage.postValue(errMsg)
                }
            },
            TalkBaseDto::class.java
        )


    }

    /**
     * Asks the area component for the parent area one level up and returns its code. Any exception
     * thrown during the lookup is printed and gives an empty string.
     */
    private fun getProvinceArea(cityCode: String): String {
        try {
            val prefrencesInterface = ImplerControl.getInstance().getImpl(
                LiveContants.LIVECOMCONTANTS,
                "IStartChangeAreaInterface", null
            ) as IStartChangeAreaInterface
            if (prefrencesInterface != null) {
                val areaDto = prefrencesInterface.getParentAreaContaintOneLevel(cityCode)
                return areaDto.code
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""

    }

    /**
     * Callers pass an adCode here, and the parent area's code is returned. As in getProvinceArea,
     * any exception gives an empty string.
     */
    private fun getCityArea(cityCode: String): String {
        try {
            val prefrencesInterface = ImplerControl.getInstance().getImpl(
                LiveContants.LIVECOMCONTANTS,
                "IStartChangeAreaInterface", null
            ) as IStartChangeAreaInterface
            if (prefrencesInterface != null) {
                val areaDto = prefrencesInterface.getParentArea(cityCode)
                return areaDto.code
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Loads a saved post by id and makes its content the draft, restoring the id on it. Picture
     * URLs become photoType 1 models merged through addPhotoData(attrs), which does nothing unless
     * addPhotoData() has already created the grid.
     */
    fun getTalkInfo(id: String) {
        val talkInfoReq = TalkInfoReq(id)
        mShowDialog.setValue(true)
        HttpRequestUtils.postHttpData<TalkInfoDto?>(
            talkInfoReq,
            TalkHttpUrls.getTalkInfoUrl(),
            object : ICallBack<TalkInfoDto?> {
                override fun success(obj: TalkInfoDto?) {
                    mShowDialog.setValue(false)
                    obj?.let {
                        it.content?.let { content ->
                            talkInfoData.value = content
                            content.id = id
                            // The picture branch wins when mediaType is 4 or picList is non-null,
                            // so a post with both pictures and a mediaUrl loads only the pictures.
                            if (content.mediaType == 4 || content.picList != null) {//图片
                                val photoDataTmp = AlbumsAttrs()
                                content.picList?.let {
                                    val photoList = mutableListOf<PhotoModel>()
                                    it.forEach { item ->
                                        val photo = PhotoModel()
                                        photo.photoType = 1
                                        photo.webPath = item.imgUrl
                                        photoList.add(photo)
                                    }
                                    photoDataTmp.selectedPhoto = photoList
                                    addPhotoData(photoDataTmp)
                                }
                            } else if (content.mediaType == 1 || !TextUtils.isEmpty(content.mediaUrl)) {//视频
                                val photo = PhotoModel()
                                photo.videoFirstPath = content.thumbnailUrl
                                photo.webPath = content.mediaUrl
                                choiceVideo.value = photo
                            }
                            // Marks the part now if talkList is already loaded; if the list
                            // arrives later, getTalkList selects it because the draft's partId is
                            // set.
                            content.partId?.let {
                                checkTalk(it)
                            }
                            // Rebuilds a location from the stored codes and address, using 0.0 for
                            // an empty longitude or latitude; province, city and district are not
                            // set here.
                            val locationInfo = LocationInfo()
                            locationInfo.adCode = content.districtCode
                            locationInfo.cityCode = content.cityCode
                            locationInfo.address = content.locationAddress
                            locationInfo.longitude =
                                if (content.longitude.isNullOrEmpty()) 0.0 else content.longitude!!.toDouble()
                            locationInfo.latitude =
                                if (content.latitude.isNullOrEmpty()) 0.0 else content.latitude!!.toDouble()
                            setLocation(locationInfo)
                        }
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    mShowDialog.setValue(false)
                    mMessage.postValue(errMsg)
                }
            },
            TalkInfoDto::class.java
        )
    }

    /**
     * postValue lets the network callback in getTalkInfo update the location from any thread.
     */
    fun setLocation(location: LocationInfo) {
        locationInfo.postValue(location)
    }
}
