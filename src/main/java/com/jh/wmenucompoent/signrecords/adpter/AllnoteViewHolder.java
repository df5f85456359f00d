/*
 * Wraps one list row and gives typed, cached access to its child views, with chainable setters for
 * images and visibility plus click setters. Every setter finds its view through getView, so a
 * recycled row reuses the views it already found.
 */
package com.jh.wmenucompoent.signrecords.adpter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 万能holder
 */

public class AllnoteViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;
    public Context context;
    public AllnoteViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        views = new SparseArray<View>();
    }

    /**
     * 通过控件的Id获取对应的控件，
     *
     * @param id 控件ID
     * @param < T> T
     * @return T
     */
    public <T extends View> T getView(int id) {
        // A null entry means the id was not looked up yet or was not found, so a missing id is
        // searched again on each call; the unchecked cast fails at the caller's assignment if the
        // view has another type.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public void setItemCilkListener(View.OnClickListener onClickItemListener) {
        itemView.setOnClickListener(onClickItemListener);
    }

    public AllnoteViewHolder setImgview(int viewid, String url) {
        ImageView imageView = getView(viewid);
        // Glide clips the loaded image's corners with radius 20 and margin 0.
        Glide.with(context).load(url)
                .bitmapTransform(new RoundedCornersTransformation(context, 20, 0))
                .into(imageView);
        return this;
    }

    public AllnoteViewHolder setImgviewi(int viewid, int url) {
        ImageView imageView = getView(viewid);
        imageView.setImageResource(url);
        return this;
    }

    public AllnoteViewHolder setImgvisib(int viewid, int isvis) {
        ImageView imageView = getView(viewid);
        imageView.setVisibility(isvis);
        return this;
    }

    /**
     * 为指定控件设置点击事件
     *
     * @param viewid 控件id
     * @param zisuoid 子容器id
     * @param onClick click
     */
    public void setviewCliklistener(int viewid, int zisuoid, View.OnClickListener onClick) {
        View view = getView(viewid);
        view.setOnClickListener(onClick);
    }

    /**
     * 一个工具类方法
     *
     * @param context context
     * @param dpValue dpValue
     * @return int
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: density 1.5 and 3 dp give 4.5
        // + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
