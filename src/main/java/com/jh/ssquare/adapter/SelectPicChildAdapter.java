/*
 * Shows each image path in a grid cell with its picture and a selection checkbox. Selection lives
 * in mSelectList as position strings, and it is the same list object the caller passed in, so the
 * caller sees each change. The checkbox listener toggles an entry within the maxSelect cap,
 * redraws the icon and asks the hosting SelectPicShowImageActivity to refresh its title. The image
 * listener asks that activity to open a viewer at the clicked position, so the context must be
 * that activity or both casts fail.
 */
package com.jh.ssquare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.actionbarsherlock.internal.nineoldandroids.animation.AnimatorSet;
import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;
import com.jh.app.util.BaseToastV;
import com.jh.common.image.ImageLoader;
import com.jh.ssquare.activity.SelectPicShowImageActivity;
import com.jh.ssquare.view.SelectImageView;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;

public class SelectPicChildAdapter extends BaseAdapter {

	protected LayoutInflater mInflater;

	private ArrayList<String> list;

	private Context context;

	private int maxSelect;

	/**
	 * Entries are positions turned into strings, such as "3", not image paths, and getView and
	 * checkBoxClick both test membership with String.valueOf(position).
	 */
	private ArrayList<String> mSelectList;

	public static class ViewHolder {
		public SelectImageView mImageView;
		public ImageView mCheckBox;
	}

	public SelectPicChildAdapter(Context context ,ArrayList<String> list, int maxSelect,ArrayList<String> mSelectList) {
		this.list = list;
		this.context = context;
		this.maxSelect = maxSelect;
		this.mInflater = LayoutInflater.from(context);
		this.mSelectList = mSelectList;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public String getItem(int position) {
		return (String) list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String imagePath = list.get(position);

		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.ssquare_item_grid_selectpic_child,null);
			holder = new ViewHolder();
			holder.mImageView = (SelectImageView) convertView.findViewById(R.id.child_image);
			holder.mCheckBox = (ImageView) convertView.findViewById(R.id.child_checkbox);
			holder.mCheckBox.setOnClickListener(checkBoxClick);
			holder.mImageView.setOnClickListener(imageClick);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// A recycled cell still shows the last item's picture, so it is reset to the
			// placeholder before the new load starts.
			holder.mImageView.setImageResource(R.drawable.square_friends_sends_pictures_no);
		}
		// One listener instance serves every cell, so each cell stores its position under the
		// MAX_VALUE key for the click handlers to read back; the checkbox also stores itself under
		// MIN_VALUE for checkBoxClick.
		holder.mCheckBox.setTag(Integer.MAX_VALUE, position);
		holder.mCheckBox.setTag(Integer.MIN_VALUE, holder.mCheckBox);
		holder.mImageView.setTag(Integer.MAX_VALUE, position);
		holder.mCheckBox.setVisibility(View.VISIBLE);
		// The icon is always derived from mSelectList, so a recycled cell never keeps the checked
		// look of the item it showed before.
		holder.mCheckBox.setImageResource(mSelectList.contains(String.valueOf(position))
				? R.drawable.square_friends_sends_pictures_select_icon_selected
				: R.drawable.square_friends_sends_pictures_select_icon_unselected);
		ImageLoader.getInstance(context).load1(imagePath, holder.mImageView,
				R.drawable.square_friends_sends_pictures_no,R.drawable.square_image_damage);
		return convertView;
	}
	/**
	 * @Title: imageClick
	 * @Description: 跳转浏览器
	 *  
	 */ 
	private View.OnClickListener  imageClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The position comes from the tag that getView stored on this image.
			int tag = (Integer) v.getTag(Integer.MAX_VALUE);
			((SelectPicShowImageActivity)context).startImageShow(tag);
		}
	};
	/**
	 * @Title: checkBoxClick
	 * @Description: 选择/反选图片
	 *  
	 */ 
	private View.OnClickListener  checkBoxClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int position = (Integer) v.getTag(Integer.MAX_VALUE);
			ImageView ivCheckBox = (ImageView) v.getTag(Integer.MIN_VALUE);
			// Trace with maxSelect 9: below 9 selected, a click toggles the position and plays the
			// animation only when adding. At 9, a click on a selected position still removes it,
			// while a click on an unselected one only shows the limit toast.
			if (mSelectList.size()< maxSelect) {
				if (mSelectList.contains(String.valueOf(position))) {
					mSelectList.remove(String.valueOf(position));
				}else {
					addAnimation(ivCheckBox);
					mSelectList.add(String.valueOf(position));
				}
			}else {
				if (mSelectList.contains(String.valueOf(position))) {//选满情况下的取消选择
					mSelectList.remove(String.valueOf(position));
				}else {
					BaseToastV.getInstance(context).showToastShort(context.getString(R.string.square_str_max_num_nine));
				}
			}
			// The icon is recomputed from the list rather than flipped, so it stays correct in
			// every branch, including a refused add.
			ivCheckBox.setImageResource(mSelectList.contains(String.valueOf(position))
					? R.drawable.square_friends_sends_pictures_select_icon_selected
					: R.drawable.square_friends_sends_pictures_select_icon_unselected);
			 ((SelectPicShowImageActivity)context).setActionBarTitle();
		}
	};

	/**
	 * @Title: addAnimation 
	 * @Description: 缩放动画
	 * 
	 */ 
	 private void addAnimation(View view){
        // Scale rises from 0.5 to 1.3 and settles back to 1, a short pop that ends at normal size;
        // both axes share the values and the 150 ms duration.
        float [] vaules = new float[]{0.5f,0.6f,0.7f,0.8f,0.9f,1f,1.1f,1.2f,1.3f,1.25f,1.2f,1.15f,1.1f,1f};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", vaules),ObjectAnimator.ofFloat(view, "scaleY", vaules));
        set.setDuration(150);
        set.start();
	 }
}
