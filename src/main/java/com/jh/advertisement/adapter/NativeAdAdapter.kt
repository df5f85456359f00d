/*
 * Builds native ad rows for a RecyclerView: onCreateViewHolder turns a view type number into one
 * of three holder classes, and getItemCount reports how many entries dataList holds.
 */
package com.jh.advertisement.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jh.advertisement.adapter.holder.NativeExpressAdViewHolder
import com.jh.advertisement.adapter.holder.NativeFeedAdMediaViewHolder
import com.jh.advertisement.adapter.holder.NativeFeedAdViewHolder

class NativeAdAdapter(
    val mContext: Context
) : BaseNativeAdAdapter() {
    private var ITEM_VIEW_TYPE_NORMAL_DATA = 0//普通数据样式
    private val ITEM_VIEW_TYPE_NATIVE_AD = 1//信息流广告
    private val ITEM_VIEW_TYPE_NATIVE_AD_HAS_MEDIA_VIEW = 2//信息流广告
    private val ITEM_VIEW_TYPE_EXPRESS_AD = 3//模板广告
    private val dataList = ArrayList<Any>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gives the plain feed holder and type 2 the feed holder with a media container.
        // Every other value, including ITEM_VIEW_TYPE_NORMAL_DATA and ITEM_VIEW_TYPE_EXPRESS_AD,
        // falls through to the express holder.
        return when (viewType) {
            ITEM_VIEW_TYPE_NATIVE_AD -> {
                NativeFeedAdViewHolder(mContext, parent)
            }
            ITEM_VIEW_TYPE_NATIVE_AD_HAS_MEDIA_VIEW -> {
                NativeFeedAdMediaViewHolder(mContext, parent)
            }
            else -> {
                NativeExpressAdViewHolder(mContext, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
    }

    override fun getItemCount() = dataList.size

}
