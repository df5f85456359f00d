/*
 * Holds one express ad row: it only inflates item_native_ad_express_ad without attaching it to the
 * parent, and it looks up no child views.
 */
package com.jh.advertisement.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelmedor.commonlib.publicadvertisement.R

class NativeExpressAdViewHolder(
    val mContext: Context,
    viewGroup: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(mContext).inflate(R.layout.item_native_ad_express_ad, viewGroup, false)
)
