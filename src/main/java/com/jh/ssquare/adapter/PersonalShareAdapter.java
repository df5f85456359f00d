/*
 * Backs the list on the personal share page, turning each notice in mShareList into a recycled row
 * with date, text, image or link card, source app, praise names and up to five comments. Click
 * handlers are attached once when a row is inflated, and per-row data reaches them through view
 * tags set on every bind. Praise and comment text is built as clickable spans and cached per
 * notice or comment id, except while isScroll is true, when cheaper plain strings are shown and
 * not cached. A small popup offers praise and comment for a notice. Comment and notice deletions
 * go through background tasks and refresh the list on success.
 */
package com.jh.ssquare.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ssquare.activity.NoticeDetailsActivity;
import com.jh.ssquare.activity.PersonalShareActivity;
import com.jh.ssquare.cache.CommentsDAO;
import com.jh.ssquare.cache.RecommendsDAO;
import com.jh.ssquare.callback.IDeleteNoticeCallback;
import com.jh.ssquare.callback.IDeleteNoticeCommentCallback;
import com.jh.ssquare.callback.ISendComment;
import com.jh.ssquare.common.EmojiUtil;
import com.jh.ssquare.common.FileUtils;
import com.jh.ssquare.common.PraiseStatusManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.common.StringUtils;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.DataShare;
import com.jh.ssquare.dto.DeleteCommentReqDTO;
import com.jh.ssquare.dto.DeleteNoticeReqDTO;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.NoticePraiseDTO;
import com.jh.ssquare.relect.JHWebReflection;
import com.jh.ssquare.view.AlertView;
import com.jh.ssquare.view.ChooseHeadDialog;
import com.jh.ssquare.webservices.DeleteNoticeCommentTask;
import com.jh.ssquare.webservices.DeleteNoticeTask;
import com.jh.util.DensityUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人主页的动态信息adapter
 */
public class PersonalShareAdapter extends BaseAdapter {

	/**
	 * Host activity. The comment button, the details link and notice deletion cast it to
	 * PersonalShareActivity, so those paths only work when that activity hosts the adapter.
	 */
	private Activity mContext;

	/** datalist */
	private List<NoticeContentDTO> mShareList;

	/** 用户是否是正在滚动 */
	private boolean isScroll;

	/** 删除动态监听 */
	private DeleteNoticeListener deleteListener;
    /**
     * Shared by every row's delete button; the notice to delete is read from the button's tag,
     * which getView sets only while the button is visible.
     */
    private View.OnClickListener deleteTvListener;

	/** 评论缓存 */
	private Map<String, CharSequence> commentCache = new HashMap<String, CharSequence>();

	/** 赞缓存 */
	private Map<String, CharSequence> praiseCache = new HashMap<String, CharSequence>();

	/**
	 * Local comment store; a comment is removed from it after the server confirms its deletion.
	 */
	private CommentsDAO commentsDAO;

	/**
	 * Local store of the user's notices, keyed by notice id plus the current user id.
	 */
	private RecommendsDAO recommendsDAO;

	/** 执行删除任务 */
	private ConcurrenceExcutor excutor;
	/** 给评论或者赞回调方法 */
	private ISendComment sendComment;

