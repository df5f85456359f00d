/*
 * Shows one notice with its praises and comments, first from the local cache and then refreshed
 * from the server. onCreate reads the notice id from the intent and loads the cached notice
 * through RecommendsDAO. initData renders that notice, and a GetNoticeDetailTask is queued whose
 * callback swaps in the server copy, rewrites the cache and renders again. Praise, comment,
 * comment-deletion and notice-deletion requests share one ConcurrenceExcutor; their callbacks edit
 * mNoticeSupportList, mNoticeCommentList and the DAOs, then call notifyChanged to refresh both
 * adapters. The isSend field gates interaction, and a successful notice deletion makes finish hand
 * the caller's list position back.
 */
package com.jh.ssquare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.bean.ReturnInfoExt;
import com.jh.common.download.AppDownLoader;
import com.jh.common.image.ImageLoader;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.ssquare.adapter.NoticePicShowAdapter;
import com.jh.ssquare.adapter.ShareCommentAdatper;
import com.jh.ssquare.adapter.ShareSupportAdatper;
import com.jh.ssquare.cache.CommentsDAO;
import com.jh.ssquare.cache.PraisesDAO;
import com.jh.ssquare.cache.RecommendsDAO;
import com.jh.ssquare.callback.IDeleteNoticeCallback;
import com.jh.ssquare.callback.IDeleteNoticeCommentCallback;
import com.jh.ssquare.callback.IDeleteSupportCallback;
import com.jh.ssquare.callback.IGetNoticeDetailCallback;
import com.jh.ssquare.callback.ISubmitNoticeCommentCallback;
import com.jh.ssquare.callback.ISubmitNoticePraiseCallback;
import com.jh.ssquare.common.CircleUserInfoManager;
import com.jh.ssquare.common.EmojiUtil;
import com.jh.ssquare.common.FileUtils;
import com.jh.ssquare.common.PraiseStatusManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.common.SquareUtils;
import com.jh.ssquare.common.StringUtils;
import com.jh.ssquare.common.TextOnLongClickListenCopy;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.CommentParam;
import com.jh.ssquare.dto.CommentReqDTO;
import com.jh.ssquare.dto.DataShare;
import com.jh.ssquare.dto.DataSubmit;
import com.jh.ssquare.dto.DeleteCommentReqDTO;
import com.jh.ssquare.dto.DeleteNoticeReqDTO;
import com.jh.ssquare.dto.DeleteSupportReqDTO;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.NoticePraiseDTO;
import com.jh.ssquare.dto.ReturnData;
import com.jh.ssquare.dto.SupportParam;
import com.jh.ssquare.dto.SupportReqDTO;
import com.jh.ssquare.relect.JHWebReflection;
import com.jh.ssquare.view.AlertView;
import com.jh.ssquare.view.ChooseHeadDialog;
import com.jh.ssquare.view.GridViewShowAll;
import com.jh.ssquare.view.HeaderView;
import com.jh.ssquare.view.ShareEditView;
import com.jh.ssquare.webservices.DeleteNoticeCommentTask;
import com.jh.ssquare.webservices.DeleteNoticeTask;
import com.jh.ssquare.webservices.DeleteSupportTask;
import com.jh.ssquare.webservices.GetNoticeDetailTask;
import com.jh.ssquare.webservices.SubmitNoticeCommentTask;
import com.jh.ssquare.webservices.SubmitNoticePraiseTask;
import com.jh.utils.NetUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Serves as the click listener for the toggle icon, the praise and comment buttons, the link card
 * and the app name in the header, and as the send listener of the bottom ShareEditView.
 */
public class NoticeDetailsActivity extends SquareBaseActivity implements View.OnClickListener, ShareEditView.OnSendListener {
    private RecommendsDAO recommendsDAO;
    private HeaderView mHeaderView;
    private TextView mNoticeWriter;
    private TextView mFlagLink;
    private TextView mNoticeContent;
    private TextView mPublishTime;
    private TextView mTvComment;
    private RelativeLayout mNoticeLink;
    private ImageView mLinkPic;
    private TextView mLinkTitle;
    private TextView mTvNoticeParise;
    private TextView mTvFromApp;
    private ImageView mCommentNotice;
    private TextView mDeleteNotice;
    private LinearLayout mNoticeSupport;
    private LinearLayout mVseparate;
    private LinearLayout mLlPraiseComment;
    private LinearLayout mLlPraiseHeaderView;
    private LinearLayout mLlNoticePraise;
    private LinearLayout mLlNoticeComment;
    private ShareEditView editView;
    /**
     * Points at the notice's own comment list from getComments, so adding or removing here also
     * changes the notice held in memory; initData rebinds it on every render.
     */
    private List<NoticeCommentDTO> mNoticeCommentList;
    /**
     * Points at the notice's own praise list from getPraises; the praise grid and the praise
     * toggle both index into it directly.
     */
    private List<NoticePraiseDTO> mNoticeSupportList;
    /**
     * Adapter for the praise grid; notifyChanged hands it mNoticeSupportList before each refresh.
     */
    private ShareSupportAdatper mGrAdapter;
    /**
     * Adapter for the comment list; notifyChanged hands it mNoticeCommentList before each refresh.
     */
    private ShareCommentAdatper mLvAdapter;
    private GridViewShowAll mGrNoticeSupport;
    private GridViewShowAll mShaiPic;// 分享图片对应的gridView;
    private NoticePicShowAdapter showAdapter;// 图片适配器;
    private ListView mLvNoticeComment;
    private NoticeContentDTO notice;

    private CommentsDAO commentsDAO;

    private PraisesDAO praisesDAO;

