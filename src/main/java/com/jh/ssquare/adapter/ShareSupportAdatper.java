/*
 * Fills a grid with the avatar of each user in a NoticePraiseDTO list, loading each image from
 * getUserPhotoUrl through JHImageLoader. The list comes from setmPraiseList, and a null list
 * counts as zero cells.
 */
package com.jh.ssquare.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ssquare.dto.NoticePraiseDTO;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.List;

public class ShareSupportAdatper extends BaseAdapter {

	private Context mContext ;
	/**
	 * 点赞列表
	 */
	private List<NoticePraiseDTO> mPraiseList;
	
	public void setmPraiseList(List<NoticePraiseDTO> mPraiseList) {
		this.mPraiseList = mPraiseList;
	}

	public ShareSupportAdatper(Context context){
		this.mContext = context ;
	}
	
	@Override
	public int getCount() {
		return mPraiseList == null ? 0 : mPraiseList.size() ;
	}

	@Override
	public Object getItem(int position) {
		return mPraiseList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView == null){
			convertView = View.inflate(mContext, R.layout.ssquare_item_grid_support , null);
		}
		
		// No holder is kept, so the avatar view is found by id on every bind, including for
		// recycled cells.
		ImageView ivHeader = (ImageView) convertView.findViewById(R.id.header_view);
		String imgUrl = mPraiseList.get(position).getUserPhotoUrl();
		JHImageLoader.with(mContext).url(imgUrl).into(ivHeader);
		return convertView;
	}

}
