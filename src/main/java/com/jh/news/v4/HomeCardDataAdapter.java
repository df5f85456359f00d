/*
 * Binds one section's news items to card rows in a list, showing title, time, a wide cover image,
 * pin, audio/video and access markers, and a read count. Data enters through setDataList, which
 * copies a PartDTO into the adapter's own instance. getCount, getItem and getView all read that
 * instance's default news list. Page selections reported through doTask go to an optional
 * IRefreshCurrentIndex listener.
 */
package com.jh.news.v4;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.common.utils.CellphonePropertiesUtils;
import com.jh.common.utils.DateUtils;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.news.news.adapter.ViewPagerAdapter;
import com.jh.news.news.db.NewsPraiseStepDBHelper;
import com.jh.news.news.model.ReturnNewsDTO;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.pelmedor.commonlib.news.R;

import java.util.List;

public class HomeCardDataAdapter extends BaseAdapter implements
		TurnHotNewsViewPagerListener.IDoTaskTurnOnPageSelected,ViewPagerAdapter.ILoadProNextPartInfo {
	private Context context;
	/**
	 * Created here and never replaced, so setDataList refills it instead of swapping the
	 * reference.
	 */
	private PartDTO part = new PartDTO();// 页面数据
	private String numberperson;
	private TurnViewPager pager;
	private boolean isHideCommentCount = false;
	private int imgWidth;
	private int imgHeight;
	public HomeCardDataAdapter(Context context, Handler handler) {
		this.context = context;
		this.numberperson = context.getString(com.pelmedor.commonlib.news.R.string.persontohaveseenorread);
		imgWidth = CellphonePropertiesUtils.getScreenPix(context).widthPixels;
		// Height follows a 1.8 width-to-height ratio, so a 1080-pixel-wide screen gives 600.
		imgHeight = (int) (imgWidth/1.8);
	}

	@Override
	public int getCount() {
		// A null part or a null default list counts as zero rows.
		if (part == null || part.getDefaultNews() == null) {
			return 0;
		} else {
			return part.getDefaultNews().size();
		}
	}

	@Override
	public Object getItem(int position) {
		return part.getDefaultNews().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	public TurnViewPager getPager() {
		return pager;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates the card layout only when no recycled row is offered; recycled rows reuse the
		// holder stored as their tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.card_list_item, null);
			holder.tv_title = (TextView) convertView
					.findViewById(R.id.tv_title);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.iv_icon = (ImageView) convertView
					.findViewById(R.id.tv_icon);
			holder.ontop = (ImageView) convertView.findViewById(R.id.ontop);
			holder.imgAudio = (ImageView) convertView.findViewById(R.id.imgAudio);//音频新闻标志
			holder.imgVideo = (ImageView) convertView.findViewById(R.id.imgVideo);//视频新闻标志
			holder.review = (ImageView) convertView.findViewById(R.id.review);
			holder.comment_count = (TextView) convertView
					.findViewById(R.id.comment_count);
			// Holds the looked-up child views of one row so recycled rows skip findViewById.
			holder.imgjurisdiction = (ImageView) convertView.findViewById(R.id.imgjurisdiction);
			holder.imggold = (ImageView) convertView.findViewById(R.id.imggold);
			holder.comment_count = (TextView) convertView.findViewById(R.id.comment_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// With an empty list the row is returned unbound, keeping whatever the recycled view last
		// showed.
		if(part.getDefaultNews().size()==0){
			return convertView;
		}
		// Also tags the row under the layout id with the whole PartDTO, separately from the holder
		// tag.
		convertView.setTag(R.layout.card_list_item, part);
		final ReturnNewsDTO newsItem = (ReturnNewsDTO) part.getDefaultNews()
				.get(position);
		holder.tv_title.setText(newsItem.getTitle());
		String time = DateUtils.setCommentReplyTime_NoYear(
				newsItem.getCreatedDate(), true);
		holder.tv_time.setText(time);
		String imUrl = newsItem.getNewsPhoto();
		if (null != imUrl && imUrl.length() > 0) {
			holder.iv_icon.setVisibility(View.VISIBLE);
			// The image spans the screen width less 30dp and keeps the 1.8 ratio; on a 1080-pixel
			// screen where 30dp is 90 pixels, the width is 990 and the height 550.
			int wid = DisplayUtils.getWidth(context)
					- DisplayUtils.dip2px(context, 30);
			LinearLayout.LayoutParams linnearParams = (LinearLayout.LayoutParams) holder.iv_icon.getLayoutParams();
			linnearParams.width = wid;
			linnearParams.height = (int) (wid/1.8);
			holder.iv_icon.setLayoutParams(linnearParams);
			try {
				String[] result = imUrl.split("=");
				String first = result[0].substring(0,
								result[0].lastIndexOf("/"))
						+ "/";
				String last = result[1];
			} catch (Exception e) {
				e.printStackTrace();
			}
			JHImageLoader.with(context).url(imUrl).scale(2).into(holder.iv_icon);
		} else {
			holder.iv_icon.setVisibility(View.GONE);
		}
		if (newsItem.getOnTop() == 1) {
			holder.ontop.setVisibility(View.VISIBLE);
		} else {
			holder.ontop.setVisibility(View.GONE);
		}
		// Titles turn grey when the status is 4 or the local praise database marks the news id as
		// read, and dark otherwise. Both branches set a color so a recycled row never keeps the
		// old one.
		if (newsItem.getStatus() == 4
				|| NewsPraiseStepDBHelper.getInstance().isRead(
						newsItem.getNewsId())) {
			holder.tv_title.setTextColor(Color.parseColor("#999999"));
		} else {
			holder.tv_title.setTextColor(Color.parseColor("#333333"));
		}

		// A value of 1 shows the audio mark, 2 the video mark, 4 both, and any other value
		// neither; every branch sets both views because rows are recycled.
		int publishMethod =newsItem.getPublishMethod();
		//音频视频标记
		if(publishMethod==1){
			holder.imgAudio.setVisibility(View.VISIBLE);
			holder.imgVideo.setVisibility(View.GONE);
		}else if(publishMethod==2){
			holder.imgVideo.setVisibility(View.VISIBLE);
			holder.imgAudio.setVisibility(View.GONE);
		}else if(publishMethod==4){//图文发布时包含音频视频 item上展示音频图标+视频图标
			holder.imgAudio.setVisibility(View.VISIBLE);
			holder.imgVideo.setVisibility(View.VISIBLE);
		}else{
			holder.imgAudio.setVisibility(View.GONE);
			holder.imgVideo.setVisibility(View.GONE);
		}
		 holder.comment_count.setVisibility(View.VISIBLE);
		 // The text wraps the view count in a Chinese prefix and suffix, so a count of 12 gives
		 // 阅读12次.
		 holder.comment_count.setText("阅读"+newsItem.getViewCount()+"次");
		checkLimitType(holder, newsItem);
		return convertView;
	}


	/**
	 * 有金币限制或阅读权限限制时，item上显示对应标志
	 */
	private void checkLimitType(ViewHolder holder, ReturnNewsDTO newsDto){
			// Each helper returns true when the DTO is null or its group list is null or empty,
			// and true hides the matching icon; a non-empty gold or authority group shows it.
			if(newsHasGoldLimit(newsDto)){
				holder.imggold.setVisibility(View.GONE);
			}else{
				holder.imggold.setVisibility(View.VISIBLE);
			}
			if(newsHasJurisdictionLimit(newsDto)){
				holder.imgjurisdiction.setVisibility(View.GONE);
			}else{
				holder.imgjurisdiction.setVisibility(View.VISIBLE);
			}
	}

	private boolean newsHasJurisdictionLimit(ReturnNewsDTO newsDto){
		if(newsDto == null || newsDto.getAuthorityGroupFromJson() == null || newsDto.getAuthorityGroupFromJson().size() == 0)return true;
		else return false;
	}

	private boolean newsHasGoldLimit(ReturnNewsDTO newsDto){
		if(newsDto == null ||  newsDto.getGoldGroupFromJson() == null  || newsDto.getGoldGroupFromJson().size() == 0)return true;
		else return false;
	}

	class ViewHolder {
		TextView tv_title;
		TextView tv_time;
		ImageView iv_icon;
		ImageView review;
		TextView comment_count;
		ImageView ontop;
		ImageView imgAudio;
		ImageView imgVideo;
		ImageView imgjurisdiction;
		ImageView imggold;
	}

	/**
	 * Clears and refills the three lists in place and copies the scalar fields, taking the name
	 * from partName rather than from the incoming part.
	 */
	public void setDataList(PartDTO part, String partName) {
		this.part.getHotSpot().clear();
		this.part.getDefaultNews().clear();
		this.part.getNewsList().clear();
		this.part.getHotSpot().addAll(part.getHotSpot());
		this.part.getDefaultNews().addAll(part.getDefaultNews());
		this.part.setModifyTime(part.getModifyTime());
		this.part.getNewsList().addAll(part.getNewsList());
		this.part.setOrder(part.getOrder());
		this.part.setOrderStatus(part.getOrderStatus());
		this.part.setPartId(part.getPartId());
		this.part.setPartName(partName);
		this.part.setReturnNewsListDTO(part.getReturnNewsListDTO());
	}

	public PartDTO getDataList() {
		return part;
	}


	/**
	 * The list argument is ignored; only the position reaches the listener, and nothing happens
	 * when no listener is set.
	 */
	public <T> void doTask(List<T> list, int position) {
		if(null != refreshCurrent){
			refreshCurrent.refreshCurrent(position);
		}
	}

	@Override
	public void loadPart(int nodeId, final View view) {

	}

	public IRefreshCurrentIndex getRefreshCurrent() {
		return refreshCurrent;
	}

	public void setRefreshCurrent(IRefreshCurrentIndex refreshCurrent) {
		this.refreshCurrent = refreshCurrent;
	}

	/**
	 * Implemented by the owner to learn the page index passed to doTask.
	 */
	public interface IRefreshCurrentIndex{
		public void refreshCurrent(int lastposition);
	}
	private IRefreshCurrentIndex refreshCurrent;

	public List<ReturnNewsDTO> getList() {
		if(part.getDefaultNews() != null){
			return part.getDefaultNews();
		}
		return null;
	}

}
