/*
 * Binds each comment to the comment row layout through BaseQuickAdapter's convert: user name,
 * text, time, score stars, avatar and an optional store reply. A tap on a row goes to the listener
 * set by setOnItemClick, if there is one, along with the row's holder and comment.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.views.StarBarNew;
import com.jh.liveinterface.dto.LiveStoreCommentDetail;
import com.pelmedor.commonlib.livecom.R;

/**
 * A store's comments on its page: who, score, words, when and the store's reply; a tap opens the comment.
 */
public class LiveComStoreDetailsCommentAdapter extends BaseQuickAdapter<LiveStoreCommentDetail, BaseViewHolder> {
    private final Context context;
    /**
     * May stay null. It is read at tap time, so a listener set later also serves rows that are
     * already bound.
     */
    private LiveComStoreDetailsCommentItemClick itemClick;

    public interface LiveComStoreDetailsCommentItemClick {
        void onItemClick(BaseViewHolder helper, LiveStoreCommentDetail item);
    }

    public LiveComStoreDetailsCommentAdapter(LayoutInflater inflater, Context context) {
        super(R.layout.item_livecom_store_details_comment);
        this.context = context;
    }

    public void setOnItemClick(LiveComStoreDetailsCommentItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveStoreCommentDetail item) {
        helper.setText(R.id.tv_comment_user, item.getUserName());
        helper.setText(R.id.tv_comment_content, item.getContent());
        helper.setText(R.id.tv_comment_time, item.getCreateTime());
        // The reply text gets the store-reply prefix only when there is a reply.
        helper.setText(R.id.tv_comment_reply, TextUtils.isEmpty(item.getReplyContent()) ? "" : "商家回复：" + item.getReplyContent());
        // An empty reply hides the line with GONE, so the line takes no space.
        helper.getView(R.id.tv_comment_reply).setVisibility(TextUtils.isEmpty(item.getReplyContent()) ? View.GONE : View.VISIBLE);
        StarBarNew star = helper.getView(R.id.sb_comment_score);
        // DisplayUtils.getFloatData turns the score string into a number.
        star.setStar(DisplayUtils.getFloatData(item.getScore()));
        // The bar is marked not clickable, because the stars only display the score.
        star.setClickable(false);
        // The placeholder shows until the avatar loads.
        JHImageLoader.with(context).url(item.getUserIcon()).placeHolder(R.drawable.live_store_defult_big_image)
                .into((ImageView) helper.getView(R.id.iv_comment_user));
        // The listener is set on each bind, replacing the old listener of a recycled row, so a tap
        // reports this row's comment.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(helper, item);
                }
            }
        });
    }
}
