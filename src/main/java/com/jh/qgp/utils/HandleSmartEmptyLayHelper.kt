/*
 * Builds an empty-state view by inflating one of three layouts, then putting the given image and
 * message into its iv_empty_img and tv_empty_text children. The three functions differ only in
 * which layout they inflate. Each call returns a new view with no parent, which the caller must
 * add to a container.
 */
package com.jh.qgp.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelmedor.commonlib.qgppubliccomponent.R

fun getEmptyLay(mContext: Context, infoTip: String = "抱歉暂时没有商品", imgId: Int = R.drawable.icon_online_retailer_no_data): View {
    // With a null root, the layout_ attributes on the XML root are not applied here. The container
    // that receives the view supplies its layout params.
    val view = LayoutInflater.from(mContext).inflate(R.layout.lay_empty_data, null)
    view.findViewById<ImageView>(R.id.iv_empty_img).apply {
        setImageResource(imgId)
    }
    view.findViewById<TextView>(R.id.tv_empty_text).apply {
        text = infoTip
    }
    return view
}

/**
 * The same as getEmptyLay(mContext, ...), called on the context.
 */
@JvmName("getEmptyLayOf")
fun Context.getEmptyLay(infoTip: String = "抱歉暂时没有商品", imgId: Int = R.drawable.icon_online_retailer_no_data): View =
    getEmptyLay(this, infoTip, imgId)

/**
 * All three layouts must contain iv_empty_img and tv_empty_text. If one is missing, findViewById
 * yields null and the apply call throws.
 */
fun getEmptyLay2(mContext: Context, infoTip: String = "抱歉暂时没有商品", imgId: Int = R.drawable.icon_online_retailer_no_data): View {
    val view = LayoutInflater.from(mContext).inflate(R.layout.lay_empty_data_white, null)
    view.findViewById<ImageView>(R.id.iv_empty_img).apply {
        setImageResource(imgId)
    }
    view.findViewById<TextView>(R.id.tv_empty_text).apply {
        text = infoTip
    }
    return view
}

fun getEmptyLay3(mContext: Context, infoTip: String = "抱歉暂时没有商品", imgId: Int = R.drawable.icon_online_retailer_no_data): View {
    // Callers that leave out both optional arguments get the default message and the no-data
    // drawable in this layout.
    val view = LayoutInflater.from(mContext).inflate(R.layout.lay_empty_data_white_auto, null)
    view.findViewById<ImageView>(R.id.iv_empty_img).apply {
        setImageResource(imgId)
    }
    view.findViewById<TextView>(R.id.tv_empty_text).apply {
        text = infoTip
    }
    return view
}
