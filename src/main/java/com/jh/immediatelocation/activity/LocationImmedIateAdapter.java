/*
 * Binds a list of LocationMessage records to notice rows in a RecyclerView. Each row shows the
 * title, the sub date and the content, and a tap reports the row position to an optional listener.
 * The adapter starts with an empty list and then shows whatever list was last passed to setList or
 * changed through getList. It never notifies itself of such changes, so the caller must call the
 * adapter's notify methods after changing the data.
 */
package com.jh.immediatelocation.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.commonlib.immediatelocation.R;
import com.jh.immediatelocationinterface.model.LocationMessage;

import java.util.ArrayList;
import java.util.List;

public class LocationImmedIateAdapter extends RecyclerView.Adapter<LocationImmedIateAdapter.ViewHolder> {
    private Context mContext;
    private List<LocationMessage> list;
    private OnItemClickListener mOnItemClick;

    /**
     * The listener may be null, in which case row taps do nothing.
     */
    public LocationImmedIateAdapter(Context context, OnItemClickListener listener){
        mContext = context;
        mOnItemClick = listener;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_notice, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes straight into the backing list, so the list must not shrink without the
        // adapter being notified.
        LocationMessage locationMessage = list.get(position);
        holder.tvNoticeTitle.setText(locationMessage.getTitle());
        holder.tvNoticeTime.setText(locationMessage.getSubDate());
        holder.tvNoticeContent.setText(locationMessage.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != mOnItemClick){
                    // Passes the position this row was bound with, which the listener can use as
                    // an index into getList().
                    mOnItemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvNoticeTitle,tvNoticeTime,tvNoticeContent;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNoticeTitle = itemView.findViewById(R.id.tv_notice_title);
            tvNoticeTime = itemView.findViewById(R.id.tv_notice_time);
            tvNoticeContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Returns the live backing list, so edits to it change what the adapter shows.
     */
    public List<LocationMessage> getList() {
        return list;
    }
    /**
     * Replaces the backing list by reference, with no copy and no refresh. It must not be null,
     * because getItemCount calls size on it.
     */
    public void setList(List<LocationMessage> list) {
        this.list = list;
    }
}
