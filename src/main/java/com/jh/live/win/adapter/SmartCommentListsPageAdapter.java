/*
 * Fills one row of a paged comment list from a LiveStoreCommentDetailPlus. It shows the same
 * avatar, name, date, stars, text and tags as a single comment row, plus an image grid and a reply
 * section. The row has four click targets that all go to one listener. The comment area and the
 * "view all" label report onItemClick with isReply false, the reply icon reports it with true, and
 * the delete button reports onDelComment. The delete button shows only on the current user's own
 * comments. The reply label's text is set in convert, but whether it shows is decided in
 * initReplyRecyclerView from the number of non-empty replies.
 */
package com.jh.live.win.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.bean.ContextDTO;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.livegroup.adapter.LiveComStoreDetailsCommentPicAdapter;
import com.jh.live.livegroup.adapter.LiveComStoreDetailsCommentStoreReplyAdapter;
import com.jh.live.tasks.dtos.results.LiveStoreCommentDetailPlus;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.SmileyParser;
import com.jh.live.views.FlowLinearLayout;
import com.jh.live.views.StarBarNew;
import com.jh.liveinterface.dto.LiveStoreCommentDetail;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class SmartCommentListsPageAdapter extends BaseQuickAdapter<LiveStoreCommentDetailPlus, BaseViewHolder> {

    /**
     * Built from the given context in the constructor and used only for tag views.
     */
    private LayoutInflater inflater;
    private Context context;

    /**
     * May stay null; each click handler checks it when the tap happens.
     */
    private SmartPageCommentItemClick smartPageCommentItemClick;

    public SmartCommentListsPageAdapter(Context context) {
        super(R.layout.lay_smart_comment_page_item);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    public void setOnItemClick(SmartPageCommentItemClick listener) {
        this.smartPageCommentItemClick = listener;
    }

    public interface SmartPageCommentItemClick {
        void onItemClick(BaseViewHolder helper, LiveStoreCommentDetail item, boolean isReply);
        void onDelComment(BaseViewHolder helper, LiveStoreCommentDetail item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveStoreCommentDetailPlus item) {
        // Tapping the comment area counts as a plain item click (isReply false), the same as the
        // "view all" label.
        helper.getView(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smartPageCommentItemClick != null) {
                    smartPageCommentItemClick.onItemClick(helper, item,false);
                }
            }
        });
        //加载头像
        String circleImgUrl = DisplayUtils.getImageThumbnail(item.getUserIcon(), DisplayUtils.dip2px(context, 34), DisplayUtils.dip2px(context, 34));
        // The avatar is requested at 34dp square, converted to pixels. The default avatar covers
        // both loading and failure.
        JHImageLoader.with(context).url(circleImgUrl).asCircle().placeHolder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into((ImageView) helper.getView(R.id.lsc_civ_head));
        //加载名称
        helper.setText(R.id.lsc_tv_name, (TextUtils.isEmpty(item.getUserName())) ? "" : item.getUserName());
        //加载评论时间
        helper.setText(R.id.lsc_tv_date, (!TextUtils.isEmpty(item.getCommentDate())) ? item.getCommentDate() : "");
        //加载星星数量
        StarBarNew mStarbarDetails = (StarBarNew) helper.getView(R.id.lsdc_starbar);
        mStarbarDetails.setStar(DisplayUtils.getFloatData(item.getAvgScoreNum()));
        //加载评论列表内容
        TextView tvCommentContent = (TextView) helper.getView(R.id.lsc_tv_comment_content);
        // Null or empty content shows "#打卡". Both branches set VISIBLE so a reused view is shown
        // again.
        if (TextUtils.isEmpty(item.getContent())) {
            //判断评论内容为空，显示#打卡内容
            tvCommentContent.setVisibility(View.VISIBLE);
            tvCommentContent.setText("#打卡");
        } else {
            tvCommentContent.setVisibility(View.VISIBLE);
            tvCommentContent.setText(SmileyParser.getInstance().replace_mycomment(item.getContent(), tvCommentContent.getLineHeight()));
        }
        //加载评论标签
        FlowLinearLayout flLabelLayout = (FlowLinearLayout) helper.getView(R.id.live_store_comment_label);
        // Rebuilds the tag chips for this item, or hides the layout if the item has no tags.
        setCommentTags(flLabelLayout, item);
        //加载评论回复
        helper.getView(R.id.iv_comment_replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smartPageCommentItemClick != null) {
                    // The reply icon is the only target that passes isReply true.
                    smartPageCommentItemClick.onItemClick(helper, item,true);
                }
            }
        });
        //点击去评论
        helper.getView(R.id.lsc_goto_reply_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smartPageCommentItemClick != null) {
                    smartPageCommentItemClick.onItemClick(helper, item,false);
                }
            }
        });
        ((TextView) helper.getView(R.id.lsc_goto_reply_all)).setText("查看全部" + item.getAnswerNum() + "评论");

        //删除评论
        TextView deleteComment = (TextView) helper.getView(R.id.tv_del_comment);
        // Shown only when the signed-in user wrote the comment. getCurrentUserId must be non-null
        // here, while a null item user id just compares unequal and hides the button.
        deleteComment.setVisibility(ContextDTO.getCurrentUserId().equals(item.getUserId())?View.VISIBLE:View.GONE);
        deleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smartPageCommentItemClick != null) {
                    smartPageCommentItemClick.onDelComment(helper, item);
                }
            }
        });
        //展示评论中的图片
        RecyclerView mCommentRecyclerView = (RecyclerView) helper.getView(R.id.rlv_comment_pic);
        // This is the same label whose text was set above; it is passed on so that the reply
        // method controls its visibility.
        TextView mGotoReplyAll = (TextView) helper.getView(R.id.lsc_goto_reply_all);
        initRecyclerView(mCommentRecyclerView, item);
        //门店回复
        RecyclerView rlvStoreReply = (RecyclerView) helper.getView(R.id.rlv_store_reply);
        // The reply list is iterated without a null check, so getAllcommentreplies must return a
        // list.
        initReplyRecyclerView(item.getAllcommentreplies(), rlvStoreReply, helper, mGotoReplyAll);

    }

    private void initRecyclerView(RecyclerView recyclerView, LiveStoreCommentDetail commentbean) {
        if (commentbean.getImages() != null && commentbean.getImages().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            int row = 1;
            // Two or more images give a 3-column grid and one image gives 1 column. A null or
            // empty list hides the grid.
            if (commentbean.getImages().size() > 1) {
                row = 3;
            } else {
                row = 1;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(context, row));
            LiveComStoreDetailsCommentPicAdapter adapter = new LiveComStoreDetailsCommentPicAdapter(commentbean.getImages(), context);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化门店回复的界面列表
     */
    private void initReplyRecyclerView(final List<LiveStoreCommentDetail> list, RecyclerView recyclerView, final BaseViewHolder help, TextView replyAll) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the reply list go to the row's itemView so the row still reacts
                // beneath it.
                return help.itemView.onTouchEvent(event);
            }
        });
        // Only replies with text count, formatted as "name：content". For example, 4 replies with 1
        // blank give 3 entries.
        List<String> realList = new ArrayList<>();
        for (LiveStoreCommentDetail detail : list) {
            if (!TextUtils.isEmpty(detail.getContent())) {
                realList.add(detail.getUserName() + "：" + detail.getContent());
            }
        }
        if (realList.size() > 0) {
            // Shows or hides the wrapping container rather than the RecyclerView itself, so the
            // list's own visibility is never changed here.
            help.getView(R.id.ll_store_reply_list).setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            LiveComStoreDetailsCommentStoreReplyAdapter adapter = new LiveComStoreDetailsCommentStoreReplyAdapter(realList);
            //规定最多展示3条回复
            if (realList.size() > 3) {
                replyAll.setVisibility(View.VISIBLE);
            } else {
                replyAll.setVisibility(View.GONE);
            }

            recyclerView.setAdapter(adapter);
        } else {
            // When no reply has text, the whole reply block and the label are hidden.
            help.getView(R.id.ll_store_reply_list).setVisibility(View.GONE);
            replyAll.setVisibility(View.GONE);
        }
    }




    /**
     * 设置评论标签
     *
     * @param labelLayout 标签model
     * @param item        评论的项
     */
    public void setCommentTags(FlowLinearLayout labelLayout, LiveStoreCommentDetail item) {
        //存在标签
        if (!TextUtils.isEmpty(item.getCommentTags())) {
            labelLayout.setVisibility(View.VISIBLE);
            //先移除所有
            labelLayout.removeAllViews();
            // Trailing empty pieces are dropped by split, but an empty piece between two commas
            // still becomes an empty chip.
            String tags[] = item.getCommentTags().split(",");
            for (int i = 0; i < tags.length; i++) {
                //动态赋值标签的内容
                View labelView = inflater.inflate(R.layout.layout_livecom_comment_label_tv_item, null);
                TextView tv = (TextView) labelView.findViewById(R.id.lsdc_label_item);
                tv.setText(tags[i]);
                labelLayout.addView(labelView);
            }
            // 0 is MeasureSpec UNSPECIFIED with size 0, so the flow layout is measured without
            // limits after its children are rebuilt.
            labelLayout.measure(0, 0);
        } else {
            labelLayout.setVisibility(View.GONE);
        }
    }

}
