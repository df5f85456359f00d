/*
 * Shows a list of work-time ranges, one row each with start and end text and a delete control.
 * setData keeps the caller's list by reference, and a delete tap removes that entry from the same
 * list and animates the row out. The caller's list therefore already reflects deletions, with no
 * callback needed.
 */
package com.jh.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.device.net.returndto.DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's working time ranges, each with a button that removes it from the list.
 */
public class DeviceTempNewListAdapter extends RecyclerView.Adapter<DeviceTempNewListAdapter.Holder> {
    private final Context context;
    /**
     * Starts empty so that getItemCount works before setData is called.
     */
    private List<IOTSceneWorkTimesBean> data = new ArrayList<>();

    public DeviceTempNewListAdapter(Context context) {
        this.context = context;
    }

    /** The list is shown as it is: removing a row removes it from this list too. */
    public void setData(List<IOTSceneWorkTimesBean> data) {
        // Null becomes an empty list. No notify call is made here, so a caller that replaces the
        // data after the list is on screen must refresh it.
        this.data = data == null ? new ArrayList<IOTSceneWorkTimesBean>() : data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.device_temp_new_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        IOTSceneWorkTimesBean bean = data.get(position);
        holder.start.setText(bean.getStartTime());
        holder.end.setText(bean.getEndTime());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time, not the position it was bound at,
                // because earlier removals shift rows: after deleting row 0 of three, the old row
                // 2 sits at index 1. NO_POSITION means the row is being removed or is not laid
                // out, so the tap is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    data.remove(index);
                    // A single-item notification keeps the other rows' holders and lets
                    // RecyclerView animate the removal.
                    notifyItemRemoved(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView start;
        final TextView end;
        final View delete;

        Holder(View itemView) {
            super(itemView);
            start = itemView.findViewById(R.id.tv_start_time);
            end = itemView.findViewById(R.id.tv_end_time);
            delete = itemView.findViewById(R.id.atlas_del);
        }
    }
}
