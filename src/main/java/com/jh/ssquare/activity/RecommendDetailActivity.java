/*
 * Shows one recommended notice with its praises and comments, and lets the signed-in user praise
 * or unpraise it, comment or reply, copy or delete their own comments, open a shared link or the
 * source app, and delete their own share. onCreate builds the views, with the notice inflated as
 * the comment list's header. LoadLocalData then reads the cached notice from RecommendsDAO,
 * renders it with initData and asks the server for a fresh copy, whose callback runs initData and
 * notifyChanged again. The shared state is the notice field and the two lists taken from it,
 * mNoticeSupportList and mNoticeCommentList. Successful praise and comment actions edit those
 * lists or the notice, update the local cache DAOs and call notifyChanged to redraw the adapters
 * and section visibility.
 */
package com.jh.ssquare.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MenuItem;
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

import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.bean.ReturnInfoExt;
import com.jh.common.download.AppDownLoader;
import com.jh.common.image.ImageLoader;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.fragment.BaseActivity;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.adapter.NoticePicShowAdapter;
import com.jh.ssquare.adapter.ShareCommentAdatper;
import com.jh.ssquare.adapter.ShareSupportAdatper;
import com.jh.ssquare.cache.CommentsDAO;
import com.jh.ssquare.cache.PraisesDAO;
import com.jh.ssquare.cache.RecommendsDAO;
import com.jh.ssquare.callback.IDeleteNoticeCallback;
import com.jh.ssquare.callback.IDeleteNoticeCommentCallback;
import com.jh.ssquare.callback.IDeleteSupportCallback;
import com.jh.ssquare.callback.IGetRecommendDetail;
import com.jh.ssquare.callback.ISubmitNoticeCommentCallback;
import com.jh.ssquare.callback.ISubmitNoticePraiseCallback;
import com.jh.ssquare.common.CircleUserInfoManager;
import com.jh.ssquare.common.EmojiUtil;
import com.jh.ssquare.common.FileUtils;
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
import com.jh.ssquare.webservices.GetRecommendDetailTask;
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
 * 功能：系统推荐评论详情列表
 */
