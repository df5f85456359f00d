/*
 * Binds task engine notices to rows of a RecyclerView. Each row inflates the notice item layout
 * and shows the title, content and submit date of the DTO at its position. A tap on the row passes
 * that DTO to the listener given at construction. The list is held by reference, so changes the
 * caller makes to it show after a notify call.
 */
package com.jh.precisecontrolcom.message.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.precisecontrolcom.message.message.TaskEngineDTO;

import java.util.List;

/**
 * The task engine notices: title, content and time; a tap hands the notice to the listener.
 */
public class TaskEngineAdapter extends RecyclerView.Adapter<TaskEngineAdapter.ViewHolder> {

    private Context mContext;
    private List<TaskEngineDTO> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public TaskEngineAdapter(Context context, List<TaskEngineDTO> datas, OnItemClickListener onItemClickListener) {
        mContext = context;
        mDatas = datas;
        // May be null; taps are then ignored, because the click handler checks it.
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_task_engine_notity, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Final so the click listener captures this row's notice. The listener is replaced on each
        // bind, so a recycled view reports the notice it currently shows.
        final TaskEngineDTO dto = mDatas.get(position);
        viewHolder.tvTitle.setText(dto.getTitle());
        viewHolder.tvContent.setText(dto.getContent());
        viewHolder.tvTime.setText(dto.getSubDate());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dto);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given at construction must not be null; an empty list shows no rows.
        return mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(TaskEngineDTO taskEngineDTO);
    }

    /**
     * Looks the three text views up once per created view, so binding only sets their text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_task_engine_title);
            tvContent = itemView.findViewById(R.id.tv_task_engine_content);
            tvTime = itemView.findViewById(R.id.tv_task_engine_time);
        }
    }
}