    /**
     * Taken from the "noticeId" intent extra and used as the cache key in LoadLocalData.
     */
    private String noticeId;
    /**
     * Every network task on this screen is added to this one executor, which is built in onCreate
     * with 1.
     */
    private ConcurrenceExcutor excutor;
    private InputMethodManager imm;// 软键盘
    /**
     * Time in milliseconds when the praise/comment popup was last closed; onClick ignores the
     * toggle icon for 200 ms after that.
     */
    private long closeTime;
    /**
     * Read from the "noticeMessage" extra. When it is non-empty, its first five characters go into
     * the reply hint, and the full value becomes the reply uid of comments sent in reply mode.
     */
    private String messageId;
    /**
     * Captured once in onCreate. It is compared with praise and comment user ids to find the
     * user's own entries and to decide which delete actions to offer.
     */
    private String loginUserId;

    private TextView laizi;

    private ChooseHeadDialog showCopyDeleteDialog;
    /**
     * The comment picked by the latest long-press; the copy and delete dialog actions both act on
     * it.
     */
    private NoticeCommentDTO noticeCommentDTO;
    private AlertView alertView;
    private DeleteNoticeListener deleteListener;
    /**
     * List position given by the caller, -1 when absent; it is returned in the result only after
     * the notice is deleted.
     */
    private int position;
    private TextOnLongClickListenCopy textCopy;
    /**
     * 0 allows praising, commenting and sending; it is set to 3 when the server refresh returns no
     * notice, which disables those actions and hides the delete button.
     */
    private int isSend;
    private View mNoDataView;
    private TextView mHint;
    private View mDataView;
    /**
     * Set after a successful server deletion so that finish() returns RESULT_OK with the position.
     */
    private boolean isDelete;

    public void setNoticeCommentDTO(NoticeCommentDTO noticeCommentDTO) {
	this.noticeCommentDTO = noticeCommentDTO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.ssquare_activity_details);
	recommendsDAO = new RecommendsDAO(this);
	// All tasks of this screen are queued on this executor, created with the argument 1.
	excutor = new ConcurrenceExcutor(1);
	commentsDAO = new CommentsDAO(this);
	praisesDAO = new PraisesDAO(this);
	mActionBar.setTitle("详情");
	loginUserId = ILoginService.getIntance().getLastUserId();
	noticeId = getIntent().getStringExtra("noticeId");
	// Falls back to -1 when the caller supplied no position.
	position = getIntent().getIntExtra("position", -1);
	// initView must run before LoadLocalData, because initData writes into the views that initView
	// looks up.
	initView();

