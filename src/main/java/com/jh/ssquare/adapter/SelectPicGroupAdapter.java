/*
 * Shows one grid cell per album folder from a list of SelectPicImageBean, each with its cover
 * image from getTopImagePath, folder name and image count. The GridView passed to the constructor
 * is not stored, and a null or empty list yields no cells.
 */
package com.jh.ssquare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.jh.common.image.ImageLoader;
import com.jh.ssquare.dto.SelectPicImageBean;
import com.jh.ssquare.view.SelectImageView;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.List;

/**
 * 选择相册适配器
 * 
 */
public class SelectPicGroupAdapter extends BaseAdapter {
	
	protected LayoutInflater mInflater;

	private List<SelectPicImageBean> list;

	private Context context;

	
	public static class ViewHolder {
		public SelectImageView mImageView;
		public TextView mTextViewTitle;
		public TextView mTextViewCounts;
	}

	@Override
	public int getCount() {
		// A null or empty list gives zero, so getView and getItem are not called against a missing
		// list.
		if (null != list && list.size() > 0) {
			return list.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public SelectPicGroupAdapter(Context context, List<SelectPicImageBean> list,
			GridView mGroupGridView) {
		this.context = context;
		this.list = list;
		this.mInflater = LayoutInflater.from(context);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SelectPicImageBean item = list.get(position);
		String path = item.getTopImagePath();
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.ssquare_item_grid_selectpic_group, null);
			holder.mImageView = (SelectImageView) convertView.findViewById(R.id.group_image);
			holder.mTextViewTitle = (TextView) convertView.findViewById(R.id.group_title);
			holder.mTextViewCounts = (TextView) convertView.findViewById(R.id.group_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// A reused cell is reset to the placeholder so the previous folder's cover does not
			// show while the new one loads.
			holder.mImageView.setImageResource(R.drawable.square_friends_sends_pictures_no);
		}
		holder.mTextViewTitle.setText(item.getFolderName());
		// The count is converted with Integer.toString because setText(int) would treat the number
		// as a string resource id.
		holder.mTextViewCounts.setText(Integer.toString(item.getImageCounts()));
		ImageLoader.getInstance(context).load1(holder.mImageView, path,
				R.drawable.square_friends_sends_pictures_no);
		return convertView;
	}

	
}
