/*
 * Feeds a list of square posts ("notices") and injected hot-data rows into one list view, and
 * handles the clicks, popups and deletions for them. notifyDataSetChanged flattens the caller's
 * mNoticeList into itemList, which holds two kinds of entry: a NoticeContentDTO, or a one-element
 * List<NoticeHotDataDTO> that takes the place of a notice carrying hot data. getView inflates a
 * single layout holding both a notice section and a hot section, then shows one of them. While
 * isScroll is true, text is built as plain strings and is not cached; otherwise styled text is
 * built and stored in the three caches. Comment and notice deletions run through the shared
 * excutor, and their callbacks update the DAOs and the list, then call notifyDataSetChanged.
 */
package com.jh.ssquare.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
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
import com.jh.ssquare.activity.MoreTopicActivity;
import com.jh.ssquare.activity.NoticeDetailsActivity;
import com.jh.ssquare.activity.NoticeTextLinkActivity;
import com.jh.ssquare.activity.PersonalShareActivity;
import com.jh.ssquare.activity.PublishImgShowActivity;
import com.jh.ssquare.activity.TopicDetailsActivity;
import com.jh.ssquare.cache.ActivitysDAO;
import com.jh.ssquare.cache.CommentsDAO;
import com.jh.ssquare.cache.RecommendsDAO;
import com.jh.ssquare.callback.IDeleteNoticeCallback;
import com.jh.ssquare.callback.IDeleteNoticeCommentCallback;
import com.jh.ssquare.callback.ISendComment;
import com.jh.ssquare.common.EmojiUtil;
import com.jh.ssquare.common.FileUtils;
import com.jh.ssquare.common.PraiseStatusManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.common.SquareUtils;
import com.jh.ssquare.common.StringUtils;
import com.jh.ssquare.common.TextOnLongClickListenCopy;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.DataShare;
import com.jh.ssquare.dto.DeleteCommentReqDTO;
import com.jh.ssquare.dto.DeleteNoticeReqDTO;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.NoticeHotDataDTO;
import com.jh.ssquare.dto.NoticePraiseDTO;
import com.jh.ssquare.view.AlertView;
import com.jh.ssquare.view.ChooseHeadDialog;
import com.jh.ssquare.webservices.DeleteNoticeCommentTask;
import com.jh.ssquare.webservices.DeleteNoticeTask;
import com.jh.util.DensityUtil;
import com.jh.utils.BusinessUtil;
import com.jh.utils.NetUtils;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SquareMessageAdapter extends BaseAdapter {
	/**
	 * Tag key that reuses the R.id.hot_view resource id. Under this key, hot rows store their type
	 * and the "from app" label stores the notice source, and onStartAPPListener reads that value
	 * back. Integer.MAX_VALUE and Integer.MIN_VALUE serve as two more tag keys throughout this
	 * class.
	 */
	public static final int ITEM_SOURCE = R.id.hot_view;
	private Activity mContext;
	private LayoutInflater mInflater;
	/**
	 * The rows actually shown. notifyDataSetChanged rebuilds it, and each element is either a
	 * NoticeContentDTO or a List<NoticeHotDataDTO> holding one hot entry, so getView checks the
	 * type with instanceof.
	 */
	private List<Object> itemList = new ArrayList<Object>();
	/**
	 * The caller's list, kept by reference. DeleteNoticeListener removes entries from it directly,
	 * and notifyDataSetChanged re-reads it.
	 */
	private List<NoticeContentDTO> mNoticeList;
	/**
	 * When true, rows are bound with raw strings: no emoji parsing, no clickable spans, no comment
	 * list. Nothing built this way is cached, so the full rendering is done on the next bind after
	 * scrolling stops.
	 */
	private boolean isScroll;
	private TextOnLongClickListenCopy textCopy;
	private PopupWindow popupWindow;
	/**
	 * The notice whose popup was opened last. initPopWindow compares it with the tapped notice to
	 * decide whether a tap toggles the popup closed or opens it for another row.
	 */
	private NoticeContentDTO popupwindowNotice; // 当前触发popupwindow的notice
	/**
	 * Time in milliseconds of the last popup dismissal, set by the popup's dismiss listener.
	 * initPopWindow uses it to ignore a reopen that comes within 500 ms of a dismissal.
	 */
	private long endTime;

	private AlertView alertView;

	/**
	 * Column width for a single picture and for multi-picture grids, in pixels, fixed once in the
	 * constructor from the screen width.
	 */
	private final int SINGLEWIDTH ;
	private final int MULTIWIDTH ;

	private Bitmap defaultHead;
	/**
	 * Styled comment text keyed by comment id. setComment fills it only when not scrolling, and
	 * nothing in this class clears it.
	 */
	private Map<String, CharSequence> commentCache = new HashMap<String, CharSequence>();
	/**
	 * Styled praise text keyed by notice id. It is cleared on every notifyDataSetChanged and per
	 * notice by removePraiseCache, so praise lists are rebuilt after changes.
	 */
	private Map<String, CharSequence> praiseCache = new HashMap<String, CharSequence>();
	/**
	 * Styled notice body text keyed by notice id, filled by shortText. Nothing here clears it, so
	 * a notice id keeps its first rendered text for the adapter's lifetime.
	 */
	private Map<String, CharSequence> contentCache = new HashMap<String, CharSequence>();
	private ConcurrenceExcutor excutor;
	private CommentsDAO commentsDAO;
	private RecommendsDAO recommendsDAO;
	private ActivitysDAO activitysDAO;
	/**
	 * Scratch buffer shared by every row for the plain praise text shown while scrolling. It is
	 * emptied before each use.
	 */
	private StringBuilder builder = new StringBuilder();
	private SquarePartType circlePartType = SquarePartType.recommend;
	/**
	 * Adapter初始化
	 * @param mContext
	 * @param mNoticeList
	 * @param circlePartType
	 */
	public SquareMessageAdapter(Activity mContext, List<NoticeContentDTO> mNoticeList,SquarePartType circlePartType) {
		super();
		this.mContext = mContext;
		this.mNoticeList = mNoticeList;
		this.circlePartType = circlePartType;
		defaultHead = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.square_ic_contact_picture);
		mInflater = LayoutInflater.from(mContext);
		alertView = new AlertView(mContext);
		// Widths are derived with integer arithmetic. For a 1080 px screen, SINGLEWIDTH = 1080*2/3
		// = 720 and MULTIWIDTH = 1080/4 = 270.
		int weight = ImageLoader.getInstance(mContext).getScreenWidth();
		SINGLEWIDTH = weight*2 / 3;
		MULTIWIDTH = weight / 4;
		commentsDAO = new CommentsDAO(mContext);
		recommendsDAO = new RecommendsDAO(mContext);
		activitysDAO = new ActivitysDAO(mContext);
		// A single executor instance is shared by the comment-delete and notice-delete tasks
		// created below.
		excutor = new ConcurrenceExcutor(1);
	}

	public boolean isScroll() {
		return isScroll;
	}

	public void setScroll(boolean isScroll) {
		this.isScroll = isScroll;
	}
	/**
	 * Drops the cached praise text for one notice, so the next bind rebuilds it from the notice's
	 * current praise list. A missing id is ignored.
	 */
	public void removePraiseCache(
			String noticeId){
		if(praiseCache.containsKey(noticeId))
		{
			praiseCache.remove(noticeId);
		}
	}
	public NoticeContentDTO getPopupwindowNotice() {
		return popupwindowNotice;
	}

	private SpannableStringBuilder createBuilder(CharSequence source) {
		return new SpannableStringBuilder(source);
	}

	/** 点赞按钮监听listener */
	private View.OnClickListener clickPraise;

	public void setClickPraise(View.OnClickListener clickPraise) {
		this.clickPraise = clickPraise;
	}

	/**
	 * 获取popupWindow
	 * @return
	 */
	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	private ISendComment sendComment;
	/**
	 * Shows a Copy/Delete dialog for a long-pressed comment. Copy is always offered. Delete is
	 * visible only when the logged-in user id equals the comment's user id. If no user is logged
	 * in, the null check hides Delete.
	 */
	private void showCopyDeleteDialog(final NoticeContentDTO notice,
			final NoticeCommentDTO noticeCommentDTO) {
		final ChooseHeadDialog showCopyDeleteDialog = new ChooseHeadDialog(
				mContext);
		showCopyDeleteDialog.setItemContent(R.string.square_str_copy,
				R.string.square_str_delete, -1);
		String userId = ILoginService.getIntance()
				.getLastUserId();
		if (userId != null
				&& userId.equals(noticeCommentDTO.getUserId())) {
			showCopyDeleteDialog.btnTwo.setVisibility(View.VISIBLE);
			showCopyDeleteDialog.setFileOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The request carries the comment id, the owning notice id and the current
					// user id. DeleteNoticeCommentTask sends it, and the result comes back through
					// the callback below.
					DeleteCommentReqDTO dto = new DeleteCommentReqDTO();
					dto.setCometId(noticeCommentDTO.getId());
					dto.setIUSInfoId(notice.getNoticeId());
					dto.setUserId(ILoginService.getIntance()
							.getLastUserId());
					DeleteNoticeCommentTask task = new DeleteNoticeCommentTask(
							mContext, dto,
							new IDeleteNoticeCommentCallback() {

								@Override
								public void notifyDeleteNoticeComment(int isAsy,
										CircleReturnInfoDTO returnDto) {
									// Local data changes only when the callback reports isAsy == 1
									// with a successful result. Any other combination, including a
									// null result, shows a failure toast and leaves the comment in
									// place.
									if (isAsy == 1 && returnDto != null
											&& returnDto.isIsSuccess()) {
										// The local cache, the notice's in-memory comment list and
										// the visible rows are updated in that order.
										// notifyDataSetChanged also rebuilds itemList and clears
										// the praise cache.
										commentsDAO.deleteComment(notice
												.getNoticeId(),
												noticeCommentDTO.getId(),
												circlePartType,ContextDTO.getCurrentUserId());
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

					// The task is queued, and the dialog closes right away without waiting for the
					// server reply.
					excutor.addTask(task);
					showCopyDeleteDialog.dismiss();
				}
			});
		} else {
			showCopyDeleteDialog.btnTwo.setVisibility(View.GONE);
		}
		showCopyDeleteDialog.setCameraOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ClipboardManager clipboard = (ClipboardManager) mContext
							.getSystemService(Context.CLIPBOARD_SERVICE); // 得到剪贴板管理器
					// Only the raw comment text goes to the clipboard, not the emoji-styled
					// version shown in the row.
					clipboard.setText(noticeCommentDTO.getCometContent()); // 设置内容到剪贴板
					BaseToastV.getInstance(mContext).showToastShort(
							mContext.getString(R.string.square_str_copied_to_the_clipboard));
					showCopyDeleteDialog.dismiss();
				}
			});
		showCopyDeleteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		showCopyDeleteDialog.show();
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	/**
	 * Rebuilds itemList before refreshing. Each notice that has hot data is replaced in place by
	 * one single-entry list per hot item. For example, notices [A, B(h1, h2), C] become [A, [h1],
	 * [h2], C]. h1 is flagged hasTitle = true and h2 false, so only the first hot row of a group
	 * shows the label header.
	 */
	@Override
	public void notifyDataSetChanged() {
		itemList.clear();
		// Clearing the praise cache here makes every praise line rebuild after any data change,
		// such as a new praise or a deletion.
		praiseCache.clear();
		itemList.addAll(mNoticeList);
		int size = mNoticeList.size();
		for (int i = 0; i < size; i++) {
			NoticeContentDTO dto = mNoticeList.get(i);
			List<NoticeHotDataDTO> hotData = dto.getHotData();
			if (hotData != null && hotData.size() > 0) {
				// The index is looked up again, not taken from i, because hot rows inserted for
				// earlier notices have already shifted positions in itemList.
				int indexOf = itemList.indexOf(dto);
				itemList.remove(indexOf);
				for (int j = 0; j < hotData.size(); j++) {
					List<NoticeHotDataDTO> hotList = new ArrayList<NoticeHotDataDTO>();
					if (j > 0) {
						hotData.get(j).setHasTitle(false);
					} else {
						hotData.get(j).setHasTitle(true);
					}
					hotList.add(hotData.get(j));
					// Inserting at indexOf + j keeps the hot rows in their original order, in the
					// slot where the notice was.
					itemList.add(indexOf + j, hotList);

				}
			}

		}
		// Calls the base implementation only after itemList has been rebuilt, so the list view
		// reads the new count and items.
		super.notifyDataSetChanged();
	}

	@Override
	public Object getItem(int arg0) {
		return itemList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The row position doubles as the id, so ids are not stable when rows are inserted or
		// removed.
		return arg0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// View-holder pattern. A new row is inflated once, and both its notice and hot views are
		// looked up and wired to the shared listeners. Recycled rows reuse the holder from the
		// tag, so every bind must reset any visibility or text that another item may have changed.
		final ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater
					.inflate(R.layout.ssquare_item_list_notice, null);
			holder = new ViewHolder();
			initNoticeView(holder, convertView);
			initHotView(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Object item = getItem(position);
		// Tags the "more comments" view with the position under the MAX_VALUE key.
		// initPraiseComment separately stores the notice under the plain tag, and that is the
		// value onShwoFullContentListener reads.
		holder.mViewCommentMore.setTag(Integer.MAX_VALUE, position);
		if (item instanceof NoticeContentDTO) {
			holder.notice_view.setVisibility(View.VISIBLE);
			holder.hotView.setVisibility(View.GONE);
			NoticeContentDTO noticeDTO = (NoticeContentDTO) item;
			initNoticeData(noticeDTO, holder);
		} else {
			holder.notice_view.setVisibility(View.GONE);
			holder.hotView.setVisibility(View.VISIBLE);
			List<NoticeHotDataDTO> hotList = (List<NoticeHotDataDTO>) item;
			initHotData(hotList, holder);

		}

		return convertView;
	}

	/**
	 * Binds one hot row. Type 13 rows send their title as a plain tag to startTopic. Every other
	 * type gets title and URL under the MAX_VALUE/MIN_VALUE keys for onStartAPPListener. The
	 * second-item branches run only when hotList holds two entries.
	 */
	private void initHotData(List<NoticeHotDataDTO> hotList, ViewHolder holder) {
		// The title visibility and description color are reset first, because the "tempurl" case
		// below hides the title and blackens the description on a view that may be recycled.
		holder.mTvHotTitle.setVisibility(View.VISIBLE);
		holder.mTvHotDes.setTextColor(mContext.getResources().getColor(
				R.color.notice_flag_link));
		// The type is stored on all four clickable hot views so onStartAPPListener can apply its
		// type-17 fallback, whichever view was tapped.
		holder.mTvHotTitle.setTag(ITEM_SOURCE, hotList.get(0).getType());
		holder.mTvHotTitle2.setTag(ITEM_SOURCE, hotList.get(0).getType());
		holder.hotView1.setTag(ITEM_SOURCE, hotList.get(0).getType());
		holder.hotView2.setTag(ITEM_SOURCE, hotList.get(0).getType());
		// 非话题类型
		if (hotList.get(0).getType() != 13) {
			holder.mTvHotTitle.setOnClickListener(onStartAPPListener);
			holder.mTvHotTitle.setTag(Integer.MAX_VALUE, hotList.get(0)
					.getTitle());
			holder.mTvHotTitle.setTag(Integer.MIN_VALUE, hotList.get(0)
					.getUrl());
			holder.mTvHotTitle.setText(hotList.get(0).getTitle());
			holder.mTvHotTitle.setTextColor(mContext.getResources().getColor(
					R.color.black));
			if (hotList.size() == 2) {
				holder.mTvHotTitle2.setText(hotList.get(1).getTitle());
				holder.mTvHotTitle2.setTextColor(mContext.getResources()
						.getColor(R.color.black));
				holder.mTvHotTitle2.setTag(hotList.get(1).getTitle());
				holder.mTvHotTitle2.setOnClickListener(onStartAPPListener);
				holder.mTvHotTitle2.setTag(Integer.MAX_VALUE, hotList.get(1)
						.getTitle());
				holder.mTvHotTitle2.setTag(Integer.MIN_VALUE, hotList.get(1)
						.getUrl());
				holder.hotView2.setOnClickListener(onStartAPPListener);
				holder.hotView2.setTag(Integer.MAX_VALUE, hotList.get(1)
						.getTitle());
				holder.hotView2.setTag(Integer.MIN_VALUE, hotList.get(1)
						.getUrl());
			}
			holder.hotHuatiFlag.setVisibility(View.GONE);

			holder.hotView1.setOnClickListener(onStartAPPListener);
			holder.hotView1.setTag(Integer.MAX_VALUE, hotList.get(0)
					.getTitle());
			holder.hotView1.setTag(Integer.MIN_VALUE, hotList.get(0)
					.getUrl());
		} else {
			holder.mTvHotTitle.setText(hotList.get(0).getTitle());
			holder.mTvHotTitle
					.setTextColor(mContext.getResources().getColor(
							R.color.notice_username_blue));
			if (hotList.size() == 2) {
				holder.hotView2.setTag(hotList.get(1).getTitle());
				holder.hotView2.setOnClickListener(startTopic);
				holder.mTvHotTitle2.setText(hotList.get(1).getTitle());
				holder.mTvHotTitle2.setTextColor(mContext.getResources()
						.getColor(R.color.notice_username_blue));
				holder.mTvHotTitle2.setTag(hotList.get(1).getTitle());
				holder.mTvHotTitle2.setOnClickListener(startTopic);
			}
			holder.hotView1.setTag(hotList.get(0).getTitle());
			holder.hotView1.setOnClickListener(startTopic);
			holder.mTvHotTitle.setTag(hotList.get(0).getTitle());
			holder.mTvHotTitle.setOnClickListener(startTopic);
			holder.hotHuatiFlag.setVisibility(View.VISIBLE);
		}

		// hasTitle is set in notifyDataSetChanged, so the label and divider appear only above the
		// first hot row of a group. Clearing the text keeps a recycled view from carrying an old
		// label.
		if (hotList.get(0).isHasTitle()) {
			holder.mTvHotFlag.setText(hotList.get(0).getLabel());
			holder.mTvHotFlag.setVisibility(View.VISIBLE);
			holder.iv_divider.setVisibility(View.VISIBLE);
		} else {
			holder.mTvHotFlag.setVisibility(View.GONE);
			holder.iv_divider.setVisibility(View.GONE);
			holder.mTvHotFlag.setText("");
		}

		holder.mTvHotDes.setText(hotList.get(0).getContent());
		// An empty image URL hides the image entirely; otherwise it is loaded with a default
		// drawable.
		if (TextUtils.isEmpty(hotList.get(0).getImageUrl())) {
			holder.mHotImage.setVisibility(View.GONE);
		} else {
			holder.mHotImage.setVisibility(View.VISIBLE);

			// Special case: when the photo URL is the literal "tempurl" and the source is 99, a
			// bundled drawable replaces the remote image, the title is hidden and the description
			// is shown in black.
			if (TextUtils.equals("tempurl", hotList.get(0).getPhotoUrl())
					&& hotList.get(0).getSource() == 99) {
				ImageLoader.getInstance(mContext).load1(holder.mHotImage,
						"", R.drawable.square_sale);
				holder.mTvHotTitle.setVisibility(View.GONE);
				holder.mTvHotDes.setTextColor(mContext.getResources()
						.getColor(R.color.black));
			} else {
				ImageLoader.getInstance(mContext).load1(holder.mHotImage,
						hotList.get(0).getImageUrl(),
						R.drawable.square_default_1);

			}
		}

		// The second half of the row is hidden unless hotList holds exactly two entries.
		if (hotList.size() == 2) {
			holder.hotView2.setVisibility(View.VISIBLE);
			holder.mTvHotDes2.setText(hotList.get(1).getContent());

			if (TextUtils.isEmpty(hotList.get(1).getImageUrl())) {
				holder.mHotImage2.setVisibility(View.GONE);
			} else {
				holder.mHotImage2.setVisibility(View.VISIBLE);
				ImageLoader.getInstance(mContext).load1(holder.mHotImage2,
						hotList.get(1).getImageUrl(),
						R.drawable.square_default_1);
			}
		} else {
			holder.hotView2.setVisibility(View.GONE);
		}
	}

	/**
	 * Looks up the hot-section views once per inflated row. iv_divider is also looked up by
	 * initNoticeView, so both sections share one divider view. The "more" button always opens
	 * MoreTopicActivity.
	 */
	private void initHotView(ViewHolder holder, View rootView) {
		holder.iv_divider = (ImageView) rootView.findViewById(R.id.iv_divider);
		holder.hotView = rootView.findViewById(R.id.hot_view);
		holder.hotView1 = rootView.findViewById(R.id.hot_view1);
		holder.hotHuatiFlag = rootView.findViewById(R.id.view_huati_flag);
		holder.hotMore = rootView.findViewById(R.id.hot_tv_more);
		holder.mTvHotFlag = (TextView) rootView.findViewById(R.id.hot_tv_flag);
		holder.mTvHotTitle = (TextView) rootView
				.findViewById(R.id.hot_tv_title);
		holder.mTvHotDes = (TextView) rootView.findViewById(R.id.hot_tv_des);
		holder.mHotImage = (ImageView) rootView.findViewById(R.id.hot_iv_image);
		holder.hotView2 = rootView.findViewById(R.id.hot_view2);
		holder.mTvHotTitle2 = (TextView) rootView
				.findViewById(R.id.hot_tv_title2);
		holder.mTvHotDes2 = (TextView) rootView.findViewById(R.id.hot_tv_des2);
		holder.mHotImage2 = (ImageView) rootView
				.findViewById(R.id.hot_iv_image2);
		holder.hotMore.setOnClickListener(onStartMoreTopicListener);
	}

	/**
	 * 初始化界面数据
	 * 
	 * @param dto
	 * @param holder
	 */
	private void initNoticeData(NoticeContentDTO dto, ViewHolder holder) {
		dto.getUserId();
		String noticeHead = dto.getUserPhotoUrl();
		String noticeName = dto.getUserName();
		if (TextUtils.isEmpty(noticeName)) {
			// Posts with an empty user name get this fixed placeholder name.
			noticeName = "佚名";
		}

		// The avatar loads asynchronously, with the default contact picture as both placeholder
		// and error image.
		JHImageLoader.with(mContext).url(noticeHead).scale(1)
				.placeHolder(R.drawable.square_ic_contact_picture)
				.error(R.drawable.square_ic_contact_picture)
				.into(holder.mIvHead);
		holder.mTvNoticeWriter.setText(noticeName);
		holder.mTvPublishTime.setText(dto.getDateString());
		// The notice object itself is the tag read by onShwoFullContentListener and
		// onShowPersonalNoticesListener.
		holder.mTvFullText.setTag(dto);
		holder.mTvNoticeWriter.setTag(dto);
		holder.mIvHead.setTag(dto);
		// 初始化分割线
		holder.iv_divider.setVisibility(View.VISIBLE);
		holder.mTvTextContent.setOnLongClickListener(textCopy);
		if (TextUtils.isEmpty(dto.getAppName())) {
			holder.mTvFromApp.setVisibility(View.GONE);
			holder.mTvLaiZi.setVisibility(View.GONE);
		} else {
			holder.mTvLaiZi.setVisibility(View.VISIBLE);
			holder.mTvFromApp.setVisibility(View.VISIBLE);
			holder.mTvFromApp.setText(dto.getAppName());
			// These four tags are exactly what onStartAPPListener reads: package name, display
			// name, download URL and source. They are set only when an app name is present;
			// otherwise the label is hidden.
			holder.mTvFromApp.setTag(R.id.appPacket, dto.getAppPackageName());
			holder.mTvFromApp.setTag(Integer.MAX_VALUE, dto.getAppName());
			holder.mTvFromApp.setTag(Integer.MIN_VALUE, dto.getAppDownloadUrl());
			holder.mTvFromApp.setTag(ITEM_SOURCE, dto.getSource());
		}

		// The delete button appears only on the current user's own notices with source 9 and send
		// status other than 3. The button's tag carries the notice for
		// onDeleteOwnerNoticeListener.
		if (ILoginService.getIntance().getLastUserId() != null
				&& ILoginService.getIntance().getLastUserId()
						.equals(dto.getUserId()) && dto.getSource() == 9
				&& dto.getSendStatus() != 3) {
			holder.mBtDeleteNotice.setVisibility(View.VISIBLE);
			holder.mBtDeleteNotice.setTag(dto);
		} else {
			holder.mBtDeleteNotice.setVisibility(View.GONE);
		}
		// Hidden by default. initNoLinkNotice shows it again only when the notice has a comment
		// title, so a recycled row never keeps the flag from an earlier notice.
		holder.mTvFlagComment.setVisibility(View.GONE);
		// Source 9 notices are rendered with a picture grid and no link card. Every other source
		// gets the link-card layout.
		if (dto.getSource() == 9) {
			initNoLinkNotice(dto, holder);
		} else {
			initLinkNotice(dto, holder);
		}
		// Own notices with send status 1 show the send-failed strip instead of praises and
		// comments. Its click listener, sendFail, does nothing when clicked.
		if (ILoginService.getIntance().getLastUserId() != null
				&& ILoginService.getIntance().getLastUserId()
						.equals(dto.getUserId()) && dto.getSendStatus() == 1) {
			holder.mRlSendFail.setVisibility(View.VISIBLE);
			holder.mRlSendFail.setTag(dto);
			holder.mRlSendFail.setOnClickListener(sendFail);
			holder.mLlPraiseCommentContent.setVisibility(View.GONE);
		} else {
			holder.mRlSendFail.setVisibility(View.GONE);
			holder.mRlSendFail.setOnClickListener(null);
			initPraiseComment(dto, holder);
		}

		// The comment button carries the notice so BtCommentListener can open the praise/comment
		// popup for it.
		holder.mBtCommentNotice.setTag(dto);
	}

	/**
	 * Looks up the notice-section views once per inflated row and attaches the shared listeners.
	 * Those listeners are stateless, and every per-row value reaches them through view tags set
	 * during binding.
	 */
	private void initNoticeView(ViewHolder holder, View rootView) {
		holder.notice_view = rootView.findViewById(R.id.notice_view);
		holder.iv_divider = (ImageView) rootView.findViewById(R.id.iv_divider);
		holder.mIvHead = (ImageView) rootView.findViewById(R.id.header_view);
		holder.mTvFlagLink = (TextView) rootView
				.findViewById(R.id.tv_flag_link);
		holder.mTvPinglun1 = (TextView) rootView.findViewById(R.id.pinglun1);
		holder.mTvPinglun2 = (TextView) rootView.findViewById(R.id.pinglun2);
		holder.mTvPinglun3 = (TextView) rootView.findViewById(R.id.pinglun3);
		holder.mTvPinglun4 = (TextView) rootView.findViewById(R.id.pinglun4);
		holder.mTvPinglun5 = (TextView) rootView.findViewById(R.id.pinglun5);
		holder.mTvNoticeWriter = (TextView) rootView
				.findViewById(R.id.tv_notice_writer);
		holder.mTvTextContent = (TextView) rootView
				.findViewById(R.id.tv_notice_text_content);
		holder.mRlNoticeLink = (RelativeLayout) rootView
				.findViewById(R.id.rl_notice_link);
		holder.mIvLinkPic = (ImageView) rootView.findViewById(R.id.iv_link_pic);
		holder.mTvLinkTitle = (TextView) rootView
				.findViewById(R.id.tv_link_title);
		holder.mTvFlagComment = (TextView) rootView
				.findViewById(R.id.tv_flag_comment);
		holder.mTvFromApp = (TextView) rootView.findViewById(R.id.tv_from_app);
		holder.mTvLaiZi = (TextView) rootView.findViewById(R.id.laizi);
		holder.mGvShaiPic = (GridView) rootView.findViewById(R.id.gv_shai_pic);
		holder.mTvPublishTime = (TextView) rootView
				.findViewById(R.id.tv_publish_time);
		holder.mBtDeleteNotice = (TextView) rootView
				.findViewById(R.id.btn_delete_notice);
		holder.mBtCommentNotice = (ImageView) rootView
				.findViewById(R.id.iv_comment_notice);
		holder.mLlPraiseCommentContent = (LinearLayout) rootView
				.findViewById(R.id.ll_praise_comment_content);
		holder.mLlPraise = (RelativeLayout) rootView.findViewById(R.id.ll_praise);
		holder.mRlSendFail = rootView.findViewById(R.id.rl_send_fail);
		holder.mViewCommentMore = rootView.findViewById(R.id.view_more);
		holder.mTvPraiseUsername = (TextView) rootView
				.findViewById(R.id.tv_praise_username);
		holder.mLlNoticeComment = (LinearLayout) rootView
				.findViewById(R.id.tv_notice_comment);
		holder.mTvFullText = (TextView) rootView.findViewById(R.id.tv_full_text);
		holder.mTVTextContentLink = (TextView) rootView
				.findViewById(R.id.tv_notice_text_link_content);
		holder.mTvFullText.setOnClickListener(onShwoFullContentListener);
		holder.mViewCommentMore.setOnClickListener(onShwoFullContentListener);
		holder.mVSeparate = rootView.findViewById(R.id.v_separate);

		holder.mTvNoticeWriter.setOnClickListener(onShowPersonalNoticesListener);
		holder.mIvHead.setOnClickListener(onShowPersonalNoticesListener);

		holder.mBtDeleteNotice.setOnClickListener(onDeleteOwnerNoticeListener);
		holder.mTVTextContentLink.setOnClickListener(onStartTextLinkListener);

		// 设置gridview
		holder.showAdapter = new NoticePicShowAdapter(mContext);

		holder.mRlNoticeLink.setOnClickListener(onStartLinkListener);
		holder.mTvFlagComment.setOnClickListener(onStartLinkListener);
		holder.mIvLinkPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
		holder.mTvFromApp.setOnClickListener(onStartAPPListener);
		// The custom touch listener from StringUtils handles link touches in the body text. The
		// five comment views below get the same treatment.
		holder.mTvTextContent
				.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));

		// 评论长按监听
		holder.mTvPinglun1.setOnLongClickListener(commentCopyDelete);
		holder.mTvPinglun2.setOnLongClickListener(commentCopyDelete);
		holder.mTvPinglun3.setOnLongClickListener(commentCopyDelete);
		holder.mTvPinglun4.setOnLongClickListener(commentCopyDelete);
		holder.mTvPinglun5.setOnLongClickListener(commentCopyDelete);
		// 评论点击监听
		holder.mTvPinglun1
				.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
		holder.mTvPinglun2
				.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
		holder.mTvPinglun3
				.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
		holder.mTvPinglun4
				.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));
		holder.mTvPinglun5
				.setOnTouchListener(StringUtils.getLinkedTextViewListener(mContext));

		// Below API level 11, ellipsizing is turned off and the link title may take any number of
		// lines. From 11 up, both text views end with an ellipsis and the title is capped at two
		// lines.
		if (Build.VERSION.SDK_INT < 11) {
			holder.mTvTextContent.setEllipsize(null);
			holder.mTvLinkTitle.setEllipsize(null);
			holder.mTvLinkTitle.setMaxLines(Integer.MAX_VALUE);

		} else {
			holder.mTvTextContent.setEllipsize(TextUtils.TruncateAt.END);
			holder.mTvLinkTitle.setEllipsize(TextUtils.TruncateAt.END);
			holder.mTvLinkTitle.setMaxLines(2);
		}

		holder.mBtCommentNotice.setOnClickListener(BtCommentListener);
		holder.mGvShaiPic.setOnItemClickListener(onShowBigPhotoListener);

		// LinkMovementMethod is what lets the ClickableSpans built in setPraiseText receive taps.
		holder.mTvPraiseUsername.setMovementMethod(LinkMovementMethod
				.getInstance());
	}

	/**
	 * 显示点赞，评论内容
	 * 
	 * @param dto
	 * @param holder
	 */
	private void initPraiseComment(NoticeContentDTO dto, ViewHolder holder) {
		List<NoticePraiseDTO> praises = dto.getPraises();
		List<NoticeCommentDTO> msg = dto.getComments();
		if ((msg == null || msg.size() <= 0)
				&& (praises == null || praises.size() <= 0)) {
			holder.mLlPraiseCommentContent.setVisibility(View.GONE);
		} else {

			holder.mLlPraiseCommentContent.setVisibility(View.VISIBLE);
			// The "more comments" view is tagged with the notice, so tapping it opens the notice
			// details page through onShwoFullContentListener.
			if (dto.isHasMoreComment()) {
				holder.mViewCommentMore.setVisibility(View.VISIBLE);
				holder.mViewCommentMore.setTag(dto);
			} else {
				holder.mViewCommentMore.setVisibility(View.GONE);
			}
			if (msg != null && praises != null && msg.size() > 0
					&& praises.size() > 0) {
				holder.mVSeparate.setVisibility(View.VISIBLE);

			} else {

				holder.mVSeparate.setVisibility(View.GONE);
			}

			// 判断是否含有赞
			if (praises != null && praises.size() > 0) {
				holder.mLlPraise.setVisibility(View.VISIBLE);
				CharSequence s = null;
				// Cached styled text wins even while scrolling. Without a cache entry, scrolling
				// produces a plain list of the first four names, each followed by a comma, and
				// that list is not cached. For praises [a, b, c, d, e], the loop breaks after i ==
				// 3 and gives "a,b,c,d,".
				CharSequence praiseBuilder = praiseCache.get(dto.getNoticeId());
				if (praiseBuilder == null) {
					if (isScroll) {
						builder.delete(0, builder.length());

						for (int i = 0; i < praises.size(); i++) {
							builder.append(praises.get(i).getUserName())
									.append(",").toString();
							if (i == 3) {
								break;
							}
						}
						s = builder.toString();
					} else {
						// Only the fully styled version goes into the cache, so the plain
						// scrolling text never outlives the scroll.
						s = setPraiseText(praises);
						praiseCache.put(dto.getNoticeId(), s);
					}

				} else {
					s = praiseBuilder;
				}

				holder.mTvPraiseUsername.setText(s);
			} else {
				holder.mLlPraise.setVisibility(View.GONE);
			}

			// 判断是否含有评论
			if (isScroll) {
				holder.mLlNoticeComment.setVisibility(View.GONE);
			} else {
				if (msg != null && msg.size() > 0) {
					String cacheKey;
					CharSequence cs;
					// All five comment lines are hidden first, then at most the first five
					// comments are filled in. Any further comments fall to the default branch and
					// are not shown.
					initCommentView(holder);
					for (int i = 0; i < msg.size(); i++) {
						NoticeCommentDTO noticeCommentDTO = msg.get(i);
						cacheKey = noticeCommentDTO.getId();
						cs = commentCache.get(cacheKey);
						if (cs == null) {

							// setComment also stores its result in commentCache, because this
							// branch runs only when isScroll is false.
							cs = setComment(noticeCommentDTO);
						}
						switch (i) {
						case 0:

							holder.mTvPinglun1.setText(cs);
							holder.mTvPinglun1.setVisibility(View.VISIBLE);
							// Each comment line carries its comment under MIN_VALUE and the notice
							// under MAX_VALUE. commentCopyDelete reads both to build the
							// copy/delete dialog.
							holder.mTvPinglun1.setTag(Integer.MIN_VALUE,
									noticeCommentDTO);
							holder.mTvPinglun1
									.setTag(Integer.MAX_VALUE, dto);
							break;
						case 1:
							holder.mTvPinglun2.setText(cs);
							holder.mTvPinglun2.setVisibility(View.VISIBLE);
							holder.mTvPinglun2.setTag(Integer.MIN_VALUE,
									noticeCommentDTO);
							holder.mTvPinglun2.setTag(Integer.MAX_VALUE, dto);
							break;
						case 2:
							holder.mTvPinglun3.setText(cs);
							holder.mTvPinglun3.setVisibility(View.VISIBLE);
							holder.mTvPinglun3.setTag(Integer.MIN_VALUE,
									noticeCommentDTO);
							holder.mTvPinglun3.setTag(Integer.MAX_VALUE, dto);
							break;
						case 3:
							holder.mTvPinglun4.setText(cs);
							holder.mTvPinglun4.setVisibility(View.VISIBLE);
							holder.mTvPinglun4.setTag(Integer.MIN_VALUE,
									noticeCommentDTO);
							holder.mTvPinglun4.setTag(Integer.MAX_VALUE, dto);
							break;
						case 4:
							holder.mTvPinglun5.setText(cs);
							holder.mTvPinglun5.setVisibility(View.VISIBLE);
							holder.mTvPinglun5.setTag(Integer.MIN_VALUE,
									noticeCommentDTO);
							holder.mTvPinglun5.setTag(Integer.MAX_VALUE, dto);
							break;
						default:
							break;
						}

					}
					holder.mLlNoticeComment.setVisibility(View.VISIBLE);
				} else {
					holder.mLlNoticeComment.setVisibility(View.GONE);
				}
			}

		}

	}

	/**
	 * Hides all five comment lines, so a recycled row bound to a notice with fewer comments does
	 * not show stale lines.
	 */
	private void initCommentView(ViewHolder holder) {
		holder.mTvPinglun1.setVisibility(View.GONE);
		holder.mTvPinglun2.setVisibility(View.GONE);
		holder.mTvPinglun3.setVisibility(View.GONE);
		holder.mTvPinglun4.setVisibility(View.GONE);
		holder.mTvPinglun5.setVisibility(View.GONE);
	}

	/**
	 * 初始化third来源的notice内容
	 * 
	 * @param dto
	 * @param holder
	 */
	private void initLinkNotice(final NoticeContentDTO dto, ViewHolder holder) {
		// 隐藏图片Gridview
		holder.mGvShaiPic.setVisibility(View.GONE);
		holder.mTvFlagLink.setVisibility(View.VISIBLE);
		holder.mTvFlagLink.setText(dto.getLabel());
		holder.mTvFullText.setVisibility(View.GONE);
		String content = dto.getContent();
		if (TextUtils.isEmpty(content)) {
			holder.mTvTextContent.setVisibility(View.GONE);
			holder.mTvFullText.setVisibility(View.GONE);
			holder.mTVTextContentLink.setVisibility(View.GONE);
		} else {
			if (isScroll) {
				shortText(dto, holder, content, false);
			} else {
				// When not scrolling, a body that contains a URL and is longer than 140 characters
				// is shown in the separate link text view. Its plain tag holds the full content
				// for onStartTextLinkListener. Otherwise shortText handles the body without
				// keyword styling.
				if (StringUtils.hasUrl(content) && content.length() > 140) {
					holder.mTvFullText.setVisibility(View.GONE);
					holder.mTvTextContent.setVisibility(View.GONE);
					holder.mTVTextContentLink.setVisibility(View.VISIBLE);
					holder.mTVTextContentLink.setText(content);
					holder.mTVTextContentLink.setTag(content);
				} else {
					shortText(dto, holder, content, false);
				}
			}
		}

		// The payload is cast to DataShare. A null payload hides the link picture and leaves the
		// card title empty.
		DataShare dataShare = (DataShare) dto.getDataObj();
		String title = "";
		if (dataShare != null) {
			if (!TextUtils.isEmpty(dataShare.getTitle())) {
				title = dataShare.getTitle();
			}
			if (TextUtils.isEmpty(dataShare.getPhotoUrl())) {
				holder.mIvLinkPic.setVisibility(View.GONE);
			} else {
				holder.mIvLinkPic.setVisibility(View.VISIBLE);
				JHImageLoader
						.with(mContext)
						.url(dataShare.getPhotoUrl())
						.scale(1)
						.placeHolder(
								R.drawable.square_friends_sends_pictures_no)
						.error(R.drawable.square_friends_sends_pictures_no)
						.into(holder.mIvLinkPic);
			}
			// The share URL and title are stored for onStartLinkListener, which opens them in the
			// browser when the card is tapped.
			holder.mRlNoticeLink.setTag(Integer.MAX_VALUE,
					dataShare.getShareUrl());
			holder.mRlNoticeLink
					.setTag(Integer.MIN_VALUE, dataShare.getTitle());
		} else {
			holder.mIvLinkPic.setVisibility(View.GONE);
		}
		holder.mRlNoticeLink.setVisibility(View.VISIBLE);
		holder.mTvLinkTitle.setText(title);
	}

	/**
	 * 显示personal用户的notice
	 * 
	 * @param dto
	 * @param holder
	 */
	private void initNoLinkNotice(NoticeContentDTO dto, ViewHolder holder) {
		holder.mTvFlagLink.setVisibility(View.GONE);
		holder.mRlNoticeLink.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(dto.getCommentTitle())) {
			holder.mTvFlagComment.setVisibility(View.VISIBLE);
			holder.mTvFlagComment.setText(String.format(
					mContext.getString(R.string.square_str_comment_user),
					dto.getCommentTitle()));
			// The flag's MAX_VALUE/MIN_VALUE tags hold the URL and title that onStartLinkListener
			// opens when the flag is tapped.
			holder.mTvFlagComment.setTag(Integer.MAX_VALUE, dto.getUrl());
			holder.mTvFlagComment.setTag(Integer.MIN_VALUE, dto.getTitle());
		}

		String content = dto.getContent();
		if (TextUtils.isEmpty(content)) {
			holder.mTvTextContent.setVisibility(View.GONE);
			holder.mTvFullText.setVisibility(View.GONE);
			holder.mTVTextContentLink.setVisibility(View.GONE);
		} else {
			if (isScroll) {
				shortText(dto, holder, content, true);
			} else {
				if (StringUtils.hasUrl(content) && content.length() > 140) {
					holder.mTvFullText.setVisibility(View.GONE);
					holder.mTvTextContent.setVisibility(View.GONE);
					holder.mTVTextContentLink.setVisibility(View.VISIBLE);
					holder.mTVTextContentLink.setText(content);
					holder.mTVTextContentLink.setTag(content);
				} else {
					shortText(dto, holder, content, true);
				}
			}

		}
		// The grid is shown when either the full photo URL or the thumbnail URL is non-empty. The
		// URLs placed in the grid, though, come from getContentImages.
		if (TextUtils.isEmpty(dto.getPhotoUrl())
				&& TextUtils.isEmpty(dto.getThumPhotoUrl())) {
			holder.mGvShaiPic.setVisibility(View.GONE);
		} else {
			holder.mGvShaiPic.setVisibility(View.VISIBLE);
			String[] ImageArray = dto.getContentImages();
			int lenght = ImageArray.length;
			// Layout by picture count: 1 picture gives one column of SINGLEWIDTH, 4 pictures give
			// a 2x2 grid of MULTIWIDTH, and any other count uses three columns. On a 1080 px
			// screen, 4 pictures become two 270 px columns.
			if (lenght == 1) {
				holder.mGvShaiPic.setNumColumns(1);
				holder.mGvShaiPic.setColumnWidth(SINGLEWIDTH);
			} else if (lenght == 4) {
				holder.mGvShaiPic.setNumColumns(2);
				holder.mGvShaiPic.setColumnWidth(MULTIWIDTH);
			} else {
				holder.mGvShaiPic.setNumColumns(3);
				holder.mGvShaiPic.setColumnWidth(MULTIWIDTH);
			}

			if (ImageArray != null && holder.showAdapter != null) {
				holder.showAdapter.setPicUrlList(ImageArray);
			}
			holder.mGvShaiPic.setAdapter(holder.showAdapter);
			// The grid's tag carries the notice, so onShowBigPhotoListener can read its photo list
			// through the parent view.
			holder.mGvShaiPic.setTag(dto);
		}
	}

	/**
	 * 文本内容展示，超过140字时显示全文按钮
	 * 
	 * @param dto
	 * @param holder
	 * @param content
	 * @param isShowKeyword
	 */
	protected void shortText(final NoticeContentDTO dto, ViewHolder holder,
			String content, boolean isShowKeyword) {
		holder.mTVTextContentLink.setVisibility(View.GONE);
		if (content.length() > 140) {
			holder.mTvFullText.setVisibility(View.VISIBLE);

		} else {
			holder.mTvFullText.setVisibility(View.GONE);
		}
		holder.mTvTextContent.setVisibility(View.VISIBLE);
		CharSequence emoji = contentCache.get(dto.getNoticeId());
		if (emoji == null) {
			if (isScroll) {
				emoji = content;
			} else {
				SpannableString emojiText = EmojiUtil.getInstace(mContext)
						.getEmoji(mContext, content);
				emoji = emojiText;
				if (isShowKeyword) {
					emoji = StringUtils.getKeyword(mContext, emojiText,
							140);
				}
				contentCache.put(dto.getNoticeId(), emoji);
			}

		}
		holder.mTvTextContent.setText(emoji);
		// The raw content is kept as the tag, independent of whatever styled text is displayed.
		holder.mTvTextContent.setTag(content);
	}

	/**
	 * Toggles the praise/comment popup. With no popup object, it opens one. Otherwise it dismisses
	 * the old one and opens a new one for a different notice. For the same notice it reopens only
	 * if more than 500 ms have passed since the last dismissal. A tap right after an outside touch
	 * dismissed the popup therefore just leaves it closed.
	 */
	private void initPopWindow(View anchor, NoticeContentDTO dto) {
		if (popupWindow == null) {
			initPopup(anchor, dto);

		} else {
			popupWindow.dismiss();
			popupWindow = null;
			if (!popupwindowNotice.equals(dto)) {
				initPopup(anchor, dto);
			} else {
				popupwindowNotice = null;
				if (System.currentTimeMillis() - endTime > 500)
					initPopup(anchor, dto);
			}
		}

	}

	@SuppressWarnings("deprecation")
	private void initPopup(View anchor, final NoticeContentDTO dto) {
		popupwindowNotice = dto;
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View popView = inflater.inflate(R.layout.ssquare_popup_notice, null);
		int width = DensityUtil.dip2px(mContext, 198);
		int height = DensityUtil.dip2px(mContext, 44);
		popupWindow = new PopupWindow(popView, width, height);
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		// A background drawable is set so the outside-touch setting can dismiss the popup. The
		// popup stays non-focusable, so the list keeps receiving touches.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(true);
		// Records the dismissal time that initPopWindow's 500 ms check relies on.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				endTime = System.currentTimeMillis();
			}
		});
		// 设置弹窗动画
		popupWindow.setAnimationStyle(R.style.popupAnimStyle);
		// 在控件左侧显示
		popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
				location[0] - popupWindow.getWidth(),
				location[1] - DensityUtil.dip2px(mContext, 11));

		// 点赞
		View bt_praise = popView.findViewById(R.id.bt_notice_praise);
		// 点赞的文案
		TextView praiseText = (TextView) popView
				.findViewById(R.id.tv_notice_praise);
		// 评论的文案
		TextView commentText = (TextView) popView
				.findViewById(R.id.tv_notice_comment);

		// 判断自己是否点过赞
		NoticePraiseDTO praiseDTO = null;
		// Looks for the current user among the notice's praises. A null praise list is treated as
		// empty.
		for (NoticePraiseDTO itemPraiseDTO : dto.getPraises() != null ? dto.getPraises() : new ArrayList<NoticePraiseDTO>()) {
			if (itemPraiseDTO.getSupport_UId().equals(
					ILoginService.getIntance().getLastUserId())) {
				praiseDTO = itemPraiseDTO;
				break;
			}
		}

		if (praiseDTO == null) {
			praiseText
					.setText(mContext.getString(R.string.square_str_praise));
		} else {
			// The label reads "cancel" only when the user is in the praise list and
			// PraiseStatusManager also records the praise. In every other case it reads "praise".
			if (PraiseStatusManager.getInstance().isExist(dto.getNoticeId(),ContextDTO.getCurrentUserId())) {
				praiseText.setText(mContext
						.getString(R.string.square_str_cancel));
			} else {
				praiseText
						.setText(mContext.getString(R.string.square_str_praise));
			}

		}

		// The praise action comes from outside through setClickPraise. The notice it targets is
		// available from getPopupwindowNotice.
		bt_praise.setOnClickListener(clickPraise);

		// 评论
		View bt_comment = popView.findViewById(R.id.bt_notice_comment);
		bt_comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is dismissed before the comment request is passed to the callback.
				// Nothing happens if no ISendComment is set.
				popupWindow.dismiss();
				if (sendComment != null) {
					sendComment.send(dto);
				}
			}
		});

		// Only notices with send status 0 get working praise and comment buttons. Any other status
		// disables both buttons and their labels.
		if (dto.getSendStatus() == 0) {
			bt_praise.setEnabled(true);
			bt_comment.setEnabled(true);
			praiseText.setEnabled(true);
			commentText.setEnabled(true);
		} else {
			bt_praise.setEnabled(false);
			bt_comment.setEnabled(false);
			praiseText.setEnabled(false);
			commentText.setEnabled(false);
		}

	}

	/**
	 * 生成评论的显示文本
	 * 
	 * @param dto
	 * @return
	 */
	private CharSequence setComment(NoticeCommentDTO dto) {
		String key = dto.getId();
		if (isScroll) {
			// 正在滚动，不加载表情缓存
			if (TextUtils.isEmpty(dto.getReplyuid())
					|| dto.getReplyuid().equals("00000000-0000-0000-0000-000000000000")) {
				return dto.getCommentUserName() + ": "
						+ dto.getCometContent();
			} else {
				return dto.getCommentUserName() + "回复"
						+ dto.getReplyName() + ": "
						+ dto.getCometContent();
			}
		} else {
			// 先处理表情
			CharSequence linkText = getCmmentLink(dto);
			String user = dto.getCommentUserName();
			String replyStr = dto.getReplyuid();
			// 判断是否为回复
			if (TextUtils.isEmpty(replyStr)
					|| replyStr.equals("00000000-0000-0000-0000-000000000000")) {
				SpannableStringBuilder builder = createBuilder(user + ": ");

				// The clickable range runs to user.length() + 1, so it includes the colon. For
				// "Tom: ", the span covers indices 0 to 4, which is "Tom:". The value 33 is
				// Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text added later at either edge does not
				// join the span.
				setCommentUser(dto, builder, 0, user.length() + 1);

				builder.append(linkText);
				commentCache.put(key, builder);
				return builder;
			} else {
				// 回复其他用户
				String replyUser = dto.getReplyName();
				String replyStr3 = mContext.getResources().getString(R.string.square_str_reply_to);
				String replyTextHead = user + replyStr3 + replyUser + ": ";
				SpannableStringBuilder builder = createBuilder(replyTextHead);

				setCommentUser(dto, builder, 0, user.length());

				// In the reply form, the commenter name is clickable, the reply word gets the
				// comment color, and the target name gets a span that opens the target's profile.
				// With user "Tom", a two-character reply word and target "Amy", the spans are [0,
				// 3), [3, 5) and [5, 8).
				int start = user.length() + replyStr3.length();
				builder.setSpan(
						new ForegroundColorSpan(mContext.getResources()
								.getColor(R.color.notice_comment)),
						user.length(), start, 33);

				builder.setSpan(new MyClickablieSpan(dto, true), start, start + replyUser.length(), 33);
				builder.append(linkText);
				commentCache.put(key, builder);
				return builder;
			}
		}

	}

	/**
	 * 获取带表情和链接的评论内容
	 * 
	 * @param dto
	 */
	private CharSequence getCmmentLink(NoticeCommentDTO dto) {
		TextView textview = new TextView(mContext);
		String comment = dto.getCometContent();
		SpannableString sstext = EmojiUtil.getInstace(mContext).getEmoji(
				mContext, comment);
		textview.setAutoLinkMask(Linkify.WEB_URLS);
		textview.setText(sstext);
		textview.setTextColor(mContext.getResources().getColor(
				R.color.notice_comment));
		textview.setMovementMethod(LinkMovementMethod.getInstance());
		return textview.getText();
	}

	/**
	 * Clickable name inside a comment. With replyTarget set, it opens the profile of the user
	 * being replied to; otherwise it opens the commenter's profile. It is drawn in the
	 * comment-user color without an underline.
	 */
	class MyClickablieSpan extends ClickableSpan {
		private NoticeCommentDTO noticeCommentDTO;

		private boolean replyTarget;

		public MyClickablieSpan(NoticeCommentDTO noticeComment) {
			super();
			this.noticeCommentDTO = noticeComment;
		}

		public MyClickablieSpan(NoticeCommentDTO noticeComment, boolean replyTarget) {
			this(noticeComment);
			this.replyTarget = replyTarget;
		}

		@Override
		public void onClick(View widget) {
			if (replyTarget) {
				PersonalShareActivity.startPersonalShare(mContext,
						noticeCommentDTO.getReplyuid(), noticeCommentDTO.getReplyName(), null, null,
						AppSystem.getInstance().getAppId());
				return;
			}
			PersonalShareActivity.startPersonalShare(mContext,
					noticeCommentDTO.getUserId(), noticeCommentDTO.getUserName(), noticeCommentDTO.getUserIcon(), null,
					AppSystem.getInstance().getAppId());
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(mContext.getResources().getColor(R.color.comment_user));
			ds.setUnderlineText(false);
		}
	}

	/**
	 * 为评论中的用户名设置点击事件
	 * 
	 * @param dto
	 * @param builder
	 * @param start
	 * @param end
	 */
	private void setCommentUser(NoticeCommentDTO dto,
			SpannableStringBuilder builder, final int start, int end) {
		ClickableSpan clickableSpan = new MyClickablieSpan(dto);
		builder.setSpan(clickableSpan, start, end, 33);
	}

	/**
	 * 设置赞
	 * 
	 * @param praises
	 */
	private CharSequence setPraiseText(final List<NoticePraiseDTO> praises) {

		SpannableStringBuilder builderPraise = createBuilder("");
		int currentStart = 0;
		int currentEnd = 0;
		// 显示赞的文案
		List<String> praiseList = new ArrayList<String>();
		for (int i = 0; i < praises.size()
				&& praiseList.size() < 3; i++) {
			final NoticePraiseDTO noticePraiseDTO = praises.get(i);
			String username = noticePraiseDTO.getUserName();
			if (TextUtils.isEmpty(username)) {
				continue;
			}
			// currentEnd moves past the name and its comma, and the span ends one character
			// earlier so the comma stays out of the link.
			currentEnd = currentEnd + username.length() + 1;
			praiseList.add(username);
			builderPraise.append(username + ",");
			ClickableSpan clickableSpan = new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					PersonalShareActivity.startPersonalShare(mContext,
							noticePraiseDTO.getSupport_UId(), noticePraiseDTO.getUserName(), noticePraiseDTO.getUserPhotoUrl(),
							null,
							AppSystem.getInstance().getAppId());

				}

				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setUnderlineText(false);
				}

			};
			// 用户名部分可点击，不含逗号
			builderPraise.setSpan(clickableSpan, currentStart, currentEnd - 1,
					33);
			currentStart = currentEnd;
		}

		// Deletes the final character, which is always the trailing comma when at least one name
		// was added. With no names, the position stays 0 and the delete removes nothing.
		int positon = 0;
		if (builderPraise.length() - 1 > 0) {
			positon = builderPraise.length() - 1;
		}
		builderPraise.delete(positon, builderPraise.length());
		// The whole name list is colored after the comma is removed, so the color span ends
		// exactly at the last name.
		builderPraise.setSpan(
				new ForegroundColorSpan(mContext.getResources().getColor(
						R.color.comment_user)), 0, builderPraise.length(), 33);
		// 显示更多赞
		if (praises.size() > 3) {
			String praiseStr = String.format(
					mContext.getResources().getString(
							R.string.square_str_lot_of_praise), praises.size());
			builderPraise.append(praiseStr);
			builderPraise.setSpan(
					new ForegroundColorSpan(mContext.getResources().getColor(
							R.color.black)),
					builderPraise.length() - praiseStr.length(),
					builderPraise.length(), 33);
		}
		CharSequence s = builderPraise.subSequence(0, builderPraise.length());

		return s;

	}

	/**
	 * 数据展示部分
	 */
	class ViewHolder {
		View notice_view;
		View mRlSendFail;
		// 头像
		ImageView mIvHead;
		// 用户名称
		TextView mTvNoticeWriter;
		// 图文来源
		TextView mTvFlagLink;
		// 图片外链容器
		RelativeLayout mRlNoticeLink;

		// 链接图片
		ImageView mIvLinkPic;
		// 链接标题
		TextView mTvLinkTitle;

		// 评论来源
		TextView mTvFlagComment;

		TextView mTvPublishTime;
		// 删除按钮
		TextView mBtDeleteNotice;
		// 评论按钮
		ImageView mBtCommentNotice;

		GridView mGvShaiPic;
		LinearLayout mLlPraiseCommentContent;
		// 点赞部分视图
		RelativeLayout mLlPraise;
		// 评论部分视图
		LinearLayout mLlNoticeComment;
		// 评论内容显示的视图
		TextView mTvPinglun1;
		TextView mTvPinglun2;
		TextView mTvPinglun3;
		TextView mTvPinglun4;
		TextView mTvPinglun5;
		View mViewCommentMore;

		View mVSeparate;// 评论点赞分割线
		// 用户点赞显示
		TextView mTvPraiseUsername;

		// 文本内容
		TextView mTvTextContent;

		TextView mTVTextContentLink;

		// 底部分割线
		ImageView iv_divider;

		TextView mTvFullText;
		// 来自
		TextView mTvFromApp;
		TextView mTvLaiZi;

		TextView mTvHotTitle;
		TextView mTvHotDes;
		ImageView mHotImage;

		NoticePicShowAdapter showAdapter;
		TextView mTvHotFlag;

		public ImageView mHotImage2;

		public TextView mTvHotDes2;

		public TextView mTvHotTitle2;

		public View hotView2;

		private View hotView;

		public View hotView1;

		private View hotMore;

		private View hotHuatiFlag;

	}

	/**
	 * 显示全文
	 */
	private View.OnClickListener onShwoFullContentListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			NoticeContentDTO dto = (NoticeContentDTO) v.getTag();
			NoticeDetailsActivity.startActivityForResult(mContext,
					dto.getNoticeId(), -1, 0x3e9);
		}
	};
	/**
	 * 删除自己的Notice
	 */
	private View.OnClickListener onDeleteOwnerNoticeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final NoticeContentDTO notice = (NoticeContentDTO) v.getTag();
			if (!NetUtils.isNetworkConnected(mContext)) {
				BaseToastV
						.getInstance(mContext)
						.showToastShort(
								"当前网络未连接，您只能使用部分功能");
				return;
			}
			alertView.setContent(mContext
					.getString(R.string.square_str_prompt_delete_content));
			DeleteNoticeListener deleteNoticeListener = new DeleteNoticeListener(
					notice);
			alertView.setOnConfirmListener(deleteNoticeListener);
			alertView.setCanceledOnTouchOutside(true);
			alertView.show();

		}
	};
	/**
	 * Opens or toggles the praise/comment popup next to the tapped comment button, for the notice
	 * stored in its tag.
	 */
	private View.OnClickListener BtCommentListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			initPopWindow(v, (NoticeContentDTO) v.getTag());
		}
	};
	private View.OnClickListener sendFail = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

		}
	};
	/**
	 * Used only for type-13 hot rows, whose plain tag is the topic title.
	 */
	private View.OnClickListener startTopic = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String title = (String) v.getTag();
			TopicDetailsActivity.startActivity(mContext, title);

		}
	};
	/**
	 * Opens the poster's profile. It reads the notice from the tag set on the name label and the
	 * avatar.
	 */
	private View.OnClickListener onShowPersonalNoticesListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			NoticeContentDTO noticeContentDTO = (NoticeContentDTO) v.getTag();

			PersonalShareActivity.startPersonalShare(mContext,
					noticeContentDTO.getUserId(), noticeContentDTO.getUserName(), noticeContentDTO.getUserIcon(), null,
					noticeContentDTO.getAppId());
		}
	};

	/**
	 * 删除评论以及复制评论
	 */
	private View.OnLongClickListener commentCopyDelete = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View v) {
			final NoticeContentDTO notice = (NoticeContentDTO) v
					.getTag(Integer.MAX_VALUE);
			final NoticeCommentDTO noticeCommentDTO = (NoticeCommentDTO) v
					.getTag(Integer.MIN_VALUE);
			showCopyDeleteDialog(notice, noticeCommentDTO);
			return false;
		}
	};

	/**
	 * Opens the URL and title stored under MAX_VALUE and MIN_VALUE in the browser. Without a
	 * network it only shows a toast.
	 */
	private View.OnClickListener onStartLinkListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!NetUtils.isNetworkConnected(mContext)) {
				BaseToastV.getInstance(mContext).showToastShort(
						mContext.getString(R.string.square_str_no_network));
			} else {
				String url = (String) v.getTag(Integer.MAX_VALUE);
				String title = (String) v.getTag(Integer.MIN_VALUE);
				SquareUtils.startBrowse(mContext, url, title);
			}
		}
	};

	/**
	 * 从文本获取链接
	 */
	private View.OnClickListener onStartTextLinkListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String content = (String) v.getTag();
			Intent intent = new Intent(mContext, NoticeTextLinkActivity.class);
			intent.putExtra("content", content);
			mContext.startActivity(intent);
		}
	};

	/**
	 * Tries to launch an installed app by package name. The fallbacks run only if that call
	 * throws. A download URL ending in ".apk" is then downloaded with the APK MIME type. Otherwise
	 * the URL opens in the browser, and for source type 17 with no URL the ads-wall address is
	 * used instead.
	 */
	private View.OnClickListener onStartAPPListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String title = (String) v.getTag(Integer.MAX_VALUE);
			String packageName = (String) v.getTag(R.id.appPacket);
			String appDownUrl = (String) v.getTag(Integer.MIN_VALUE);

			// 按包名启动应用，失败时下载apk或打开链接
			try {
				FileUtils
						.startAppByPackageName(mContext, packageName);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("xyt appDownUrl:" + appDownUrl);
				if (appDownUrl != null && appDownUrl.endsWith(".apk")) {
					System.out.println("xyt AppDownLoader:");
					new AppDownLoader(mContext).downLoadAppOnNotify(appDownUrl,
	                            "application/vnd.android.package-archive");
				} else {
					// 类型为17且没有地址时使用广告墙地址
					int urlType = (Integer) v.getTag(ITEM_SOURCE);
					if (urlType == 17 && TextUtils.isEmpty(appDownUrl)) {
						appDownUrl = BusinessUtil.getAdsWallUrl();
						System.out.println("xyt urlType:" + urlType);
					}
					SquareUtils.startBrowse(mContext, appDownUrl, title);
				}
			}
		}
	};

	/**
	 * 跳转更多话题页面
	 */
	private View.OnClickListener onStartMoreTopicListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mContext, MoreTopicActivity.class);
			mContext.startActivity(intent);
		}
	};

	/**
	 * 显示notice大图
	 */
	private AdapterView.OnItemClickListener onShowBigPhotoListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			NoticeContentDTO noticeDTO = (NoticeContentDTO) parent.getTag();
			Bundle mBundle = new Bundle();
			String[] photoUrl = noticeDTO.getPhotoImages();
			ArrayList<String> mArrayList_Pic = new ArrayList<String>();
			for (String url : photoUrl) {
				mArrayList_Pic.add(url);
			}
			mBundle.putString("imgShow", "noticeShow");
			mBundle.putStringArrayList("noticeShow", mArrayList_Pic);
			mBundle.putInt("index", position);
			PublishImgShowActivity.startViewPicToChat(mContext, mBundle);
		}
	};

	

	/**
	 * Sets the callback that the popup's comment button passes its notice to. Without it, tapping
	 * comment only closes the popup.
	 */
	public void setSendComment(ISendComment sendComment) {
		this.sendComment = sendComment;
	}

	/**
	 * 删除notice
	 */
	class DeleteNoticeListener implements
			DialogInterface.OnClickListener {
		private NoticeContentDTO notice;

		public NoticeContentDTO getNotice() {
			return notice;
		}

		public void setNotice(NoticeContentDTO notice) {
			this.notice = notice;
		}

		public DeleteNoticeListener(NoticeContentDTO notice) {
			super();
			this.notice = notice;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (notice.getSendStatus() == 1) {
				// 删除发送失败的动态
				recommendsDAO.deleteRecommend(notice.getId(),
						ContextDTO.getCurrentUserId(), circlePartType);
				activitysDAO.removeJoinActivity(notice.getTopic(),ContextDTO.getCurrentUserId());
				mNoticeList.remove(notice);
				notifyDataSetChanged();
			} else {
				DeleteNoticeReqDTO dto = new DeleteNoticeReqDTO();
				dto.setIUSInfoId(notice.getNoticeId());
				dto.setUserId(ILoginService.getIntance().getLastUserId());
				DeleteNoticeTask task = new DeleteNoticeTask(mContext,
						dto,
						new IDeleteNoticeCallback() {

							@Override
							public void notifyDeleteNoticeStatus(
									ReturnInfoExt returnInfoExt, String detalResopnsed) {
								if (returnInfoExt != null
										&& returnInfoExt.isIsSuccess()) {
									// 删除本地缓存
									recommendsDAO.deleteRecommend(detalResopnsed,
											ContextDTO.getCurrentUserId(), circlePartType);
									activitysDAO.removeJoinActivity(notice.getTopic(),ContextDTO.getCurrentUserId());
									mNoticeList.remove(notice);
									notifyDataSetChanged();
								} else {
									BaseToastV.getInstance(mContext)
											.showToastShort("删除失败");
								}

							}
						});

				// The server delete runs on the shared excutor. The list changes only later, from
				// the callback, so the notice stays visible until the server confirms.
				excutor.addTask(task);
			}
		}
	}

	

}
