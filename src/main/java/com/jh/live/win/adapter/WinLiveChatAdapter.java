/*
 * Binds chat messages to a RecyclerView, one row per message, showing the sender's name and a
 * full-width colon in grey ahead of the message text. The list passed in is used as is, and a null
 * or empty list shows no rows.
 */
package com.jh.live.win.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.win.data.ResLiveStreaming;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class WinLiveChatAdapter extends RecyclerView.Adapter<WinLiveChatAdapter.ViewHolder> {

    private List<ResLiveStreaming.DataBean.ChatListBean> list = new ArrayList<>();

    private Context context;

    public WinLiveChatAdapter(Context mContext,List<ResLiveStreaming.DataBean.ChatListBean> list) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public WinLiveChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_win_live_chat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinLiveChatAdapter.ViewHolder holder, int position) {
        // The text is joined as name, full-width colon, then message.
        String str = list.get(position).getUserName() + "：" + list.get(position).getChatContent();
        SpannableString spannableString = new SpannableString(str);
        // The grey span runs from index 0 to the name's length plus one, covering the name and the
        // colon; for the name "Ann" it colours characters 0 to 3.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C7C7")), 0, list.get(position).getUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvContent.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of failing.
        if (list == null || list.size() == 0){
            return 0;
        }else {
            return list.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_win_live_chat_content);
        }
    }
}