public class RecommendDetailActivity extends BaseActivity implements
		View.OnClickListener,ShareEditView.OnSendListener {
	/**
	 * Source value that selects the user-share layout in initData and, together with authorship,
	 * enables the delete button; any other source is drawn as a labelled link card.
	 */
	private static final int ContentShare=9;// 内容分享类型
	public Context mContext;
	private TextView mNoticeWriter;// 话题人姓名
	private TextView mNoticeContent;// 话题内容
	private LinearLayout mLlNoticePraise;// 点赞
	private LinearLayout mLlNoticeComment;// 评论
	/**
	 * Container for the whole praise-and-comment section; notifyChanged hides it when both lists
	 * are empty.
	 */
	private LinearLayout mNoticeSupport;// 被点赞的人布置
	/**
	 * Shown by notifyChanged only when there are both praises and comments, so it never separates
	 * an empty block.
	 */
	private LinearLayout mVseparate;// 分割线
	/**
	 * Praise row inside the section, shown only when the praise list is non-empty.
	 */
	private LinearLayout mLlPraiseHeaderView;
	private TextView mTvComment;// 评论
	private TextView mTvNoticeParise;// 点赞
	private TextView laizi;//来自
	private TextView mTvFromApp;// 来自
	private HeaderView mHeaderView;// 头像

	private AlertView alertView;
	private RelativeLayout mNoticeLink;// 链接
	private ImageView mLinkPic;// 链接文章图片
	private TextView mLinkTitle;// 链接文章标题

	private ImageView mCommentNotice;// 发表意见
	private TextView mPublishTime;// 发表时间
	private TextView mDeleteNotice;// 删除话题
	/**
	 * Grid of users who praised the notice, fed by mGrAdapter with mNoticeSupportList.
	 */
	private GridViewShowAll mGrNoticeSupport;
	/**
	 * Comment list; its position 0 is the notice header added in initHeaderView, so comment rows
	 * start at position 1.
	 */
	private ListView mLvNoticeComment;
	private NoticePicShowAdapter showAdapter;
	private ShareSupportAdatper mGrAdapter;// 点赞的GirdView布置控件
	private ShareCommentAdatper mLvAdapter;// 评论的ListView布置控件
	private GridViewShowAll mShaiPic;// 晒图gridview

	/**
	 * Set in initData from notice.getPraises() and notice.getComments() by reference; edits made
	 * here reach the adapters on the next notifyChanged.
	 */
	private List<NoticePraiseDTO> mNoticeSupportList;
	private List<NoticeCommentDTO> mNoticeCommentList; // 点赞及评论数据
	private TextView mFlagLink;// 标签题目
	/**
	 * Small action panel with the praise and comment buttons, toggled by the comment icon and
	 * closed by either button.
	 */
	private LinearLayout mLlPraiseComment;
	private ImageView iv_no_data_icon;// 图片
	private ShareEditView editView;
	/**
	 * Dialog for a long-pressed comment: the first entry copies it, and the second deletes it and
	 * is shown only for the user's own comment.
	 */
	private ChooseHeadDialog showCopyDeleteDialog;
	/**
	 * Comment chosen by the last long press; both dialog buttons read it, so it must be set before
	 * the dialog shows.
	 */
	private NoticeCommentDTO noticeCommentDTO;

	/**
	 * Null until the cache or the server supplies it; initData finishes the activity when it is
	 * still null.
	 */
	private NoticeContentDTO notice;
	/**
	 * Time of the last panel close; onClick ignores a reopen tap within 200 ms of it.
	 */
	private long closeTime;

	/**
	 * The "noticeMessage" extra; when non-empty, initData switches to reply mode and sendComment
	 * stores it as the reply uid.
	 */
	private String messageId;
	/**
	 * True while composing a reply; the comment button and a successful send set it back to false.
	 */
	private boolean isReply = false;
	private InputMethodManager imm;
	private TextOnLongClickListenCopy textCopy;
	private AnimationDrawable animationDrawable;// 加载动画
	private View mNoDataView;// 无数据的视图
	private View mDataView;// 数据的视图
	protected ImageView loadingImageView;
	private TextView mHint;// 暂时没有数据
	private CommentsDAO commentsDAO;
	public ActionBar mActionBar;
	private DeleteNoticeListener deleteListener;
	/**
	 * Read once in onCreate and compared with praise and comment authors to decide labels, delete
	 * rights and toggling.
	 */
	private String loginUserId;
	private int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ssquare_activity_details);
		setTitle("详情");
		mContext = this;
		loginUserId = ILoginService.getIntance().getLastUserId();
		// Id of the notice to show, used for the cache lookup; getDataFromNetServices reads the
		// same extra again for the server request.
		String noticeIdString = getIntent().getStringExtra("notice");
		position = getIntent().getIntExtra("position", -1);
		// The order matters here. initView must run before LoadLocalData because initData writes
		// into the views found there, and messageId must be read before it for the reply hint.
		initView(noticeIdString);
		messageId = getIntent().getStringExtra("noticeMessage");
		LoadLocalData(noticeIdString);

	}

	/**
	 * 功能：初始化显示界面
	 * 
	 * @param
	 */
	private void initView(final String noticeIdString) {
		mNoDataView = findViewById(R.id.no_data);
		mHint = (TextView) findViewById(R.id.tv_no_data_hint);
		mDataView = findViewById(R.id.main_layout);
		// The data view stays hidden until setVisibile finds a notice to show.
		mDataView.setVisibility(View.GONE);
		mHint.setText("加载中……");
		editView = (ShareEditView) findViewById(R.id.editview);
		mLvNoticeComment = (ListView) findViewById(com.pelmedor.commonlib.ssquarecomponent.R.id.lv_notice_comment);
		// Must run before the lines below that touch mNoticeContent, mLlPraiseComment and the
		// praise widgets, since those views come from the inflated header.
		initHeaderView();
		mNoDataView.setVisibility(View.GONE);
		// Tapping the no-data view retries the server load and shows the loading hint meanwhile.
		mNoDataView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				mNoDataView.setVisibility(View.GONE);
				setHide(getString(R.string.square_str_loading));
				getDataFromNetServices();
			}
		});
		// Any touch on the list hides the keyboard; returning false leaves scrolling and item
		// clicks to the list itself.
		mLvNoticeComment.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideInputLayout();
				return false;
			}
		});

		imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		mNoticeContent.setOnTouchListener(StringUtils
				.getLinkedTextViewListener(mContext));
		mLlPraiseHeaderView = (LinearLayout) findViewById(R.id.ll_praise_headerview);
		showCopyDeleteDialog = new ChooseHeadDialog(mContext);
		showCopyDeleteDialog.setItemContent(R.string.square_str_copy,
				R.string.square_str_delete, -1);
		// First dialog entry copies the selected comment's text to the clipboard and confirms with
		// a toast.
		showCopyDeleteDialog.setCameraOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) mContext
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(noticeCommentDTO.getCometContent());
				BaseToastV.getInstance(mContext).showToastShort(
						mContext.getString(R.string.square_str_copied_to_the_clipboard));
				showCopyDeleteDialog.dismiss();
			}
		});
		editView.setHint(getString(R.string.square_str_comment));
		editView.setOnSendListener(this);
		// Second dialog entry deletes the selected comment on the server.
		showCopyDeleteDialog.setFileOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The comment is written into the recommend cache for the current user before the
				// request; on success that entry is removed by notice id and comment id, otherwise
				// it stays.
				commentsDAO = new CommentsDAO(RecommendDetailActivity.this);
				commentsDAO.insertComment(noticeCommentDTO,
						SquarePartType.recommend, ContextDTO.getCurrentUserId());
				DeleteCommentReqDTO dto = new DeleteCommentReqDTO();
				dto.setCometId(noticeCommentDTO.getId());
				dto.setIUSInfoId(notice.getNoticeId());
				dto.setUserId(ILoginService.getIntance().getLastUserId());
				excuteTask(new DeleteNoticeCommentTask(mContext, dto,
						new IDeleteNoticeCommentCallback() {
							@Override
							public void notifyDeleteNoticeComment(int resultCode,
									CircleReturnInfoDTO dto) {
								// Only resultCode 1 with a successful response counts; any other
								// outcome shows the offline toast and leaves the list unchanged.
								if (resultCode == 1
										&& dto != null && dto.isIsSuccess()) {
									commentsDAO.deleteComment(noticeIdString,
											noticeCommentDTO.getId(),
											SquarePartType.recommend, ContextDTO.getCurrentUserId());
									// Drops the comment from the notice's list and redraws the
									// section.
									notice.getComment().remove(noticeCommentDTO);
									notifyChanged();
								} else {
									BaseToastV
											.getInstance(mContext)
											.showToastShort(
													"当前网络未连接，您只能使用部分功能");
								}
							}
						}));
				showCopyDeleteDialog.dismiss();
			}
		});
		// Long-press copier for the notice text, attached to mNoticeContent in initData.
		textCopy = new TextOnLongClickListenCopy(mContext);
		alertView = new AlertView(mContext);
		// The action panel starts hidden; the comment icon toggles it in onClick.
		mLlPraiseComment.setVisibility(View.GONE);
		mLlNoticePraise.setOnClickListener(this);
		mLlNoticeComment.setOnClickListener(this);
		mGrAdapter = new ShareSupportAdatper(mContext);
		mGrNoticeSupport.setAdapter(mGrAdapter);

		mLvAdapter = new ShareCommentAdatper(mContext);
		mLvNoticeComment.setAdapter(mLvAdapter);

		// Long press on a comment row opens the copy/delete dialog.
		mLvNoticeComment.setOnItemLongClickListener(noticeCommentlistener);

	}

	/**
	 * 功能：初始化屏幕列表布置
	 */
	private void initHeaderView() {
		// The header holds the notice itself, so it scrolls together with the comments below it.
		View fristView = View.inflate(mContext,
				R.layout.ssquare_share_details_header, null);
		mHeaderView = (HeaderView) fristView.findViewById(R.id.header_view);
		mNoticeWriter = (TextView) fristView
				.findViewById(R.id.tv_notice_writer);
		mFlagLink = (TextView) fristView.findViewById(R.id.tv_flag_link);
		mNoticeContent = (TextView) fristView
				.findViewById(R.id.tv_notice_text_content);
		mNoticeLink = (RelativeLayout) fristView
				.findViewById(R.id.rl_notice_link);
		mLinkPic = (ImageView) fristView.findViewById(R.id.iv_link_pic);
		mLinkTitle = (TextView) fristView.findViewById(R.id.tv_link_title);
		mTvNoticeParise = (TextView) fristView
				.findViewById(R.id.tv_notice_praise);
		laizi=(TextView) fristView
				.findViewById(R.id.laizi);
		mTvFromApp = (TextView) fristView.findViewById(R.id.tv_from_app);
		mTvComment = (TextView) fristView.findViewById(R.id.tv_notice_comment);
		mShaiPic=(GridViewShowAll) fristView.findViewById(R.id.gv_shai_pic);
		mCommentNotice = (ImageView) fristView
				.findViewById(R.id.iv_comment_notice);
		mPublishTime = (TextView) fristView.findViewById(R.id.tv_publish_time);
		mDeleteNotice = (TextView) fristView
				.findViewById(R.id.btn_delete_notice);
		mGrNoticeSupport = (GridViewShowAll) fristView
				.findViewById(R.id.gv_notice_support);

		mNoticeSupport = (LinearLayout) fristView
				.findViewById(R.id.ll_notice_support);
		mLlPraiseComment = (LinearLayout) fristView
				.findViewById(R.id.ll_praise_comment);
		mLlNoticePraise = (LinearLayout) fristView
				.findViewById(R.id.bt_notice_praise);
		mLlNoticeComment = (LinearLayout) fristView
				.findViewById(R.id.bt_notice_comment);
		mVseparate = (LinearLayout) fristView.findViewById(R.id.v_separate);
		iv_no_data_icon = (ImageView) fristView
				.findViewById(R.id.iv_no_data_icon);
		loadingImageView = (ImageView) fristView.findViewById(R.id.loading_ImageView);

		// Attached before setAdapter runs later in initView, which makes the header position 0 of
		// the list.
		mLvNoticeComment.addHeaderView(fristView);
		// Both the avatar and the author name open the author's share page.
		mHeaderView.setOnClickListener(startPersonalShare);
		mNoticeWriter.setOnClickListener(startPersonalShare);
	}

	/**
	 * 功能：加载数据
	 * 
	 * @param
	 */
	private void LoadLocalData(String noticeIdString) {
		// Cached copy for the current user; when it is null, initData shows the no-data view and
		// finishes the activity, while the server request below is still started.
		notice = new RecommendsDAO(this).getNoticeById(noticeIdString, ContextDTO.getCurrentUserId());
		initData();
		getDataFromNetServices();
	}

	/**
	 * 功能：打开发布者的个人分享页
	 */
	private View.OnClickListener startPersonalShare = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Passes the notice's author fields, with no signature.
			startPersonalShare(mContext, notice.getUserId(),
					notice.getUserName(), notice.getUserIcon(), null, notice.getAppId());
		}
	};

	public void getDataFromNetServices() {// 从网络加载数据
		// The spinner shows only when nothing is cached and the network is reachable, so a cached
		// notice stays on screen during the refresh.
		if (notice == null) {
			if (NetworkUtils.isNetworkAvailable(this)) {
				setProgressViewVisible(true);
			}
		}
		// Looks the notice up by the same "notice" extra used for the cache load.
		excuteTask(new GetRecommendDetailTask(mContext, getIntent().getStringExtra("notice"),
				new IGetRecommendDetail() {
					@Override
					public void getNoticeDetail(NoticeContentDTO dto) {
						// Checked before notice is replaced, so the spinner is hidden only in the
						// case that showed it.
						if (notice == null) {
							setProgressViewVisible(false);
						}
						// A non-null result replaces the held notice entirely; a null result
						// removes the cached copy for the current user and shows a failure toast.
						if (dto != null) {
							notice = dto;
						} else {
							RecommendsDAO recommendsDAO = new RecommendsDAO(
									RecommendDetailActivity.this);
							recommendsDAO.deleteRecommend(notice.getNoticeId(), ContextDTO.getCurrentUserId(), null);
							showToast("查看分享失败");
						}
						// Re-renders from whatever notice is now held, then redraws the adapters.
						initData();
						notifyChanged();
					}
				}));
	}

	/**
	 * 功能：获取网络数据后重新初始话数据
	 * 
	 * @param
	 */
	private void initData() {
		// Switches between the no-data and data views before anything else is filled in.
		setVisibile();
		if (notice != null) {
			// Taken by reference, so later praise and comment edits change these same lists.
			mNoticeCommentList = notice.getComments();
			mNoticeSupportList = notice.getPraises();
			mHeaderView.setImageResource(notice.getUserPhotoUrl(), null);
			mNoticeWriter.setText(notice.getUserName());
			mCommentNotice.setOnClickListener(this);

			// Long press copies the text, while the touch listener handles links inside it.
			mNoticeContent.setOnLongClickListener(textCopy);
			mNoticeContent
					.setOnTouchListener(StringUtils
							.getLinkedTextViewListener(mContext));

			// Any source other than the content-share value gets the label and link card; the
			// content-share source gets plain text with highlighted keywords plus a photo grid.
			if (notice.getSource() != ContentShare) {
				mFlagLink.setVisibility(View.VISIBLE);
				mFlagLink.setText(notice.getLabel());
				// Text is shown with emoji spans; the tag keeps the raw text.
				if (!TextUtils.isEmpty(notice.getContent())) {
					mNoticeContent.setVisibility(View.VISIBLE);
					mNoticeContent
							.setText(EmojiUtil.getInstace(mContext).getEmoji(mContext,notice.getContent()));
					mNoticeContent.setTag(notice.getContent());
				} else {
					mNoticeContent.setVisibility(View.GONE);
				}
				// The link card: a DataShare payload supplies its title and image, and one without
				// a title blanks the card.
				mNoticeLink.setVisibility(View.VISIBLE);
				mLinkPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
				if (notice.getDataObj() instanceof DataSubmit) {
					DataSubmit dataSubmit = (DataSubmit) notice.getDataObj();
				} else if (notice.getDataObj() instanceof DataShare) {
					DataShare dataShare = (DataShare) notice.getDataObj();
					if (dataShare != null
							&& !TextUtils.isEmpty(dataShare.getTitle())) {
						mLinkTitle.setText(dataShare.getTitle());
						// The image is hidden when the share has no photo URL, otherwise it is
						// loaded with a default drawable resource.
						if (TextUtils.isEmpty(dataShare.getPhotoUrl())) {
							mLinkPic.setVisibility(View.GONE);
						} else {
							mLinkPic.setVisibility(View.VISIBLE);

							ImageLoader.getInstance(mContext).load1(
									mLinkPic,
									dataShare.getPhotoUrl(),
									com.pelmedor.commonlib.ssquarecomponent.R.drawable.square_default_1);

						}
					} else {
						mLinkTitle.setText("");
						mLinkPic.setVisibility(View.GONE);
					}

				}
				// Tapping the card opens the share URL through onClick.
				mNoticeLink.setOnClickListener(this);
			} else {
				mNoticeLink.setVisibility(View.GONE);
				mFlagLink.setVisibility(View.GONE);
				if (!TextUtils.isEmpty(notice.getContent())) {
					mNoticeContent.setVisibility(View.VISIBLE);
					SpannableString spanTxt=EmojiUtil.getInstace(mContext).getEmoji(mContext,notice.getContent());
					// Emoji spans are applied first and keyword highlighting on top of them.
					SpannableString s = StringUtils.getKeyword(mContext, spanTxt);
					mNoticeContent.setText(s);
					mNoticeContent.setTag(notice.getContent());
				} else {
					mNoticeContent.setVisibility(View.GONE);
				}
				if (notice.getPhotoImages() == null) {
					mShaiPic.setVisibility(View.GONE);
				}else{
					mShaiPic.setVisibility(View.VISIBLE);
					// Column layout by image count. On a 1080 px wide screen, one image gives one
					// column of 720 px, four images give two columns of 270 px forming a 2x2 grid,
					// and any other count gives three columns of 270 px.
					String[] picUrlList = notice.getContentImages();
					int screenWidth = ImageLoader.getInstance(mContext)
							.getScreenWidth();
					
					if (picUrlList.length==1) {//只有一张图时按大图显示
						mShaiPic.setNumColumns(1);
						mShaiPic.setColumnWidth(screenWidth * 2 / 3);
					}else{
						if (picUrlList.length==4) {
							mShaiPic.setNumColumns(2);
							mShaiPic.setColumnWidth(screenWidth / 4);
						}else{
							mShaiPic.setNumColumns(3);
							mShaiPic.setColumnWidth(screenWidth / 4);
						}
						
					}
					// A new adapter is built on every initData, so a server refresh replaces the
					// grid's contents.
					showAdapter = new NoticePicShowAdapter(mContext);
					showAdapter.setPicUrlList(picUrlList);
					mShaiPic.setAdapter(showAdapter);
					mShaiPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							// Copies the photo array into an ArrayList for the extra; index is the
							// tapped position, so the viewer opens on that image.
							Intent intentImage = new Intent();
							ArrayList<String> picUrlList = new ArrayList<String>();
							String[] picUrlArray = notice.getPhotoImages();
							int length = picUrlArray.length;
							for (int i = 0; i < length; i++) {
								picUrlList.add(picUrlArray[i]);
							}
							intentImage.putStringArrayListExtra(
									"noticeShow", picUrlList);
							intentImage.putExtra("imgShow","noticeShow");
							intentImage.putExtra("index", position);
							intentImage.setClass(mContext,
									PublishImgShowActivity.class);
							startActivity(intentImage);
						}
					});
				}
			}
			// The "来自" label and the app name appear together only when the notice has an app
			// name; tapping the name runs the launch-or-download branch in onClick.
			if(TextUtils.isEmpty(notice.getAppName())){
				laizi.setVisibility(View.GONE);
				mTvFromApp.setVisibility(View.GONE);
			}else{
				laizi.setVisibility(View.VISIBLE);
				mTvFromApp.setVisibility(View.VISIBLE);
				mTvFromApp.setText(notice.getAppName());
				mTvFromApp.setOnClickListener(this);
			}

			// A notice that is not cached yet has no send time until the network load fills it.
			if (notice.getSendTime() != null) {
				mPublishTime.setText(TimeUtils.getInterval(notice.getSendTime()));
			}
			// Deletion is offered only to the author of a content-share notice.
			if (loginUserId.equals(notice.getUserId())
					&& notice.getSource() == ContentShare) {
				mDeleteNotice.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
							alertView.setContent(mContext.getString(R.string.square_str_prompt_delete_content));
							// The listener captures the notice held at the time of the tap.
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
			// Reply mode: the hint becomes the reply prompt followed by the first five characters
			// of messageId.
			if(!TextUtils.isEmpty(messageId)){
				isReply = true;
				String replyName = messageId.substring(0, 5);
				editView.setHint(mContext.getResources().getString(
								R.string.square_str_reply_to)
								+ replyName + ":");
			}
			notifyChanged();
		} else {
			// With no notice to show, the activity closes and reports that the data was deleted.
			finish();
			showToast("数据已被删除");
		}
	}

	private void setVisibile() {
		// Null notice shows the no-data hint and icon instead of the spinner and hides the data
		// view.
		if (notice == null) {
			setHide(getString(R.string.square_no_data));
			mNoDataView.setVisibility(View.VISIBLE);
			loadingImageView.setVisibility(View.GONE);
			iv_no_data_icon.setVisibility(View.VISIBLE);
			mDataView.setVisibility(View.GONE);
		} else {
			mNoDataView.setVisibility(View.GONE);
			mDataView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 功能：刷新适配器 ,（如果有评论及赞则显示该列，反之则隐藏）
	 * 
	 * @param
	 */
	private void notifyChanged() {
		// Example: with 2 praises and 0 comments, the section and praise row show and the
		// separator hides; with 0 praises and 3 comments, the section shows while the praise row
		// and separator hide.
		if (mNoticeSupportList.size() <= 0 && mNoticeCommentList.size() <= 0) {
			mNoticeSupport.setVisibility(View.GONE);

		} else {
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
		}
		// The lists are handed to the adapters again before notifying, so lists replaced by a
		// server refresh are picked up.
		mGrAdapter.setmPraiseList(mNoticeSupportList);
		mLvAdapter.setmPraiseList(mNoticeCommentList);
		mGrAdapter.notifyDataSetChanged();
		mLvAdapter.notifyDataSetChanged();
	}

	/**
	 * 功能：隐藏软盘
	 */
	private void hideInputLayout() {
		// 隐藏软键盘
		View focus = getCurrentFocus();
		// getCurrentFocus returns null when no view has focus, in which case there is nothing to
		// hide.
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_comment_notice)// 点击打开点赞布置
		{
			// Taps within 200 ms of closeLlPraiseComment are ignored, so a close followed at once
			// by a stray tap does not reopen the panel.
			if (System.currentTimeMillis() - closeTime > 200) {
				if (mLlPraiseComment.getVisibility() == View.VISIBLE) {
					closeLlPraiseComment();
				} else {
					Animation animation = AnimationUtils.loadAnimation(this,
							R.anim.square_popupstart);
					mLlPraiseComment.startAnimation(animation);
					mLlPraiseComment.setVisibility(View.VISIBLE);
                    // The button reads cancel when the current user's id is among the praise
                    // authors, and praise otherwise.
                    List<NoticePraiseDTO> praiseDTOs = notice.getPraises();
                    NoticePraiseDTO praiseDTO = null;
					if (praiseDTOs != null) {
                        for(NoticePraiseDTO dto : praiseDTOs) {
                            if(dto.getSupport_UId().equals(loginUserId)) {
                                praiseDTO = dto;
                                break;
                            }
                        }
                    }
					if (praiseDTO == null) {
						mTvNoticeParise.setText(mContext
								.getString(R.string.square_str_praise));
					} else {
						mTvNoticeParise.setText(mContext
								.getString(R.string.square_str_cancel));
					}
				}
			}
		} else if (v.getId() == R.id.bt_notice_praise)// 点赞设置
		{
			// The panel closes on tap, and login is required before any praise request.
			mLlPraiseComment.setVisibility(View.GONE);
			if (!ILoginService.getIntance().isUserLogin()) {
				LoginActivity.startLogin(this);
				return;
			}
			// Collects every praise by the current user; selfData ends as the last match, and
			// finding one means this tap removes the praise.
			List<NoticePraiseDTO> dto = new ArrayList<>();
			NoticePraiseDTO selfData = null;
			for (NoticePraiseDTO data:mNoticeSupportList) {
				String supportUId = data.getSupport_UId();
				if (loginUserId.equals(supportUId)) {
					dto.add(data);
					selfData = data;
				}
			}
			if (selfData != null) {
				DeleteSupportReqDTO reqDTO = new DeleteSupportReqDTO();
				reqDTO.setIUSInfoId(notice.getNoticeId());
				reqDTO.setSupportId(selfData.getId());
				reqDTO.setUserId(ILoginService.getIntance().getLastUserId());

				// The success callback scans the list again, since it may have changed while
				// waiting, removes every match and deletes the last match's id from the praise
				// cache.
				new ConcurrenceExcutor(1).addTask(new DeleteSupportTask(
						mContext, reqDTO,
						new IDeleteSupportCallback() {
							@Override
							public void deleteSupport(
									CircleReturnInfoDTO retInfo) {
								if (retInfo != null && retInfo.isIsSuccess()) {
									List<NoticePraiseDTO> dto = new ArrayList<>();
									NoticePraiseDTO selfData = null;
									for (NoticePraiseDTO data:mNoticeSupportList) {
										String supportUId = data.getSupport_UId();
										if (loginUserId.equals(supportUId)) {
											dto.add(data);
											selfData = data;
										}
									}
									for (NoticePraiseDTO data : dto) {
										mNoticeSupportList.remove(data);
									}
									PraisesDAO praisesDAO = new PraisesDAO(RecommendDetailActivity.this);
									praisesDAO.deletePraise(notice.getNoticeId(), selfData.getId(), SquarePartType.recommend,
											ContextDTO.getCurrentUserId());
									notifyChanged();
								 } else {
									 BaseToastV
									 .getInstance(mContext)
									 .showToastShort(
											 "当前网络未连接，您只能使用部分功能");
								 }
							}
						}));
			} else {
				// New praise with a client-made UUID id, the notice author as CometUserId, and the
				// current user's name and icon.
				SupportReqDTO reqDTO = new SupportReqDTO();
				SupportParam entity = new SupportParam();
				entity.setAppId(AppSystem.getInstance().getAppId());
				entity.setCometUserId(notice.getUserId());
				entity.setId(UUID.randomUUID().toString());
				entity.setIUSInfoId(notice.getNoticeId());
				entity.setUserIcon(CircleUserInfoManager.getInstance()
						.getCurUserHeader());
				entity.setUserId(ILoginService.getIntance().getLastUserId());
				 entity.setUserName(CircleUserInfoManager.getInstance()
				 .getCurUserName());
				reqDTO.setDto(entity);
				new ConcurrenceExcutor(1).addTask(new SubmitNoticePraiseTask(
						mContext, reqDTO, new ISubmitNoticePraiseCallback() {
							@Override
							public void submitNoticePraise(int resultCode,
									NoticePraiseDTO retInfo) {
							// resultCode -1 or no result shows the offline toast; code 3 shows
							// retInfo's user name field as a toast; any other code appends the
							// praise unless the user already has one and caches it. notifyChanged
							// runs in all cases.
							if (resultCode != -1 && retInfo != null) {
								if(resultCode!=3){
									NoticePraiseDTO selfData = null;
									for (NoticePraiseDTO data:mNoticeSupportList) {
										if(data.getSupport_UId().equals(loginUserId)){
											selfData = data;
											break;
										}
									}
									if(selfData==null){
										mNoticeSupportList.add(retInfo);
									}
									PraisesDAO praisesDAO = new PraisesDAO(RecommendDetailActivity.this);
									praisesDAO.insertPraise(retInfo, SquarePartType.recommend, ContextDTO.getCurrentUserId());
								}else{
									BaseToastV.getInstance(mContext).showToastShort(retInfo.getUserName());
								}
							} else {
								 BaseToastV
										 .getInstance(mContext)
										 .showToastShort(
												 "当前网络未连接，您只能使用部分功能");
							}
								notifyChanged();
							}
						}));
			}
			// Redraws at once with the panel hidden, before either request returns.
			notifyChanged();
		} else if (v.getId() == R.id.bt_notice_comment)// 添加评论
		{
			mLlPraiseComment.setVisibility(View.GONE);
			if (!ILoginService.getIntance().isUserLogin()) {
				LoginActivity.startLogin(this);
				return;
			}
			// Collapses any editor state, then focuses the input; isReply is reset so the next
			// send is a plain comment even when messageId is set.
			editView.onBack();
			editView.editTextRequestFocus();
			isReply = false;
			SquareUtils.hideSoftInputMethod(mContext);
		} else if (v.getId() == R.id.rl_notice_link) {
			// Checks connectivity first; without a network only a toast is shown.
			if (!NetUtils.isNetworkConnected(mContext)) {
				BaseToastV
						.getInstance(mContext)
						.showToastShort(
								mContext.getString(R.string.square_str_no_network));
			} else {
				// Only a DataShare payload carries a URL; any other payload makes the tap do
				// nothing.
				DataShare dataShare = notice.getDataObj() instanceof DataShare ? (DataShare) notice.getDataObj() : null;
				if (dataShare != null) {
					JHWebReflection.startJHWebview(mContext, new JHWebViewData(
							dataShare.getShareUrl(), dataShare.getTitle()));
				}
			}

		}else if(v.getId() == R.id.tv_from_app){
             String packageName = notice.getAppPackageName();
			 String downloadUrl = notice.getAppDownloadUrl();
			 // Tries to launch the source app by package name; any exception falls through to the
			 // download or web fallback.
			 try {
				 FileUtils.startAppByPackageName(mContext, packageName);
			 } catch (Exception e) {
				 // A URL ending in .apk is downloaded with the APK MIME type; any other URL, null
				 // included, is opened in the web view titled with the app name.
				 if(downloadUrl != null && downloadUrl.endsWith(".apk")) {
					 AppDownLoader downLoader = new AppDownLoader(mContext);
					 String mimeType = "application/vnd.android.package-archive";
					 downLoader.downLoadAppOnNotify(downloadUrl, mimeType);
				 }  else {
					 JHWebViewData data = new JHWebViewData(downloadUrl, notice.getAppName());
					 JHWebReflection.startJHWebview(mContext, data);
				 }
			 }
		}
	}

	/**
	 * 功能：关闭点赞及分享布置
	 * 
	 * @param
	 */
	private void closeLlPraiseComment() {
		// Records the close time that the 200 ms guard in onClick compares against.
		closeTime = System.currentTimeMillis();
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.square_popupend);
		mLlPraiseComment.startAnimation(animation);
		mLlPraiseComment.setVisibility(View.GONE);
	}
	private ListView.OnItemLongClickListener noticeCommentlistener = new ListView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> adapter, View view,
				int postion, long row) {
			// Position 0 is the header, so comments are offset by one; a long press at position 3
			// selects comment index 2. Returning false leaves the event unconsumed.
			if (postion > 0) {
				noticeCommentDTO = mNoticeCommentList.get(postion - 1);
				if(loginUserId.equals(noticeCommentDTO.getUserId())){
					// The delete entry is visible only when the comment was written by the
					// logged-in user.
					showCopyDeleteDialog.btnTwo.setVisibility(View.VISIBLE);
				}else{
					showCopyDeleteDialog.btnTwo.setVisibility(View.GONE);
				}
				showCopyDeleteDialog.show();
			}
			return false;
		}

	};

	/**
	 * 编辑框处于编辑状态时先收起编辑框，否则按默认方式返回
	 */
	@Override
	public void onBackPressed() {
		if (editView.onBack()) {
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home button hides the keyboard and finishes, and the superclass result is still
		// returned.
		case android.R.id.home:
			SquareUtils.hideSoftInputMethod(mContext);
			finish();
			break;

		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * @param text
	 *            ：监控当前编辑框的编辑内容
	 */
	@Override
	public void onSend(String text) {
		// Sending needs a login; a user who is not logged in is sent to the login screen and
		// nothing is sent.
		if (!ILoginService.getIntance().isUserLogin()) {
			LoginActivity.startLogin(this);
			return;
		}
		editView.editTextRequestFocus();
		// Trims and passes the text through regexBlank; text that is left empty is rejected with a
		// toast and the editor stays open.
		text = text.trim();
		text = StringUtils.regexBlank(text);
		if (TextUtils.isEmpty(text.trim())) {
			showToast(R.string.square_str_content_cannot_be_empty);
			return;
		}
		// Resets the editor and restores the default hint, clearing any reply prompt.
		editView.onBack();
		editView.setText("");
		editView.setHint(getString(R.string.square_str_comment));
		SquareUtils.hideSoftInputMethod(mContext);
		// sendComment sets the reply uid from the field only when isReply is true.
		sendComment(text, messageId);
	}

	/**
	 * Confirm handler for the delete dialog; it keeps the notice it was built with.
	 */
	class DeleteNoticeListener implements DialogInterface.OnClickListener{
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
			new ConcurrenceExcutor(1).addTask(new DeleteNoticeTask(mContext, dto,
					new IDeleteNoticeCallback() {
						@Override
						public void notifyDeleteNoticeStatus(
								ReturnInfoExt retInfo, String data){
							// On success the activity closes; otherwise a failure toast shows and
							// the screen stays.
							if (retInfo != null
									&& retInfo.isIsSuccess()) {
								finish();
							} else {
								BaseToastV.getInstance(mContext)
										.showToastShort("删除失败");
							}
						}
					}));
		}
	}
	/**
	 * 添加评论
	 * 
	 * @param text
	 * @param replyUsrID
	 */
	private void sendComment(final String text, String replyUsrID) {
		// Local comment with a client UUID and the current time, cached before the request so it
		// exists locally even if sending fails.
		final NoticeCommentDTO temp = new NoticeCommentDTO();
		if (isReply) {
			// The reply uid is set only in reply mode.
			temp.setReplyuid(messageId);
		}
		temp.setCometContent(text);
		temp.setCometTime(new Date(System.currentTimeMillis()));
		temp.setUserId(ILoginService.getIntance().getLastUserId());
		temp.setId(UUID.randomUUID().toString());
		 temp.setCommentUserName(CircleUserInfoManager.getInstance().getCurUserName());
		 temp.setCommentUserPhotoUrl(CircleUserInfoManager.getInstance().getCurUserHeader());
		temp.setNoticeId(notice.getNoticeId());
		if (commentsDAO == null) {
			commentsDAO = new CommentsDAO(this);
		}
		commentsDAO.insertComment(temp, SquarePartType.recommend, ContextDTO.getCurrentUserId());
		sendNoticeComment(notice, temp);
	}

	/**
	 * 功能：发表评论
	 * 
	 * @param noticeContentDTO
	 * @param cusCommentDto
	 */
	protected void sendNoticeComment(final NoticeContentDTO noticeContentDTO,
			final NoticeCommentDTO cusCommentDto) {
		CommentParam commentParam = new CommentParam();
		commentParam.setAppId(AppSystem.getInstance().getAppId());
		// ComentUserId is the notice author; the audio field is sent empty.
		commentParam.setComentUserId(noticeContentDTO.getUserId());
		commentParam.setCometAudio("");
		commentParam.setCometContent(cusCommentDto.getCometContent());
		commentParam.setId(cusCommentDto.getId());
		commentParam.setIUSInfoId(noticeContentDTO.getNoticeId());
		commentParam.setUserIcon(CircleUserInfoManager.getInstance()
				.getCurUserHeader());
		commentParam.setUserId(ILoginService.getIntance().getLastUserId());
		commentParam.setUserName(CircleUserInfoManager.getInstance()
				.getCurUserName());
		commentParam.setReplyuid(cusCommentDto.getReplyuid());
		CommentReqDTO params = new CommentReqDTO();
		params.setDto(commentParam);
		excuteTask(new SubmitNoticeCommentTask(mContext, params,
				new ISubmitNoticeCommentCallback() {
					@Override
					public void submitNoticeComment(int resultCode,
							CircleReturnInfoDTO retInfo) {
						// resultCode 1 means the request went through; a successful response
						// replaces the client id and time with the server's before the comment is
						// appended.
						if (resultCode == 1) {
							if (retInfo != null && retInfo.isIsSuccess()) {
								ReturnData returnData = retInfo.getData();
								cusCommentDto.setId(returnData.getId());
								cusCommentDto.setCometTime(returnData
										.getSubTime());
								mNoticeCommentList.add(cusCommentDto);
								isReply = false;
								// Posted so the selection runs after the list has taken the new
								// row. With the header at 0 and n comments, setSelection(n) lands
								// on the last comment; with 5 comments that is position 5.
								mLvNoticeComment.post(new Runnable() {
									@Override
									public void run() {
										mLvNoticeComment
												.setSelection(mNoticeCommentList.size());
									}
								});
								notifyChanged();
								 // Caches the comment again, now carrying the server id and time.
								 commentsDAO.insertComment(cusCommentDto, SquarePartType.recommend, ContextDTO.getCurrentUserId());
							} else if (retInfo != null) {
								BaseToastV
										.getInstance(mContext)
										.showToastShort(retInfo.getMessage());
							}
						} else {
							BaseToastV.getInstance(mContext).showToastShort(
									"当前网络未连接，您只能使用部分功能");
						}
					}
				}));
	}

	/**
	 * This opens the author's share page, PersonalShareActivity, with the author's id, name, icon,
	 * signature and app id as extras.
	 */
	public static void startPersonalShare(Context context, String useId,
			String useName, String headerIcon, String signature,
			String appId) {
		Intent intent = new Intent(context, PersonalShareActivity.class);
		intent.putExtra("userid", useId);
		intent.putExtra("username", useName);
		intent.putExtra("headerIco", headerIcon);
		intent.putExtra("signature", signature);
		intent.putExtra("appId", appId);
		context.startActivity(intent);
	}

	/***
	 * 暂时没有数据显示
	 * @param noDataStr
	 */
	private void setHide(String noDataStr) {
		// Wraps the hint text in a SpannableStringBuilder before setting it.
		Spannable span = new SpannableStringBuilder(noDataStr);
		mHint.setText(span);
	}
	/**
	 * 设置没链接时，正在链接的图片的显示状态
	 * 
	 * @param show
	 *            是否显示
	 */
	public void setProgressViewVisible(boolean show) {
		// The loading view's background is cast to AnimationDrawable once and reused, so the
		// layout must give that view an animation background.
		if (animationDrawable == null) {
			animationDrawable = (AnimationDrawable) loadingImageView
					.getBackground();
		}
		if (show) {
			// While showing, the no-data container holds the spinner in place of the icon.
			mNoDataView.setVisibility(View.VISIBLE);
			iv_no_data_icon.setVisibility(View.GONE);
			loadingImageView.setVisibility(View.VISIBLE);
			animationDrawable.start();

		} else {
			// Hiding stops the animation and hides the container, and leaves the icon's visibility
			// as it is.
			animationDrawable.stop();
			mNoDataView.setVisibility(View.GONE);
		}
	}
}
