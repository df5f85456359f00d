/*
 * Shows a category's advert image at full width and 90 dp tall, cropped to fill, and loads it from
 * the advert's picture address.
 */
package com.jh.qgp.goodssort.view;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.jh.common.image.ImageLoader;
import com.jh.qgp.goodssort.dto.CategoryAdvertiseDTO;
import com.jh.util.DensityUtil;

/**
 * 分类广告图
 */
public class SortGoodsCardHeadView extends ImageView {

    public SortGoodsCardHeadView(Context context, CategoryAdvertiseDTO advertise, String shopId) {
        super(context);
        // Uses list-view layout params, so the view is meant to sit inside an AbsListView, such as
        // a list header; dip2px converts the 90 dp to pixels.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 90)));
        setScaleType(ScaleType.CENTER_CROP);
        notifyDataChanged(advertise);
    }

    public void notifyDataChanged(CategoryAdvertiseDTO advertise) {
        // The advert must not be null.
        ImageLoader.load(getContext(), this, advertise.getPicUrl(), 0);
    }
}
