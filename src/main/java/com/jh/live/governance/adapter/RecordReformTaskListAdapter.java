/*
 * Binds reform task entries to rows of the reform task item layout through view binding and
 * reports taps to a single IOnItemClickListener. A row tap hands over the task's ids, people,
 * classification, carrier and revise status along with its position; the supervise button hands
 * over only the task id and position. The supervise button shows only when the list's task type is
 * 0 and the flag from setFromAIForB is not set. A row whose bean is marked select shows it
 * disabled with the done text.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.net.ResRecordReformList;
import com.pelmedor.commonlib.livecom.databinding.ItemRecordReformTaskListLayoutBinding;

import java.util.List;

/**
 * The reform tasks of one page. Task type 0 (to reform) rows carry the supervise button; a row
 * marked select has been supervised already.
 */
public class RecordReformTaskListAdapter extends RecyclerView.Adapter<RecordReformTaskListAdapter.TaskHolder> {
    private Context context;
    private List<ResRecordReformList.ContentBean.ContentsBean> list;
    private int taskType;
    /**
     * Read at bind time, so changing it affects only rows bound afterwards. When true, it hides
     * the supervise button on every row, even for task type 0.
     */
    private boolean isFromAIForB;
    private IOnItemClickListener onItemClickListener;

    public RecordReformTaskListAdapter(Context context, List<ResRecordReformList.ContentBean.ContentsBean> list, int taskType) {
        this.context = context;
        this.list = list;
        this.taskType = taskType;
    }

    public void setFromAIForB(boolean fromAIForB) {
        isFromAIForB = fromAIForB;
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskHolder(ItemRecordReformTaskListLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
        ResRecordReformList.ContentBean.ContentsBean bean = list.get(position);
        ItemRecordReformTaskListLayoutBinding b = holder.binding;
        b.tvReformTaskName.setText(bean.getStoreName());
        b.tvTaskStoreType.setText(bean.getStoreType());
        b.tvReformTaskType.setText(bean.getClassifyName());
        b.tvReformTaskUser.setText(bean.getToDealPersonName());
        b.tvReformTaskOpinion.setText(bean.getReviewOpinion());
        // Passed through String.valueOf because setText(int) would treat the number as a string
        // resource id.
        b.tvReformTaskNum.setText(String.valueOf(bean.getRectificationNum()));
        b.tvTaskStoreCheckNum.setText("复查次数：" + bean.getCheckNum());
        b.tvExamineTime.setText(bean.getCheckTime());
        b.tvCheckTaskIndate.setText(bean.getExpirationDate());
        b.tvOuverdue.setVisibility(bean.isIsOverdue() ? View.VISIBLE : View.GONE);
        b.tvAppealRefuse.setText(bean.getAppealRefuse());
        // The refusal line is hidden when its text is null or empty, so rows without a refusal
        // take no space for it.
        b.tvAppealRefuse.setVisibility(bean.getAppealRefuse() == null || bean.getAppealRefuse().isEmpty() ? View.GONE : View.VISIBLE);
        // The other three buttons are hidden on every row; the supervise button is the only one
        // that can show.
        b.btnAppealExamine.setVisibility(View.GONE);
        b.btnCheckRecord.setVisibility(View.GONE);
        b.btnCheckTask.setVisibility(View.GONE);
        b.btnTaskSupervise.setVisibility(taskType == 0 && !isFromAIForB ? View.VISIBLE : View.GONE);
        // A task already supervised stays visible but cannot be tapped again.
        b.btnTaskSupervise.setEnabled(!bean.isSelect());
        b.btnTaskSupervise.setText(bean.isSelect() ? "已督办" : "督办");
        // Listeners are set on every bind and replace those of the holder's earlier data, so a
        // recycled row never reports the old bean.
        b.btnTaskSupervise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at click time, not bind time, so it follows rows that
                    // moved after binding. It can be RecyclerView.NO_POSITION (-1) while a row is
                    // being removed.
                    onItemClickListener.onClick(bean.getTaskId(), holder.getAdapterPosition());
                }
            }
        });
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean.getTaskId(), bean.getChildTaskId(), bean.getToDealPersonId(),
                            bean.getToDealPersonName(), bean.getClassifyId(), bean.getClassifyName(),
                            bean.getCarrierName(), bean.getReviseStatus(), holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the binding so that binding calls reach the row's views without lookups.
     */
    static class TaskHolder extends RecyclerView.ViewHolder {
        ItemRecordReformTaskListLayoutBinding binding;

        TaskHolder(ItemRecordReformTaskListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IOnItemClickListener {
        void onClick(String taskId, int position);

        void onItemClick(String taskId, String childTaskId, String toDealPersonId, String toDealPersonName,
                         String classifyId, String classifyName, String carrierName, String reviseStastus, int position);
    }
}
