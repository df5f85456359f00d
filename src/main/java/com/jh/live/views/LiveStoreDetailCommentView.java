/*
 * Shows a store's comment summary: a placeholder layout until comment data arrives, then either a
 * no-comment layout with a publish button or a full layout with scores, tag chips and up to two
 * comments. getLiveCommentSuccessed drives each refresh by clearing the children and inflating the
 * matching layout, and for data it calls setGrade first because that method looks up the tag
 * container and creates the list adapter that setCommentsTags and setComment then use. Store
 * identifiers from setData, permissions and server-returned ids are kept in fields and passed on
 * when clicks open the comment list, comment detail, publish or login screens.
 */
package com.jh.live.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.app.util.BaseToastV;
import com.jh.collect.manager.DataCollectManager;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.activitys.CommentDetailActivity;
import com.jh.live.activitys.LiveStoreCommentListActivity;
import com.jh.live.activitys.PublishCommentActivity;
import com.jh.live.livegroup.adapter.LiveComStoreDetailsCommentAdapter;
import com.jh.live.tasks.dtos.results.LiveDetailCommentScore;
import com.jh.live.tasks.dtos.results.ResLiveDetailCommentDto;
import com.jh.live.utils.DisplayUtils;
import com.jh.liveinterface.dto.LiveDetailCommentTag;
import com.jh.liveinterface.dto.LiveStoreCommentDetail;
import com.jh.net.NetStatus;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class LiveStoreDetailCommentView extends RelativeLayout implements View.OnClickListener {

    /**
     * Holds the value returned by inflate with attachToRoot true, which is this view itself, so
     * lookups through it search this layout's children.
     */
    private View mView;
    private LinearLayout ll_gopublish;
    private LayoutInflater inflater;

    private String storeId;
    private String shopAppId;
    private String appId;


    private List<LiveDetailCommentTag> commentTags;
    private LiveComStoreDetailsCommentAdapter liveComStoreDetailsCommentAdapter;

    /**
     * Declared but not read by any code here; login is started without a request code.
     */
    private static final int REQUEST_CODE_LOGIN = 0x98;

    private FlowLinearLayout lsdc_comment_label;
    private RecyclerView rlv_comment;
    private String operId;
    private String authId;
    private Context context;
    private String storeName;
    private String stroreUrl;
    private boolean isReplyPermission;
    private boolean isCommentPermission;

    public LiveStoreDetailCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LiveStoreDetailCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveStoreDetailCommentView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This placeholder stays until getLiveCommentSuccessed replaces it, and its publish row
        // has no click listener before then.
        mView = inflater.inflate(R.layout.fragment_live_store_no_comment_new, this, true);
    }

    /**
     * Request code passed to every screen this view opens, so the host activity can match their
     * results.
     */
    public static final int REQUEST_CODE_COMMENT = 0x24;

    /**
     * Permissions are stored before any branch so later clicks forward them; operId and authId are
     * only updated when the DTO is non-null, otherwise earlier values stay.
     */
    public void getLiveCommentSuccessed(final ResLiveDetailCommentDto resLiveDetailCommentDto, boolean commentPermission, boolean replyPermission) {
        this.isCommentPermission = commentPermission;
        this.isReplyPermission = replyPermission;
        if (resLiveDetailCommentDto != null) {
            operId = resLiveDetailCommentDto.getOperId();
            authId = resLiveDetailCommentDto.getAuthId();
        }
        if (null != mView)
            ((ViewGroup) mView).removeAllViews();
        // Null data, a null comment list and an empty list all choose the no-comment layout.
        if (resLiveDetailCommentDto == null || resLiveDetailCommentDto.getCommentdetails() == null || resLiveDetailCommentDto.getCommentdetails().size() <= 0) {
            //后台返回为空时，采用无数据布局文件
            mView = inflater.inflate(R.layout.fragment_live_store_no_comment_new, this, true);
            ll_gopublish = (LinearLayout) mView
                    .findViewById(R.id.ll_gopublish);
            ll_gopublish.setOnClickListener(this);
        } else {
            //后台返回不为空时，采用有数据布局文件
            mView = inflater.inflate(R.layout.fragment_live_store_comment_new, this, true);
            //评价分数
            setGrade(resLiveDetailCommentDto);
            //评价标签
            setCommentsTags(resLiveDetailCommentDto);
            //评价列表
            setComment(resLiveDetailCommentDto);
        }

        // ll_gopublish is only assigned in the no-comment branch, so after a data response it may
        // still point to a row from an earlier refresh.
        if (null != ll_gopublish)
        {
            if (commentPermission) {
                ll_gopublish.setVisibility(View.VISIBLE);
            } else {
                ll_gopublish.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requires setGrade to have created the adapter first; a list of five comments becomes a
     * two-item subList view over the original list.
     */
    public void setComment(final ResLiveDetailCommentDto resLiveDetailCommentDto) {
        List<LiveStoreCommentDetail> commentdetails = resLiveDetailCommentDto.getCommentdetails();
        //最多显示前两条评论
        List<LiveStoreCommentDetail> newCommentDetails = commentdetails;
        if (commentdetails.size() > 2) {
            newCommentDetails = commentdetails.subList(0, 2);
        }
        liveComStoreDetailsCommentAdapter.setNewData(newCommentDetails);
    }

    public void setCommentsTags(ResLiveDetailCommentDto resLiveDetailCommentDto) {
        // A null tag list leaves the tag container in its layout-defined visibility with no chips.
        commentTags = resLiveDetailCommentDto.getCommentTags();
        if (commentTags == null) {
            return;
        }
        lsdc_comment_label.setVisibility(View.VISIBLE);
        lsdc_comment_label.removeAllViews();
        for (int i = 0; i < commentTags.size(); i++) {
            View tagView = inflater.inflate(R.layout.layout_livecom_store_details_comment_tag, null);
            TextView lsdc_label = (TextView) tagView.findViewById(R.id.lsdc_label);
            lsdc_label.setText(commentTags.get(i).getTagValue());
            // Each chip's id is its list index, which onClick uses both to recognise a tag click
            // and to fetch the tag with commentTags.get(id).
            tagView.setId(i);
            tagView.setOnClickListener(this);
            lsdc_comment_label.addView(tagView);
        }
        // Measures with UNSPECIFIED so the flow container can size its rows right after the chips
        // are added.
        lsdc_comment_label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * 设置分数
     */
    public void setGrade(final ResLiveDetailCommentDto resLiveDetailCommentDto) {
        // Must run before setCommentsTags and setComment because it assigns lsdc_comment_label and
        // the list adapter they rely on.
        TextView lsdc_totalnum = (TextView) mView.findViewById(R.id.lsdc_totalnum);
        TextView lsdc_num_des = (TextView) mView.findViewById(R.id.lsdc_num_des);
        LinearLayout ll_comprehensive_source = (LinearLayout) mView.findViewById(R.id.ll_comprehensive_source);
        ll_comprehensive_source.setOnClickListener(this);
        LiveComCommentStarView lsdc_env_starbar = (LiveComCommentStarView) mView.findViewById(R.id.lsdc_env_starbar);
        LiveComCommentStarView lsdc_food_starbar = (LiveComCommentStarView) mView.findViewById(R.id.lsdc_food_starbar);
        StarBarNew lsdc_service_starbar = (StarBarNew) mView.findViewById(R.id.lsdc_service_starbar);
        StarBarNew comprehensive_starbar = (StarBarNew) mView.findViewById(R.id.sb_comprehensive_source);
        TextView lsdc_envnum = (TextView) mView.findViewById(R.id.lsdc_envnum);
        TextView lsdc_foodnum = (TextView) mView.findViewById(R.id.lsdc_foodnum);
        TextView lsdc_servicenum = (TextView) mView.findViewById(R.id.lsdc_servicenum);

        TextView lsdc_envnum_name = (TextView) mView.findViewById(R.id.lsdc_envnum_name);
        TextView lsdc_foodnum_name = (TextView) mView.findViewById(R.id.lsdc_foodnum_name);
        TextView lsdc_servicenum_name = (TextView) mView.findViewById(R.id.lsdc_servicenum_name);

        LinearLayout ll_foodnum = (LinearLayout) mView.findViewById(R.id.ll_foodnum);
        LinearLayout ll_servicenum = (LinearLayout) mView.findViewById(R.id.ll_servicenum);
        LinearLayout ll_envnum = (LinearLayout) mView.findViewById(R.id.ll_envnum);
        lsdc_comment_label = (FlowLinearLayout) mView.findViewById(R.id.lsdc_comment_label);
        TextView lsc_goto_commentlst = (TextView) mView.findViewById(R.id.lsc_goto_commentlst);
        lsc_goto_commentlst.setOnClickListener(this);
        rlv_comment = (RecyclerView) mView.findViewById(R.id.rlv_comment);
        rlv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created on every refresh because each inflate replaces the RecyclerView
        // it is attached to.
        liveComStoreDetailsCommentAdapter = new LiveComStoreDetailsCommentAdapter(inflater, context);
        rlv_comment.setAdapter(liveComStoreDetailsCommentAdapter);
        liveComStoreDetailsCommentAdapter.setOnItemClick(new LiveComStoreDetailsCommentAdapter.LiveComStoreDetailsCommentItemClick() {
            @Override
            public void onItemClick(BaseViewHolder helper, LiveStoreCommentDetail item) {
                // The context is cast to Activity here, so this view must be hosted by an Activity
                // or the item click will fail.
                CommentDetailActivity.startCommentDetailActivity((Activity) context, shopAppId, storeId,
                        item, REQUEST_CODE_COMMENT, false,isReplyPermission,operId, authId, false);
            }
        });

        //总分
        lsdc_totalnum.setText(resLiveDetailCommentDto.getTotalNum());
        // Loads the bold typeface from the assets folder on each call for the total score text.
        Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/integral_bold.ttf"); //字体文件放置在assets文件夹下
        lsdc_totalnum.setTypeface(fontFace);
        // The total score string is converted to a float for the star bar, while the text view
        // shows the original string.
        comprehensive_starbar.setStar(DisplayUtils.getFloatData(resLiveDetailCommentDto.getTotalNum()));
        comprehensive_starbar.setClickable(false);
        lsdc_num_des.setText(resLiveDetailCommentDto.getResultDesc());

        // With no score details the three score rows keep their layout defaults and contents.
        if (resLiveDetailCommentDto.getScoreDetail() != null && resLiveDetailCommentDto.getScoreDetail().size() > 0
                ) {
            // One score shows only the service row, two show service and environment; the food row
            // appears only with three or more entries.
            if (resLiveDetailCommentDto.getScoreDetail().size() == 1) {
                ll_foodnum.setVisibility(View.GONE);
                ll_envnum.setVisibility(View.GONE);
            } else if (resLiveDetailCommentDto.getScoreDetail().size() == 2) {
                ll_foodnum.setVisibility(View.GONE);
            }
            for (int i = 0; i < resLiveDetailCommentDto.getScoreDetail().size(); i++) {
                LiveDetailCommentScore liveDetailCommentScore = resLiveDetailCommentDto.getScoreDetail().get(i);
                // Index 0 fills the service row, 1 the environment row and 2 the food row; entries
                // beyond the third are not shown.
                if (i == 0) {
                    lsdc_service_starbar.setStar(DisplayUtils.getFloatData(liveDetailCommentScore.getScore()));
                    lsdc_service_starbar.setClickable(false);
                    lsdc_servicenum.setText(liveDetailCommentScore.getScore());
                    lsdc_servicenum_name.setText(liveDetailCommentScore.getName());
                } else if (i == 1) {
                    // Environment and food bars take a rounded score through showStar, while the
                    // service bar takes the float score through setStar.
                    lsdc_env_starbar.showStar(DisplayUtils.getRoundData(liveDetailCommentScore.getScore()), true);
                    lsdc_envnum.setText(liveDetailCommentScore.getScore());
                    lsdc_envnum_name.setText(liveDetailCommentScore.getName());
                } else if (i == 2) {
                    lsdc_food_starbar.showStar(DisplayUtils.getRoundData(liveDetailCommentScore.getScore()), true);
                    lsdc_foodnum.setText(liveDetailCommentScore.getScore());
                    lsdc_foodnum_name.setText(liveDetailCommentScore.getName());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A click counts as a tag click only when a view with that id exists inside the tag
        // container, which holds ids 0 to n-1.
        if (lsdc_comment_label != null && lsdc_comment_label.findViewById(view.getId()) != null) {
            if (!NetStatus.hasNet(context)) {
                BaseToastV.getInstance(context).showToastShort(context.getString(R.string.errcode_network_unavailable));
                return;
            }
            DataCollectManager.collectData("0x0022", "0x0064", null);
            // The view id is the tag's index, so for id 1 the second tag's type becomes the filter
            // for the list screen.
            LiveDetailCommentTag liveDetailCommentTag = commentTags.get(view.getId());
            LiveStoreCommentListActivity.startActivity(context,
                    appId,
                    storeId,
                    shopAppId,
                    storeName,
                    stroreUrl,
                    liveDetailCommentTag.getTagType(), commentTags, REQUEST_CODE_COMMENT, isCommentPermission, isReplyPermission);
        } else if (R.id.lsc_goto_commentlst == view.getId() || R.id.ll_comprehensive_source == view.getId()) {
            if (!NetStatus.hasNet(context)) {
                BaseToastV.getInstance(context).showToastShort(context.getString(R.string.errcode_network_unavailable));
                return;
            }
            DataCollectManager.collectData("0x0022", "0x0065", null);
            // The same list screen opens unfiltered with the tag type "all", reached from both the
            // see-all text and the overall score row.
            LiveStoreCommentListActivity.startActivity(context,
                    appId,
                    storeId,
                    shopAppId,
                    storeName,
                    stroreUrl,
                    "all",
                    commentTags, REQUEST_CODE_COMMENT, isCommentPermission, isReplyPermission);
            collectPageData("clk_btn_chakansuoyoupingjia");
        } else if (R.id.ll_gopublish == view.getId()) {
            if (!NetStatus.hasNet(context)) {
                BaseToastV.getInstance(context).showToastShort(context.getString(R.string.errcode_network_unavailable));
                return;
            }
            // Without a logged-in user, the login screen opens instead and the publish screen is
            // not started.
            if (!ILoginService.getIntance().isUserLogin()) {
                LoginManagerUtil.getInstance().startLogin(context);
                return;
            }
            PublishCommentActivity.startPublishCommentActivity(context, shopAppId, storeId, storeName, stroreUrl, REQUEST_CODE_COMMENT, operId, authId);
        }

    }

    /**
     * Sends a page analytics event with fixed system and service names and the given operation
     * type.
     */
    private void collectPageData(String oper_type) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_mendianxiangqing");
        collectLocationDto.setOper_type(oper_type);
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Must be called before clicks so that the opened screens receive store identifiers instead of
     * nulls.
     */
    public void setData(String appId, String storeId, String shopAppId, String storeName, String stroreUrl) {
        this.appId = appId;
        this.storeId = storeId;
        this.shopAppId = shopAppId;
        this.storeName = storeName;
        this.stroreUrl = stroreUrl;
    }

}
