/*
 * Binds VodVideoResult items to the item_short_video layout. The static show method writes the
 * description, the user name and the cover image. ShortVideoViewAdapter calls it as well, so both
 * adapters need that layout's three ids.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.shortvideointerface.bean.VodVideoResult;

import java.util.List;

/**
 * The store's short videos in the section's row: cover, description and author.
 */
public class ShortVideoViewNewAdapter extends BaseQuickAdapter<VodVideoResult.DataBean, BaseViewHolder> {
    private Context context;

    public ShortVideoViewNewAdapter(List<VodVideoResult.DataBean> data, Context context) {
        super(R.layout.item_short_video, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VodVideoResult.DataBean item) {
        show(context, helper.itemView, item);
    }

    /**
     * Takes any inflated item_short_video view. It must contain tv_video_desc, tv_video_user and
     * iv_video_cover.
     */
    static void show(Context context, View item, VodVideoResult.DataBean video) {
        ((TextView) item.findViewById(R.id.tv_video_desc)).setText(video.getVideoDesc());
        ((TextView) item.findViewById(R.id.tv_video_user)).setText(video.getUserName());
        JHImageLoader.with(context).url(video.getVideoCover()).into((ImageView) item.findViewById(R.id.iv_video_cover));
    }
}
