/*
 * Adapter for notice messages. Each row shows the sender's avatar and name, the message text with
 * emoji turned into spans, and the formatted time. A message with empty content shows the praise
 * image in place of the text view.
 */
package com.jh.ssquare.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.common.app.application.AppSystem;
import com.jh.ssquare.common.EmojiUtil;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.NoticeMessage;
import com.jh.ssquare.view.HeaderView;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.List;

public class MyNewsMessageAdapter extends BaseAdapter {
	private Context context;
	private List<NoticeMessage> list;
	public MyNewsMessageAdapter(Context context, List<NoticeMessage> list) {
		super();
		this.context = context;
		this.list = list;
	}

	public int getCount() {
		// A null list counts as empty, so getItem and getView, which read the list directly, are
		// never reached for it.
		return list == null ? 0 : list.size();
	}

	public NoticeMessage getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		NoticeMessage notice = list.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.ssquare_item_list_notice_message, null);
			holder = new ViewHolder();
			holder.headview = (HeaderView) convertView.findViewById(R.id.header_view);
			holder.mTvWriter = (TextView) convertView.findViewById(R.id.tv_writer);
			holder.mTvContent = (TextView) convertView.findViewById(R.id.tv_message_content);
			holder.mTvTime = (TextView) convertView.findViewById(R.id.tv_message_time);
			holder.mIvPraise = (ImageView) convertView.findViewById(R.id.tv_message_praise);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String url = notice.getUserPhoto();
		String name = notice.getUsername();
		holder.headview.setImageResource(url, name);
		holder.mTvWriter.setText(name);
		String content = notice.getContent();
		// Both views get their visibility in each branch, since a recycled row keeps the last
		// state it was given.
		if (TextUtils.isEmpty(content)) {
			holder.mIvPraise.setVisibility(View.VISIBLE);
			holder.mTvContent.setVisibility(View.GONE);
		} else {
			holder.mIvPraise.setVisibility(View.GONE);
			holder.mTvContent.setVisibility(View.VISIBLE);
		}
		// Runs even for empty content while the text view is hidden, so a recycled row does not
		// keep an earlier message's text.
		SpannableString spannable = EmojiUtil.getInstace(context).getEmoji(
				context, content);
		holder.mTvContent.setText(spannable);
		// Formats with the application context from AppSystem rather than the adapter's context.
		holder.mTvTime.setText(TimeUtils.formatDateTime(notice.getTime(),AppSystem.getInstance().getContext()));

		return convertView;
	}

	class ViewHolder {
		HeaderView headview;
		TextView mTvWriter;
		TextView mTvContent;
		TextView mTvTime;
		ImageView mIvPraise;
	}
}
