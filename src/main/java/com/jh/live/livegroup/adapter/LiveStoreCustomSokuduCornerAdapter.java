/*
 * Fills one item per FunlistBean. BaseQuickAdapter inflates the layout given to super for each
 * item and calls convert, which writes the model name and loads the icon URL into that layout's
 * views.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.livegroup.model.LiveStoreCustomSokuduCornerRes;
import com.pelmedor.commonlib.livecom.R;

/**
 * One function of the store's custom function area: its icon over its name.
 */
public class LiveStoreCustomSokuduCornerAdapter extends BaseQuickAdapter<LiveStoreCustomSokuduCornerRes.DataBean.FunlistBean, BaseViewHolder> {
    private Context context;

    public LiveStoreCustomSokuduCornerAdapter(Context context) {
        // The layout must contain tv_corner_name and iv_corner_icon, because convert looks up both
        // ids.
        super(R.layout.item_storeinfo_custom_sokudu_corner);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveStoreCustomSokuduCornerRes.DataBean.FunlistBean item) {
        helper.setText(R.id.tv_corner_name, item.getModelname());
        JHImageLoader.with(context).url(item.getModelicon()).into((ImageView) helper.getView(R.id.iv_corner_icon));
    }
}
