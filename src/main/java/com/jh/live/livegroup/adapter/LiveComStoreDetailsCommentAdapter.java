package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.liveinterface.dto.LiveStoreCommentDetail;

/**
 * A store's latest comments on its page: name, date and text; a tap hands the comment on.
 */
public class LiveComStoreDetailsCommentAdapter extends BaseQuickAdapter<LiveStoreCommentDetail, BaseViewHolder> {
    private final Context context;
    private LiveComStoreDetailsCommentItemClick itemClick;

    public LiveComStoreDetailsCommentAdapter(LayoutInflater inflater, Context context) {
        super(null);
        this.context = context;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        return new BaseViewHolder(row);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveStoreCommentDetail item) {
        ((TextView) helper.itemView).setText(item.getUserName() + "  " + item.getCommentDate() + "\n" + item.getContent());
        helper.itemView.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.onItemClick(helper, item);
            }
        });
    }

    public void setOnItemClick(LiveComStoreDetailsCommentItemClick click) {
        itemClick = click;
    }

    public interface LiveComStoreDetailsCommentItemClick {
        void onItemClick(BaseViewHolder helper, LiveStoreCommentDetail item);
    }
}
