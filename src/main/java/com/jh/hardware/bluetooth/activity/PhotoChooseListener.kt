/*
 * Receives the album picker's result and adds one photo to the form. The first selected photo is
 * loaded into targetView, and that view's parent container joins the image group. Its web path is
 * stored both in the view tag, which ImageRemoveListener reads, and on imagesList. Cancel and
 * camera failure are only logged.
 */
package com.jh.hardware.bluetooth.activity

import android.view.View
import android.widget.ImageView
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.tencent.mm.opensdk.utils.Log

internal class PhotoChooseListener(val activity: BleAddCarInfoEditActivity, val targetView: ImageView) : IOnChoosePhotoFinishedListener {
    override fun choosePhotoFinished(attrs: AlbumsAttrs) {
        Log.d(BleAddCarInfoEditActivity::class.java.simpleName, "-------choosePhotoFinished---------")

        val selectedPhotos = attrs.selectedPhoto
        // Any photos after the first are ignored, and an empty selection leaves the form
        // unchanged.
        if (selectedPhotos != null && selectedPhotos.size > 0) {
            val photoModel = selectedPhotos[0] //获取到照片
            val bleAddCarImgGroup = activity.activityBinding.bleAddCarImgGroup
            val rlRoot = targetView.parent as View
            // The container must not already have a parent, or addView throws. The view and its
            // path are appended together, so child positions keep matching list positions.
            bleAddCarImgGroup.addView(rlRoot)

            val builder = JHImageLoader.with(activity)
            builder.url(photoModel.webPath).into(targetView)

            //存放图片的网络路径
            targetView.tag = photoModel.webPath
            //添加图片的网络路径
            activity.imagesList.add(photoModel.webPath)
            targetView.setOnClickListener(PhotoClickListener(activity, targetView)) //设置图片的点击事件
        }
    }

    override fun choosePhotoCanceled() {
        Log.d(BleAddCarInfoEditActivity::class.java.simpleName, "-------choosePhotoCanceled---------")
    }

    override fun cantTakePhoto(msg: String) {
        Log.d(BleAddCarInfoEditActivity::class.java.simpleName, "-------cantTakePhoto---------")
    }
}
