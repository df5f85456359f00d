/*
 * Shows the point-earning tasks in a RecyclerView, one item_inte_task row per task with its name,
 * its points and a done/not-done label. Like the record list, it keeps the caller's list reference
 * and binds by position through the views cached in TaskHolder.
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
import com.jh.integral.entity.resp.GetIntegralTaskRes;

import java.util.List;

/**
 * The tasks that earn points: name, points and whether it is done.
 */
public class MyIntegralNewAdapter extends RecyclerView.Adapter<MyIntegralNewAdapter.TaskHolder> {
    private Context context;
    private List<GetIntegralTaskRes.SignListBean> list;

    public MyIntegralNewAdapter(Context context, List<GetIntegralTaskRes.SignListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskHolder(LayoutInflater.from(context).inflate(R.layout.item_inte_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
        GetIntegralTaskRes.SignListBean bean = list.get(position);
        holder.tvName.setText(bean.getTaskName());
        // A plus is always prefixed, so a task worth 10 shows "+10" and one worth 0 shows "+0".
        holder.tvScore.setText("+" + bean.getScore());
        // The label reads "已完成" for a finished task and "未完成" otherwise.
        holder.tvState.setText(bean.isIsFinish() ? "已完成" : "未完成");
        // Finished tasks get a disabled label, so any state-based colours in the layout can tell
        // them apart. Because both the text and the enabled flag are set on every bind, a reused
        // row never keeps an old state.
        holder.tvState.setEnabled(!bean.isIsFinish());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TaskHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvScore, tvState;

        TaskHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_task_name);
            tvScore = view.findViewById(R.id.tv_task_score);
            tvState = view.findViewById(R.id.tv_task_state);
        }
    }
}
