/*
 * Supplies message rows to a list view: refreshData stores a list and notifies, and getView fills
 * a recycled or newly inflated row with the title, content and time text. Until refreshData is
 * called the count is 0, so getView is not asked for any row.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.live.message.MessageDTO;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    private Context mContext;
    private List<MessageDTO> mList;

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row views are cached in a MsgListHd kept as the view's tag, so reused rows skip the
        // findViewById calls.
        MessageDTO dto = mList.get(position);
        MsgListHd hd;
        if (convertView == null) {
            hd = new MsgListHd();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_msg_list, null);
            hd.msgTitle = convertView.findViewById(R.id.msg_title);
            hd.msgContent = convertView.findViewById(R.id.msg_content);
            hd.msgDate = convertView.findViewById(R.id.msg_date);
            convertView.setTag(hd);
        } else {
            hd = (MsgListHd) convertView.getTag();
        }
        hd.msgTitle.setText(dto.getTitle());
        hd.msgContent.setText(dto.getMsgContent());
        // Concatenation turns the time value into text, whatever its type.
        hd.msgDate.setText(dto.getTimeTxt() + "");
        return convertView;
    }


    /**
     * The caller's list is kept as is, not copied.
     */
    public void refreshData(List<MessageDTO> datas) {
        mList = datas;
        notifyDataSetChanged();
    }

    public class MsgListHd {
        public TextView msgTitle;
        public TextView msgContent;
        public TextView msgDate;
    }
}
