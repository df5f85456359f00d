/*
 * Serves as the feed ad holder for rows with a media area. It gives the base class the
 * item_native_ad_native_ad_media3 layout and also finds the flMediaContainer FrameLayout in that
 * row.
 */
package com.jh.advertisement.adapter.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.pelmedor.commonlib.publicadvertisement.R

class NativeFeedAdMediaViewHolder(
    mContext: Context,
    viewGroup: ViewGroup
) : BaseNativeFeedAdViewHolder(mContext, viewGroup, R.layout.item_native_ad_native_ad_media3) {
    private val flMediaContainer =
        itemView.findViewById<FrameLayout>(R.id.flMediaContainer)

}
