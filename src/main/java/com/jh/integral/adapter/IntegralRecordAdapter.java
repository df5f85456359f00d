/*
 * Shows point or growth records in a RecyclerView, one item_inte_record row per entry with title,
 * time and signed score. The constructor keeps the caller's list reference, so later changes to it
 * appear only after the caller notifies the adapter. onBindViewHolder reads that list by position,
 * and RecordHolder caches the three text views so a reused row does not look them up again.
 */
package com.jh.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.integral.R;
import com.jh.integral.entity.resp.IntegralRecordRes;

import java.util.List;

/**
 * Points or growth records: what, when, and the signed change.
 */
public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.RecordHolder> {
    /**
     * The context inflates rows; the list is the caller's own object, read on every bind and
     * count.
     */
    private Context context;
    private List<IntegralRecordRes.RecordBean> list;

    public IntegralRecordAdapter(Context context, List<IntegralRecordRes.RecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_inte_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        IntegralRecordRes.RecordBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getTime());
        // Only positive scores get an explicit plus: 5 shows "+5", -3 shows "-3" (the minus comes
        // from valueOf), and 0 shows "0".
        holder.tvScore.setText(bean.getScore() > 0 ? "+" + bean.getScore() : String.valueOf(bean.getScore()));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list passed to the constructor throws here.
        return list.size();
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvTime, tvScore;

        RecordHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_record_title);
            tvTime = view.findViewById(R.id.tv_record_time);
            tvScore = view.findViewById(R.id.tv_record_score);
        }
    }
}
