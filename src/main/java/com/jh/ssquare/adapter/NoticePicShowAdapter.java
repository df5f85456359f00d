/*
 * Adapter for a notice's picture grid, fed through setPicUrlList. Several pictures are shown as
 * squares a quarter of the screen wide. A single picture gets one larger square three fifths of
 * the screen wide. Both sizes come from the screen width read once in the constructor.
 */
package com.jh.ssquare.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jh.common.image.ImageLoader;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.ssquarecomponent.R;

public class NoticePicShowAdapter extends BaseAdapter {
	private String[] picUrlList;


	public String[] getPicUrlList() {
		return picUrlList;
	}

	public void setPicUrlList(String[] picUrlList) {
		this.picUrlList = picUrlList;
	}

	private Context mContext;
	private AbsListView.LayoutParams layoutParams;
	int width;
	private int screenWidth;
	public NoticePicShowAdapter(Context context){
		mContext = context;
		screenWidth = ImageLoader.getInstance(mContext).getScreenWidth(); 
		// For example, a 1080-pixel screen gives 270 by 270 cells and a single picture of 1080 * 3
		// / 5 = 648 pixels.
		layoutParams = new AbsListView.LayoutParams((screenWidth / 4) , screenWidth / 4);
		width=screenWidth * 3 /5;
	}

	@Override
	public int getCount() {
		return picUrlList==null ? 0 : picUrlList.length;
	}

	@Override
	public Object getItem(int index) {
		// Returns the index itself, not the URL at that index.
		return index;
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View arg1, ViewGroup arg2) {

		// The inflated layout's root is cast to ImageView, so that layout's root must be an
		// ImageView.
		if(arg1 == null){
			arg1 = View.inflate(mContext, R.layout.ssquare_recommend_pic, null);
			((ImageView)arg1).setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// The size is chosen on every bind, so a recycled view is resized when the list switches
		// between one picture and several.
		if(getCount() > 1){
			arg1.setLayoutParams(layoutParams);
			JHImageLoader.with(mContext).url(picUrlList[index]).
					placeHolder(R.drawable.square_friends_sends_pictures_no).error(R.drawable.square_friends_sends_pictures_no).into(((ImageView)arg1));
		}else if(getCount() == 1){
			arg1.setLayoutParams(new AbsListView.LayoutParams(width, width));
			JHImageLoader.with(mContext).url(picUrlList[index]).
					placeHolder(R.drawable.square_friends_sends_pictures_no).error(R.drawable.square_friends_sends_pictures_no).into(((ImageView)arg1));
		}
		return arg1;
	}
	
}