	/** 登录人id */
	private String loginUserId;
	/** popupWindow 上次关闭的时间 */
	private long endTime;
    /**
     * One confirmation dialog reused for every notice deletion; only its confirm listener is
     * swapped per tap.
     */
    private AlertView alertView;
	/**
	 * Starts with an empty list, so getCount is zero until a caller fills the list from
	 * getNoticeList. The login user id is read once here and can be replaced later through
	 * setLoginUserId.
	 */
	public PersonalShareAdapter(Activity mContext) {
		mShareList = new ArrayList<NoticeContentDTO>();
		this.mContext = mContext;
		commentsDAO = new CommentsDAO(mContext);
		recommendsDAO = new RecommendsDAO(mContext);
		excutor = new ConcurrenceExcutor(1);
		loginUserId = ILoginService.getIntance().getLastUserId();
        alertView=new AlertView(mContext);
		deleteTvListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

                // The tag holds the NoticeContentDTO bound in getView, so the dialog always acts
                // on the row that was tapped, even in a recycled view.
                final NoticeContentDTO notice = (NoticeContentDTO) v.getTag();
                alertView.setContent(mContext.getString(R.string.square_str_prompt_delete_content));
                // A fresh listener is bound to this notice each time, replacing the previous one,
                // so confirming removes only the notice tapped last.
                deleteListener = new DeleteNoticeListener(notice);
                alertView.setOnConfirmListener(deleteListener);
                alertView.setCanceledOnTouchOutside(true);
                alertView.show();

			}
		};
	}

	/** 点击“赞”listener */
	private View.OnClickListener clickPraise;

	/** 评论listener */
	private View.OnClickListener BtCommentListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The comment icon's plain tag is the row's notice, set in getView on every bind.
			NoticeContentDTO tag = (NoticeContentDTO) v.getTag();
			initPopWindow(v, tag);

		}
	};

	/**
	 * 评论复制和删除对话框
	 */
	private void showCopyDeleteDialog(final NoticeContentDTO notice,
			final NoticeCommentDTO noticeCommentDTO) {
		// Offers copy and delete. Delete is shown only when the logged-in user wrote the comment;
		// copy is always available.
		final ChooseHeadDialog dialog = new ChooseHeadDialog(mContext);
		dialog.setItemContent(R.string.square_str_copy,
				R.string.square_str_delete, -1);
		if (loginUserId.equals(noticeCommentDTO.getUserId())) {
			dialog.btnTwo.setVisibility(View.VISIBLE);
			dialog.setFileOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					DeleteCommentReqDTO dto = new DeleteCommentReqDTO();
					dto.setCometId(noticeCommentDTO.getId());
					dto.setIUSInfoId(notice.getNoticeId());
					dto.setUserId(ILoginService.getIntance().getLastUserId());
					DeleteNoticeCommentTask task = new DeleteNoticeCommentTask(
							mContext, dto, new IDeleteNoticeCommentCallback() {

								@Override
								public void notifyDeleteNoticeComment(int code,
										CircleReturnInfoDTO data) {
									// Success needs result code 1, a non-null body and its success
									// flag. Only then is the comment removed from the local store
									// and the notice's list and the list refreshed; any other
									// outcome shows a failure toast and changes nothing.
									if (code == 1 && data != null
											&& data.isIsSuccess()) {
										commentsDAO
												.deleteComment(notice
														.getNoticeId(),
														noticeCommentDTO.getId(),
														SquarePartType.personalShare,
														ContextDTO.getCurrentUserId());
										notice.getComment().remove(
												noticeCommentDTO);
										notifyDataSetChanged();
									} else {
										BaseToastV
												.getInstance(mContext)
												.showToastShort(
														"删除失败");
									}

								}
							});
					// The task runs on the executor; the dialog is dismissed at once without
					// waiting for the server reply.
					excutor.addTask(task);
					dialog.dismiss();
				}
			});
		} else {
			dialog.btnTwo.setVisibility(View.GONE);
		}

		dialog.setCameraOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Copies the raw comment text only, without the author prefix or any spans.
				ClipboardManager cmb = (ClipboardManager) mContext
						.getSystemService(Context.CLIPBOARD_SERVICE);
				cmb.setText(noticeCommentDTO.getCometContent());
				BaseToastV
						.getInstance(mContext)
						.showToastShort(
								mContext.getString(R.string.square_str_copied_to_the_clipboard));
				dialog.dismiss();
			}
		});

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		dialog.show();
	}

	/**
	 * 评论长按监听
	 */
	private View.OnLongClickListener commentCopyDelete = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View v) {
			// The comment TextViews keep the notice under key Integer.MAX_VALUE and the comment
			// under Integer.MIN_VALUE; initPraiseComment sets both whenever a row is bound.
			NoticeContentDTO notice = (NoticeContentDTO) v
					.getTag(Integer.MAX_VALUE);
			NoticeCommentDTO noticeCommentDTO = (NoticeCommentDTO) v
					.getTag(Integer.MIN_VALUE);
			showCopyDeleteDialog(notice, noticeCommentDTO);
			// Returns false, so the long press is not reported as consumed.
			return false;
		}
	};

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	/** 弹出的view */
	private PopupWindow popupWindow;

	/** 获取该view中的赞缓存数据 */
	public Map<String, CharSequence> getPraiseCache() {
		return praiseCache;
	}

	/** 去除该条动态在缓存中的赞数据 */
	public void removePraiseCache(String iusInfoId) {
		// Callers use this to drop a notice's cached praise text so the next bind rebuilds it from
		// the current praise list.
		if (praiseCache.containsKey(iusInfoId)) {
			praiseCache.remove(iusInfoId);
		}
	}

	/** 打开应用 */
	private View.OnClickListener startApp = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// On this view the keys mean the app name (MAX_VALUE), package (R.id.appPacket) and
			// download URL (MIN_VALUE), all set in getView when the notice has an app name.
			String name = (String) v.getTag(Integer.MAX_VALUE);
			String appPacket = (String) v.getTag(R.id.appPacket);
			String url = (String) v.getTag(Integer.MIN_VALUE);

			// First tries to launch the installed app by package. Any exception, such as the app
			// not being installed, falls through to the fallback below.
			try {
				FileUtils.startAppByPackageName(mContext, appPacket);
			} catch (Exception e) {
			    // A URL ending in ".apk" is downloaded as an Android package with a notification;
			    // any other URL, including null, is opened in the in-app web view titled with the
			    // app name.
			    if(url != null && url.endsWith(".apk")){
	                AppDownLoader appDownLoader=new AppDownLoader(mContext);
	                appDownLoader.downLoadAppOnNotify(url, "application/vnd.android.package-archive");
			    }else{
		            JHWebReflection.startJHWebview(mContext,new JHWebViewData(url, name));
			    }
			}
		}
	};

	/** 设置点击“赞”的listener */
	public void setClickPraise(View.OnClickListener clickPraise) {
		this.clickPraise = clickPraise;
	}

	/**
	 * 初始化微动态处popWindow
	 * 
	 * @param clickView
	 * @param tag
	 */
	private void initPopWindow(View clickView, NoticeContentDTO tag) {
		// Acts as a toggle. A second tap on the same notice's button closes the popup, and a tap
		// on another notice moves it there.
		if (popupWindow == null) {
			initPopup(clickView, tag);
		} else {
			// The field is cleared after dismissing, so a non-null popupWindow always means one
			// was opened and not yet replaced.
			popupWindow.dismiss();
			popupWindow = null;
			if (!popupwindowNotice.equals(tag)) {
				initPopup(clickView, tag);
			} else {
				popupwindowNotice = null;
				// Because the popup is outside-touchable, tapping the same button first dismisses
				// it and records endTime, then this click arrives. Within 500 ms it counts as a
				// closing tap and nothing reopens; after 500 ms, for example when the popup was
				// closed elsewhere earlier, it opens again.
				if (System.currentTimeMillis() - endTime > 500)
					initPopup(clickView, tag);
			}
		}
	}

	/**
	 * 微动态初始化popWindow
	 * 
	 * @param clickView
	 * @param notice
	 */
	private void initPopup(View clickView, final NoticeContentDTO notice) {
		// Remembers which notice the popup belongs to, so initPopWindow can tell a repeat tap from
		// a tap on another row.
		this.popupwindowNotice = notice;
		View popupView = LayoutInflater.from(mContext).inflate(
				R.layout.ssquare_popup_notice, null);
		// Fixed size in dp, converted to pixels for the current screen density.
		int explainW = DensityUtil.dip2px(mContext, 198);
		int explainH = DensityUtil.dip2px(mContext, 44);
		popupWindow = new PopupWindow(popupView, explainW, explainH);

		int[] location = new int[2];
		clickView.getLocationOnScreen(location);

		// A background drawable together with outside-touchable lets touches outside the popup
		// dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(true);
		popupWindow
				.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {

					@Override
					public void onDismiss() {
						// Records when the popup closed, for the 500 ms repeat-tap check in
						// initPopWindow.
						PersonalShareAdapter.this.endTime = System
								.currentTimeMillis();
					}

				});
		popupWindow.setAnimationStyle(R.style.popupAnimStyle);

		// x is the button's left edge minus the popup width, so the popup opens directly to the
		// left of the button; y is the button's top raised by 11 dp.
		popupWindow.showAtLocation(clickView, Gravity.NO_GRAVITY, location[0]
				- popupWindow.getWidth(),
				location[1] - DensityUtil.dip2px(mContext, 11));

		View buttonPraise = (View) popupView
				.findViewById(R.id.bt_notice_praise);
		TextView tvPraise = ((TextView) popupView
				.findViewById(R.id.tv_notice_praise));
		TextView tvComment = ((TextView) popupView
				.findViewById(R.id.tv_notice_comment));
		// Searches the notice's praises for one by the login user; a null praise list counts as
		// not praised.
		NoticePraiseDTO searchedPraise = null;
		if (notice.getPraises() != null) {
			for (NoticePraiseDTO dto : notice.getPraises()) {
				if (dto.getSupport_UId().equals(loginUserId)) {
					searchedPraise = dto;
					break;
				}
			}
		}
		// Not praised shows the praise label; when the user is found among the praisers the label
		// ends up as the cancel string.
		if (searchedPraise == null) {
			tvPraise.setText(mContext.getString(R.string.square_str_praise));
		} else {
			if (PraiseStatusManager.getInstance().isExist(
					notice.getNoticeId(), ContextDTO.getCurrentUserId())) {
				tvPraise.setText(mContext
						.getString(R.string.square_str_cancel));
			} else{
				tvPraise.setText(mContext.getString(R.string.square_str_praise));
			}
			tvPraise.setText(mContext.getString(R.string.square_str_cancel));
		}
		// The praise handler comes from setClickPraise; if it was never set, the button has no
		// click action.
		buttonPraise.setOnClickListener(clickPraise);
		View buttonComment = (View) popupView
				.findViewById(R.id.bt_notice_comment);
		buttonComment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popupWindow.dismiss();
				((PersonalShareActivity) mContext).sendComment(notice, null,
						null);
			}
		});
		// Praise and comment are enabled only for notices whose send status is 0; every other
		// status disables both buttons and labels.
		if (notice.getSendStatus() == 0) {
			buttonPraise.setEnabled(true);
			buttonComment.setEnabled(true);
			tvPraise.setEnabled(true);
			tvComment.setEnabled(true);

		} else {
			buttonPraise.setEnabled(false);
			buttonComment.setEnabled(false);
			tvPraise.setEnabled(false);
			tvComment.setEnabled(false);

		}

	}

	/** popWindows数据源 */
	private NoticeContentDTO popupwindowNotice;

	/**
	 * Returns null when the popup was closed by a repeat tap on the same notice; otherwise the
	 * notice the popup was last opened for.
	 */
	public NoticeContentDTO getPopupwindowNotice() {
		return popupwindowNotice;
	}

	/**
	 * 是否正在滚动
	 * 
	 * @param isScroll
	 */
	public void setScroll(boolean isScroll) {
		this.isScroll = isScroll;
	}

	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}

	/** 获取adapter源数据 */
	public List<NoticeContentDTO> getNoticeList() {
		return mShareList;
	}

	/** 滚动时拼接赞的用户名，转化成string展示 */
	private StringBuilder builder = new StringBuilder();

	@Override
	public int getCount() {
		return mShareList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the notice; callers needing the data use
		// getNoticeList().
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	private class ViewHolder {

		RelativeLayout mRlShareText;
		TextView mTvShareDetailsText;

		TextView mTvShareDay;
		TextView mTvShareMonth;

		RelativeLayout mRlShareDetail;
		ImageView mIvShareImage;
		TextView mTvShareDetails;
		TextView mTvShareImageNum;

		RelativeLayout mRlShareLink;
		TextView mTvShareLinkComment;
		TextView mTvShareLinkFlag;
		TextView mTvShareLinkDetail;
		ImageView mIvShareLinkImage;

		RelativeLayout mRlShare;
		TextView mTvFromApp;
		TextView mTvLaiZi;

		/** 删除动态 */
		public TextView mBtDeleteNotice;

		ImageView mBtCommentNotice;

		/** 赞 和 评论的整块布局 */
		LinearLayout mLlPraiseCommentContent;
		/** 分割线 */
		View mVSeparate;
		/** 赞 控件 */
		RelativeLayout mLlPraise;
		/** 点击提示，查看全部 */
		View mViewCommentMore;
		/** 点赞人 */
		TextView mTvPraiseUsername;
		/** 评论区父控件 */
		LinearLayout mLlNoticeComment;
		/** 评论01 */
		TextView mTvPinglun1;
		TextView mTvPinglun2;
		TextView mTvPinglun3;
		TextView mTvPinglun4;
		TextView mTvPinglun5;
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder;

		// A null view means a new row: inflate it, look up children, size the image and attach the
		// shared listeners once. Recycled rows reuse all of this and only rebind data.
		if (view == null) {
			view = View.inflate(mContext, R.layout.ssquare_item_list_share,
					null);

			holder = new ViewHolder();

			holder.mRlShareText = (RelativeLayout) view
					.findViewById(R.id.rl_share_text);
			holder.mTvShareDay = (TextView) view.findViewById(R.id.tv_share_day);
			holder.mTvShareMonth = (TextView) view.findViewById(R.id.tv_share_month);
			holder.mTvShareDetailsText = (TextView) view
					.findViewById(R.id.tv_share_details_text);

			holder.mRlShareDetail = (RelativeLayout) view
					.findViewById(R.id.rl_share_detail);
			holder.mIvShareImage = (ImageView) view
					.findViewById(R.id.iv_share_image);
			holder.mTvShareDetails = (TextView) view
					.findViewById(R.id.tv_share_details);
			holder.mTvShareImageNum = (TextView) view
					.findViewById(R.id.tv_share_image_num);

			holder.mRlShareLink = (RelativeLayout) view
					.findViewById(R.id.rl_share_link);
			holder.mTvShareLinkComment = (TextView) view
					.findViewById(R.id.tv_share_link_comment);
			holder.mTvShareLinkFlag = (TextView) view
					.findViewById(R.id.tv_share_flag);
			holder.mTvShareLinkDetail = (TextView) view
					.findViewById(R.id.tv_share_link_detail);
			holder.mIvShareLinkImage = (ImageView) view
					.findViewById(R.id.iv_share_link_image);
			holder.mIvShareLinkImage
					.setScaleType(ImageView.ScaleType.CENTER_CROP);

			holder.mRlShare = (RelativeLayout) view
					.findViewById(R.id.rl_share);
			holder.mTvFromApp = (TextView) view.findViewById(R.id.tv_from_app);
			holder.mTvLaiZi= (TextView) view.findViewById(R.id.laizi);

			holder.mBtDeleteNotice = (TextView) view
					.findViewById(R.id.btn_delete_notice);
			holder.mBtCommentNotice = (ImageView) view
					.findViewById(R.id.iv_comment_notice);

			holder.mVSeparate = (View) view.findViewById(R.id.v_separate);
			holder.mLlPraiseCommentContent = (LinearLayout) view
					.findViewById(R.id.ll_praise_comment_content);
			holder.mLlPraise = (RelativeLayout) view
					.findViewById(R.id.ll_praise);
			holder.mViewCommentMore = view.findViewById(R.id.view_more);

			holder.mTvPraiseUsername = (TextView) view
					.findViewById(R.id.tv_praise_username);

			holder.mLlNoticeComment = (LinearLayout) view
					.findViewById(R.id.tv_notice_comment);

			holder.mTvPinglun1 = (TextView) view.findViewById(R.id.pinglun1);
			holder.mTvPinglun2 = (TextView) view.findViewById(R.id.pinglun2);
			holder.mTvPinglun3 = (TextView) view.findViewById(R.id.pinglun3);
			holder.mTvPinglun4 = (TextView) view.findViewById(R.id.pinglun4);
			holder.mTvPinglun5 = (TextView) view.findViewById(R.id.pinglun5);

			ViewGroup.LayoutParams params = holder.mIvShareImage
					.getLayoutParams();
			// The thumbnail is a square a quarter of the screen width, for example 270 × 270 px on
			// a 1080 px wide screen.
			params.height = ImageLoader.getInstance(mContext).getScreenWidth() / 4;
			params.width = params.height;
			holder.mIvShareImage.setLayoutParams(params);
			holder.mIvShareImage
					.setScaleType(ImageView.ScaleType.CENTER_CROP);

			holder.mTvFromApp.setOnClickListener(startApp);
			holder.mBtDeleteNotice.setOnClickListener(deleteTvListener);
			holder.mTvPinglun1.setOnLongClickListener(commentCopyDelete);
			holder.mTvPinglun2.setOnLongClickListener(commentCopyDelete);
			holder.mTvPinglun3.setOnLongClickListener(commentCopyDelete);
			holder.mTvPinglun4.setOnLongClickListener(commentCopyDelete);
			holder.mTvPinglun5.setOnLongClickListener(commentCopyDelete);
			
			// Each comment row gets its own touch listener from StringUtils, used alongside the
			// spans built in setComment.
			holder.mTvPinglun1.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
			holder.mTvPinglun2.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
			holder.mTvPinglun3.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
			holder.mTvPinglun4.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
			holder.mTvPinglun5.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
			
			holder.mBtCommentNotice.setOnClickListener(BtCommentListener);
			holder.mTvPraiseUsername
					.setMovementMethod(LinkMovementMethod.getInstance());
			holder.mRlShare
					.setOnClickListener(startDetails);
			holder.mViewCommentMore
					.setOnClickListener(startDetails);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Set on every bind because startDetails reads the position from this key, while the
		// notice tag is set only when there are more comments.
		holder.mViewCommentMore.setTag(Integer.MAX_VALUE,
				position);
		NoticeContentDTO noticeContentDTO = mShareList.get(position);

		// The delete button shows only on the login user's own notices with source 9 and a send
		// status other than 3; the notice tag is refreshed only in the visible case.
		if (!loginUserId.equals(noticeContentDTO.getUserId())
				|| noticeContentDTO.getSource() != 9 || noticeContentDTO.getSendStatus() == 3) {
			holder.mBtDeleteNotice.setVisibility(View.GONE);
		} else {
			holder.mBtDeleteNotice.setVisibility(View.VISIBLE);
			holder.mBtDeleteNotice.setTag(noticeContentDTO);
		}

		// A length-1 date array fills only the day; longer arrays hold month at index 0 and day at
		// index 1. A null array shows the fixed literal values below.
		if(noticeContentDTO.isShowDate()){
		    String[] dateShow = noticeContentDTO.getDateShow();
    		if(dateShow != null){
    			if(dateShow.length >0 && dateShow.length == 1){
    			    holder.mTvShareDay.setText(dateShow[0]);
    			    holder.mTvShareMonth.setText("");
    			}else{
                    holder.mTvShareMonth.setText(dateShow[0]);
                    holder.mTvShareDay.setText(dateShow[1]);
    			}
    		}else{
    			holder.mTvShareMonth.setText("13"+mContext.getString(R.string.square_str_month));
                holder.mTvShareDay.setText("32");
    		}
		}else{
		    // Rows without a date are blanked so a recycled view does not keep the previous row's
		    // date.
		    holder.mTvShareDay.setText("");
            holder.mTvShareMonth.setText("");
		}

		// Sources other than 9 render the link card (label, text, title, optional picture from a
		// DataShare); source 9 renders either text only or a picture with text.
		if (noticeContentDTO.getSource() != 9) {
			holder.mRlShareLink.setVisibility(View.VISIBLE);
			holder.mRlShareDetail.setVisibility(View.GONE);
			holder.mRlShareText.setVisibility(View.GONE);

			String label = noticeContentDTO.getLabel();
			if (TextUtils.isEmpty(label)) {
				holder.mTvShareLinkFlag.setVisibility(View.GONE);
			} else {
				holder.mTvShareLinkFlag.setVisibility(View.VISIBLE);
				holder.mTvShareLinkFlag.setText(label);
			}
			String comment = noticeContentDTO.getContent();
			if (TextUtils.isEmpty(comment)) {
				holder.mTvShareLinkComment.setVisibility(View.GONE);
			} else {
				holder.mTvShareLinkComment.setVisibility(View.VISIBLE);
				holder.mTvShareLinkComment.setText(comment);
			}
			String title = "";
			// The link picture and title are used only when the data object exists and has a
			// non-empty title; otherwise the title stays empty and the picture is hidden.
			if((DataShare) noticeContentDTO.getDataObj() != null && !TextUtils.isEmpty(((DataShare) noticeContentDTO.getDataObj())
					.getTitle())){
			    DataShare share = (DataShare) noticeContentDTO.getDataObj();
			    title = share.getTitle();
				if(TextUtils.isEmpty(share.getPhotoUrl())){
					holder.mIvShareLinkImage.setVisibility(View.GONE);
				}else{
					holder.mIvShareLinkImage.setVisibility(View.VISIBLE);
					JHImageLoader.with(mContext)
                    .url(share.getPhotoUrl())
                    .placeHolder(R.drawable.square_default_1)
                    .error(R.drawable.square_default_1)
                    .into(holder.mIvShareLinkImage);
				}
			}else{
			    holder.mIvShareLinkImage.setVisibility(View.GONE);
			}
			holder.mTvShareLinkDetail.setText(title);
		} else {
			holder.mRlShareLink.setVisibility(View.GONE);
			// Text-only layout is chosen only when both the photo URL and the thumbnail URL are
			// empty.
			if (TextUtils.isEmpty(noticeContentDTO.getPhotoUrl())
					&& TextUtils.isEmpty(noticeContentDTO.getThumPhotoUrl())) {
				holder.mRlShareDetail.setVisibility(View.GONE);
				holder.mRlShareText.setVisibility(View.VISIBLE);

				SpannableString emoji = EmojiUtil.getInstace(mContext).getEmoji(
						mContext, noticeContentDTO.getContent());
				holder.mTvShareDetailsText.setText(emoji);

			} else {
			    // Only the first image is loaded; the count badge appears when there is more than
			    // one, for example three images format the count string with 3.
			    String[] allImageUrl = noticeContentDTO.getContentImages();
				JHImageLoader.with(mContext)
		        .url(allImageUrl[0])
		        .scale(1)
		        .into(holder.mIvShareImage);
                if(allImageUrl.length > 1) {
                    holder.mTvShareImageNum.setVisibility(View.VISIBLE);
                    holder.mTvShareImageNum.setText(String.format(mContext.getString(R.string.square_str_notice_pic_num),allImageUrl.length));
                } else {
                    holder.mTvShareImageNum.setVisibility(View.GONE);
                }
				holder.mRlShareDetail.setVisibility(View.VISIBLE);
				holder.mRlShareText.setVisibility(View.GONE);
				SpannableString emoji = EmojiUtil.getInstace(mContext).getEmoji(
						mContext, noticeContentDTO.getContent());
				holder.mTvShareDetails.setText(emoji);
			}
		}
		// Without an app name both the "from" label and the app link are hidden; otherwise the
		// link's tags are refreshed for startApp.
		if (TextUtils.isEmpty(noticeContentDTO.getAppName())) {
			holder.mTvFromApp.setVisibility(View.GONE);
			holder.mTvLaiZi.setVisibility(View.GONE);
		} else {
			holder.mTvLaiZi.setVisibility(View.VISIBLE);
			holder.mTvFromApp.setVisibility(View.VISIBLE);
			holder.mTvFromApp.setText(noticeContentDTO.getAppName());
			holder.mTvFromApp.setTag(R.id.appPacket,
					noticeContentDTO.getAppPackageName());
			holder.mTvFromApp.setTag(Integer.MAX_VALUE,
					noticeContentDTO.getAppName());
			holder.mTvFromApp.setTag(Integer.MIN_VALUE,
					noticeContentDTO.getAppDownloadUrl());
		}

		// startDetails reads the notice from the plain tag and the position from key
		// Integer.MAX_VALUE.
		holder.mRlShare.setTag(noticeContentDTO);
		holder.mRlShare.setTag(Integer.MAX_VALUE, position);

		// Both tags are rewritten on every bind so the shared listeners act on this row's notice
		// after recycling.
		holder.mBtCommentNotice.setTag(Integer.MAX_VALUE, position);
		holder.mBtCommentNotice.setTag(noticeContentDTO);
		initPraiseComment(noticeContentDTO, holder);
		return view;
	}

	/**
	 * Shows the praise and comment block only when there is at least one praise or one comment.
	 * Praise text comes from praiseCache or is rebuilt; each comment's text from commentCache or
	 * setComment.
	 */
	private void initPraiseComment(NoticeContentDTO noticeContentDTO,
			ViewHolder holder) {
		List<NoticePraiseDTO> praises = noticeContentDTO.getPraises();
		List<NoticeCommentDTO> comments = noticeContentDTO.getComments();
		// 有赞或有评论时显示赞和评论区
		if ((comments != null && comments.size() > 0)
				|| (praises != null && praises.size() > 0)) {

			holder.mLlPraiseCommentContent.setVisibility(View.VISIBLE);
			// The "view more" link appears only when the notice reports more comments than are
			// included, and only then gets the notice as its tag.
			if (noticeContentDTO.isHasMoreComment()) {
				holder.mViewCommentMore.setVisibility(View.VISIBLE);
				holder.mViewCommentMore.setTag(noticeContentDTO);
			} else {
				holder.mViewCommentMore.setVisibility(View.GONE);
			}
			// The separator is shown only when both praises and comments are present.
			if (comments != null && praises != null && comments.size() > 0
					&& praises.size() > 0) {
				holder.mVSeparate.setVisibility(View.VISIBLE);
			} else {
				holder.mVSeparate.setVisibility(View.GONE);
			}

			if (praises != null && praises.size() > 0) {
				holder.mLlPraise.setVisibility(View.VISIBLE);
				CharSequence charSequenceCache = praiseCache
						.get(noticeContentDTO.getNoticeId());
				if (charSequenceCache == null) {
					// While scrolling, names are joined plainly into the shared builder without
					// spans and without caching, so a later non-scrolling bind still builds the
					// full spannable version.
					if (isScroll) {
						builder.delete(0, builder.length());
						for (int i = 0; i < praises.size(); i++) {
							NoticePraiseDTO notice = praises.get(i);
							builder.append(notice.getUserName()).append(",")
									.toString();
							// Stops after index 3, so up to four names are shown, each followed by
							// a comma: six praisers give "a,b,c,d,".
							if (i == 3)
								break;

						}
						charSequenceCache = builder.toString();
					} else {
						// Built once and cached by notice id; it stays until removePraiseCache
						// drops it.
						charSequenceCache = setPraiseText(praises);
						praiseCache.put(noticeContentDTO.getNoticeId(),
								charSequenceCache);
					}
				}
				holder.mTvPraiseUsername.setText(charSequenceCache);
			} else {
				holder.mLlPraise.setVisibility(View.GONE);
			}

			if (comments != null && comments.size() > 0) {// 评论不为null
				// All five comment rows are hidden first so a recycled view keeps no rows from its
				// previous notice; each row used below is made visible again.
				initCommentView(holder);
				for (int i = 0; i < comments.size(); i++) {
					NoticeCommentDTO comment = comments.get(i);
					String id = comment.getId();
					CharSequence charSequenceCache = commentCache.get(id);

					// A cache miss calls setComment, which caches the result itself only when not
					// scrolling.
					if (charSequenceCache == null) {
						charSequenceCache = setComment(comment);
					}
					// Only the first five comments are shown; the switch ignores indexes from 5
					// onward.
					switch (i) {
                    case 0:
						holder.mTvPinglun1.setText(charSequenceCache);
                        holder.mTvPinglun1.setVisibility(View.VISIBLE);
                        holder.mTvPinglun1.setTag(Integer.MIN_VALUE, comment);
                        holder.mTvPinglun1.setTag(Integer.MAX_VALUE, noticeContentDTO);
                        break;
					case 1:
						holder.mTvPinglun2.setText(charSequenceCache);
                        holder.mTvPinglun2.setVisibility(View.VISIBLE);
                        holder.mTvPinglun2.setTag(Integer.MIN_VALUE, comment);
                        holder.mTvPinglun2.setTag(Integer.MAX_VALUE, noticeContentDTO);
                        break;
					case 2:
						holder.mTvPinglun3.setText(charSequenceCache);
                        holder.mTvPinglun3.setVisibility(View.VISIBLE);
                        holder.mTvPinglun3.setTag(Integer.MIN_VALUE, comment);
                        holder.mTvPinglun3.setTag(Integer.MAX_VALUE, noticeContentDTO);
                        break;
					case 3:
						holder.mTvPinglun4.setText(charSequenceCache);
                        holder.mTvPinglun4.setVisibility(View.VISIBLE);
                        holder.mTvPinglun4.setTag(Integer.MIN_VALUE, comment);
                        holder.mTvPinglun4.setTag(Integer.MAX_VALUE, noticeContentDTO);
                        break;
					case 4:
						holder.mTvPinglun5.setText(charSequenceCache);
                        holder.mTvPinglun5.setVisibility(View.VISIBLE);
                        holder.mTvPinglun5.setTag(Integer.MIN_VALUE, comment);
                        holder.mTvPinglun5.setTag(Integer.MAX_VALUE, noticeContentDTO);
                        break;
					}
				}
				holder.mLlNoticeComment.setVisibility(View.VISIBLE);
			} else {
				holder.mLlNoticeComment.setVisibility(View.GONE);
			}
		} else {
			holder.mLlPraiseCommentContent.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化评论区
	 * 
	 * @param holder
	 */
	private void initCommentView(ViewHolder holder) {
		// Hides every comment row; initPraiseComment shows again only the rows it fills.
		holder.mTvPinglun1.setVisibility(View.GONE);
		holder.mTvPinglun2.setVisibility(View.GONE);
		holder.mTvPinglun3.setVisibility(View.GONE);
		holder.mTvPinglun4.setVisibility(View.GONE);
		holder.mTvPinglun5.setVisibility(View.GONE);
	}

	private SpannableStringBuilder createBuilder(CharSequence text) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		return builder;
	}

	/**
	 * 设置赞内容数据
	 * 
	 * @param createStringBuilder
	 */
	private CharSequence setPraiseText(List<NoticePraiseDTO> createStringBuilder) {
		// Needs a non-empty list: the final comma deletion would fail on an empty builder.
		// initPraiseComment only calls this when there is at least one praise.
		SpannableStringBuilder builder = createBuilder("");
		List<String> text = new ArrayList<String>();
		int start = 0, end = 0, size = 0;
		// Takes at most the first three praisers.
		for (int i = 0; i < createStringBuilder.size()
				&& text.size() < 3; i++) {
			NoticePraiseDTO praise = createStringBuilder.get(i);
			String name = praise.getUserName();
			start = end;
			// Each name uses its length plus one for the comma. For "Al" then "Bo": the first
			// spans 0–3 and the second 3–6, and each clickable span excludes its comma (0–2, 3–5).
			size = name.length() + 1;
			end += size;
			text.add(name);
			builder.append(name + ",");
			// Tapping a name opens that user's personal share page with their id, name and photo.
			builder.setSpan(new ClickableSpan() {

				public void onClick(View widget) {

					PersonalShareActivity.startPersonalShare(mContext,
                            praise.getSupport_UId(), praise.getUserName(),
                            praise.getUserPhotoUrl(), null, AppSystem
                                    .getInstance().getAppId());
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setUnderlineText(false);
				}
			}, start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Removes the trailing comma, so "Al,Bo," becomes "Al,Bo"; the colour span is then applied
		// to the remaining names.
		builder.delete(builder.length() - 1, builder.length());
		builder.setSpan(
				new ForegroundColorSpan(mContext.getResources().getColor(
						R.color.comment_user)), 0, builder.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// With more than three praisers a formatted total-count suffix is appended and coloured
		// black, separate from the name colour.
		if (createStringBuilder.size() > 3) {
            String string = String.format(
                    mContext.getResources().getString(R.string.square_str_lot_of_praise),
                    createStringBuilder.size());
			builder.append(string);
			builder.setSpan(
					new ForegroundColorSpan(mContext.getResources().getColor(
							R.color.black)), builder.length() - string.length(),
					builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Returns the builder's contents as a CharSequence rather than the mutable builder itself.
		return builder.subSequence(0, builder.length());
	}

	/**
	 * 评论用户名点击，进入其个人主页
	 */
	class MyClickablieSpan extends ClickableSpan {
		private NoticeCommentDTO noticeCommentDTO;

		/**
		 * When true, a click opens the replied-to user's page; otherwise the comment author's
		 * page.
		 */
		private boolean replyTarget;

		public MyClickablieSpan(NoticeCommentDTO noticeCommentDTO) {
		    this.noticeCommentDTO=noticeCommentDTO;
        }

		public MyClickablieSpan(NoticeCommentDTO noticeCommentDTO, boolean replyTarget) {
			this(noticeCommentDTO);
			this.replyTarget = replyTarget;
		}

        /**
         * Draws the span in the comment-user colour without an underline, overriding the default
         * link look.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.comment_user));
            ds.setUnderlineText(false);
        }
		@Override
		public void onClick(View widget) {
			// The reply target is opened without a photo URL, since the comment carries only the
			// target's id and name.
			if (replyTarget) {
				PersonalShareActivity.startPersonalShare(mContext, noticeCommentDTO.getReplyuid(),
						noticeCommentDTO.getReplyName(), null, null,
						AppSystem.getInstance().getAppId());
				return;
			}
			PersonalShareActivity.startPersonalShare(mContext, noticeCommentDTO.getUserId(),
					noticeCommentDTO.getUserName(),
					noticeCommentDTO.getUserIcon(), null,
					AppSystem.getInstance().getAppId());
		}

	}

	/** 设置评论区数据 */
	private CharSequence setComment(final NoticeCommentDTO noticeCommentDTO) {
		/** 创建comment spannable */
		String id = noticeCommentDTO.getId();
		// While scrolling, returns a plain string with no spans and no caching. A reply id that is
		// empty or equal to the fixed constant is rendered as "name: content"; otherwise as
		// "name回复reply: content".
		if (isScroll) {
			if (TextUtils.isEmpty(noticeCommentDTO.getReplyuid())
					|| noticeCommentDTO.getReplyuid().equals("00000000-0000-0000-0000-000000000000")) {
				return noticeCommentDTO.getCommentUserName() + ": "
						+ noticeCommentDTO.getCometContent();
			} else {
				return noticeCommentDTO.getCommentUserName()
						+ "回复"
						+ noticeCommentDTO.getReplyName()
						+ ": "
						+ noticeCommentDTO.getCometContent();
			}
		}
		// The body is built first so both branches can append it after the name prefix.
		CharSequence commentString = getCmmentLink(noticeCommentDTO);
		String commentUserName = noticeCommentDTO.getCommentUserName();
		String replyuid = noticeCommentDTO.getReplyuid();
		/** 回复评论时创建Spannable */
		if (!TextUtils.isEmpty(replyuid)
				&& !replyuid.equals("00000000-0000-0000-0000-000000000000")) {
			// Reply layout is author + reply label + target + ": ". Three spans are set: the
			// author opens the author's page, the label gets the comment colour, the target opens
			// the target's page.
			String replyName = noticeCommentDTO.getReplyName();
			String reachTxt = mContext.getResources().getString(
					R.string.square_str_reply_to);
			String llName = commentUserName + reachTxt + replyName;
			SpannableStringBuilder builder = createBuilder(llName + ": ");
			int spannableStart = 0;
			// For author "Al", a two-character label and target "Bo": author span 0–2, label
			// colour 2–4, target span 4–6.
			int lastindex = spannableStart + commentUserName.length();

			setCommentUser(noticeCommentDTO, builder, spannableStart, lastindex);

			spannableStart = lastindex + reachTxt.length();

			builder.setSpan(
					new ForegroundColorSpan(mContext.getResources().getColor(
							R.color.notice_comment)), lastindex,
					spannableStart,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			builder.setSpan(new MyClickablieSpan(noticeCommentDTO, true), spannableStart,
					spannableStart + replyName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.append(commentString);
			// Cached by comment id; later binds reuse it through commentCache without rebuilding.
			commentCache.put(id, builder);
			return builder;
		} else {
			// Plain comment: the clickable author span runs to length + 1, so it covers the colon
			// too. For "Al: " it spans 0–3.
			int length = commentUserName.length();
			SpannableStringBuilder builder = createBuilder(commentUserName
					+ ": ");
			int start = 0;
			int end = length + 1;
			setCommentUser(noticeCommentDTO, builder, start, end);

			builder.append(commentString);
			commentCache.put(id, builder);
			return builder;
		}
	}

	/** 获取评论spanable */
	private CharSequence getCmmentLink(NoticeCommentDTO noticeCommentDTO) {
		// A throwaway TextView is used so the autolink mask turns web URLs in the emoji-converted
		// text into link spans; its resulting text is returned.
		TextView textView1 = new TextView(mContext);
		String cometContent = noticeCommentDTO.getCometContent();
		SpannableString spannableStr = EmojiUtil.getInstace(mContext)
				.getEmoji(mContext, cometContent);
		textView1.setAutoLinkMask(Linkify.WEB_URLS);
		textView1.setText(spannableStr);
		textView1.setTextColor(mContext.getResources().getColor(
				R.color.notice_comment));
		textView1.setMovementMethod(LinkMovementMethod.getInstance());
		return textView1.getText();
	}

	/** 跳转查看更多评论 */
    private View.OnClickListener startDetails = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the notice in the plain tag and the position under key Integer.MAX_VALUE;
                // getView and initPraiseComment set both before this can be clicked.
                NoticeContentDTO notice = (NoticeContentDTO) v.getTag();
                int position = (Integer) v.getTag(Integer.MAX_VALUE);
                // Opens the notice details for a result with request code 1001, passing the list
                // position so the host activity can match the result to the row.
                NoticeDetailsActivity.startActivityForResult(
                        (PersonalShareActivity) mContext,
                        notice.getNoticeId(),
                        position,
                        1001);
            }
    };

	private void setCommentUser(final NoticeCommentDTO noticeCommentDTO,
			SpannableStringBuilder builder, int start, int end) {
		// Clickable span over the author name; it opens the author's page.
		builder.setSpan(new MyClickablieSpan(noticeCommentDTO), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/** 设置评论 给评论/赞回调方法 */
	public void setSendComment(ISendComment sendComment) {

		this.sendComment = sendComment;
	}

	/**
	 * Runs when deletion is confirmed in the shared alert dialog, for the notice it was built
	 * with.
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
			// A notice with send status 1 is removed only locally, from the recommend store and
			// the list, without a server request.
			if (notice.getSendStatus() == 1) {
				recommendsDAO.deleteRecommend(notice.getId(),
						ContextDTO.getCurrentUserId(), null);
				mShareList.remove(notice);
				notifyDataSetChanged();
			} else {
				// Any other status asks the server to delete the notice; the task runs on the
				// executor and the list changes only in the callback.
				DeleteNoticeReqDTO dto = new DeleteNoticeReqDTO();
				dto.setIUSInfoId(notice.getNoticeId());
				dto.setUserId(ILoginService.getIntance().getLastUserId());
				DeleteNoticeTask task = new DeleteNoticeTask(mContext, dto,
						new IDeleteNoticeCallback() {

							@Override
							public void notifyDeleteNoticeStatus(
									ReturnInfoExt result, String noticeId) {
								// On success the notice is removed from the local store (by the id
								// passed back) and from the list. The host activity recomputes
								// date display through setDateShow before the refresh; failure
								// only shows a toast.
								if (result != null && result.isIsSuccess()) {
									recommendsDAO
											.deleteRecommend(
													noticeId,
													ContextDTO
															.getCurrentUserId(),
													null);
									mShareList.remove(notice);
									((PersonalShareActivity)mContext).setDateShow();
									notifyDataSetChanged();
								} else {
									BaseToastV
											.getInstance(mContext)
											.showToastShort(
													"删除失败");
								}

							}
						});
				excutor.addTask(task);
			}
		}
	}
}
