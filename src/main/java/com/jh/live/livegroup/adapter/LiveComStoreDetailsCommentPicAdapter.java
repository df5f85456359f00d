/*
 * Shows a list of picture URLs, one image row per URL, loaded with JHImageLoader.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The pictures of one comment.
 */
public class LiveComStoreDetailsCommentPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context context;

    public LiveComStoreDetailsCommentPicAdapter(List<String> images, Context context) {
        // The list given becomes the adapter's data, one row per URL.
        super(R.layout.item_livecom_comment_pic, images);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // Each row shows the placeholder until its picture loads.
        JHImageLoader.with(context).url(url).placeHolder(R.drawable.live_store_defult_big_image)
                .into((ImageView) helper.getView(R.id.iv_comment_pic));
    }
}
