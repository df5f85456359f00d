/*
 * Shows one certificate-image row with a title, an upload prompt and the current image, and lets
 * the user pick and upload a single photo. The image URL lives in mapData. init fills it from the
 * stored JSON value, the album callback replaces it after a successful upload, and getViewData
 * serializes it back into the item's value. checkItemInputData rejects a required item that has no
 * URL.
 */
package com.jh.einfo.autogenerate.widgets

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.jh.albumsinterface.contants.AlbumsContants
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.dto.PhotoModel
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface
import com.jh.app.util.BaseToastV
import com.jh.component.getImpl.ImplerControl
import com.jh.einfo.R
import com.jh.einfo.autogenerate.Iinterfaces.IStoreViewInteractive
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.MapData
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.decorateView.BaseView
import com.jh.einfo.databinding.ComboLogoImageViewBinding
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.jh.util.GsonUtil

/**
 * 证照图片-自动生成框，值为 MapData 的 json：key 为 "1" 时页面只处理证照项，url 为上传后的图片
 */
class ComboCertImageView(
    context: Context,
    data: ViewData,
    activityParams: ActivityParams,
    iStoreViewInteractive: IStoreViewInteractive?
) : BaseView(context, data, activityParams, iStoreViewInteractive), View.OnClickListener {

    /**
     * Inflated with the Activity's inflater, so the context passed in must be an Activity or
     * construction fails with a ClassCastException.
     */
    private val binding: ComboLogoImageViewBinding =
        ComboLogoImageViewBinding.inflate((context as Activity).layoutInflater)
    private var mapData: MapData = MapData()

    init {
        addView(binding.root)
        binding.tvComboTitle.text = mData.viewDataItem.modelName
        binding.tvComboTips.text = "请上传${mData.viewDataItem.modelName}"
        binding.ivComboIcon.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)
        // An empty stored value keeps the fresh MapData, so validation sees no URL until the user
        // uploads one.
        if (mData.viewDataItem.modelValue.isNotEmpty()) {
            mapData = GsonUtil.fromJson(mData.viewDataItem.modelValue, MapData::class.java)
        }
        showImage()
        // A null mActivityParams makes this comparison false. The row is then treated as read-only
        // and the arrow is hidden, just as when isRead is true.
        if (mActivityParams?.isRead == false) {
            binding.ivComboContent.setOnClickListener(this)
            binding.ivComboIcon.setOnClickListener(this)
        } else {
            binding.ivComboIcon.visibility = View.GONE
        }
    }

    private fun showImage() {
        JHImageLoader.with(context)
            .placeHolder(R.drawable.icon_store_logo)
            .error(R.drawable.icon_store_logo)
            .url(mapData.url)
            .into(binding.ivComboContent)
    }

    /**
     * 只处理证照时提示上传
     */
    fun showTips() {
        binding.tvComboTips.visibility = View.VISIBLE
    }

    override fun isVisibleLine(isVisible: Boolean) {
        binding.viewLine.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun checkItemInputData(): Boolean {
        // Only items whose modelMust equals 1 are required. For example, a required item whose URL
        // is null or empty fails with the prompt text, while an optional one passes without an
        // image.
        if (mData.viewDataItem.modelMust == 1 && mapData.url.isNullOrEmpty()) {
            mData.itemResult.errMsg = "请上传${mData.viewDataItem.modelName}"
            return false
        }
        return true
    }

    override fun getViewData(): ViewData {
        // Serializes mapData on every call, so the value returned reflects the latest successful
        // upload.
        mData.viewDataItem.modelValue = Gson().toJson(mapData)
        return mData
    }

    override fun onClick(v: View?) {
        val albums = ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null)
                // If no album implementation of this type is registered, the click does nothing.
                as? IStartAlbumsInterface ?: return
        val attrs = AlbumsAttrs()
        attrs.isSingleChoose = true
        attrs.max_choose_count = 1
        // Auto-upload is on, so the callback can read isUploadSuccessed and webPath from the
        // chosen photo.
        attrs.isAutoUpload = true
        attrs.dialogType = AlbumsContants.AlbumsDialogType.All
        attrs.isPhotoZoom = false
        albums.showAlbumsDialog(context, attrs, object : IOnChoosePhotoFinishedListener {
            override fun choosePhotoCanceled() {
            }

            override fun cantTakePhoto(msg: String?) {
            }

            override fun choosePhotoFinished(attrs: AlbumsAttrs?) {
                val photos = attrs?.selectedPhoto as? List<PhotoModel>
                // Only the first selected photo is used; a null or empty selection returns without
                // changing anything.
                val photo = photos?.firstOrNull() ?: return
                if (photo.isUploadSuccessed) {
                    mapData.url = photo.webPath
                    showImage()
                    binding.tvComboTips.visibility = View.GONE
                } else {
                    BaseToastV.getInstance(context)
                        .showToastShort(context.getString(R.string.entity_toast_upload_store_base_info_pic_failed))
                }
            }
        })
    }
}
