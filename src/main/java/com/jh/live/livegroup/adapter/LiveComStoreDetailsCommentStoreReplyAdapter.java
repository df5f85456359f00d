/*
 * Shows reply strings as they are, one per row, in the platform's one-line list item.
 */
package com.jh.live.livegroup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The replies under a comment, each "name：content".
 */
public class LiveComStoreDetailsCommentStoreReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LiveComStoreDetailsCommentStoreReplyAdapter(List<String> replies) {
        super(android.R.layout.simple_list_item_1, replies);
    }

    @Override
    protected void convert(BaseViewHolder helper, String reply) {
        // text1 is the text view inside android.R.layout.simple_list_item_1.
        helper.setText(android.R.id.text1, reply);
    }
}
