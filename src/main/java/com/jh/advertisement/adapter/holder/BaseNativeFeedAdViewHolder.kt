/*
 * Serves as the shared base for feed ad rows. Each subclass passes its own layout, which is
 * inflated into the parent with attachToRoot false, so the root's layout params apply and
 * RecyclerView attaches the row itself. The container, icon, target image, title, description and
 * close views are looked up once, when the holder is built, so each field refers to a view in that
 * one inflated row.
 */
package com.jh.advertisement.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelmedor.commonlib.publicadvertisement.R

/**
 *  信息流广告父类
 */
abstract class BaseNativeFeedAdViewHolder(
    val mContext: Context,
    viewGroup: ViewGroup,
    layoutRes: Int
) : RecyclerView.ViewHolder(
    LayoutInflater.from(mContext).inflate(layoutRes, viewGroup, false),
) {
    private val rlAdContainer =
        itemView.findViewById<RelativeLayout>(R.id.rlAdContainer)//广告view的容器
    private val ivIcon =
        itemView.findViewById<ImageView>(R.id.ivIcon)
    private val ivAdTarget =
        itemView.findViewById<ImageView>(R.id.ivAdTarget)

    private val tvTitle =
        itemView.findViewById<TextView>(R.id.tvTitle)
    private val tvDesc =
        itemView.findViewById<TextView>(R.id.tvDesc)
    private val ivClose =
        itemView.findViewById<ImageView>(R.id.ivClose)

}
