/*
 * Shows a list of live-stream records as swipeable rows, each with delete and play actions. Every
 * item-changing path goes through addListData, which replaces the adapter's own list. getView
 * binds each row and stores the live id in the tags of the delete button, the play button and the
 * swipe layout, so one shared click listener can read the id and pass it to getInfoById. The swipe
 * open/close calls are passed to a SwipeItemMangerImpl that is created with this adapter.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.einfo.utils.StoreAuditType;
import com.jh.live.tasks.dtos.results.ResBusniessLiveInfo;
import com.jh.swipelayout.implments.SwipeItemMangerImpl;
import com.jh.swipelayout.interfaces.SwipeAdapterInterface;
import com.jh.swipelayout.interfaces.SwipeItemMangerInterface;
import com.jh.swipelayout.view.SwipeLayout;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class StoreLiveListAdapter extends BaseAdapter implements SwipeItemMangerInterface, SwipeAdapterInterface{

	/**
	 * Holds the open/closed swipe state per position, which getView links to each row through
	 * bind.
	 */
	protected SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);
	private List<ResBusniessLiveInfo> LiveList;
	private LayoutInflater inflater;
	private View.OnClickListener clickListener;
	/**
	 * The audit state the adapter was built with; getView compares it with the auditing state.
	 */
	private int state;
	/**
	 * Replaces the contents rather than appending, then redraws the list.
	 */
	public void notifyDataChanged(List<ResBusniessLiveInfo> list) {
		addListData(list);
		notifyDataSetChanged();
	}

	/**
	 * Clears before copying, so a null list leaves the adapter empty but not null.
	 */
	private void addListData(List<ResBusniessLiveInfo> list) {
		if (LiveList == null) {
			LiveList = new ArrayList<ResBusniessLiveInfo>();
		}
		LiveList.clear();
		if (list != null) {
			LiveList.addAll(list);
		}
	}
	
	/**
	 * Scans the list in order and returns the first record whose live id equals the argument;
	 * returns null when nothing matches or the list is empty.
	 */
	public ResBusniessLiveInfo getInfoById(String liveId){
		
		if (LiveList != null && LiveList.size() != 0) {
			for (ResBusniessLiveInfo info : LiveList) {
				
				if (info.getLiveId().equals(liveId)) {
					return info;
				}
			}
		}
		
		return null;
	}

	/**
	 * When the context is null, inflater stays unset.
	 */
	public StoreLiveListAdapter(Context context, List<ResBusniessLiveInfo> liveList,int state) {
		addListData(liveList);
		if (context != null) {
			inflater = LayoutInflater.from(context);
		}
		this.state = state;
	}

	@Override
	public int getCount() {
		if (LiveList != null) {
			return LiveList.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		// An empty list gives null; a position outside a non-empty list still throws from
		// List.get.
		if (LiveList != null && LiveList.size() != 0) {
			return LiveList.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * 设置列表项点击事件（删除、播放及整项点击）
	 * 
	 * @param onClickListener 点击监听
	 */
	public void setOnClickListener(View.OnClickListener onClickListener) {
		// Listeners are attached only when a row is inflated, so this must be called before rows
		// are created, or those rows keep the earlier listener.
		clickListener = onClickListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHodler viewHodler = null;

		// A recycled view is reused only when its tag is this adapter's holder; any other view is
		// inflated again.
		if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHodler)) {
			viewHodler = new ViewHodler();

			convertView = inflater.inflate(R.layout.view_store_livelist_item, null);

			viewHodler.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.sp_livelist);
			viewHodler.livelist_item_delete = (TextView) convertView.findViewById(R.id.livelist_item_delete);
			viewHodler.livelist_item_play = (TextView) convertView.findViewById(R.id.livelist_item_play);
			viewHodler.livelist_item_num = (TextView) convertView.findViewById(R.id.livelist_item_num);
			viewHodler.livelist_item_code = (TextView) convertView.findViewById(R.id.livelist_item_code);
			viewHodler.livelist_item_name = (TextView) convertView.findViewById(R.id.livelist_item_name);

			viewHodler.livelist_item_delete.setOnClickListener(clickListener);
			viewHodler.livelist_item_play.setOnClickListener(clickListener);
			viewHodler.swipeLayout.setOnClickListener(clickListener);

			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHodler) convertView.getTag();
		}

		ResBusniessLiveInfo resLiveInfo = LiveList.get(position);

		// The tag is rebound on every call, so a recycled row reports the id of the record it now
		// shows.
		viewHodler.livelist_item_delete.setTag(resLiveInfo.getLiveId());
		viewHodler.livelist_item_play.setTag(resLiveInfo.getLiveId());
		
		// The label uses a 1-based number: position 0 shows "直播 1".
		viewHodler.livelist_item_num.setText("直播 " + (position+1));
		viewHodler.livelist_item_code.setText(resLiveInfo.getLiveCode());
		viewHodler.livelist_item_name.setText(resLiveInfo.getLiveTitle());
		
		viewHodler.swipeLayout.setTag(resLiveInfo.getLiveId());
		
		// 审核中的直播不允许右滑操作
		if (state == StoreAuditType.AUDITING.getState()) {
			viewHodler.swipeLayout.setRightSwipeEnabled(false);
		}
		
		// Binding after the contents are set lets the swipe manager restore this position's open
		// or closed state on a recycled view.
		mItemManger.bind(convertView, position);

		return convertView;
	}

	public class ViewHodler {
		SwipeLayout  swipeLayout;
		TextView livelist_item_delete;
		TextView livelist_item_play;
		
		TextView livelist_item_num;
		TextView livelist_item_code;
		TextView livelist_item_name;
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		// This must match the swipe layout id looked up in getView.
		return R.id.sp_livelist;
	}

	@Override
	public void notifyDatasetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public void openItem(int position) {
		mItemManger.openItem(position);
	}

	@Override
	public void closeItem(int position) {
		mItemManger.closeItem(position);
	}

	@Override
	public void closeAllExcept(SwipeLayout layout) {
		mItemManger.closeAllExcept(layout);
	}

	@Override
	public void closeAllItems() {
		mItemManger.closeAllItems();
	}

	@Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public com.jh.swipelayout.util.Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(com.jh.swipelayout.util.Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }
}
