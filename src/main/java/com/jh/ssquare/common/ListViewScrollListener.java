/*
 * Pauses image loading while a list flings and resumes it when scrolling stops. On stop it calls
 * notifyDataSetChanged so visible rows rebind and ask for their images again. Touch scrolling and
 * onScroll do nothing.
 */
package com.jh.ssquare.common;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;

public class ListViewScrollListener implements OnScrollListener {
	
	private Context mContext;
	private BaseAdapter adapter;

	public ListViewScrollListener(Context mContext, BaseAdapter adapter) {
		this.mContext = mContext;
		this.adapter = adapter;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_FLING:
			com.jh.common.image.ImageLoader.getInstance(mContext).setScroll(true);
			com.jh.common.image.ImageLoader.getInstance(mContext).setScroll(true);
			break;
		case OnScrollListener.SCROLL_STATE_IDLE:
			com.jh.common.image.ImageLoader.getInstance(mContext).setScroll(false);
			com.jh.common.image.ImageLoader.getInstance(mContext).setScroll(false);
			if(adapter != null){
				// The adapter may be null, in which case only the loader flag changes.
				adapter.notifyDataSetChanged();
			}
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
