/*
 * List adapter for event items. Each row shows a circular logo, the theme, an end-time or status
 * line, an expandable description and a banner sized to the screen width. Rows are recycled
 * through a ViewHolder kept in the view tag. The mCollapsedStatus array keeps the description
 * state per row position across recycling. Open events the user has not joined show a join button
 * whose tag holds the row position, and the shared listener reads it back to open the join screen.
 */
package com.jh.ssquare.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ssquare.activity.ActivityPartakeActivity;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.ActivityDTO;
import com.jh.ssquare.utils.DisplayUtils;
import com.jh.ssquare.view.ExpandableTextView;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivitysAdapter extends BaseAdapter {
	private Activity context;
	private List<ActivityDTO> dtoList;
	private SimpleDateFormat dateFormat;
	/**
	 * Keyed by row position, so its entries follow positions rather than items if dtoList is
	 * reordered.
	 */
	private final SparseBooleanArray mCollapsedStatus;
	public ActivitysAdapter(Activity context, List<ActivityDTO> dtoList) {
		super();
		this.context = context;
		this.dtoList = dtoList;
		// Pattern of month, day, hour and minute with literal characters between them, formatted
		// in the default locale.
		dateFormat = new SimpleDateFormat("MM\u6708dd\u65e5   HH:mm");
		mCollapsedStatus = new SparseBooleanArray();
	}

	public int getCount() {
		return dtoList.size();
	}

	public Object getItem(int position) {
		return dtoList.get(position);
	}

	/**
	 * Holds the last bound row's holder; getView reassigns it on every call before using it.
	 */
	ViewHolder holder;
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.ss_activity_fragment_item, null);
			convertView.setTag(holder = ViewHolder.findActivitysItemView(convertView));
		}
		ActivityDTO activityDTO = dtoList.get(position);

		JHImageLoader.with(context).url(activityDTO.getLogo()).asCircle().scale(1).
				placeHolder(R.drawable.activitys_photo).error(R.drawable.activitys_photo).into(holder.iv_activitysphoto);

		holder.tv_activitysname.setText(activityDTO.getActTheme());
		String timeStr = dateFormat.format(activityDTO.getEndTime());
		// A row counts as open only when actStatus is nonzero and TimeUtils.compareData returns 0
		// for the end time against now; every other case takes the ended branch that shows the
		// participant count.
		if (dtoList.get(position).getActStatus()!=0&&TimeUtils.compareData(activityDTO.getEndTime(), new Date())==0){
			// Each branch sets the visibility of both the button and the count, because a recycled
			// row may still hold another item's state.
			if (activityDTO.isIsJoin()) {
				holder.tv_activitystime.setText(timeStr + context.getResources().getString(R.string.activity_endedstr));
				holder.bn_attend.setVisibility(View.GONE);
				holder.tv_activityscount.setVisibility(View.VISIBLE);
				holder.tv_activityscount.setText(context.getResources().getString(R.string.activity_attended));
			} else {
				holder.tv_activitystime.setText(timeStr + context.getResources().getString(R.string.activity_endedstr));
				holder.bn_attend.setVisibility(View.VISIBLE);
				holder.tv_activityscount.setVisibility(View.GONE);
				// The tag stores the position at bind time, and joinListener reads it back to find
				// the event.
				holder.bn_attend.setTag(position);
				holder.bn_attend.setOnClickListener(joinListener);
			}
		} else {
			holder.tv_activitystime.setText(context.getResources().getString(R.string.activity_ended));
			holder.bn_attend.setVisibility(View.GONE);
			holder.tv_activityscount.setVisibility(View.VISIBLE);
			holder.tv_activityscount.setText(activityDTO.getRCount() + "\u4eba\u53c2\u4e0e");
		}

		// Passes the shared array and the position so the collapsed state is kept per row.
		holder.openExpandableTextView.setText(activityDTO.getDescription(),mCollapsedStatus,position);

		int imageViewWidth = DisplayUtils.getScreenWidth(context);
		LinearLayout.LayoutParams iconParam = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
		iconParam.width = imageViewWidth;
		// Height is width divided by 1.33; for example, a 720-pixel screen gives 720 / 1.33 ≈
		// 541.35, truncated to 541.
		iconParam.height = (int) (imageViewWidth / 1.33);
		holder.iv_pic.setLayoutParams(iconParam);
		JHImageLoader.with(context).url(dtoList.get(position).getActIconPath()).scale(2).
				placeHolder(R.drawable.advertising).error(R.drawable.advertising).into(holder.iv_pic);
		return convertView;
	}

	public long getItemId(int position) {
		return position;
	}

	private View.OnClickListener joinListener = new View.OnClickListener() {

		public void onClick(final View v) {
			// Reads the row position set in getView and opens the join screen with that event's id
			// and theme.
			int index = (Integer) v.getTag();
			ActivityPartakeActivity.startActivity(context, dtoList.get(index).getId(),dtoList.get(index).getActTheme());
		}
	};

	private static class ViewHolder {
		ImageView iv_activitysphoto;
		TextView tv_activitysname;
		TextView tv_activitystime;
		TextView tv_activityscount;
		ImageView iv_pic;
		Button bn_attend;
		ExpandableTextView openExpandableTextView;

		/**
		 * Looks up every row child once when the row is inflated; getView then reuses the holder
		 * from the tag.
		 */
		private static ViewHolder findActivitysItemView(View convertView) {
			ViewHolder holder = new ViewHolder();
			holder.iv_activitysphoto = (ImageView) convertView.findViewById(R.id.iv_activitysphoto);
			holder.tv_activitysname = (TextView) convertView.findViewById(R.id.tv_activitysname);
			holder.tv_activitystime = (TextView) convertView.findViewById(R.id.tv_activitystime);
			holder.tv_activityscount = (TextView) convertView.findViewById(R.id.tv_activityscount);
			holder.bn_attend = (Button) convertView.findViewById(R.id.bn_attend);
			holder.iv_pic =  (ImageView) convertView.findViewById(R.id.iv_pic);
			holder.openExpandableTextView = (ExpandableTextView) convertView.findViewById(R.id.activity_expand_view);
			return holder;
		}

	}

}