	// Read before LoadLocalData so that initData can already switch the editor into reply mode.
	messageId = getIntent().getStringExtra("noticeMessage");
	LoadLocalData();
    }

    /***
     * 加载本地数据,然后从后台刷新
     */
    private void LoadLocalData() {
	// The cache lookup is keyed by both notice id and current user id, so each user's cached copy
	// is separate.
	notice = recommendsDAO.getNoticeById(noticeId,ContextDTO.getCurrentUserId());
	// A missing cache row, or one without an id, closes the screen without any server request.
	if (notice == null || notice.getNoticeId() == null) {
	    finish();
	    showToast("数据已被删除");
	} else {
	    // Renders the cached copy first so the screen fills immediately, then queues the refresh.
	    initData();
	    GetNoticeDetailTask task = new GetNoticeDetailTask(mContext, notice.getNoticeId(),new IGetNoticeDetailCallback() {

		@Override
		public void getNoticeDetail(NoticeContentDTO notice) {
		    // A non-null server copy replaces the field and overwrites the cached row.
		    if (notice != null) {
			NoticeDetailsActivity.this.notice = notice;
			recommendsDAO.insertRecommend(notice,ContextDTO.getCurrentUserId());
		    } else {
			// A null result removes the cache row but keeps the stale notice in memory, marking it
			// with send status 3 and isSend 3 so that praise, comment and delete are disabled.
			recommendsDAO.deleteRecommend(NoticeDetailsActivity.this.notice.getNoticeId(),ContextDTO.getCurrentUserId(), null);
			showToast("查看分享失败");
			NoticeDetailsActivity.this.notice.setSendStatus(3);
			isSend = 3;
		    }
		    // Re-renders with whichever notice is held now; initData rebinds the two lists before
		    // notifyChanged uses them.
		    initData();
		    notifyChanged();
		}
		    });
	    excutor.addTask(task);
	}
    }

    /**
     * 设置可见性
     */
    private void setVisibile() {
	// The no-data view shows the "loading" hint set in initView until a notice is present.
	if (notice == null) {
	    mNoDataView.setVisibility(View.VISIBLE);
	    mDataView.setVisibility(View.GONE);
	} else {
	    mNoDataView.setVisibility(View.GONE);
	    mDataView.setVisibility(View.VISIBLE);
	}

    }

    private boolean isReply = false;

    /**
     * Enters reply mode so that sendComment attaches messageId as the reply uid. It toggles the
     * keyboard and hints with the first five characters of messageId.
     */
    private void replyComment() {
	isReply = true;
	inputMethod();
	String name = messageId.substring(0, 5);
	editView.setHint(mContext.getResources().getString(R.string.square_str_reply_to) + name + ":");
	editView.editTextRequestFocus();
    }

    private void initView() {
	mNoDataView = (View) findViewById(R.id.no_data);
	mHint = (TextView) findViewById(R.id.tv_no_data_hint);
	mDataView = (View) findViewById(R.id.main_layout);
	// The data layout stays hidden until initData calls setVisibile with a notice present.
	mDataView.setVisibility(View.GONE);
	mHint.setText("加载中……");
	editView = (ShareEditView) findViewById(R.id.editview);
	mLvNoticeComment = (ListView) findViewById(R.id.lv_notice_comment);
	// Must follow the lookup of mLvNoticeComment, which receives the header. It must also precede
	// the listener setup below, which uses header views such as mNoticeContent and
	// mLlPraiseComment.
	initHeaderView();
	// Any touch on the list hides the keyboard; returning false leaves scrolling and item clicks
	// to the list.
	mLvNoticeComment.setOnTouchListener(new View.OnTouchListener() {
	    @Override
	    public boolean onTouch(View v, MotionEvent event) {
		hideInputLayout();
		return false;
	    }
	});

	imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

	mNoticeContent.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));

	mLlPraiseHeaderView = (LinearLayout) findViewById(R.id.ll_praise_headerview);

	showCopyDeleteDialog = new ChooseHeadDialog(mContext);
	showCopyDeleteDialog.setItemContent(R.string.square_str_copy, R.string.square_str_delete, -1);
	// Copy action: writes the long-pressed comment's text to the clipboard, confirms with a toast
	// and closes the dialog.
	showCopyDeleteDialog.setCameraOnClickListener(new View.OnClickListener() {// 复制

	    @Override
	    public void onClick(View v) {
		ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(noticeCommentDTO.getCometContent());
		BaseToastV.getInstance(mContext).showToastShort(
			mContext.getString(R.string.square_str_copied_to_the_clipboard));
		showCopyDeleteDialog.dismiss();
	    }
	});

	editView.setHint(getString(R.string.square_str_comment));
	editView.setOnSendListener(this);
	// Delete action: asks the server to remove the long-pressed comment from this notice on behalf
	// of the last logged-in user.
	showCopyDeleteDialog.setFileOnClickListener(new View.OnClickListener() {// 删除

	    @Override
	    public void onClick(View v) {
		DeleteCommentReqDTO deleteCommentReqDTO = new DeleteCommentReqDTO();

		deleteCommentReqDTO.setCometId(noticeCommentDTO.getId());
		deleteCommentReqDTO.setIUSInfoId(notice.getNoticeId());
		deleteCommentReqDTO.setUserId(ILoginService.getIntance().getLastUserId());
		DeleteNoticeCommentTask task = new DeleteNoticeCommentTask(mContext, deleteCommentReqDTO,
			new IDeleteNoticeCommentCallback() {

			    @Override
			    public void notifyDeleteNoticeComment(int tag, CircleReturnInfoDTO returnObj) {
				// Only tag 1 with a successful result deletes locally, first from the cache and
				// then from the notice's comment list; every other outcome just shows a failure
				// toast.
				if (tag == 1 && returnObj != null && returnObj.isIsSuccess()) {
				    commentsDAO.deleteComment(notice.getNoticeId(), noticeCommentDTO.getId(),SquarePartType.recommend,ContextDTO.getCurrentUserId());
				    notice.getComment().remove(noticeCommentDTO);
				    notifyChanged();
				} else {
				    BaseToastV.getInstance(mContext).showToastShort("删除失败");
				}
			    }
			});
		excutor.addTask(task);
		// The dialog closes right away; the result arrives later in the callback.
		showCopyDeleteDialog.dismiss();
	    }
	});
	textCopy = new TextOnLongClickListenCopy(mContext);
	alertView = new AlertView(mContext);
	// The praise/comment popup starts hidden and opens only from the toggle icon in onClick.
	mLlPraiseComment.setVisibility(View.GONE);
	mLlNoticePraise.setOnClickListener(this);
	mLlNoticeComment.setOnClickListener(this);
	mGrAdapter = new ShareSupportAdatper(mContext);
	mGrNoticeSupport.setAdapter(mGrAdapter);
	mGrNoticeSupport.setOnItemClickListener(supportListenet);
	mLvAdapter = new ShareCommentAdatper(mContext);
	mLvNoticeComment.setAdapter(mLvAdapter);
	// Long-pressing a comment opens the copy/delete dialog; see noticeCommentlistener for the
	// header offset.
	mLvNoticeComment.setOnItemLongClickListener(noticeCommentlistener);
    }

    private void initHeaderView() {
	// The notice body is inflated as a list header so that it scrolls together with the comments;
	// it occupies list position 0.
	View view = View.inflate(mContext, R.layout.ssquare_share_details_header, null);
	mHeaderView = (HeaderView) view.findViewById(R.id.header_view);
	mNoticeWriter = (TextView) view.findViewById(R.id.tv_notice_writer);
	mFlagLink = (TextView) view.findViewById(R.id.tv_flag_link);
	mNoticeContent = (TextView) view.findViewById(R.id.tv_notice_text_content);
	mNoticeLink = (RelativeLayout) view.findViewById(R.id.rl_notice_link);
	mLinkPic = (ImageView) view.findViewById(R.id.iv_link_pic);
	mLinkTitle = (TextView) view.findViewById(R.id.tv_link_title);
	mTvNoticeParise = (TextView) view.findViewById(R.id.tv_notice_praise);
	laizi = (TextView) view.findViewById(R.id.laizi);
	mTvFromApp = (TextView) view.findViewById(R.id.tv_from_app);
	mTvComment = (TextView) view.findViewById(R.id.tv_notice_comment);
	mShaiPic = (GridViewShowAll) view.findViewById(R.id.gv_shai_pic);
	mCommentNotice = (ImageView) view.findViewById(R.id.iv_comment_notice);
	mPublishTime = (TextView) view.findViewById(R.id.tv_publish_time);
	mDeleteNotice = (TextView) view.findViewById(R.id.btn_delete_notice);
	mGrNoticeSupport = (GridViewShowAll) view.findViewById(R.id.gv_notice_support);
	mNoticeSupport = (LinearLayout) view.findViewById(R.id.ll_notice_support);
	mLlPraiseComment = (LinearLayout) view.findViewById(R.id.ll_praise_comment);
	mLlNoticePraise = (LinearLayout) view.findViewById(R.id.bt_notice_praise);
	mLlNoticeComment = (LinearLayout) view.findViewById(R.id.bt_notice_comment);
	mVseparate = (LinearLayout) view.findViewById(R.id.v_separate);
	// Added before initView calls setAdapter, which older ListView versions require for header
	// views.
	mLvNoticeComment.addHeaderView(view);
	// Tapping either the avatar or the author name opens the author's personal share page.
	mHeaderView.setOnClickListener(startPersonalShare);
	mNoticeWriter.setOnClickListener(startPersonalShare);
    }

    private void initData() {
	setVisibile();
	if (notice != null) {
	    // Rebinding here keeps later adds and removes aimed at the notice that is currently shown.
	    mNoticeCommentList = notice.getComments();
	    mNoticeSupportList = notice.getPraises();
	    mHeaderView.setImageResource(notice.getUserPhotoUrl(), null);
	    mNoticeWriter.setText(notice.getUserName());
	    mCommentNotice.setOnClickListener(this);
	    // 长按复制文本
	    mNoticeContent.setOnLongClickListener(textCopy);
	    mNoticeContent.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
	    // Source 9 renders as text plus an image grid and may offer deletion; any other source
	    // renders a label line and a link card.
	    if (notice.getSource() == 9) {
		mNoticeLink.setVisibility(View.GONE);
		mFlagLink.setVisibility(View.GONE);
		// 如果正文内容为空，直接不显示
		if (TextUtils.isEmpty(notice.getContent())) {
		    mNoticeContent.setVisibility(View.GONE);
		} else {
		    mNoticeContent.setVisibility(View.VISIBLE);
		    // Emoji codes in the text are turned into spans, and the keyword spans are added on
		    // top; the raw text is kept in the tag for the long-press copy listener.
		    SpannableString contentText = EmojiUtil.getInstace(mContext).getEmoji(mContext, notice.getContent());
		    contentText = StringUtils.getKeyword(mContext, contentText);
		    mNoticeContent.setText(contentText);
		    mNoticeContent.setTag(notice.getContent());
		}
		if (notice.getPhotoImages() == null) {
		    mShaiPic.setVisibility(View.GONE);
		} else {
		    mShaiPic.setVisibility(View.VISIBLE);
		    // 添加图片显示
		    String[] photoImages = notice.getContentImages();
		    int screenWidth = ImageLoader.getInstance(mContext).getScreenWidth();
		    // Grid shape by image count: 1 image uses one column of 2/3 the screen width, 4 images
		    // use a 2×2 grid, and any other count uses three columns. On a 1080 px screen that
		    // gives a 720 px single column, or 270 px columns otherwise.
		    if (photoImages.length == 1) {
			mShaiPic.setNumColumns(1);
			mShaiPic.setColumnWidth(screenWidth * 2 / 3);
		    } else if (photoImages.length == 4) {
			mShaiPic.setNumColumns(2);
			mShaiPic.setColumnWidth(screenWidth / 4);
		    } else {
			mShaiPic.setNumColumns(3);
			mShaiPic.setColumnWidth(screenWidth / 4);
		    }
		    showAdapter = new NoticePicShowAdapter(mContext);
		    showAdapter.setPicUrlList(photoImages);
		    mShaiPic.setAdapter(showAdapter);
		    // A tap opens PublishImgShowActivity with all photo URLs and the tapped index as the
		    // start image.
		    mShaiPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			    Intent intent = new Intent();
			    ArrayList<String> imgNoticeShow = new ArrayList<String>();
			    String[] photoImages = notice.getPhotoImages();
			    for (String url : photoImages) {
				imgNoticeShow.add(url);
			    }
			    intent.putStringArrayListExtra("noticeShow", imgNoticeShow);
			    intent.putExtra("imgShow", "noticeShow");
			    intent.putExtra("index", position);
			    intent.setClass(mContext, PublishImgShowActivity.class);
			    startActivity(intent);
			}
		    });
		}
	    } else {
		mFlagLink.setVisibility(View.VISIBLE);
		 mFlagLink.setText(notice.getLabel());
		if (TextUtils.isEmpty(notice.getContent())) {
		    mNoticeContent.setVisibility(View.GONE);
		} else {
		    mNoticeContent.setVisibility(View.VISIBLE);
		    SpannableString spannableString = EmojiUtil.getInstace(mContext).getEmoji(mContext,notice.getContent());
		    mNoticeContent.setText(spannableString);
		    mNoticeContent.setTag(notice.getContent());
		}
		// The link card is always shown for non-9 sources, and a tap on it is handled by onClick.
		// Only DataShare content fills in the title and picture.
		mNoticeLink.setVisibility(View.VISIBLE);
		mLinkPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (notice.getDataObj() instanceof DataSubmit) {
		    DataSubmit submit = (DataSubmit) notice.getDataObj();
		} else if (notice.getDataObj() instanceof DataShare) {
		    DataShare share = (DataShare) notice.getDataObj();
		    // With a title, the title is shown and the picture loads with a default placeholder,
		    // or is hidden when there is no URL. Without a title, the title is cleared and the
		    // picture hidden.
		    if (share != null && !TextUtils.isEmpty(share.getTitle())) {
			mLinkTitle.setText(share.getTitle());
			if (TextUtils.isEmpty(share.getPhotoUrl())) {
			    mLinkPic.setVisibility(View.GONE);
			} else {
			    mLinkPic.setVisibility(View.VISIBLE);
			    ImageLoader.getInstance(mContext).load1(mLinkPic, share.getPhotoUrl(), R.drawable.square_default_1);

			}
		    } else {
			mLinkTitle.setText("");
			mLinkPic.setVisibility(View.GONE);
		    }
		}
		mNoticeLink.setOnClickListener(this);
	    }
	    // 处理下面的app部分
	    if (TextUtils.isEmpty(notice.getAppName())) {
		laizi.setVisibility(View.GONE);
		mTvFromApp.setVisibility(View.GONE);
	    } else {
		laizi.setVisibility(View.VISIBLE);
		mTvFromApp.setVisibility(View.VISIBLE);
		mTvFromApp.setText(notice.getAppName());
		mTvFromApp.setOnClickListener(this);
	    }
	    if (notice.getSendTime() != null) {
		// Shown as an interval relative to now, and left unchanged when there is no send time.
		mPublishTime.setText(TimeUtils.getInterval(notice.getSendTime()));
	    }
	    // 只有自己的条目才可以删除
	    if (isSend != 3) {
		// The delete button needs all three conditions: the refresh did not fail, the current user
		// wrote the notice, and the source is 9.
		if (loginUserId.equals(notice.getUserId())
			&& (notice.getSource() == 9)) {
		    mDeleteNotice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    // Deletion waits for confirmation; DeleteNoticeListener captures the notice as it
			    // is at the moment of the tap.
			    alertView.setContent(mContext.getString(R.string.square_str_prompt_delete_content));
			    deleteListener = new DeleteNoticeListener(notice);
			    alertView.setOnConfirmListener(deleteListener);
			    alertView.setCanceledOnTouchOutside(true);
			    alertView.show();
			}
		    });
		    mDeleteNotice.setVisibility(View.VISIBLE);
		} else {
		    mDeleteNotice.setVisibility(View.GONE);
		}
	    } else {
		mDeleteNotice.setVisibility(View.GONE);
	    }
	    // An incoming message id switches the screen into reply mode before the user types.
	    if (!TextUtils.isEmpty(messageId)) {
		isReply = true;
		String name = messageId.substring(0, 5);
		editView.setHint(mContext.getResources().getString(R.string.square_str_reply_to) + name + ":");
	    }
	    notifyChanged();
	} else {
	    // Calls super.finish directly, bypassing this class's finish override, so no result is set
	    // on this path.
	    super.finish();
	    showToast("数据已被删除");
	}
    }

    /** 跳转到对应个人微分享 **/
    private View.OnClickListener startPersonalShare = new View.OnClickListener() {
	@Override
	public void onClick(View v) {
	    // Opens the author's personal share page with the author's id, name, icon and app id.
	    PersonalShareActivity.startPersonalShare(mContext, notice.getUserId(), notice.getUserName(),
		    notice.getUserIcon(), null, notice.getAppId());
	}
    };

    /** 查看点赞用户的微分享 **/
    private AdapterView.OnItemClickListener supportListenet = new AdapterView.OnItemClickListener() {

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    // Grid positions map one-to-one onto mNoticeSupportList because the grid has no header.
	    NoticePraiseDTO dto = mNoticeSupportList.get(position);
	    PersonalShareActivity.startPersonalShare(mContext, dto.getSupport_UId(), dto.getUserName(),
		    dto.getUserPhotoUrl(), null, dto.getAppId());
	}
    };

    /** 点赞评论的长点击复制与删除事件 **/
    private AdapterView.OnItemLongClickListener noticeCommentlistener = new AdapterView.OnItemLongClickListener() {

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
	    // Position 0 is the notice header, so comment i sits at list position i + 1; a long-press
	    // on the header does nothing.
	    if (position > 0) {
		noticeCommentDTO = mNoticeCommentList.get(position - 1);
		if (loginUserId.equals(noticeCommentDTO.getUserId())) {
		    // Only the user's own comments get the delete button in the dialog; copy is always
		    // offered.
		    showCopyDeleteDialog.btnTwo.setVisibility(View.VISIBLE);
		} else {
		    showCopyDeleteDialog.btnTwo.setVisibility(View.GONE);
		}
		showCopyDeleteDialog.show();
	    }
	    // Returns false, reporting the long-press as not consumed.
	    return false;
	}
    };

    private Handler handler = new Handler() {
	@Override
	public void handleMessage(Message msg) {
	    // Messages 4 and 6 both refresh the lists, and any other message is ignored; updateNow
	    // posts 6.
	    switch (msg.what) {
	    case 4:
		notifyChanged();
		break;
	    case 6:
		notifyChanged();
		break;
	    default:
		break;
	    }
	}
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
	switch (item.getItemId()) {
	// The home button hides the keyboard and finishes, then still falls through to the superclass
	// handler.
	case android.R.id.home:
	    SquareUtils.hideSoftInputMethod(mContext);
	    finish();
	}
	return super.onOptionsItemSelected(item);
    }

    /**
     * Both lists must already be bound by initData. The example of 2 praises and 0 comments shows
     * the section and the praise header but hides the separator. 0 praises and 3 comments show the
     * section but hide both the praise header and the separator.
     */
    private void notifyChanged() {
	if (mNoticeSupportList.size() > 0 || mNoticeCommentList.size() > 0) {
	    mNoticeSupport.setVisibility(View.VISIBLE);
	    if (mNoticeSupportList.size() > 0) {
		mLlPraiseHeaderView.setVisibility(View.VISIBLE);
		if (mNoticeCommentList.size() > 0) {
		    mVseparate.setVisibility(View.VISIBLE);
		} else {
		    mVseparate.setVisibility(View.GONE);
		}
	    } else {
		mVseparate.setVisibility(View.GONE);
		mLlPraiseHeaderView.setVisibility(View.GONE);
	    }
	} else {
	    mNoticeSupport.setVisibility(View.GONE);
	}
	mGrAdapter.setmPraiseList(mNoticeSupportList);
	mLvAdapter.setmPraiseList(mNoticeCommentList);
	mGrAdapter.notifyDataSetChanged();
	mLvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
	NoticePraiseDTO praiseDTO = null;
	if (v.getId() == R.id.iv_comment_notice) {
	    // Taps within 200 ms of closing the popup are ignored, so a single tap cannot close the
	    // popup and reopen it at once.
	    if (System.currentTimeMillis() - closeTime > 200) {
		if (mLlPraiseComment.getVisibility() == View.VISIBLE) {
		    closeLlPraiseComment();
		} else {
		    Animation aniOpen_emptyLinear = AnimationUtils.loadAnimation(this, R.anim.square_popupstart);
		    mLlPraiseComment.startAnimation(aniOpen_emptyLinear);
		    mLlPraiseComment.setVisibility(View.VISIBLE);
		    // The label reads "cancel" only when the user has a praise in the list and
		    // PraiseStatusManager also records one for this notice; otherwise it reads "praise".
		    List<NoticePraiseDTO> praises = notice.getPraises();
		    if (praises != null) {
			for (NoticePraiseDTO dto : praises) {
			    if (dto.getSupport_UId().equals(loginUserId)) {
				praiseDTO = dto;
				break;
			    }
			}
		    }
		    if (praiseDTO == null) {
			mTvNoticeParise.setText(mContext.getString(R.string.square_str_praise));
		    } else {
			if (PraiseStatusManager.getInstance().isExist(notice.getNoticeId(),ContextDTO.getCurrentUserId())) {
			    mTvNoticeParise.setText(mContext.getString(R.string.square_str_cancel));
			} else {
			    mTvNoticeParise.setText(mContext.getString(R.string.square_str_praise));
			}
		    }
		    // The popup controls are enabled only while isSend is 0.
		    if (isSend == 0) {
			mTvNoticeParise.setEnabled(true);
			mTvComment.setEnabled(true);
			mLlNoticePraise.setEnabled(true);
			mLlNoticeComment.setEnabled(true);
		    } else {
			mTvNoticeParise.setEnabled(false);
			mTvComment.setEnabled(false);
			mLlNoticePraise.setEnabled(false);
			mLlNoticeComment.setEnabled(false);
		    }
		}
	    }
	} else if (v.getId() == R.id.bt_notice_praise) {// 点赞
	    // Praise: the popup closes first. The tap is then ignored when isSend is not 0, and it
	    // sends a logged-out user to the login screen.
	    mLlPraiseComment.setVisibility(View.GONE);
	    if (isSend != 0)
		return;
	    if (!ILoginService.getIntance().isUserLogin()) {
		LoginActivity.startLogin(this);
		return;
	    }
	    // 查找当前用户的点赞,有则取消,无则提交
	    List<NoticePraiseDTO> listPraise = new ArrayList<NoticePraiseDTO>();
	    for (NoticePraiseDTO dto : mNoticeSupportList) {
		String support_UId = dto.getSupport_UId();
		if (loginUserId.equals(support_UId)) {
		    listPraise.add(dto);
		    praiseDTO = dto;
		}
	    }
	    if (praiseDTO != null) {
		deletePraiseStatus(notice, praiseDTO, listPraise);
	    } else {
		submitPriaseStatus(notice, listPraise);
	    }
	    // Refreshes at once, but the lists only change later in the request callbacks.
	    notifyChanged();
	} else if (v.getId() == R.id.bt_notice_comment) {// 评论
	    // Comment: the popup closes, the same isSend and login gates apply, and then the editor
	    // takes focus in plain comment mode rather than reply mode.
	    mLlPraiseComment.setVisibility(View.GONE);
	    if (isSend != 0)
		return;
	    if (!ILoginService.getIntance().isUserLogin()) {
		LoginActivity.startLogin(this);
		return;
	    }
	    editView.onBack();
	    editView.editTextRequestFocus();
	    isReply = false;
	    inputMethod();
	} else if (v.getId() == R.id.rl_notice_link) {
	    // The share URL opens in the web view only when a network is connected; DataSubmit content
	    // opens nothing.
	    if (NetUtils.isNetworkConnected(mContext)) {
		DataShare data = notice.getDataObj() instanceof DataShare ? (DataShare) notice.getDataObj() : null;
		if (data != null) {
		    JHWebReflection.startJHWebview(mContext, new JHWebViewData(data.getShareUrl(), data.getTitle()));
		}
	    } else {
		BaseToastV.getInstance(mContext).showToastShort(mContext.getString(R.string.square_str_no_network));
	    }
	} else if (v.getId() == R.id.tv_from_app) {
	    String packName = notice.getAppPackageName();
	    String url = notice.getAppDownloadUrl();
	    // Tries to launch the app by its package name. If that throws, a URL ending in ".apk" is
	    // downloaded with a notification, and any other URL opens in the web view under the app's
	    // name.
	    try {
		// 如果能直接跳转
		FileUtils.startAppByPackageName(mContext, packName);
	    } catch (Exception e) {
		// 不能直接跳转:如果是APK,直接下载安装;否则跳转到web
		if (url != null && url.endsWith(".apk")) {
		    AppDownLoader downloader = new AppDownLoader(mContext);
		    downloader.downLoadAppOnNotify(url, "application/vnd.android.package-archive");
		} else {
		    JHWebReflection.startJHWebview(mContext, new JHWebViewData(url, notice.getAppName()));
		}
	    }
	}
    }

    /**
     * 删除点赞
     * 
     * @param dto
     *            微分享内容实体
     * @param praiseDTO
     *            点赞实体
     * @param listPraise
     *            点赞列表
     */
    private void deletePraiseStatus(NoticeContentDTO dto, NoticePraiseDTO praiseDTO, List<NoticePraiseDTO> listPraise) {
	// 点赞状态管理:取消
	PraiseStatusManager.getInstance().removePraise(dto.getNoticeId(),ContextDTO.getCurrentUserId());
	// The local praise status is removed before the request, so the popup label flips at once; a
	// failed request leaves it removed.
	DeleteSupportReqDTO requestDTO = new DeleteSupportReqDTO();
	requestDTO.setIUSInfoId(dto.getNoticeId());
	requestDTO.setSupportId(praiseDTO.getId());
	requestDTO.setUserId(ILoginService.getIntance().getLastUserId());
	DeleteSupportTask task = new DeleteSupportTask(mContext, requestDTO, new IDeleteSupportCallback() {

	    @Override
	    public void deleteSupport(CircleReturnInfoDTO returnObj) {
		// On success the callback collects the user's praises again from the current list rather
		// than from the listPraise argument. It removes each one from the list and from the cache,
		// then refreshes.
		if (returnObj != null && returnObj.isIsSuccess()) {
		    // 收集当前用户的点赞
		    List<NoticePraiseDTO> listPraise = new ArrayList<NoticePraiseDTO>();
		    for (NoticePraiseDTO praiseDTO : mNoticeSupportList) {
			String support_UId = praiseDTO.getSupport_UId();
			if (loginUserId.equals(support_UId)) {
			    listPraise.add(praiseDTO);
			}
		    }
		    // 删除点赞
		    for (NoticePraiseDTO praiseDTO : listPraise) {
			mNoticeSupportList.remove(praiseDTO);
			praisesDAO.deletePraise(praiseDTO.getId(), praiseDTO.getNoticeId(),SquarePartType.recommend,ContextDTO.getCurrentUserId());
		    }
		    notifyChanged();
		} else {
		    BaseToastV.getInstance(mContext).showToastShort("当前网络未连接，您只能使用部分功能");
		}
	    }
	});
	excutor.addTask(task);
    }

    /**
     * 提交点赞状态
     * 
     * @param dto
     * @param listPraise
     */
    private void submitPriaseStatus(NoticeContentDTO dto, List<NoticePraiseDTO> listPraise) {
	// 点赞状态管理:添加
	PraiseStatusManager.getInstance().addPraise(dto.getNoticeId(),ContextDTO.getCurrentUserId());
	// The local praise status is added before the request. The praise gets a fresh random UUID as
	// its id and carries the notice author as the commented user.
	SupportReqDTO supportDTO = new SupportReqDTO();
	SupportParam supportParam = new SupportParam();
	supportParam.setAppId(AppSystem.getInstance().getAppId());
	supportParam.setCometUserId(dto.getUserId());
	UUID id = UUID.randomUUID();
	supportParam.setId(id.toString());
	supportParam.setIUSInfoId(dto.getNoticeId());
	supportParam.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
	supportParam.setUserId(ILoginService.getIntance().getLastUserId());
	supportParam.setUserName(CircleUserInfoManager.getInstance().getCurUserName());
	supportDTO.setDto(supportParam);
	SubmitNoticePraiseTask task = new SubmitNoticePraiseTask(mContext, supportDTO,
		new ISubmitNoticePraiseCallback() {
		    @Override
		    public void submitNoticePraise(int tag, NoticePraiseDTO returnObj) {
			// Tag -1 or a null result shows a network toast, and tag 3 shows the returned praise's
			// user name as a toast. Any other tag appends the returned praise and caches it,
			// unless the list already holds one by this user, so repeated taps do not duplicate
			// it.
			if (tag != -1 && returnObj != null) {
			    if (tag != 3) {
				NoticePraiseDTO userPraised = null;
				for (NoticePraiseDTO praiseDTO : mNoticeSupportList) {
				    if (praiseDTO.getSupport_UId().equals(loginUserId)) {
					userPraised = praiseDTO;
					break;
				    }
				}
				if (userPraised == null) {
				    mNoticeSupportList.add(returnObj);
				    praisesDAO.insertPraise(returnObj, SquarePartType.recommend,ContextDTO.getCurrentUserId());
				}
			    } else {
				BaseToastV.getInstance(mContext).showToastShort(returnObj.getUserName());
			    }
			} else {// 如果没得到数据,提示用户
			    BaseToastV.getInstance(mContext).showToastShort("当前网络未连接，您只能使用部分功能");
			}
			// Refreshes on every outcome, including failures.
			notifyChanged();
		    }
		});
	excutor.addTask(task);
    }

    private void hideInput() {
	SquareUtils.hideSoftInputMethod(mContext);
    }

    private void sendComment(String msg, String to) {
	// Builds the local comment with a random UUID and the current time; the server result later
	// replaces both. The reply uid is set only in reply mode.
	NoticeCommentDTO dto = new NoticeCommentDTO();
	if (isReply) {
	    dto.setReplyuid(messageId);
	}
	dto.setCometContent(msg);
	dto.setCometTime(new Date());
	dto.setUserId(ILoginService.getIntance().getLastUserId());
	UUID id = UUID.randomUUID();
	dto.setId(id.toString());
	dto.setCommentUserName(CircleUserInfoManager.getInstance().getCurUserName());
	dto.setCommentUserPhotoUrl(CircleUserInfoManager.getInstance().getCurUserHeader());
	dto.setNoticeId(notice.getNoticeId());
	sendNoticeComment(notice, dto);
    }

    protected void sendNoticeComment(NoticeContentDTO notice, final NoticeCommentDTO cusCommentDto) {
	// The request reuses the local comment's id and content, sends an empty audio field, and
	// addresses the notice author as the commented user.
	final CommentParam commentParam = new CommentParam();
	commentParam.setAppId(AppSystem.getInstance().getAppId());
	commentParam.setComentUserId(notice.getUserId());
	commentParam.setCometAudio("");
	commentParam.setCometContent(cusCommentDto.getCometContent());
	commentParam.setId(cusCommentDto.getId());
	commentParam.setIUSInfoId(notice.getNoticeId());
	commentParam.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
	commentParam.setUserId(ILoginService.getIntance().getLastUserId());
	commentParam.setUserName(CircleUserInfoManager.getInstance().getCurUserName());
	commentParam.setReplyuid(cusCommentDto.getReplyuid());
	CommentReqDTO dto = new CommentReqDTO();
	dto.setDto(commentParam);
	SubmitNoticeCommentTask task = new SubmitNoticeCommentTask(mContext, dto, new ISubmitNoticeCommentCallback() {
	    @Override
	    public void submitNoticeComment(int tag, CircleReturnInfoDTO returnObj) {
		// Only tag 1 with a successful result adds the comment; an unsuccessful result shows the
		// server's message, and any other tag shows a network toast.
		if (tag == 1) {
		    if (returnObj != null) {
			if (returnObj.isIsSuccess()) {
			    ReturnData reobj = returnObj.getData();
			    // The server id and submit time replace the local ones before the comment is
			    // listed and cached.
			    cusCommentDto.setId(reobj.getId());
			    cusCommentDto.setSendState(true);
			    cusCommentDto.setCometTime(reobj.getSubTime());
			    mNoticeCommentList.add(cusCommentDto);
			    isReply = false;
			    // Posted so that the scroll runs after the list has laid out the new row. With the
			    // header at position 0, selecting size lands on the last comment: with 3 comments,
			    // setSelection(3) selects the third comment.
			    mLvNoticeComment.post(new Runnable() {
				@Override
				public void run() {
				    mLvNoticeComment.setSelection(mNoticeCommentList.size());
				}
			    });
			    notifyChanged();
			    cusCommentDto.setSendState(true);
			    commentsDAO.insertComment(cusCommentDto, SquarePartType.recommend,ContextDTO.getCurrentUserId());
			    handler.sendEmptyMessage(273);
			} else {
			    BaseToastV.getInstance(mContext).showToastShort(returnObj.getMessage());
			}
		    }
		} else {
		    BaseToastV.getInstance(mContext).showToastShort("当前网络未连接，您只能使用部分功能");
		}
	    }
	});
	excutor.addTask(task);
    }

    private void inputMethod() {
	// toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
	imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void finish() {
	// After a confirmed deletion the caller receives RESULT_OK with the position, so it can drop
	// that row.
	if (isDelete) {
	    Intent intent = new Intent();
	    intent.putExtra("position", position);
	    setResult(RESULT_OK, intent);
	}
	super.finish();
    }

    /**
     * 关闭点赞对话框
     */
    private void closeLlPraiseComment() {
	// Stamps the close time that the 200 ms guard in onClick compares against.
	closeTime = System.currentTimeMillis();
	Animation aniOpen_emptyLinear = AnimationUtils.loadAnimation(this, R.anim.square_popupend);
	mLlPraiseComment.startAnimation(aniOpen_emptyLinear);
	mLlPraiseComment.setVisibility(View.GONE);
    }

    /**
     * 隐藏键盘的方法;
     */
    private void hideInputLayout() {
	// Without a focused view there is no window token, so nothing is hidden.
	View focus = getCurrentFocus();
	if (focus != null) {
	    imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
    }

    public void updateNow() {
	handler.sendEmptyMessage(6);
    }

    /**
     * Confirmation handler for deleting the notice; it holds the notice captured when the delete
     * button was tapped.
     */
    class DeleteNoticeListener implements DialogInterface.OnClickListener {
	private NoticeContentDTO notice;

	public DeleteNoticeListener(NoticeContentDTO notice) {
	    this.notice = notice;
	}

	public NoticeContentDTO getNotice() {
	    return notice;
	}

	public void setNotice(NoticeContentDTO notice) {
	    this.notice = notice;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    DeleteNoticeReqDTO dto = new DeleteNoticeReqDTO();
	    dto.setIUSInfoId(notice.getNoticeId());
	    dto.setUserId(ILoginService.getIntance().getLastUserId());
	    DeleteNoticeTask task = new DeleteNoticeTask(mContext, dto, new IDeleteNoticeCallback() {

		@Override
		public void notifyDeleteNoticeStatus(ReturnInfoExt returnObj, String id) {
		    // On success the cache row is removed by the id the callback returns, and isDelete is
		    // set before finish so the result carries the position; any failure only shows a
		    // toast.
		    if (returnObj != null && returnObj.isIsSuccess()) {
			recommendsDAO.deleteRecommend(id,ContextDTO.getCurrentUserId(), null);
			isDelete = true;
			finish();
		    } else {
			BaseToastV.getInstance(mContext).showToastShort("删除失败");
		    }
		}
	    });
	    excutor.addTask(task);
	}
    }

    /**
     * 发送评论内容的点击事件回调
     */
    @Override
    public void onSend(String content) {
	// Sending is ignored unless isSend is 0, and a logged-out user is sent to the login screen
	// instead.
	if (isSend != 0)
	    return;
	if (!ILoginService.getIntance().isUserLogin()) {
	    LoginActivity.startLogin(this);
	    return;
	}
	editView.editTextRequestFocus();
	// The content is trimmed and passed through regexBlank; content that is empty afterwards keeps
	// the editor open and shows a toast.
	content = StringUtils.regexBlank(content.trim());
	if (TextUtils.isEmpty(content.trim())) {
	    showToast(R.string.square_str_content_cannot_be_empty);
	    return;
	}
	// The editor is closed and cleared, and the hint reverts to the plain comment prompt before
	// the request starts.
	editView.onBack();
	editView.setText("");
	editView.setHint(getString(R.string.square_str_comment));

	hideInput();
	sendComment(content, messageId);
    }

    @Override
    public void onBackPressed() {
	// The default back action runs only when editView.onBack returns false.
	if (!editView.onBack())
	    super.onBackPressed();
    }

    /**
     * Starts the screen without expecting a result; the position extra is -1.
     */
    public static void startActivity(Context ctx, String Noticeid, int Position) {
	Intent intent = new Intent(ctx, NoticeDetailsActivity.class);
	intent.putExtra("noticeId", Noticeid);
	intent.putExtra("position", -1);
	ctx.startActivity(intent);
    }

    /**
     * The caller's position comes back with RESULT_OK under requestCode once the notice is deleted
     * on the server.
     */
    public static void startActivityForResult(Activity ctx, String Noticeid, int Position, int requestCode) {
	Intent intent = new Intent(ctx, NoticeDetailsActivity.class);
	intent.putExtra("noticeId", Noticeid);
	intent.putExtra("position", Position);
	ctx.startActivityForResult(intent, requestCode);
    }
}
