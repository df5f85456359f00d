/*
 * Shows organization employees in a RecyclerView, one row each with a round avatar, the name, the
 * position and a divider line. setmData copies a new list into the adapter's own list and redraws
 * everything. onCreateViewHolder inflates a row and caches its views in ViewHolder, and
 * onBindViewHolder fills that row for a position. A tap on a row goes to onItemClickListener with
 * the row's current layout position. The constructor sets that listener to a default whose
 * callbacks do nothing.
 */
package com.jh.wmenucompoent.org.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.wmenucompoent.org.model.OrgDetail;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;

/**
 * Description：组织员工列表适配器
 */
public class RecyclerViewOrganizationEmployeeAdapter extends RecyclerView.Adapter<RecyclerViewOrganizationEmployeeAdapter.ViewHolder> {

    /**
     * Owned by the adapter: setmData replaces its contents in place, so later changes to the
     * caller's list do not show until setmData runs again.
     */
    private ArrayList<OrgDetail.ListEmployeeInfoBean> mData = new ArrayList<>();

    /**
     * data must not be null, since addAll on null throws NullPointerException after the old rows
     * are already cleared; notifyDataSetChanged then rebinds every visible row.
     */
    public void setmData(ArrayList<OrgDetail.ListEmployeeInfoBean> data){
        if (mData != null){
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }

    }
    private String orgId;
    private String orgName;

    private OnItemClickListener onItemClickListener;

    public RecyclerViewOrganizationEmployeeAdapter(String orgId, String orgName){

        this.orgId = orgId;

        this.orgName = orgName;

        // Default listener: every row tap reaches onItemClick here, and all three callbacks have
        // empty bodies.
        onItemClickListener = new OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemEditClick(View view, int position) {

            }
        };

    }

    @NonNull
    @Override
    public RecyclerViewOrganizationEmployeeAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params from XML apply, while attachToRoot false
        // leaves adding the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_recycler_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (mData != null && mData.size() > 0) {
            final OrgDetail.ListEmployeeInfoBean data = mData.get(position);
            // 最后一项不显示分割线
            if (position == mData.size() - 1){
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            // A null or empty image path loads the default avatar drawable itself; otherwise the
            // URL loads, with the same drawable shown while loading and on error.
            if (TextUtils.isEmpty(data.getHeadImg())) {
                JHImageLoader.with(holder.headerIcon.getContext())
                        .url(R.drawable.orgmanage_component_userheaddefault)
                        .asCircle()
                        .placeHolder(R.drawable.orgmanage_component_userheaddefault)
                        .error(R.drawable.orgmanage_component_userheaddefault)
                        .into(holder.headerIcon);
            } else {
                JHImageLoader.with(holder.headerIcon.getContext())
                        .url(data.getHeadImg())
                        .asCircle()
                        .placeHolder(R.drawable.orgmanage_component_userheaddefault)
                        .error(R.drawable.orgmanage_component_userheaddefault)
                        .into(holder.headerIcon);
            }
            holder.userName.setText(data.getName());
            holder.post.setText(data.getPositionName());
            holder.layout_employee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at click time rather than captured at bind time, so
                        // it stays right after rows shift without a rebind.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up each row's views once per inflated item, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView headerIcon;
        TextView userName;
        TextView line;
        TextView post;
        RelativeLayout layout_employee;
        public ViewHolder(View itemView) {
            super(itemView);
            headerIcon = itemView.findViewById(R.id.header_icon);
            userName = itemView.findViewById(R.id.tv_employee_name);
            line = itemView.findViewById(R.id.line);
            post = itemView.findViewById(R.id.tv_employee_info);
            layout_employee = itemView.findViewById(R.id.layout_employee);

        }
    }

    /**
     * Of the three callbacks, the adapter only calls onItemClick.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onItemEditClick(View view, int position);
    }

}
