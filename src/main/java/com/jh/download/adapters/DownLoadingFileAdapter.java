/*
 * Binds each TaskInfo of the given list to a row that shows its file name, a progress bar and a
 * state text, and passes a tap on a row to the OnDownLoadingListener. The list is kept by
 * reference, not copied, and is read on every bind and count. So whoever owns it must change it
 * and then notify the adapter for the rows to refresh.
 */
package com.jh.download.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.download.DownLoadManager;
import com.jh.download.TaskInfo;
import com.jh.download.inter.OnDownLoadingListener;
import com.pelmedor.commonlib.comupload.R;

import java.util.List;

/**
 * The rows of the download list: the file's name, its progress and its state.
 */
public class DownLoadingFileAdapter extends RecyclerView.Adapter<DownLoadingFileAdapter.Holder> {
    private final Context context;
    private final List<TaskInfo> tasks;
    /**
     * Called with the task bound to the tapped row.
     */
    private final OnDownLoadingListener listener;

    public DownLoadingFileAdapter(Context context, List<TaskInfo> tasks, DownLoadManager manager,
                                  OnDownLoadingListener listener) {
        this.context = context;
        this.tasks = tasks;
        this.listener = listener;
    }

    /**
     * Looks up the three views once per inflated row, so a recycled row does not search its layout
     * again on each bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ProgressBar progress;
        final TextView state;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.download_file_name);
            progress = view.findViewById(R.id.download_file_progress);
            state = view.findViewById(R.id.download_file_state);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_downloading_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final TaskInfo task = tasks.get(position);
        holder.name.setText(task.getFileName());
        holder.progress.setProgress(task.getProgress());
        // DONE and FAILED show fixed strings, DOWNLOADING shows the number as text (a progress of
        // 42 gives "42%"), and any other state falls to the waiting string.
        switch (task.getState()) {
            case TaskInfo.DONE:
                holder.state.setText(R.string.download_done);
                break;
            case TaskInfo.FAILED:
                holder.state.setText(R.string.download_failed);
                break;
            case TaskInfo.DOWNLOADING:
                holder.state.setText(task.getProgress() + "%");
                break;
            default:
                holder.state.setText(R.string.download_waiting);
        }
        // Set again on every bind, replacing the listener a recycled row had before, so a tap
        // reports the task captured here and not one shown earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTaskClick(task);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
