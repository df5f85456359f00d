/*
 * Fills one row of a BaseQuickAdapter list from a LiveStoreCommentDetail, which the base adapter
 * passes to convert for each bound row. The row shows the author's avatar, name and date, a reply
 * count, a star score and the comment text, with "#打卡" in place of empty text. convert hands three
 * parts to helpers: setCommentTags builds the tag chips, initRecyclerView builds the image grid,
 * and initReplyRecyclerView builds the reply list and the "view all" label. Each helper sets
 * visibility in both branches, because RecyclerView rows are reused for other items. A tap on the
 * row goes to the listener set through setOnItemClick.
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
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.livegroup.adapter.LiveComStoreDetailsCommentPicAdapter;
import com.jh.live.livegroup.adapter.LiveComStoreDetailsCommentStoreReplyAdapter;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.SmileyParser;
import com.jh.live.views.FlowLinearLayout;
import com.jh.live.views.StarBarNew;
import com.jh.liveinterface.dto.LiveStoreCommentDetail;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class SmartCommentListAdapter extends BaseQuickAdapter<LiveStoreCommentDetail, BaseViewHolder> {

    /**
     * Used only by setCommentTags to inflate tag views, so it must be non-null before any row with
     * tags is bound.
     */
    private LayoutInflater inflater;
    private Context context;

    /**
     * May stay null; the click handler reads this field when the tap happens, so a listener set
     * after rows are bound still receives their clicks.
     */
    private SmartCommentItemClick smartCommentItemClick;

    public SmartCommentListAdapter(LayoutInflater inflater, Context context) {
        // The base adapter inflates this layout for every row, and all view ids looked up in
        // convert must exist in it.
        super(R.layout.lay_smart_common_list_item);
        this.inflater = inflater;
        this.context = context;
    }


    public void setOnItemClick(SmartCommentItemClick listener) {
        this.smartCommentItemClick = listener;
    }

    public interface SmartCommentItemClick {
        void onItemClick(BaseViewHolder helper, LiveStoreCommentDetail item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveStoreCommentDetail item) {
        //加载头像
        String circleImgUrl = DisplayUtils.getImageThumbnail(item.getUserIcon(), DisplayUtils.dip2px(context, 34), DisplayUtils.dip2px(context, 34));
        // The thumbnail is requested at 34dp square, converted to pixels for this device. The
        // default avatar shows while the image loads and also when loading fails.
        JHImageLoader.with(context).url(circleImgUrl).asCircle().placeHolder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into((ImageView) helper.getView(R.id.lsc_civ_head));
        //加载名称
        helper.setText(R.id.lsc_tv_name, (TextUtils.isEmpty(item.getUserName())) ? "" : item.getUserName());
        //加载评论时间
        helper.setText(R.id.lsc_tv_date, (!TextUtils.isEmpty(item.getCommentDate())) ? item.getCommentDate() : "");
        //回复文字
        helper.setText(R.id.tv_comment_replay, (item.getAnswerNum() == 0) ? "回复" : item.getAnswerNum() + " 回复");
        //加载星星数量
        StarBarNew mStarbarDetails = (StarBarNew) helper.getView(R.id.lsdc_starbar);
        // The average score goes through DisplayUtils.getFloatData before it reaches the star bar;
        // the conversion happens there, not here.
        mStarbarDetails.setStar(DisplayUtils.getFloatData(item.getAvgScoreNum()));
        //加载评论列表内容
        TextView tvCommentContent = (TextView) helper.getView(R.id.lsc_tv_comment_content);
        // TextUtils.isEmpty is true for null and for "", so both give the "#打卡" text. Both
        // branches set VISIBLE so that a reused view is shown again.
        if (TextUtils.isEmpty(item.getContent())) {
            //判断评论内容为空，显示#打卡内容
            tvCommentContent.setVisibility(View.VISIBLE);
            tvCommentContent.setText("#打卡");
        } else {
            tvCommentContent.setVisibility(View.VISIBLE);
            // The text passes through the smiley parser together with this TextView's line height,
            // and the parser's result is set directly as the text.
            tvCommentContent.setText(SmileyParser.getInstance().replace_mycomment(item.getContent(), tvCommentContent.getLineHeight()));
        }

        //加载线
        helper.getView(R.id.lsc_v_line).setVisibility(helper.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        //加载评论标签
        FlowLinearLayout flLabelLayout = (FlowLinearLayout) helper.getView(R.id.live_store_comment_label);
        // Clears and rebuilds the tag chips on every bind; it hides the layout when the comment
        // has no tags.
        setCommentTags(flLabelLayout, item);
        //评论内容点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            // A new listener replaces the old one on the reused itemView at each bind, so the
            // captured helper and item always belong to the current row.
            @Override
            public void onClick(View view) {
                if (smartCommentItemClick != null) {
                    smartCommentItemClick.onItemClick(helper, item);
                }
            }
        });
        //展示评论中的图片
        initRecyclerView(helper.getView(R.id.rlv_comment_pic), item);
        //门店回复
        TextView mGotoReplyAll = (TextView) helper.getView(R.id.lsc_goto_reply_all);
        RecyclerView rlvStoreReply = (RecyclerView) helper.getView(R.id.rlv_store_reply);
        // getAllcommentreplies is iterated directly inside initReplyRecyclerView, so it must not
        // return null.
        initReplyRecyclerView(item.getAllcommentreplies(), rlvStoreReply, helper, mGotoReplyAll);
    }

    /**
     * 初始化门店回复的界面列表
     */
    private void initReplyRecyclerView(final List<LiveStoreCommentDetail> list, RecyclerView recyclerView, final BaseViewHolder help, TextView replyAll) {
        // Touches on the nested reply list are forwarded to the row's itemView. The row's own
        // handling of the touch, such as its click, then still works over the replies.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return help.itemView.onTouchEvent(event);
            }
        });
        // Keeps only replies with non-empty content, each formatted as "name：content" with a
        // full-width colon. For example, 3 replies where 1 has empty content give a list of 2.
        List<String> realList = new ArrayList<>();
        for (LiveStoreCommentDetail detail : list) {
            if (!TextUtils.isEmpty(detail.getContent())) {
                realList.add(detail.getUserName() + "：" + detail.getContent());
            }
        }
        if (realList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built on every bind, so no state carries over
            // from the item this row showed before.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            LiveComStoreDetailsCommentStoreReplyAdapter adapter = new LiveComStoreDetailsCommentStoreReplyAdapter(realList);
            //规定最多展示3条回复
            if (realList.size() > 3) {
                // The threshold uses the filtered size, but the label shows the raw reply count.
                // For example, 5 replies of which 4 have text: 4 > 3, so the label reads
                // "查看全部5评论".
                replyAll.setText("查看全部" + list.size() + "评论");
                replyAll.setVisibility(View.VISIBLE);
            } else {
                replyAll.setVisibility(View.GONE);
            }

            recyclerView.setAdapter(adapter);
        } else {
            // When no reply has text, the list and the "view all" label are both hidden.
            recyclerView.setVisibility(View.GONE);
            replyAll.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化图片列表的界面
     *
     * @param recyclerView 图片 recycleView
     * @param commentbean  图片列表数据
     */
    private void initRecyclerView(RecyclerView recyclerView, LiveStoreCommentDetail commentbean) {
        // A null or empty image list hides the grid.
        if (commentbean.getImages() != null && commentbean.getImages().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            int row = 1;
            if (commentbean.getImages().size() > 1) {
                // Two or more images use a 3-column grid and a single image uses 1 column. For
                // example, 4 images give span 3 and so two rows, while 1 image fills the full
                // width.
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
            // Java's split drops trailing empty strings, so "a,b," gives ["a","b"]. "a,,b" still
            // gives an empty middle chip.
            String tags[] = item.getCommentTags().split(",");
            for (int i = 0; i < tags.length; i++) {
                //动态赋值标签的内容
                View labelView = inflater.inflate(R.layout.layout_livecom_comment_label_tv_item, null);
                TextView tv = (TextView) labelView.findViewById(R.id.lsdc_label_item);
                tv.setText(tags[i]);
                labelLayout.addView(labelView);
            }
            // 0 is the MeasureSpec UNSPECIFIED mode with size 0, so the layout is measured with no
            // constraint right after its children change.
            labelLayout.measure(0, 0);
        } else {
            labelLayout.setVisibility(View.GONE);
        }
    }

}
