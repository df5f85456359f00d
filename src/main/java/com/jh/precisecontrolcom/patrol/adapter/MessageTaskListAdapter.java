/*
 * Shows sub-task rows in a RecyclerView, each with the sub-task name, its unfinished count and its
 * finish rate, taken from a PatrolSubTaskManageDetail. The list is set when the adapter is built,
 * and the one-argument constructor starts with an empty list, so that adapter shows no rows.
 */
package com.jh.precisecontrolcom.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.precisecontrolcom.patrolnew.net.dto.PatrolSubTaskManageDto;

import java.util.ArrayList;
import java.util.List;

public class MessageTaskListAdapter extends RecyclerView.Adapter<MessageTaskListAdapter.ViewHolder> {
    private Context context = null;
    /**
     * Defaults to an empty list. The two-argument constructor stores the caller's list itself, so
     * later changes to that list appear after a notify call.
     */
    private List<PatrolSubTaskManageDto.PatrolSubTaskManageDetail> otherList = new ArrayList<>();
    private LocationInfo mLocation;
    private String mAddress;

    public MessageTaskListAdapter(Context context) {
        this.context = context;
    }

    public MessageTaskListAdapter(Context context, List<PatrolSubTaskManageDto.PatrolSubTaskManageDetail> otherBeans) {
        this.context = context;
        this.otherList = otherBeans;
    }

    @Override
    public MessageTaskListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.lay_message_task_item, parent, false);
        MessageTaskListAdapter.ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MessageTaskListAdapter.ViewHolder holder, int position) {
        PatrolSubTaskManageDto.PatrolSubTaskManageDetail otherBean = otherList.get(position);
        holder.tv_task_name.setText(otherBean.getSubTaskName());

        // The view ids do not reflect their content here: tv_start_time shows the unfinished count
        // and tv_store_name the finish rate. The count is turned into text first, since an int
        // passed to setText would be read as a string resource id.
        holder.tv_start_time.setText(String.valueOf(otherBean.getUnFinishCount()));
        holder.tv_store_name.setText(otherBean.getFinishRate());
    }

    @Override
    public int getItemCount() {
        return otherList.size();
    }

    public void setLocation(LocationInfo location) {
        mLocation = location;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * Looks up the three text views once per inflated row so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_start_time;
        public TextView tv_store_name;
        public TextView tv_task_name;

        public ViewHolder(View view) {
            super(view);
            tv_task_name = view.findViewById(R.id.tv_task_name);
            tv_start_time = view.findViewById(R.id.tv_start_time);
            tv_store_name = view.findViewById(R.id.tv_store_name);
        }
    }
}
