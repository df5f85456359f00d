/*
 * RecyclerView adapter that shows message entries with title, content and formatted time, and
 * reports taps to a listener. It keeps the list instance it is given, so the owner must change
 * that same list and then call a notify method to refresh. Each row's click forwards the message's
 * type, item id, link and shop id to OnItemClickListener.
 */
package com.jh.ordermeal.message.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.ordermeal.R;
import com.jh.ordermeal.message.message.MessageDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotifyUserContentAdapter extends
		RecyclerView.Adapter<NotifyUserContentAdapter.ViewHolder> {

	private Context mContext;
	/**
	 * Same list object as the owning activity's, never copied.
	 */
	private List<MessageDTO> mDatas;
	private OnItemClickListener mOnItemClickListener;
	public NotifyUserContentAdapter(Context context,List<MessageDTO> datas,OnItemClickListener onItemClickListener) {
		mContext = context;
		mDatas = datas;
		mOnItemClickListener = onItemClickListener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int arg1) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.item_user_notity_content, viewGroup, false);
		ViewHolder holder = new ViewHolder(v);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		final MessageDTO messageDTO = mDatas.get(position);
		if (messageDTO.getTitle() != null) {
			viewHolder.tvNotityNick.setText(messageDTO.getTitle());
		}
		if (messageDTO.getContent() != null) {
			viewHolder.tvNotityContent.setText(messageDTO.getContent());
		}
		if(messageDTO.getSubTime()!=null){
			try {
				// subTime is read as epoch milliseconds; for example "1000" formats as one second
				// past the epoch in the device's time zone.
				long timestamp = Long.parseLong(messageDTO.getSubTime());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String timeStr =format.format(new Date(timestamp));
				viewHolder.tvNotityDate.setText(timeStr);
			}catch (Exception e){
				viewHolder.tvNotityDate.setText(messageDTO.getSubTime());
			}

		}
		// A new listener is set on every bind, capturing this position's message so a recycled row
		// reports its current data.
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener may be null, in which case taps do nothing.
				if(mOnItemClickListener!=null){
					mOnItemClickListener.onItemClick(messageDTO.getUrlType(),messageDTO.getItemId(),
							messageDTO.getLinkUrl(),messageDTO.getShopId());
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mDatas.size();
	}

	/**
	 * Looks up the three text views once per inflated row so binding only sets text.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		private TextView tvNotityNick;
		private TextView tvNotityDate;
		private TextView tvNotityContent;
		public ViewHolder(View itemView) {
			super(itemView);
			tvNotityNick = itemView.findViewById(R.id.tv_notity_nick);
			tvNotityDate = itemView.findViewById(R.id.tv_notity_time);
			tvNotityContent = itemView.findViewById(R.id.tv_notity_content);
		}
	}

	/**
	 * Receives the link fields of the tapped message; how they are used is up to the implementer.
	 */
	public interface OnItemClickListener {
		void onItemClick(String urlType, String itemId, String linkUrl, String shopId);
	}
}
