/*
 * Adapter for the hot topic list. Each row shows a topic name and an icon loaded from its photo
 * URL, with a default topic icon while loading or on error. Rows are recycled through a Holder
 * kept in the view tag.
 */
package com.jh.ssquare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ssquare.dto.HotTopicDTO;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.List;

public class HotTopicAdapter extends BaseAdapter {
	
	private List<HotTopicDTO> list = new ArrayList<HotTopicDTO>();
	protected LayoutInflater mInflater;
	private Context context;

	public HotTopicAdapter(Context ctx, List<HotTopicDTO> list) {
		this.context = ctx;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing; a non-null
		// list is kept by reference, so changes to it show after notifyDataSetChanged.
		this.list = list == null ? new ArrayList<HotTopicDTO>() : list;
		mInflater = LayoutInflater.from(ctx);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Uses the row position as the id.
	 */
	public long getItemId(int id) {
		return id;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		Holder holder = null;
		if (view == null) {
			view = mInflater.inflate(R.layout.ssquare_more_topic_item, null);
			holder = new Holder();
			holder.more_topic_tv = (TextView) view.findViewById(R.id.more_topic_tv);
			holder.more_topic_iv = (ImageView) view.findViewById(R.id.more_topic_iv);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}
		HotTopicDTO dto = list.get(position);
		String NewsTypeStr = dto.getTopicName();
		String photoUrl = dto.getPhotoUrl();
		holder.more_topic_tv.setText(NewsTypeStr);

		// The same default icon covers both loading and failure, so a recycled row does not show
		// the previous topic's icon.
		JHImageLoader.with(context).url(photoUrl).scale(2).
				placeHolder(R.drawable.square_topic_icon).error(R.drawable.square_topic_icon).into(holder.more_topic_iv);

		return view;
	}

	public class Holder {
		public TextView more_topic_tv;
		public ImageView more_topic_iv;
	}
}
