/*
 * Serves as the feed ad holder for image rows. It gives the base class the
 * item_native_ad_native_ad2 layout, which supplies the shared views, and also finds ivImage.
 */
package com.jh.advertisement.adapter.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.pelmedor.commonlib.publicadvertisement.R

class NativeFeedAdViewHolder(
    mContext: Context,
    viewGroup: ViewGroup
) : BaseNativeFeedAdViewHolder(mContext, viewGroup, R.layout.item_native_ad_native_ad2) {
    private val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)

}
