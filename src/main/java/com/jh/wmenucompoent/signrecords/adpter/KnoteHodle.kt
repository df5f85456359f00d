/*
 * Wraps one inflated sign-record row and gives the bind callback small helpers that find a child
 * by id and then set its text, load an image, switch its visibility, attach a click listener or
 * set a background colour. Nothing is cached, so each call runs findViewById on the stored row
 * view again. Plain pictures load through Glide and round avatars through JHImageLoader, both
 * using the context given when the holder is built.
 */
package com.jh.wmenucompoent.signrecords.adpter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.wmenucompoent.signrecords.view.CreRoundCView
import com.pelmedor.commonlib.wmenucompoent.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 *
 *@desc 签到记录通用ViewHolder
 *
 */
class KnoteHodle(view: View, context: Context) : RecyclerView.ViewHolder(view) {
    /**
     * Same view as the holder's itemView; every helper below searches it for its child views.
     */
    var itemview: View = view
    var context = context
    //循环赋值holder
    fun setText(id: Int, sting: String) {
        // findViewById returns null for an id that is not in this row's layout, and the non-null
        // TextView declaration then throws, so the id must belong to the inflated layout.
        var textview: TextView = itemview.findViewById<TextView>(id)
        textview.setText(sting)
    }

    /**显示普通图片*/
     fun setImgview(id: Int,  url: String) {
         var imgview = itemview.findViewById<ImageView>(id)
         var with = RoundedCornersTransformation(context, 10, 0)
         // Glide ties the request to context and replaces any earlier load into the same
         // ImageView, which matters when recycled rows get a new url.
         Glide.with(context)
            .load(url)
            .into(imgview)

    }
    /**
     * 显示圆型头像图片
     */
    fun setImgviewY(id: Int,  url: String) {
        var imgview = itemview.findViewById<ImageView>(id)
        // Crops the image to a circle and shows use_headimg while the url is loading.
        JHImageLoader.with(
            context
        )
            .asCircle()
            .url(url)
            .placeHolder(R.drawable.use_headimg)
            .into(imgview)
        JHImageLoader.clearMomory()
    }
    /**
     * 显示默认圆型头像图片，url不使用
     */
    fun setImgviewYe(id: Int, url: String) {
        // Every row bound through this helper shows the same bundled avatar, whatever url it is
        // given.
        var imgview = itemview.findViewById<ImageView>(id)
        JHImageLoader.with(
            context
        )
            .asCircle()
            .url(R.drawable.use_headimg)
            .placeHolder(R.drawable.use_headimg)
            .into(imgview)
        JHImageLoader.clearMomory()
    }

    /**显示属性，1显示0隐藏*/
    fun setImgvisibility(id: Int, xianshi: Int) {
        var imgview = itemview.findViewById<ImageView>(id)
        // Mapping is 1 to VISIBLE, 2 to INVISIBLE (hidden but keeps its space), 0 to GONE (hidden
        // and frees its space); any other value leaves the current visibility unchanged.
        if (xianshi == 1) {
            imgview.setVisibility(View.VISIBLE)
        } else if (xianshi == 2) {
            imgview.setVisibility(View.INVISIBLE)
        } else if (xianshi == 0) {
            imgview.setVisibility(View.GONE)
        }
    }
    /**显示属性，1显示0隐藏*/
    fun setImgvisibilityc(id: Int, xianshi: Int) {
        // Same three-value mapping as above, applied to a CreRoundCView child.
        var imgview = itemview.findViewById<CreRoundCView>(id)
        if (xianshi == 1) {
            imgview.setVisibility(View.VISIBLE)
        } else if (xianshi == 2) {
            imgview.setVisibility(View.INVISIBLE)
        } else if (xianshi == 0) {
            imgview.setVisibility(View.GONE)
        }
    }

    /**显示属性，1显示0隐藏*/
    fun setLinavisibility(id: Int, xianshi: Int) {
        var Linelavout = itemview.findViewById<LinearLayout>(id)
        if (xianshi == 1) {
            Linelavout.setVisibility(View.VISIBLE)
        } else if (xianshi == 2) {
            Linelavout.setVisibility(View.INVISIBLE)
        } else if (xianshi == 0) {
            Linelavout.setVisibility(View.GONE)
        }
    }

    /**显示属性，1显示0隐藏*/
    fun setRinavisibility(id: Int, xianshi: Int) {
        var Rin = itemview.findViewById<RelativeLayout>(id)
        if (xianshi == 1) {
            Rin.setVisibility(View.VISIBLE)
        } else if (xianshi == 2) {
            Rin.setVisibility(View.INVISIBLE)
        } else if (xianshi == 0) {
            Rin.setVisibility(View.GONE)
        }
    }

    /**显示属性，1显示0隐藏*/
    fun setvviewisibility(id: Int, xianshi: Int) {
        var vvies = itemview.findViewById<View>(id)
        if (xianshi == 1) {
            vvies.setVisibility(View.VISIBLE)
        } else if (xianshi == 2) {
            vvies.setVisibility(View.INVISIBLE)
        } else if (xianshi == 0) {
            vvies.setVisibility(View.GONE)
        }
    }

    fun setvTextvisibility(id: Int, xianshi: Int) {
        // Same three-value mapping, for a TextView child.
        var vvies = itemview.findViewById<TextView>(id)
        if (xianshi == 1) {
            vvies.setVisibility(View.VISIBLE)
        } else if (xianshi == 2) {
            vvies.setVisibility(View.INVISIBLE)
        } else if (xianshi == 0) {
            vvies.setVisibility(View.GONE)
        }
    }

    /**监听*/
    fun setImgOnclik(id: Int, nid: Int, listen: View.OnClickListener) {
        itemview.findViewById<ImageView>(id).setOnClickListener(listen)
    }

    fun setImgOnclikc(id: Int, nid: Int, listen: View.OnClickListener) {
        itemview.findViewById<CreRoundCView>(id).setOnClickListener(listen)
    }

    fun setitemOnclikc(id: Int, listen: View.OnClickListener) {
        // Registers on the row's root view, so a tap anywhere in the row fires listen.
        itemView.setOnClickListener(listen)
    }
    /**设置背景*/
    fun setRelyBackg(id: Int, layout: Int) {
        var relyback = itemview.findViewById<RelativeLayout>(id)
        // setBackgroundColor expects a packed ARGB colour value, so layout must be a colour int,
        // not a colour resource id.
        relyback.setBackgroundColor(layout)
    }
}
