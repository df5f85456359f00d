/*
 * Shows one tag string per item. BaseRecycleAdapter inflates the layoutId given to the
 * constructor, and onBindData writes the tag into tv_target_tag, so that layout must contain that
 * id.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleAdapter;
import com.jh.publicintelligentsupersion.adapter.BaseRecycleHolder;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The target store's tags, one label each.
 */
public class LiveStoreTargetTagAdater extends BaseRecycleAdapter<String> {

    public LiveStoreTargetTagAdater(Context context, List<String> datas, int layoutId, LiveStoreDetailModel model) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindData(BaseRecycleHolder holder, String tag, int position) {
        ((TextView) holder.getView(R.id.tv_target_tag)).setText(tag);
    }
}
