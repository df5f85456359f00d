/*
 * Shows a full-size image in a zoomable PhotoView. The path or URL comes from the
 * "ORIGINAL_PICTURE" extra and is loaded with Glide as a bitmap, with a fallback drawable on error
 * and a show animation. Both listener callbacks return false, so Glide carries on with its default
 * handling. It puts the bitmap into the view on success and the error drawable on failure.
 */
package com.jh.live.governance.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jh.fragment.JHBaseSkinFragmentActivity
import com.jh.live.governance.view.photoview.PhotoView
import com.pelmedor.commonlib.livecom.R

class PreviewActivity : JHBaseSkinFragmentActivity() {

    /**
     * Looks the view up again on every access, and the cast needs previewImage in the layout set
     * below to be a PhotoView.
     */
    private val photoView: PhotoView
        get() = findViewById<View>(R.id.previewImage) as PhotoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tplink_live)
        var Original_PATH = intent.getStringExtra("ORIGINAL_PICTURE")
      val photoSize =   photoView
        // A null or empty path skips loading entirely and leaves the view blank.
        if (!TextUtils.isEmpty(Original_PATH)){
            Glide.with(this)
                    .load(Original_PATH).asBitmap().error(R.drawable.icon_drag_default_img).animate(R.anim.drag_img_show_anim)

                    .listener(object : RequestListener<String, Bitmap> {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            model: String?,
                            target: Target<Bitmap>,
                            isFromMemoryCache: Boolean,
                            isFirstResource: Boolean
                        ):Boolean {
                            var width = bitmap.width
                            var height = bitmap.height
                            // Returning false lets Glide set the bitmap on the target itself.
                            return false

                        }

                        override fun onException(
                            e: Exception,
                            model: String?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ):Boolean {

                            return false
                        }

                    })

                    .into(photoSize)
        }

    }

    /**
     * Replaces the view's layout width and height with the given pixel values and reassigns the
     * params so the new size takes effect.
     */
    private fun setHeight(width: Int, height: Int) {
        val p = photoView.layoutParams
        p.width = width
        p.height = height
        photoView.layoutParams = p
    }
}
