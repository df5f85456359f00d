/*
 * Shows a titled image field in a generated form and lets the user replace it by picking one photo
 * through an albums component looked up at runtime. Construction inflates the layout, wires click
 * handlers only when the form is editable, then loads the item's current value as an image URL. A
 * click opens a single-choice, auto-uploading album dialog. A successful upload shows the new
 * image and writes its web path back into the item's model value, which the required-field check
 * and getViewData then read.
 */
package com.jh.einfo.autogenerate.widgets

import android.app.Activity
import android.content.Context
import android.view.View
import com.jh.albumsinterface.contants.AlbumsContants
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.dto.PhotoModel
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface
import com.jh.app.util.BaseToastV
import com.jh.component.getImpl.ImplerControl
import com.jh.einfo.R
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.decorateView.BaseView
import com.jh.einfo.databinding.ComboLogoImageViewBinding
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.themecomponent.uitls.UniversalImageUtils

class ComboLogoImageView ( context: Context, data: ViewData, activityParams: ActivityParams): BaseView(context, data, activityParams), View.OnClickListener {
    lateinit var binding : ComboLogoImageViewBinding
    var checkItemInputData = false
    var storeLogoUrl: String? = null
    var imgAgainUpload = "重新上传"

    /**
     * initView must run before initData, because initData uses the lateinit binding that initView
     * assigns.
     */
    init {
        initView(context)
        initData(data)
    }

    fun initView(context: Context) {
        // The context must be an Activity, or this cast throws.
        binding = ComboLogoImageViewBinding.inflate((context as Activity).layoutInflater)
        addView(binding.root)

        binding.ivComboIcon.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)
        // In read-only mode no click listeners are set and the arrow is hidden, so the image
        // cannot be replaced.
        if (!mActivityParams!!.isRead) {
            binding.ivComboContent.setOnClickListener(this)
            binding.ivComboIcon.setOnClickListener(this)
        } else {
            binding.ivComboIcon.setVisibility(View.GONE)
        }
    }


    fun initData(data: ViewData) {
        binding.tvComboTitle.setText(mData.viewDataItem.modelName)
        // Both the placeholder and the error image are the store logo drawable, so an empty or
        // failing URL still shows a default.
        JHImageLoader.with(getContext())
            .placeHolder(R.drawable.icon_store_logo)
            .error(R.drawable.icon_store_logo)
            .url(mData.viewDataItem.modelValue)
            .into(binding.ivComboContent)
    }


    /**
     * GONE removes the separator's space from the layout rather than just hiding it.
     */
    override fun isVisibleLine(isVisible: Boolean) {
        if (isVisible) {
            binding.viewLine.setVisibility(VISIBLE)
        } else {
            binding.viewLine.setVisibility(GONE)
        }
    }

    /**
     * Only items with modelMust equal to 1 are checked: a required item whose value is "" returns
     * false, and an optional item always returns true.
     */
    override fun checkItemInputData(): Boolean {
        if (mData.viewDataItem.modelMust == 1) {
            val modelValue = mData.viewDataItem.modelValue
            if (modelValue == null || modelValue.length == 0) {
                return false
            }
        }

        return true
    }

    override fun getViewData(): ViewData? {
        return mData
    }

    /**
     * The image and the arrow share this handler.
     */
    override fun onClick(view: View?) {
        showImageDialog()
    }

    private fun showImageDialog() {
        // If no albums implementation is registered, the lookup yields null and the click does
        // nothing.
        val isai =
            ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null) as IStartAlbumsInterface?
        if (isai != null) {
            val attrs = AlbumsAttrs()
            attrs.isSingleChoose = true
            attrs.max_choose_count = 1
            // With auto-upload on, the finished callback reports whether the upload succeeded.
            attrs.isAutoUpload = true
            attrs.dialogType = AlbumsContants.AlbumsDialogType.All
            attrs.isPhotoZoom = false

            isai.showAlbumsDialog(getContext(), attrs, object : IOnChoosePhotoFinishedListener {
                // Cancelling or a camera failure leaves the current image and value unchanged.
                override fun choosePhotoCanceled() {
                }

                override fun cantTakePhoto(msg: String?) {
                }

                override fun choosePhotoFinished(attrs: AlbumsAttrs?) {
                    val imgList: ArrayList<PhotoModel> = attrs?.selectedPhoto as ArrayList<PhotoModel>
                    if (imgList != null && !imgList.isEmpty()) {
                        // Only the first selected photo is used, matching the single-choice limit.
                        val model = imgList[0]
                        if (model.isUploadSuccessed) {
                            storeLogoUrl = model.webPath
                            JHImageLoader.with(getContext())
                                .url(storeLogoUrl)
                                .rectRoundCorner(4)
                                .placeHolder(R.drawable.logo_default)
                                .error(R.drawable.logo_default)
                                .into(binding.ivComboContent)
                            // Writing the URL back lets checkItemInputData and getViewData see the
                            // new value.
                            mData.viewDataItem.modelValue = storeLogoUrl.toString()
                        } else {
                            // A failed upload keeps the previous value and only shows a toast.
                            BaseToastV.getInstance(getContext()).showToastShort(
                                getContext().getString(
                                    R.string.entity_toast_upload_store_base_info_pic_failed
                                )
                            )
                        }
                    }
                }

            })
        }
    }
}
