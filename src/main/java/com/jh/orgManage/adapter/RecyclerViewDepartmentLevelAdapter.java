/*
 * Shows a chain of departments and reloads the organisation structure when any entry other than
 * the last is tapped. setmData copies the chain into the adapter's own list. During binding, the
 * last entry gets a different text colour, loses its arrow and becomes unclickable, while every
 * earlier entry stays clickable. A tap shows a loading indicator on the hosting
 * OrgManageMainActivity and then asks the OrganizationStructureServiceProcessing given to the
 * constructor for that level. Rows must therefore be attached under that activity.
 */
package com.jh.orgManage.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.orgManage.serviceProcessing.OrganizationStructureServiceProcessing;
import com.jh.orgManage.serviceProcessing.task.OrganizationStructureTask;
import com.jh.orgManage.ui.activity.OrgManageMainActivity;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;

public class RecyclerViewDepartmentLevelAdapter extends RecyclerView.Adapter<RecyclerViewDepartmentLevelAdapter.ViewHolder> {
    private ArrayList<OrganizationStructureTask.Department> mData = new ArrayList<>();
    private OrganizationStructureServiceProcessing processing;
    /**
     * This listener is private, set at declaration and has no setter, so every tap goes to this
     * implementation.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            ((OrgManageMainActivity)view.getContext()).showLoading("加载中...", true);
            // Index 0 sends only its organisation id, with an empty department id. Any other index
            // sends both ids; for example, tapping the third entry sends that entry's orgid and
            // depId.
            if (position == 0) {
                processing.getOrganizationStructureByLevel(mData.get(position).getOrgid(), "");
            } else {
                processing.getOrganizationStructureByLevel(mData.get(position).getOrgid(), mData.get(position).getDepId());
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    };

    public RecyclerViewDepartmentLevelAdapter(OrganizationStructureServiceProcessing processing) {
        this.processing = processing;
    }

    /**
     * Copies the entries into the existing list instead of keeping the caller's reference. A null
     * argument makes addAll throw NullPointerException.
     */
    public void setmData(ArrayList<OrganizationStructureTask.Department> mData) {
        if (this.mData != null) {
            this.mData.clear();
            this.mData.addAll(mData);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.department_level_recycler_view_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (mData != null && mData.size() > 0) {
            OrganizationStructureTask.Department department = mData.get(position);
            holder.department_name.setText(department.getName());
            holder.layout_department.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at click time, so the index still matches the row
                        // if items move without a rebind.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
            // This block must run after setOnClickListener, because setting a click listener makes
            // the view clickable again. Only the last entry is made unclickable. The else branch
            // restores colour, clickability and the arrow on recycled rows.
            if (position == mData.size() - 1) {
                holder.department_name.setTextColor(Color.parseColor("#939498"));
                holder.layout_department.setClickable(false);
                holder.next_icon.setVisibility(View.GONE);
            } else {
                holder.department_name.setTextColor(Color.parseColor("#1377E3"));
                holder.layout_department.setClickable(true);
                holder.next_icon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView department_name;
        RelativeLayout layout_department;
        ImageView next_icon;

        public ViewHolder(View v) {
            super(v);
            this.department_name = v.findViewById(R.id.department_name);
            this.layout_department = v.findViewById(R.id.layout_department);
            this.next_icon = v.findViewById(R.id.next_icon);
        }
    }

    /**
     * Package-private, and implemented only by the field above.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
